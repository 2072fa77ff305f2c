/*
 * Binds each cursor row of a training program to a list_view_program row, in one of two layouts
 * held in the same view. A row whose _id is -1 is a placeholder tile that links either to the next
 * complex or to adding a new training. Any other row is a day whose look depends on two things:
 * whether _id equals complexActiveTrain, and whether mdate is set. A lock overlay comes from
 * Money.isWorkoutOpened using hasPro, which is read once in the constructor and then kept.
 */
package taltelin.myogafat.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.ComplexInfo;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.classes.training.MTrain;
import taltelin.myogafat.helpers.Utils;

public class ProgramAdapter extends CursorAdapter {
    private boolean hasNextProgram, hasPro;
    private final Context mContext;
    private int complexActiveTrain, complexID;

    public ProgramAdapter(Context context, Cursor c, int complexID, int complexActiveTrain) {
        super(context, c, 0);
        mContext = context;
        this.complexID = complexID;
        // Only complexes 1 and 2 get a next-program placeholder; every other complex shows the
        // add-new tile instead.
        this.hasNextProgram = complexID == 1 || complexID == 2;
        this.complexActiveTrain = complexActiveTrain;
        hasPro = Money.isProEnabled(mContext);
    }

    /**
     * Only affects rows bound after this call; rows already on screen keep their highlight until
     * the list binds them again, for example after notifyDataSetChanged.
     */
    public void setComplexActiveTrain(int complexActiveTrain) {
        this.complexActiveTrain = complexActiveTrain;
    }
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_view_program, parent, false);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // Columns are looked up by name. So the cursor must supply _id, and for real days also
        // hard, act_ids, tdo, trest, tready and mdate.
        int id = cursor.getInt(cursor.getColumnIndex("_id"));

        // This runs before the placeholder check, so the lock overlay is decided for the
        // placeholder row too, with id -1.
        view.findViewById(R.id.lvpLocked).setVisibility(Money.isWorkoutOpened(hasPro, complexID, id) ? View.GONE : View.VISIBLE);


        // Recycled views may arrive showing either layout, so each branch shows its own parent and
        // hides the other.
        if(id == -1){
            //пустышка
            view.findViewById(R.id.lvpParent1).setVisibility(View.GONE);
            view.findViewById(R.id.lvpParent2).setVisibility(View.VISIBLE);
            // The placeholder points one complex ahead: complex 1 shows the text, image and
            // background of complex 2, and complex 2 shows those of complex 3.
            if(hasNextProgram){
                ((TextView)view.findViewById(R.id.lvpParent2Text)).setText(String.format(Locale.US,"%s %d.", context.getString(R.string.lvpParent3), complexID == 1? 2 : 3));
                ((TextView)view.findViewById(R.id.lvpParent2Text)).setTextColor(Color.WHITE);
                ((ImageView)view.findViewById(R.id.lvpParent2Img)).setImageResource(complexID == 1? R.drawable.comp2 : R.drawable.comp3);
                view.findViewById(R.id.lvpParent2).setBackground(ContextCompat.getDrawable(context, ComplexInfo.getBGById(complexID == 1? 2 : 3)));
            }else{
                ((TextView)view.findViewById(R.id.lvpParent2Text)).setText(context.getString(R.string.lvpAddNew));
                ((TextView)view.findViewById(R.id.lvpParent2Text)).setTextColor(ContextCompat.getColor(context, R.color.colorAccentDark));
                ((ImageView)view.findViewById(R.id.lvpParent2Img)).setImageResource(R.drawable.iplus2);
                view.findViewById(R.id.lvpParent2).setBackground(ContextCompat.getDrawable(context, R.drawable.lvp_background));
            }
        }else {
            view.findViewById(R.id.lvpParent2).setVisibility(View.GONE);
            view.findViewById(R.id.lvpParent1).setVisibility(View.VISIBLE);
            TextView day = (TextView) view.findViewById(R.id.lvpDay);
            // The day number comes from the cursor position, not from _id, so the row at position
            // 0 reads as day 1 whatever its id.
            day.setText(String.format(Locale.US, "%s %d", mContext.getString(R.string.day), (cursor.getPosition() + 1)));

            ((ImageView) view.findViewById(R.id.lvpHard)).setImageResource(ExerciseData.getHardIcon(cursor.getInt(cursor.getColumnIndex("hard"))));
            // The returned value is split into trainTime / 60 and trainTime % 60 for display, so
            // 125 is shown as 02:05.
            int trainTime = MTrain.getTrainTime(
                    context,
                    cursor.getString(cursor.getColumnIndex("act_ids")),
                    cursor.getInt(cursor.getColumnIndex("tdo")),
                    cursor.getInt(cursor.getColumnIndex("trest")),
                    cursor.getInt(cursor.getColumnIndex("tready")),
                    1);

            view.findViewById(R.id.lvpParent).setBackground(ContextCompat.getDrawable(context, R.drawable.lvp_background));
            String mdate = cursor.getString(cursor.getColumnIndex("mdate"));

            // The active check comes first, so the active row shows its length and no date even
            // when its mdate is filled.
            if (id == complexActiveTrain) {
                //ACTIVE
                view.findViewById(R.id.lvpParent).setBackground(ContextCompat.getDrawable(context, R.drawable.lvp_background_active));
                ((TextView) view.findViewById(R.id.lvpTime)).setText(String.format(Locale.US, "%02d:%02d", trainTime / 60, trainTime % 60));
                ((TextView) view.findViewById(R.id.lvpTime)).setTextColor(ContextCompat.getColor(context, R.color.white2));
                // Strike-through is cleared explicitly because a recycled view may still carry it
                // from a done row.
                day.setPaintFlags(day.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                day.setTextColor(ContextCompat.getColor(context, R.color.white));
                view.findViewById(R.id.lvpCal).setVisibility(View.GONE);
            } else {
                ((TextView) view.findViewById(R.id.lvpTime)).setTextColor(ContextCompat.getColor(context, R.color.Body));
                // A null mdate and an empty one both count as not done.
                if (mdate == null || mdate.equals("")) {
                    //NOTDONE

                    view.findViewById(R.id.lvpParent).setBackground(ContextCompat.getDrawable(context, R.drawable.lvp_background));
                    view.findViewById(R.id.lvpCal).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.lvpTime)).setText(String.format(Locale.US, "%02d:%02d", trainTime / 60, trainTime % 60));
                    day.setPaintFlags(day.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    day.setTextColor(ContextCompat.getColor(context, R.color.Headline));
                } else {
                    //Done
                    view.findViewById(R.id.lvpParent).setBackground(ContextCompat.getDrawable(context, R.drawable.lvp_background_done));
                    // Done rows show the date parsed from mdate in the time slot, show the
                    // calendar icon, and strike through the day label.
                    view.findViewById(R.id.lvpCal).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.lvpTime)).setText(Utils.getDotDate(Utils.getCalendar(mdate)));
                    day.setPaintFlags(day.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    day.setTextColor(ContextCompat.getColor(context, R.color.Body2));
                }
            }

        }
    }
}
