package app.ui;

/**
 * Open or closed state of a drawer.
 */
public enum DrawerState {
    /**
     * Declaration order sets ordinal values, so reordering the constants changes them.
     */
    OPEN, CLOSED
}
