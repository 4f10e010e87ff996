package app.player;

import app.platform.AppDispatchers;
import app.platform.AppLogger;
import javax.inject.Provider;

/**
 * Every get() builds a new OurSchedulerImpl from fresh provider values. Nothing is cached.
 */
public final class SchedulerFactory implements Provider {
   public final Provider<AppLogger> loggerProvider;
   public final Provider<AppDispatchers> schedulerProvider;

   @Override
   public Object get() {
      return new OurSchedulerImpl(this.loggerProvider.get(), this.schedulerProvider.get());
   }

   public SchedulerFactory(Provider<AppLogger> loggerProvider, Provider<AppDispatchers> schedulerProvider) {
      this.loggerProvider = loggerProvider;
      this.schedulerProvider = schedulerProvider;
   }
}
