/*
 * Shows a three-column grid of other apps and opens the chosen one's store page. The integer list
 * ach holds the positions 0 to 23, one for each entry of appsIcons. For each cell, DataAdapter
 * turns the position into an AppNm, which reads the name, icon and store id from three parallel
 * lists at the same index. The store id is put on the cell's loParent view as its tag, and the
 * click listener reads it back from there to build the link.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import taltelin.myogafat.classes.LocaleHelper;

public class OtherApps extends AppCompatActivity {
    @BindView(R.id.aoaList)
    GridView aoaList;

    /**
     * Opens this screen from the given activity, sliding in from the right; finish and
     * onBackPressed play the mirrored animation when leaving.
     */
    public static void Start(Activity activity){
        Intent intent = new Intent(activity, OtherApps.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper, so that resources looked up later, such as
        // the title and the name array, come from that wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    /**
     * The index into this array is also the index into R.array.otherNames and R.array.otherIds, so
     * both string arrays need at least this many entries (24) or AppNm throws.
     */
    private final Integer[] appsIcons = new Integer[]{
            R.drawable.app1,
            R.drawable.app2,
            R.drawable.app3,
            R.drawable.app4,
            R.drawable.app5,
            R.drawable.app6,
            R.drawable.app7,
            R.drawable.app8,
            R.drawable.app9,
            R.drawable.app10,
            R.drawable.app11,
            R.drawable.app12,
            R.drawable.app13,
            R.drawable.app14,
            R.drawable.app15,
            R.drawable.app16,
            R.drawable.app17,
            R.drawable.app18,
            R.drawable.app19,
            R.drawable.app20,
            R.drawable.app21,
            R.drawable.app22,
            R.drawable.app23,
            R.drawable.app24
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_apps);
        // The action bar can be absent, so the up arrow is only enabled when one exists;
        // onOptionsItemSelected treats its press as finish.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        setTitle(getString(R.string.pref_other));
        aoaList.setNumColumns(3);
        aoaList.setVerticalSpacing(5);
        aoaList.setHorizontalSpacing(5);
        // These must be set before the adapter is built: DataAdapter passes ach to its superclass,
        // and AppNm reads resources through activity.
        activity = this;
        ach = new ArrayList<>();
        // Fills ach with 0..23, so each grid item is simply its own index into the parallel
        // arrays.
        for(int i=0;i<appsIcons.length; i++){
            ach.add(i);
        }
        aoaList.setAdapter(new DataAdapter(this));
        aoaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is the store id suffix set in getView from R.array.otherIds, e.g. "xyz"
                // becomes the package "taltelin.xyz".
                String appId = (String)view.findViewById(R.id.loParent).getTag();
                Intent intent;
                try {
                    // Tries a market: link first; if no installed app handles it, startActivity
                    // throws and the catch falls back to the web store address with the same
                    // package.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=taltelin." + appId));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=taltelin." + appId));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the bar shows no menu items, only the up
        // arrow.
        return true;
    }

    /**
     * Shared with DataAdapter and AppNm; both are filled in onCreate and stay null until then.
     */
    ArrayList<Integer> ach = null;
    Activity activity;
    /**
     * Feeds the grid from ach, reusing recycled cells through a ViewHolder kept in each cell's
     * tag.
     */
    public class DataAdapter extends ArrayAdapter<Integer> {
        Context mContext;

        DataAdapter(Context context) {
            super(context, 0, ach);
            mContext = context;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            DataAdapter.ViewHolder holder = null;
            try {
                // A null convertView throws here; the empty catch leaves holder null, which is the
                // signal to inflate a fresh cell below.
                holder = (DataAdapter.ViewHolder) convertView.getTag();
            } catch (Exception ex) {
            }

            if (holder == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_other, null);
                // setViewHolder stores the holder as the view's tag, so the next line and later
                // recycling both read it back from there.
                setViewHolder(convertView);
                holder = (DataAdapter.ViewHolder) convertView.getTag();
            }
            if (getItem(position) != null) {
                AppNm anm = new AppNm(getItem(position));
                holder.loName.setText(anm.name);
                holder.loIcon.setImageResource(anm.icon);
                // The raw id suffix is kept as the tag, and the click listener prepends the
                // "taltelin." prefix. For example, position 2 takes otherNames[2], app3 and
                // otherIds[2].
                holder.loParent.setTag(anm.url);
            }
            return convertView;
        }

        @Override
        public Integer getItem(int position) {
            // Reads ach directly; since ach holds 0..n-1, getItem(5) returns 5.
            return ach.get(position);
        }

        class ViewHolder {
            TextView loName;
            LinearLayout loParent;
            ImageView loIcon;
        }
        private void setViewHolder(View view) {
            DataAdapter.ViewHolder holder = new DataAdapter.ViewHolder();
            holder.loName = view.findViewById(R.id.loName);
            holder.loParent = view.findViewById(R.id.loParent);
            holder.loIcon = view.findViewById(R.id.loIcon);
            view.setTag(holder);
        }
    }
    /**
     * Joins one grid entry's display data; url holds the store id suffix, not a full address.
     */
    private class AppNm{
        public String name;
        String url;
        public Integer icon;

        AppNm(int num) {
            // Loads the whole string array again for each field and each cell, and indexes it by
            // num; that index must be below the array length.
            name = activity.getResources().getStringArray(R.array.otherNames)[num];
            icon = appsIcons[num];
            url = activity.getResources().getStringArray(R.array.otherIds)[num];
        }
    }
}
