package app.menu;

/**
 * Entry for rating the app.
 */
public final class RateAppEntry extends MenuEntry {
    /**
     * Only this instance is ranked, because MenuOrder compares by identity here.
     */
    public static final RateAppEntry INSTANCE = new RateAppEntry();

    public RateAppEntry() {
        super(null);
    }
}
