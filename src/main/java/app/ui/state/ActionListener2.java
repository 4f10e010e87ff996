/*
 * Listener contract adding a no-argument onActionTriggered callback to TitleListener.
 */
package app.ui.state;

public interface ActionListener2 extends TitleListener {
    void onActionTriggered();
}
