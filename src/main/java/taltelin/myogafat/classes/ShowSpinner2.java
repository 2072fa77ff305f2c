/*
 * Fills a horizontal RecyclerView with one card per exercise id. Each card shows the exercise
 * icon, the work time and the rest-or-ready time in seconds. Every card but the last shows a next
 * marker. show builds the adapter with one set of times shared by all cards and wires a click
 * listener. That listener opens SwipeViewOfExercises with the whole list and the tapped position.
 * The nested ViewHolder forwards item taps to the adapter's listener.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.SwipeViewOfExercises;
import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.helpers.Utils;

public class ShowSpinner2 {

    public static void show (final Activity activity, final ArrayList<Integer> _array,
                             RecyclerView rv, int tRest, int tReady, int tDo, final String title){
        // A null activity or a null or empty list leaves rv untouched, with no layout manager or
        // adapter set.
        if (activity == null || _array == null || _array.size() == 0) return;
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(activity, _array, tRest, tReady, tDo);
        adapter.setClickListener(new MyRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Passes the whole list as one space-joined string plus the tapped index, so the
                // swipe view can start at that card while keeping the full sequence.
                SwipeViewOfExercises.Start(activity, Utils.getStringFromList(_array, " "), pos, title);
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * Binds exercise ids to show_spinner cards. The three times are fixed for the adapter's
     * lifetime and are the same on every card.
     */
    public static class MyRecyclerViewAdapter extends RecyclerView.Adapter<ShowSpinner2.MyRecyclerViewAdapter.ViewHolder> {
        /**
         * Unit label read once from resources and appended after each number.
         */
        String sec;
        private LayoutInflater mInflater;
        private ArrayList<Integer> exercises;
        private ShowSpinner2.MyRecyclerViewAdapter.ItemClickListener mClickListener;
        private int tRest;
        private int tReady;
        private int tDo;
        Context context;

        /**
         * Keeps the caller's list reference in exercises rather than copying it, so getItemCount
         * and binding reflect that list object.
         */
        MyRecyclerViewAdapter(Context context, ArrayList<Integer> data, int tRest, int tReady, int tDo) {
            this.sec = context.getResources().getString(R.string.ShowSpinnerSec);
            this.mInflater = LayoutInflater.from(context);
            this.exercises = data;
            this.tRest = tRest;
            this.tReady = tReady;
            this.tDo = tDo;
            this.context = context;
        }

        @NonNull
        @Override
        public ShowSpinner2.MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.show_spinner, parent, false);
            return new ShowSpinner2.MyRecyclerViewAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The times are equal for every row, so a recycled holder never needs to be made
            // visible again. sspT1 hides when tDo is 0, and sspT2 hides only when both rest and
            // ready are 0.
            if (tDo == 0) holder.sspT1.setVisibility(View.GONE);
            if (tReady == 0 && tRest == 0) holder.sspT2.setVisibility(View.GONE);
            holder.sspT1.setText(String.format(Locale.US, "%d %s", tDo, sec));
            // Shows rest when it is nonzero and ready otherwise, e.g. tRest 0 and tReady 10 give
            // "10" followed by the unit label.
            holder.sspT2.setText(String.format(Locale.US, "%d %s", tRest == 0 ? tReady : tRest, sec));

            Glide.with(context).load(ExerciseData.getIcon(context, exercises.get(position))).into(holder.sspI1);
            // Hides the next marker only on the last card, so every earlier card shows it even
            // after recycling.
            holder.ssNext.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        }

        @Override
        public int getItemCount() {
            return exercises.size();
        }

        /**
         * Returns the exercise id at the given adapter position.
         */
        public Integer getItem(int id) {
            return exercises.get(id);
        }

        void setClickListener(ShowSpinner2.MyRecyclerViewAdapter.ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }

        /**
         * Receives the tapped view and its adapter position.
         */
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView sspT1, sspT2;
            ImageView sspI1;
            LinearLayout ssNext;

            ViewHolder(View itemView) {
                super(itemView);
                sspT1 = itemView.findViewById(R.id.sspT1);
                sspT2 = itemView.findViewById(R.id.sspT2);
                sspI1 = itemView.findViewById(R.id.sspI1);
                ssNext = itemView.findViewById(R.id.ssNext);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // getAdapterPosition can be RecyclerView.NO_POSITION during layout changes, and
                // that value is passed on unchanged. Taps with no listener set are ignored.
                if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
