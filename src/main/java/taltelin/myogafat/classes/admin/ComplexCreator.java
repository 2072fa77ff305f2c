/*
 * Keeps an admin flag in "myprefs" and counts how often each exercise appears in a program's
 * stored workouts. getExercisesUsage reads the act_ids text of every row of tcomplextrain for one
 * ccid and tallies each exercise id. sortByUsage takes that map and reorders a list of ids by
 * their tallies through ComplexSort.sortbyColumnA.
 */
package taltelin.myogafat.classes.admin;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.classes.program.sortlist.ComplexSort;
import taltelin.myogafat.db.PDBHelper;

public class ComplexCreator {
//Admin
    public static boolean isAdmin(Context c) {
        return c.getSharedPreferences("myprefs", 0).getBoolean("isAdmin", false);
    }
    public static void setAdmin(Context c, boolean a) {
        c.getSharedPreferences("myprefs", 0).edit().putBoolean("isAdmin", a).apply();
    }

//Usage statistics
    public static HashMap<Integer, Integer> getExercisesUsage(Context c, int cId, int onDay){
        HashMap<Integer, Integer> hm = new HashMap<>();
        // Every id from 1 to EXERCISES_COUNT starts at 0, so exercises that are never used still
        // appear with a count, and the increment below finds a value for each of these ids.
        for (int i = 1; i <= ExerciseData.EXERCISES_COUNT; i++) hm.put(i, 0);
        // An onDay of -1 reads all rows; any other value keeps only rows whose _id is below it, so
        // onDay 12 counts rows 1 to 11.
        String di = onDay != -1? " AND _id < "+ onDay : "";
        PDBHelper complexsQueryCatalogue = new PDBHelper(c);
        SQLiteDatabase mDatabase = complexsQueryCatalogue.getReadableDatabase();
        Cursor cr = mDatabase.rawQuery( "select act_ids from tcomplextrain where ccid = " + cId + di, null);
        if(cr != null){
            if (cr.getCount()>0){
                cr.moveToFirst();
                while(cr.isAfterLast() == false){
                    // act_ids holds space-separated tokens, each either "id" or "id:extra", and
                    // only the part before the colon is counted. For "5 12:30 5", id 5 gets 2 and
                    // id 12 gets 1.
                    List<String> myList = new ArrayList<String>(Arrays.asList(cr.getString(cr.getColumnIndex("act_ids")).split(" ")));
                    for (int i = 0; i < myList.size(); i++) {
                        if (myList.get(i).contains(":")){
                            int number = Integer.parseInt(myList.get(i).split(":")[0]);
                            hm.put(number, hm.get(number) + 1);
                        }else {
                            int number = Integer.parseInt(myList.get(i));
                            hm.put(number, hm.get(number) + 1);
                        }
                    }
                    cr.moveToNext();
                }
            }
        }
        // The cursor, the helper and the database are all closed before returning, whether or not
        // any rows were found.
        if(cr != null) cr.close();
        complexsQueryCatalogue.close();
        mDatabase.close();
        return hm;
    }
    public static ArrayList<Integer> sortByUsage(Context c, ArrayList<Integer> didnt, HashMap<Integer, Integer> hm){
        // For null or empty input the result is null, not an empty list.
        if (didnt == null || didnt.isEmpty()) return null;
        int[][] array = new int[didnt.size()][2];
        for (int i = 0; i < didnt.size(); i++){
            array[i][0] = didnt.get(i);
            // Each row pairs an id with its count, so hm needs an entry for every id in didnt.
            array[i][1] = hm.get(array[i][0]);
        }
        // The rows are sorted in place, and the ids are then read back in their new order.
        ComplexSort.sortbyColumnA(array);
        ArrayList<Integer> newOrder = new ArrayList<>();
        for (int[] a: array){
            newOrder.add(a[0]);
        }
        return newOrder;
    }
}
