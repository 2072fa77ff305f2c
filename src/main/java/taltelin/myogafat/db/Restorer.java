/*
 * Copies the app's SQLite database file to a timestamped backup under external Documents storage,
 * and writes a chosen backup back over it. exportDatabse2 reads the whole database file with
 * readFileBytes and records the outcome, the backup path and the time in the
 * ButData.APP_PREFERENCES shared preferences, where getSDCopyAdress reads the path back.
 * importDatabse2 loads the backup through the content resolver with filyByte, overwrites the
 * database file, then opens it once through PDBHelper. Both report their result to the user with a
 * toast rather than returning it.
 */
package taltelin.myogafat.db;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Utils;

public class Restorer {

    /**
     * Stores the outcome under the key isLastCopySucceed; apply() writes to disk asynchronously.
     */
    private static void setLastCopySucceed(Context context, boolean b) {
        SharedPreferences mSettings = context.getSharedPreferences(ButData.APP_PREFERENCES, Context.MODE_PRIVATE);
        mSettings.edit().putBoolean("isLastCopySucceed", b).apply();
    }
    private static void setSDCopyDate(Context context, String mdate) {
        // A null or empty date is replaced by the current time from Utils.getNowToDb, which is how
        // exportDatabse2 records the moment of its copy.
        if (mdate == null || mdate.equals("")) mdate = Utils.getNowToDb();
        SharedPreferences mSettings = context.getSharedPreferences(ButData.APP_PREFERENCES, Context.MODE_PRIVATE);
        mSettings.edit().putString("getSDCopyDate", mdate).apply();
    }
    /**
     * Saves the backup file path under the key getSDCopyAdress, which the public getter of the
     * same name reads.
     */
    private static void setSDCopyAdress(Context context, String mdate) {
        SharedPreferences mSettings = context.getSharedPreferences(ButData.APP_PREFERENCES, Context.MODE_PRIVATE);
        mSettings.edit().putString("getSDCopyAdress", mdate).apply();
    }
    public static String getSDCopyAdress(Context context) {
        SharedPreferences mSettings = context.getSharedPreferences(ButData.APP_PREFERENCES, Context.MODE_PRIVATE);
        // Empty string when no backup path has been saved yet.
        return mSettings.getString("getSDCopyAdress", "");
    }

    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts as writable; a read-only mount or any other state
        // fails this check.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private static File getDBPath(Context c) {
        // java.io.File collapses the doubled slashes, so this resolves under the data directory to
        // data/<package>/databases/<DB_NAME>.
        return new File(Environment.getDataDirectory(), "//data//" + c.getPackageName() + "//databases//" + ButData.DB_NAME);
    }

    public static void exportDatabse2(Activity activity) {
        // Cleared first, so every failing path below leaves the flag false; only a complete write
        // sets it back to true.
        setLastCopySucceed(activity, false);
        if (!isExternalStorageWritable()) {
            Utils.toast(activity, activity.getString(R.string.addunit_dphoto_errorsd));
            return;
        }
        try {
            File esd = new File(Environment.getExternalStorageDirectory()+"/Documents");
            // mkdir creates only this one level; the backup folder inside it is made with mkdirs.
            if (!esd.exists()) {esd.mkdir();}

            if (esd.canWrite()) {
                File currentDB = getDBPath(activity);
                File folder = new File(esd, activity.getString(R.string.BackupFolder));
                if (!folder.exists()) folder.mkdirs();
                // Name built from the current time in milliseconds from Utils.getCalendar, so each
                // export normally gets a new file instead of replacing an older backup.
                String fileName = "backup_" + Utils.getCalendar("").getTimeInMillis() + ".db";
                File backupDB = new File(folder.toString() + "/", fileName);
                backupDB.createNewFile();
                if (currentDB.exists()) {
                   BufferedOutputStream bos = null;
                   try{
                       bos = new BufferedOutputStream(
                               new FileOutputStream(backupDB));
                       // The whole database is held in memory and written in one call; if
                       // readFileBytes returns null, write throws into the catch below.
                       bos.write(readFileBytes(currentDB));
                       bos.close();
                       Utils.toast(activity, activity.getString(R.string.rescopydone) +backupDB.toString());
                       // Flag, path and time are saved only after the stream has closed without
                       // error.
                       setLastCopySucceed(activity, true);
                       setSDCopyAdress(activity, backupDB.toString());
                       setSDCopyDate(activity, "");
                   }catch (Exception e){
                       e.printStackTrace();
                       // On failure the stream is closed and the partial backup deleted, so no
                       // truncated copy is left behind.
                       if (bos != null) {
                           try { bos.close(); } catch (IOException ce) { ce.printStackTrace(); }
                       }
                       backupDB.delete();
                       Utils.toast(activity, activity.getString(R.string.addunit_dphoto_errorsd));
                   }
                }
            } else {
                Utils.toast(activity, activity.getString(R.string.addunit_dphoto_errorsd));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.toast(activity, activity.getString(R.string.addunit_dphoto_errorsd));
        }
    }

    // Returns whatever was read so far if reading fails; null if the file can't be opened or closed
    private static byte[] readFileBytes(File f) {
        FileInputStream is = null;
        byte[] readBuffer = null;
        try {
            is = new FileInputStream(f);
            // Buffer sized to the file length, cast to int, and filled by a single read call.
            readBuffer = new byte[(int) f.length()];
            is.read(readBuffer);
            return readBuffer;
        } catch (Throwable e) {
            return readBuffer;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    return null;
                }
            }
        }
    }

    public static byte[] filyByte(Activity a, Uri selectedImage) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Copies the stream into memory in 1024-byte chunks, writing only the len bytes each read
        // returned.
        int buffersize = 1024;
        byte[] buffer = new byte[buffersize];
        int len = 0;
        InputStream inputStream = null;
        try {
            inputStream = a.getContentResolver().openInputStream(selectedImage);
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // Any failure, including openInputStream returning null so that read throws, gives
            // null instead of partial data.
            return null;
        } finally {
            if (inputStream != null) {
                try { inputStream.close(); } catch (IOException ce) { ce.printStackTrace(); }
            }
        }
        return outputStream.toByteArray();
    }

    public static void importDatabse2(Activity activity, Uri uri) {
        try {
            File currentDB = new File(getDBPath(activity).toString());
            // The source is read before the database file is opened. A null from filyByte throws
            // here, which leads to the failure toast below.
            byte[] data = filyByte(activity, uri);
            if (data == null) throw new IOException("Cannot read " + uri);
            // Overwrites the live database file in place; the finally closes the stream even if
            // write fails, and that exception still reaches the catch below.
            FileOutputStream fos = new FileOutputStream(currentDB);
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
            // The restored file is opened once through PDBHelper and closed again before success
            // is reported, so an error while opening it shows the failure toast instead.
            PDBHelper pdbHelper = new PDBHelper(activity);
            SQLiteDatabase db = pdbHelper.getWritableDatabase();
            db.close();
            Utils.toast(activity, activity.getString(R.string.datarestored));
        } catch (Exception e) {
            // If showing the toast itself throws, the inner catch tries it once more.
            try {
                Utils.toast(activity, activity.getString(R.string.norescopy));
                e.printStackTrace();
            } catch (Exception ce) {
                Utils.toast(activity, activity.getString(R.string.norescopy));
            }
        }
    }


}
