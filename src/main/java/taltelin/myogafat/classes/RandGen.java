/*
 * Builds a text workout plan of `sets` lines, each holding exCount distinct exercise numbers from
 * 1 to totalExercises, separated by spaces. Exercises are sorted into three cumulative lists by
 * the difficulty that ExerciseData.getHard returns. Each set takes a level from a fixed pattern
 * that filters which drawn numbers it accepts. A per-exercise counter, shared across all sets,
 * caps how often one number is accepted.
 */
package taltelin.myogafat.classes;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import taltelin.myogafat.classes.exercises.ExerciseData;

public class RandGen {

    public static String gen3 (final Context _c, int exCount, int sets, int totalExercises){
        HashMap<Integer, Integer> partExer = new HashMap<>();
        // Integer division, e.g. exCount 5, sets 4, totalExercises 10 gives 20/10+2 = 4, so a
        // number is considered while its counter is at most 4.
        int limit = (exCount * sets / totalExercises) + 2;
        int mhard1 = 1;
        int mhard2 = 2;
        for (int i = 1; i <= totalExercises; i++) partExer.put(i, 0);
        ArrayList<Integer> easyEx = new ArrayList<>();
        ArrayList<Integer> middleEX = new ArrayList<>();
        ArrayList<Integer> hardEX = new ArrayList<>();
        // Lists nest: difficulty 1 goes into all three lists, difficulty 2 into the middle and
        // hard lists, difficulty 3 only into the hard list, and any other value into none.
        for (int i = 1; i <= totalExercises; i++){
            switch (ExerciseData.getHard(_c, i)){
                case 1:
                    easyEx.add(i);
                    middleEX.add(i);
                    hardEX.add(i);
                    break;
                case 2:
                    middleEX.add(i);
                    hardEX.add(i);
                    break;
                case 3:
                    hardEX.add(i);
                    break;
            }
        }
        // Difficulty level for each set, in order
        Integer[] sampleSet1 = {
                mhard1, mhard2, mhard2, 3,
                mhard1, mhard2, 3, 3,
                mhard2, mhard2, 3,
                mhard2, 3, mhard2, 3,
                mhard2, 3, mhard2, 3,
                mhard2, 3};

        // Set s reads the pattern at index s, so sets must not exceed its 21 entries.
        ArrayList<Integer> mhard = new ArrayList<>(Arrays.asList(sampleSet1));
        String line = "";
        Random r = new Random();
        for (int s = 0; s < sets; s++){
            int setMH = mhard.get(s);
            ArrayList<Integer> exs = new ArrayList<>();
            // Loops until exCount numbers pass the filters, so enough eligible exercises must
            // exist under the limit.
            while (exs.size() < exCount){
                int rand = generateNumber (r,1, totalExercises);
                // Level 1 accepts difficulty 1 or 2, level 2 accepts any number, and other levels
                // accept anything in the middle or hard lists. The counter rises for every
                // distinct number under the limit, whether or not the set accepts it.
                if (!exs.contains(rand) && partExer.get(rand) <= limit){
                    if (setMH == 1){
                        if (easyEx.contains(rand) || middleEX.contains(rand)){
                            exs.add(rand);
                        }
                    } else if (setMH == 2){
                        exs.add(rand);
                    } else {
                        if (middleEX.contains(rand) || hardEX.contains(rand)){
                            exs.add(rand);
                        }
                    }
                    partExer.put(rand, partExer.get(rand) + 1);
                }

            }
            for (int e = 0; e < exs.size(); e++){
                if (e > 0) line += " ";
                line += exs.get(e);
            }
            line += "\n";
        }
        return line;

    }

    /**
     * Inclusive on both ends, e.g. min 1 and max 10 give nextInt(10), which is 0..9, shifted to
     * 1..10.
     */
    private static int generateNumber (final Random _r, final int _min, final int _max){
        return _min + _r.nextInt (_max - _min + 1);
    }

}
