/*
 * Orders exercise ids by two keys. The first is the group flag from the built-in table, ascending;
 * the second is difficulty from the eHard resource array, descending. All sorting happens in the
 * constructor, and getResult then returns the ordered ids, or an empty list when none were given.
 */
package taltelin.myogafat.classes.program.sortlist;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import taltelin.myogafat.R;

public class ComplexSort {
    private ArrayList<Integer> result = new ArrayList<>();
    public ArrayList<Integer> getResult(){return result;}
    //Sort
    public ComplexSort(final Context context, final ArrayList<Integer> ids) {
        if(ids != null && ids.size()>0) {
            int[][] d = new int[ids.size()][3];
            final int[] hard = context.getResources().getIntArray(R.array.eHard);
            // Group flag per exercise (index = id - 1), used as the primary sort key
            final int[] row = new int[]{
                    0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1,
                    1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1,
                    1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1
            };

            // Ids are 1-based, so id n reads entry n - 1 of both arrays.
            for(int i = 0; i < ids.size(); i++ ){
                d[i][0] = ids.get(i);
                d[i][1] = row[ids.get(i)-1];
                d[i][2] = hard[ids.get(i)-1];
            }

            // The order of these two calls matters. Sorting by difficulty first and then by group
            // relies on Arrays.sort being stable, so harder exercises stay first within each
            // group. For A (group 1, hard 2), B (0, 1) and C (0, 3), the first pass gives C, A, B
            // and the second gives C, B, A.
            sortbyColumnD(d);
            sortbyColumnA(d);

            for (int[] aD : d) {
                result.add(aD[0]);
            }
        }
    }
    //Util
    public static void sortbyColumnA(int[][] arr) {
        // Compares column 1 only, ascending, and returns 0 on ties so equal rows keep their order.
        Arrays.sort(arr, new Comparator<int[]>() {
        @Override
            public int compare(int[] o1, int[] o2) {
                if(o1[1] > o2[1]) return 1;
                if(o1[1] < o2[1]) return -1;
                return 0;
            }
        });
    }
    private static void sortbyColumnD(int[][] arr) {
        Arrays.sort(arr, new Comparator<int[]>() {
            @Override
            public int compare(int[] o1, int[] o2) {
                if(o1[2] < o2[2]) return 1;
                if(o1[2] > o2[2]) return -1;
                return 0;
            }
        });
    }
}
