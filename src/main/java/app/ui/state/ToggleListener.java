/*
 * Title callback extended with a callback for a keyed boolean toggle.
 */
package app.ui.state;

public interface ToggleListener extends TitleListener {
    void onToggleChanged(String str, boolean z);
}
