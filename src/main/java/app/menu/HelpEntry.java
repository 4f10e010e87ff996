/*
 * Help menu entry; MenuOrder ranks the shared INSTANCE eighth by equality.
 */
package app.menu;

/**
 * Contextual help information.
 */
public final class HelpEntry extends MenuEntry {
    public static final HelpEntry INSTANCE = new HelpEntry();

    public HelpEntry() {
        super(null);
    }
}
