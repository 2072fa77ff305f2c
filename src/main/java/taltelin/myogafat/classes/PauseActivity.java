/*
 * Accumulates paused time: paused() records when a pause begins, and play() adds the elapsed pause
 * to both deltaT and deltaA, so each play() must follow a paused().
 */
package taltelin.myogafat.classes;

public class PauseActivity {

    public Boolean onPause = false;
    public long deltaT = 0, deltaA = 0;
    private long buttonPlayPause, buttonPause;
    public long startTraining, startActivity;

    public void paused() {
        buttonPause = System.currentTimeMillis();
    }

    public void play() {
        buttonPlayPause = System.currentTimeMillis();
        // For example, pausing at 10 000 ms and resuming at 13 500 ms adds 3 500 to each total.
        deltaT += (buttonPlayPause - buttonPause);
        deltaA += (buttonPlayPause - buttonPause);
    }
}
