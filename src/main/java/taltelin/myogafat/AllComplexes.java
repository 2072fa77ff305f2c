/*
 * Lists the training complexes stored in the database, each with its difficulty, icon, day count
 * and completion progress, plus a footer row that starts creating a new complex. The database is
 * opened in onViewCreated and kept, together with the current cursor, until onDestroy. updateUI
 * reruns the query on each onStart and after a rename or a change of active complex, and each time
 * swaps in a new adapter. A tap opens the program dialog, where starting makes that complex active
 * and refreshes this list and the main activity's home page. A long press renames the complex
 * where that is allowed.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Locale;

import taltelin.myogafat.classes.Complex;
import taltelin.myogafat.classes.ComplexAdd;
import taltelin.myogafat.classes.ComplexInfo;
import taltelin.myogafat.classes.DialogViewProgram;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.classes.exercises.ExerciseData;

public class AllComplexes extends Fragment {
    View rootView;
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    Cursor cursor = null;
    /**
     * Id of the complex currently marked active; it is read in onViewCreated and updated when the
     * user starts another complex.
     */
    int activeComplex;
    int markedPos;
    static AllComplexes init() {
        AllComplexes fragment = new AllComplexes();
        return fragment;
    }

    @BindView(R.id.acList)  ListView listView;
    Unbinder unbinder;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_complexes, container, false);
        unbinder = ButterKnife.bind(this, v);
        // footer item for adding a new complex
        if (getActivity()==null || getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)==null){return v;}
        LayoutInflater inflaterFooter = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View actionView = inflaterFooter.inflate(R.layout.list_complexes_new, null, false);
        listView.addFooterView(actionView);
        return v;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity()==null) return;
        //open db
        helper =		new PDBHelper(getActivity());
        sqlDB =         helper.getReadableDatabase();
        rootView = view;
        activeComplex = Complex.getActiveComplex(getActivity());
        markedPos = -1;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer counts in getCount, so positions below getCount-1 are complex rows
                // and the last position is the footer. Each row carries its complex id as the tag
                // of lcLL, set in getView.
                if (position < listView.getCount()-1){
                    showComplex((Integer) view.findViewById(R.id.lcLL).getTag());
                } else {
                    ComplexAdd.createNameDialog(getActivity());
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {
                if (getActivity()==null) return true;
                if (position < listView.getCount()-1){
                    int complexId = (Integer) view.findViewById(R.id.lcLL).getTag();
                    // Renaming is offered only for complexes ComplexAdd allows. Its callback
                    // rereads the active complex and reloads the list so the new name shows.
                    if (ComplexAdd.canEditName(complexId)) {
                        ComplexAdd.createNameDialog(getActivity(), complexId, new ComplexAdd.ComplexUpdate() {
                            @Override
                            public void update() {
                                activeComplex = Complex.getActiveComplex(getActivity());
                                updateUI();
                            }
                        });
                    }
                } else {
                    ComplexAdd.createNameDialog(getActivity());
                }
                return true;
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        updateUI();
    }
    /**
     * Left-joins each non-deleted complex to its per-complex day counts. totalDays counts its rows
     * in tcomplextrain, and totalDaysCompleted counts those with cdonet above 0. A complex with no
     * days gets 0 for both instead of NULL.
     */
    private void updateUI(){
        StringBuilder query = new StringBuilder();
        query.append("select t1._id as _id, cid, name, icon, payed, hard, ");
        query.append("    case when totalDays IS NULL then 0 else totalDays end as totalDays,");
        query.append("    case when totalDaysCompleted IS NULL then 0 else totalDaysCompleted end as totalDaysCompleted");
        query.append(" from tcomplex t1 left join (");
        query.append("select ccid, count(*) as totalDays, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain group by ccid");
        query.append(") t2 on t1.cid=t2.ccid where deleted=0 order by cid");
        // The old cursor is closed only after the new adapter replaces the one still reading from
        // it.
        Cursor oldCursor = cursor;
        cursor = sqlDB.rawQuery(query.toString(), null);
        if (getActivity()!=null) {
            listView.setAdapter(new CustomAdapter(getActivity(), cursor));
            if (oldCursor != null) oldCursor.close();
        }
    }
    /**
     * Reads rows straight from the cursor by position. getItem and getItemId are not used by the
     * click handlers, which take the id from the row tag instead.
     */
    private class CustomAdapter extends BaseAdapter {
        private Cursor mCursor;
        private Context mContext;
        CustomAdapter(Context context, Cursor cursor) {
            mContext = context;
            mCursor = cursor;
        }

        @Override
        public int getCount() {
            return mCursor.getCount();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @NonNull
        @Override
        public View getView(int i, View rView, @NonNull ViewGroup viewGroup) {
            // Moves the shared cursor to the requested row before any column is read, so every
            // value below comes from row i.
            mCursor.moveToPosition(i);
            int cid = mCursor.getInt(mCursor.getColumnIndex("cid"));
            if (rView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rView = inflater.inflate(R.layout.list_complexes, null);
            }
            // Rows are reused, so the tag and every view below are set again on each call.
            // Complexes with cid up to 3 take their name from ComplexInfo; the others use the name
            // stored in the row.
            rView.findViewById(R.id.lcLL).setTag(cid);
            //icon hard
            ((ImageView)rView.findViewById(R.id.lcHard)).setImageResource(ExerciseData.getHardIcon(mCursor.getInt(mCursor.getColumnIndex("hard"))));
            //icon complex
            ((ImageView)rView.findViewById(R.id.lcIcon)).setImageResource(ComplexInfo.getListIconById(cid));
            //line background
            rView.findViewById(R.id.lcLL).setBackground(ContextCompat.getDrawable(mContext, ComplexInfo.getBGById(cid)));
            //name
            ((TextView)rView.findViewById(R.id.lcName)).setText((cid <=3 ? ComplexInfo.getName(mContext, cid) : mCursor.getString(mCursor.getColumnIndex("name"))));
            //descr
            int totalDaysCompleted = mCursor.getInt(mCursor.getColumnIndex("totalDaysCompleted"));
            // The percentage divides by 1 when there are no days, giving 0 rather than NaN: 3 of
            // 12 days gives 25, and 0 of 0 gives 0.
            int totalDays = mCursor.getInt(mCursor.getColumnIndex("totalDays"));
            ((TextView)rView.findViewById(R.id.lcTrainCnt)).setText(String.format(Locale.US,"%s %d", mContext.getString(R.string.lc_day), totalDays));
            ((TextView)rView.findViewById(R.id.lcDone)).setText(String.format(Locale.US, mContext.getString(R.string.ac_done_elem),
                    totalDaysCompleted, totalDays,
                    100f * totalDaysCompleted / (totalDays!=0?totalDays:1)));
            // With totalDays 0 the bar's max is 0, so it shows empty. A payed value above 0 shows
            // the lock view; otherwise the lock is hidden but keeps its space.
            ProgressBar pb = rView.findViewById(R.id.lcProgress);
            pb.setMax(totalDays);
            pb.setProgress(totalDaysCompleted);
            //locked
            rView.findViewById(R.id.lcLocked).setVisibility(
                    mCursor.getInt(mCursor.getColumnIndex("payed")) > 0 ? View.VISIBLE : View.INVISIBLE
            );
            return rView;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens the program dialog for the tapped complex. Its start callback acts only when a
     * different complex was chosen: it saves that complex as active, reloads the list and
     * refreshes the home page, which requires the host to be a MainActivity.
     */
    public void showComplex(Integer cid){
        if (getActivity()==null) return;
        DialogViewProgram.show(getActivity(), new DialogViewProgram.DialogViewProgramI() {
            @Override
            public void start() {
                if (cid!=activeComplex && getActivity()!=null){
                    activeComplex =cid;
                    Complex.setActiveComplex(getActivity(), activeComplex);
                    updateUI();
                    ((MainActivity) (Activity) getActivity()).updateHomePage();
                }
            }
        }, cid, activeComplex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the cursor, then the database and helper, ignoring any exception so a failed
        // close does not stop the teardown.
        try {if (cursor != null) cursor.close();    } catch (Exception ex) {}
        try {sqlDB.close();     helper.close();     } catch (Exception ex) { }
    }
}
