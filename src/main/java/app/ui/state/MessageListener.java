/*
 * Listener contract with one callback that receives the text to show.
 */
package app.ui.state;

public interface MessageListener {

    void showMessage(String text);
}
