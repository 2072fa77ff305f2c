/*
 * Looks up each exercise's data in parallel resource arrays, where exercise id n (counting from 1)
 * is at index n-1. Each lookup first checks the id against the array's length and falls back when
 * it is out of range: "" for text, 1 for difficulty and sides, video for the media type, and the
 * first entry for images. Also holds the fixed display order of exercise ids for the full
 * catalogue and the free one; isPayed derives the paid status from the free list.
 */
package taltelin.myogafat.classes.exercises;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Arrays;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.program.ComplexInfo;
import taltelin.myogafat.helpers.Utils;

@SuppressWarnings("WeakerAccess")
public class ExerciseData{
    public static enum MotionType {staticExercise, dynamicExercise};
    public static enum VideoType {photo, video};
    /**
     * getYTLink uses this count, not the array length, as its bound, and ComplexCreator pre-fills
     * usage counts for ids 1 to this value.
     */
    public static final Integer EXERCISES_COUNT = 147;
    public static String getName(Context c, int id){
        String[] n = c.getResources().getStringArray(R.array.exercisesNames);
        // Id 0, negative ids and ids past the end give "".
        if (id < 1 || id > n.length) return "";
        return c.getResources().getStringArray(R.array.exercisesNames)[id-1];
    }
    public static String[] getNames(Context c){
        return c.getResources().getStringArray(R.array.exercisesNames);
    }
    public static String getBreath(Context c, Integer id){
        String[] n = c.getResources().getStringArray(R.array.eBreath);
        if (id < 1 || id > n.length) return "";
        return c.getResources().getStringArray(R.array.eBreath)[id-1];
    }
    public static String getYTLink(Context c, int id){
        // A "none" entry in ytLink and an out-of-range id are treated alike, and both give "".
        String ytLink = (id < 1 || id > EXERCISES_COUNT) ? "none" : c.getResources().getStringArray(R.array.ytLink)[id-1];
        if (ytLink.equals("none")) return "";
        else return ytLink;
    }
    public static VideoType getMVideoOrIMG(Context c, int id){
        int[] vt = c.getResources().getIntArray(R.array.eVideoOrImg);
        // Out-of-range ids count as video; a stored 0 means video and any other value means photo.
        if (id < 1 || id > vt.length) return VideoType.video;
        if (c.getResources().getIntArray(R.array.eVideoOrImg)[id-1] == 0) return VideoType.video;
        else return VideoType.photo;
    }
    public static int[] getHards(Context c){
        return c.getResources().getIntArray(R.array.eHard);
    }
    public static int getHard(Context c, int id){
        int[] sa = c.getResources().getIntArray(R.array.eHard);
        // An unknown id is given difficulty 1.
        if (id < 1 || id > sa.length) return 1;
        return c.getResources().getIntArray(R.array.eHard)[id-1];
    }
    public static String getHardName(Context c, int id){//Level names
        // Levels 1 to 3 map to indexes 0 to 2; any other value uses index 1, so 5 gets the second
        // level name.
        int l = 1; if (id >= 1 && id <= 3) l = id -1;
        return c.getResources().getStringArray(R.array.exerciseLevel)[l];
    }
    /** The icon of a difficulty level 1 to 3 (a program's or a workout's). */
    public static int getHardIcon(int hard){
        // The argument here is a difficulty level, not an exercise id.
        return ComplexInfo.getHardLevelNew(hard);
    }
    public static Integer getPhotoOther(Context c, int id){
        Integer pic = 0;
        TypedArray p = c.getResources().obtainTypedArray(R.array.ePhotosOther);
        // Out-of-range ids fall back to index 0, so they show the first exercise's picture. The 0
        // passed to getResourceId is returned only when that entry holds no resource.
        Integer i = (id < 1 || id > p.length()) ? 0 : id-1;
        pic =p.getResourceId(i, 0);
        // The TypedArray is recycled only after the id has been read from it.
        p.recycle();
        return pic;
    }
    public static Integer getPhoto(Context c, int id){
        Integer pic = 0;
        TypedArray p = c.getResources().obtainTypedArray(R.array.ePhotos);
        Integer i = (id < 1 || id > p.length()) ? 0 : id-1;
        pic =p.getResourceId(i, 0);
        p.recycle();
        return pic;
    }
    public static Integer getIcon(Context c, int id){
        Integer icon = 0;
        TypedArray p = c.getResources().obtainTypedArray(R.array.eIcons);
        Integer i = (id < 1 || id > p.length()) ? 0 : id-1;
        icon =p.getResourceId(i, 0);
        p.recycle();
        return icon;
    }
    /**
     * The exercises' icons, for a list that reads many (getIconFast); the caller recycles it.
     */
    public static TypedArray getIcons(Context c){
        // Each call obtains a new TypedArray, so a list can reuse one of them for many getIconFast
        // calls instead of one per row.
        return c.getResources().obtainTypedArray(R.array.eIcons);
    }
    public static Integer getIconFast(TypedArray icons, int id){
        // Uses the same index-0 fallback as getIcon, but without obtaining or recycling anything
        // on each call.
        return icons.getResourceId((id < 1 || id > icons.length()) ? 0 : id-1, 0);
    }
    public static String getComments(Context c, int id){
        String[] n = c.getResources().getStringArray(R.array.exercisesComments);
        if (id < 1 || id > n.length) return "";
        return n[id-1];
    }
    public static String getDescr(Context c, int id){
        String[] n = c.getResources().getStringArray(R.array.exercisesDescriptions);
        if (id < 1 || id > n.length) return "";
        return n[id-1];
    }
    public static int getSides(Context c, int id){
        int[] sa = c.getResources().getIntArray(R.array.eSides);
        if (id < 1 || id > sa.length) return 1;
        return c.getResources().getIntArray(R.array.eSides)[id-1];
    }
    public static String getSidesName(Context c, int id){
        // A value of 1 selects evSymmetric1; any other value selects evSymmetric.
        return c.getString((id == 1)?R.string.evSymmetric1:R.string.evSymmetric);
    }
    public static ArrayList<String> getMusclesList(Context c, int id){
        ArrayList<String> toRet = new ArrayList<>();
        String[] tMus = c.getResources().getStringArray(R.array.eMuscl);
        // An eMuscl entry is a string of muscle numbers that Utils.getListFromString parses. Each
        // number counts from 1 and indexes exercisesMusclesCodes; numbers outside that range are
        // skipped. An empty entry or an unknown id gives an empty list.
        String tmp = (id < 1 || id > tMus.length) ? "" : c.getResources().getStringArray(R.array.eMuscl)[id-1];
        if (!tmp.isEmpty()) {
            String[] tMusCodes = c.getResources().getStringArray(R.array.exercisesMusclesCodes);
            ArrayList<Integer> lst = Utils.getListFromString(tmp);
            for (Integer l : lst) {
                if (l >= 1 && l <= tMusCodes.length) toRet.add(tMusCodes[l - 1]);
            }
        }
        return toRet;
    }
    public static Integer[] getSortedExercises() {
        // Catalogue display order: ids 1 to 50 in a custom order, then 51 to 80 in a custom order,
        // then 81 onward in numeric order.
        return new Integer[] {31, 32, 46, 35, 28, 1, 3, 10, 6, 27, 41, 36, 47, 45, 38, 22, 26, 5, 37, 19, 24, 34, 12, 14,
                2, 48, 18, 16, 11, 13, 20, 23, 33, 42, 43, 29, 40, 39, 7, 8, 9, 25, 17, 30, 15, 49, 50, 21, 4, 44,
        69, 71, 59, 58, 62, 61, 70, 72, 51, 52, 53, 60, 74, 78, 79, 56, 57, 63, 66, 67, 80, 54, 55, 64, 65, 68, 73, 75, 76, 77, 81,
            82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109,
            110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146, 147
        };
    }
    /**
     * Paid: the ids getSortedExercisesFree leaves out.
     */
    public static boolean isPayed(int id) {
        // A new array and list are built on every call and searched one by one; for example, 51 is
        // not on the free list, so it is paid, while 31 is free.
        return !Arrays.asList(getSortedExercisesFree()).contains(id);
    }
    public static Integer[] getSortedExercisesFree() {
        // Starts with the same ids in the same order as getSortedExercises, then runs from 81 to
        // 147; ids 51 to 80 are absent.
        return new Integer[] {31, 32, 46, 35, 28, 1, 3, 10, 6, 27, 41, 36, 47, 45, 38, 22, 26, 5, 37, 19, 24, 34, 12, 14,
                2, 48, 18, 16, 11, 13, 20, 23, 33, 42, 43, 29, 40, 39, 7, 8, 9, 25, 17, 30, 15, 49, 50, 21, 4, 44,
                81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106,
                107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129,
                130, 131, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146, 147
        };
    }
}
