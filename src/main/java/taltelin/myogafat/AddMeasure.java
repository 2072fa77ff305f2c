/*
 * Screen for creating or editing one Measure record, which holds a weight, three length values
 * (talia, bedra, gryd), a date and time, and an optional photo path. Start opens it with or
 * without a record id. onCreate loads the record and copies its values into mData, the working
 * copy that the value dialogs change. saveAndExit copies those values back into the record and
 * saves it. For the photo, addPhoto checks permissions and launches PhotoClass for the camera or
 * gallery, onActivityResult stores the resulting file path, and setAgPhoto redraws the preview.
 */
package taltelin.myogafat;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;

import taltelin.myogafat.classes.AchVerifier;
import taltelin.myogafat.classes.Ads;
import taltelin.myogafat.classes.DialogL;
import taltelin.myogafat.classes.DialogW;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.MData;
import taltelin.myogafat.classes.MParameters;
import taltelin.myogafat.classes.Measure;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.measure.Converter;
import taltelin.myogafat.classes.measure.PhotoClass;
import taltelin.myogafat.helpers.Utils;

public class AddMeasure extends AppCompatActivity {
    /**
     * Intent extra key for the id of the record being edited; whether it is present decides edit
     * mode versus create mode throughout the screen.
     */
    public static final String MEASURE_ID = "mid";

    @BindView(R.id.amWeight)
    EditText amWeight;
    @BindView(R.id.amTalia)
    EditText amTalia;
    @BindView(R.id.amBedra)
    EditText amBedra;
    @BindView(R.id.amGryd)
    EditText amGryd;
    @BindView(R.id.amPhoto)
    ImageView amPhoto;
    @BindView(R.id.amPhotoNo)
    ImageView amPhotoNo;
    @BindView(R.id.amDateE)
    EditText amDateE;
    @BindView(R.id.amHelperText)
    TextView amHelperText;
    /**
     * The record that is loaded and saved; its length and weight fields change only in
     * saveAndExit, while its photo path and date change as the user edits them.
     */
    Measure measure;
    Converter conv;
    PhotoClass makePhoto;
    /**
     * Working values shown in the fields and updated by the value dialogs; they are written into
     * measure only on save, so leaving through home or back discards them.
     */
    MData mData;
    MParameters mpa;
    /**
     * Date and time being edited, seeded from the record's stored date string and written back in
     * saveAndExit.
     */
    Calendar dateAndTime;
    Ads ads;


