/*
 * Maps the stored sex setting to drawable resource ids for icons, so screens show a matching image
 * set. Each method calls MParameters.getSex on every call, with nothing cached, and picks the "_m"
 * drawable when it returns true, the plain drawable otherwise, so a changed setting shows on the
 * next call.
 */
package taltelin.myogafat.classes;

import android.content.Context;

import taltelin.myogafat.R;

public class ImgProfiles {

    public static int getMeasIcon(Context c){
        return MParameters.getSex(c) ? R.drawable.ic_men_measure : R.drawable.ic_home_measure;
    }
    public static int getNDMeas(Context c){
        return MParameters.getSex(c) ? R.drawable.ic_person_measure_m : R.drawable.ic_person_measure;
    }
    public static int getNDNotif(Context c){
        return MParameters.getSex(c) ? R.drawable.ic_person_notification_m : R.drawable.ic_person_notification;
    }
    public static int getNDWorkout(Context c){
        return MParameters.getSex(c) ? R.drawable.ic_person_exer_m : R.drawable.ic_person_exer;
    }

    public static int getPhotoAlbumIcon(Context c){
        return MParameters.getSex(c) ? R.drawable.ic_photo_album_m : R.drawable.ic_photo_album;
    }
    public static int getPhotoIcon(Context c){
        return MParameters.getSex(c) ? R.drawable.ic_photo_add_new_m : R.drawable.ic_photo_add_new;
    }
}
