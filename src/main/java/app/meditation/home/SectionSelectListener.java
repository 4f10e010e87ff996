package app.meditation.home;

/*
 *  Receives taps on the sections of the meditation home screen.
 */
public interface SectionSelectListener {
  /**
   * sectionId is the id carried by the tapped section's view state.
   */
  void onSectionSelected(String sectionId);
}
