/*
 * Tracks the steps of one exercise as a small state machine and reports how long each step lasts
 * and how much of the exercise remains. A caller starts a cycle with the exercise's side count,
 * then calls nextStep each time a step ends. It reads currentStep, getStepLength and the start
 * timestamps to drive its timer. Times are in whatever unit the constructor receives, and the
 * fixed side-switch pause is added in that same unit.
 */
package taltelin.myogafat.classes.training;

public class TrainManager {

    /**
     * Fixed length of the pause between the two sides of a two-sided exercise.
     */
    public final static int timeSwitchSides = 5;

    public final int timePrepare, timeDo, timeRest;
    /**
     * Holds -1 until startExerciseCycle sets it. getNextStep treats only 2 as two-sided, while the
     * time totals treat every value other than 1 as two-sided.
     */
    private int currentExerciseSides;

    /**
     * Both timestamps hold -1 until set: startExerciseCycle stamps only the cycle start, and each
     * nextStep stamps the step start.
     */
    public long startCycleTime = -1;
    public long startStepTime = -1;
    public Steps currentStep = Steps.NONE;

    public TrainManager(int timePrepare, int timeDo, int timeRest) {
        this.timePrepare = timePrepare;
        this.timeDo = timeDo;
        this.timeRest = timeRest;
        currentExerciseSides = -1;
    }

    public void startExerciseCycle(int currentExerciseSides) {
        this.currentExerciseSides = currentExerciseSides;
        currentStep = Steps.STARTING;
        startCycleTime = System.currentTimeMillis();
    }

    /**
     * Order is STARTING, PREPARE, DO, then SWITCH_SIDE and DO_OTHER_SIDE for two sides, REST,
     * FINISH. PREPARE is skipped when timePrepare is 0 and REST when timeRest is 0, so a one-sided
     * exercise with no rest goes from DO straight to FINISH. NONE, meaning no cycle was started,
     * also leads to FINISH.
     */
    private Steps getNextStep() {
        if (currentStep == Steps.NONE) {
            return Steps.FINISH;
        } else if (currentStep == Steps.STARTING && timePrepare == 0) {
            return Steps.DO;
        } else if (currentStep == Steps.STARTING) {
            return Steps.PREPARE;
        } else if (currentStep == Steps.PREPARE) {
            return Steps.DO;
        } else if (currentStep == Steps.DO && currentExerciseSides == 2) {
            return Steps.SWITCH_SIDE;
        } else if (currentStep == Steps.SWITCH_SIDE) {
            return Steps.DO_OTHER_SIDE;
        } else if (currentStep == Steps.DO && timeRest != 0) {
            return Steps.REST;
        } else if (currentStep == Steps.DO_OTHER_SIDE && timeRest != 0) {
            return Steps.REST;
        } else if (currentStep == Steps.REST) {
            return Steps.FINISH;
        } else
            return Steps.FINISH;
    }

    public void nextStep() {
        currentStep = getNextStep();
        startStepTime = System.currentTimeMillis();
    }

    public int getStepLength() {
        switch (currentStep) {
            case NONE:
                return 0;
            case PREPARE:
                return timePrepare;
            case DO:
                return timeDo;
            case DO_OTHER_SIDE:
                return timeDo;
            case REST:
                return timeRest;
            case SWITCH_SIDE:
                return timeSwitchSides;
            case FINISH:
                return 0;
            default:
                return 0;
        }
    }

    private int getExerciseTime() {
        // With prepare 10, do 30 and rest 15 this gives 55 for one side and 10 + 65 + 15 = 90 for
        // two.
        return timePrepare + (currentExerciseSides == 1 ? timeDo : timeDo * 2 + timeSwitchSides) + timeRest;
    }

    /**
     * Subtracts the lengths of the steps already passed and the offset, meaning the time spent in
     * the current step. In the 90 example, DO_OTHER_SIDE at offset 12 leaves 90 - 10 - 30 - 5 - 12
     * = 33; STARTING ignores the offset and returns the full length.
     */
    public int getExerciseTimeLeft(int offset) {
        switch (currentStep) {
            case NONE:
                return 0;
            case PREPARE:
                return getExerciseTime() - offset;
            case DO:
                return getExerciseTime() - timePrepare - offset;
            case DO_OTHER_SIDE:
                return getExerciseTime() - timePrepare - timeDo - timeSwitchSides - offset;
            case REST:
                return getExerciseTime() - timePrepare - (currentExerciseSides == 1 ? timeDo : (timeDo * 2 + timeSwitchSides)) - offset;
            case SWITCH_SIDE:
                return getExerciseTime() - timePrepare - timeDo - offset;
            case STARTING:
                return getExerciseTime();
            case FINISH:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Only DO and DO_OTHER_SIDE count as active work; every other step, including the switch and
     * rest pauses, returns false.
     */
    public boolean isWorkingNow() {
        switch (currentStep) {
            case NONE:
                return false;
            case PREPARE:
                return false;
            case DO:
                return true;
            case DO_OTHER_SIDE:
                return true;
            case REST:
                return false;
            case SWITCH_SIDE:
                return false;
            case STARTING:
                return false;
            case FINISH:
                return false;
            default:
                return false;
        }
    }

    public enum Steps {
        NONE, STARTING, PREPARE, DO, REST, SWITCH_SIDE, DO_OTHER_SIDE, FINISH
    }
}
