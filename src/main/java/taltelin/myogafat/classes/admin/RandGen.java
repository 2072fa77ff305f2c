/*
 * Builds a random exercise plan as text: rows lines, each holding menge distinct exercise numbers
 * from 1 to count separated by spaces. Each exercise's difficulty from ExerciseData sorts it into
 * candidate lists. A fixed per-row template picks which rule a row uses to accept numbers, and a
 * usage map limits how often any one number may pass the draw across the whole plan.
 */
package taltelin.myogafat.classes.admin;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import taltelin.myogafat.classes.exercises.ExerciseData;

public class RandGen {
    public static String gen3(Context context, int menge, int rows, int count){
        HashMap<Integer, Integer> usage = new HashMap<>();
        // req is the average number of uses per exercise plus 2 of slack; for example menge 5,
        // rows 4 and count 30 give 20 / 30 = 0 by integer division, then 2, and because the check
        // below is usage <= req a number can pass it three times.
        int total = menge * rows;
        int req = total / count;
        req += 2; //допустимое число повторов упражнения
        // Row i takes its difficulty rule from entry i, so the template is read in order from the
        // first entry.
        Integer[] templateRows = {1,2,2,3,1,2,3,3,2,2,3,2,3,2,3,2,3,2,3,2,3};

        for (int i=1;i<=count;i++) usage.put(i, 0); //проставим нулевые значения для использования

        ArrayList<Integer> chest2 = new ArrayList<>();
        ArrayList<Integer> chest3 = new ArrayList<>();
        ArrayList<Integer> arr = new ArrayList<>();
        for (int ex = 1; ex <= count; ex++) { //добавим в массив для подбора по страницам
            int hard = ExerciseData.getHard(context, ex);
            switch (hard){
                case 1: chest2.add(ex); chest3.add(ex); break; //могут быть на любом уровне
                case 2: chest3.add(ex); break; //тоже могут быть на любом уровне
            }
            if (hard >= 1 && hard <= 3) arr.add(ex); //сложность 1-3 подходит для третьего уровня
        }
        List<Integer> correctRows = new ArrayList<>(Arrays.asList(templateRows));

        StringBuilder str = new StringBuilder();
        Random rand = new Random();
        for(int i = 0; i<rows; i++) {
            int rowDiff = correctRows.get(i); //шаблон
            ArrayList<Integer> exs = new ArrayList<>(); //список упражнений
            while (exs.size() < menge) {
                // randInt is inclusive at both ends, so every number from 1 to count can be drawn.
                int pos = randInt(rand, 1, count);
                if (!exs.contains(pos) && usage.get(pos) <= req) {
                    if (rowDiff == 1){
                        if (chest2.contains(pos) || chest3.contains(pos)) {
                            exs.add(pos);
                        }
                    } else if (rowDiff == 2){
                        exs.add(pos);
                    } else {
                        if (chest3.contains(pos) || arr.contains(pos)) {
                            exs.add(pos);
                        }
                    }
                    // The counter grows whenever a number passes the first check, whether or not
                    // the row's difficulty rule accepted it.
                    usage.put(pos, usage.get(pos) + 1);
                }
            }
            // Numbers are joined with single spaces and no leading space, and every row, including
            // the last, ends with a newline.
            for (int j=0;j<exs.size();j++)
                if(j == 0) str.append(exs.get(j)); else str.append(" ").append(exs.get(j));
            str.append("\n");
        }
        return str.toString();
    }
    private static int randInt(Random rand, int min, int max) {
        return min + rand.nextInt((max - min) + 1);
    }
}
