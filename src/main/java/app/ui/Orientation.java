package app.ui;

/**
 * Display direction in which elements are arranged.
 */
public enum Orientation {
    /**
     * Declaration order sets ordinal values, so reordering the constants changes them.
     */
    HORIZONTAL, VERTICAL
}
