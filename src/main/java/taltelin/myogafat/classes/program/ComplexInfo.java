package taltelin.myogafat.classes.program;

import android.content.Context;

import taltelin.myogafat.R;

/**
 * Resource lookups for the built-in programs (cid 1 to PROGRAMS_COUNT, seeded by PDBHelper) and for the
 * difficulty levels 1 to 3. Other ids, such as personal programs, get the shared resources.
 */
public class ComplexInfo {
    /** The built-in programs; R.array.pNameNew holds one name each. */
    public static int PROGRAMS_COUNT = 3;

    public static String getName(Context context, int cid) {
        if (cid > PROGRAMS_COUNT || cid < 1) return "";
        return context.getResources().getStringArray(R.array.pNameNew)[cid - 1];
    }

    /** The seeded difficulty of a built-in program, 1 for any other. */
    public static int getHardByCid(int cid) {
        return cid >= 1 && cid <= PROGRAMS_COUNT ? cid : 1;
    }

    public static int getHardLevelNew(int hard) {
        switch (hard) {
            case 2: return R.drawable.ic_hard2;
            case 3: return R.drawable.ic_hard3;
            default: return R.drawable.ic_hard1;
        }
    }

    /** For dark backgrounds. */
    public static int getHardLevelNewWhite(int hard) {
        switch (hard) {
            case 2: return R.drawable.ic_hard2_white;
            case 3: return R.drawable.ic_hard3_white;
            default: return R.drawable.ic_hard1_white;
        }
    }

    /** For list rows (quick workouts, exercises). */
    public static int getHardLevelAW(int hard) {
        return getHardLevelNew(hard);
    }

    /** For a list row that is not selected. */
    public static int getHardLevelTextLight(int hard) {
        switch (hard) {
            case 2: return R.drawable.ic_hard2_light;
            case 3: return R.drawable.ic_hard3_light;
            default: return R.drawable.ic_hard1_light;
        }
    }

    public static int getProgramIcon(Context context, int cid) {
        switch (cid) {
            case 1: return R.drawable.program1;
            case 2: return R.drawable.program2;
            case 3: return R.drawable.program3;
            default: return R.drawable.program_personal;
        }
    }

    /** A program's colour: the built-in ones their own, the personal ones a shared one. */
    public static int getBGColor(int cid) {
        switch (cid) {
            case 1: return R.color.programBG1;
            case 2: return R.color.programBG2;
            case 3: return R.color.programBG3;
            default: return R.color.programBGPersonal;
        }
    }

    public static int getHomeIcon(Context context, int cid) {
        switch (cid) {
            case 1: return R.drawable.program_home1;
            case 2: return R.drawable.program_home2;
            case 3: return R.drawable.program_home3;
            default: return R.drawable.program_home_personal;
        }
    }
}
