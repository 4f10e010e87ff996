package app.ui;

/**
 * Represents user gestures.
 */
public enum Gesture {
    /**
     * Declaration order sets ordinal values, so reordering the constants changes them.
     */
    SINGLE_TAP, DOUBLE_TAP, FLING_UP, FLING_DOWN
}
