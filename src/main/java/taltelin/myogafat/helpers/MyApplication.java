/*
 * Subclasses Android's Application without adding any state or behavior.
 */
package taltelin.myogafat.helpers;

import android.app.Application;

public class MyApplication extends Application {
    /**
     * Android instantiates Application subclasses through a public no-argument constructor.
     */
    public MyApplication() {
    }
}
