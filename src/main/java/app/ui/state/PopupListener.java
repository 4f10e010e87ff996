/*
 * Callback receiving a string key and a new boolean switch value.
 */
package app.ui.state;

public interface PopupListener {
    void onSwitchChanged(String str, boolean z);
}
