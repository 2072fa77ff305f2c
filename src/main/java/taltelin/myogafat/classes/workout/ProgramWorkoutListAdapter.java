/*
 * Binds workout rows from a cursor into the program list, one row per day of a complex. A row
 * whose _id is -1 uses a separate footer layout and returns early; every other row shows its day
 * number, difficulty icon and either its duration or its completion date. Styling depends on
 * whether the row is the active workout, already done (non-empty mdate) or pending, and on the pro
 * flag and complex id read at construction.
 */
package taltelin.myogafat.classes.workout;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.money.Money;
import taltelin.myogafat.classes.program.ComplexInfo;
import taltelin.myogafat.classes.training.Workout;
import taltelin.myogafat.helpers.Utils;

public class ProgramWorkoutListAdapter extends CursorAdapter {
    private final Context mContext;
    private final int complexID;
    private int complexActiveTrain;
    /**
     * Set only in the constructor and never changed afterwards.
     */
    private boolean hasNextProgram;
    private boolean hasPro;

    public ProgramWorkoutListAdapter(Context context, Cursor cursor, int complexID, int complexActiveTrain) {
        super(context, cursor, 0);
        mContext = context;
        this.complexID = complexID;
        // Only complexes 1 and 2 show a text footer naming a following program; all others show an
        // image footer.
        this.hasNextProgram = complexID == 1 || complexID == 2;
        this.complexActiveTrain = complexActiveTrain;
        // Pro status is read once, so the lock state of rows reflects it as it was when this
        // adapter was created.
        hasPro = Money.Companion.isProEnabled(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        int curID = cursor.getInt(cursor.getColumnIndex("_id"));
        // Lock visibility is set before the footer check, so it applies to the -1 row as well.
        view.findViewById(R.id.lvpLocked).setVisibility(Money.Companion.isWorkoutOpened(hasPro, complexID, curID) ? View.GONE : View.VISIBLE);
        // Both parent containers are toggled on every bind because list rows are recycled and may
        // still hold the other layout.
        if (curID == -1){
            view.findViewById(R.id.lvpParent1).setVisibility(View.GONE);
            view.findViewById(R.id.lvpParent2).setVisibility(View.VISIBLE);
            // Complex 1 points to 2 and complex 2 points to 3; the text is the lvpParent3 string,
            // a space, that number and a period.
            if (hasNextProgram){
                ((TextView)view.findViewById(R.id.lvpParent2Text)).setText(String.format(Locale.US, "%s %d.", context.getString(R.string.lvpParent3), (complexID != 1) ? 3 : 2));
                view.findViewById(R.id.lvpParent2Img).setVisibility(View.GONE);
                view.findViewById(R.id.lvpParent2Text).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.lvpParent2Text).setVisibility(View.GONE);
                ((ImageView)view.findViewById(R.id.lvpParent2Img)).setImageResource(R.drawable.iplus2);
                view.findViewById(R.id.lvpParent2).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
            // Returning here keeps the day, time and icon code below from running for the footer
            // row.
            return;
        } else {
            view.findViewById(R.id.lvpParent2).setVisibility(View.GONE);
            view.findViewById(R.id.lvpParent1).setVisibility(View.VISIBLE);
        }

        TextView lvpDay = view.findViewById(R.id.lvpDay);
        // The day number comes from the cursor position plus one, so it follows the query order
        // rather than the _id.
        lvpDay.setText(String.format(Locale.US, "%s %d", mContext.getString(R.string.day), cursor.getPosition()+1));
        // Only getWorkoutTime of this object is used below, to show the workout duration.
        Workout w = new Workout(mContext,
                cursor.getInt(cursor.getColumnIndex("tready")),
                cursor.getInt(cursor.getColumnIndex("tdo")),
                cursor.getInt(cursor.getColumnIndex("trest")),
                1, cursor.getString(cursor.getColumnIndex("act_ids")));
        view.findViewById(R.id.lvpParent).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        String dateTrain = cursor.getString(cursor.getColumnIndex("mdate"));
        // The active workout wins over a completion date: it gets the accent background, white
        // text and the white difficulty icon, with the calendar icon hidden.
        if (curID == complexActiveTrain){
            view.findViewById(R.id.lvpParent).setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            ((TextView)view.findViewById(R.id.lvpTime)).setText(Utils.getTimeWrite(w.getWorkoutTime()));
            ((TextView)view.findViewById(R.id.lvpTime)).setTextColor(ContextCompat.getColor(context, R.color.white2));
            // Strike-through is cleared explicitly because a recycled row may carry it from a
            // completed day.
            lvpDay.setPaintFlags(lvpDay.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            lvpDay.setTextColor(ContextCompat.getColor(context, R.color.white));
            view.findViewById(R.id.lvpCal).setVisibility(View.GONE);
            ((ImageView)view.findViewById(R.id.lvpHard)).setImageResource(ComplexInfo.getHardLevelNewWhite(cursor.getInt(cursor.getColumnIndex("hard"))));
        } else {
            ((ImageView)view.findViewById(R.id.lvpHard)).setImageResource(ComplexInfo.getHardLevelNew(cursor.getInt(cursor.getColumnIndex("hard"))));
            ((TextView)view.findViewById(R.id.lvpTime)).setTextColor(ContextCompat.getColor(context, R.color.Body));
            // A non-null, non-empty date marks the day as done: completed background, calendar
            // icon, the date in place of the duration, and a struck-through day label.
            if (dateTrain != null && !dateTrain.equals("")) {
                view.findViewById(R.id.lvpParent).setBackgroundColor(ContextCompat.getColor(context, R.color.colorCompleted));
                view.findViewById(R.id.lvpCal).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.lvpTime)).setText(Utils.getDotDate(Utils.getCalendar(dateTrain)));
                lvpDay.setPaintFlags(lvpDay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                lvpDay.setTextColor(ContextCompat.getColor(context, R.color.Body2));
            } else {
                view.findViewById(R.id.lvpParent).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                view.findViewById(R.id.lvpCal).setVisibility(View.GONE);
                ((TextView)view.findViewById(R.id.lvpTime)).setText(Utils.getTimeWrite(w.getWorkoutTime()));
                lvpDay.setPaintFlags(lvpDay.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                lvpDay.setTextColor(ContextCompat.getColor(context, R.color.Headline));
            }
        }

    }
    /**
     * Delegates to CursorAdapter, which returns the cursor moved to that position.
     */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated without attaching, because the list adds the returned row itself.
        return LayoutInflater.from(context).inflate(R.layout.list_view_program, parent, false);
    }
    /**
     * Changes which row is highlighted; only rows bound after this call show the change.
     */
    public void setComplexActiveTrain(int arg){
        complexActiveTrain = arg;
    }
}
