/*
 * Renders one list row per cursor row of training programs, reading the columns cid, hard, name,
 * totalDaysCompleted and totalDays to fill the row's name, difficulty icon, lock, active badge and
 * day-progress views. The active program id and the pro flag are read once in the constructor, so
 * a change to either shows only in a newly built adapter. Rows are recycled through a ViewHolder
 * kept in each view's tag. The one cursor is repositioned for every row that is drawn.
 */
package taltelin.myogafat.classes.program;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.ComplexInfo;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.exercises.ExerciseData;

public class AllComplexesAdapter extends BaseAdapter {
    private Context mContext;
    private Cursor cursor;
    private LayoutInflater inflater;
    /**
     * Snapshot of the active program id; a row gets the active badge only when its cid equals this
     * value.
     */
    private int activeProgramId;
    private boolean hasPro;

    public AllComplexesAdapter(Context context, Cursor cursor) {
        super();
        this.mContext = context;
        this.cursor = cursor;
        // The context must be an Activity, because the cast throws ClassCastException for any
        // other kind of Context.
        inflater = ((Activity)mContext).getLayoutInflater();
        activeProgramId = Complex.getActiveComplex(context);
        hasPro = Money.isProEnabled(context);
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.list_complexes, parent, false);
            holder = getViewHolder(view);
        } else holder = (ViewHolder) view.getTag();
        // The shared cursor has to be moved to the row before any column is read, or the row would
        // show another row's data.
        cursor.moveToPosition(position);
        int cid = cursor.getInt(cursor.getColumnIndex("cid"));
        // The row's cid is stored on the container view, so code that handles the row can recover
        // which program it shows.
        holder.lcLL.setTag(cid);
        holder.lcLL.setBackground(ContextCompat.getDrawable(mContext, ComplexInfo.getBGById(cid)));
        holder.lcHard.setImageResource(ExerciseData.getHardIcon(cursor.getInt(cursor.getColumnIndex("hard"))));
        // Ids up to 3 take their localized name from ComplexInfo; every other id uses the stored
        // name column.
        holder.lcName.setText(cid<=3?ComplexInfo.getName(mContext, cid):cursor.getString(cursor.getColumnIndex("name")));
        // The lock shows only for cid 3 without pro; INVISIBLE keeps its space so the layout does
        // not shift.
        holder.lcLocked.setVisibility((cid==3&&!hasPro)?View.VISIBLE:View.INVISIBLE);
        holder.lcActive.setVisibility((activeProgramId==cid)?View.VISIBLE:View.GONE);
        holder.lcActiveIcon.setVisibility((activeProgramId==cid)?View.VISIBLE:View.GONE);
        // The badge image is loaded only for the active row; for other rows the icon is GONE, so
        // any image left from recycling is never seen.
        if(activeProgramId==cid)Glide.with(mContext).load(R.drawable.ac_active_comp).into(holder.lcActiveIcon);
        Glide.with(mContext).load(ComplexInfo.getListIconById(cid)).into(holder.lcIcon);
        int daysCnt = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
        int daysTotal = cursor.getInt(cursor.getColumnIndex("totalDays"));
        holder.lcTrainCnt.setText(String.format(Locale.US,"%s: %d", mContext.getString(R.string.avcDays), daysTotal));
        // For example, 3 of 12 days gives "3/12 (25%)". When totalDays is 0, the divisor becomes
        // 1, so the text reads 0% instead of NaN.
        holder.lcDone.setText(String.format(Locale.US, "%s: %d/%d (%.0f%%)", mContext.getString(R.string.completed), daysCnt, daysTotal, (float)daysCnt*100/(daysTotal==0?1:daysTotal)));
        // The max is set before the progress, because ProgressBar clamps progress to the current
        // max, which may still be a recycled row's smaller value.
        holder.lcProgress.setMax(daysTotal);
        holder.lcProgress.setProgress(daysCnt);
        return view;
    }

    private ViewHolder getViewHolder(View view) {
        ViewHolder holder = new ViewHolder();
        holder.lcLL = view.findViewById(R.id.lcLL);
        holder.lcName = view.findViewById(R.id.lcName);
        holder.lcHard = view.findViewById(R.id.lcHard);
        holder.lcIcon = view.findViewById(R.id.lcIcon);
        holder.lcLocked = view.findViewById(R.id.lcLocked);
        holder.lcTrainCnt = view.findViewById(R.id.lcTrainCnt);
        holder.lcProgress = view.findViewById(R.id.lcProgress);
        holder.lcDone = view.findViewById(R.id.lcDone);

        holder.lcActiveIcon = view.findViewById(R.id.lcActiveIcon);
        holder.lcActive = view.findViewById(R.id.lcActive);
        // The holder is kept in the tag, so recycled views can reuse it without calling
        // findViewById again.
        view.setTag(holder);
        return holder;
    }

    static class ViewHolder {
        RelativeLayout lcLL;
        ImageView lcIcon, lcHard, lcLocked, lcActiveIcon;
        ProgressBar lcProgress;
        TextView lcName, lcActive, lcTrainCnt, lcDone;
    }
}
