/*
 * Shows the achievement screen as a list of rows, each holding up to three achievement cells, with
 * a category header and a done/total count on the rows that start a category. setData first loads
 * every row of the tach table into achData and counts completed rows per category into achCatData,
 * then attaches the adapter, which reads both maps while binding rows. The row layout comes from
 * the fixed arrays data, divider and dividerCat, which run in parallel by row index. Tapping a
 * filled cell opens one detail dialog for that achievement, with comment text taken from
 * achVerifier.
 */
package taltelin.myogafat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.myogafat.classes.achievements.AchVerifier;
import taltelin.myogafat.classes.AchViewer;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.presentation.achievements.AchCatManager;
import taltelin.myogafat.presentation.achievements.AchManager;

public class FAchievements extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.faList)
    ListView faList;

    /**
     * Takes no arguments; the fragment gets all its content from the database and the fixed arrays
     * below.
     */
    static FAchievements init() {
        return new FAchievements();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fachievements, container, false);
        // Binding must come before setData, because setData uses faList.
        unbinder = ButterKnife.bind(this, v);
        setData();
        return v;
    }

    public void setData(){
        // Without a context (fragment not attached) nothing is loaded and the list gets no
        // adapter.
        if (getContext() != null) {
            fillData();
            faList.setAdapter(new CustomAdapterSp(getContext()));
        }
    }

    /**
     * Completed count per category, keyed 0 to 5; fillData rebuilds it from zero on every call.
     */
    @SuppressLint("UseSparseArrays") HashMap<Integer, Integer> achCatData;
    /**
     * Record per achievement, keyed by the aid column; setAch looks up every id listed in data
     * here, so each such id needs a row in tach.
     */
    @SuppressLint("UseSparseArrays") HashMap<Integer, AchManager> achData;
    AchVerifier achVerifier;

    /**
     * Completed means a non-null, non-empty mdate. The mtype column is 1-based and is counted at
     * key mtype-1: a row with mtype 3 and an mdate adds one at key 2, shown on row 5, whose
     * dividerCat is 2.
     */
    void fillData(){
        // completed achievements per category (0..5)
        achCatData = new HashMap<>();
        achCatData.put(0, 0);
        achCatData.put(1, 0);
        achCatData.put(2, 0);
        achCatData.put(3, 0);
        achCatData.put(4, 0);
        achCatData.put(5, 0);
        achData = new HashMap<>();
        PDBHelper dbh = new PDBHelper(getContext());
        SQLiteDatabase db = dbh.getReadableDatabase();
        Cursor c = db.rawQuery("select * from tach", null);

        if (c != null) {
            // moveToFirst runs only when rows exist, so the do-while never reads from an empty
            // cursor.
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    // Every row is stored, done or not, so setAch can dim the ones without a date.
                    achData.put(c.getInt(c.getColumnIndex("aid")), new AchManager(c.getInt(c.getColumnIndex("aid")),  c.getString(c.getColumnIndex("mdate"))));
                    int s = c.getInt(c.getColumnIndex("mtype"));
                    if (c.getString(c.getColumnIndex("mdate")) != null && !c.getString(c.getColumnIndex("mdate")).equals(""))
                        achCatData.put(s-1, achCatData.get(s-1) + 1);
                } while (c.moveToNext());
            }
        }

        if (c!= null) {
            c.close();
        }
        // Constructed with the database before it is closed below; viewAch later asks it for each
        // achievement's comment.
        achVerifier = new AchVerifier(getActivity(), db);

        db.close();
        dbh.close();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each list position is one row of data; getView binds its three cells and, on divider rows,
     * the category header and progress.
     */
    private class CustomAdapterSp extends BaseAdapter {
        private Context mContext;
        public CustomAdapterSp(Context context) {
            mContext = context;
            this.inflater = ((Activity) mContext).getLayoutInflater();
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            filter = new ColorMatrixColorFilter(matrix);
            transformation = new MultiTransformation<>(
                    new BlurTransformation(14, 1), new GrayscaleTransformation());
            // Icon array is loaded once here and reused through getIconFast for every cell.
            icons = AchManager.Companion.getIconsAll(mContext);
            // total achievements per category
            achCatDataTotal = new HashMap<>();
            // Each total equals the number of non -1 ids in that category's rows of data: category
            // 0 spans rows 0 to 2 with 3+3+2 = 8. Adding an id to data needs the matching total
            // raised.
            achCatDataTotal.put(0, 8);
            achCatDataTotal.put(1, 4);
            achCatDataTotal.put(2, 6);
            achCatDataTotal.put(3, 9);
            achCatDataTotal.put(4, 5);
            achCatDataTotal.put(5, 6);
        }
        @Override
        public int getCount() {
            // data, divider and dividerCat must all have this length, since each is indexed by
            // position.
            return divider.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        ColorMatrixColorFilter filter;
        LayoutInflater inflater;
        private TypedArray icons;
        @SuppressLint("UseSparseArrays") HashMap<Integer, Integer> achCatDataTotal;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderSports holder;
            // New views get a holder stored as their tag and recycled ones reuse it, so the
            // findViewById calls run once per view.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_achievements, parent, false);
                holder = getViewHolder(convertView);
            } else holder = (ViewHolderSports) convertView.getTag();
            // All three cells are rebound on every call, because a recycled view still shows
            // another position's cells.
            setAch(holder, position, 0);
            setAch(holder, position, 1);
            setAch(holder, position, 2);

            if (divider[position]) {
                holder.loaSeparator.setVisibility(View.VISIBLE);
                // AchCatManager.getName takes the 1-based category, while achCatData and achCatDataTotal
                // are keyed 0-based.
                holder.loaCatName.setText(AchCatManager.Companion.getName(mContext, dividerCat[position]+1));
                holder.loaCatProgress.setText(String.format(Locale.US, "%d/%d", achCatData.get(dividerCat[position]), achCatDataTotal.get(dividerCat[position])));
            } else holder.loaSeparator.setVisibility(View.GONE);

            return convertView;
        }

        /**
         * Fills cell item (0 to 2) of row pos from data[pos][item]; a done cell shows its medal
         * and icon at full opacity, an open one is dimmed and its icon blurred and grayed.
         */
        private void setAch(ViewHolderSports holder, int pos, int item){
            final int id = data[pos][item];
            // 4 is View.INVISIBLE and 0 is View.VISIBLE; an empty cell (-1) stays invisible but
            // keeps its width, so the other cells stay in their columns, and the rest is skipped.
            holder.lachL[item].setVisibility(id==-1?4:0);
            if (id != -1){
                holder.lachName[item].setText(AchManager.Companion.getName(mContext, id));
                // Same rule as fillData: a non-null, non-empty mdate means done, giving alpha 1
                // here, otherwise 0.2 for the medal and 0.1 for the icon.
                boolean done = (achData.get(id).getMdate() != null && !achData.get(id).getMdate().equals(""));
                holder.lachMedal[item].setAlpha(done?1f:0.2f);
                holder.lachIcon[item].setAlpha(done?1f:0.1f);
                Glide.with(mContext).load(done?R.drawable.ach_medal:R.drawable.ach_medal_list_not_done).into(holder.lachMedal[item]);
                if (done)
                    Glide.with(mContext).load(AchManager.Companion.getIconFast(icons, id)).into(holder.lachIcon[item]);
                else
                    Glide.with(mContext).load(AchManager.Companion.getIconFast(icons, id)).apply(RequestOptions.bitmapTransform(transformation)).into(holder.lachIcon[item]);
                // The listener is replaced on every bind, so a recycled cell opens the id it now
                // shows.
                holder.lachL[item].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewAch(id);
                    }
                });
            }
        }
        /**
         * Blur followed by grayscale, applied only to icons of achievements not yet done.
         */
        private MultiTransformation<Bitmap> transformation;
        private ViewHolderSports getViewHolder(View v) {
            ViewHolderSports viewHolderSports = new ViewHolderSports();
            viewHolderSports.loaSeparator = v.findViewById(R.id.loaSeparator);
            viewHolderSports.loaCatProgress = v.findViewById(R.id.loaCatProgress);
            viewHolderSports.loaCatName = v.findViewById(R.id.loaCatName);
            viewHolderSports.lachL[0] = v.findViewById(R.id.lachL1);
            viewHolderSports.lachL[1] = v.findViewById(R.id.lachL2);
            viewHolderSports.lachL[2] = v.findViewById(R.id.lachL3);
            viewHolderSports.lachMedal[0] = v.findViewById(R.id.lachMedal1);
            viewHolderSports.lachMedal[1] = v.findViewById(R.id.lachMedal2);
            viewHolderSports.lachMedal[2] = v.findViewById(R.id.lachMedal3);
            viewHolderSports.lachIcon[0] = v.findViewById(R.id.lachIcon1);
            viewHolderSports.lachIcon[1] = v.findViewById(R.id.lachIcon2);
            viewHolderSports.lachIcon[2] = v.findViewById(R.id.lachIcon3);
            viewHolderSports.lachName[0] = v.findViewById(R.id.lachName1);
            viewHolderSports.lachName[1] = v.findViewById(R.id.lachName2);
            viewHolderSports.lachName[2] = v.findViewById(R.id.lachName3);
            v.setTag(viewHolderSports);
            return viewHolderSports;
        }

    }
    // achievement ids per list row, -1 marks an empty cell
    Integer [][] data = {
            {1, 2, 3},
            {4, 34, 36},
            {35, 37, -1},
            {5, 6, 7},
            {8, -1, -1},
            {9, 10, 11},
            {12, 13, 14},
            {15, 16, 17},
            {18, 32, 38},
            {19, 20, 21},
            {22, 23, 24},
            {25, 26, -1},
            {27, 28, 29},
            {30, 31, 33},
    };
    // rows that start a category, and the category index shown there
    boolean[] divider = {true, false, false, true, false, true, false, true, false, false, true, false, true, false};
    /**
     * Holds -1 on rows that are not dividers, where getView never reads it; on divider rows the
     * value is the 0-based key into achCatData and achCatDataTotal.
     */
    int[] dividerCat = {0, -1, -1, 1, -1, 2, -1, 3, -1, -1, 4, -1, 5, -1};

    /**
     * Views of one list row: the category header plus four parallel arrays holding one entry per
     * cell, indexed by setAch's item.
     */
    static class ViewHolderSports {
        LinearLayout loaSeparator;
        TextView loaCatProgress;
        TextView loaCatName;
        RelativeLayout[] lachL = {null, null, null};
        ImageView[] lachMedal = {null, null, null};
        ImageView[] lachIcon = {null, null, null};
        TextView[] lachName = {null, null, null};
    }

    /**
     * The detail dialog that is open, or null once its result callback has run.
     */
    Dialog dAch = null;
    private void viewAch(int achId){
        // A second tap while the dialog is showing is ignored, and a detached fragment opens
        // nothing.
        if (getActivity() != null && (dAch == null || !dAch.isShowing())){
            dAch = new Dialog(getActivity());
            AchViewer.init(dAch, getActivity(), achId, achVerifier.getAchComment(achId), new AchViewer.Resultant() {
                @Override
                public void result() {
                    dAch = null;
                }
            });
        }
    }
}
