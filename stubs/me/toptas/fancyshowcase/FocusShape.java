// Stand-in for FancyShowCaseView's focus shapes (not served by Maven).
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
