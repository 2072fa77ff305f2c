/*
 * Loads the user's body data for the indicators screen: goals and height come from the "myprefs"
 * preferences file, and the latest waist (talia), hips (bedra), gryd and weight come from the
 * tmeasures table. From these it computes a BMI, a body-fat estimate and a 1–10 weight-loss
 * milestone. The constructor reads the preferences and then calls fillData, so all fields are
 * filled before any getter runs. The has* flags record which defaults were replaced by stored
 * measurements. calculateMilestone is not called here, so callers must invoke it before reading
 * the milestone fields. The set* methods write the current public field back to preferences.
 */
package taltelin.myogafat.classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.Locale;

import taltelin.myogafat.classes.measure.Converter;

public class MData {
    private final Context context;
    public boolean unit;
    public Integer height;
    public boolean sex;

    /**
     * Fallback values that stay in place when fillData finds no matching row; the matching has*
     * flag then stays false.
     */
    public float weight = 80;
    public Integer talia = 60;
    public Integer bedra = 90;
    public Integer gryd = 90;
    public float wishWeight;
    public float wishWaist;
    public float wishHips;
    public String wishPhoto;
    public boolean hasWeight = false;
    public boolean hasTalia = false;
    public boolean hasBedra = false;
    public boolean hasGryd = false;
    /**
     * The next four fields are written only by calculateMilestone.
     */
    public int milestone = 1;
    public float toGo = 0f;
    public int milestoneProgressPercent = 100; // 0-100 прогресс до следующего milestone
    public float milestoneTarget = 0f; // Целевой вес для текущего milestone
    public float startingWeight = 0f; // Стартовый вес пользователя
    public boolean milestoneCompleted = false; // Завершил ли пользователь все milestones

    public MData(Context context) {
        this.context = context;
        Context cont = context;
        SharedPreferences mPrefs = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        wishPhoto = mPrefs.getString("wishPhoto", "");
        unit = mPrefs.getBoolean("unit", true);
        height = mPrefs.getInt("height", 172);
        sex = mPrefs.getBoolean("sex", false);
        wishWeight = mPrefs.getFloat("wishWeight", -1);
        wishWaist = mPrefs.getFloat("wishWaist", -1);
        wishHips = mPrefs.getFloat("wishHips", -1);
        fillData();
    }

    /**
     * Splits the distance from startingWeight down to wishWeight into 10 equal steps and finds the
     * step the current weight is in. Example: wishWeight 60, startingWeight 80, weight 75 gives
     * step 2. The first i with 60 + 2i >= 75 is i = 8, so milestoneTarget = 74, milestone = 3,
     * toGo = 1 and the percent is |1 - 2| * 100 / 2 = 50.
     */
    public void calculateMilestone() {
        if (!hasWeight) return;
        if (weight > wishWeight) {
            // Keeps startingWeight at least as large as weight, so i = 10 (which gives
            // startingWeight) always meets the loop test and the loop always sets a target.
            if (weight > startingWeight) startingWeight = weight;
            float step = (startingWeight - wishWeight) / 10f;
            for (int i = 1; i <= 10; i++) {
                float milestoneValue = wishWeight + i * step;
                if (milestoneValue >= weight) {
                    milestoneTarget = wishWeight + (i - 1) * step;
                    milestone = 10 - i + 1;
                    break;
                }
            }
            toGo = weight - milestoneTarget;
            // toGo can be zero when weight sits exactly on a step boundary; that case is shown as
            // a full 100 percent.
            if (toGo > 0) {
                milestoneProgressPercent = (int)(Math.abs(toGo - step) * 100f / step);
            } else {
                toGo = 0f;
                milestoneProgressPercent = 100;
            }
        } else {
            // At or below the goal weight, the user is shown as at the last milestone with nothing
            // left to go.
            milestoneCompleted = true;
            milestone = 10;
            milestoneProgressPercent = 100;
            toGo = 0f;
            milestoneTarget = wishWeight;
        }
    }

    /**
     * Static, so it can store the wish type without building an MData and running its database
     * reads.
     */
    public static void setType(Context context, int type) {
        Context cont = context;
        SharedPreferences mPrefs = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        mPrefs.edit().putInt("wishType", type).apply();
    }

    /**
     * Reads the stored value rather than the height field, so changes to the field that have not
     * been saved with setHeight are not seen here.
     */
    public int getHeight() {
        Context cont = context;
        SharedPreferences mPrefs = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return mPrefs.getInt("height", 172);
    }

    /**
     * Each setter persists the public field's current value, so the caller assigns the field
     * first. apply() writes asynchronously.
     */
    public void setWishWeigh(){
        Context cont = context;
        SharedPreferences mPrefs = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        mPrefs.edit().putFloat("wishWeight", wishWeight).apply();
    }

    public void setWishWaist(){
        Context cont = context;
        SharedPreferences mPrefs = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        mPrefs.edit().putFloat("wishWaist", wishWaist).apply();
    }

    public void setWishHips(){
        Context cont = context;
        SharedPreferences mPrefs = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        mPrefs.edit().putFloat("wishHips", wishHips).apply();
    }

    public void setWishPhoto(){
        Context cont = context;
        SharedPreferences mPrefs = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        mPrefs.edit().putString("wishPhoto", wishPhoto).apply();
    }

