/*
 * Drives one workout. Static and instance initWorkout methods pack the exercises and times into
 * intent extras. The Intent constructor rebuilds a Workout from those extras and repeats its
 * exercise list once per circle. Each exercise then moves through Steps: startExerciseCycle(sides)
 * sets STARTING, repeated nextStep() calls advance through PREPARE, DO, an optional SWITCH_SIDE
 * and DO_OTHER_SIDE, REST and FINISH, and moveToNextExercise() advances the index. The time
 * getters read the shared currentExercise, currentStep and currentExerciseSides. saveTraining()
 * records achievements and inserts the finished session into the tdcomplex table.
 */
package taltelin.myogafat.classes.training;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import taltelin.myogafat.SortTrainActivity;
import taltelin.myogafat.TrainingActivity;
import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.classes.program.Complex;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;
import taltelin.myogafat.presentation.achievements.AchVerifier;

public class MTrain {
    /**
     * These extra keys are shared by the initWorkout methods that write them and the Intent
     * constructor that reads them, so a change must hold on both sides.
     */
    public static final String TREADY = "getrtime";
    public static final String TREST = "resttime";
    public static final String CIRCLES = "circles";
    public static final String TDO = "perioddo";
    public static final String EXERCISES = "lact";
    public static final String CID = "complexid";

    /**
     * Calories per work second; getConsumedCalories multiplies it by workSeconds, so 60 work
     * seconds give about 14.17.
     */
    public static final float caloryBasis = 0.2361111F;

    public int restoredTime = 0;
    public boolean trainFinished = false;
    public boolean nullState = false;
    public long startTime = 0;
    public int seconds = 0;
    public float workSeconds = 0;
    /**
     * Stays -1 until the first nextStep() stamps the step's start in milliseconds.
     */
    public long startStepTime = -1;
    public Steps currentStep = Steps.NONE;
    public int normalExercisesCount = 0;
    /**
     * nextStep() sets all four flags back to true at the start of every step.
     */
    public boolean canSpeak10Sec = true, canSpeak3Sec = true, canSpeak2Sec = true, canSpeak1Sec = true;
    public int trainId;
    private Context context;
    private int currentExercise = 0;
    /**
     * A value of 1 means one side; any other value is timed as two sides with a switch pause, and
     * only 2 makes getNextStep enter SWITCH_SIDE.
     */
    private int currentExerciseSides = -1;
    public Calendar startTimeForFB;
    public Workout workout;
    /**
     * A workout being set up before it starts (DialogSetTrain, SortTrainActivity): its exercises in
     * play order and its times, which initWorkout() hands on.
     */
    public ArrayList<Integer> lAct;
    public int restTime, periodDo, getRearyTime, circles;
    private boolean mySort;

    public MTrain(Context con, int trainId, List<Integer> exercises, int rest, int work, int ready, int circles, boolean mySort) {
        context = con;
        this.trainId = trainId;
        // The list is copied, so later changes to the caller's list do not alter this workout.
        lAct = new ArrayList<>(exercises);
        restTime = rest;
        periodDo = work;
        getRearyTime = ready;
        this.circles = circles;
        this.mySort = mySort;
    }

    /**
     * The intent that starts the workout set up here; with mySort it opens SortTrainActivity first,
     * where the user orders the exercises.
     */
    public Intent initWorkout() {
        // With mySort, the intent also carries SET_WORKOUT so SortTrainActivity knows it is
        // setting up a workout.
        Intent i = new Intent(context, mySort ? SortTrainActivity.class : TrainingActivity.class);
        if (mySort) i.putExtra(SortTrainActivity.SET_WORKOUT, true);
        i.putExtra(CID, trainId);
        // Exercise ids are joined by single spaces, the same form the Workout constructor
        // receives.
        i.putExtra(EXERCISES, Utils.getStringFromList(lAct, " "));
        i.putExtra(TREST, restTime);
        i.putExtra(TDO, periodDo);
        i.putExtra(TREADY, getRearyTime);
        i.putExtra(CIRCLES, circles);
        return i;
    }

