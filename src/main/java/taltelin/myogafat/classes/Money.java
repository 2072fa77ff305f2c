/*
 * Keeps pro status and paywall state as SharedPreferences flags in "myprefs". It picks which of
 * the three products the paywall offers and decides which workouts are open without pro. Enabling
 * pro also clears the payed column in the workout tables and turns on breathing features, while
 * store access is delegated to Money3.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Arrays;
import java.util.Random;

import com.anjlab.android.iab.v3.BillingProcessor;

import taltelin.myogafat.Money3;
import taltelin.myogafat.Money3.Companion.MoneySource;
import taltelin.myogafat.classes.training.SoundSettings;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class Money {
    private static final String PRO_VERSION_ENABLED = "pro_version_enabled";
    /**
     * Order matters: the stored numberSku value is an index into this array.
     */
    public static final String[] SKU = { "taltelin.myogafat.pro", "taltelin.myogafat.pro2", "taltelin.myogafat.pro3"};

    /**
     * Reads only the local flag set by setProEnabled and defaults to false; it does not query the
     * store.
     */
    public static boolean isProEnabled(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean(PRO_VERSION_ENABLED, false);
    }
    /**
     * Whether the store's purchase record holds one of the pro products (SKU).
     */
    public static boolean isPurchased(BillingProcessor bp) {
        if (bp != null) for (String sku : SKU) if (bp.isPurchased(sku)) return true;
        return false;
    }
    /**
     * A plain membership test: true when the id equals one of the three pro products.
     */
    public static boolean isPurchased(String productId) {
        return Arrays.asList(SKU).contains(productId);
    }
    /**
     * Besides setting the flag, marks all workouts unpaid in the database and turns on spoken and
     * sound breathing cues.
     */
    public static void setProEnabled(Context context) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean(PRO_VERSION_ENABLED, true).apply();
        setBDForPro(context);
        Breath.setTalkBreth(context, true);
        new SoundSettings(context).setUse(SoundSettings.MSounds.BREATHE, true);
    }
    private static void setBDForPro(Context context) {
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("payed", 0);
        // A null where clause updates every row, so each program and training row gets payed set
        // to 0.
        db.update("tcomplex", cv, null, null);
        cv.clear();
        cv.put("payed", 0);
        db.update("tcomplextrain", cv, null, null);
        db.close();
        dbHelper.close();
    }

    public static void canShowProDialog(Context context, boolean b) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("canShowProDialog", b).apply();
    }
    static boolean isCanShowProDialog(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("canShowProDialog", false);
    }

    /**
     * Runs only when the needProTest key is set. nextInt(9) plus 1 gives 1 to 9, so index 0 and
     * index 1 each come up 4 times in 9, and index 2 once in 9.
     */
    public static void prepareProTest(Context c) {
        if (!Utils.isBooleanKey(c, "needProTest")) return;
        int r = new Random().nextInt(9);
        r = r + 1;
        Log.d("sos", "Generated: " + r);
        int n;
        if (r >= 1 && r <= 4) n = 0;
        else if (r >= 5 && r <= 8) n = 1;
        else if (r == 9) n = 2;
        else n = 0;
        c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("numberSku", n).apply();
    }
    public static String getCurrentSKU(Context c) {
        int current = c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("numberSku", 0);
        // A stored index outside the array falls back to the first product; for example, 3 yields
        // SKU[0].
        if (current < 0 || current >= SKU.length) current = 0;
        return SKU[current];
    }

    /**
     * Opens the paywall tagged with the SETTINGS source, whichever screen calls it.
     */
    public static void start(Activity a) { Money3.Companion.start(a, MoneySource.SETTINGS);}
    public static void restore(Activity a) { Money3.Companion.check(a); }

    /**
     * A pro-only action asked for without pro: opens the paywall.
     */
    public static void showProDialogue(Activity a) { start(a); }

    /**
     * Complex sets this as a workout is done: true when the program's next workout is a paid one.
     */
    public static void setLastProCompleted(Context context, boolean b) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("lastProCompleted", b).apply();
    }
    public static boolean isLastProCompleted(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("lastProCompleted", false);
    }

    public static String getRsaKey() {
        return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    }
    /**
     * Pro opens everything. Without pro, program 1 opens through workout 14, program 2 only for
     * workouts 22 to 28, program 3 none, and programs 4 and up all; for example, (1, 15) is closed
     * and (4, 1) is open.
     */
    public static boolean isWorkoutOpened(boolean isPro, int pid, int wtid) {
        if (isPro) return true;
        return ((pid == 1 && wtid <= 14) ||
                        (pid == 2 && wtid >= 22 && wtid <= 28) ||
                        pid >= 4);
    }
}
