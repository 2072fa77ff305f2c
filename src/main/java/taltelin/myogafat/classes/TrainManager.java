/*
 * Runs one exercise as a sequence of timed steps. startExerciseCycle records the number of sides
 * and enters STARTING. Each nextStep call moves to the following step and stamps its start time.
 * getStepLength and getExerciseTimeLeft turn the current step into durations in seconds. The
 * caller measures elapsed time and decides when to advance.
 */
package taltelin.myogafat.classes;

public class TrainManager {
    public final int timePrepare;
    public final int timeDo;
    public final int timeRest;
    /**
     * Both timestamps are -1 until startExerciseCycle or nextStep sets them in epoch milliseconds.
     */
    public long startCycleTime = -1, startStepTime = -1;
    public Steps currentStep = Steps.NONE;
    private int currentExerciseSides = -1;
    public static final int timeSwitchSides = 5;

    public TrainManager(int timePrepare, int timeDo, int timeRest) {
        this.timePrepare = timePrepare;
        this.timeDo = timeDo;
        this.timeRest = timeRest;
    }

    public void startExerciseCycle(int sides){
        currentExerciseSides = sides;
        currentStep = Steps.STARTING;
        startCycleTime = System.currentTimeMillis();
    }

    /**
     * With two sides, prepare 5 and rest 10, the order is STARTING, PREPARE, DO, SWITCH_SIDE,
     * DO_OTHER_SIDE, REST, FINISH. A zero prepare time skips PREPARE, and a zero rest time skips
     * REST.
     */
    private Steps getNextStep() {
        if(currentStep == Steps.STARTING && timePrepare==0)return Steps.DO;
        else if(currentStep == Steps.STARTING) return Steps.PREPARE;
        else if(currentStep == Steps.PREPARE) return Steps.DO;
        else if(currentStep == Steps.DO&&currentExerciseSides==2) return  Steps.SWITCH_SIDE;
        else if(currentStep == Steps.SWITCH_SIDE) return Steps.DO_OTHER_SIDE;
        else if((currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE) && timeRest==0) return Steps.FINISH;
        else if(currentStep == Steps.DO) return Steps.REST;
        else if(currentStep == Steps.DO_OTHER_SIDE) return Steps.REST;
        else if(currentStep == Steps.REST) return Steps.FINISH;//END CYCLE
        else return Steps.FINISH;
    }
    /**
     * Must follow startExerciseCycle. From NONE, it jumps straight to FINISH.
     */
    public void nextStep() {
        currentStep = getNextStep();
        startStepTime = System.currentTimeMillis();
    }

    // Length of the current step in seconds
    public int getStepLength(){
        switch (currentStep){
            case STARTING:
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
            default:
                return 0;
        }
    }
    /**
     * Any sides value other than 1 is counted as two sides plus the switch. With prepare 5, do 30
     * and rest 10, that gives 5 + 65 + 10 = 80 s.
     */
    private int getExerciseTime(){
        return timePrepare + (currentExerciseSides==1?timeDo:timeDo * 2 + timeSwitchSides) + timeRest;
    }

    /**
     * sec is the time already spent in the current step. The result subtracts the full lengths of
     * earlier steps. Using the 80 s example, 12 s into DO leaves 80 - 5 - 12 = 63. NONE and FINISH
     * return 0.
     */
    public int getExerciseTimeLeft(int sec){
        switch (currentStep){
            case STARTING:
                return getExerciseTime();
            case PREPARE:
                return getExerciseTime() - sec;
            case DO:
                return getExerciseTime() - timePrepare - sec;
            case SWITCH_SIDE:
                return getExerciseTime()- timePrepare - timeDo - sec;
            case DO_OTHER_SIDE:
                return getExerciseTime() - timePrepare - timeDo - timeSwitchSides - sec;
            case REST:
                return getExerciseTime()- timePrepare - (currentExerciseSides==1?timeDo:timeDo * 2 + timeSwitchSides) - sec;
            default:
                return 0;
        }
    }

    /**
     * Only the two work steps count as working time. Prepare, switch and rest do not.
     */
    public boolean isWorkingNow() {
        return currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE;
    }

    public enum Steps{
        NONE, STARTING, PREPARE, DO, REST, SWITCH_SIDE, DO_OTHER_SIDE, FINISH;
    }
}
