/*
 * Receives screen events: back, help, delete, new entry, save, a chosen date and changes to
 * whether saving is enabled.
 */
package app.selveria.sections;

public interface SelveRiaCallbacks {
    void onBackClicked();

    void onDateSelected(long dateMillis);

    void onDeleteClicked();

    void onHelpClicked();

    void onNewEntryClicked();

    void onSaveClicked();

    void onSaveEnabledChanged(boolean isEnabled);
}