    public static Intent initWorkout(Context con, int trainId, List<Integer> exercises, int rest, int work, int ready, int circles, boolean mySort) {
        return new MTrain(con, trainId, exercises, rest, work, ready, circles, mySort).initWorkout();
    }

    /**
     * Integer division truncates: hardness values 3, 4 and 4 sum to 11 and give 3; a null or empty
     * list gives 0.
     */
    public static int getAvgHard(Context context, List<Integer> exercises) {
        if (exercises == null || exercises.size() == 0) return 0;
        int sum = 0;
        for (int id : exercises) sum += ExerciseData.getHard(context, id);
        return sum / exercises.size();
    }

    public MTrain(Context con, Intent intent) {
        super();
        context = con;
        trainId = intent.getExtras().getInt(CID);
        startTimeForFB = Utils.getCalendarTime("");
        workout = new Workout(context, intent.getExtras().getInt(TREADY), intent.getExtras().getInt(TDO), intent.getExtras().getInt(TREST), intent.getExtras().getInt(CIRCLES), intent.getExtras().getString(EXERCISES, ""));
        // Must run after workout is built, because it expands the exercise list for circles and
        // sets normalExercisesCount.
        setExerciseParser();
    }

    /**
     * One full cycle of the current exercise. With prepare 10, exercise 30 and rest 5, a one-sided
     * exercise takes 45; a two-sided one takes 10 + (30*2 + 5) + 5 = 80.
     */
    private int getExerciseTime() {
        return workout.getTimePrepare() + (currentExerciseSides == 1 ? workout.getExerTimes().get(currentExercise) : (workout.getExerTimes().get(currentExercise) * 2 + timeSwitchSides)) + workout.getTimeRest();
    }

    public static final int timeSwitchSides = 5;

    /**
     * Lists "id:time" for every exercise from index 0 through currentExercise inclusive, e.g.
     * "4:30 7:30".
     */
    private String getExercisesDoneInFact() {
        StringBuilder builder = new StringBuilder();
        for (int k = 0; k <= currentExercise; k++) {
            if (!builder.toString().isEmpty()) builder.append(" ");
            builder.append(workout.getExerIds().get(k));
            builder.append(":");
            builder.append(workout.getExerTimes().get(k));
        }
        return builder.toString();
    }

    private Steps getNextStep() {
        // A zero prepare time skips PREPARE and goes straight to DO.
        if (currentStep == Steps.STARTING && workout.getTimePrepare() == 0) {
            return Steps.DO;
        } else if (currentStep == Steps.STARTING) {
            return Steps.PREPARE;
        } else if (currentStep == Steps.PREPARE) {
            return Steps.DO;
        } else if (currentStep == Steps.DO && currentExerciseSides == 2) {
            return Steps.SWITCH_SIDE;
        } else if (currentStep == Steps.SWITCH_SIDE) {
            return Steps.DO_OTHER_SIDE;
        } else if ((currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE) && workout.getTimeRest() == 0) {
            return Steps.FINISH;
        } else if (currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE) {
            return Steps.REST;
        } else {
            // REST, FINISH and NONE all lead to FINISH.
            return Steps.FINISH;
        }
    }

    public static Intent initWorkout(Context con, int complexId, Workout workout) {
        final Intent i = new Intent(con, TrainingActivity.class);
        i.putExtra(CID, complexId);
        i.putExtra(EXERCISES, workout.getExercies());
        i.putExtra(TREST, workout.getTimeRest());
        i.putExtra(TDO, workout.getTimeDo());
        i.putExtra(TREADY, workout.getTimePrepare());
        i.putExtra(CIRCLES, workout.getCircles());
        return i;
    }

    public boolean canShowExerciseInfo() {
        // False before any cycle starts, and during the rest after the last exercise, when no
        // further exercise is shown.
        return !(currentStep == Steps.NONE || (currentExercise == workout.getExercisesCount() - 1 && currentStep == Steps.REST));
    }

