/*
 * TitleListener extension that gets a thought string together with a button position.
 */
package app.ui.state;

public interface ThoughtListener extends TitleListener {
    void onThought(String str, ButtonBarSectionViewState.ButtonPosition buttonPosition);
}
