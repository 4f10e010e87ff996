/*
 * Common type for section states; the implementations here return their stored sectionId.
 */
package app.ui.state;

public interface SectionViewState {
    String getSectionId();
}