    /**
     * Length in seconds of a workout of these exercises with these times, as Workout.getWorkoutTime
     * counts it. Ready and rest add up per exercise, so their order does not matter.
     */
    public static int getTrainTime(Context context, String exercises, int doTime, int readyTime, int restTime, int circles) {
        return new Workout(context, readyTime, doTime, restTime, circles, exercises).getWorkoutTime();
    }

    public static int getTrainTime(Context context, List<Integer> exercises, int doTime, int readyTime, int restTime, int circles) {
        return getTrainTime(context, Utils.getStringFromList(exercises, " "), doTime, readyTime, restTime, circles);
    }

    /**
     * Calories of the work time alone, as Workout.getCalories counts them.
     */
    public static float getTrainCalories(Context context, List<Integer> exercises, int doTime, int circles) {
        return new Workout(context, 0, doTime, 0, circles, Utils.getStringFromList(exercises, " ")).getCalories();
    }

    public float getConsumedCalories() {
        return workSeconds * caloryBasis;
    }

    public int getCurrentExercise() {
        // Clamps to the last index once moveToNextExercise() has run past the end.
        return currentExercise < workout.getExercisesCount() ? currentExercise : workout.getExercisesCount() - 1;
    }

    public int getCurrentExerciseAndNext() {
        int ret;
        if (currentExercise < workout.getExercisesCount()) {
            // During rest the upcoming exercise is reported, except after the last one, which
            // stays current.
            if (currentStep == Steps.REST)
                ret = currentExercise < workout.getExercisesCount() - 1 ? currentExercise + 1 : currentExercise;
            else
                ret = currentExercise;
        } else ret = workout.getExercisesCount() - 1;
        return ret;
    }

    /**
     * Time left in the current exercise cycle: the full cycle minus the steps already finished,
     * minus ts. For a two-sided 80-second cycle (prepare 10, exercise 30), in SWITCH_SIDE the
     * result is 80 - 10 - 30 - ts = 40 - ts. STARTING returns the whole cycle without subtracting
     * ts.
     */
    public int getExerciseTimeLeft(int ts) {
        int ret;
        switch (currentStep) {
            case STARTING:
                return getExerciseTime();
            case PREPARE:
                ret = getExerciseTime();
                break;
            case DO:
                ret = getExerciseTime() - workout.getTimePrepare();
                break;
            case REST:
                // The remainder here equals the rest time, so the result is rest - ts.
                ret = getExerciseTime() - workout.getTimePrepare() - (currentExerciseSides == 1 ? workout.getExerTimes().get(currentExercise) : (workout.getExerTimes().get(currentExercise) * 2 + timeSwitchSides));
                break;
            case SWITCH_SIDE:
                ret = getExerciseTime() - workout.getTimePrepare() - workout.getExerTimes().get(currentExercise);
                break;
            case DO_OTHER_SIDE:
                ret = getExerciseTime() - workout.getTimePrepare() - workout.getExerTimes().get(currentExercise) - timeSwitchSides;
                break;
            default:
                return 0;
        }
        return ret - ts;
    }

    public int getNextExercise() {
        return (hasNextActivity() ? currentExercise + 1 : 0);
    }

    /**
     * Adds the full cycles of the exercises after the current one to ts. At the very start
     * (exercise 0 with ts 0), exercise 0 is counted as well. Each exercise's sides come from
     * ExerciseData, not from currentExerciseSides.
     */
    public int getSecondsLeft(int ts) {
        int ret = 0;
        for (int k = ((currentExercise == 0) && (ts == 0)) ? 0 : currentExercise + 1; k < workout.getExercisesCount(); k++)
            ret += ((ExerciseData.getSides(context, workout.getExerIds().get(k)) == 1 ? workout.getExerTimes().get(k) : (workout.getExerTimes().get(k) * 2 + timeSwitchSides)) + workout.getTimePrepare() + workout.getTimeRest());
        return ret + ts;
    }

