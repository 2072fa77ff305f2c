/*
 * Maps a complex id to its resources: ids 1, 2 and 3 each get their own icon, button frame, button
 * colour, background, name and hardness drawable, and every other id falls back to a shared
 * default. getName reads the name from the pName string array and returns an empty string for ids
 * outside 1 to PROGRAMS_COUNT.
 */
package taltelin.myogafat.classes;

import android.content.Context;

import taltelin.myogafat.R;

public class ComplexInfo {
    /**
     * Upper bound for getName; it must not exceed the length of the pName array, since id cid
     * reads entry cid - 1. It is not final, so a change at run time moves the bound.
     */
    public static int PROGRAMS_COUNT = 3;
    public static Integer getListIconById(int cid){
        switch (cid){
            case 1:
                return R.drawable.comp1;
            case 2:
                return R.drawable.comp2;
            case 3:
                return R.drawable.comp3;
            default:
                return R.drawable.compd;
        }
    }
    public static Integer getMainButtonFramewById(int cid){
        switch (cid){
            case 1:
                return R.drawable.main_button_frame1;
            case 2:
                return R.drawable.main_button_frame2;
            case 3:
                return R.drawable.main_button_frame3;
            default:
                return R.drawable.main_button_framed;
        }
    }
    public static Integer getMainButtonColorById(int cid){
        switch (cid){
            case 1:
                return R.color.mainButton1;
            case 2:
                return R.color.mainButton2;
            case 3:
                return R.color.mainButton3;
            default:
                return R.color.mainButtond;
        }
    }
    public static Integer getBGById(int cid){
        switch (cid){
            case 1:
                return R.drawable.comp1_bg;
            case 2:
                return R.drawable.comp2_bg;
            case 3:
                return R.drawable.comp3_bg;
            default:
                return R.drawable.compd_bg;
        }
    }
    public static String getName(Context context, int cid){
        if(cid>PROGRAMS_COUNT || cid<1) return "";
        // Id 1 reads entry 0 and id 3 reads entry 2.
        return context.getResources().getStringArray(R.array.pName)[cid-1];
    }
    public static Integer getHardById(int cid){
        switch (cid){
            case 1:
                return R.drawable.hard1;
            case 2:
                return R.drawable.hard2;
            case 3:
                return R.drawable.hard3;
            default:
                // Every id except 2 and 3, including user-made ones, shares the hard1 drawable
                // with id 1.
                return R.drawable.hard1;
        }
    }
    /**
     * Returns the same drawables as getListIconById for every id.
     */
    public static Integer getSportListIconById(int cid){
        switch (cid){
            case 1:
                return R.drawable.comp1;
            case 2:
                return R.drawable.comp2;
            case 3:
                return R.drawable.comp3;
            default:
                return R.drawable.compd;
        }
    }
}
