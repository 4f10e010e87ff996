/*
 * Dependency-injection provider that fetches the presenter's eight dependencies from their own
 * providers and builds a ZalteLinPresenter from them on every get().
 */
package app.zaltelin;

import boundless.pelnemex.ui.MoodSpaceActivity;

import androidx.fragment.app.FragmentManager;

import app.action.Presenter;
import app.platform.TimeWrapper;
import app.clouds.selection.CloudExampleResolver;
import app.content.data.TrainingPrefsStore;
import app.tagcloud.ui.CloudScreenBuilder;
import ui.contract.MessagePresenter;

import javax.inject.Provider;

/**
 * Builds a new ZalteLinPresenter on each get(). Nothing is cached here, so each
 * dependency's lifetime depends on its own provider.
 */
public final class ZalteLinPresenterFactory implements Provider {
  /**
   * Each provider is asked for its value once per get() call, never at construction; scoping or
   * caching of each dependency is left to its own provider.
   */
  public final Provider<TimeWrapper> timeWrapperProvider;
  public final Provider<TrainingPrefsStore> tcKeyValueRepositoryProvider;
  public final Provider<MessagePresenter> announcerProvider;
  public final Provider<CloudScreenBuilder> tcViewStateCreatorProvider;
  public final Provider<CloudExampleResolver> tcDataManipulatorProvider;
  public final Provider<Presenter> analyticsServiceProvider;
  public final Provider<FragmentManager> supportFragmentManagerProvider;
  public final Provider<MoodSpaceActivity> moodSpaceActivityProvider;

  @Override
  public Object get() {
    // Dependencies are fetched in the presenter's parameter order, with the fragment manager
    // before the activity. A provider that returns null makes the presenter's constructor null
    // checks throw, after the superclass has already received the activity and fragment manager.
    TimeWrapper timeWrapper = this.timeWrapperProvider.get();
    TrainingPrefsStore tcKeyValueRepository = this.tcKeyValueRepositoryProvider.get();
    MessagePresenter announcer = this.announcerProvider.get();
    CloudScreenBuilder tcViewStateCreator = this.tcViewStateCreatorProvider.get();
    CloudExampleResolver tcDataManipulator = this.tcDataManipulatorProvider.get();
    Presenter analyticsService = this.analyticsServiceProvider.get();
    FragmentManager supportFragmentManager = this.supportFragmentManagerProvider.get();
    MoodSpaceActivity moodSpaceActivity = this.moodSpaceActivityProvider.get();
    // The raw Provider type returns Object, so callers must cast the result to
    // ZalteLinPresenter.
    return new ZalteLinPresenter(timeWrapper, tcKeyValueRepository, announcer, tcViewStateCreator, tcDataManipulator, analyticsService, supportFragmentManager, moodSpaceActivity);
  }

  /**
   * Only stores the eight providers without calling them, so nothing is resolved until the first
   * get(). Mixing up two providers of the same type here would go unnoticed until runtime.
   */
  public ZalteLinPresenterFactory(Provider<TimeWrapper> timeWrapper, Provider<TrainingPrefsStore> tcKeyValueRepository, Provider<MessagePresenter> announcer, Provider<CloudScreenBuilder> tcViewStateCreator, Provider<CloudExampleResolver> tcDataManipulator, Provider<Presenter> analyticsService, Provider<FragmentManager> supportFragmentManager, Provider<MoodSpaceActivity> moodSpaceActivity) {
    this.timeWrapperProvider = timeWrapper;
    this.tcKeyValueRepositoryProvider = tcKeyValueRepository;
    this.announcerProvider = announcer;
    this.tcViewStateCreatorProvider = tcViewStateCreator;
    this.tcDataManipulatorProvider = tcDataManipulator;
    this.analyticsServiceProvider = analyticsService;
    this.supportFragmentManagerProvider = supportFragmentManager;
    this.moodSpaceActivityProvider = moodSpaceActivity;
  }
}
