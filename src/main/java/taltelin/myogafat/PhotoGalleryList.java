/*
 * Shows a three-column grid of measurement photos read from the local SQLite table tmeasures,
 * newest first, or an empty-state panel with a button when no row qualifies. onCreateView binds
 * the views, sets up the grid, calls fillList and wires item clicks. fillList fills two parallel
 * lists, one of PGListData records and one of their row ids, then fillNullData picks which view is
 * visible. DataAdapter reads both lists by the same position, so they must stay equal in length
 * and order. A tapped tile passes its row id to AddMeasure.Start, and the empty-state button
 * passes -1.
 */
package taltelin.myogafat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import taltelin.myogafat.classes.measure.Converter;
import taltelin.myogafat.classes.measure.PhotoClass;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class PhotoGalleryList extends Fragment {
    @BindView(R.id.fpglList)
    GridView fpglList;
    @BindView(R.id.fpglPhotosNoButton)
    Button fpglPhotosNoButton;
    @BindView(R.id.fpglPhotosNoL)
    LinearLayout fpglPhotosNoL;
    Unbinder unbinder;

    /**
     * Rows whose photo passed PhotoClass.checkPhoto, in query order; entry i belongs to the same
     * row as entry i of pgListDataI.
     */
    ArrayList<PGListData> pgListData;
    ArrayList<Integer> pgListDataI;

    /**
     * Returns a fresh fragment with no arguments; all data is loaded later in onCreateView.
     */
    public static PhotoGalleryList init(){
        PhotoGalleryList pg = new PhotoGalleryList();
        return pg;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photo_gallery_list, container, false);
        unbinder = ButterKnife.bind(this,v);

        fpglList.setNumColumns(3);
        fpglList.setVerticalSpacing(5);
        fpglList.setHorizontalSpacing(5);

        // Must run after ButterKnife.bind, because fillList and fillNullData touch the bound grid
        // and empty-state layout.
        fillList();
        fpglList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id comes from the tag that getView stored on lpgParent, not from
                // position; the activity check skips the launch once the fragment is detached.
                if(getActivity()!=null)
                AddMeasure.Start(getActivity(), (Integer) view.findViewById(R.id.lpgParent).getTag());
            }
        });
        return v;
    }

    void fillList(){
        // Without a context nothing is queried and the views keep their layout defaults.
        if(getContext()==null)return;
        pgListData = new ArrayList<>();
        pgListDataI = new ArrayList<>();
        PDBHelper dbHelper = new PDBHelper(getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The query only drops null and empty photo values; checkPhoto filters further, so the
        // grid can hold fewer tiles than the cursor has rows.
        Cursor c = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate desc", null);
        if(c!=null && c.getCount()>0){
            c.moveToFirst();
            while (!c.isAfterLast()){
                // Both lists are appended in the same branch, which keeps their indexes aligned.
                if(PhotoClass.checkPhoto(c.getString(c.getColumnIndex("photo")))){
                    pgListData.add(new PGListData(c.getInt(c.getColumnIndex("_id")), c.getString(c.getColumnIndex("photo")), Converter.getDoubleData(c.getString(c.getColumnIndex("weight"))), c.getString(c.getColumnIndex("mdate"))));
                    pgListDataI.add(c.getInt(c.getColumnIndex("_id")));
                }
                c.moveToNext();
            }
        }
        // Cursor, database and helper are closed in that order once every row has been copied into
        // the lists.
        if(c!=null)c.close();
        db.close();
        dbHelper.close();
        fillNullData();
        // With zero usable rows no adapter is set; fillNullData has already hidden the grid.
        if(pgListData.size()>0){
            fpglList.setAdapter(new DataAdapter(getContext()));
        }
    }

    void fillNullData(){
        // Exactly one of the two views is shown: size 0 gives panel VISIBLE and grid GONE, size 3
        // gives panel GONE and grid VISIBLE.
        fpglPhotosNoL.setVisibility(pgListData.size()==0?View.VISIBLE:View.GONE);
        fpglList.setVisibility(pgListData.size()>0?View.VISIBLE:View.GONE);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @OnClick(R.id.fpglPhotosNoButton)
    public void onViewClicked() {
        // -1 goes where a tile would pass a real row id.
        if(getActivity()!=null)
            AddMeasure.Start(getActivity(), -1);
    }

    /**
     * Backed by pgListDataI, but getView and getCount read pgListData, relying on the two lists
     * matching.
     */
    public class DataAdapter extends ArrayAdapter<Integer> {
        Context mContext;
        Converter converter;

        DataAdapter(Context context) {
            // Layout resource 0 is never used, because getView inflates list_pg itself.
            super(context, 0, pgListDataI);
            mContext = context;
            converter = new Converter(mContext);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            ViewHolder cH = null;
            // On first use convertView is null, so getTag throws, the exception is swallowed and
            // cH stays null, which forces a fresh inflate below.
            try {
                cH = (ViewHolder) convertView.getTag();
            } catch (Exception ignored) {

            }

            if (cH == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_pg, null);
                setViewHolder(convertView);
                cH = (ViewHolder) convertView.getTag();
            }
            PGListData _pg = pgListData.get(position);
            Glide.with(mContext)
                    .load(_pg.photo)
                    .into(cH.lpgIcon);
            cH.lpgWeight.setText(converter.getValWe(_pg.weight,true));
            cH.lpgDate.setText(Utils.getDotDate(Utils.getCalendar(_pg.date)));
            // This tag is what the grid's click listener reads to find the measurement id.
            cH.lpgParent.setTag(_pg.id);
            return convertView;
        }

        @Override
        public int getCount() {
            return pgListData.size();
        }

        @Override
        public Integer getItem(int position) {
            return pgListDataI.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position, not the database id; the id travels through the lpgParent tag.
            return position;
        }

        /**
         * Looks up the four child views once and stores them as the view's tag so recycled views
         * skip findViewById.
         */
        private void setViewHolder(View v) {
            ViewHolder cH = new ViewHolder();
            cH.lpgWeight = (TextView) v.findViewById(R.id.lpgWeight);
            cH.lpgDate = (TextView) v.findViewById(R.id.lpgDate);
            cH.lpgParent = (LinearLayout) v.findViewById(R.id.lpgParent);
            cH.lpgIcon = (ImageView) v.findViewById(R.id.lpgIcon);
            v.setTag(cH);
        }

        class ViewHolder {
            TextView lpgWeight;
            TextView lpgDate;
            LinearLayout lpgParent;
            ImageView lpgIcon;
        }
    }

    /**
     * Immutable snapshot of one qualifying row: id, photo path, weight parsed by
     * Converter.getDoubleData, and the raw mdate string.
     */
    class PGListData{
        final private int id;
        final private String photo;
        final private float weight;
        final private String date;

        PGListData(int id, String photo, float weight, String date) {
            this.id = id;
            this.photo = photo;
            this.weight = weight;
            this.date = date;
        }
    }
}
