/*
 * Shows the oldest and newest measurements that carry a photo side by side, with their date and
 * weight, read from the tmeasures table. Each time the fragment starts, setPhoto runs two queries
 * that fill the shared fields: the oldest photo goes into the first slot and the newest into the
 * second. setViews then shows or hides the images, the labels and the placeholders from those
 * fields. Tapping a photo opens AddMeasure with that row's _id, and the "no photo" controls open
 * it with -1.
 */
package taltelin.myogafat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import taltelin.myogafat.classes.measure.Converter;
import taltelin.myogafat.classes.measure.PhotoClass;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class PhotoGalleryCompare extends Fragment {
    @BindView(R.id.fpgcI1)
    ImageView fpgcI1;
    @BindView(R.id.fpgcI2)
    ImageView fpgcI2;
    @BindView(R.id.fpgcLow)
    LinearLayout fpgcLow;
    @BindView(R.id.pgcBeforeDate)
    TextView pgcBeforeDate;
    @BindView(R.id.pgcBeforeWeight)
    TextView pgcBeforeWeight;
    @BindView(R.id.pgcAfterDate)
    TextView pgcAfterDate;
    @BindView(R.id.pgcAfterWeight)
    TextView pgcAfterWeight;
    @BindView(R.id.fpgcI1No)
    ImageView fpgcI1No;
    @BindView(R.id.fpgcI2No)
    ImageView fpgcI2No;
    @BindView(R.id.fpgcEdit1)
    ImageView fpgcEdit1;
    @BindView(R.id.fpgcEdit2)
    ImageView fpgcEdit2;
    @BindView(R.id.fpgcPhotosNoL)
    LinearLayout fpgcPhotosNoL;
    @BindView(R.id.fpgcPhotosL)
    LinearLayout fpgcPhotosL;


    Unbinder unbinder;
    Context ctx;

    /**
     * Slot 1 holds the oldest row and slot 2 the newest; setPhoto sets these to "", a weight of -1
     * and an id of -1 when no row has a photo.
     */
    String firstPhoto = "";
    String secondPhoto = "";
    String mDate1, mDate2;
    Float weight1, weight2;
    int id1 = -1, id2 = -1;

    public PhotoGalleryCompare() {
    }

    public static PhotoGalleryCompare init() {
        PhotoGalleryCompare fragment = new PhotoGalleryCompare();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_gallery_compare, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The context is kept here because setPhoto and setViews run later, from onStart, after
        // this view has been created.
        ctx = getContext();
        return view;
    }

    private void update() {
        setPhoto();
        setViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        update();
    }

    private void setViews() {
        Converter converter = new Converter(ctx);
        // The first slot's check controls the whole photo area and both edit icons: with no usable
        // oldest photo, the "no photos" layout replaces everything.
        if (PhotoClass.checkPhoto(firstPhoto)) {
            Glide.with(ctx).load(firstPhoto).into(fpgcI1);
            pgcBeforeDate.setText(Utils.getDotDate(Utils.getCalendar(mDate1)));
            pgcBeforeWeight.setText(converter.getValWe(weight1, true));
            fpgcI1No.setVisibility(View.GONE);
            fpgcI1.setVisibility(View.VISIBLE);
            pgcBeforeWeight.setVisibility(View.VISIBLE);

            fpgcPhotosL.setVisibility(View.VISIBLE);
            fpgcPhotosNoL.setVisibility(View.GONE);
            fpgcEdit1.setVisibility(View.VISIBLE);

            fpgcEdit2.setVisibility(View.VISIBLE);
        }else{
            fpgcPhotosL.setVisibility(View.GONE);
            fpgcPhotosNoL.setVisibility(View.VISIBLE);
            fpgcEdit1.setVisibility(View.GONE);
            fpgcEdit2.setVisibility(View.GONE);

            pgcBeforeDate.setText(R.string.pgcAfterNoPhoto);
            fpgcI1No.setVisibility(View.VISIBLE);
            fpgcI1.setVisibility(View.GONE);
            pgcBeforeWeight.setVisibility(View.GONE);
        }
        // When only one row has a photo, both queries return it and the dates are equal, so the
        // second slot shows the placeholder instead of the same picture twice. mDate2 is "" rather
        // than null when nothing was found, so equals is still safe here.
        if (PhotoClass.checkPhoto(secondPhoto) && !mDate2.equals(mDate1)) {
            Glide.with(ctx).load(secondPhoto).into(fpgcI2);
            pgcAfterDate.setText(Utils.getDotDate(Utils.getCalendar(mDate2)));
            pgcAfterWeight.setText(converter.getValWe(weight2, true));
            pgcAfterWeight.setVisibility(View.VISIBLE);
            fpgcI2No.setVisibility(View.GONE);
            fpgcI2.setVisibility(View.VISIBLE);
        }else{
            pgcAfterDate.setText(R.string.pgcAfterNoPhoto);
            pgcAfterWeight.setVisibility(View.GONE);
            fpgcI2No.setVisibility(View.VISIBLE);
            fpgcI2.setVisibility(View.GONE);
        }
    }

    private void setPhoto() {
        PDBHelper mDBHelper = new PDBHelper(ctx);
        SQLiteDatabase mDb = mDBHelper.getWritableDatabase();
        Cursor photoCursor;
        // Rows whose photo is NULL or empty are excluded; ordering by mdate descending with limit
        // 1 gives the newest photo for slot 2.
        String query = "select * from tmeasures where photo is not null and photo != '' order by mdate desc limit 1";
        photoCursor = mDb.rawQuery(query, null);
        if (photoCursor != null && photoCursor.getCount() > 0) {
            photoCursor.moveToFirst();
            id2 = photoCursor.getInt(photoCursor.getColumnIndex("_id"));
            secondPhoto = photoCursor.getString(photoCursor.getColumnIndex("photo"));
            mDate2 = photoCursor.getString(photoCursor.getColumnIndex("mdate"));
            // The weight column is read as a string and converted, so the value passed to getValWe
            // comes from Converter.getDoubleData.
            weight2 = Converter.getDoubleData(photoCursor.getString(photoCursor.getColumnIndex("weight")));
        } else {
            secondPhoto = "";
            mDate2 = "";
            weight2 = Float.valueOf(-1);
            id2 = -1;
        }
        if (photoCursor != null)
            photoCursor.close();
        // Same filter as above, sorted ascending, so this returns the oldest photo row for slot 1.
        photoCursor = mDb.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate asc limit 1", null);
        if (photoCursor != null && photoCursor.getCount() > 0) {
            photoCursor.moveToFirst();
            id1 = photoCursor.getInt(photoCursor.getColumnIndex("_id"));
            firstPhoto = photoCursor.getString(photoCursor.getColumnIndex("photo"));
            weight1 = Converter.getDoubleData(photoCursor.getString(photoCursor.getColumnIndex("weight")));
            mDate1 = photoCursor.getString(photoCursor.getColumnIndex("mdate"));
        } else {
            firstPhoto = "";
            mDate1 = "";
            weight1 = Float.valueOf(-1);
            id1 = -1;
        }
        if (photoCursor != null)
            photoCursor.close();
        // Opens and closes its own helper and database on each call, so no connection is held
        // between starts.
        mDb.close();
        mDBHelper.close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this
        // point.
        unbinder.unbind();
    }

    @OnClick({R.id.fpgcI1, R.id.fpgcI2, R.id.fpgcI2No, R.id.fpgcPhotosNoButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fpgcI1:
                if(getActivity()!=null)
                    AddMeasure.Start(getActivity(), id1);
                break;
            case R.id.fpgcI2:
                if(getActivity()!=null)
                    AddMeasure.Start(getActivity(), id2);
                break;
            case R.id.fpgcPhotosNoButton:
            case R.id.fpgcI2No:
                if(getActivity()!=null)
                    AddMeasure.Start(getActivity(), -1);
                break;
        }
    }
}
