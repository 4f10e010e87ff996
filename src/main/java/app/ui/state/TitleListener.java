/*
 * Callback receiving a changed title string.
 */
package app.ui.state;

public interface TitleListener {
    void onTitleChanged(String str);
}
