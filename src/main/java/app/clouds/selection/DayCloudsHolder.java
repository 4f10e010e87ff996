package app.clouds.selection;

import app.content.data.ExerciseStore;
import app.platform.AppLogger;
import app.planning.model.DayOfClouds;
import kotlin.jvm.internal.Intrinsics;

/**
 * selectedClouds starts null; the constructor sets only the repository and logger.
 */
public final class DayCloudsHolder {
  public DayOfClouds selectedClouds;
  public final ExerciseStore daysOfCloudsRepository;
  public final AppLogger logger;

  public DayCloudsHolder(ExerciseStore daysOfCloudsRepository, AppLogger logger) {
    super();
    Intrinsics.checkNotNullParameter(daysOfCloudsRepository, "daysOfCloudsRepository");
    Intrinsics.checkNotNullParameter(logger, "logger");
    this.daysOfCloudsRepository = daysOfCloudsRepository;
    this.logger = logger;
  }
}
