/*
 * Static catalogue of 80 exercises held as parallel arrays, where exercise id n (1 to 80) reads
 * position n - 1 of each array. Each getter checks the id against that range and returns a fixed
 * default outside it instead of reading an array. Names, descriptions and muscles come from
 * string-array resources loaded through a Context on every call. The integer flags in motionTypes
 * and videoOrImage become the two enums, and sortedExercises and sortedExercisesFree give display
 * orders of ids, the second holding only ids that isPayed treats as free.
 */
package taltelin.myogafat.classes;

import android.content.Context;

import taltelin.myogafat.R;

public class mAData {
    /**
     * Upper bound for the id checks below; every per-exercise array is read at id - 1, so id 80
     * reads index 79.
     */
    public static final Integer EXERCISES_COUNT = 80;
    /**
     * One space-separated string of digits per exercise, returned unchanged by getBreath; position
     * 0 belongs to id 1.
     */
    public static String[] aBreath = {"4 6", "4 7", "5 6", "5 6", "1 4 6", "5 6", "3 4", "3 4", "3 4", "4 7", "3 4 6", "5 7", "3 4 6", "2 7", "5 6", "3 4 6", "1 2 6", "3 4 6", "1 4 7", "1 2 6", "5 7", "1 2 6", "3", "1 2 6", "1 2 6", "1 2 6", "1 2 6", "1 2 6", "1 2 6", "3 4", "1 2 6", "1 2 6", "1 2", "1 2 6", "1 2 6", "1 4 7", "1 2 6", "3 4 6", "1 2 6", "1 2 6", "1 2 6", "1 2 6", "4 7", "3 4", "3 4", "1 2 6", "1 4 7", "5 7", "4 7", "4 7", "4 7", "5 7", "3 4 6", "4 6", "2 6", "5 6", "5 6", "4 7", "4 7", "2 6", "1 2 6", "1 2 7", "4 7", "4 7", "4 7", "4 6", "4 7", "2 6", "1 2 6", "1 2 6", "1 2 6", "1 2 6", "3", "5 7", "3 4", "4 7", "5 6", "2 7", "5 6", "4 7"};
    /**
     * A nonzero flag gives staticExercise, while a zero flag or any id outside 1 to 80 gives
     * dynamicExercise. For example id 1 reads motionTypes[0] = 1 and is static, while id 5 reads
     * motionTypes[4] = 0 and is dynamic.
     */
    static MotionType getMotionType(int id){
        return (id >= 1) && (id <= EXERCISES_COUNT) && (motionTypes[id - 1] != 0) ? MotionType.staticExercise : MotionType.dynamicExercise;
    }
    /**
     * Loads the whole exercisesNames resource array on each call and picks entry id - 1; because
     * of the short-circuit check, an id outside 1 to 80 gets an empty string without touching
     * resources.
     */
    public static String getName(Context context, int id) {
        return (id >= 1) && (id <= EXERCISES_COUNT) ? context.getResources().getStringArray(R.array.exercisesNames)[id - 1] : "";
    }
    /**
     * Same lookup as getName, over exercisesDescriptions, with the same empty-string fallback.
     */
    static String getDescr(Context context, int id) {
        return (id >= 1) && (id <= EXERCISES_COUNT) ? context.getResources().getStringArray(R.array.exercisesDescriptions)[id - 1] : "";
    }
    /**
     * Same lookup as getName, over exercisesMuscles.
     */
    public static String getMuscles(Context context, int id) {
        return (id >= 1) && (id <= EXERCISES_COUNT) ? context.getResources().getStringArray(R.array.exercisesMuscles)[id - 1] : "";
    }
    /**
     * A nonzero videoOrImage flag means photo; a zero flag or an out-of-range id means video. For
     * example id 1 reads 1 and is photo, beside the R.drawable entry at aVD[0], while id 4 reads 0
     * and is video, beside the R.raw entry at aVD[3].
     */
    static VideoType getMVideoOrIMG(int id) {
        return (id >= 1) && (id <= EXERCISES_COUNT) && (videoOrImage[id - 1] != 0) ? VideoType.photo : VideoType.video;
    }
    /**
     * Out-of-range ids fall back to the first icon, aIM[0], rather than to an empty value.
     */
    public static Integer getIcon(int id) {
        return (id >= 1) && (id <= EXERCISES_COUNT) ? aIM[id - 1] : aIM[0];
    }
    /**
     * Returns 1, 2 or 3 for a valid id, the same range getHardName maps to labels; any other id
     * gets 1.
     */
    public static int getMHard(int id) {
        return (id >= 1) && (id <= EXERCISES_COUNT) ? hardness[id - 1] : 1;
    }
    /**
     * Returns the sides entry, which is 1 or 2; an out-of-range id gives 1.
     */
    static int getMType(int id) {
        return (id >= 1) && (id <= EXERCISES_COUNT) ? sides[id - 1] : 1;
    }
    /**
     * Overload picked when the caller passes a boxed Integer; it bounds the id by aIM.length
     * instead of EXERCISES_COUNT and keeps the same aIM[0] fallback.
     */
    public static Integer getIcon(Integer id) {
        return (id >= 1) && (id <= aIM.length) ? aIM[id - 1] : aIM[0];
    }
    /**
     * Returns the aBreath string for the id, or an empty string outside 1 to 80.
     */
    public static String getBreath(Integer id) {
        return (id >= 1) && (id <= EXERCISES_COUNT) ? aBreath[id - 1] : "";
    }
    /**
     * Maps the enum to one of two string resources; any value other than staticExercise, null
     * included, gets the dynamic label.
     */
    public static String getMotionName(Context context, MotionType mType){
        return context.getString(mType == MotionType.staticExercise ? R.string.typeStatic : R.string.typeDynamic);
    }
    /**
     * Reads the exerciseLevel string array at level - 1 for levels 1 to 3, and at index 1 for any
     * other level, which is the same label as level 2. For example level 3 reads index 2, and
     * level 0 or 7 reads index 1.
     */
    public static String getHardName(Context context, int level){
        return context.getResources().getStringArray(R.array.exerciseLevel)[(level >=1) && (level <=3) ? level - 1 : 1];
    }
    /**
     * Ids above 50 count as paid; ids 1 to 50, which are exactly the values in
     * sortedExercisesFree, return false.
     */
    public static boolean isPayed(int act){
        return act>50;
    }
    /**
     * Result of getMotionType; getMotionName turns it into a label.
     */
    public enum MotionType{
        staticExercise, dynamicExercise
    }
    public enum VideoType {
        photo, video
    }
    /**
     * Icon drawable per exercise in id order; both getIcon overloads read it, and aIM[0] is also
     * their fallback icon.
     */
    public static Integer [] aIM =      {
            R.drawable.imp120,
            R.drawable.imp121,
            R.drawable.imp122,
            R.drawable.imp115,
            R.drawable.imp73,
            R.drawable.imp123,
            R.drawable.imp91,
            R.drawable.imp92,
            R.drawable.imp93,
            R.drawable.imp124,
            R.drawable.imp125,
            R.drawable.imp89,
            R.drawable.imp126,
            R.drawable.imp106,
            R.drawable.imp127,
            R.drawable.imp116,
            R.drawable.imp118,
            R.drawable.imp104,
            R.drawable.imp119,
            R.drawable.imp110,
            R.drawable.imp105,
            R.drawable.imp43,
            R.drawable.imp05,
            R.drawable.imp07,
            R.drawable.imp100,
            R.drawable.imp66,
            R.drawable.imp33,
            R.drawable.imp42,
            R.drawable.imp34,
            R.drawable.imp65,
            R.drawable.imp12,
            R.drawable.imp20,
            R.drawable.imp06,
            R.drawable.imp44,
            R.drawable.imp114,
            R.drawable.imp17,
            R.drawable.imp99,
            R.drawable.imp31,
            R.drawable.imp75,
            R.drawable.imp64,
            R.drawable.imp03,
            R.drawable.imp25,
            R.drawable.imp27,
            R.drawable.imp30,
            R.drawable.imp26,
            R.drawable.imp113,
            R.drawable.imp23,
            R.drawable.imp128,
            R.drawable.imp129,
            R.drawable.imp130,
            R.drawable.imp131,
            R.drawable.imp132,
            R.drawable.imp133,
            R.drawable.imp134,
            R.drawable.imp135,
            R.drawable.imp136,
            R.drawable.imp137,
            R.drawable.imp138,
            R.drawable.imp139,
            R.drawable.imp140,
            R.drawable.imp141,
            R.drawable.imp142,
            R.drawable.imp143,
            R.drawable.imp144,
            R.drawable.imp145,
            R.drawable.imp146,
            R.drawable.imp147,
            R.drawable.imp148,
            R.drawable.imp149,
            R.drawable.imp150,
            R.drawable.imp151,
            R.drawable.imp152,
            R.drawable.imp153,
            R.drawable.imp154,
            R.drawable.imp155,
            R.drawable.imp156,
            R.drawable.imp157,
            R.drawable.imp158,
            R.drawable.imp159,
            R.drawable.imp160,
    };
    /**
     * Per-exercise value of 1 or 2, private and read only by getMType at id - 1.
     */
    private static Integer[] sides =      {
            2, //120
            2,
            1,
            1,
            1,
            1,//123
            1,
            1,
            1,
            1,
            1,
            2,
            1,
            2,
            2,
            1,
            1,
            1,
            1,
            1,
            1,
            2,
            1,
            1,
            1,
            1,
            1,
            1,
            2,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            2,
            2,
            2,
            2,
            2,
            1,
            2,
            2,
            2,
            2,
            2,
            2,
            2,
            1,
            1,
            2,
            2,
            2,
            2,
            2,
            1,
            1,
            2,
            2,
            2,
            1,
            2,
            1,
            1,
            2,
            1,
            1,
            1,
    };
    /**
     * Per-exercise level, private and read only by getMHard; every value lies in 1 to 3.
     */
    private static Integer[] hardness =   {
            1, //120
            2,
            1,
            3,
            2,
            1,//123
            3,
            3,
            3,
            1,
            2,
            2,
            2,
            2,
            3,
            2,
            3,
            2,
            2,
            3,
            3,
            2,
            3,
            2,
            3,
            2,
            2,
            1,
            3,
            3,
            1,
            1,
            3,
            2,
            1,
            2,
            2,
            2,
            3,
            3,
            2,
            3,
            3,
            3,
            2,
            1,
            2,
            2,
            3,
            3,
            2,
            2,
            2,
            3,
            3,
            2,
            2,
            1,
            1,
            2,
            2,
            2,
            2,
            3,
            3,
            2,
            2,
            3,
            1,
            2,
            1,
            2,
            3,
            2,
            3,
            3,
            3,
            2,
            2,
            2,

    };
    /**
     * Per-exercise flag, private and read only by getMVideoOrIMG: nonzero maps to photo, zero to
     * video.
     */
    private static Integer[] videoOrImage={
            1, //120
            1,
            1,
            0,
            0,
            1,//123
            0,
            0,
            0,
            1,
            1,
            0,
            1,
            0,
            1,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            0,
            0,
            1,
            1,
            1,
            1,
            1,
            1,
            0,
            0,
            0,
            0,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,

    };
    /**
     * Per-exercise flag, private and read only by getMotionType: nonzero maps to staticExercise,
     * zero to dynamicExercise.
     */
    private static Integer[] motionTypes={
            1, //120
            1,
            1,
            1,
            0,
            1,//123
            0,
            0,
            0,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            0,
            1,
            0,
            0,
            1,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            1,
            0,
            0,
            0,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            0,
            0,
            1,
            1,
            1,
            1,
            1,
            1,
            0,
            0,
            0,
            0,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
    };

