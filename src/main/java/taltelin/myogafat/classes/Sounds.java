/*
 * Plays audio cues for workout steps through Ringtone, with optional vibration, following
 * MSettings read once in the constructor. The cue URIs are fixed at construction, either bundled
 * raw resources or the user's chosen sounds. Only one ringtone is kept, and each new cue stops the
 * previous one first. temSoundOff, flipped by update, mutes both sounds and vibration for the
 * moment.
 */
package taltelin.myogafat.classes;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import taltelin.myogafat.R;

public class Sounds {
    Context cont;
    private Uri sound1;   // Work, prepare and other side sound
    private Uri sound2;   // Rest sound
    private Uri soundc;   // Countdown sound
    private Ringtone ringtone = null;
    public boolean temSoundOff = false;
    private MSettings ms;

    public Sounds(Context c) {
        cont = c;
        ms = new MSettings(cont);
        // With useSounds off, every URI stays null. With the user's own sounds, soundc is not set.
        if (ms.useSounds){
            if (!ms.prefSoundMine) {
                sound1 = Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.prestart);
                sound2 = Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.start);
                soundc = Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.tick);
            } else {
                sound1 = ms.prefSoundMDo;
                sound2 = ms.prefSoundMRest;
            }
        }
    }

    public enum Step {work, prepare, otherSide, rest, endWorkout }

    public void countdown(){
        stop();
        Uri sound;
        try {
            sound = soundc;
            ringtone = RingtoneManager.getRingtone(cont, sound);
            if (ringtone != null) ringtone.play();
        } catch (Exception e) {}
    }

    public void play(Step step) {
        if (ms.useSounds){
            Uri sound;
            switch (step) {
                case rest: sound = sound2; break;
                case work: sound = sound1; break;
                case prepare: sound = sound1; break;
                case otherSide: sound = sound1; break;
                // The workout end always uses the bundled finish sound, even when the user has
                // chosen their own sounds.
                case endWorkout: sound = Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.finish);break;
                default: sound = sound1;
            }
            if (!temSoundOff) {
                stop();
                // Exceptions from getRingtone or play are swallowed, so a failing sound leaves the
                // step silent instead of throwing.
                try {
                    ringtone = RingtoneManager.getRingtone(cont, sound);
                    if (ringtone != null) ringtone.play();
                } catch (Exception e) {
                }
            }
        }
        // Vibration depends only on the vibrate setting and the temporary mute, not on useSounds.
        // Each cue vibrates for 800 ms.
        if (ms.vivrate && !temSoundOff) {
            try {
                Vibrator v = (Vibrator) cont.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    v.vibrate(800);
                }
            } catch (Exception e) {}
        }
    }

    public void endSoundPlay() {
        if (ms.useSounds){
            stop();
            // The finish sound plays only when prefSoundEnd is on, though the current sound is
            // stopped either way.
            if (ms.prefSoundEnd && !temSoundOff) {
                try {
                    ringtone = RingtoneManager.getRingtone(cont, Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.finish));
                    if (ringtone != null) ringtone.play();
                } catch (Exception e) {
                }
            }
        }
    }

    private void stop() {
        try {
            if (ringtone != null) ringtone.stop();
        } catch (Exception e) {}
    }

    public void update() {
        // Each call flips the mute. Muting stops the current sound, while unmuting replays
        // nothing.
        temSoundOff = !temSoundOff;
        if (temSoundOff) stop();
    }

    public void clear(){
        stop();
        // Drops the stopped ringtone so the next stop() has nothing to act on.
        ringtone = null;
    }

}
