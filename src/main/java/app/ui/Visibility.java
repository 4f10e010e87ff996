package app.ui;

/**
 * Display visibility options for most elements.
 */
public enum Visibility {
    /**
     * GONE is a state separate from INVISIBLE, and reordering the constants changes their
     * ordinals.
     */
    VISIBLE, INVISIBLE, GONE
}
