/*
 * Models one workout: an ordered list of exercise ids, the do, rest and get-ready durations, and
 * the number of circles. Static helpers estimate the total duration, calories and average
 * difficulty from the per-exercise values in mAData. An instance builds the Intent that starts the
 * workout screen, and tracks currentAct, elapsed seconds and work seconds as the workout runs.
 * saveState and RestoreState round-trip a running workout through State. saveTraining awards
 * achievements and records the finished workout in the tdcomplex table.
 */
package taltelin.myogafat.classes;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import taltelin.myogafat.SortTrainActivity;
import taltelin.myogafat.Training;
import taltelin.myogafat.helpers.Utils;

//Модель тренировки
public class MTrain {
    public ArrayList<Integer> lAct;
    public int circles;
    public boolean trainFinished = false;
    public int currentAct = 0;
    public long startTime = 0;
    public int seconds = 0;
    public int restTime;
    public int periodDo;
    public int getRearyTime;
    public float workSeconds = 0f;
    public int ComplexID = -1;
    Context cont;
    private boolean mySort;
    public boolean nullState = false;
    public int restoredTime = 0;
    private String startTimeForFB; //Время начала тренировки

    /**
     * Copies the exercise list, so later changes to the caller's list do not affect lAct.
     * startTimeForFB captures the start timestamp, which is later stored as mdate and used for
     * achievement checks.
     */
    public MTrain(Context context, List<Integer> exercises, Integer rTime, Integer dTime, Integer getReady, int circles, boolean mySort, boolean addWorkout){
        this.circles = circles;
        cont = context;
        lAct = new ArrayList<>(exercises);
        restTime = rTime;
        periodDo = dTime;
        getRearyTime = getReady;
        this.mySort = mySort;
        startTimeForFB = Utils.getNowToDb();
    }

    /**
     * Integer average, so the fraction is dropped. An empty or null list returns 0 instead of
     * dividing by zero.
     */
    static int getAvgHard(ArrayList<Integer> exer){
        if (exer==null || exer.size()==0) return 0;
        int avg = 0;
        for (int i=0;i<exer.size();i++){
            avg = avg + mAData.getMHard(exer.get(i));
        }
        return (avg / exer.size());
    }

    static int getTrainTime(ArrayList<Integer> exer, int doTime, int restTime, int getReady, int circles){
        if (exer==null || exer.size()==0) return 0;
        int result = 0;
        int cntCA = exer.size();
        for (int i=0; i<exer.size();i++){
            if (mAData.getMType(exer.get(i)) == 2) cntCA++;
        }
        // cntCA - size is the number of exercises whose type is 2. Each of these takes two do
        // periods plus 5 extra seconds; the others take one. Example: 3 exercises with one of type
        // 2, do 30, rest 10, ready 10 and 2 circles give 2 * (2 * 50 + 1 * 85) = 370 seconds.
        result = circles * ((exer.size() - (cntCA - exer.size())) * (doTime + getReady + restTime) + ((cntCA - exer.size()) * (restTime + getReady + doTime*2 + 5)));
        return result;
    }

    static double getTrainCalories(ArrayList<Integer> exer, int doTime, int circles){
        if (exer==null || exer.size()==0) return 0;
        int cntCA = exer.size();
        for (int i=0; i<exer.size();i++){
            if (mAData.getMType(exer.get(i)) == 2) cntCA++;
        }
        // Counts type 2 exercises twice, as in the duration. The product is an int, so it is
        // computed before the conversion to double.
        double workTime = circles * cntCA * doTime;
        return workTime * 850.0 / 3600.0;
    }

    public static int getTrainTime(String lact, int doTime, int restTime, int getReady, int circles){
        return getTrainTime(Utils.getListFromString(lact), doTime, restTime, getReady, circles);
    }
    public static MTrain RestoreState(Context cont){
        State state = new State(cont);
        // State does not store circles or the sort mode, so a restored workout always runs one
        // circle and opens the regular screen.
        MTrain mTr = new MTrain(cont, Utils.getListFromString(state.listID), state.restT, state.doT, state.readyT, 1, false, false);
        mTr.ComplexID = state.complexID;
        mTr.restoredTime = state.totalTime;
        mTr.currentAct = state.currentAct;
        // Clamps an out-of-range saved index back to the first exercise, so later indexing of lAct
        // stays valid.
        if (mTr.currentAct >= mTr.lAct.size())mTr.currentAct = 0;
        mTr.workSeconds = state.workSeconds;
        // Clears the stored state after reading it, so the same snapshot is restored at most once.
        State.nullState(cont);
        return mTr;
    }

