/*
 * Row callbacks of the day-planner sheet; DayPlannerBottomSheet implements them and matches each
 * id against activity dates.
 */
package app.bottomsheet.planned;

import planner.PlannedActivity.Emotion;
import app.ui.state.TitleListener;

public interface DayPlannerView extends TitleListener {
  void addDay(long day);

  void setDayActive(long id, boolean isActive);

  void updatePlanText(long id, String text);

  void addReminder(long id);

  void setEmotion(long id, Emotion emotion);
}
