package app.menu;

/**
 * The app's root screen.
 */
public final class MainEntry extends MenuEntry {
    /**
     * MenuOrder matches by equals, which is not overridden here, so only this instance is ranked.
     */
    public static final MainEntry INSTANCE = new MainEntry();

    public MainEntry() {
        super(null);
    }
}
