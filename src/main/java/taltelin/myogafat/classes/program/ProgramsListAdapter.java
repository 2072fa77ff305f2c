/*
 * Binds each row of a program cursor to a list_complexes card showing name, difficulty icon,
 * background, list icon and day progress. Before reading columns by name, the adapter moves the
 * shared cursor to the requested position, so each bind depends on that move. The active program
 * id and the pro flag are read once in the constructor, so later changes only show with a new
 * adapter.
 */
package taltelin.myogafat.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.ComplexInfo;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.exercises.ExerciseData;

public class ProgramsListAdapter extends BaseAdapter {
    private Cursor mCursor;
    private Context mContext;
    private boolean hasPro;
    private int activeProgramId;
    private LayoutInflater inflater;

    public ProgramsListAdapter(Context context, Cursor cursor) {
        mContext = context;
        mCursor = cursor;
        inflater = LayoutInflater.from(mContext);
        activeProgramId = Complex.getActiveComplex(mContext);
        hasPro = Money.isProEnabled(context);
    }

    @Override
    public int getCount() {
        // The cursor's row count is the list size; the adapter itself never closes or requeries
        // the cursor.
        return mCursor.getCount();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_complexes, parent, false);
            vHolder = getViewHolder(convertView);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }
        // Must run before any column read, since one cursor serves every row.
        mCursor.moveToPosition(position);
        int cid = mCursor.getInt(mCursor.getColumnIndex("cid"));
        vHolder.lcLL.setTag(cid);
        vHolder.lcLL.setBackground(ContextCompat.getDrawable(mContext, ComplexInfo.getBGById(cid)));
        vHolder.lcHard.setImageResource(ComplexInfo.getHardById(mCursor.getInt(mCursor.getColumnIndex("hard"))));
        // Ids up to 3 use names from ComplexInfo; higher ids show the name stored in the cursor's
        // name column.
        vHolder.lcName.setText(cid<=3 ?
                ComplexInfo.getName(mContext,cid)
                :
                mCursor.getString(mCursor.getColumnIndex("name"))
        );
        // Only program 3 shows the lock, and only when pro is not enabled.
        vHolder.lcLocked.setVisibility(cid == 3 && !hasPro ? View.VISIBLE : View.INVISIBLE);
        vHolder.lcActive.setVisibility(activeProgramId == cid ? View.VISIBLE : View.GONE);
        vHolder.lcActiveIcon.setVisibility(activeProgramId == cid ? View.VISIBLE : View.GONE);
        // The active icon is loaded only for the active program; on other rows it is just hidden.
        if (activeProgramId == cid) Glide.with(mContext).load(R.drawable.ac_active_comp).into(vHolder.lcActiveIcon);
        Glide.with(mContext).load(ComplexInfo.getListIconById(cid))
                .into(vHolder.lcIcon);

        int daysTotal = mCursor.getInt(mCursor.getColumnIndex("totalDaysCompleted"));
        int cdays = mCursor.getInt(mCursor.getColumnIndex("totalDays"));
        vHolder.lcTrainCnt.setText(String.format(Locale.US, "%s: %d", mContext.getString(R.string.avcDays), cdays));
        // The percentage is done days over total days, so 3 of 12 gives 25%. A total of 0 divides
        // by 1 instead, so a program with no days shows 0/0 (0%) rather than NaN.
        vHolder.lcDone.setText(String.format(Locale.US, "%s: %d/%d (%.0f%%)", mContext.getString(R.string.completed), daysTotal, cdays, daysTotal * 100f / (cdays != 0 ? cdays :1)));
        // The bar uses the same two counts, so it fills as days are completed.
        vHolder.lcProgress.setMax(cdays);
        vHolder.lcProgress.setProgress(daysTotal);

        return convertView;
    }
    static class ViewHolder {
        RelativeLayout lcLL;
        TextView lcName, lcTrainCnt, lcDone, lcActive;
        ImageView lcHard, lcIcon, lcLocked, lcActiveIcon;
        ProgressBar lcProgress;
    }
    /**
     * Caches the row's views in the tag so that recycled rows skip findViewById.
     */
    private ViewHolder getViewHolder(View convertView) {
        ViewHolder vHolder = new ViewHolder();
        vHolder.lcLL = convertView.findViewById(R.id.lcLL);
        vHolder.lcName = convertView.findViewById(R.id.lcName);
        vHolder.lcHard = convertView.findViewById(R.id.lcHard);
        vHolder.lcIcon = convertView.findViewById(R.id.lcIcon);
        vHolder.lcLocked = convertView.findViewById(R.id.lcLocked);
        vHolder.lcTrainCnt = convertView.findViewById(R.id.lcTrainCnt);
        vHolder.lcProgress = convertView.findViewById(R.id.lcProgress);
        vHolder.lcDone = convertView.findViewById(R.id.lcDone);
        vHolder.lcActiveIcon = convertView.findViewById(R.id.lcActiveIcon);
        vHolder.lcActive = convertView.findViewById(R.id.lcActive);
        convertView.setTag(vHolder);
        return vHolder;
    }
}
