/*
 * Creates and seeds the app's SQLite database, and applies one-time schema and data migrations to
 * installs that already have one. The framework calls onCreate on first open, which builds eleven
 * tables and fills fixed catalogue rows through insertValues. onUpgrade drops the tables and
 * rebuilds them the same way. The static update method runs the migrations in a fixed order: each
 * checks its own flag in the "myprefs" shared preferences, opens a fresh helper, runs its SQL with
 * exceptions swallowed, sets the flag and closes the database. A migration whose SQL fails is
 * still marked done, because those flags are the only record of what has run.
 */
package taltelin.myogafat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import taltelin.myogafat.classes.money.Money;
import taltelin.myogafat.classes.training.SoundSettings;
import taltelin.myogafat.helpers.Utils;

/**
 * Opens the database named "mybutt" at schema version 1 with the default cursor factory. The
 * constructor is the only state setup, and each migration method below builds its own instance
 * rather than sharing one.
 */
public class PDBHelper extends SQLiteOpenHelper {

    /**
     * Held only so that onCreate can reach the shared preferences and mark the breathing migration
     * as already done.
     */
    private final Context context;

    public PDBHelper(Context context) {
        // Version 1 means onUpgrade runs only after this number is raised above the version stored
        // in the database file.
        super(context, "mybutt", null, 1);
        this.context = context;
    }

