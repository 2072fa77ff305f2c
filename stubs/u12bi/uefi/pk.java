// Stand-in for the outside class u12bi.uefi.pk that MainActivity.onCreate calls: nothing in the
// tree tells what it does, so it does nothing.
package u12bi.uefi;

import android.content.Context;

public final class pk {
    private pk() {}

    public static void process(Context context) {}
}
