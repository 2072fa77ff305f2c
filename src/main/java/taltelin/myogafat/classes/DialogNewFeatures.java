/*
 * Shows a one-time dialog that lists feature notes from two parallel resource arrays,
 * newfeaturesDate and newFeaturesInfo. The dialog appears only when the flag for the last date
 * entry is not yet in shared preferences and the tdcomplex table already has rows. show calls
 * needToShow first. needToShow records the flag before it checks for a new user, so each last
 * entry is decided once. show returns whether the dialog was displayed.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import taltelin.myogafat.R;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class DialogNewFeatures {

    /**
     * Returns false without building any UI when needToShow declines, and returns true once the
     * dialog is shown.
     */
    public static boolean show(final Activity activity) {
        if (!needToShow(activity)) return false;
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialoig_new_features);
        TextView dnfText = d.findViewById(R.id.dnfText);
        // The arrays are read by the same index, so the date at index i labels the info at index
        // i, and _dates needs at least as many entries as _info.
        String[] _dates = activity.getResources().getStringArray(R.array.newFeaturesDate);
        String[] _info = activity.getResources().getStringArray(R.array.newFeaturesInfo);
        StringBuilder result = new StringBuilder();
        // Walks from the last entry to the first, so later array entries appear on top, and adds
        // the blank-line separator only between entries: three entries give entry 3, a blank line,
        // entry 2, a blank line, entry 1.
        for (int i = _info.length - 1; i>= 0; i--){
            if (!result.toString().equals("")) result.append("\n\n");
            result.append(Utils.getDotDate(Utils.getCalendar(_dates[i])));
            result.append("\n");
            result.append(_info[i]);
        }
        dnfText.setText(result.toString());
        d.findViewById(R.id.dnfOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        // getWindow can return null, and then all window styling is skipped. Otherwise the width
        // comes from Utils.getDialogWidth with 80 and the height wraps the content.
        if (d.getWindow() != null){
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            d.getWindow().setLayout(Utils.getDialogWidth(activity, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.show();
        return true;
    }

    /**
     * The preference key is built from the last entry of newFeaturesDate with its hyphens removed,
     * so an entry "a-b-c" gives "prefixShowabc".
     */
    private static boolean needToShow(final Context _c){
        String _key = _c.getResources().getStringArray(R.array.newFeaturesDate)[_c.getResources()
                .getStringArray(R.array.newFeaturesDate).length - 1];
        // The flag is written before the new-user check, so a new user also has this entry marked
        // as seen and is not shown it later. Once the flag exists, the method always returns
        // false.
        if (!_c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("prefixShow" + _key.replace("-",""), false)){
            _c.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("prefixShow" + _key.replace("-",""), true).apply();
            return !isNewUser(_c);
        } else return false;
    }

    /**
     * Treats the user as new when tdcomplex has zero rows, and also when the cursor is null or
     * empty, because result starts as true.
     */
    private static boolean isNewUser(final Context _context) {
        PDBHelper pdbHelper = new PDBHelper(_context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select count(*) as cn from tdcomplex", null);
        boolean result = true;
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                result = c.getInt(c.getColumnIndex("cn")) == 0;
            }
        }
        if (c != null) c.close();
        pdbHelper.close();
        db.close();
        return result;
    }
}
