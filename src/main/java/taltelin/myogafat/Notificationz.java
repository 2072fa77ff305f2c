/*
 * Shows the user's scheduled notifications and lets the user add or edit one through
 * NotificationDialog. update reloads the id list from NotificationClass, switches between the list
 * and the empty-state layout, and rebuilds the adapter. Tapping a row and pressing the floating
 * button both open the dialog, and both call update again when the dialog reports a result. Each
 * row builds a NotificationClass from its id and shows the name, the time, and either a fixed
 * label or the names of the selected weekdays.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import taltelin.myogafat.classes.Ads;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.NotificationClass;
import taltelin.myogafat.classes.notif.NotificationDialog;
import taltelin.myogafat.helpers.Utils;

public class Notificationz extends AppCompatActivity {
    Ads ads;
    ArrayList<Integer> notifs;
    @BindView(R.id.fnlList) ListView fnlList;
    @BindView(R.id.fnlND) LinearLayout fnlND;
    @BindView(R.id.fab) FloatingActionButton fab;
    ArrayList<String> days;
    Activity activity;
    ListCursorAdapter listCursorAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper so that resources and titles load in the app's
        // chosen locale before any layout is inflated.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow enabled here is handled in onOptionsItemSelected through android.R.id.home.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_notificationz);
        // Binding has to come after setContentView so that the @BindView fields resolve against
        // the inflated layout.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.not_label));
        days = Utils.getWeekDays();
        activity = this;
        ads = new Ads(this);

        fnlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The notification id comes from the tag that getView puts on the name view, not
                // from the row position, so the dialog opens the stored record behind that row.
                int nid = (int) view.findViewById(R.id.lnName).getTag();
                new NotificationDialog(activity, nid, new NotificationDialog.NotifResult() {
                    @Override
                    public void resultant() {
                        update();
                    }
                }, "");
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes -1 instead of a stored id, which is the value this button uses when
                // creating a notification.
                new NotificationDialog(activity, -1, new NotificationDialog.NotifResult() {
                    @Override
                    public void resultant() {
                        update();
                    }
                }, "");
            }
        });

        update();

    }
    public void update(){
        notifs = NotificationClass.getNotif(activity);
        // An empty list hides the ListView and shows fnlND, and a non-empty list does the
        // opposite.
        fnlList.setVisibility(notifs.size()==0?View.GONE:View.VISIBLE);
        fnlND.setVisibility(notifs.size()==0?View.VISIBLE:View.GONE);
        // Each update creates a new adapter instead of changing the old one, so the list always
        // shows the freshly loaded ids.
        listCursorAdapter = new ListCursorAdapter(activity, notifs);
        fnlList.setAdapter(listCursorAdapter);

    }

    private class ViewHolder
    {
        TextView lnName;
        TextView lnTime;
        TextView lnRepeat;
    }

    private ViewHolder setViewHolder(View view) {
        ViewHolder holder = new ViewHolder();
        holder.lnName = (TextView) view.findViewById(R.id.lnName);
        holder.lnTime = (TextView) view.findViewById(R.id.lnTime);
        holder.lnRepeat = (TextView) view.findViewById(R.id.lnRepeat);
        view.setTag(holder);
        return holder;
    }
    private class ListCursorAdapter extends ArrayAdapter<Integer> {
        Context mContext;
        ListCursorAdapter(Context context, ArrayList<Integer> notifs) {
            super(context, 0, notifs);
            mContext = context;
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the holder saved in the view's tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.list_notif, parent, false);
                holder = setViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each bind builds a NotificationClass from the id, so a row always shows that
            // notification's current values.
            NotificationClass nc = new NotificationClass(activity, getItem(position));
            holder.lnName.setTag(nc.nid);
            holder.lnName.setText(nc.name);
            holder.lnTime.setText(Utils.getDateLine(nc.time,"t"));
            // A repeatType of 1 shows the fixed notifList1 text, and any other value lists the
            // days flagged in dof.
            if (nc.repeatType==1) holder.lnRepeat.setText(R.string.notifList1);
            else holder.lnRepeat.setText(getRepeatName(nc.dof));
            return convertView;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the action bar shows only the up arrow.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void finish(){
        // Hides the big banner before closing, then plays a slide-out that mirrors the slide-in
        // started by Start.
        ads.showBigBannerAlways(View.GONE);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
    /**
     * Entry point for other screens; it must be given an Activity because it sets the enter
     * transition on the caller.
     */
    public static void Start(Activity activity){
        activity.startActivity(new Intent(activity, Notificationz.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    private String getRepeatName(ArrayList<Boolean> dayFlags) {
        if (dayFlags != null) {
            String t = "";
            // Reads exactly indices 0 to 6, so dayFlags must hold at least seven entries in the
            // same order as Utils.getWeekDays(). For example, flags true at 0 and 2 give days[0] +
            // " " + days[2], and a null list gives "".
            for (int i = 0; i <= 6; i++) {
                if (dayFlags.get(i)) {
                    if (!t.equals("")) {
                        t = t + " ";
                    }
                    t = t + days.get(i);
                }
            }
            return t;
        }
        return "";
    }

}
