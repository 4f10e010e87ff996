/*
 * Calls a screen makes on its host; each implementation decides how the drawer, scrolling and
 * focus respond.
 */
package ui.contract;

/**
 * Controls the host activity's side drawer.
 */
public interface MoodSpacePresenter {

    void openDrawer();

    void closeDrawer();

    void toggleDrawer();

    void scrollToBottom();

    /**
     * Moves focus to the view that holds it when nothing else should, such as after a text field
     * is done with.
     */
    void focusFirstView();
}
