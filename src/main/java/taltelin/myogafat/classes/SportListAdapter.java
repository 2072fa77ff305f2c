/*
 * ListView adapter over a cursor of completed workouts, with one row per record. Each row shows
 * the date and time, calories, the program name and day, the exercise count and the duration. A
 * month header is added when a row's month differs from the previous row's. getView moves the
 * shared cursor to each position it binds. Header decisions are cached in mRowStates, which is
 * sized from the cursor count when the adapter is built. Rows are recycled through a
 * ViewHolderSports stored in each view's tag.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.program.Complex;
import taltelin.myogafat.classes.training.MTrain;
import taltelin.myogafat.helpers.Utils;

public class SportListAdapter extends BaseAdapter {

    private Context mContext;
    private Cursor mCursor;

    public SportListAdapter(Context context, Cursor cursor) {
        mContext = context;
        mCursor = cursor;
        // mCursor must be assigned before this line because getCount reads it. Every entry starts
        // at 0, meaning the header decision is not made yet.
        mRowStates = new int[getCount()];
    }

    private static final int SECTIONED_STATE = 1;
    private static final int REGULAR_STATE = 2;

    /**
     * Cached header decision per position, filled on first bind so later binds skip the lookup of
     * the previous row.
     */
    private int[] mRowStates;

    @Override
    public int getCount() {
        return mCursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read row data through the cursor
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolderSports viewHolder;

        // Fresh rows are inflated and get their holder set as the tag, and recycled rows reuse
        // that tag.
        if (rowView == null) {
            LayoutInflater inflater = ((Activity)mContext).getLayoutInflater();
            rowView = inflater.inflate(R.layout.list_sports, parent, false);

            viewHolder = getViewHolder(rowView);
        }
        else viewHolder = (ViewHolderSports) rowView.getTag();

        // Every column read below depends on this move to the row being bound.
        mCursor.moveToPosition(position);
        // Stores the record's _id on the date view, so other code can read it from the row.
        viewHolder.lsDate.setTag(mCursor.getInt(mCursor.getColumnIndex("_id")));
        Calendar cal = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
        viewHolder.lsDate.setText(String.format("%s %s", Utils.getDotDate(cal), Utils.getDateLine(cal, "t")));

        viewHolder.lsCalory.setText(String.format(Locale.US, "%d", (mCursor.getInt(mCursor.getColumnIndex("lcalory")))));
        String cmpName = "";
        // A negative ctid marks a custom program, labelled customProgram and shown with the icon
        // for id -1.
        if (mCursor.getInt(mCursor.getColumnIndex("ctid")) < 0) {
            viewHolder.lsCmp.setText(R.string.customProgram);
            Glide.with(mContext).load(ComplexInfo.getSportListIconById(-1)).into(viewHolder.lsIcon);
        } else {
            int cmpDay = mCursor.getInt(mCursor.getColumnIndex("cday"));
            int cmpLev = mCursor.getInt(mCursor.getColumnIndex("level"));
            // Ids up to 3 take their name from ComplexInfo, and larger ids take it from the name
            // column.
            if (mCursor.getInt(mCursor.getColumnIndex("ccid")) <= 3)
                cmpName = ComplexInfo.getName(mContext, mCursor.getInt(mCursor.getColumnIndex("ccid")));
            else cmpName = mCursor.getString(mCursor.getColumnIndex("name"));
            // A non-positive level or day, or a null or empty name, falls back to the custom
            // label. Otherwise the row shows the name and Complex.getFinalDay for that level and
            // day.
            if (cmpLev <= 0 || cmpDay <= 0 || cmpName == null || cmpName.equals("")){
                viewHolder.lsCmp.setText(R.string.customProgram);
            }
            else viewHolder.lsCmp.setText(String.format(Locale.US, "%s, %d", cmpName, Complex.getFinalDay(cmpLev, cmpDay)));
            Glide.with(mContext).load(ComplexInfo.getSportListIconById(mCursor.getInt(mCursor.getColumnIndex("ccid")))).into(viewHolder.lsIcon);
        }
        String actIds = mCursor.getString(mCursor.getColumnIndex("actids"));
        if (actIds == null || actIds.equals("")) viewHolder.lsExer.setText("?");
        else viewHolder.lsExer.setText(String.format(Locale.US, "%d", actIds.length() - actIds.replaceAll(" ", "").length() + 1));

        int dt = mCursor.getInt(mCursor.getColumnIndex("ldoing"));
        // A stored duration of 0 is replaced by an estimate from MTrain.getTrainTime using the
        // row's ids and fixed arguments.
        if (dt == 0) {
            dt = MTrain.getTrainTime(mContext, actIds, 30, 10, 10, 1);
        }
        // Seconds become mm:ss, e.g. 125 gives 02:05, and durations of 100 minutes or more print
        // extra minute digits.
        viewHolder.lsTimeD.setText(String.format(Locale.US, "%02d:%02d", dt / 60, dt % 60));

        Calendar cs = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
        // Year*12+month gives each calendar month a unique number, so equal months in different
        // years still differ.
        int month = cs.get(Calendar.YEAR) * 12 + cs.get(Calendar.MONTH);

        int type = mRowStates[position];
        boolean showSeparator = false;
        switch (type) {
            case SECTIONED_STATE:
                showSeparator = true;
                break;
            case REGULAR_STATE:
                showSeparator = false;
                break;
            // Position 0 always gets a header. Other rows compare their month with the previous
            // row, then move the cursor back. A parse failure counts as the same month, and the
            // result is cached.
            default:
                if (position == 0) {
                    showSeparator = true;
                } else {
                    mCursor.moveToPosition(position - 1);
                    try {
                        Calendar c = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
                        showSeparator = month != c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
                    } catch (Exception e) {
                        showSeparator = false;
                    }
                    mCursor.moveToPosition(position);
                }
                mRowStates[position] = showSeparator ? SECTIONED_STATE : REGULAR_STATE;
        }
        if (showSeparator) {
            // "LLLL, yyyy" gives the standalone month name and year in the device locale, with the
            // first letter uppercased.
            SimpleDateFormat sdf_dd = new SimpleDateFormat("LLLL, yyyy", Locale.getDefault());
            viewHolder.lsseparator.setText(Utils.UppercaseFirstLetter(sdf_dd.format(cs.getTime())));
            viewHolder.lsseparator.setVisibility(View.VISIBLE);
        }  else viewHolder.lsseparator.setVisibility(View.GONE);
        return rowView;
    }

    private ViewHolderSports getViewHolder(View convertView){
        ViewHolderSports v = new ViewHolderSports();
        v.lsDate = convertView.findViewById(R.id.lsDate);
        v.lsseparator = convertView.findViewById(R.id.lsseparator);
        v.lsCalory = convertView.findViewById(R.id.lsCalory);
        v.lsCmp = convertView.findViewById(R.id.lsCmp);
        v.lsExer = convertView.findViewById(R.id.lsExer);
        v.lsTimeD = convertView.findViewById(R.id.lsTimeD);
        v.lsIcon = convertView.findViewById(R.id.lsIcon);
        convertView.setTag(v);
        return v;
    }

    static class ViewHolderSports {
        TextView lsDate, lsseparator, lsCalory, lsCmp, lsExer, lsTimeD;
        ImageView lsIcon;
    }
}
