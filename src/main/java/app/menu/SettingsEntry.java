/*
 * Settings menu entry; MenuOrder ranks the shared INSTANCE seventh by equality.
 */
package app.menu;

/**
 * App settings.
 */
public final class SettingsEntry extends MenuEntry {
    public static final SettingsEntry INSTANCE = new SettingsEntry();

    public SettingsEntry() {
        super(null);
    }
}
