/*
 * Fills a horizontal RecyclerView with one card per exercise of a Workout, showing its icon, its
 * work time and the workout's rest time. show2 and showResult build the same adapter and differ
 * only in the click handler, which opens ExerciseViewerActivity in view or result mode at the
 * tapped position. The adapter reads exercise ids and per-exercise times by the same position and
 * loads images through Glide from either built-in exercise data or an MActivity.
 */
package taltelin.myogafat.classes.workout;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import taltelin.myogafat.ExerciseViewerActivity;
import taltelin.myogafat.R;
import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.classes.exercises.MActivity;
import taltelin.myogafat.classes.training.Workout;

public class ShowSpinner2 {

    public static void show2(final Activity activity, RecyclerView rv, final Workout workout, String name){
        // Without an activity or when the workout has no exercises nothing is set up, leaving the
        // RecyclerView as it was.
        if (activity == null || workout.getExerIds().isEmpty()) return;
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(activity, workout.getExerIds(), workout.getTimeRest(), workout.getTimePrepare(), workout.getExerTimes());
        // The tapped position indexes getExercies(), so that list has to line up with getExerIds()
        // shown by the adapter.
        adapter.setClickListener((view, position) -> ExerciseViewerActivity.Companion.startView(activity, workout.getExercies(), position, name));
        rv.setAdapter(adapter);
    }

    public static void showResult(final Activity activity, RecyclerView rv, final Workout workout, String name){
        if (activity == null || workout.getExerIds().isEmpty()) return;
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(activity, workout.getExerIds(), workout.getTimeRest(), workout.getTimePrepare(), workout.getExerTimes());
        // Same setup as show2; only the screen opened on a tap differs.
        adapter.setClickListener((view, position) -> ExerciseViewerActivity.Companion.startResult(activity, workout.getExercies(), position, name));
        rv.setAdapter(adapter);
    }

    public static class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private List<Integer> exercises;

        private LayoutInflater mInflater;
        private int tRest;
        /**
         * Per-exercise work time, read at the same position as exercises, so it needs at least as
         * many entries.
         */
        List<Integer> timeDo;
        /**
         * Unit suffix appended to both time labels, loaded once from resources.
         */
        String sec;
        private int tReady;
        Context context;
        //BASE CONSTRUCTOR
        MyRecyclerViewAdapter(Context context, List<Integer> exercises, int tRest, int tReady, List<Integer> timeDo) {
            this.sec = context.getResources().getString(R.string.ShowSpinnerSec);
            this.mInflater = LayoutInflater.from(context);
            this.exercises = exercises;
            this.tRest = tRest;
            this.tReady = tReady;
            this.timeDo = timeDo;
            this.context = context;
        }
        // inflates the row layout from xml when needed
        @Override
        public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.show_spinner, parent, false);
            return new MyRecyclerViewAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyRecyclerViewAdapter.ViewHolder holder, int position) {
            // A zero work time removes the label from the layout entirely with GONE, whereas a
            // zero rest time below only hides it with INVISIBLE and keeps its space.
            if (timeDo.get(position) == 0) holder.sspT1.setVisibility(View.GONE); else holder.sspT1.setVisibility(View.VISIBLE);
            holder.sspT2.setVisibility(tRest == 0 ? View.INVISIBLE : View.VISIBLE);
            // Locale.US keeps the digits ASCII whatever the device language; a time of 30 prints
            // as "30" followed by the suffix.
            holder.sspT1.setText(String.format(Locale.US, "%d%s", timeDo.get(position), sec));
            holder.sspT2.setText(String.format(Locale.US, "%d%s", tRest, sec));
            int ex = this.exercises.get(position);
            // Ids up to EXERCISES_COUNT use bundled icons of built-in exercises; larger ids are
            // loaded as MActivity records and show their photos2 image, or the exercise_nd
            // placeholder when it is null or empty.
            if (ex <= ExerciseData.EXERCISES_COUNT) {
                Glide.with(context).load(ExerciseData.getIcon(context, ex)).into(holder.sspI1);
            } else {
                MActivity mActivity = new MActivity(context, ex);
                if (mActivity.photos2 != null && !mActivity.photos2.isEmpty()) {
                    Glide.with(context).load(mActivity.photos2).into(holder.sspI1);
                } else holder.sspI1.setImageResource(R.drawable.exercise_nd);
            }
        }

        // total number of rows
        @Override
        public int getItemCount() {
            return exercises.size();
        }
        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView sspT1, sspT2;
            ImageView sspI1;
            ViewHolder(View itemView) {
                super(itemView);
                sspT1 = (TextView)itemView.findViewById(R.id.sspT1);
                sspT2 = (TextView)itemView.findViewById(R.id.sspT2);
                sspI1 = (ImageView)itemView.findViewById(R.id.sspI1);
                itemView.setOnClickListener(this);
            }
            @Override
            public void onClick(View view) {
                // getBindingAdapterPosition gives the item's current position in this adapter;
                // with no listener set, taps are ignored.
                if (mClickListener != null) mClickListener.onItemClick(view, getBindingAdapterPosition());
            }
        }
        // allows clicks events to be caught
        void setClickListener(MyRecyclerViewAdapter.ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }
        // implemented by callers to respond to click events
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
        /**
         * Set by show2 or showResult right after construction; null until then.
         */
        private MyRecyclerViewAdapter.ItemClickListener mClickListener;
        // convenience method for getting data at click position
        public Integer getItem(int id) {
            return exercises.get(id);
        }
    }
}
