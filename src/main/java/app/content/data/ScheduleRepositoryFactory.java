/*
 * Supplies SelveRiaRepository instances from three provider fields, a Repository, Settings and an
 * AppScheduler, passed to its constructor in that order.
 */
package app.content.data;

import app.contract.Repository;
import app.contract.Settings;
import app.platform.AppScheduler;
import t.a.a;
import javax.inject.Provider;

/**
 * Builds a SelveRiaRepository on every get, taking each dependency from its provider at call
 * time.
 */
public final class ScheduleRepositoryFactory implements a {
  public final a<Repository> repositoryProvider;
  public final a<Settings> settingsProvider;
  public final a<AppScheduler> schedulerProvider;

  @Override
  public SelveRiaRepository get() {
    // Java evaluates the three get calls left to right, so the repository provider is asked first
    // and the scheduler provider last.
    SelveRiaRepository repository = new SelveRiaRepository(this.repositoryProvider.get(), this.settingsProvider.get(), this.schedulerProvider.get());
    return repository;
  }
  
  public ScheduleRepositoryFactory(a<Repository> repositoryProvider, a<Settings> settingsProvider, a<AppScheduler> schedulerProvider) {
    super();
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
