/*
 * Lists exercise ids with name, difficulty and icon, and lets the user tick exercises in or out of
 * selectedExercises. Exercises that are paid while pro is off are drawn locked: dimmed, with a
 * blurred icon and no click handler. Ticking edits the caller's list in place and reports through
 * clickResult. Item ids come from each id's position in the list given to the constructor, and
 * clean releases the icon array once the adapter is finished.
 */
package taltelin.myogafat.classes.program.sortlist;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

import taltelin.myogafat.R;
import taltelin.myogafat.SortTrainActivity;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.exercises.ExerciseData;

public class SortListAdapter extends ArrayAdapter<Integer> {
    private boolean hasPro;
    private Context mContext;
    private SortTrainActivity.ClickResult clickResult;
    private int[] hards;
    private String[] names;
    private TypedArray icons;
    private LayoutInflater inflater;
    /**
     * This is the same list object the caller passed in, and the checkbox clicks edit it in place.
     */
    public ArrayList<Integer> selectedExercises;

    /**
     * Maps each exercise id to its index in the constructor's list; later changes to the list are
     * not reflected here.
     */
    private HashMap<Integer, Integer> mIdMap = new HashMap<>();
    public SortListAdapter(Context mContext, ArrayList<Integer> exercises, SortTrainActivity.ClickResult clickResult, ArrayList<Integer> selectedExercises, int before, int remove) {
        super(mContext, R.layout.list_of_activitys, exercises);
        this.mContext = mContext;
        // The context must be an Activity, otherwise this cast throws.
        inflater = ((Activity) mContext).getLayoutInflater();
        hasPro = Money.isProEnabled(mContext);
        this.clickResult = clickResult;
        this.selectedExercises = selectedExercises;
        for (int i = 0; i < exercises.size(); i++) {
            mIdMap.put(exercises.get(i), i);
        }

        hards = ExerciseData.getHards(mContext);
        names = ExerciseData.getNames(mContext);
        icons = ExerciseData.getIcons(mContext);
    }

    @Override
    public long getItemId(int position) {
        // Returns -1 for a position out of range or a null item. Otherwise the id follows the
        // exercise rather than its current position, which is what hasStableIds promises.
        return position >= 0 && position < mIdMap.size() && getItem(position) != null? mIdMap.get(getItem(position)) : -1;
    }

    @Override
    @NonNull
    public View getView(int position, View view, @NonNull ViewGroup viewGroup) {
        final ViewHolderExercises viewHolder;
        // A new row stores its views in its tag, and a recycled row reads them back instead of
        // searching again.
        if (view == null) {
            view = inflater.inflate(R.layout.list_of_activitys, viewGroup, false);
            viewHolder = getViewHolder(view);
        } else {
            viewHolder = (ViewHolderExercises) view.getTag();
        }
        if (getItem(position) == null) return view;
        final int id = getItem(position);
        // names and hards are indexed by id - 1; the difficulty value is passed as the drawable
        // level of the difficulty image.
        viewHolder.loaName.setText(names[id - 1]);
        viewHolder.loaHard.setImageLevel(hards[id - 1]);
         // Tag -1 and a null listener make a locked row inert. Because rows are recycled, the
         // other branch must reset every alpha, image, tag and listener that this branch changes.
         if (ExerciseData.isPayed(id) && !hasPro) {
            viewHolder.loaChb.setImageResource(R.drawable.list_exercise_locked);
            viewHolder.loaChb.setAlpha(0.5f);
            viewHolder.loaIcon.setAlpha(0.2f);
            viewHolder.loaHard.setAlpha(0.5f);
            viewHolder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.hint));
            viewHolder.loaChb.setSelected(false);
            viewHolder.loaChb.setTag(-1);
            viewHolder.loaChb.setOnClickListener(null);
            Glide.with(mContext).load(ExerciseData.getIconFast(icons, id)).apply(RequestOptions.bitmapTransform(new BlurTransformation(14, 1))).into(viewHolder.loaIcon);
        } else {
            Glide.with(mContext).load(ExerciseData.getIconFast(icons, id)).into(viewHolder.loaIcon);
            viewHolder.loaChb.setImageResource(selectedExercises.contains(id)? R.drawable.check_yes : R.drawable.check_no);
            viewHolder.loaChb.setSelected(selectedExercises.contains(id));
            viewHolder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body2));
            viewHolder.loaIcon.setAlpha(1f);
            viewHolder.loaChb.setAlpha(1f);
            viewHolder.loaIcon.clearColorFilter();
            viewHolder.loaHard.setAlpha(1f);
            viewHolder.loaChb.setTag(id);
            viewHolder.loaChb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedExercises.contains(id)) {
                        // The cast makes remove drop the value id rather than the element at index
                        // id.
                        selectedExercises.remove((Integer) id);
                        viewHolder.loaChb.setSelected(false);
                        viewHolder.loaChb.setImageResource(R.drawable.check_no);
                    } else {
                        selectedExercises.add(id);
                        viewHolder.loaChb.setSelected(true);
                        viewHolder.loaChb.setImageResource(R.drawable.check_yes);
                    }
                    // Called after every toggle, in either direction, always with 0.
                    clickResult.click(0);
                }
            });
        }
        return view;
    }

    private ViewHolderExercises getViewHolder(View view) {
        ViewHolderExercises eh = new ViewHolderExercises();
        eh.loaName = (TextView) view.findViewById(R.id.loaName);
        eh.loaIcon = (ImageView) view.findViewById(R.id.loaIcon);
        eh.loaChb = (ImageView) view.findViewById(R.id.loaChb);
        eh.loaHard = (ImageView)view.findViewById(R.id.loaHard);
        view.setTag(eh);
        return eh;
    }
    @Override
    public boolean hasStableIds() {
        return true;
    }
    static class ViewHolderExercises {
        TextView loaName;
        ImageView loaIcon, loaChb, loaHard;
    }
    /**
     * Call only once the adapter is no longer drawn, since getView reads names, hards and icons.
     * Any exception from recycle, such as on a second call, is ignored.
     */
    public void clean(){
        try {
            icons.recycle();
            hards = null;
            names = null;
        }catch (Exception ignored){}
    }
}
