/*
 * Shows one finished workout, chosen by the train_id extra: its date, exercise count, calories,
 * duration, program name and a preview list of its exercises. onCreate closes the screen when the
 * id is missing or -1, or when TrainDone finds no data. Otherwise setData and setTrainIMG fill the
 * views. The menu can delete the record after a confirmation dialog. Every close goes through
 * finish, which calls showBigBannerAlways and plays the slide-back animation.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import taltelin.myogafat.classes.Ads;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.ShowSpinner2;
import taltelin.myogafat.classes.training.TrainDone;
import taltelin.myogafat.helpers.Utils;

public class ViewTrainDone extends AppCompatActivity {

    @BindView(R.id.vtdDate)
    TextView vtdDate;
    @BindView(R.id.vtdExer)
    TextView vtdExer;
    @BindView(R.id.vtdLen)
    TextView vtdLen;
    @BindView(R.id.vtdViewActivitys)
    RecyclerView vtdViewActivitys;
    @BindView(R.id.vtdCompName)
    TextView vtdCompName;
    @BindView(R.id.vtdCalories)
    TextView vtdCalories;
    TrainDone trainDone;
    Ads ads;
    /**
     * Intent extra key shared by Start and onCreate.
     */
    public static final String TRAIN_ID = "train_id";

    public static void Start(Activity activity, int trainId){
        Intent intent = new Intent(activity, ViewTrainDone.class);
        intent.putExtra(TRAIN_ID, trainId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_train_done);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.view);
        ButterKnife.bind(this);
        // Created before the early returns, because the finish called on them uses ads.
        ads = new Ads(this);

        // An id of -1 is treated the same as a missing extra.
        if (!getIntent().hasExtra(TRAIN_ID) || (getIntent().getExtras().getInt(TRAIN_ID) == -1)){
            finish();
            return;
        }
        trainDone = new TrainDone(this, getIntent().getExtras().getInt(TRAIN_ID));
        // When no stored record matched, the object is dropped and the screen closes before any
        // view is filled.
        if (!trainDone.getHasData()) {
            trainDone = null;
            finish();
            return;
        }
        setData();
        setTrainIMG();

    }

    void setData(){
        // The exercise count is the size of the list parsed from the stored exercises string.
        vtdExer.setText(String.valueOf(Utils.getListFromString(trainDone.getExercises()).size()));
        vtdCalories.setText(String.valueOf(trainDone.getLcalory()));
        vtdLen.setText(Utils.getTimeWrite(trainDone.getLdoing()));
        // The date shows as the dot-formatted date, a space, then Utils.getDateLine's output for
        // the same date with "t".
        vtdDate.setText(String.format("%s %s", Utils.getDotDate(trainDone.getDate()), Utils.getDateLine(trainDone.getDate(), "t")));
        vtdCompName.setText(trainDone.getName());
    }

    private void setTrainIMG(){
        // The three time arguments are zero; only the recorded exercise list and name are passed
        // to the preview.
        ShowSpinner2.show(this, Utils.getListFromString(trainDone.getExercises()), vtdViewActivitys, 0, 0, 0, trainDone.getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_view_train, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            finish();
            return true;
        }

        // Only the positive button deletes the record and closes the screen; cancel just dismisses
        // the dialog.
        if (id == R.id.menu_vtd_delete) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(R.string.trainDelete);
            alertDialog.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    trainDone.delete();
                    finish();
                }
            });
            alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            final Dialog alertDialog2 = alertDialog.create();
            // Touches outside do not dismiss the dialog, so the user must pick one of the two
            // buttons.
            alertDialog2.setCanceledOnTouchOutside(false);
            if (alertDialog2.getWindow() != null)
                alertDialog2.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            alertDialog2.show();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Runs for the home button, after delete, and on every early exit from onCreate.
        ads.showBigBannerAlways(7);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

}
