/*
 * Fills a fixed list of 14 rows. Each row shows up to three achievement tiles, and some rows also
 * show a category header with a done/total counter. Three parallel arrays indexed by list position
 * describe the rows: data holds the achievement ids per tile, divider says whether the header
 * shows, and dividerCat gives the header's category. Completion state comes from the achData map
 * passed in, and per-category done counts come from achCatData. Each tile's tap is forwarded with
 * its id to the AchievementsListView callback.
 */
package taltelin.myogafat.classes.achievements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.myogafat.R;
import taltelin.myogafat.presentation.achievements.AchCatManager;
import taltelin.myogafat.presentation.achievements.AchManager;

public class AchievementsListAdapter extends BaseAdapter {
    /**
     * One row per list position, with -1 marking an empty tile slot that gets hidden. All three
     * arrays must keep the same length, since getCount uses divider while setAch and getView index
     * data and dividerCat with the same position.
     */
    final Integer[][] data = new Integer[][]{{1, 2, 3}, {4, 34, 36}, {35,-1,-1}, {5, 6, 7}, {8,-1,-1}, {9,10, 11}, {12, 13, 14}, {15, 16, 17}, {18, 32, 38}, {19, 20, 21}, {22, 23, 24}, {25, 26, -1}, {27, 28, 29}, {30, 31, 33}};
    final boolean[] divider = new boolean[]{true, false, false, true, false, true, false, true, false, false, true, false, true, false};
    /**
     * Category index for header rows and -1 on other rows; it is only read where divider is true.
     */
    final int[] dividerCat = new int[]{0, -1, -1, 1, -1, 2, -1, 3, -1, -1, 4, -1, 5, -1};
    SparseIntArray achCatDataTotal;
    private final SparseIntArray achCatData;
    private final SparseArray<AchManager> achData;
    private final AchievementsListView achievementsListView;
    LayoutInflater inflater;
    private Context mContext;
    private MultiTransformation<Bitmap> transformation;
    private TypedArray icons;

    public AchievementsListAdapter(Context mContext, SparseIntArray achCatData, SparseArray<AchManager> achData, AchievementsListView achievementsListView) {
        this.mContext = mContext;
        this.achCatData = achCatData;
        this.achData = achData;
        this.achievementsListView = achievementsListView;
        inflater = LayoutInflater.from(mContext);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        // Applied only to icons of achievements not yet earned: blur first, then grayscale.
        transformation = new MultiTransformation<>(
                new BlurTransformation(14, 1),
                new GrayscaleTransformation());
        icons =  AchManager.Companion.getIconsAll(this.mContext);
        achCatDataTotal = new SparseIntArray();
        // Denominators of the header counter, keyed by the same 0-based category index as
        // achCatData.
        achCatDataTotal.put(0,8);
        achCatDataTotal.put(1,4);
        achCatDataTotal.put(2,6);
        achCatDataTotal.put(3,9);
        achCatDataTotal.put(4,5);
        achCatDataTotal.put(5,6);
    }

