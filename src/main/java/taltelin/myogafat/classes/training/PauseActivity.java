/*
 * Accumulates paused time. paused() stamps the moment of pausing, and play() adds the gap since
 * then to both deltaT and deltaA, so each play() expects a preceding paused().
 */
package taltelin.myogafat.classes.training;

public class PauseActivity {
    public Boolean onPause = false;
    private long pauseTime;
    private long playTime;
    public long deltaT = 0;
    public long deltaA = 0;

    public void paused(){
        pauseTime = System.currentTimeMillis();
    }
    public void play(){
        playTime = System.currentTimeMillis();
        deltaT += playTime - pauseTime;
        deltaA += playTime - pauseTime;
    }
}
