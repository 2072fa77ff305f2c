/*
 * Fills list rows from a list of reminder ids, loading each NotificationClass from the database as
 * its row is drawn and showing its name, time and repeat description. Row views are reused, with
 * their TextViews cached in a ViewHolder stored as the view's tag.
 */
package taltelin.myogafat.classes.notif;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.DTFormatter;
import taltelin.myogafat.helpers.Utils;

public class NotificationzListAdapter extends ArrayAdapter<Integer>{
    private Context mContext;
    private ArrayList<String> days;

    private static class ViewHolder {
        TextView lnName;
        TextView lnTime;
        TextView lnRepeat;
    }

    /**
     * Joins the names of the selected days with spaces, taking day i from Utils.getWeekDays; flags
     * at 0 and 2 give the first and third names. It reads seven entries, and a list built by
     * getDof always has seven.
     */
    private String getRepeatName(ArrayList<Boolean> dof){
        if (dof != null){
            StringBuilder db = new StringBuilder();
            for (int i = 0; i <= 6; i++) if (dof.get(i)){
                if (!db.toString().isEmpty()) db.append(" ");
                db.append(days.get(i));
            }
            return db.toString();
        }
        return "";
    }

    private ViewHolder setViewHolder(View listItem){
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.lnName = (TextView) listItem.findViewById(R.id.lnName);
        viewHolder.lnTime = (TextView) listItem.findViewById(R.id.lnTime);
        viewHolder.lnRepeat = (TextView) listItem.findViewById(R.id.lnRepeat);
        listItem.setTag(viewHolder);
        return viewHolder;
    }

    public NotificationzListAdapter(Context context, ArrayList<Integer> list) {
        super(context, 0, list);
        mContext = context;
        days = Utils.getWeekDays();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View listItem = convertView;

        // Views are inflated and cached only for a fresh row; a recycled row already carries its
        // ViewHolder in its tag.
        if(listItem == null) {
            listItem = LayoutInflater.from(mContext).inflate(R.layout.list_notification, parent,false);
            viewHolder = setViewHolder(listItem);
        } else {
            viewHolder = (ViewHolder) listItem.getTag();
        }

        NotificationClass notification = new NotificationClass(mContext, getItem(position));
        // Storing nid on the name view lets the reminder id be read back from the row's view.
        viewHolder.lnName.setTag(notification.nid);
        viewHolder.lnName.setText(notification.name);
        viewHolder.lnTime.setText(DTFormatter.Companion.getT(notification.time));
        // The repeat text is a fixed string for daily reminders, the day names for weekday
        // reminders and the date for a one-off.
        if (notification.repeatType == 1){
            viewHolder.lnRepeat.setText(R.string.notifList1);
        } else if (notification.repeatType == 2){
            viewHolder.lnRepeat.setText(getRepeatName(notification.dof));
        } else if (notification.repeatType == 3){
            viewHolder.lnRepeat.setText(DTFormatter.Companion.getDM(notification.time));
        }

        return listItem;
    }
}
