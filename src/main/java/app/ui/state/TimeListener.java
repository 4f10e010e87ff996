/*
 * Title callback extended with a callback for a selected long time.
 */
package app.ui.state;

public interface TimeListener extends TitleListener {
    void onTimeSelected(long j);
}
