/*
 * RecyclerView adapter for editing a workout's exercise rows: each row shows name, icon,
 * difficulty, a two-sides marker and duration, with a select toggle, ±5-second buttons and a drag
 * handle. It edits the ExerciseDataList objects in usersList in place and reports selection and
 * time changes through ClickResult. The host must call setUserList before rows appear and
 * setTouchHelper before a movable handle is touched. Drag moves and swipes arrive through
 * SwipeAndDragHelper's contract and reorder or remove entries in the same shared list. Ids up to
 * EXERCISES_COUNT read built-in ExerciseData; larger ids are loaded as MActivity.
 */
package taltelin.myogafat.helpers.sort2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.myogafat.R;
import taltelin.myogafat.TrainingSortActivity;
import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.classes.exercises.MActivity;
import taltelin.myogafat.classes.program.ComplexInfo;
import taltelin.myogafat.helpers.AnimateHelper;
import taltelin.myogafat.helpers.Utils;

public class SortExercisesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    private static final int USER_TYPE = 1;
    /**
     * setUserList stores the caller's list reference, so every edit here is visible to the caller.
     */
    public List<ExerciseDataList> usersList;
    private final boolean canBeMoved;

    private Context context;
    private ItemClickListener mClickListener;
    private ItemTouchHelper touchHelper;
    private TrainingSortActivity.ClickResult clickResult;

    public SortExercisesListAdapter(Context context, TrainingSortActivity.ClickResult clickResult, int interval, int laps, boolean canBeMoved) {
        this.context = context;
        this.clickResult = clickResult;
        this.canBeMoved = canBeMoved;
    }
    /**
     * Click handlers look rows up by id instead of trusting the position captured at bind time,
     * which goes stale after moves; duplicate ids resolve to the first match, and an unknown id
     * yields 0.
     */
    public int getActualExercisePosition(int findThisEID){
        for (int ie = 0; ie< usersList.size(); ie++)
            if (findThisEID == usersList.get(ie).id) return ie;
        return 0;
    }
    @Override
    public int getItemCount() {
        // Null until setUserList is called.
        if (usersList == null) {
            return 0;
        }
        return usersList.size();
    }
    @Override
    public int getItemViewType(int position) {
        return USER_TYPE;
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        //Тип холдера проверять не еобходбимо, т.к. у нас только 1. Если бы их было больше, надо было бы проверит
        String s = "";
        // s and hard stay "" and -1 for built-in ids; setSelected treats -1 as a request to look
        // the difficulty up itself.
        int hard = -1;
        final int id = usersList.get(position).id;
        if (id <= ExerciseData.EXERCISES_COUNT) {
            ((SortListViewHolder) holder).ltsName.setText(ExerciseData.getName(context, id));
            Glide.with(context).load(ExerciseData.getIcon(context, id)).into(((SortListViewHolder) holder).ltsIcon);
            ((SortListViewHolder) holder).ltsSides.setVisibility(ExerciseData.getSides(context, id) == 2 ? View.VISIBLE : View.GONE);
        } else {
            // A custom activity is built again on every bind to read its name, photo path,
            // difficulty and sides.
            MActivity mAct = new MActivity(context, id);
            s = mAct.photos2;
            hard = mAct.hard;
            ((SortListViewHolder) holder).ltsName.setText(mAct.name);
            Glide.with(context).load(mAct.photos2).into(((SortListViewHolder) holder).ltsIcon);
            ((SortListViewHolder) holder).ltsSides.setVisibility(mAct.sides == 2 ? View.VISIBLE : View.GONE);
        }
        ((SortListViewHolder) holder).ltsTime.setText(Utils.getTimeWrite(usersList.get(position).timeDo));
        // setSelected loads the icon again into ltsIcon, superseding the load above and greying it
        // when the row is unselected.
        setSelected((SortListViewHolder) holder, usersList.get(position).isSelected, id, false, s, hard);
        if (!usersList.get(position).isSelected) {
            // Unselected rows pin the check button's bottom to the sort handle's bottom; selected
            // rows clear that constraint while the time controls become visible.
            ConstraintSet set = new ConstraintSet();
            ConstraintLayout constraintLayout = ((SortListViewHolder) holder).ltsParent;
            set.clone(constraintLayout);
            set.connect(R.id.ltsChecked, ConstraintSet.BOTTOM, R.id.ltsSort, ConstraintSet.BOTTOM, 0);
            set.applyTo(constraintLayout);
        } else {
            ConstraintSet set = new ConstraintSet();
            ConstraintLayout constraintLayout = ((SortListViewHolder) holder).ltsParent;
            set.clone(constraintLayout);
            set.clear(R.id.ltsChecked, ConstraintSet.BOTTOM);
            set.applyTo(constraintLayout);
        }
        ((SortListViewHolder) holder).ltsChecked.setOnClickListener(view -> {
            // Toggles by id and passes true to clickResult only when a selected row becomes
            // unselected; notifyItemChanged rebinds so constraints, icons and visibility follow
            // the new state.
            final int ie = getActualExercisePosition(id);
            boolean oldIsSelected = usersList.get(ie).isSelected;
            usersList.get(ie).isSelected = !usersList.get(ie).isSelected;
            boolean newIsSelected = usersList.get(ie).isSelected;
            clickResult.click(oldIsSelected && !newIsSelected, id);
            notifyItemChanged(ie);
        });
        ((SortListViewHolder) holder).ltsSort.setVisibility(canBeMoved && usersList.get(position).isSelected ? View.VISIBLE : View.INVISIBLE);
        // The handle listener exists only when rows can move; ACTION_DOWN starts the drag at once,
        // and returning false leaves the event unconsumed. touchHelper must already be set.
        if(canBeMoved)((SortListViewHolder) holder).ltsSort.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(holder);
            }
            return false;
        });
        ((SortListViewHolder) holder).ltsTimes.setVisibility(usersList.get(position).isSelected ? View.VISIBLE : View.GONE);
        ((SortListViewHolder) holder).ltsPlus.setOnClickListener(view -> {
            final int ie = getActualExercisePosition(id);
            // No upper bound; the displayed time animates from the old value to the new one, and
            // click(false, -1) reports a time change without a deselection.
            usersList.get(ie).timeDo += 5;
            clickResult.click(false, -1);
            AnimateHelper.animateTextTime(((SortListViewHolder) holder).ltsTime, usersList.get(ie).timeDo - 5, usersList.get(ie).timeDo);
        });
        ((SortListViewHolder) holder).ltsMinus.setOnClickListener(view -> {
            final int ie = getActualExercisePosition(id);
            int timePrev = usersList.get(ie).timeDo;
            // Values above 10 drop by 5 and anything else becomes 10: 20→15, 15→10, 10 stays 10,
            // and 12 gives 7, which a further tap raises to 10.
            usersList.get(ie).timeDo = usersList.get(ie).timeDo > 10 ? usersList.get(ie).timeDo - 5 : 10;
            clickResult.click(false, -1);
            AnimateHelper.animateTextTime(((SortListViewHolder) holder).ltsTime, timePrev, usersList.get(ie).timeDo);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_training_sort, parent, false);
        return new SortListViewHolder(view);
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // The moved row is copied before reinsertion; moving 0→2 in [A,B,C] gives [B,C,A], and
        // only notifyItemMoved runs, so the other rows are not rebound.
        ExerciseDataList targetUser = usersList.get(oldPosition);
        ExerciseDataList user = new ExerciseDataList(targetUser);
        usersList.remove(oldPosition);
        usersList.add(newPosition, user);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {
        // Removes the row from the shared list itself, so the caller sees the removal.
        usersList.remove(position);
        notifyItemRemoved(position);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    /**
     * A hard of -1 is looked up in ExerciseData; custom ids with an empty photo path use the
     * exercise_nd placeholder, otherwise the path s is loaded, greyed when unselected.
     * onBindViewHolder passes animate false, which sets the check icon directly instead of running
     * the show or hide animation.
     */
    void setSelected(SortListViewHolder holder, boolean isSelected, int id, boolean animate, String s, int hard) {
        if(hard==-1)hard = ExerciseData.getHard(context, id);
        if (!animate) holder.ltsChecked.setImageResource(isSelected ? R.drawable.ic_close_accent : R.drawable.ic_plus_circled);
        holder.ltsName.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.textDark1 : R.color.textLight2));
        holder.ltsHard.setImageResource(isSelected ? ComplexInfo.getHardLevelAW(hard) : ComplexInfo.getHardLevelTextLight(hard));
        int local = -1;
        if (id <= ExerciseData.EXERCISES_COUNT) local = ExerciseData.getIcon(context, id);
        else if (s.isEmpty()) local = R.drawable.exercise_nd;


        if (isSelected) {
            Glide.with(context).load(local != -1 ? local : s).into(holder.ltsIcon);
            if (animate)AnimateHelper.startCheckAnimationShow(context, holder.ltsChecked);
        } else {
            Glide.with(context).load(local != -1 ? local : s)
                    .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                    .into(holder.ltsIcon);
            if (animate)AnimateHelper.startCheckAnimationHide(context, holder.ltsChecked);
        }
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * notifyDataSetChanged rebinds every row against the new list.
     */
    public void setUserList(List<ExerciseDataList> userList) {
        this.usersList = userList;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Caches the row views once per holder; a tap on the whole row goes to the optional
     * ItemClickListener.
     */
    public class SortListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ConstraintLayout ltsParent;
        ImageView ltsHard, ltsIcon, ltsSort, ltsChecked, ltsMinus, ltsPlus;
        TextView ltsName, ltsSides, ltsTime;
        LinearLayout ltsTimes;

        public SortListViewHolder(View itemView) {
            super(itemView);
            ltsParent = itemView.findViewById(R.id.ltsParent);
            ltsHard = itemView.findViewById(R.id.ltsHard);
            ltsIcon = itemView.findViewById(R.id.ltsIcon);
            ltsSort = itemView.findViewById(R.id.ltsSort);
            ltsChecked = itemView.findViewById(R.id.ltsChecked);
            ltsName = itemView.findViewById(R.id.ltsName);
            ltsMinus = itemView.findViewById(R.id.ltsMinus);
            ltsPlus = itemView.findViewById(R.id.ltsPlus);
            ltsSides = itemView.findViewById(R.id.ltsSides);
            ltsTime = itemView.findViewById(R.id.ltsTime);
            ltsTimes = itemView.findViewById(R.id.ltsTimes);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // getBindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound; with no listener set, the tap is ignored.
                mClickListener.onItemClick(view, getBindingAdapterPosition());
            }
        }
    }
}
