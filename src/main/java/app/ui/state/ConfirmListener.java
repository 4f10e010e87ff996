/*
 * Listener contract adding a single onConfirm callback to what TitleListener declares.
 */
package app.ui.state;

public interface ConfirmListener extends TitleListener {

    void onConfirm();
}
