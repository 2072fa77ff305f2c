/*
 * Holds display data for one activity id, filled once in the constructor from mAData lookups and
 * Breath.getBreath.
 */
package taltelin.myogafat.classes;

import android.content.Context;

public class MActivity {
    public int id;
    public String name,descr, muscles, breath;
    public Integer photos, icon;
    public mAData.VideoType videoType;
    public mAData.MotionType motionType;
    public int mtype;
    public int hard;

    public MActivity(Context context, Integer aid) {
        id = aid;
        name = mAData.getName(context,id);
        descr = mAData.getDescr(context,id);
        // These arrays are indexed with id-1, so ids start at 1 and must fall within aVD and aIM.
        photos = mAData.aVD[id-1];
        icon = mAData.aIM[id-1];
        mtype = mAData.getMType(id);
        hard = mAData.getMHard(id);
        videoType = mAData.getMVideoOrIMG(id);
        muscles = mAData.getMuscles(context, id);
        motionType = mAData.getMotionType(id);
        breath = Breath.getBreath(context, id);
    }

}