    /**
     * Passing -1 omits the extra entirely, so the screen opens in create mode; any other value is
     * treated as an existing record id.
     */
    public static void Start(Activity act, int measureID){
        Intent intent = new Intent(act, AddMeasure.class);
        if (measureID != -1)intent.putExtra(MEASURE_ID, measureID);
        act.startActivity(intent);
        act.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper before the activity inflates any resources,
        // so strings and layouts follow the language chosen in the app.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_measure);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Only create mode gets the custom back icon; edit mode keeps the default up arrow.
            if (!getIntent().hasExtra(MEASURE_ID))getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_back);
        }

        mData = new MData(this);
        // In edit mode the record is loaded by id and its four values are copied into mData, so
        // the dialogs open on the stored numbers.
        if (getIntent().hasExtra(MEASURE_ID)) {
            measure = new Measure(this, getIntent().getExtras().getInt(MEASURE_ID));
            mData.bedra = measure.bedra;
            mData.talia = measure.talia;
            mData.gryd = measure.gryd;
            mData.weight = measure.weight;
        } else {
            measure = new Measure(this);
        }
        dateAndTime = Utils.getCalendarTime(measure.mDate);
        ads = new Ads(this);

        // TYPE_NULL keeps the soft keyboard from opening; these fields are filled only through the
        // click dialogs in onViewClicked.
        amDateE.setInputType(InputType.TYPE_NULL);
        amTalia.setInputType(InputType.TYPE_NULL);
        amBedra.setInputType(InputType.TYPE_NULL);
        amWeight.setInputType(InputType.TYPE_NULL);
        amGryd.setInputType(InputType.TYPE_NULL);

        conv = new Converter(this);
        // Weight is shown from mData while the lengths are read from measure; in edit mode both
        // hold the same numbers because of the copy above.
        amWeight.setText(conv.getValWe(mData.weight, true));
        amTalia.setText(conv.getValLen(measure.talia, true));
        amBedra.setText(conv.getValLen(measure.bedra, true));
        amGryd.setText(conv.getValLen(measure.gryd, true));

        makePhoto = new PhotoClass(this);

        setDate();
        // A long press always opens the photo dialog, while a plain tap on amPhoto opens it only
        // when no photo is set, so an existing photo can still be replaced or removed this way.
        amPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                addPhoto();
                return true;
            }
        });
        setAgPhoto();
        Money.canShowProDialog(this, true);
    }
    void setDate(){
        // Shows the dot-style date followed by the time part of dateAndTime, separated by a space.
        amDateE.setText(String.format("%s %s", Utils.getDotDate(dateAndTime), Utils.getDateLine(dateAndTime,"t")));
    }

    /**
     * Switches between the placeholder image and the loaded photo based on PhotoClass.checkPhoto,
     * and sets the matching helper text.
     */
    void setAgPhoto(){
        if (!PhotoClass.checkPhoto(measure.photo)) {
            amPhotoNo.setVisibility(View.VISIBLE);
            amPhoto.setVisibility(View.GONE);
            amHelperText.setText(R.string.amNoPhotoText);
        }else{
            amHelperText.setText(R.string.amHasPhotoText);
            amPhotoNo.setVisibility(View.GONE);
            amHelperText.setVisibility(View.VISIBLE);
            amPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(measure.photo).into(amPhoto);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        // Delete is offered only in edit mode, because a new record has nothing stored to remove.
        menu.findItem(R.id.menu_delete).setVisible(measure!=null && getIntent().hasExtra(MEASURE_ID));
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.amDeleteTitle);
                builder.setMessage(R.string.amDeleteMessage);
                builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Deletes the stored record, shows a toast and closes the screen; the
                        // finish override still plays the ad and exit animation.
                        if (measure!=null)measure.delete();
                        Utils.toast(AddMeasure.this, getString(R.string.amDelteToast));
                        finish();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {dialog.dismiss();}
                });
                Dialog ad = builder.create();
                // The window can be null before the dialog is shown, so the animation style is set
                // only when it exists.
                if (ad.getWindow() != null)ad.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
                ad.show();
                return true;
            case R.id.menu_doneclick: saveAndExit(); return true;
            case android.R.id.home: finish(); return true;

            default: return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reports event 3 to AchVerifier before saving. Each value is copied only when its field text
     * is not empty, so a field left blank keeps whatever value measure already had.
     */
    private void saveAndExit() {
        AchVerifier.AchHapenned(this,3);
        // The date is turned into the string form Utils produces with the "--" pattern, the same
        // field that onCreate parses back through Utils.getCalendarTime.
        measure.mDate = Utils.getDateLine(dateAndTime,"--");
        if(!amBedra.getText().toString().equals("")) measure.bedra = mData.bedra;
        if(!amTalia.getText().toString().equals("")) measure.talia = mData.talia;
        if(!amWeight.getText().toString().equals("")) measure.weight = mData.weight;
        if(!amGryd.getText().toString().equals("")) measure.gryd = mData.gryd;
        measure.save();
        finish();
    }

    @OnClick({R.id.amWeight, R.id.amTalia, R.id.amBedra, R.id.amGryd, R.id.amPhoto, R.id.amPhotoNo, R.id.amDateE})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amWeight:
                // Each dialog receives the current unit and value and reports a new value through
                // its callback, which updates mData and redraws the field in the chosen unit.
                new DialogW(this, conv.unit, mData.weight, new DialogW.Resultant() {
                    @Override
                    public void result(float newV) {
                        mData.weight = newV;
                        amWeight.setText(conv.getValWe(mData.weight, true));
                    }
                }, getString(R.string.am_weight));
                break;
            case R.id.amTalia:
                new DialogL(this, conv.unit, mData.talia, new DialogL.Resultant() {
                    @Override
                    public void result(int newV) {
                        mData.talia = newV;
                        amTalia.setText(conv.getValLen(mData.talia, true));
                    }
                }, 1, getString(R.string.am_talia));
                 break;
            case R.id.amBedra:
                new DialogL(this, conv.unit, mData.bedra, new DialogL.Resultant() {
                    @Override
                    public void result(int newV) {
                        mData.bedra = newV;
                        amBedra.setText(conv.getValLen(mData.bedra, true));
                    }
                }, 2, getString(R.string.am_bedra));
                break;
            case R.id.amGryd:
                new DialogL(this, conv.unit, mData.gryd, new DialogL.Resultant() {
                    @Override
                    public void result(int newV) {
                        mData.gryd = newV;
                        amGryd.setText(conv.getValLen(mData.gryd, true));
                    }
                }, 3, getString(R.string.grydHint));
                break;
            case R.id.amPhoto:
                // A tap on an existing photo does nothing; replacing or removing it needs a long
                // press, which goes straight to addPhoto.
                if (measure.photo.equals(""))addPhoto();
                break;
            case R.id.amPhotoNo:
                addPhoto();
                break;
            case R.id.amDateE:
                DatePickerDialog dpDialog = new DatePickerDialog(this
                        , new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Only year, month and day change here, so the hour and minute already in
                        // dateAndTime are kept until the time picker runs. The month is
                        // zero-based, the same as Calendar, so picking January passes 0 and stores
                        // 0.
                        dateAndTime.set(year, month, dayOfMonth);
                        // A date later than the reference calendar from Utils is rejected with a
                        // toast, and dateAndTime is reset to that calendar instead of the picked
                        // value.
                        if (dateAndTime.after(Utils.getCalendarTime(""))) {
                            Utils.toast(AddMeasure.this, getString(R.string.dateErrror));
                            dateAndTime = Utils.getCalendarTime("");
                        }
                        setDate();
                        // The date dialog opens the time dialog next, so one tap on the date field
                        // edits both.
                        startTimePicker();
                    }
                }, dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH), dateAndTime.get(Calendar.DATE));
                Calendar cl = Utils.getCalendar("");
                // The picker's upper limit is the Utils calendar plus one day; the after() check
                // above still rejects picks past the reference time.
                cl.add(Calendar.DATE,1);
                dpDialog.getDatePicker().setMaxDate(cl.getTimeInMillis());
                dpDialog.show();
                break;
        }
    }
    void startTimePicker(){
        new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Only hour and minute change, using the 24-hour picker; the date part
                        // stays as chosen.
                        dateAndTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        dateAndTime.set(Calendar.MINUTE, minute);
                        setDate();
                    }
                },
                dateAndTime.get(Calendar.HOUR_OF_DAY),
                dateAndTime.get(Calendar.MINUTE),
                true
        ).show();
    }

    public void addPhoto() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_add);
        dialog.findViewById(R.id.dpaCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // When a photo already exists, the title switches to edit wording and delete clears the
        // path and redraws the placeholder. Without a photo the delete button is hidden.
        if (!measure.photo.equals("")) {
            TextView dptitle = dialog.findViewById(R.id.dpaTitle);
            dptitle.setText(R.string.addunit_dphoto_title_edit);
            dialog.findViewById(R.id.dpaDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    measure.photo = "";
                    setAgPhoto();
                    dialog.dismiss();
                }
            });
        }
        else {dialog.findViewById(R.id.dpaDelete).setVisibility(View.GONE);}
        dialog.findViewById(R.id.dpaCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path needs camera, write and read storage permissions. If all are
                // granted it creates a file URI first and launches the camera only when that URI
                // is not null; otherwise it asks for permission with request code 10072.
                if (ContextCompat.checkSelfPermission(AddMeasure.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(AddMeasure.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(AddMeasure.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    makePhoto.generateFileUri();
                    if (makePhoto.getFileUri() == null) {
                        Toast.makeText(AddMeasure.this, R.string.addunit_dphoto_errorsd, Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        makePhoto.getCamera();
                    }
                } else {
                    ActivityCompat.requestPermissions(AddMeasure.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10072);
                }
                // The dialog is closed after either branch, so the permission result is handled by
                // onRequestPermissionsResult and not by this dialog.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dpaGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(AddMeasure.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AddMeasure.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    makePhoto.selectFotoFromGallery();
                } else {
                    ActivityCompat.requestPermissions(AddMeasure.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10071);
                }
                dialog.dismiss();
            }
        });
        // Styles the dialog as a full-width, transparent sheet anchored to the bottom with a slide
        // animation.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each request code repeats the action its button would have taken, so a grant continues
        // the flow without a second tap. Only the first entry in grantResults is checked.
        switch (requestCode) {
            case 10071:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoto.selectFotoFromGallery();
                } else {
                    Utils.toast(this, getString(R.string.agphotonopermissions));
                }
                break;
            case 10072:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoto.generateFileUri();
                    if (makePhoto.getFileUri() == null) {
                        Toast.makeText(this, R.string.addunit_dphoto_errorsd, Toast.LENGTH_LONG).show();
                    } else {
                        makePhoto.getCamera();
                    }
                } else {
                    Utils.toast(this, getString(R.string.agphotonopermissions));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the current photo unchanged.
        if (resultCode != RESULT_OK) return;
        // 11: camera shot, 12: picked from gallery
        if (requestCode == 11){
            // The camera wrote into PhotoClass's temp file, so the record simply takes that file's
            // path. A null path is stored as an empty string, which the rest of the screen treats
            // as having no photo.
            measure.photo = makePhoto.getMFileTemp().getPath();
            if (measure.photo == null) {measure.photo = "";return;}
            setAgPhoto();
        }
        else
        if (requestCode == 12) {
            if (data != null && data.getData()!= null) {
                try {
                    // A gallery item is copied from its content URI into the same temp file, so
                    // the record always stores a local file path rather than the content URI.
                    InputStream inputStream = getContentResolver().openInputStream(data.getData());
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(makePhoto.getMFileTemp());
                        if (inputStream != null) PhotoClass.copyStream(inputStream, fileOutputStream);
                    } finally {
                        // Both streams are closed in finally even when the copy throws; the outer
                        // catch then prints the error and leaves measure.photo unchanged.
                        if (fileOutputStream != null) fileOutputStream.close();
                        if (inputStream != null) inputStream.close();
                    }

                    measure.photo = makePhoto.getMFileTemp().getPath();
                    if (measure.photo == null) {measure.photo = "";return;}
                    setAgPhoto();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void finish() {
        // Every way out of the screen, whether save, delete or home, goes through this override,
        // so each exit shows the ad and plays the reverse slide animation.
        ads.showBigBannerAlways(2);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
}