    @Override
    public int getCount() {
        return divider.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderSports vHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_achievements, parent, false);
            vHolder = getViewHolder(convertView);
        } else {
            vHolder = (ViewHolderSports) convertView.getTag();
        }
        // All three slots are rebound on every call, so a recycled row never keeps the tiles of
        // the position it showed before.
        setAch(vHolder, position, 0);
        setAch(vHolder, position, 1);
        setAch(vHolder, position, 2);

        if (divider[position]) {
            vHolder.loaSeparator.setVisibility(View.VISIBLE);
            // The name lookup takes the category as 1-based, while both counters use the 0-based
            // value. For example, position 3 has dividerCat 1, so it shows category name 2 and
            // progress achCatData.get(1)/4. A category missing from achCatData reads as 0.
            vHolder.loaCatName.setText(AchCatManager.Companion.getName(mContext, dividerCat[position] + 1));
            vHolder.loaCatProgress.setText(String.format(Locale.US, "%d/%d", achCatData.get(dividerCat[position]), achCatDataTotal.get(dividerCat[position])));
        } else
            vHolder.loaSeparator.setVisibility(View.GONE);
        return convertView;
    }

    private void setAch(ViewHolderSports vHolder, int position, int dataPos) {
        // Guards against positions outside the 14 rows of data.
        if (position >= 0 && position <= 13) {
            final int id = data[position][dataPos];
            // INVISIBLE rather than GONE keeps the empty slot's space in the row.
            vHolder.lachL[dataPos].setVisibility(id == -1 ? View.INVISIBLE : View.VISIBLE);
            if (id == -1) return;
            vHolder.lachName[dataPos].setText(AchManager.Companion.getName(mContext, id));
            // An achievement counts as done only if achData has an entry for it with a non-null,
            // non-empty mdate.
            boolean done = achData.get(id) != null && achData.get(id).getMdate() != null && !achData.get(id).getMdate().equals("");
            // Tiles not yet earned are dimmed, the icon more than the medal. They also get the
            // not-done medal image and the blurred grayscale icon below.
            vHolder.lachMedal[dataPos].setAlpha(done ? 1f : 0.2f);
            vHolder.lachIcon[dataPos].setAlpha(done ? 1f : 0.1f);
            Glide.with(mContext)
                    .load(done ? R.drawable.ach_medal : R.drawable.ach_medal_list_not_done)
                    .into(vHolder.lachMedal[dataPos]);
            if (done) {
                Glide.with(mContext)
                        .load(AchManager.Companion.getIconFast(icons, id))
                        .into(vHolder.lachIcon[dataPos]);

            } else {
                Glide.with(mContext)
                        .load(AchManager.Companion.getIconFast(icons, id))
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(vHolder.lachIcon[dataPos]);
            }
            // The listener is reset on each bind. Because id is a final local, the lambda reports
            // this slot's achievement.
            vHolder.lachL[dataPos].setOnClickListener(v -> achievementsListView.view(id));
        }
    }

    /**
     * Looks up the row's views once and stores them as the view's tag, which getView reads back
     * when the row is recycled.
     */
    private ViewHolderSports getViewHolder(View convertView) {
        ViewHolderSports vHolder = new ViewHolderSports();
        vHolder.loaSeparator = convertView.findViewById(R.id.loaSeparator);
        vHolder.loaCatProgress = convertView.findViewById(R.id.loaCatProgress);
        vHolder.loaCatName = convertView.findViewById(R.id.loaCatName);

        vHolder.lachL[0] = convertView.findViewById(R.id.lachL1);
        vHolder.lachL[1] = convertView.findViewById(R.id.lachL2);
        vHolder.lachL[2] = convertView.findViewById(R.id.lachL3);

        vHolder.lachMedal[0] = convertView.findViewById(R.id.lachMedal1);
        vHolder.lachMedal[1] = convertView.findViewById(R.id.lachMedal2);
        vHolder.lachMedal[2] = convertView.findViewById(R.id.lachMedal3);

        vHolder.lachIcon[0] = convertView.findViewById(R.id.lachIcon1);
        vHolder.lachIcon[1] = convertView.findViewById(R.id.lachIcon2);
        vHolder.lachIcon[2] = convertView.findViewById(R.id.lachIcon3);

        vHolder.lachName[0] = convertView.findViewById(R.id.lachName1);
        vHolder.lachName[1] = convertView.findViewById(R.id.lachName2);
        vHolder.lachName[2] = convertView.findViewById(R.id.lachName3);

        convertView.setTag(vHolder);
        return vHolder;
    }

    /**
     * Slot arrays are indexed by tile position 0 to 2, matching the columns of data.
     */
    static class ViewHolderSports {
        LinearLayout loaSeparator;
        TextView loaCatName, loaCatProgress;
        RelativeLayout[] lachL = new RelativeLayout[]{null,null,null};
        ImageView[] lachMedal = new ImageView[]{null,null,null}, lachIcon = new ImageView[]{null,null,null};
        TextView[] lachName = new TextView[]{null,null,null};
    }

    /**
     * Receives the id of the tapped achievement tile.
     */
    public interface AchievementsListView {
        void view(int achID);
    }
}