    public boolean hasNextActivity(){
        return currentAct + 1 < lAct.size();
    }

    public float getConsumedCalories(){
        return (850f * workSeconds / 3600f);
    }

    public Integer getHard(){
        int ta = getTrainTime(lAct, periodDo, restTime, getRearyTime, circles);
        // Rates difficulty 3, 2 or 1 from the estimated duration, the list size relative to
        // mAData.EXERCISES_COUNT and how short the pauses are. The first condition that matches
        // wins.
        if (ta > 900 || lAct.size() > (mAData.EXERCISES_COUNT - 2) || (restTime==0 && getRearyTime==0)) return 3;
        else if (ta > 420 || lAct.size() > (mAData.EXERCISES_COUNT - 5) || (restTime<=5 && getRearyTime<=5)) return 2;
        else return 1;
    }

    public Intent stTrain(){
        Intent intent = new Intent(cont, Training.class);
        // The sort flag sends the user to the reorder screen first, with SET_WORKOUT set, instead
        // of starting the workout directly.
        if (mySort) {
            intent = new Intent(cont, SortTrainActivity.class);
            intent.putExtra("SET_WORKOUT", true);
        }
        intent.putExtra("lact", Utils.getStringFromList(lAct, " "));
        intent.putExtra("resttime", restTime);
        intent.putExtra("perioddo", periodDo);
        intent.putExtra("autonext", true);
        intent.putExtra("getrtime", getRearyTime);
        intent.putExtra("complexid", ComplexID);
        intent.putExtra("circles", circles);
        return intent;
    }

    /**
     * Adds the full length of every exercise after currentAct to timeLeft, the time still left on
     * the current one. Type 1 counts one do period; any other type counts two plus 5 seconds.
     */
    public int getSecondsLeft(int timeLeft) {
        Log.d("sex","exer" + timeLeft);
        int tLft = 0;
        for (int i = currentAct+1; i < lAct.size(); i++){
            tLft = tLft + (mAData.getMType(lAct.get(i)) == 1 ? periodDo : periodDo*2+5) + getRearyTime + restTime;
        }
        return tLft + timeLeft;
    }

    private String getExercisesDoneInFact() {
        ArrayList<Integer> doneExercises = new ArrayList<>();
        // Includes currentAct itself, so currentAct must be less than lAct.size().
        for(int i=0;i<=currentAct; i++) {
            doneExercises.add(lAct.get(i));
        }//Получили все выполненные упражнения
        return Utils.getStringFromList(doneExercises, " ");
    }

    public void saveTraining(){
        AchVerifier.AchHapenned(cont, 2);//Просто завершили тренировку
        AchVerifier.setCheckAch9_13(cont, startTimeForFB);//Проверка ачивок 9-13
        if (restTime==0) AchVerifier.AchHapenned(cont, 22);
        // seconds is the elapsed workout time; 16 and 20 minutes are thresholds for two
        // achievements.
        if (seconds >= (16*60)) AchVerifier.AchHapenned(cont, 23);
        if (seconds >= (20*60)) AchVerifier.AchHapenned(cont, 24);
        String ids = getExercisesDoneInFact();
        AchVerifier.setCheckAch15_18(cont, ids);//Проверка ачивок 15-18
        int lExers = Utils.getListFromString(ids).size();
        if (lExers >= 15) AchVerifier.AchHapenned(cont, 25);
        if (lExers >= 19) AchVerifier.AchHapenned(cont, 26);

        nullState = true;
        trainFinished = true;
        if (ComplexID != -1) Complex.setCTrainDone(cont, ComplexID);//Автоматическая пометка комплекса как выполненый

        taltelin.myogafat.db.PDBHelper dbHelper = new taltelin.myogafat.db.PDBHelper(cont);
        android.database.sqlite.SQLiteDatabase QWdb = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("ldoing", seconds);
        // Calories are cut to an int before insertion.
        cv.put("lcalory", (int)getConsumedCalories());
        cv.put("ctid", ComplexID);
        cv.put("actids", ids);
        cv.put("mdate", startTimeForFB);
        QWdb.insert("tdcomplex", null, cv);
        QWdb.close();
        dbHelper.close();
    }

    public void saveState() {
        State state = new State(cont);
        state.complexID = ComplexID;
        state.listID = Utils.getStringFromList(lAct, " ");
        state.restT = restTime;
        state.doT = periodDo;
        state.readyT = getRearyTime;
        // Saved workSeconds is cut to whole seconds, so a restore drops the fraction.
        state.workSeconds = (int)workSeconds;
        state.totalTime = seconds;
        state.currentAct = currentAct;
        state.saveState();
    }
}
