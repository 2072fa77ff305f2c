/*
 * Row model for an exercise-list editor holding an exercise id, its duration and a selected flag
 * that callers mutate in place. Static helpers turn a Workout's parallel id and time lists into
 * rows, keep only selected rows, write selected rows back to a Workout (replacing or appending),
 * and pad a list with every catalog exercise not yet in it. Row order in the list is the order
 * written to the workout.
 */
package taltelin.myogafat.helpers.sort2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.classes.money.Money;
import taltelin.myogafat.classes.training.MSettings;
import taltelin.myogafat.classes.training.Workout;

public class ExerciseDataList {
    public final int id;
    public int timeDo;
    public boolean isSelected;
    /**
     * Copy constructor; the sort adapter's move handler uses it so the reinserted row is a new
     * object.
     */
    public ExerciseDataList(ExerciseDataList exerciseDataList) {
        this.id = exerciseDataList.id;
        this.isSelected = exerciseDataList.isSelected;
        this.timeDo = exerciseDataList.timeDo;
    }
    public ExerciseDataList(int id, int timeDo, boolean is) {
        this.id = id;
        this.timeDo = timeDo;
        this.isSelected = is;
    }
    /**
     * Pairs getExerIds and getExerTimes by index; the loop is bounded by the id list, so a shorter
     * time list throws IndexOutOfBoundsException.
     */
    public static ArrayList<ExerciseDataList> fillListFromMAct(Workout workout, boolean defaultIsSelected){
        ArrayList<ExerciseDataList> returnThis = new ArrayList<>();
        for (int i = 0; i < workout.getExerIds().size(); i++) {
            returnThis.add(new ExerciseDataList(
                    workout.getExerIds().get(i),
                    workout.getExerTimes().get(i),
                    defaultIsSelected
            ));
        }
        return returnThis;
    }
    /**
     * Returns new objects for the selected rows only, so editing the result does not change the
     * input rows.
     */
    public static ArrayList<ExerciseDataList> fillListFromMAct2(List<ExerciseDataList> exerciseDataLists, boolean defaultIsSelected){
        ArrayList<ExerciseDataList> returnThis = new ArrayList<>();
        for(int i = 0; i<exerciseDataLists.size(); i++){
            if(exerciseDataLists.get(i).isSelected){
                returnThis.add(new ExerciseDataList(
                        exerciseDataLists.get(i).id,
                        exerciseDataLists.get(i).timeDo,
                        exerciseDataLists.get(i).isSelected
                ));
            }
        }
        return returnThis;
    }
    /**
     * Replaces the workout's lists with selected rows in list order; e.g. rows
     * (3,30,on),(7,20,off),(5,40,on) give ids [3,5] and times [30,40].
     */
    public static void updateWorkout(Workout workout, ArrayList<ExerciseDataList> exerciseDataLists){
        List<Integer> newIds = new ArrayList<>();
        List<Integer> newTimes = new ArrayList<>();
        for (int i = 0; i < exerciseDataLists.size(); i++) {
            if (exerciseDataLists.get(i).isSelected) {
                newIds.add(exerciseDataLists.get(i).id);
                newTimes.add(exerciseDataLists.get(i).timeDo);
            }
        }
        workout.setNewLists(newIds, newTimes);
    }
    /**
     * Appends in place every catalog id (pro or free list) missing from meal1 as an unselected row
     * with the default time from MSettings; existing rows keep their order, new ones follow
     * catalog order, and a second call adds nothing.
     */
    public static void uppendList(Context context, ArrayList<ExerciseDataList> meal1 )
    {
        ArrayList<Integer> newlist = new ArrayList<>();
        for (ExerciseDataList e:meal1)newlist.add(e.id);
        Integer[] sorted =
                Money.Companion.isProEnabled(context) ?
                ExerciseData.getSortedExercises():
                ExerciseData.getSortedExercisesFree()
                ;
        ArrayList<Integer> uppend = new ArrayList<>();
        for (Integer s : sorted) if (!newlist.contains(s)) uppend.add(s);
        int defTime = MSettings.getCustomWorkTime(context);
        for (Integer s : uppend) meal1.add(new ExerciseDataList(s, defTime, false));
    }
    /**
     * Same selected-row filter as updateWorkout, but the pairs go to uppendLists, which adds to
     * the workout rather than replacing its lists.
     */
    public static void uppendWorkout(Workout workout, ArrayList<ExerciseDataList> exerciseDataLists) {
        List<Integer> uppendIds = new ArrayList<>();
        List<Integer> uppendTimes = new ArrayList<>();
        for (int i = 0; i < exerciseDataLists.size(); i++) {
            if (exerciseDataLists.get(i).isSelected) {
                uppendIds.add(exerciseDataLists.get(i).id);
                uppendTimes.add(exerciseDataLists.get(i).timeDo);
            }
        }
        workout.uppendLists(uppendIds, uppendTimes);
    }
}
