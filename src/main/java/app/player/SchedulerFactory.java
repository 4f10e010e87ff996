/*
 * Each get() call builds a new OurSchedulerImpl from the logger and dispatchers providers' current
 * values; nothing is cached, so every caller receives a separate instance.
 */
package app.player;

import app.platform.AppDispatchers;
import app.platform.AppLogger;
import t.a.a;
import javax.inject.Provider;

public final class SchedulerFactory implements a {
   public final a<AppLogger> loggerProvider;
   public final a<AppDispatchers> schedulerProvider;

   @Override
   public Object get() {
      return new OurSchedulerImpl(this.loggerProvider.get(), this.schedulerProvider.get());
   }

   public SchedulerFactory(a<AppLogger> loggerProvider, a<AppDispatchers> schedulerProvider) {
      this.loggerProvider = loggerProvider;
      this.schedulerProvider = schedulerProvider;
   }
}
