/*
 * Single-method callback that hands one string to its implementer.
 */
package app.ui.state;

public interface TextCallback {
    void onText(String str);
}
