/*
 * Creates, renames and soft-deletes user workout complexes and their trainings in the tcomplex and
 * tcomplextrain tables, driven by dialogs. The first createNameDialog checks the limit in
 * checkProOk, asks for a name and passes it to createActivitySayEdit, which inserts the row and
 * opens it in ViewComplex. The second createNameDialog edits an existing Complex and reports
 * changes through ComplexUpdate. editActivityStr either appends a training at the complex's
 * highest level or rewrites an existing training's exercise string, and every database method
 * opens its own PDBHelper and closes it before returning.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import taltelin.myogafat.R;
import taltelin.myogafat.ViewComplex;
import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;
import taltelin.myogafat.helpers.dragd.DragItem;

public class ComplexAdd {
    /**
     * Limit shared by both checks: checkProOk compares the count of non-deleted complexes with it,
     * and checkProOk2 lets any complex id up to it pass without a count.
     */
    private static int programsHave = 3;
    /**
     * Shows the new-complex name dialog only when checkProOk passes; otherwise
     * Money.showProDialogue is shown and nothing is written.
     */
    public static void createNameDialog(Activity activity) {
        if(checkProOk(activity)){
            final Dialog d = new Dialog(activity);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if(d.getWindow()!=null){
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            d.setContentView(R.layout.dialog_addpr);
            final EditText cName = (EditText)d.findViewById(R.id.dapet1);
            (d.findViewById(R.id.dapeok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty name only shows a toast and leaves the dialog open; a name made
                    // only of spaces is not equal to "" and is accepted.
                    if(cName.getText().toString().equals("")){
                        Utils.toast(activity, activity.getString(R.string.complexAddEmptyName));
                        return;
                    }
                    // Inserts the row and opens the new complex before this dialog is dismissed.
                    createActivitySayEdit(activity, cName.getText().toString());
                    d.dismiss();
                }
            });
            (d.findViewById(R.id.dapeCancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
            d.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Posted so that focus and the soft keyboard are requested on a later pass of
                    // the UI thread, after the dialog is on screen.
                    cName.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) cName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(cName, InputMethodManager.SHOW_IMPLICIT);
                            }
                            cName.requestFocus();
                        }
                    });
                }
            });
            d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            // Width comes from Utils.getDialogWidth with 90 and height wraps the content; the
            // layout is set after the content view exists and before show.
            d.getWindow().setLayout(Utils.getDialogWidth(activity, 90),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            d.show();
        }else{
            Money.showProDialogue(activity);
        }
    }
    /**
     * Ids above 3 count as user-made and may be deleted: 4 gives true, 3 gives false.
     * ComplexTrain.isCreated uses the same bound.
     */
    public static boolean canEditName(int cid){
        if(cid>3) return true; else return false;
    }
    /**
     * Returns without showing anything when complexId is -1 or the loaded Complex has cid -1. The
     * name field starts with the stored name; OK saves a non-empty name, and delete asks for
     * confirmation first. complexUpdate.update runs after either change is saved, so the caller
     * can refresh.
     */
    public static void createNameDialog(final Activity activity, int complexId, final ComplexUpdate complexUpdate) {
        if(complexId == -1) return;
        final Complex complex = new Complex(activity, complexId);
        if(complex.cid == -1) return;
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(d.getWindow()!=null){
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.setContentView(R.layout.dialog_addpr);
        final EditText cName = d.findViewById(R.id.dapet1);
        cName.setText(complex.name);
        // The delete button is only made visible here; for ids 1 to 3 it keeps whatever visibility
        // the layout gives it, while its listener is attached either way.
        if(canEditName(complexId)){
            d.findViewById(R.id.dapeDelete).setVisibility(View.VISIBLE);
        }
        d.findViewById(R.id.dapeDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //delete
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle(R.string.dapeDeleteT);
                dialog.setMessage(R.string.dapeDeleteS);
                dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //not delete all!
                        if (Complex.getActiveComplexCnt(activity) == 1) {
                            Utils.toast(activity, activity.getString(R.string.dapeDeleteAll));
                            d.dismiss();
                        } else {
                            // Deletion sets a flag on the row instead of removing it, so the cid
                            // stays in the table and createActivitySayEdit does not reuse it.
                            complex.deleted = 1;
                            complex.save();
                            // If the deleted complex was the active one,
                            // Complex.setTopComplexToActive picks another before the caller
                            // refreshes.
                            if (Complex.getActiveComplex(activity) == complex.cid) Complex.setTopComplexToActive(activity);
                            complexUpdate.update();
                            d.dismiss();
                        }
                    }
                });
                dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Dialog d2 = dialog.create();
                // Touching outside does not close the confirmation; only its two buttons do.
                d2.setCanceledOnTouchOutside(false);
                if(d2.getWindow() != null) d2.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
                d2.show();
            }
        });
        (d.findViewById(R.id.dapeok)).setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View v) {
                if(cName.getText().toString().equals("")){
                    Utils.toast(activity, activity.getString(R.string.complexAddEmptyName));
                    return;
                }
                complex.name = cName.getText().toString();
                complex.save();
                complexUpdate.update();
                d.dismiss();
            }
        });
        (d.findViewById(R.id.dapeCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        d.getWindow().setLayout(Utils.getDialogWidth(activity, 90),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        d.show();
    }
    /**
     * Callback run after a rename or a delete has been saved.
     */
    public interface ComplexUpdate{
        void update();
    }
    /**
     * Skips the count when Money.isProEnabled is true. Otherwise it counts non-deleted complexes
     * and passes while the count is at most programsHave: with 3 the check passes and a fourth can
     * be made, with 4 it fails. If the cursor has no row, the count stays at programsHave and the
     * check passes.
     */
    private static Boolean checkProOk(Activity activity) {
        if(Money.isProEnabled(activity)) return true;
        PDBHelper dbHelper = new PDBHelper(activity);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cur = database.rawQuery("select count(*) as mn from tcomplex where deleted=0", null);
        int count = programsHave;
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            count = cur.getInt(cur.getColumnIndex("mn"));
        }
        if (cur != null) {
            cur.close();
        }
        database.close();
        dbHelper.close();
        return count <= programsHave;
    }
    /**
     * Passes without a query for a cid up to programsHave or when Money.isProEnabled is true. For
     * other complexes it counts their trainings and passes while there are at most 4: complex 5
     * with 4 trainings gives true, with 5 gives false. With no row the count stays 3 and passes.
     */
    public static Boolean checkProOk2(Activity activity, int cid) {
        if(cid<=programsHave || Money.isProEnabled(activity)) return true;
        PDBHelper dbHelper = new PDBHelper(activity);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cur;
        int count = programsHave;
        cur = database.rawQuery("select count(*) as mn from tcomplextrain where ccid = "+cid, null);
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            count = cur.getInt(cur.getColumnIndex("mn"));
        }
        if (cur != null) {
            cur.close();
        }
        database.close();
        dbHelper.close();
        return count<=4;
    }
    /**
     * Reports AchVerifier event 4, inserts a complex named cName under the next id and opens it
     * through ViewComplex.Start.
     */
    private static void createActivitySayEdit(Activity activity, String cName) {
        AchVerifier.AchHapenned(activity, 4);
        PDBHelper dbHelper = new PDBHelper(activity);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cur;
        // max(cid) also sees soft-deleted rows, so the new id is above every id in the table; ids
        // 1 to 6 with 6 deleted give 7.
        cur = database.rawQuery("select max(cid) as mn from tcomplex", null);
        int top = 5;
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            top = cur.getInt(cur.getColumnIndex("mn")) + 1;
        }
        if (cur != null) {
            cur.close();
        }
        // The new complex starts with no active training (activetrain -1), hard 0 and not deleted.
        database.execSQL("insert into tcomplex (cid, name, hard, activetrain, payed, deleted) values(?, ?, 0, -1,0,0);", new Object[]{top, cName});
        database.close();
        dbHelper.close();
        ViewComplex.Start(activity, top);
    }
    /**
     * With trainId -1 a new training is appended to complexId; otherwise only act_ids of that
     * training row is replaced and complexId is not used.
     */
    public static void editActivityStr(Activity activity, Integer trainId, Integer complexId, String actStr) {
        PDBHelper dbHelper = new PDBHelper(activity);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cur;
        if (trainId == -1) {
            //max level
            cur = database.rawQuery("select max(level) as mx from tcomplextrain where ccid = " + complexId, null);
            int max = 1;
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                max = cur.getInt(cur.getColumnIndex("mx"));
            }
            if(max == 0) max = 1;
            if (cur != null) cur.close();
            // The new day follows the last day of that level: trainings on days 1 to 3 of level 2
            // give a new row at level 2, day 4.
            cur = database.rawQuery("select max(cday) as mx from tcomplextrain where ccid = " + complexId + " and level = " + max, null);
            int day = 1;
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                day = cur.getInt(cur.getColumnIndex("mx")) + 1;
            }
            if (cur != null) cur.close();
            // Rest, ready and work times come from the custom values in MSettings, hard from
            // Complex.getAvgHard of the same string, and cdonet starts at 0.
            database.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) " +
                    "values(" + complexId + ", "+max+", "+day+", \""+actStr+"\"," + MSettings.getCustomRestTime(activity) + "," + MSettings.getCustomReadyTime(activity) + "," +
                    MSettings.getCustomWorkTime(activity) + ", 0," + Complex.getAvgHard(actStr) + ",0);");
            //set active complex link
            cur = database.rawQuery("select _id from tcomplextrain where ccid = " + complexId, null);
            // Only when the new row is the complex's single training does it become
            // tcomplex.activetrain; later appends leave the active training unchanged.
            if (cur != null && cur.getCount() == 1) {
                cur.moveToFirst();
                int trainc = cur.getInt(cur.getColumnIndex("_id"));
                ContentValues cv = new ContentValues();
                cv.put("activetrain", trainc);
                database.update("tcomplex", cv, "cid = "+complexId, null);
            }
            if (cur != null) cur.close();
        } else {
            database.execSQL("update tcomplextrain set act_ids=\"" + actStr + "\" where _id = " + trainId);
        }

        database.close();
        dbHelper.close();
    }

    /**
     * As above, and the training (a new one: the complex's last) takes the times set for it, in
     * the order work, ready, rest.
     */
    public static void editActivityStr(Activity activity, Integer trainId, Integer complexId, String actStr, int[] times) {
        // Runs the insert or update above first, on its own connection, then reopens the database
        // to set the times.
        editActivityStr(activity, trainId, complexId, actStr);
        PDBHelper dbHelper = new PDBHelper(activity);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // For a new training the target is the complex's highest _id, which relies on the insert
        // above having given the new row the largest _id of that complex. times needs at least
        // three entries.
        database.execSQL("update tcomplextrain set tdo = ?, tready = ?, trest = ? where _id = " +
                        (trainId == -1 ? "(select max(_id) from tcomplextrain where ccid = ?)" : "?"),
                new Object[]{times[0], times[1], times[2], trainId == -1 ? complexId : trainId});
        database.close();
        dbHelper.close();
    }

    /**
     * The ids of the exercises from 1 to ExerciseData.EXERCISES_COUNT that are not in lAdded, in
     * id order.
     */
    public static ArrayList<Integer> uppendList(List<Integer> lAdded) {
        ArrayList<Integer> l = new ArrayList<>();
        // Ids are 1-based, so the loop runs up to and including EXERCISES_COUNT; contains scans
        // lAdded once for each id.
        for (int i = 1; i <= ExerciseData.EXERCISES_COUNT; i++) {
            if (!lAdded.contains(i)) l.add(i);
        }
        return l;
    }

    /**
     * Builds a DragItem for each id from 1 to mAData.aIM.length that is not in lAdded, in id
     * order.
     */
    public static ArrayList<DragItem> uppendList(Activity activity, List<Integer> lAdded){
        //lAdded - Exclude all added
        ArrayList<DragItem> l = new ArrayList<>();
        for (int i = 1; i <= mAData.aIM.length; i++) {
            if(!lAdded.contains(i)) {
                // aIM is 0-based, so id i takes entry i - 1, while the name and hardness are
                // looked up by the id itself.
                l.add(new DragItem(i, mAData.aIM[i - 1], mAData.getName(activity, i), false, mAData.getMHard(i)));
            }
        }
        return l;
    }
}