    public void setHeight(){
        Context cont = context;
        SharedPreferences mPrefs = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        mPrefs.edit().putInt("height", height).apply();
    }

    /**
     * Each query takes the newest row by mdate that has a non-empty value for one column, skipping
     * the -1 values that Measure stores for fields left unset. The columns are searched
     * separately, so the four values can come from different dates.
     */
    private void fillData() {
        taltelin.myogafat.db.PDBHelper dbHelper = new taltelin.myogafat.db.PDBHelper(context);
        // One connection serves all five queries and is closed at the end of the method.
        android.database.sqlite.SQLiteDatabase QWdb = dbHelper.getWritableDatabase();
        Cursor cursor = QWdb.rawQuery("select talia from tmeasures where talia != '' and talia!='-1' order by mdate desc limit 1", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                talia = Converter.getIntData(cursor.getString(cursor.getColumnIndex("talia")));
                hasTalia = true;
            }
        }
        if (cursor != null) cursor.close();
        cursor = QWdb.rawQuery("select bedra from tmeasures where bedra != '' and bedra!='-1'  order by mdate desc limit 1", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                bedra = Converter.getIntData(cursor.getString(cursor.getColumnIndex("bedra")));
                hasBedra = true;
            }
        }
        if (cursor != null) cursor.close();
        cursor = QWdb.rawQuery("select gryd from tmeasures where gryd != '' and gryd!='-1' order by mdate desc limit 1", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                gryd = Converter.getIntData(cursor.getString(cursor.getColumnIndex("gryd")));
                hasGryd = true;
            }
        }
        if (cursor != null) cursor.close();
        cursor = QWdb.rawQuery("select weight from tmeasures where weight != '' and weight!='-1.0'  order by mdate desc limit 1", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                weight = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")));
                // Only a parsed weight above zero counts as real, so calculateMilestone and the
                // BMI are skipped when the value is zero or negative.
                if (weight > 0) {
                    hasWeight = true;
                }
            }
        }
        if (cursor != null) cursor.close();
        // Same filter as the previous query, but oldest first. This gives the first recorded
        // weight as the starting point for milestones.
        cursor = QWdb.rawQuery("select weight from tmeasures where weight != '' and weight!='-1.0'  order by mdate asc limit 1", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                startingWeight = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")));
            }
        }
        if (cursor != null) cursor.close();
        QWdb.close();
        dbHelper.close();

    }

    /**
     * Returns "?" when no estimate is possible (any non-positive value); otherwise returns one
     * decimal with a US locale, so the separator is always a dot.
     */
    public String getFAT() {
        double fat = getFatValue();
        return fat <= 0 ? "?" : String.format(Locale.US, "%.1f",  fat);
    }

    private double getFatValue() {
        // A stored -1 in height, talia or bedra means the input is unknown, so the estimate is
        // skipped.
        if (height != -1 && talia != -1 && bedra != -1) {
            try {
                // When sex is true, the formula uses talia alone. Otherwise it uses talia plus
                // bedra. Both take log10 of these sums and of height.
                if (sex) return 495 / (1.0324f - 0.19077f * Math.log10(talia - 41f) + 0.15456f * Math.log10(height)) - 450;

                return 495 / (1.29579f - 0.35004f * Math.log10(talia + bedra - 37f) + 0.22100f * Math.log10(height)) - 450;
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Only the exact -1 sentinel is shown as "?".
     */
    public String getBMI() {
        double bmi = getBMIValue();
        return bmi == -1 ? "?" : String.format(Locale.US, "%.1f", bmi);
    }
    private double getBMIValue() {
        if (weight <= 0 || height == -1) {
            return -1;
        }
        try {
            // Height is in centimetres, so 0.01 * height converts it to metres. Example: weight 80
            // and height 172 give 80 / 1.7224... = 27.0, which getBMIRange maps to 2.
            return weight / Math.pow((0.01 * height), 2);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Maps the BMI to bands 0–5. Values below 10, including the -1 sentinel, return -1.
     */
    public int getBMIRange() {
        double bmi = getBMIValue();
        if (bmi >= 10 && bmi < 18.5) return 0;
        if (bmi >= 18.5 && bmi < 24) return 1;
        if (bmi >= 24 && bmi < 30) return 2;
        if (bmi >= 30 && bmi < 35) return 3;
        if (bmi >= 35 && bmi < 40) return 4;
        if (bmi >= 40) return 5;
        return -1;
    }

    /**
     * Uses the same 0–4 band scheme for both values of sex but with different cut points:
     * 6/13/17/25 when sex is true and 13/20/24/31 otherwise. A non-positive estimate returns -1.
     */
    public int getFatRange() {
        double fatValue = getFatValue();
        if (fatValue <= 0) {
            return -1;
        } else if (sex) {
            if (fatValue < 6) {
                return 0;
            } else if (fatValue >= 6 && fatValue < 13) {
                return 1;
            } else if (fatValue >= 13 && fatValue < 17) {
                return 2;
            } else if (fatValue >= 17 && fatValue < 25) {
                return 3;
            } else {
                return 4;
            }
        } else {
            if (fatValue < 13) {
                return 0;
            } else if (fatValue >= 13 && fatValue < 20) {
                return 1;
            } else if (fatValue >= 20 && fatValue < 24) {
                return 2;
            } else if (fatValue >= 24 && fatValue < 31) {
                return 3;
            } else {
                return 4;
            }
        }
    }
}
