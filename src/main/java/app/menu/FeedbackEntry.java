package app.menu;

/**
 * Allows users to submit feedback.
 */
public final class FeedbackEntry extends MenuEntry {
    /**
     * Only this instance is ranked, because MenuOrder compares by identity here.
     */
    public static final FeedbackEntry INSTANCE = new FeedbackEntry();

    public FeedbackEntry() {
        super(null);
    }
}
