/*
 * Static helpers for building a complex. They keep an admin flag in the myprefs SharedPreferences,
 * count how often each exercise appears in a complex's trainings, and order exercise ids from
 * least to most used. getExercisesUsage builds the map that sortByUsage reads.
 */
package taltelin.myogafat.classes.program.sortlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class ComplexCreator {
    /**
     * Reads false when the key has never been written; setAdmin stores the value with apply, which
     * writes asynchronously.
     */
    public static boolean isAdmin(Context context){
        SharedPreferences prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("isAdmin", false);
    }
    public static void setAdmin(Context context, boolean val){
        SharedPreferences prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("isAdmin", val).apply();
    }

    /**
     * Every id from 1 to EXERCISES_COUNT starts at 0, and each id in each matching row's act_ids
     * adds one. So rows listing 3,5 and 5 give 3 → 1 and 5 → 2. When lastTrainID is not -1, only
     * trainings with a smaller _id are counted.
     */
    public static HashMap<Integer, Integer> getExercisesUsage(Context context, int complexId, int lastTrainID) {
        HashMap<Integer, Integer> res = new HashMap<>();
        for(int i = 1; i <= ExerciseData.EXERCISES_COUNT; i++){
            res.put(i, 0);
        }
        String addString = "";
        if(lastTrainID != -1)
            addString = " AND _id < "+lastTrainID;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select act_ids from tcomplextrain where ccid = "+complexId+addString, null);
        if(c != null && c.getCount()>0){
            c.moveToFirst();
            while(!c.isAfterLast()){
                ArrayList<Integer> act = Utils.getListFromString(c.getString(c.getColumnIndex("act_ids")));
                for(int i = 0; i < act.size(); i++)
                    res.put(act.get(i), res.get(act.get(i))+1);
                c.moveToNext();
            }
        }
        if(c != null) c.close();
        helper.close();
        db.close();
        return res;
    }
    /**
     * Returns null, not an empty list, for null or empty input. Ids are ordered by usage count,
     * ascending. Arrays.sort is stable for objects, so equal counts keep their input order: [7, 2,
     * 9] with counts 4, 1, 1 gives [2, 9, 7].
     */
    public static ArrayList<Integer> sortByUsage(Context context, ArrayList<Integer> exercises, HashMap<Integer, Integer> usage){
        if(exercises == null || exercises.size() <= 0) return null;
        int[][] ids = new int[exercises.size()][2];
        for(int i = 0; i < exercises.size(); i++){
            ids[i][0] = exercises.get(i);
            ids[i][1] = usage.get(ids[i][0]);
        }
        ComplexSort.sortbyColumnA(ids);
        ArrayList<Integer> res = new ArrayList<>();
        for (int[] id : ids) {
            res.add(id[0]);
        }
        return res;
    }
}