    /**
     * Runs when a helper opens a database that does not exist yet. Several tables built here
     * already contain what later migrations add, such as the legs column and the seeded volumes,
     * so those migrations must tolerate finding them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // tmeasures already has the legs column here, so on a fresh install the ALTER TABLE in
        // updateLegs throws and its follow-up update never runs.
        db.execSQL("CREATE TABLE tmeasures (_id INTEGER PRIMARY KEY AUTOINCREMENT, weight TEXT, mdate DATETIME, talia TEXT, legs TEXT, gryd TEXT, photo TEXT, bedra TEXT)");
        db.execSQL("CREATE TABLE tcomplex (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, descr TEXT, cid INTEGER, hard INTEGER, deleted INTEGER, activetrain INTEGER, payed INTEGER, icon INTEGER)");
        db.execSQL("CREATE TABLE tdactivity (_id INTEGER PRIMARY KEY AUTOINCREMENT, a_id INTEGER, mdate DATETIME, last INTEGER, cntdo INTEGER)");
        // actids is TEXT like act_ids in tcomplextrain, and ctid is a plain INTEGER. Nothing in
        // this file writes to tdactivity or tdcomplex.
        db.execSQL("CREATE TABLE tdcomplex (_id INTEGER PRIMARY KEY AUTOINCREMENT, ldoing INTEGER, lcalory INTEGER, mdate DATETIME, actids TEXT, ctid INTEGER)");
        // hard and payed exist here as well as in tcomplex, so each day row carries its own
        // values, as insertValues shows.
        db.execSQL("CREATE TABLE tcomplextrain (_id INTEGER PRIMARY KEY AUTOINCREMENT, act_ids TEXT, ccid INTEGER, level INTEGER, hard INTEGER, cday INTEGER, tdo INTEGER, tready INTEGER, trest INTEGER, cdonet INTEGER, payed INTEGER, mdate DATETIME)");
        db.execSQL("CREATE TABLE tnotif (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, mtime DATETIME, dof TEXT, repeatType INTEGER); ");
        // Same column list as the CREATE in updateExerc, so both paths give texer the same layout.
        db.execSQL("CREATE TABLE IF NOT EXISTS texer (_id INTEGER PRIMARY KEY AUTOINCREMENT, cid INTEGER, name TEXT, descr TEXT, muscles TEXT, breathe TEXT, hard INTEGER, sides INTEGER, photo TEXT); ");
        // twater and twvolumes use plain CREATE TABLE. updateWater relies on twvolumes already
        // existing on a fresh install: its own CREATE then throws, and it skips re-seeding the
        // volumes.
        db.execSQL("CREATE TABLE twater (_id INTEGER PRIMARY KEY AUTOINCREMENT, mvolume REAL, mdate DATETIME)");
        db.execSQL("CREATE TABLE twvolumes (_id INTEGER PRIMARY KEY AUTOINCREMENT, mvolume REAL)");
        // Same column list as the ttrain CREATE in updateBreathing. A fresh install gets this one
        // and an older install gets that one, so the two must be changed together.
        db.execSQL("CREATE TABLE IF NOT EXISTS ttrain (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, length INTEGER, difficulty INTEGER, difficultySettings TEXT, timeInProportionDefault REAL, breatheTypeDefault INTEGER, breatheWayDefault TEXT, cycles TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tbtraindone (_id INTEGER PRIMARY KEY AUTOINCREMENT, trainId INTEGER, length INTEGER, mdate DATETIME, cycles INTEGER, difficulty INTEGER)");
        // SQLiteOpenHelper runs onCreate inside a transaction. If any statement in insertValues
        // throws, the tables and rows are rolled back, the preference below is never written, and
        // onCreate runs again on the next open.
        insertValues(db);
        // insertValues already seeds ttrain, so the updateBreathing inserts are not needed here.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateBreathing02", true).apply();
    }

    /**
     * Fills the fixed catalogue a new database needs: three tcomplex rows, 56 tcomplextrain rows,
     * five twvolumes rows and eight ttrain rows. Every statement is literal SQL with no bound
     * arguments. It writes through the db it is given instead of opening a helper, and onCreate is
     * its only caller.
     */
    private void insertValues(SQLiteDatabase db) {
        // cid 1 to 3 pair with hard 1 to 3, activetrain starts at -1 in all three, and only the
        // third row has payed = 1. name, descr and icon stay null.
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(1, 1, -1, 0, 0);");
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(2, 2, -1, 0, 0);");
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(3, 3, -1, 1, 0);");

        // Rows are keyed by ccid (matching a tcomplex cid), level, and cday 1 to 7. For ccid 1,
        // act_ids is a space-separated list of colon pairs such as "1:30" then "10:30". For ccid 2
        // and 3 it holds plain numbers with no second part, so any reader must accept both forms.
        // trest, tready and tdo are 10, 10 and 30 for all ccid 1 rows, and cdonet starts at 0.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 1,  \"1:30 10:30 34:30 18:30 31:30 35:30 43:30 6:35\", 10, 10, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 2,  \"14:30 28:30 142:30 5:35 40:30 47:30 32:30 46:40\", 10, 10, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 3,  \"27:30 50:30 26:30 25:30 37:25 64:25 44:30 107:35\", 10, 10, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 4,  \"12:30 3:30 21:25 13:30 58:30 41:30 69:30 120:30\", 10, 10, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 5,  \"126:30 48:20 57:25 22:25 45:30 33:25 29:25 134:30\", 10, 10, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 6,  \"2:20 49:20 20:30 39:30 42:20 30:30 38:30 139:40 143:40\", 10, 10, 30, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 1, 7,  \"59:30 52:35 107:35 127:30 145:30 130:30 108:40 138:35\", 10, 10, 30, 0, 1, 0);");


        // Level 2 of ccid 1 keeps payed = 0 like level 1, while hard varies by day: 3, 2, 1, 2, 1,
        // 3, 2.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 1,  \"113:30 79:30 92:30 62:30 36:25 16:30 42:30 11:25 75:30 80:40\", 10, 10, 30, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 2,  \"51:30 28:30 47:30 56:30 37:30 13:25 19:30 38:20 132:30\", 10, 10, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 3,  \"27:30 101:25 10:30 39:30 17:30 61:30 18:30 76:30 107:40 46:40\", 10, 10, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 4,  \"63:25 55:20 57:20 70:20 58:20 68:30 73:30 8:25 6:30\", 10, 10, 30, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 5,  \"126:40 53:25 52:30 60:30 129:35 9:30 80:35 123:35\", 10, 10, 30, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 6,  \"48:25 3:30 54:20 22:20 77:20 23:20 31:30 41:30 124:30\", 10, 10, 30, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 2, 7,  \"14:20 74:20 79:30 20:30 59:25 68:30 30:25 67:20 8:30 32:30\", 10, 10, 30, 0, 2, 0);");

//PRO
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 1,  \"113:30 52:30 53:30 78:30 63:20 26:30 58:30 13:30 17:30 128:30\", 10, 10, 30, 0, 1, 1);");
        // The level 3 rows of ccid 1, starting with the one above, are the only ccid 1 rows with
        // payed = 1.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 2,  \"74:20 10:30 61:30 45:30 11:30 16:30 69:30 66:30 64:35 75:30\", 10, 10, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 3,  \"20:30 76:40 121:30 54:20 55:30 40:30 70:30 36:30 8:25 122:40\", 10, 10, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 4,  \"79:30 63:30 144:30 142:30 68:30 133:35 145:30 147:30 77:30 146:30\", 10, 10, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 5,  \"126:30 5:40 133:30 39:40 9:30 140:30 35:30 29:30 139:30 129:30\", 10, 10, 30, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 6,  \"59:30 62:30 65:30 25:30 141:30 72:30 73:30 111:30 87:30 128:30 80:40\", 10, 10, 30, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(1, 3, 7,  \"62:30 48:30 15:30 51:30 80:30 45:30 4:30 18:30 38:30 75:30 9:30 6:30\", 10, 10, 30, 0, 3, 1);");

