/*
 * Shows the history of finished workouts read from the local SQLite database, newest first, or an
 * empty-state panel whose button starts the next workout when there are none. The view is inflated
 * and wired in onCreateView, the query reruns on every onStart so returning to the fragment shows
 * fresh data, and a footer under the list shows the workout count. The database helper, connection
 * and cursor outlive view recreations and are closed only in onDestroy.
 */
package taltelin.myogafat;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Locale;

import taltelin.myogafat.classes.SportListAdapter;
import taltelin.myogafat.classes.training.DialogSetTrain;
import taltelin.myogafat.db.PDBHelper;

public class SportList extends Fragment {

    public static SportList init() {
        SportList sportList = new SportList();
        return sportList;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.fragment_sport_list, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The helper and connection outlive the view, so they are created once and reopened only
        // if the connection was closed.
        if (helper == null) helper = new PDBHelper(getContext());
        if (sqlDB == null || !sqlDB.isOpen()) sqlDB = helper.getReadableDatabase();
        // An empty footer container is added once here, before updateUI first sets an adapter;
        // setFooter later swaps its content instead of adding more footers.
        footer = new LinearLayout(getContext());
        fslList.addFooterView(footer);
        fslList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                // Only workout rows carry the lsDate view, whose tag holds the id passed to
                // ViewTrainDone; a click on the footer finds no such view and does nothing.
                if(v.findViewById(R.id.lsDate)!=null)
                    ViewTrainDone.Start(getActivity(), (Integer) v.findViewById(R.id.lsDate).getTag());
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateUI();
    }

    @BindView(R.id.fslList)
    ListView fslList;
    @BindView(R.id.fslND)
    LinearLayout fslND;
    @BindView(R.id.fslNDStart)
    Button fslNDStart;
    PDBHelper helper = null;
    SQLiteDatabase sqlDB = null;
    Cursor c = null;
    LinearLayout footer = null;
    void updateUI(){
        // actids falls back to the template's act_ids, and level and cday fall back to 0, when a
        // done workout has no matching row in the joined tables.
        String query = "select t1._id as _id, mdate, ldoing, " +
                "case when actids is null then act_ids else actids end as actids, ctid, " +
                "case when level is null then 0 else level end as level,  " +
                "case when cday is null then 0 else cday end as cday, name, lcalory, ccid " +
                "from tdcomplex t1 left outer join (" +
                "select t1._id as _id, ccid, level, cday, act_ids, name from tcomplextrain t1 left join tcomplex t2 on t1.ccid = t2.cid" +
                ") t2 on t1.ctid = t2._id" +
                " order by mdate desc";
        Cursor old = c;
        c = sqlDB.rawQuery(query, null);
        fslList.setAdapter(new SportListAdapter(getContext(), c));
        // The old cursor is closed only after the list has its new adapter, so the list never
        // reads from a closed cursor.
        if (old != null) old.close();

        fslList.setVisibility(c != null && c.getCount() == 0 ? View.GONE : View.VISIBLE);
        fslND.setVisibility(c != null && c.getCount() == 0 ? View.VISIBLE : View.GONE);
        if(c != null && c.getCount()==0)
            fslNDStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) DialogSetTrain.startNextWorkout(getActivity());
                }
            });
        if(c!=null && c.getCount()>0) setFooter();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    private void setFooter(){
        // Clearing first keeps repeated onStart calls from stacking rows; with 12 workouts the
        // text reads the workouts label followed by ": 12.".
        footer.removeAllViews();
        View f = getActivity().getLayoutInflater().inflate(R.layout.list_foooter, footer, false);
        TextView txtFoot = f.findViewById(R.id.lfData);
        txtFoot.setText(String.format(Locale.US, "%s: %d.", getString(R.string.workouts), c.getCount()));
        footer.addView(f);
    }

    Unbinder unbinder;
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            if(c!=null)c.close();
        }catch (Exception ignored){}
        try{
            sqlDB.close();
            helper.close();
        }catch (Exception ignored){}
    }
}
