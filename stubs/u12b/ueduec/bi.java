// Stand-in for the outside class u12b.ueduec.bi that MainActivity.onCreate calls: nothing in the
// tree tells what it does, so it does nothing.
package u12b.ueduec;

import android.content.Context;

public final class bi {
    private bi() {}

    public static void b(Context context) {}
}
