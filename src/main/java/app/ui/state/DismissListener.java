/*
 * Listener contract with one callback, onDismiss, that takes no arguments and returns nothing.
 */
package app.ui.state;

public interface DismissListener {

    void onDismiss();
}