        // ccid 2 switches to 5, 5 and 35 for trest, tready and tdo across both of its levels, and
        // its level 1 stays unpaid.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 1,  \"1 27 10 37 13 47 32 41 26 38 22 46\", 5, 5, 35, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 2,  \"14 20 2 39 5 31 35 19 17 6 28 18 21\", 5, 5, 35, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 3,  \"12 48 34 45 24 42 16 36 40 55 25 9\", 5, 5, 35, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 4,  \"79 78 49 11 72 30 29 43 67 7 57\", 5, 5, 35, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 5,  \"51 52 3 40 33 18 55 64 65 44 8 32\", 5, 5, 35, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 6,  \"50 53 62 54 59 61 23 56 63 58 60\", 5, 5, 35, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 1, 7,  \"74 15 68 69 70 66 77 71 76 73 4 80\", 5, 5, 35, 0, 3, 0);");

        // Every level 2 row of ccid 2 has payed = 1, and ccid 2 has no level 3.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 1,  \"27 10 39 25 24 26 28 13 43 17 5 35 9 6\", 5, 5, 35, 0, 1, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 2,  \"54 74 52 1 68 45 47 33 42 44 80 19 41 46\", 5, 5, 35, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 3,  \"2 62 3 20 21 63 34 37 29 36 22 31 69\", 5, 5, 35, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 4,  \"48 49 57 70 5 30 38 75 8 16 4 56\", 5, 5, 35, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 5,  \"12 53 79 52 10 76 61 11 73 55 68 64 7 58\", 5, 5, 35, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 6,  \"14 15 59 28 69 71 72 77 66 22 41 18\", 5, 5, 35, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(2, 2, 7,  \"20 49 74 27 51 60 25 13 23 38 67 75 80\", 5, 5, 35, 0, 3, 1);");

