/*
 * Keeps the days store and logger fixed, plus a mutable selectedClouds that starts null and is set
 * by whoever holds this object.
 */
package app.clouds.selection;

import app.content.data.ExerciseStore;
import app.platform.AppLogger;
import app.planning.model.DayOfClouds;
import u.p.b.j;

public final class DayCloudsHolder {
  public DayOfClouds selectedClouds;
  public final ExerciseStore daysOfCloudsRepository;
  public final AppLogger logger;

  public DayCloudsHolder(ExerciseStore daysOfCloudsRepository, AppLogger logger) {
    super();
    j.e(daysOfCloudsRepository, "daysOfCloudsRepository");
    j.e(logger, "logger");
    this.daysOfCloudsRepository = daysOfCloudsRepository;
    this.logger = logger;
  }
}
