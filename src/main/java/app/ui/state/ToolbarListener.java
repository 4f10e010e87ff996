/*
 * TitleListener extension with one extra callback that takes a toolbar title string.
 */
package app.ui.state;

public interface ToolbarListener extends TitleListener {
    void onToolbarTitle(String str);
}
