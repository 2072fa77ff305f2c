// Stand-in for FancyShowCaseView's queue (not served by Maven): shows the added views one after the
// other, each when the one before it is dismissed.
package me.toptas.fancyshowcase;

import java.util.ArrayDeque;

public class FancyShowCaseQueue {
    private final ArrayDeque<FancyShowCaseView> queue = new ArrayDeque<>();

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        queue.add(view);
        return this;
    }

    public void show() {
        FancyShowCaseView next = queue.poll();
        if (next == null) return;
        next.setOnHidden(this::show);
        next.show();
    }
}
