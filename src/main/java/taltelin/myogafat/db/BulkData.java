/*
 * Seeds the local database with fixed sample rows: one routine adds six weight measurements on
 * consecutive days, the other first empties the workout table and then fills it with six entries.
 * Both open a PDBHelper, run literal SQL inserts built from the ButData table and column
 * constants, and close the database and the helper before returning. The two methods share no
 * state, so either can be called alone. Running insertMeas twice adds the same measurements again,
 * while insertWorkouts replaces its table's contents on every call.
 */
package taltelin.myogafat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Утилитный класс, который позволяет ввести сразу много разных измерений и тренировок и сразу много.
 */

public class BulkData {

    /**
     * Writes only the date and weight columns of the measures table, so each other measure column
     * keeps whatever its table definition gives it. Dates are text in 'yyyy-MM-dd HH:mm' form, one
     * per day from the first to the sixth of the month, with weights falling from 65 to 63.
     */
    public static void insertMeas(Context context){
        PDBHelper pDBHelper = new PDBHelper(context);
        SQLiteDatabase db = pDBHelper.getReadableDatabase();
        db.execSQL("insert into " + ButData.TMEASURES +
                "("+ ButData.CMeasures.MDATE
                +", "+ ButData.CMeasures.WEIGHT+") values('2020-08-01 11:00', 65);");
        db.execSQL("insert into " + ButData.TMEASURES +
                "("+ ButData.CMeasures.MDATE
                +", "+ ButData.CMeasures.WEIGHT+") values('2020-08-02 11:00', 64.6);");
        db.execSQL("insert into " + ButData.TMEASURES +
                "("+ ButData.CMeasures.MDATE
                +", "+ ButData.CMeasures.WEIGHT+") values('2020-08-03 11:00', 64.3);");
        db.execSQL("insert into " + ButData.TMEASURES +
                "("+ ButData.CMeasures.MDATE
                +", "+ ButData.CMeasures.WEIGHT+") values('2020-08-04 11:00', 64.7);");
        db.execSQL("insert into " + ButData.TMEASURES +
                "("+ ButData.CMeasures.MDATE
                +", "+ ButData.CMeasures.WEIGHT+") values('2020-08-05 11:00', 63.6);");
        db.execSQL("insert into " + ButData.TMEASURES +
                "("+ ButData.CMeasures.MDATE
                +", "+ ButData.CMeasures.WEIGHT+") values('2020-08-06 11:00', 63);");


        // The database is closed first and then the helper that opened it. Both were created
        // inside this method, so nothing outside it holds them.
        db.close();
        pDBHelper.close();
    }

    public static void insertWorkouts(Context context){
        PDBHelper pDBHelper = new PDBHelper(context);
        SQLiteDatabase db = pDBHelper.getReadableDatabase();
        // A null where clause with null arguments deletes every row of the table. After this call
        // the table holds exactly the six rows inserted below.
        db.delete(ButData.TDCOMPLEX, null, null);
        // Each row fills the date, ctid, ldoing, lcalory and actids columns, with actids given as
        // the text '1'. The first two rows carry the same values, and the last four share a later
        // date.
        db.execSQL("insert into " + ButData.TDCOMPLEX +
                "("+ ButData.CDComplex.MDATE
                +", "+ ButData.CDComplex.CT_ID
                +", "+ ButData.CDComplex.LDOING
                +", "+ ButData.CDComplex.LCALORY
                +", "+ ButData.CDComplex.ACTIDS
                +") values('2020-11-01 11:00', 1, 240, 65, '1');");
        db.execSQL("insert into " + ButData.TDCOMPLEX +
                "("+ ButData.CDComplex.MDATE
                +", "+ ButData.CDComplex.CT_ID
                +", "+ ButData.CDComplex.LDOING
                +", "+ ButData.CDComplex.LCALORY
                +", "+ ButData.CDComplex.ACTIDS
                +") values('2020-11-01 11:00', 1, 240, 65, '1');");

        db.execSQL("insert into " + ButData.TDCOMPLEX +
                "("+ ButData.CDComplex.MDATE
                +", "+ ButData.CDComplex.CT_ID
                +", "+ ButData.CDComplex.LDOING
                +", "+ ButData.CDComplex.LCALORY
                +", "+ ButData.CDComplex.ACTIDS
                +") values('2020-11-17 11:00', 1, 290, 65, '1');");

        db.execSQL("insert into " + ButData.TDCOMPLEX +
                "("+ ButData.CDComplex.MDATE
                +", "+ ButData.CDComplex.CT_ID
                +", "+ ButData.CDComplex.LDOING
                +", "+ ButData.CDComplex.LCALORY
                +", "+ ButData.CDComplex.ACTIDS
                +") values('2020-11-17 11:00', 1, 240, 65, '1');");
        db.execSQL("insert into " + ButData.TDCOMPLEX +
                "("+ ButData.CDComplex.MDATE
                +", "+ ButData.CDComplex.CT_ID
                +", "+ ButData.CDComplex.LDOING
                +", "+ ButData.CDComplex.LCALORY
                +", "+ ButData.CDComplex.ACTIDS
                +") values('2020-11-17 11:00', 1, 240, 65, '1');");
        db.execSQL("insert into " + ButData.TDCOMPLEX +
                "("+ ButData.CDComplex.MDATE
                +", "+ ButData.CDComplex.CT_ID
                +", "+ ButData.CDComplex.LDOING
                +", "+ ButData.CDComplex.LCALORY
                +", "+ ButData.CDComplex.ACTIDS
                +") values('2020-11-17 11:00', 1, 240, 65, '1');");


        db.close();
        pDBHelper.close();
    }
}
