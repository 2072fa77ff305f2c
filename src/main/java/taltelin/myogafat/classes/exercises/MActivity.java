package taltelin.myogafat.classes.exercises;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import taltelin.myogafat.db.PDBHelper;

/**
 * One exercise. Ids 1..ExerciseData.EXERCISES_COUNT are built in and read from ExerciseData; higher
 * ids are the user's own, stored in texer with the id in cid (EXERCISES_COUNT + the row's _id).
 * An id of -1 is a new user exercise that saveExercise stores.
 */
public class MActivity {
    public int id;
    public String name = "", descr = "", comments = "", breath = "";
    public int hard = 1;
    public int sides = 1;
    public ExerciseData.VideoType videoType = ExerciseData.VideoType.photo;
    /**
     * Video or photo resources of a built-in exercise (photosOther: the other side); 0 for user
     * exercises.
     */
    public Integer photos = 0, photosOther = 0;
    /**
     * Path or uri of a user exercise's photo; "" when it has none.
     */
    public String photos2 = "";
    public boolean isPersonal;
    private final Context context;

    public MActivity(Context context, int id) {
        this.context = context;
        this.id = id;
        isPersonal = id == -1 || id > ExerciseData.EXERCISES_COUNT;
        if (!isPersonal) {
            name = ExerciseData.getName(context, id);
            descr = ExerciseData.getDescr(context, id);
            comments = ExerciseData.getComments(context, id);
            breath = ExerciseData.getBreath(context, id);
            hard = ExerciseData.getHard(context, id);
            sides = ExerciseData.getSides(context, id);
            videoType = ExerciseData.getMVideoOrIMG(context, id);
            photos = ExerciseData.getPhoto(context, id);
            photosOther = ExerciseData.getPhotoOther(context, id);
        } else if (id != -1) {
            PDBHelper helper = new PDBHelper(context);
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor c = db.rawQuery("select * from texer where cid = ?", new String[]{String.valueOf(id)});
            if (c.moveToFirst()) {
                name = nn(c.getString(c.getColumnIndex("name")));
                descr = nn(c.getString(c.getColumnIndex("descr")));
                breath = nn(c.getString(c.getColumnIndex("breathe")));
                hard = c.getInt(c.getColumnIndex("hard"));
                sides = c.getInt(c.getColumnIndex("sides"));
                photos2 = nn(c.getString(c.getColumnIndex("photo")));
            }
            c.close();
            db.close();
            helper.close();
        }
    }

    private static String nn(String s) {
        return s == null ? "" : s;
    }

    public String getYTLink() {
        return isPersonal ? "" : ExerciseData.getYTLink(context, id);
    }

    /**
     * A user exercise may be saved with only a name: empty description and breathing texts show a
     * dash instead of nothing.
     */
    public void fillEmptyFields() {
        if (descr == null || descr.isEmpty()) descr = "—";
        if (breath == null || breath.isEmpty()) breath = "—";
        if (comments == null) comments = "";
    }

    /**
     * Stores a user exercise: a new one (id -1) is added (id stays -1), an existing one updated.
     */
    public void saveExercise() {
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("descr", descr);
        cv.put("breathe", breath);
        cv.put("hard", hard);
        cv.put("sides", sides);
        cv.put("photo", photos2 == null ? "" : photos2);
        if (id == -1) {
            long rowId = db.insert("texer", null, cv);
            ContentValues cid = new ContentValues();
            cid.put("cid", ExerciseData.EXERCISES_COUNT + rowId);
            db.update("texer", cid, "_id = ?", new String[]{String.valueOf(rowId)});
        } else {
            db.update("texer", cv, "cid = ?", new String[]{String.valueOf(id)});
        }
        db.close();
        helper.close();
    }

    /**
     * Removes a user exercise; false when nothing was removed (a built-in or unsaved one).
     */
    public boolean deleteExer() {
        if (!isPersonal || id == -1) return false;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        int rows = db.delete("texer", "cid = ?", new String[]{String.valueOf(id)});
        db.close();
        helper.close();
        return rows > 0;
    }

    public static int getExerCount(Context context) {
        return getAllExer(context).size();
    }

    /**
     * Ids of all user exercises, oldest first.
     */
    public static ArrayList<Integer> getAllExer(Context context) {
        ArrayList<Integer> ids = new ArrayList<>();
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select cid from texer order by _id", null);
        while (c.moveToNext()) ids.add(c.getInt(0));
        c.close();
        db.close();
        helper.close();
        return ids;
    }

    /**
     * Records that a user exercise was deleted, so workouts that still list it drop it
     * (checkDeleted) when they are next edited.
     */
    public static void wasDeleted(Context context) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("exerWasDeleted", true).apply();
    }

    public static boolean checkDeleted(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("exerWasDeleted", false);
    }
}
