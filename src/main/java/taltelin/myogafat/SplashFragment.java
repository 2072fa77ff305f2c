/*
 * Shows the splash layout, waits one delay on a background thread, then opens either the greetings
 * screen or the main screen, depending on Greetings.needShowGreetings.
 */
package taltelin.myogafat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sellerel.SavesRestoringPortable;

public class SplashFragment extends AppCompatActivity {
    /**
     * Delay in milliseconds, as passed to sleep, so 1000 is one second.
     */
    private static int SPLASH_TIME_OUT = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SavesRestoringPortable.DoSmth(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_fragment);
        Thread timerThread = new Thread() {
            public void run() {
                try {
                    sleep(SPLASH_TIME_OUT);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so the next screen opens even if the sleep is interrupted;
                    // this runs on the timer thread.
                    if (Greetings.needShowGreetings(SplashFragment.this)) {
                        Greetings.Start(SplashFragment.this);
                    } else {
                        MainActivity.Companion.start(SplashFragment.this);
                    }
                }
            }
        };
        timerThread.start();
    }
}
