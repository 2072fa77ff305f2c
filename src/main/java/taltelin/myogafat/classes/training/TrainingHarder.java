/*
 * Stores one integer difficulty coefficient in the private "myprefs" file under "getGardCoeff".
 * The getter returns 0 when it was never set, and the setter saves asynchronously through apply().
 */
package taltelin.myogafat.classes.training;

import android.content.Context;
import android.content.SharedPreferences;

public class TrainingHarder {
    public static int getHardCoeff(Context con) {
        SharedPreferences sPref = con.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return sPref.getInt("getGardCoeff", 0);
    }

    public static void setHardCoeff(Context con, int coeff) {
        SharedPreferences sPref = con.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor sEditor = sPref.edit();
        sEditor.putInt("getGardCoeff", coeff);
        sEditor.apply();
    }
}