    /**
     * Length of the current step alone; STARTING is instantaneous, so it lasts 0.
     */
    public int getStepLength() {
        switch (currentStep) {
            case STARTING:
                return 0;
            case PREPARE:
                return workout.getTimePrepare();
            case DO:
                return workout.getExerTimes().get(currentExercise);
            case REST:
                return workout.getTimeRest();
            case SWITCH_SIDE:
                return timeSwitchSides;
            case DO_OTHER_SIDE:
                return workout.getExerTimes().get(currentExercise);
            default:
                return 0;
        }
    }

    public boolean hasNextActivity() {
        return currentExercise + 1 < workout.getExercisesCount();
    }

    public boolean isWorkingNow() {
        return currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE;
    }

    public void moveToNextExercise() {
        currentExercise++;
    }

    /**
     * The step start time is taken from the wall clock, so elapsed time in a step is measured
     * against startStepTime.
     */
    public void nextStep() {
        canSpeak10Sec = true;
        canSpeak3Sec = true;
        canSpeak2Sec = true;
        canSpeak1Sec = true;
        currentStep = getNextStep();
        startStepTime = System.currentTimeMillis();
    }

    /**
     * Must run while currentExercise still points at the last exercise done, since both the
     * "id:time" list and exDone count through that index.
     */
    public void saveTraining() {
        nullState = true;
        trainFinished = true;
        // A non-positive trainId is not treated as a saved program, so no program is marked done.
        if (trainId > 0) Complex.setCTrainDone(context, trainId);
        AchVerifier.AchHapenned(context, 2);
        AchVerifier.setCheckAch9_13(context, Utils.getDateLine(startTimeForFB, "--"));
        if (workout.getTimeRest() == 0) AchVerifier.AchHapenned(context, 22);
        if (seconds >= 960) AchVerifier.AchHapenned(context, 23);
        if (seconds >= 1200) AchVerifier.AchHapenned(context, 24);
        String exDoneInFact = getExercisesDoneInFact();
        AchVerifier.setCheckAch15_18(context, exDoneInFact);
        int exDone = currentExercise + 1;
        if (exDone >= 16) AchVerifier.AchHapenned(context, 25);
        if (exDone >= 20) AchVerifier.AchHapenned(context, 26);
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cvL = new ContentValues();
        cvL.put("ldoing", seconds);
        // Calories are truncated to an int for storage; 14.9 becomes 14.
        cvL.put("lcalory", (int) getConsumedCalories());
        cvL.put("ctid", trainId);
        cvL.put("actids", exDoneInFact);
        cvL.put("mdate", Utils.getDateLine(startTimeForFB, "--"));
        db.insert("tdcomplex", null, cvL);
        db.close();
        dbHelper.close();
    }

    public void setExerciseParser() {
        // With more than one circle, the base list is repeated: "3 5" with 3 circles becomes "3 5
        // 3 5 3 5".
        if (workout.getCircles() > 1) {
            final String bas = workout.getExercies();
            StringBuilder wtraining = new StringBuilder();
            int c = workout.getCircles();
            wtraining.append(bas);
            while (c > 1) {
                wtraining.append(" ");
                wtraining.append(bas);
                c--;
            }
            workout.parseExercises(wtraining.toString());
        }
        // Length of one circle: 6 expanded exercises over 3 circles give 2.
        normalExercisesCount = workout.getExercisesCount() / workout.getCircles();
    }

    /**
     * Only resets the step to STARTING; the following nextStep() moves on to PREPARE, or to DO
     * when the prepare time is 0.
     */
    public void startExerciseCycle(int side) {
        currentExerciseSides = side;
        currentStep = Steps.STARTING;
    }

    public enum Steps {NONE, STARTING, PREPARE, DO, REST, SWITCH_SIDE, DO_OTHER_SIDE, FINISH}

}