        //3
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 1,  \"12 2 79 59 28 26 5 47 45 36 31 41 19\", 10, 5, 45, 0, 1, 1);");
        // All 21 ccid 3 rows, from the one above on, have payed = 1. trest stays 10 and tready 5,
        // while tdo grows with level: 45 here, 50 at level 2 and 55 at level 3.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 2,  \"78 62 10 34 76 73 44 13 11 65 68 64 77 38\", 10, 5, 45, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 3,  \"48 74 10 49 20 61 24 42 25 75 9 35 16 18\", 10, 5, 45, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 4,  \"27 52 3 76 43 37 63 23 17 8 70 67 69 32 6\", 10, 5, 45, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 5,  \"15 60 51 57 7 26 21 33 71 41 80 46\", 10, 5, 45, 0, 1, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 6,  \"14 53 54 39 55 40 29 73 4 56 22\", 10, 5, 45, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 1, 7,  \"1 27 3 28 66 58 24 30 47 17 32 9 18 46\", 10, 5, 45, 0, 3, 1);");

        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 1,  \"50 62 79 26 71 72 70 22 69 38 16 42 31\", 10, 5, 50, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 2,  \"10 48 20 74 60 34 61 11 36 37 5 8 35 46\", 10, 5, 50, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 3,  \"14 27 49 58 44 72 66 67 7 25 64\", 10, 5, 50, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 4,  \"12 2 59 39 57 77 38 55 65 6 40\", 10, 5, 50, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 5,  \"50 78 52 71 68 45 33 13 28 21 18 4 69 31 35 56\", 10, 5, 50, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 6,  \"1 52 59 15 68 64 47 36 43 75 8 63 19 41\", 10, 5, 50, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 2, 7,  \"10 20 53 78 70 77 34 45 30 29 23 44 19 7 80\", 10, 5, 50, 0, 2, 1);");

        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 1,  \"50 51 74 54 39 37 13 5 42 17 40 63 22 31 16\", 10, 5, 55, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 2,  \"1 3 49 25 21 33 30 73 19 56 4 57 32 6 58\", 10, 5, 55, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 3,  \"14 79 2 62 76 40 61 24 11 72 43 75 9 67 44 80\", 10, 5, 55, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 4,  \"15 51 20 53 39 64 28 55 29 23 56 66 65\", 10, 5, 55, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 5,  \"48 59 54 62 12 10 60 68 37 33 32 61 70 38 46\", 10, 5, 55, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 6,  \"14 52 27 51 26 34 25 45 29 47 22 16 18 4 6\", 10, 5, 55, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(3, 3, 7,  \"50 12 3 5 71 57 66 36 41 75 8 63 58 76\", 10, 5, 55, 0, 3, 1);");


        // Five preset volumes, the same set updateWater seeds. mvolume is REAL although every
        // value is whole.
        db.execSQL("insert into twvolumes (mvolume) values(50);");
        db.execSQL("insert into twvolumes (mvolume) values(100);");
        db.execSQL("insert into twvolumes (mvolume) values(200);");
        db.execSQL("insert into twvolumes (mvolume) values(300);");
        db.execSQL("insert into twvolumes (mvolume) values(500);");

        //breathe
        db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (420,0,'0:0:0:0.1:0.1 0:0:0:0.2:0.2 0:0:0:0.3:0.3 0:0:0:0.4:0.4 0:0:0:0.5:0.5 0:0:0:0.6:0.6 0:0:0:0.7:0.7 0:0:0:0.8:0.8 0:0:0:0.9:0.9 0:0:0:1:1 0:0:0:1.1:1.1 0:0:0:1.2:1.2 0:0:0:1.3:1.3 0:0:0:1.4:1.4 0:0:0:1.5:1.5 0:0:0:1.6:1.6 0:0:0:1.7:1.7 0:0:0:1.8:1.8 0:0:0:2:2',3,0,'0:0','1:0:2:2');");
        // Each ttrain row, including the one above, leaves name null and difficulty 0.
        // difficultySettings holds space-separated groups of colon-separated numbers, five per
        // group except in the last row, which has six. cycles uses the same colon style, sometimes
        // with several space-separated groups and a trailing letter-prefixed field such as r80 or
        // w3-4.
        db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (420,0,'0:0.1:0:0.1:0.1 0:0.2:0:0.2:0.2 0:0.3:0:0.3:0.3 0:0.4:0:0.4:0.4 0:0.5:0:0.5:0.5 0:0.6:0:0.6:0.6 0:0.7:0:0.7:0.7 0:0.8:0:0.8:0.8 0:0.9:0:0.9:0.9 0:1:0:1:1 0:1.1:0:1.1:1.1 0:1.2:0:1.2:1.2 0:1.3:0:1.3:1.3 0:1.5:0:1.5:1.5',3,0,'1:0','1:2:1:2');");
        db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (420,0,'0:0:0.2:0:0.1 0:0:0.5:0:0.2 0:0:0.7:0:0.3 0:0:0.8:0:0.4 0:0:0.9:0:0.5 0:0:1:0:0.6 0:0:1.1:0:0.7 0:0:1.2:0:0.8 0:0:1.3:0:0.9 0:0:1.4:0:1 0:0:1.5:0:1.1 0:0:1.6:0:1.2 0:0:1.7:0:1.3 0:0:1.8:0:1.4 0:0:1.9:0:1.5 0:0:2:0:1.6 0:0:2.2:0:1.7 0:0:2.3:0:1.8 0:0:2.5:0:2 0:0:2.7:0:2.2 0:0:2.9:0:2.4 0:0:3.1:0:2.6 0:0:3.3:0:2.8 0:0:3.5:0:3',3,0,'1:2','1:0:2.5:0');");
        db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (420,0,'0:0.1:0:0:0.1 0:0.2:0:0:0.2 0:0.3:0:0:0.3 0:0.4:0:0:0.4 0:0.5:0:0:0.5 0:0.6:0:0:0.6 0:0.7:0:0:0.7 0:0.8:0:0:0.8 0:0.9:0:0:0.9 0:1:0:0:1 0:1.1:0:0:1.1 0:1.2:0:0:1.2 0:1.3:0:0:1.3 0:1.4:0:0:1.4 0:1.5:0:0:1.5 0:1.6:0:0:1.6 0:1.7:0:0:1.7 0:1.8:0:0:1.8 0:1.9:0:0:1.9 0:2:0:0:2 0:2.2:0:0:2.2 0:2.4:0:0:2.4 0:2.6:0:0:2.6 0:3:0:0:3',3,0,'1:2','1:2:2:0');");
        db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (420,0,'0.1:0.1:0.1:0.1:0.1 0.2:0.2:0.2:0.2:0.2 0.3:0.3:0.3:0.3:0.3 0.4:0.4:0.4:0.4:0.4 0.5:0.5:0.5:0.5:0.5 0.6:0.6:0.6:0.6:0.6 0.7:0.7:0.7:0.7:0.7 0.8:0.8:0.8:0.8:0.8 0.9:0.9:0.9:0.9:0.9 1:1:1:1:1 1.1:1.1:1.1:1.1:1.1 1.2:1.2:1.2:1.2:1.2 1.3:1.3:1.3:1.3:1.3 1.5:1.5:1.5:1.5:1.5 1.5:1.5:1.5:1.5:1.5 1.6:1.6:1.6:1.6:1.6 1.7:1.7:1.7:1.7:1.7 1.8:1.8:1.8:1.8:1.8 2:2:2:2:2',4,0,'1:1','1:1:1:1');");
        // The only row with negative numbers in difficultySettings and the shortest length, 180.
        // This row and the next are the only ones with breatheTypeDefault 1.
        db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (180,0,'-0.1:0:-0.1:0:0.1 -0.2:0:-0.2:0:0.2 -0.3:0:-0.3:0:0.3 -0.4:0:-0.4:0:0.4 -0.5:0:-0.5:0:0.5 -0.6:0:-0.6:0:0.6 -0.7:0:-0.7:0:0.7 -0.8:0:-0.8:0:0.8 -0.9:0:-0.9:0:0.9 -1:0:-1:0:1',1,1,'1:2','1.5:0:1.5:0');");
        db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (600,0,'0.1:0:0.2:0:0.1 0.2:0:0.4:0:0.2 0.3:0:0.6:0:0.3 0.4:0:0.8:0:0.4 0.5:0:1:0:0.5 0.6:0:1.2:0:0.6 0.7:0:1.4:0:0.7 0.8:0:1.6:0:0.8 0.9:0:1.8:0:0.9 1:0:2:0:1 1.1:0:2.2:0:1.1 1.2:0:2.4:0:1.2 1.3:0:2.6:0:1.3 1.4:0:2.8:0:1.4 1.5:0:3:0:1.5 1.6:0:3.2:0:1.6 1.7:0:3.4:0:1.7 1.8:0:3.6:0:1.8 2:0:4:0:2',1,1,'1:2','5:0:5:5 5:0:6:4 5:0:7:3 5:0:8:2 5:0:10:0:r80');");
        db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (540,0,'1.05:0:1.05:0:0.05:1 1.1:0:1.1:0:0.1:1 1.15:0:1.15:0:0.15:1 1.2:0:1.2:0:0.2:1 1.25:0:1.25:0:0.25:1 1.3:0:1.3:0:0.3:1 1.35:0:1.35:0:0.35:1 1.4:0:1.4:0:0.4:1 1.45:0:1.45:0:0.45:1 1.5:0:1.5:0:0.5:1 1.55:0:1.55:1.1:0.55:1 1.6:0:1.6:1.2:0.6:1 1.65:0:1.65:1.3:0.65:1 1.7:0:1.7:1.4:0.7:1 1.75:0:1.75:1.5:0.75:1 1.8:0:1.8:1.6:0.8:1 1.85:0:1.85:1.7:0.85:1 1.9:0:1.9:1.8:0.9:1 2:0:2:2:1:1',1,0,'3:4','5:0:5:0:w3-4 6:0:6:0:w4-3 7:0:7:0:w3-4 8:0:8:0:w4-3');");
    }

    /**
     * Rebuilds rather than migrates. Every table is dropped, including tach, which only updateAch
     * creates, and onCreate runs again, so all stored user data is lost and the seed rows come
     * back. oldVersion and newVersion are not read.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps each DROP from throwing for a table the install never had, such as tach
        // or ttrain before their migrations ran.
        db.execSQL("DROP TABLE IF EXISTS tdactivity");
        db.execSQL("DROP TABLE IF EXISTS tcomplextrain");
        db.execSQL("DROP TABLE IF EXISTS tcomplex");
        db.execSQL("DROP TABLE IF EXISTS tdcomplex");
        db.execSQL("DROP TABLE IF EXISTS tmeasures");
        db.execSQL("DROP TABLE IF EXISTS tnotif");
        db.execSQL("DROP TABLE IF EXISTS tach");
        db.execSQL("DROP TABLE IF EXISTS texer");
        db.execSQL("DROP TABLE IF EXISTS twater");
        db.execSQL("DROP TABLE IF EXISTS twvolumes");
        db.execSQL("DROP TABLE IF EXISTS ttrain");
        db.execSQL("DROP TABLE IF EXISTS tbtraindone");
        // onCreate also writes updateBreathing02 = true again, while every other migration flag
        // keeps whatever it held before.
        onCreate(db);
    }

    /**
     * Runs each one-time migration in this order and can be called on every start, since each one
     * returns at once when its flag is set. When the database file does not exist yet, the first
     * open inside updateAch triggers onCreate. That sets updateBreathing02, so updateBreathing
     * later returns without inserting anything.
     */
    public static void update(Context context) {
        updateAch(context);
        updateExerc(context);
        updateWater(context);
        // On an existing install without ttrain, this creates the table and adds eight rows whose
        // length values differ from those insertValues writes for the same settings.
        updateBreathing(context);
        updateLegs(context);
        // The pro check runs first, and && short-circuits, so isBooleanKey is evaluated only when
        // pro is enabled. This step has no preference flag of its own in this method.
        if (Money.Companion.isProEnabled(context) && Utils.isBooleanKey(context, "updateBreatheForPro")) {
            // Builds a SoundSettings for this one call and marks the BREATHE entry of MSounds as
            // in use.
            new SoundSettings(context).setUse(SoundSettings.MSounds.BREATHE, true);
        }
    }

    /**
     * Adds the tach table and 38 rows, aid 1 to 38, each with score 10 and an empty mdate.
     * onCreate never creates tach, so this also runs on a brand-new install, right after onCreate.
     */
    private static void updateAch(Context context) {
        // getBoolean defaults to false, so a device that has never run this migration goes on.
        if (context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateAch", false)) return;
        PDBHelper pdbHelper = new PDBHelper(context);
        // getReadableDatabase normally returns the same writable handle as getWritableDatabase,
        // which is why the CREATE and inserts below can run through it.
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        try {
            // IF NOT EXISTS does not prevent duplicates. If tach already held rows, the inserts
            // would add a second set, so only the preference flag stops reruns.
            db.execSQL("CREATE TABLE IF NOT EXISTS tach (_id INTEGER PRIMARY KEY AUTOINCREMENT, aid INTEGER, score INTEGER, mtype INTEGER, mdate DATETIME); ");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(1, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(2, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(3, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(4, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(5, 10, 2, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(6, 10, 2, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(7, 10, 2, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(8, 10, 2, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(9, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(10, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(11, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(12, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(13, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(14, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(15, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(16, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(17, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(18, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(19, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(20, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(21, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(22, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(23, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(24, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(25, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(26, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(27, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(28, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(29, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(30, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(31, 10, 6, '');");
            // mtype is not grouped in order of aid. Aids 32, 33 and 38 fall under mtypes 4, 6 and
            // 6, and 34 to 37 return to mtype 1.
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(32, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(33, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(34, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(35, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(36, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(37, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(38, 10, 6, '');");
        } catch (Exception ignored) {
        }
        // Set even when a statement threw. With no transaction, rows inserted before the failure
        // stay, and the remaining ones are never added on later starts.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateAch", true).apply();
        // The database is closed before its helper. Both were opened only for this call.
        db.close();
        pdbHelper.close();
    }

    /**
     * Adds the breathing tables and eight ttrain rows to installs whose database predates them. It
     * is public, so it can also be called outside update, and the flag still makes any second run
     * return at once.
     */
    public static void updateBreathing(Context context) {
        // onCreate sets this same key, which is how a fresh install skips these inserts.
        if (context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateBreathing02", false)) return;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        // The ttrain CREATE has its own try, so an error there does not skip the inserts below,
        // which need only that the table exists.
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS ttrain (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, length INTEGER, difficulty INTEGER, difficultySettings TEXT, timeInProportionDefault REAL, breatheTypeDefault INTEGER, breatheWayDefault TEXT, cycles TEXT)");
        } catch (Exception ignored) {
        }
        try {
            // If this CREATE or any insert throws, the inserts after it are skipped and the flag
            // below is still set.
            db.execSQL("CREATE TABLE IF NOT EXISTS tbtraindone (_id INTEGER PRIMARY KEY AUTOINCREMENT, trainId INTEGER, length INTEGER, mdate DATETIME, cycles INTEGER, difficulty INTEGER)");
            // Same settings as the first ttrain row in insertValues but with length 199 instead of
            // 420. Each of the following rows differs from its insertValues counterpart only in
            // length in the same way, for example 181 here against 180 there.
            db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (199,0,'0:0:0:0.1:0.1 0:0:0:0.2:0.2 0:0:0:0.3:0.3 0:0:0:0.4:0.4 0:0:0:0.5:0.5 0:0:0:0.6:0.6 0:0:0:0.7:0.7 0:0:0:0.8:0.8 0:0:0:0.9:0.9 0:0:0:1:1 0:0:0:1.1:1.1 0:0:0:1.2:1.2 0:0:0:1.3:1.3 0:0:0:1.4:1.4 0:0:0:1.5:1.5 0:0:0:1.6:1.6 0:0:0:1.7:1.7 0:0:0:1.8:1.8 0:0:0:2:2',3,0,'0:0','1:0:2:2');");
            db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (235,0,'0:0.1:0:0.1:0.1 0:0.2:0:0.2:0.2 0:0.3:0:0.3:0.3 0:0.4:0:0.4:0.4 0:0.5:0:0.5:0.5 0:0.6:0:0.6:0.6 0:0.7:0:0.7:0.7 0:0.8:0:0.8:0.8 0:0.9:0:0.9:0.9 0:1:0:1:1 0:1.1:0:1.1:1.1 0:1.2:0:1.2:1.2 0:1.3:0:1.3:1.3 0:1.5:0:1.5:1.5',3,0,'1:0','1:2:1:2');");
            db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (242,0,'0:0:0.2:0:0.1 0:0:0.5:0:0.2 0:0:0.7:0:0.3 0:0:0.8:0:0.4 0:0:0.9:0:0.5 0:0:1:0:0.6 0:0:1.1:0:0.7 0:0:1.2:0:0.8 0:0:1.3:0:0.9 0:0:1.4:0:1 0:0:1.5:0:1.1 0:0:1.6:0:1.2 0:0:1.7:0:1.3 0:0:1.8:0:1.4 0:0:1.9:0:1.5 0:0:2:0:1.6 0:0:2.2:0:1.7 0:0:2.3:0:1.8 0:0:2.5:0:2 0:0:2.7:0:2.2 0:0:2.9:0:2.4 0:0:3.1:0:2.6 0:0:3.3:0:2.8 0:0:3.5:0:3',3,0,'1:2','1:0:2.5:0');");
            db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (271,0,'0:0.1:0:0:0.1 0:0.2:0:0:0.2 0:0.3:0:0:0.3 0:0.4:0:0:0.4 0:0.5:0:0:0.5 0:0.6:0:0:0.6 0:0.7:0:0:0.7 0:0.8:0:0:0.8 0:0.9:0:0:0.9 0:1:0:0:1 0:1.1:0:0:1.1 0:1.2:0:0:1.2 0:1.3:0:0:1.3 0:1.4:0:0:1.4 0:1.5:0:0:1.5 0:1.6:0:0:1.6 0:1.7:0:0:1.7 0:1.8:0:0:1.8 0:1.9:0:0:1.9 0:2:0:0:2 0:2.2:0:0:2.2 0:2.4:0:0:2.4 0:2.6:0:0:2.6 0:3:0:0:3',3,0,'1:2','1:2:2:0');");
            db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (305,0,'0.1:0.1:0.1:0.1:0.1 0.2:0.2:0.2:0.2:0.2 0.3:0.3:0.3:0.3:0.3 0.4:0.4:0.4:0.4:0.4 0.5:0.5:0.5:0.5:0.5 0.6:0.6:0.6:0.6:0.6 0.7:0.7:0.7:0.7:0.7 0.8:0.8:0.8:0.8:0.8 0.9:0.9:0.9:0.9:0.9 1:1:1:1:1 1.1:1.1:1.1:1.1:1.1 1.2:1.2:1.2:1.2:1.2 1.3:1.3:1.3:1.3:1.3 1.5:1.5:1.5:1.5:1.5 1.5:1.5:1.5:1.5:1.5 1.6:1.6:1.6:1.6:1.6 1.7:1.7:1.7:1.7:1.7 1.8:1.8:1.8:1.8:1.8 2:2:2:2:2',4,0,'1:1','1:1:1:1');");
            db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (181,0,'-0.1:0:-0.1:0:0.1 -0.2:0:-0.2:0:0.2 -0.3:0:-0.3:0:0.3 -0.4:0:-0.4:0:0.4 -0.5:0:-0.5:0:0.5 -0.6:0:-0.6:0:0.6 -0.7:0:-0.7:0:0.7 -0.8:0:-0.8:0:0.8 -0.9:0:-0.9:0:0.9 -1:0:-1:0:1',1,1,'1:2','1.5:0:1.5:0');");
            db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (360,0,'0.1:0:0.2:0:0.1 0.2:0:0.4:0:0.2 0.3:0:0.6:0:0.3 0.4:0:0.8:0:0.4 0.5:0:1:0:0.5 0.6:0:1.2:0:0.6 0.7:0:1.4:0:0.7 0.8:0:1.6:0:0.8 0.9:0:1.8:0:0.9 1:0:2:0:1 1.1:0:2.2:0:1.1 1.2:0:2.4:0:1.2 1.3:0:2.6:0:1.3 1.4:0:2.8:0:1.4 1.5:0:3:0:1.5 1.6:0:3.2:0:1.6 1.7:0:3.4:0:1.7 1.8:0:3.6:0:1.8 2:0:4:0:2',1,1,'1:2','5:0:5:5 5:0:6:4 5:0:7:3 5:0:8:2 5:0:10:0:r80');");
            db.execSQL("insert into ttrain(length, difficulty, difficultySettings, timeInProportionDefault, breatheTypeDefault, breatheWayDefault, cycles) values (365,0,'1.05:0:1.05:0:0.05:1 1.1:0:1.1:0:0.1:1 1.15:0:1.15:0:0.15:1 1.2:0:1.2:0:0.2:1 1.25:0:1.25:0:0.25:1 1.3:0:1.3:0:0.3:1 1.35:0:1.35:0:0.35:1 1.4:0:1.4:0:0.4:1 1.45:0:1.45:0:0.45:1 1.5:0:1.5:0:0.5:1 1.55:0:1.55:1.1:0.55:1 1.6:0:1.6:1.2:0.6:1 1.65:0:1.65:1.3:0.65:1 1.7:0:1.7:1.4:0.7:1 1.75:0:1.75:1.5:0.75:1 1.8:0:1.8:1.6:0.8:1 1.85:0:1.85:1.7:0.85:1 1.9:0:1.9:1.8:0.9:1 2:0:2:2:1:1',1,0,'3:4','5:0:5:0:w3-4 6:0:6:0:w4-3 7:0:7:0:w3-4 8:0:8:0:w4-3');");
        } catch (Exception ignored) {
        }
        // Written unconditionally, so a partly failed run is not retried on a later start.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateBreathing02", true).apply();
        db.close();
        pdbHelper.close();
    }

    /**
     * Only makes sure texer exists and inserts no rows, so on an install that lacked the table,
     * texer starts out empty.
     */
    private static void updateExerc(Context context) {
        if (context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateExerc2", false)) return;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        try {
            // With IF NOT EXISTS this does not throw for an existing table, so the catch only
            // absorbs other SQL errors.
            db.execSQL("CREATE TABLE IF NOT EXISTS texer (_id INTEGER PRIMARY KEY AUTOINCREMENT, cid INTEGER, name TEXT, descr TEXT, muscles TEXT, breathe TEXT, hard INTEGER, sides INTEGER, photo TEXT); ");
        } catch (Exception e) {
        }
        // Set after the attempt whether or not it succeeded.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateExerc2", true).apply();
        db.close();
        pdbHelper.close();
    }

    /**
     * Adds the legs column to tmeasures on installs whose table lacks it, then stores 0 in that
     * column for every existing row.
     */
    public static void updateLegs(Context context) {
        if (context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateLegs", false)) return;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        try {
            // On a database built by onCreate the column already exists, so ALTER TABLE throws,
            // the catch swallows it, and the update on the next line never runs, which leaves
            // existing legs values untouched.
            db.execSQL("ALTER TABLE tmeasures add column legs TEXT");
            // With no WHERE clause every row is set. An empty table is simply unchanged. The
            // integer 0 goes into a TEXT column, so SQLite's column affinity stores it as the text
            // '0'.
            db.execSQL("update  tmeasures set legs = 0");
        } catch (Exception ignored) {
        }
        // Set even when ALTER TABLE failed, which is the normal outcome for installs created after
        // the column was added.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateLegs", true).apply();
        db.close();
        pdbHelper.close();
    }

    /**
     * Adds the water tables to installs that lack them, and seeds the five volumes only when
     * twvolumes is created here.
     */
    public static void updateWater(Context context) {
        if (context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateWater1211", false)) return;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        try {
            // A plain CREATE TABLE throws when twater already exists, and the empty catch treats
            // that as already migrated.
            db.execSQL("CREATE TABLE twater (_id INTEGER PRIMARY KEY AUTOINCREMENT, mvolume REAL, mdate DATETIME)");
        } catch (Exception e) {
        }
        // A separate try, so twvolumes is seeded only when its CREATE succeeds. A database built
        // by onCreate already has the five rows and does not get them twice.
        try {
            db.execSQL("CREATE TABLE twvolumes (_id INTEGER PRIMARY KEY AUTOINCREMENT, mvolume REAL)");
            // Same values as insertValues: 50, 100, 200, 300 and 500.
            db.execSQL("insert into twvolumes (mvolume) values(50);");
            db.execSQL("insert into twvolumes (mvolume) values(100);");
            db.execSQL("insert into twvolumes (mvolume) values(200);");
            db.execSQL("insert into twvolumes (mvolume) values(300);");
            db.execSQL("insert into twvolumes (mvolume) values(500);");
        } catch (Exception e) {
        }
        // If this key changed, every install would run the method again. Both CREATEs would then
        // throw, and nothing would be added.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateWater1211", true).apply();
        // Closed in the same order as the other migrations, the database before its helper.
        db.close();
        pdbHelper.close();
    }
}
