package taltelin.myogafat.classes.gfit;

/**
 * Empty class with no fields or methods; nothing here holds state.
 */
public class GFit {
}
