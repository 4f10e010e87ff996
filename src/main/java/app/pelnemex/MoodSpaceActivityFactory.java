/*
 * Builds a new NavigatorImpl on each get call from fourteen stored sources, one for each
 * constructor argument. Fields are matched by type, not by name: settingsProvider supplies the
 * FragmentManager, repository the StringResources, userRepository the TimeWrapper,
 * contentRepository the FeedbackPrompt, reminderScheduler the SelveRiaCallbacks, meditationStore
 * the CloudScreenListener, navigator the MeditationPlayerView, playerHolder the HomeEventListener,
 * trackerProvider the DataExportView, prefs the StringFormatter, sessionStore the Presenter and
 * notifier the RatePrompt.
 */
package app.pelnemex;

import boundless.pelnemex.ui.MoodSpaceActivity;

import app.action.Presenter;
import app.dataio.DataExportView;
import app.di.factories.FeedbackPrompt;
import app.di.factories.RatePrompt;
import app.home.viewstate.HomeEventListener;
import app.meditation.MeditationPlayerView;
import app.platform.AppLogger;
import app.platform.StringFormatter;
import app.platform.StringResources;
import app.platform.TimeWrapper;
import app.tagcloud.ui.CloudScreenListener;
import app.selveria.sections.SelveRiaCallbacks;

import androidx.fragment.app.FragmentManager;

import t.a.a;

public final class MoodSpaceActivityFactory implements a {

//constructor
  public MoodSpaceActivityFactory(a<MoodSpaceActivity> activityProvider, a<FragmentManager> settingsProvider, a<StringResources> repository, a<TimeWrapper> userRepository, a<FeedbackPrompt> contentRepository, a<SelveRiaCallbacks> reminderScheduler, a<CloudScreenListener> meditationStore, a<MeditationPlayerView> navigator, a<HomeEventListener> playerHolder, a<DataExportView> trackerProvider, a<StringFormatter> prefs, a<Presenter> sessionStore, a<AppLogger> logger, a<RatePrompt> notifier) {
    // The constructor only stores the sources; nothing is fetched until get, so no dependency is
    // created when this factory is built.
    this.activityProvider = activityProvider;
    this.settingsProvider = settingsProvider;
    this.repository = repository;
    this.userRepository = userRepository;
    this.contentRepository = contentRepository;
    this.reminderScheduler = reminderScheduler;
    this.meditationStore = meditationStore;
    this.navigator = navigator;
    this.playerHolder = playerHolder;
    this.trackerProvider = trackerProvider;
    this.prefs = prefs;
    this.sessionStore = sessionStore;
    this.logger = logger;
    this.notifier = notifier;
  }
  /**
   * The same source objects serve every NavigatorImpl built here; each one is read once per get
   * call.
   */
  public final a<MoodSpaceActivity> activityProvider;
  public final a<FragmentManager> settingsProvider;
  public final a<StringResources> repository;
  public final a<TimeWrapper> userRepository;
  public final a<FeedbackPrompt> contentRepository;
  public final a<SelveRiaCallbacks> reminderScheduler;
  public final a<CloudScreenListener> meditationStore;
  public final a<MeditationPlayerView> navigator;
 public final a<HomeEventListener> playerHolder;
 public final a<DataExportView> trackerProvider;
 public final a<StringFormatter> prefs;
 public final a<Presenter> sessionStore;
 public final a<AppLogger> logger;
 public final a<RatePrompt> notifier;

  /**
   * Fetches the sources in constructor-argument order, one get each, and casts each value to its
   * parameter type; a source that returns another type fails with ClassCastException.
   */
  @Override
  public Object get() {
    Object activityProvider = this.activityProvider.get();
    Object settingsProvider = this.settingsProvider.get();
    Object repository = this.repository.get();
    Object userRepository = this.userRepository.get();
    Object contentRepository = this.contentRepository.get();
    Object reminderScheduler = this.reminderScheduler.get();
    Object meditationStore = this.meditationStore.get();
    Object navigator = this.navigator.get();
    Object playerHolder = this.playerHolder.get();
    Object trackerProvider = this.trackerProvider.get();
    Object prefs = this.prefs.get();
    Object sessionStore = this.sessionStore.get();
    Object logger = this.logger.get();
    // notifier is fetched inline as the last argument, so it is still the fourteenth fetch, after
    // logger, and its value is passed without a cast.
    return new NavigatorImpl((MoodSpaceActivity)activityProvider, (FragmentManager)settingsProvider, (StringResources)repository, (TimeWrapper)userRepository, (FeedbackPrompt)contentRepository, (SelveRiaCallbacks)reminderScheduler, (CloudScreenListener)meditationStore, (MeditationPlayerView)navigator, (HomeEventListener)playerHolder, (DataExportView)trackerProvider, (StringFormatter)prefs, (Presenter)sessionStore, (AppLogger)logger, this.notifier.get());
  }

}
