/*
 * Binds DragItem entries to the rows of a list view. A row is shown locked (blurred, dimmed and
 * not clickable) when mAData marks its id as paid and Money reports no pro access; otherwise it
 * shows a checkbox image that can be toggled. Tapping the checkbox flips the item's selected flag
 * in the backing list and notifies the ClickResult callback. Row ids come from a map of item id to
 * construction index, built once in the constructor, so an item keeps the same id after the list
 * is reordered.
 */
package taltelin.myogafat.helpers.dragd;

import android.app.Activity;
import android.content.Context;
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
import taltelin.myogafat.classes.mAData;
import taltelin.myogafat.classes.exercises.ExerciseData;

public class StableArrayAdapter extends ArrayAdapter<DragItem> {

    /**
     * Maps each item id to the index it held in the constructor's list; it is never updated
     * afterwards, so ids follow items rather than positions.
     */
    private HashMap<Integer, Integer> mIdMap = new HashMap<>();
    private LayoutInflater inflater;
    private Context mContext;
    private SortTrainActivity.ClickResult clickResult;
    private ArrayList<DragItem> mCheeseList;
    /**
     * Read once at construction, so a later change in pro status is not reflected until a new
     * adapter is created.
     */
    private boolean hasPro;

    public StableArrayAdapter(Context context, ArrayList<DragItem> objects, SortTrainActivity.ClickResult clickResult) {
        super(context, R.layout.list_of_activitys, objects);
        this.mContext = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.inflater = (((Activity) context).getLayoutInflater());
        hasPro = Money.isProEnabled(context);
        mCheeseList = objects;
        this.clickResult = clickResult;
        for (int i = 0; i < objects.size(); ++i) {
            mIdMap.put(objects.get(i).id, i);
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns -1 for a position outside the list or one with no item, instead of failing on
        // the lookup below.
        if (position < 0 || position >= mIdMap.size() || getItem(position) == null) {
            return -1;
        }
        Integer item = getItem(position).id;
        // Example: built with ids 7, 3 and 9, the map holds 7 to 0, 3 to 1 and 9 to 2; once id 9
        // is moved to position 0, getItemId(0) still returns 2.
        return mIdMap.get(item);
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        DragItem word = getItem(position);
        final ViewHolderExercises viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_of_activitys, parent, false);
            viewHolder = getViewHolder(convertView);
        } else {
            // Recycled rows carry their holder in the tag set by getViewHolder.
            viewHolder = (ViewHolderExercises) convertView.getTag();
        }
        if (word == null) return convertView;
        viewHolder.loaName.setText(word.name);
        viewHolder.loaIcon.setImageResource(word.img);
        viewHolder.loaHard.setImageResource(ExerciseData.getHardIcon(word.hard));
        if (mAData.isPayed(word.id) && !hasPro) {
            viewHolder.loaChb.setImageResource(R.drawable.exercise_locked);
            viewHolder.loaChb.setAlpha(0.5f);
            viewHolder.loaIcon.setAlpha(0.2f);
            viewHolder.loaHard.setAlpha(0.5f);
            viewHolder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.hint));
            viewHolder.loaChb.setSelected(false);
            viewHolder.loaChb.setTag(-1);
            viewHolder.loaChb.setOnClickListener(null);
            // Glide replaces the image resource set above with a blurred copy of the icon, while
            // the -1 tag and null listener leave the checkbox inert.
            Glide.with(mContext).load(mAData.getIcon(word.id)).apply(RequestOptions.bitmapTransform(new BlurTransformation(14, 1))).into(viewHolder.loaIcon);
        } else {
            // Every property changed in the locked branch is reset here, because a recycled row
            // may have been showing a locked item before.
            Glide.with(mContext).load(mAData.getIcon(word.id)).into(viewHolder.loaIcon);
            viewHolder.loaChb.setImageResource(R.drawable.checkmarkmine);
            viewHolder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body2));
            viewHolder.loaIcon.setAlpha(1f);
            viewHolder.loaChb.setAlpha(1f);
            viewHolder.loaIcon.clearColorFilter();
            viewHolder.loaHard.setAlpha(1f);
            viewHolder.loaChb.setSelected(word.selected);
            viewHolder.loaChb.setTag(word.id);
            viewHolder.loaChb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.loaChb.setSelected(!viewHolder.loaChb.isSelected());
                    // Writes the new state back, through the captured position, into the list
                    // given to the constructor, so the choice survives row recycling.
                    mCheeseList.get(position).selected = viewHolder.loaChb.isSelected();
                    clickResult.click(0);
                }
            });
        }

        return convertView;
    }


    static class ViewHolderExercises {
        TextView loaName;
        ImageView loaIcon;
        ImageView loaChb;
        ImageView loaHard;
    }

    private ViewHolderExercises getViewHolder(View convertView) {
        ViewHolderExercises viewHolder = new ViewHolderExercises();
        viewHolder.loaName = (TextView) convertView.findViewById(R.id.loaName);
        viewHolder.loaIcon = (ImageView) convertView.findViewById(R.id.loaIcon);
        viewHolder.loaChb = (ImageView) convertView.findViewById(R.id.loaChb);
        viewHolder.loaHard = (ImageView) convertView.findViewById(R.id.loaHard);
        convertView.setTag(viewHolder);
        return viewHolder;
    }


    @Override
    public boolean hasStableIds() {
        // Tells the list view that getItemId keeps returning the same id for the same item across
        // data changes, which the id map above provides.
        return true;
    }
}
