// Stand-in for FancyShowCaseView's dismiss listener (not served by Maven).
package me.toptas.fancyshowcase.listener;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
