/*
 * Adds to TitleListener a callback with a section id and an int.
 */
package app.ui.state;

public interface SectionValueListener extends TitleListener {
    void onSectionChanged(String sectionId, int value);
}