    /**
     * All 80 ids in display order. The first 50 entries are the same ids, in the same order, as
     * sortedExercisesFree, and the last 30 are the ids 51 to 80 that isPayed reports as paid.
     */
    public static Integer[] sortedExercises = {31, 32, 46, 35, 28, 1, 3, 10, 6, 27, 41, 36, 47, 45, 38, 22, 26, 5, 37, 19, 24, 34, 12, 14, 2, 48, 18, 16, 11, 13, 20, 23, 33, 42, 43, 29, 40, 39, 7, 8, 9, 25, 17, 30, 15, 49, 50, 21, 4, 44, 69, 71, 59, 58, 62, 61, 70, 72, 51, 52, 53, 60, 74, 78, 79, 56, 57, 63, 66, 67, 80, 54,55, 64, 65, 68, 73, 75, 76, 77};
    /**
     * Free subset: every id from 1 to 50 once, in the same order as the start of sortedExercises.
     */
    public static Integer[] sortedExercisesFree = {31, 32, 46, 35, 28, 1, 3, 10, 6, 27, 41, 36, 47, 45, 38, 22, 26, 5, 37, 19, 24, 34, 12, 14, 2, 48, 18, 16, 11, 13, 20, 23, 33, 42, 43, 29, 40, 39, 7, 8, 9, 25, 17, 30, 15, 49, 50, 21, 4, 44};
    /**
     * Demo media resource per exercise, in the same order as aIM (vdp120 beside imp120 and so on);
     * its entries mix R.drawable and R.raw ids.
     */
    static Integer [] aVD = {
            R.drawable.vdp120,
            R.drawable.vdp121,
            R.drawable.vdp122,
            R.raw.vdp115,
            R.raw.vdp73,
            R.drawable.vdp123,
            R.raw.vdp91,
            R.raw.vdp92,
            R.raw.vdp93,
            R.drawable.vdp124,
            R.drawable.vdp125,
            R.raw.vdp89,
            R.drawable.vdp126,
            R.raw.vdp106,
            R.drawable.vdp127,
            R.raw.vdp116,//16
            R.raw.vdp118,
            R.raw.vdp104,
            R.raw.vdp119,
            R.raw.vdp110,
            R.raw.vdp105,
            R.raw.vdp43,
            R.raw.vdp05,
            R.raw.vdp07,
            R.raw.vdp100,
            R.raw.vdp66,
            R.raw.vdp33,
            R.raw.vdp42,
            R.raw.vdp34,
            R.raw.vdp65,
            R.raw.vdp12,
            R.raw.vdp20,
            R.raw.vdp06,
            R.raw.vdp44,
            R.raw.vdp114,
            R.raw.vdp17,
            R.raw.vdp99,
            R.raw.vdp31,
            R.raw.vdp75,
            R.raw.vdp64,
            R.raw.vdp03,
            R.raw.vdp25,
            R.raw.vdp27,
            R.raw.vdp30,
            R.raw.vdp26,
            R.raw.vdp113,
            R.raw.vdp23,
            R.drawable.vdp128,
            R.drawable.vdp129,
            R.drawable.vdp130,
            R.drawable.vdp131,
            R.drawable.vdp132,
            R.drawable.vdp133,
            R.drawable.vdp134,
            R.drawable.vdp135,
            R.drawable.vdp136,
            R.drawable.vdp137,
            R.drawable.vdp138,
            R.drawable.vdp139,
            R.drawable.vdp140,
            R.raw.vdp141,
            R.raw.vdp142,
            R.drawable.vdp143,
            R.drawable.vdp144,
            R.drawable.vdp145,
            R.drawable.vdp146,
            R.drawable.vdp147,
            R.drawable.vdp148,
            R.raw.vdp149,
            R.raw.vdp150,
            R.raw.vdp151,
            R.raw.vdp152,
            R.drawable.vdp153,
            R.drawable.vdp154,
            R.drawable.vdp155,
            R.drawable.vdp156,
            R.drawable.vdp157,
            R.drawable.vdp158,
            R.drawable.vdp159,
            R.drawable.vdp160


    };
}
