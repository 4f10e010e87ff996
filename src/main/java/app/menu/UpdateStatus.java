package app.menu;

/**
 * Represents the status of an app update check.
 */
public enum UpdateStatus {
    /**
     * There are only two outcomes, with no value for a pending or failed check.
     */
    UPDATE, NO_UPDATE
}
