/*
 * Shows saved body measurements newest first, one row per record with a non-empty weight: date,
 * weight, any chest, waist and hip lengths, an arrow comparing the weight with the next older
 * record, and a month header above the first row of each month. onCreateView binds views and opens
 * a readable database once; each onStart calls updateData, which reruns the query, installs a
 * fresh adapter over the new cursor and toggles between the list and an empty-state panel. Tapping
 * a row passes its record id to AddMeasure.Start, and the empty-state add button passes -1.
 * onDestroy closes the cursor, database and helper.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Converter;
import taltelin.myogafat.helpers.Utils;

public class WeightList extends Fragment{
    @BindView(R.id.fwlList) ListView fwlList;
    @BindView(R.id.fwlND) LinearLayout fwlND;
    /**
     * The helper and database are created once per fragment instance and kept across view
     * recreation until onDestroy; the cursor is replaced on every updateData call.
     */
    PDBHelper helper = null;
    SQLiteDatabase sqlDB = null;
    Cursor cursor = null;
    Unbinder unbinder;
    Converter converter;



    /**
     * Builds the fragment with no arguments; all state is created later in onCreateView and
     * onStart.
     */
    public static WeightList init(){
        return new WeightList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weight_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        converter = new Converter(getContext());




        // The helper guard means a recreated view reuses the already open database instead of
        // opening another.
        if(helper == null) {
            helper = new PDBHelper(getContext());
            sqlDB = helper.getReadableDatabase();
        }
        fwlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The record id comes from the tag getView stored on the listdate view, because
                // the adapter's getItemId always returns 0 and the id parameter carries nothing.
                AddMeasure.Start(getActivity(), (Integer)view.findViewById(R.id.listdate).getTag());
            }
        });
        rootView.findViewById(R.id.fwlNDAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity()!=null) AddMeasure.Start(getActivity(), -1);
            }
        });

        return rootView;
    }


    /**
     * Runs on every onStart, so the list reflects records changed while the fragment was not
     * visible.
     */
    void updateData(){

        // The old cursor is closed before the query replaces it; the adapter built over it is
        // dropped by the setAdapter call below.
        if(cursor != null) cursor.close();
        // Descending mdate order is what getView relies on: position - 1 is the newer record and
        // position + 1 the older one.
        cursor = sqlDB.rawQuery("select _id, weight, mdate, gryd, bedra, talia from tmeasures where weight!=\"\" and weight is not null order by mdate desc", null);
        CustomAdapterW ca = new CustomAdapterW(getContext(), cursor);
        fwlList.setAdapter(ca);
        // Exactly one of the list and the empty-state panel is visible; the panel shows only when
        // the query returns no rows.
        fwlList.setVisibility((cursor != null) && (cursor.getCount() == 0) ? View.GONE : View.VISIBLE);
        fwlND.setVisibility((cursor != null) && (cursor.getCount() == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads every row by moving the shared cursor to its position; getItem returns null and
     * getItemId 0, so row identity travels only through view tags.
     */
    public class CustomAdapterW extends BaseAdapter {
        /**
         * Caches per position whether the month header is shown; 0 means not yet computed. Sized
         * from the cursor at construction, so a new cursor needs a new adapter, which updateData
         * provides.
         */
        private int[] mRowStates;
        private static final int SECTIONED_STATE = 1;
        private static final int REGULAR_STATE = 2;
        private Cursor mCursor;
        private Context mContext;
        CustomAdapterW (Context context, Cursor cursor) {
            mContext = context;
            mCursor = cursor;
            mRowStates = new int[getCount()];
        }

        @Override
        public int getCount() {
            return mCursor.getCount();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            boolean needSection;
            View view=convertView;
            ViewHolderWeight viewHolder;
            if(view == null) {
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                view = inflater.inflate(R.layout.list_weight, parent, false);
                viewHolder = getViewHolder(view);
            } else {
                viewHolder = (ViewHolderWeight)view.getTag();
            }
            // getView moves the cursor to neighbouring rows and back, so each read of the current
            // row must come after a move to position.
            mCursor.moveToPosition(position);
            viewHolder.listdate.setTag(mCursor.getInt(mCursor.getColumnIndex("_id")));
            String sweight = converter.getWeightString(mCursor.getString(mCursor.getColumnIndex("weight")));

            Calendar calDate = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
            viewHolder.listdate.setText(String.format("%s %s", Utils.getDotDate(calDate), Utils.getDateLine( calDate, "t")));
            viewHolder.listweight.setText(String.format("%s %s", sweight, converter.getSufW()));

            String lenChest = converter.getLengthString(mCursor.getString(mCursor.getColumnIndex("gryd")));
            String lenWaist = converter.getLengthString(mCursor.getString(mCursor.getColumnIndex("talia")));
            String lenHips = converter.getLengthString(mCursor.getString(mCursor.getColumnIndex("bedra")));
            // A measurement whose converted string is empty hides its whole block, label included.
            viewHolder.lwChestL.setVisibility(lenChest.equals("") ? View.GONE : View.VISIBLE);
            viewHolder.lwWaistL.setVisibility(lenWaist.equals("")?View.GONE:View.VISIBLE);
            viewHolder.lwHipsL.setVisibility(lenHips.equals("")?View.GONE:View.VISIBLE);

            viewHolder.lwChest.setText(String.format("%s %s", lenChest, converter.getSufL()));
            viewHolder.lwWaist.setText(String.format("%s %s", lenWaist, converter.getSufL()));
            viewHolder.lwHips.setText(String.format("%s %s", lenHips, converter.getSufL()));

            // Center the weight when no body measurements are shown
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)viewHolder.listweight.getLayoutParams();
            // Passing -1 adds the centering rule and 0 clears it; it is set on every bind because
            // a recycled row may still carry the rule from its previous record.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, (viewHolder.lwChestL.getVisibility()== View.GONE &&
                            viewHolder.lwWaistL.getVisibility()== View.GONE &&
                            viewHolder.lwHipsL.getVisibility()== View.GONE)?-1:0
                    );
            viewHolder.listweight.setLayoutParams(lp);

            // A month header is shown above the first entry of each month
            int thisMonth = calDate.get(Calendar.YEAR) * 12 + calDate.get(Calendar.MONTH);
            // thisMonth is year * 12 + month, so each year-month pair maps to one number and
            // December followed by January differ by 1. A cached state skips the neighbour lookup
            // when the row is rebound.
            switch (mRowStates[position]) {
                case SECTIONED_STATE:
                    needSection=true;
                    break;
                case REGULAR_STATE:
                    needSection=false;
                    break;
                default:
                    // The first row always gets a header; any other row gets one only if its month
                    // differs from the newer row above it. A failure reading that row means no
                    // header.
                    if(position==0) needSection=true;
                    else{
                        try{
                            mCursor.moveToPosition(position-1);
                            Calendar prevMonth = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")));
                            needSection = (thisMonth!=prevMonth.get(Calendar.YEAR) * 12 + prevMonth.get(Calendar.MONTH));
                        }
                        catch(Exception e){
                            needSection = false;
                        }
                        // Restores the cursor to the current row for the reads that follow.
                        mCursor.moveToPosition(position);
                    }
                    mRowStates[position] = needSection ? SECTIONED_STATE : REGULAR_STATE;
            }

            // prevW is the older record's weight and nextW this row's. Example: older 70.5, this
            // row 69.8 gives prevW > nextW, so a down arrow in colorPrimaryDark; a rise gives an
            // up arrow in colorAccentDark, equal weights the equal arrow.
            if(position+1 < mCursor.getCount()){
                mCursor.moveToPosition(position+1);
                float prevW = converter.getClearedValue(mCursor.getString(mCursor.getColumnIndex("weight")));
                mCursor.moveToPosition(position);
                float nextW = converter.getClearedValue(mCursor.getString(mCursor.getColumnIndex("weight")));
                if(prevW>nextW){
                    viewHolder.listWeightArrow.setImageResource(R.drawable.arrow_bottom);
                    viewHolder.listweight.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                }
                else if(prevW<nextW){
                    viewHolder.listWeightArrow.setImageResource(R.drawable.arrow_top);
                    viewHolder.listweight.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentDark));
                }
                else {
                    viewHolder.listWeightArrow.setImageResource(R.drawable.arrow_equal);
                    viewHolder.listweight.setTextColor(ContextCompat.getColor(mContext, R.color.Headline));
                }
            }
            else {
                // The oldest record has nothing older to compare with and is styled as a decrease.
                viewHolder.listWeightArrow.setImageResource(R.drawable.arrow_bottom);
                viewHolder.listweight.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            }

            viewHolder.lwSeparator.setVisibility(needSection?View.VISIBLE:View.GONE);
            if(needSection) {
                // The header is the full month name and year in the default locale; the next step
                // upper-cases its first character so a month name formatted in lowercase starts
                // with a capital.
                SimpleDateFormat inputFormat = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());
                String date = inputFormat.format(calDate.getTime());
                date = date.substring(0, 1).toUpperCase() + date.substring(1);
                viewHolder.lwSeparator.setText(date);
            }
            return view;
        }

        /**
         * Looks up the row's views once per inflated row and stores the holder as the view's tag,
         * which getView reads back when the row is recycled.
         */
        private ViewHolderWeight getViewHolder(View view){
            ViewHolderWeight viewHolder = new ViewHolderWeight();
            viewHolder.listdate = (TextView)view.findViewById(R.id.listdate);
            viewHolder.listweight = (TextView)view.findViewById(R.id.listweight);
            viewHolder.lwChestL = (LinearLayout)view.findViewById(R.id.lwChestL);
            viewHolder.lwWaistL = (LinearLayout)view.findViewById(R.id.lwWaistL);
            viewHolder.lwHipsL = (LinearLayout)view.findViewById(R.id.lwHipsL);
            viewHolder.lwChest = (TextView)view.findViewById(R.id.lwChest);
            viewHolder.lwWaist = (TextView)view.findViewById(R.id.lwWaist);
            viewHolder.lwHips = (TextView)view.findViewById(R.id.lwHips);
            viewHolder.listWeightArrow = (ImageView)view.findViewById(R.id.listWeightArrow);
            viewHolder.lwSeparator = (TextView)view.findViewById(R.id.lwSeparator);
            view.setTag(viewHolder);
            return viewHolder;
        }
    }

    static class ViewHolderWeight{
        TextView listdate, listweight, lwChest, lwHips, lwWaist, lwSeparator;
        LinearLayout lwChestL, lwHipsL, lwWaistL;
        ImageView listWeightArrow;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, since the fragment instance can outlive its
        // view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Close failures are swallowed so the database and helper are still closed.
            if(cursor != null) cursor.close();} catch (Exception e){}
        try{
            sqlDB.close();
            helper.close();}
            catch (Exception e){}
    }


}
