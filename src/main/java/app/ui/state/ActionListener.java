/*
 * Declares one callback with no arguments, which implementers run when notified.
 */
package app.ui.state;

public interface ActionListener {
    void onAction();
}
