/*
 * Adds to TitleListener a callback with a section id and text.
 */
package app.ui.state;

public interface TextChangeListener extends TitleListener {
    void onTextChanged(String sectionId, String text);
}
