package taltelin.myogafat.classes.adding;

import android.content.Context;
import android.content.SharedPreferences;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.training.Workout;
import taltelin.myogafat.helpers.DTFormatter;

/**
 * The 18 quick workouts of the programs tab, ids 1..18 in groups of three: abs 1-3, stretch 4-6,
 * legs 7-9, arms 10-12, daily 13-15, relax 16-18; within a group the difficulty rises 1, 2, 3.
 * Names and descriptions are R.array.awNames / awDescriptions (index id - 1). The first workout of
 * each group is open without pro. Completions are counted in "myprefs"; history stores a finished
 * quick workout with ccid = -(id + 1).
 */
public class AddingWorkout {
    public static final int COUNT = 18;
    /**
     * Exercise lists as Workout(ctx, String) reads them, "exerciseId:seconds".
     */
    private static final String[] EXERCISES = {
            "31:30 32:30 46:30 35:30 28:30 1:30 3:30 10:30",
            "41:40 36:40 47:40 45:40 38:40 22:40 26:40 5:40 37:40 19:40",
            "24:45 34:45 12:45 14:45 2:45 48:45 18:45 16:45 11:45 13:45 20:45 23:45",
            "6:30 27:30 33:30 42:30 43:30 29:30 40:30 39:30",
            "7:40 8:40 9:40 25:40 17:40 30:40 15:40 49:40 50:40 21:40",
            "4:45 44:45 81:45 82:45 83:45 84:45 85:45 86:45 87:45 88:45 89:45 90:45",
            "91:30 92:30 93:30 94:30 95:30 96:30 97:30 98:30",
            "99:40 100:40 101:40 102:40 103:40 104:40 105:40 106:40 107:40 108:40",
            "109:45 110:45 111:45 112:45 113:45 114:45 115:45 116:45 117:45 118:45 119:45 120:45",
            "121:30 122:30 123:30 124:30 125:30 126:30 127:30 128:30",
            "129:40 130:40 131:40 132:40 133:40 134:40 135:40 136:40 137:40 138:40",
            "139:45 140:45 141:45 142:45 143:45 144:45 145:45 146:45 147:45 1:45 3:45 10:45",
            "31:30 6:30 27:30 41:30 36:30 47:30 45:30 38:30",
            "22:40 26:40 5:40 37:40 19:40 24:40 34:40 12:40 14:40 2:40",
            "48:45 18:45 16:45 11:45 13:45 20:45 23:45 33:45 42:45 43:45 29:45 40:45",
            "39:30 7:30 8:30 9:30 25:30 17:30 30:30 15:30",
            "49:40 50:40 21:40 4:40 44:40 81:40 82:40 83:40 84:40 85:40",
            "86:45 87:45 88:45 89:45 90:45 91:45 92:45 93:45 94:45 95:45 96:45 97:45"
    };
    private static final int[] IMAGES = {R.drawable.aw_abs, R.drawable.aw_stretch, R.drawable.aw_legs,
            R.drawable.aw_arms, R.drawable.aw_daily, R.drawable.aw_relax};
    /**
     * Daily workouts have a card colour (color resource), relax workouts a background (drawable).
     */
    private static final int[] DAILY_COLORS = {R.color.awDaily1, R.color.awDaily2, R.color.awDaily3};
    private static final int[] RELAX_BACKGROUNDS = {R.drawable.aw_relax_bg1, R.drawable.aw_relax_bg2, R.drawable.aw_relax_bg3};

    public int workout_id;
    public int workoutHard;
    public int image;
    public int color;
    /**
     * Quick workouts have no program day.
     */
    public int day = -1;
    private final String workoutName;
    private final String workoutDescription;
    private final String workout;
    private final Context context;

    /**
     * id must be 1..18.
     */
    public AddingWorkout(Context context, int id) {
        this.context = context;
        this.workout_id = id;
        int group = (id - 1) / 3;
        workoutHard = (id - 1) % 3 + 1;
        workoutName = context.getResources().getStringArray(R.array.awNames)[id - 1];
        workoutDescription = context.getResources().getStringArray(R.array.awDescriptions)[id - 1];
        workout = EXERCISES[id - 1];
        image = IMAGES[group];
        if (group == 4) color = DAILY_COLORS[id - 13];
        else if (group == 5) color = RELAX_BACKGROUNDS[id - 16];
        else color = R.color.awDaily1;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public String getWorkoutDescription() {
        return workoutDescription;
    }

    public String getWorkout() {
        return workout;
    }

    /**
     * Length in seconds with the user's prepare and rest times.
     */
    public int getTime() {
        return new Workout(context, workout).getWorkoutTime();
    }

    /**
     * Length with the user's prepare and rest times, e.g. "12 min.".
     */
    public String getTimeWrite() {
        return DTFormatter.Companion.getLength(context, new Workout(context, workout).getWorkoutTime(), false, true);
    }

    public boolean isOpened() {
        return (workout_id - 1) % 3 == 0;
    }

    public int getCompletedTimes() {
        return prefs(context).getInt("awCompleted" + workout_id, 0);
    }

    /**
     * Counts one more completion and flags the programs tab for a refresh.
     */
    public void setCompleted() {
        prefs(context).edit().putInt("awCompleted" + workout_id, getCompletedTimes() + 1).apply();
        setNeedUpdate(context, true);
    }

    /**
     * The picture of the workout's group.
     */
    public static int getIcon(int id) {
        return IMAGES[(id - 1) / 3];
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
    }

    public static boolean isNeedUpdate(Context context) {
        return prefs(context).getBoolean("awNeedUpdate", false);
    }

    public static void setNeedUpdate(Context context, boolean needUpdate) {
        prefs(context).edit().putBoolean("awNeedUpdate", needUpdate).apply();
    }

    /**
     * Clears the completion counts of all quick workouts.
     */
    public static void clearProgress(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (int id = 1; id <= COUNT; id++) editor.remove("awCompleted" + id);
        editor.putBoolean("awNeedUpdate", true).apply();
    }
}
