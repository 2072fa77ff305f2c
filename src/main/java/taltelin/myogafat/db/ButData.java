/*
 * Central names for the SQLite schema: the database file name and version, the SharedPreferences
 * file name, the table names, and one nested holder class per table listing its column names. Code
 * that writes SQL joins these strings into statements, as the bulk inserter does. Renaming a
 * constant therefore changes every statement that uses it, but not the tables already stored in an
 * existing database. Several holders reuse the same value, such as "mdate", so a column name only
 * has meaning together with its table constant.
 */
package taltelin.myogafat.db;

/**
 * Класс, где хранятся основные константы и переменные для работы с бд.
 */


public class ButData {

    /**
     * Name passed to the database helper. A different value makes the app open a separate database
     * file.
     */
    public static final String DB_NAME = "mybutt";
    public static final int DB_VERSION = 1;

    //SharedPreferences
    public static final String APP_PREFERENCES = "myprefs";

    /**
     * Each value is the table name exactly as it appears in SQL. The bulk inserter pairs TDCOMPLEX
     * with the CDComplex columns and TMEASURES with the CMeasures columns.
     */
    public static final String TCOMPLEX = "tcomplex";
    public static final String TDCOMPLEX = "tdcomplex";
    public static final String TDACTIVITY = "tdactivity";
    public static final String TNOTIF = "tnotif";
    public static final String TWATER = "twater";
    public static final String TWVOLUMES = "twvolumes";
    public static final String TACH = "tach";

    public static final String TEXER = "texer";
    public static final String TMEASURES = "tmeasures";

    //COMPLEX TRAIN
    public static final String TCOMPLEXTRAIN = "tcomplextrain";

    //BREATH TRAIN
    public static final String TBTRAIN = "ttrain";
    public static final String TBTRAINDONE = "tbtraindone";


    public static class CComplex{
        public static final String CID = "cid";
        public static final String NAME = "name";
        public static final String DESCR = "descr";
        public static final String HARD = "hard";
        public static final String ICON = "icon";
        public static final String DELETED = "deleted";
        public static final String PAYED = "payed";
        public static final String ACTIVETRAIN = "activetrain";
    }
    /**
     * Columns filled by the bulk inserter: date text, integer ctid, ldoing and lcalory values, and
     * actids stored as text.
     */
    public static class CDComplex{
        public static final String CT_ID = "ctid";
        public static final String MDATE = "mdate";
        public static final String LDOING = "ldoing";
        public static final String LCALORY = "lcalory";
        public static final String ACTIDS = "actids";
    }

    public static class CDActivity{
        public static final String A_ID = "a_id";
        public static final String MDATE = "mdate";
        public static final String LAST = "last";
        public static final String CNTDO = "cntdo";
    }

    /**
     * Only MDATE and WEIGHT are set in the sample rows. The remaining columns are left unset by
     * those inserts.
     */
    public static class CMeasures{
        public static final String MDATE = "mdate";
        public static final String WEIGHT = "weight";
        public static final String LEGS = "legs";
        public static final String BEDRA = "bedra";
        public static final String GRYD = "gryd";
        public static final String TALIA = "talia";
        public static final String PHOTO = "photo";
    }

    /**
     * These holders use lower-case and camel-case field names. In each one, every constant's value
     * is the same as its field name.
     */
    public static class CNotif{
        public static final String mtime = "mtime";
        public static final String dof = "dof";
        public static final String name = "name";
        public static final String repeatType = "repeatType";
    }

    public static class CExercise{
        public static final String cid = "cid";
        public static final String name = "name";
        public static final String descr = "descr";
        public static final String photo = "photo";
        public static final String breathe = "breathe";
        public static final String sides = "sides";
        public static final String muscles = "muscles";
        public static final String hard = "hard";
    }

    public static class CAch{
        public static final String aid = "aid";
        public static final String mdate = "mdate";
        public static final String mtype = "mtype";
        public static final String score = "score";
    }

    public static class CWater{
        public static final String mdate = "mdate";
        public static final String mvolume = "mvolume";
    }
    /**
     * Holds a single column, mvolume, and the same name also appears in CWater.
     */
    public static class CWaterVolumes{
        public static final String mvolume = "mvolume";
    }

    //COMPLEX TRAIN
    public static class CComplexTrain{
        /**
         * MDATE, HARD and PAYED reuse the values of columns in other holders, so they are told
         * apart only by the table they are used with.
         */
        public static final String MDATE = "mdate";
        public static final String CCID = "ccid";
        public static final String TDO = "tdo";
        public static final String HARD = "hard";
        public static final String LEVEL = "level";
        public static final String PAYED = "payed";
        public static final String CDAY = "cday";
        public static final String TREST = "trest";
        public static final String ACT_IDS = "act_ids";
        public static final String CDONET = "cdonet";
        public static final String TREADY = "tready";
    }

    //BREATH TRAIN
    public static class CBTrain{
        public static final String length = "length";
        public static final String cycles = "cycles";
        public static final String difficulty = "difficulty";
        public static final String name = "name";
        public static final String timeInProportionDefault = "timeInProportionDefault";
        public static final String breatheWayDefault = "breatheWayDefault";
        public static final String breatheTypeDefault = "breatheTypeDefault";
        public static final String difficultySettings = "difficultySettings";
    }
    /**
     * Repeats length, cycles and difficulty from CBTrain and adds mdate and trainId.
     */
    public static class CBTrainDone{
        public static final String mdate = "mdate";
        public static final String trainId = "trainId";
        public static final String length = "length";
        public static final String cycles = "cycles";
        public static final String difficulty = "difficulty";
    }
}
