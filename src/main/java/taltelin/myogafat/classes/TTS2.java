/*
 * Speaks training prompts through Android TextToSpeech in Russian or US English. The constructor
 * reads the sound, breathing and language settings, then starts the engine asynchronously. Speech
 * is allowed only after onInit has set the language successfully. Every utterance replaces
 * whatever is queued. A temporary mute toggled by update sits on top of the stored preference, and
 * close must be called to free the engine.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.os.Build;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import taltelin.myogafat.R;

public class TTS2 {
    private Activity activity;
    private TextToSpeech textToSpeech = null;
    /**
     * ttsCanSpeak stays false until the async init succeeds, so any speak request before that is
     * silently dropped.
     */
    private boolean useSounds = true, ttsCanSpeak = false;
    boolean  enableBreath = false;
    private boolean temSoundOff = false;

    public TTS2(Activity activity){
        this.activity = activity;
        if (activity == null|| activity.isFinishing()) return;
        // Breathing cues are added only when both the pro check and the breathing-talk setting
        // pass.
        enableBreath = Money.isProEnabled(activity)&&Breath.isTalkBreth(activity);
        useSounds = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("usesoundstext", true);
        int res = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(activity).getString("preflang", "0"));
        // Russian is used if the language setting is "2" or the device language is "ru". Any other
        // case uses US English.
        final Locale locale = ((res==2||Locale.getDefault().getLanguage().equals("ru"))? new Locale("ru") : Locale.US);
        textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status == TextToSpeech.SUCCESS){
                    // The callback can arrive after the activity has begun finishing. In that case
                    // the engine is left unconfigured, and ttsCanSpeak stays false.
                    if(activity.isFinishing()||locale==null)return;
                    int result = textToSpeech.setLanguage(locale);
                    if(result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED){
                        ttsCanSpeak = false;
                    } else {
                        textToSpeech.setSpeechRate(0.95f);
                        ttsCanSpeak = true;
                    }
                }
            }
        });
    }
    /**
     * Nulls the engine after shutdown, so later speak or stop calls do nothing.
     */
    public void close(){
        if(textToSpeech != null){
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
    public void setTextAndSpeak(String text, String breath){
        // With breathing enabled, text "Tree" and breath "slow" become "Tree. <breath label>:
        // slow". Otherwise only the text is spoken.
        setTextAndSpeak(enableBreath?getText(text, breath):text);
    }
    private String getText(String text, String breath){
        return String.format("%s. %s: %s", text, activity.getString(R.string.ttsBreath), breath);
    }
    private void setTextAndSpeak(String text){
        // Null or empty text, a muted preference, a temporary mute or an engine that is not ready
        // all result in no speech.
        if (textToSpeech != null && useSounds && ttsCanSpeak && text!=null&&!text.equals("")&&!temSoundOff) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // QUEUE_FLUSH drops any pending utterance, so the newest prompt is always spoken
                // at once.
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }
    /**
     * Stops the current utterance before announcing the side change.
     */
    public void otherSide() {
        stopSpeak();
        setTextAndSpeak(activity.getString(R.string.tChangeSide));
    }
    public void stopSpeak(){
        if (textToSpeech != null){
            textToSpeech.stop();
        }
    }
    /**
     * Each call flips the temporary mute, and turning it on also cuts off speech in progress.
     */
    public void update(){
        temSoundOff = !temSoundOff;
        if(temSoundOff)stopSpeak();
    }
}
