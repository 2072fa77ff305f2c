/*
 * Stores the user's training type in the private "myprefs" preferences and turns it into a weekly
 * workout target.
 */
package taltelin.myogafat.classes;

import android.content.Context;

//Цели
public class Goals {
    public static int getWorkoutsWeek(Context mContext){
        int gt = getTrainType(mContext);
        // Type 1 gives 2 and type 3 gives 5; any other value, including the unset default of -1,
        // gives 3.
        switch (gt) {
            case 1:
                return 2;
            case 3:
                return 5;
            default:
                return 3;
        }
    }
    public static int getTrainType(Context ctx){
        return ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getTrainType", -1);
    }
    public static void setTrainType(Context ctx, int type){
        ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getTrainType", type).apply();
    }
}
