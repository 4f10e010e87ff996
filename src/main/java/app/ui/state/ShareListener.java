/*
 * Callback for a shared string, on top of everything TitleListener declares.
 */
package app.ui.state;

public interface ShareListener extends TitleListener {
    void onShare(String str);
}
