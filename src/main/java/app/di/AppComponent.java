/*
 * Wires the object graph by hand: the constructor assigns one Provider per service in dependency
 * order, each either wrapped by single, so its first get() builds the object and later calls
 * return it, or a bare lambda that builds a fresh object on every get(). injectMembers copies the
 * app-wide services into the Application and registers, by exact class, the injectors that Android
 * components look up later. Each MoodSpaceActivity gets its own MoodSpaceActivitySubcomponent,
 * which reads the outer providers directly and adds activity-bound ones. Its nested SelfInjector
 * subclasses then fill each fragment's or dialog's fields when that screen injects itself.
 */
package app.di;

import android.app.Application;
import app.contract.TextCallback;
import app.data.objectbox.MeditationProgressMapper;

import androidx.fragment.app.FragmentManager;
import app.action.Presenter;
import app.analytics.tracking.CrashlyticsTracker;
import app.analytics.tracking.FirebaseTracker;
import app.analytics.tracking.labels.AmplitudeTracker;
import app.analytics.tracking.labels.Labels;
import app.analytics.tracking.labels.UserPropertyMapper;
import app.announcements.presenter.AnnouncementViewStateMapper;
import app.announcements.presenter.AnnouncementsPresenter;
import app.announcements.ui.DebugBillingWrapper;
import app.announcements.ui.DebugDataGenerator;
import app.announcements.ui.DebugPaymentController;
import app.billing.purchases.BillingManager;
import app.billing.purchases.BillingResultMapper;
import app.billing.purchases.PurchaseStreamManager;
import app.billing.purchases.SubscriptionManager;
import app.bottomsheet.home.BottomSheetViewModel;
import app.bottomsheet.home.HowDoesItWorkPresenter;
import app.bottomsheet.info.ResearchInfoPresenter;
import app.bottomsheet.info.TrainingInfoPresenter;
import app.bottomsheet.planned.DayPlannerBottomSheet;
import app.bottomsheet.planned.ScheduleSheetPresenter;
import app.clouds.selection.CloudExampleResolver;
import app.clouds.selection.CloudsSelection;
import app.clouds.selection.DayCloudsHolder;
import app.config.SqlDateConverter;
import app.content.data.AppPreferencesRepository;
import app.content.data.BundledCatalogTask;
import app.content.data.BundledContentTask;
import app.content.data.BundledIllustrationTask;
import app.content.data.BundledLabelTask;
import app.content.data.BundledResourceRepository;
import app.content.data.BundledResourcesRepository;
import app.content.data.ExamplePrefsStore;
import app.content.data.ExampleRepository;
import app.content.data.ExerciseStore;
import app.content.data.GeneralPreferences;
import app.content.data.GuidedMeditationRepository;
import app.content.data.IsLegacyUserRepository;
import app.content.data.LatestRankedItemTask;
import app.content.data.MeditationTypeListTask;
import app.content.data.ObjectBoxTypedEntityStore;
import app.content.data.PaymentsRepository;
import app.content.data.PersistedObjectRepository;
import app.content.data.PrimarySettingsStore;
import app.content.data.SecondarySettingsStore;
import app.content.data.SelveRiaRepository;
import app.content.data.SoundscapeListTask;
import app.content.data.SubscriptionPreferences;
import app.content.data.TrainingPrefsStore;
import app.content.data.UserSettingsRepository;
import app.content.data.WorkoutSessionStore;
import app.content.mapping.CloudMapper;
import app.content.mapping.CloudsData;
import app.content.mapping.DayPlanData;
import app.content.mapping.ProgressData;
import app.content.mapping.TimeTracker;
import app.contract.Clock;
import app.contract.DataSource;
import app.contract.Measurement;
import app.contract.ProgressSource;
import app.contract.Repository;
import app.contract.Settings;
import app.core.platform.device.SystemDeviceListener;
import app.core.provider.AppServices;
import app.core.provider.AppTimeTracker;
import app.core.provider.ContentRepositories;
import app.core.provider.DeepLinkHostParser;
import app.core.provider.FcmMessageReader;
import app.core.provider.LegacyMigrationChecker;
import app.core.provider.OnboardingPromptChecker;
import app.core.provider.PaymentManager;
import app.core.provider.ReminderScheduler;
import app.core.ui.contract.DeviceListener;
import app.data.objectbox.PlannedActivityMapper;
import app.data.objectbox.ReminderMapper;
import app.data.objectbox.SelveRiaEntityMapper;
import app.dataio.DataExportView;
import app.dataio.DataTransferNavigator;
import app.di.factories.AnnouncementTimeoutPolicy;
import app.di.factories.AppConfigAnnouncementLoader;
import app.di.factories.AppStartupCoordinator;
import app.di.factories.FeedbackPrompt;
import app.di.factories.MailingListPrompt;
import app.di.factories.PaymentAnnouncementHandler;
import app.di.factories.PaymentWatcher;
import app.di.factories.RatePrompt;
import app.di.factories.ReleaseNotesAnnouncementLoader;
import app.di.factories.RemoteAnnouncementTimeoutPolicy;
import app.di.factories.StartupPrompts;
import app.home.HomeColors;
import app.home.HomeViewModel;
import app.home.section.SectionViewStateBuilder;
import app.home.section.WorkoutMenuPresenter;
import app.home.viewstate.HomeEventListener;
import app.home.viewstate.HomeViewStateFactory;
import app.journey.JourneyPresenter;
import app.journey.JourneyViewStateCreator;
import app.meditation.MeditationPlayerView;
import app.meditation.MeditationSettingsViewModel;
import app.meditation.MeditationViewStateCreator;
import app.meditation.home.MeditationHomePresenter;
import app.meditation.player.ui.MeditationPlayerPresenter;
import app.meditation.player.ui.MeditationPresenter;
import app.meditation.player.ui.VolumePresenter;
import app.mm.info.MmResearchViewModel;
import app.mm.info.MmTrainingViewModel;
import app.onboarding.OnboardingPresenter;
import app.onboarding.OnboardingViewStateCreator;
import app.payment.PaymentPromptPresenter;
import app.payment.PaymentViewModel;
import app.payment.PaymentViewStateCreator;
import app.payments.service.PurchaseMapper;
import app.payments.service.PurchaseStore;
import app.platform.AnalyticsTracker;
import app.platform.AppConfigFetcher;
import app.platform.AppDispatchers;
import app.platform.AppLifecycle;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.ContentFlowSource;
import app.platform.DurationListener;
import app.platform.EmptyMarker;
import app.platform.ErrorReporter;
import app.platform.JsonSerializer;
import app.platform.NamedValue;
import app.platform.Navigator;
import app.platform.PlaybackController;
import app.platform.StringFormatter;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.platform.TimeWrapper;
import app.platform.TranslationContainer;
import app.player.AudioInterruptionController;
import app.player.PlayerController;
import app.player.RotationSensor;
import app.selveria.diary.SelveRiaPresenter;
import app.selveria.diary.TdDiaryViewModel;
import app.selveria.edit.SelveRiaEditor;
import app.selveria.edit.SelveRiaEntryHolder;
import app.selveria.edit.SelveRiaManager;
import app.selveria.home.HelpPresenter;
import app.selveria.home.SelveRiaHomePresenter;
import app.selveria.sections.SelveRiaCallbacks;
import app.selveria.sections.SelveRiaSections;
import app.settings2.SettingsPresenter;
import app.settings2.SettingsViewStateCreator;
import app.sidemenu.SideMenuViewModel;
import app.sidemenu.SideMenuViewStateCreator;
import app.stats.aggregation.MultiLevelGrouper;
import app.tagcloud.ui.CloudScreenBuilder;
import app.tagcloud.ui.CloudScreenListener;
import app.tc.cards.ResearchCardPresenter;
import app.tc.cards.TrainingCardPresenter;
import app.tc.home.TcHomePresenter;
import app.tc.viewstate.CloudsViewModel;
import app.tc.viewstate.TcCloudViewModel;
import app.training.screens.ResearchPresenter;
import app.training.screens.TrainingPresenter;
import app.ui.state.DeepLinkViewModel;
import app.ui.state.factory.AddIconHolder;
import app.ui.state.factory.CalendarItemFactory;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.FancyButtonVsBuilder;
import app.ui.state.factory.HintIcons;
import app.ui.state.factory.HowItWorksItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.PageIndicatorModel;
import app.ui.state.factory.PageIndicatorVsBuilder;
import app.ui.state.factory.PlaceholderState;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.SectionVsBuilder;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.TextItemFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.ui.state.factory.WorkoutMenuItems;
import app.velvaza.DayPlanEditor;
import app.velvaza.VelvaZaController;
import app.whatsnew.WhatsNewViewModel;
import app.whatsnew.WhatsNewViewStateCreator;
import boundless.moodgym.data.selveria.DiaryCache;
import boundless.moodgym.data.selveria.DiarySettings;
import boundless.moodgym.data.selveria.EntryDao;
import boundless.moodgym.data.selveria.LegacyCloudsDatabase;
import boundless.moodgym.data.selveria.SelveRiaDao;
import boundless.pelnemex.services.payments.libraryextensions.BillingClientProvider;
import boundless.pelnemex.services.sugar.SelveRiaEntryMapper;
import meditation.countdown.MeditationProgressTracker;
import meditation.countdown.MeditationSession;
import meditation.countdown.MeditationTimer;
import navigation.DeviceStateObserver;
import ui.contract.DialogController;
import ui.contract.ErrorListener;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpacePresenter;
import ui.contract.MoodSpaceView;
import app.player.AppErrorReporter;
import app.player.CountdownController;
import app.ui.host.BaseActivity;
import boundless.pelnemex.ui.MoodSpaceActivity;
import boundless.pelnemex.platform.engagement.MoodSpaceFcmService;
import boundless.pelnemex.platform.receivers.BootCompletedReceiver;
import boundless.pelnemex.platform.receivers.SystemAlarmReceiver;
import boundless.pelnemex.ui.MoodSpaceApplication;

import java.util.HashMap;
import java.util.Map;


import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * The application's DI root. It builds each service once, from the factories and providers beside
 * the classes, and hands them to the Application, the services, the receivers and (through
 * MoodSpaceActivitySubcomponent) the main activity, its screens and dialogs.
 */
public final class AppComponent {
    /**
     * Always returns the one Application passed to the constructor; it is the root that every
     * factory needing a context starts from, such as TimeWrapperProvider, AppServiceFactory and
     * the billing client provider.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<app.data.objectbox.Placeholder> placeholderProvider;
    public final Provider<ReminderMapper> reminderMapperProvider;
    /**
     * Holds the TimeWrapper, whatever its name says; it is the most widely shared dependency here,
     * taken by mappers, formatters, prompts, the reminder scheduler and many screens, so all of
     * them share this one instance.
     */
    public final Provider<TimeWrapper> dbProvider;
    public final Provider<PlannedActivityMapper> plannedActivityMapperProvider;
    public final Provider<MeditationProgressMapper> meditationProgressMapperProvider;
    public final Provider<JsonSerializer> jsonSerializerProvider;
    public final Provider<SelveRiaEntityMapper> selveRiaEntityMapperProvider;
    public final Provider<AppConfigFetcher> appConfigFetcherProvider;
    /**
     * Holds the Repository built by AppServiceFactory; ExerciseStore, ExampleRepository,
     * WorkoutSessionStore, ObjectBoxTypedEntityStore and the SelveRia repository all read through
     * this single instance, and the Application receives it as objectBoxService.
     */
    public final Provider<Repository> repositoryProvider;
    public final Provider<AppLifecycle> appLifecycleProvider;
    /**
     * Holds the ErrorReporter built by CrashReporterFactory, not a preference store;
     * ErrorLoggerFactory, AmplitudeTrackerFactory and the AppErrorReporter made in injectMembers
     * each take it.
     */
    public final Provider<ErrorReporter> preferenceStoreProvider;
    /**
     * Holds the AppLogger built by ErrorLoggerFactory; nearly every presenter, view model,
     * receiver and service in this component takes this same instance, and the Application
     * receives it as dataSyncService.
     */
    public final Provider<AppLogger> sessionStoreProvider;
    /**
     * Holds the one Settings object; most preference stores below are built by pairing it with the
     * scheduler, so they all write through the same instance.
     */
    public final Provider<Settings> settingsProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<AppScheduler> appSchedulerProvider;
    public final Provider<GeneralPreferences> generalPreferencesProvider;
    public final Provider<PlaybackController> playbackControllerProvider;
    /**
     * Holds the Measurement built by RemoteConfigManagerProvider; the amplitude tracker, the
     * remote announcement timeout policy and the config announcement loader read it, and the
     * Application receives it as remoteConfigService.
     */
    public final Provider<Measurement> goalProvider;
    public final Provider<UserPropertyMapper> userPropertyMapperProvider;
    public final Provider<Labels> labelsProvider;
    public final Provider<AmplitudeTracker> amplitudeTrackerProvider;
    public final Provider<FirebaseTracker> firebaseTrackerProvider;
    public final Provider<CrashlyticsTracker> crashlyticsTrackerProvider;
    /**
     * Holds the Presenter built by CompositeTrackerFactory over the three tracker providers above;
     * the Application gets it as analyticsService and most screens take it, so they all share this
     * one object.
     */
    public final Provider<Presenter> resourcesProvider;
    public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;
    public final Provider<ExerciseStore> exerciseStoreProvider;
    public final Provider<ExampleRepository> exampleRepositoryProvider;
    public final Provider<WorkoutSessionStore> workoutSessionStoreProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<TimeTracker> timeTrackerProvider;
    public final Provider<CloudMapper> cloudMapperProvider;
    public final Provider<DayPlanData> dayPlanDataProvider;
    public final Provider<ProgressData> progressDataProvider;
    public final Provider<CloudsData> cloudsDataProvider;
    /**
     * Holds the DataSource built by ExportMapperFactory; most view-state builders, the bundled
     * content tasks and the data export view-state creator read this one instance.
     */
    public final Provider<DataSource> dataSourceProvider;
    /**
     * Holds the SelveRiaRepository built by ScheduleRepositoryFactory from the Repository,
     * Settings and the scheduler; the diary presenters, the day-plan sheets, the statistics
     * grouper and the migration checker all share it.
     */
    public final Provider<SelveRiaRepository> selveRiaRepositoryProvider;
    public final Provider<DebugDataGenerator> debugDataGeneratorProvider;
    public final Provider<BillingResultMapper> billingResultMapperProvider;
    public final Provider<BillingClientProvider> billingClientProviderProvider;
    public final Provider<DebugBillingWrapper> debugBillingWrapperProvider;
    public final Provider<DebugPaymentController> debugPaymentControllerProvider;
    public final Provider<IsLegacyUserRepository> isLegacyUserRepositoryProvider;
    public final Provider<SecondarySettingsStore> secondarySettingsStoreProvider;
    /**
     * Unscoped: every get() builds a new ContentRepositories object, but each of its eight
     * arguments is a singleton, so all instances point at the same stores.
     */
    public final Provider<ContentRepositories> contentRepositoriesProvider;
    /**
     * Holds the AnalyticsTracker built by ApplicationScopedFactory; the Application and
     * SystemAlarmReceiver both receive it as notificationDisplayer, and MessagingServiceFactory
     * takes it too.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Holds the Navigator built by MessagingServiceFactory; the Application and
     * MoodSpaceFcmService both receive this one instance as firebaseMessageManager.
     */
    public final Provider<Navigator> navigatorProvider;
    /**
     * Holds the DurationListener built by LoggerProviderFactory; ReminderSchedulerProvider and
     * LegacyMigrationCheckerFactory take it.
     */
    public final Provider<DurationListener> durationListenerProvider;
    public final Provider<ObjectBoxTypedEntityStore> objectBoxTypedEntityStoreProvider;
    public final Provider<ReminderScheduler> reminderSchedulerProvider;
    public final Provider<AppTimeTracker> appTimeTrackerProvider;
    public final Provider<PersistedObjectRepository> persistedObjectRepositoryProvider;
    public final Provider<PrimarySettingsStore> primarySettingsStoreProvider;
    public final Provider<MeditationProgressTracker> meditationProgressTrackerProvider;
    public final Provider<SubscriptionPreferences> subscriptionPreferencesProvider;
    public final Provider<PurchaseStore> purchaseStoreProvider;
    public final Provider<PurchaseMapper> purchaseMapperProvider;
    public final Provider<PurchaseStreamManager> purchaseStreamManagerProvider;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;
    public final Provider<BillingManager> billingManagerProvider;
    public final Provider<ProgressSource> progressSourceProvider;
    /**
     * The PaymentManager that nearly every screen, the side menu, the VelvaZa controller and the
     * announcement handlers take; being a singleton, they all see the same payment state object.
     */
    public final Provider<PaymentManager> paymentManagerProvider;
    public final Provider<AppServices> appServicesProvider;
    /**
     * Holds the Clock built by DataBackupManagerFactory from the Application;
     * OnboardingPromptCheckerFactory and SideMenuViewStateCreatorFactory take it.
     */
    public final Provider<Clock> ratingProvider;
    public final Provider<DeepLinkHostParser> deepLinkHostParserProvider;
    public final Provider<FcmMessageReader> fcmMessageReaderProvider;
    public final Provider<NamedValue> namedValueProvider;
    public final Provider<FeedbackPrompt> feedbackPromptProvider;
    public final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    public final Provider<TrainingPrefsStore> trainingPrefsStoreProvider;
    public final Provider<TimeFormatter> timeFormatterProvider;
    public final Provider<BundledLabelTask> bundledLabelTaskProvider;
    public final Provider<CloudExampleResolver> cloudExampleResolverProvider;
    public final Provider<MessageStateFactory> messageStateFactoryProvider;
    public final Provider<ToolbarStateFactory> toolbarStateFactoryProvider;
    public final Provider<SectionFactory> sectionFactoryProvider;
    public final Provider<SettingsTimedItemFactory> settingsTimedItemFactoryProvider;
    public final Provider<WorkoutMenuItems> workoutMenuItemsProvider;
    public final Provider<TextItemFactory> textItemFactoryProvider;
    public final Provider<MarkdownItemFactory> markdownItemFactoryProvider;
    public final Provider<CalendarItemFactory> calendarItemFactoryProvider;
    public final Provider<FancyButtonVsBuilder> fancyButtonVsBuilderProvider;
    public final Provider<FancyButtonItemFactory> fancyButtonItemFactoryProvider;
    public final Provider<CloudScreenBuilder> cloudScreenBuilderProvider;
    public final Provider<GuidedMeditationRepository> guidedMeditationRepositoryProvider;
    public final Provider<ExamplePrefsStore> examplePrefsStoreProvider;
    public final Provider<BundledContentTask> bundledContentTaskProvider;
    public final Provider<BundledResourcesRepository> bundledResourcesRepositoryProvider;
    public final Provider<VelvaZaController> velvaZaControllerProvider;
    public final Provider<HowItWorksItemFactory> howItWorksItemFactoryProvider;
    public final Provider<HomeViewStateFactory> homeViewStateFactoryProvider;
    /**
     * Holds the StringFormatter built by FileShareWriterFactory; the export formatter and
     * MoodSpaceActivityFactory take it.
     */
    public final Provider<StringFormatter> stringFormatterProvider;
    /**
     * Holds the RatePrompt built by MainComponentFactory; the side menu, the diary, the cloud
     * screens and MoodSpaceActivityFactory all share it, as do the startup prompt factories.
     */
    public final Provider<RatePrompt> ratePromptProvider;
    public final Provider<LatestRankedItemTask> latestRankedItemTaskProvider;
    public final Provider<ReleaseNotesAnnouncementLoader> releaseNotesAnnouncementLoaderProvider;
    public final Provider<OnboardingPromptChecker> onboardingPromptCheckerProvider;
    public final Provider<EntryDao> entryDaoProvider;
    public final Provider<SqlDateConverter> sqlDateConverterProvider;
    public final Provider<SelveRiaEntryMapper> selveRiaEntryMapperProvider;
    public final Provider<SelveRiaDao> selveRiaDaoProvider;
    public final Provider<DiarySettings> diarySettingsProvider;
    public final Provider<DiaryCache> diaryCacheProvider;
    public final Provider<LegacyMigrationChecker> legacyMigrationCheckerProvider;
    /**
     * Shared by the export presenter and the import presenter, so both work with the same
     * ExportFormatter and ContentLoader built in the constructor's last block.
     */
    public final Provider<app.core.provider.DataManagerDependencies> dataManagerDependenciesProvider;
    public final Provider<app.core.provider.MinimumDurationRunner> minimumDurationRunnerProvider;
    public final Provider<app.dataio.DataExportViewStateCreator> dataExportViewStateCreatorProvider;
    public final Provider<SideMenuViewStateCreator> sideMenuViewStateCreatorProvider;
    public final Provider<AnnouncementTimeoutPolicy> announcementTimeoutPolicyProvider;
    public final Provider<RemoteAnnouncementTimeoutPolicy> remoteAnnouncementTimeoutPolicyProvider;
    public final Provider<BundledResourceRepository> bundledResourceRepositoryProvider;
    public final Provider<SelveRiaManager> selveRiaManagerProvider;
    public final Provider<AddIconHolder> addIconHolderProvider;
    public final Provider<SectionVsBuilder> sectionVsBuilderProvider;
    public final Provider<HintIcons> hintIconsProvider;
    public final Provider<BundledCatalogTask> bundledCatalogTaskProvider;
    public final Provider<BundledIllustrationTask> bundledIllustrationTaskProvider;
    public final Provider<SelveRiaSections> selveRiaSectionsProvider;
    public final Provider<PaymentViewStateCreator> paymentViewStateCreatorProvider;
    public final Provider<RotationSensor> rotationSensorProvider;
    public final Provider<SelveRiaEditor> selveRiaEditorProvider;
    public final Provider<PageIndicatorVsBuilder> pageIndicatorVsBuilderProvider;
    public final Provider<PageIndicatorModel> pageIndicatorModelProvider;
    public final Provider<HomeColors> homeColorsProvider;
    public final Provider<MultiLevelGrouper> multiLevelGrouperProvider;
    public final Provider<JourneyViewStateCreator> journeyViewStateCreatorProvider;
    public final Provider<SectionViewStateBuilder> sectionViewStateBuilderProvider;
    public final Provider<AnnouncementViewStateMapper> announcementViewStateMapperProvider;
    public final Provider<AppConfigAnnouncementLoader> appConfigAnnouncementLoaderProvider;
    public final Provider<TextCallback> textCallbackProvider;
    public final Provider<MailingListPrompt> mailingListPromptProvider;
    public final Provider<PaymentAnnouncementHandler> paymentAnnouncementHandlerProvider;
    public final Provider<PaymentWatcher> paymentWatcherProvider;
    public final Provider<StartupPrompts> startupPromptsProvider;
    public final Provider<AppStartupCoordinator> appStartupCoordinatorProvider;
    public final Provider<PlaceholderState> placeholderStateProvider;
    public final Provider<MeditationTypeListTask> meditationTypeListTaskProvider;
    public final Provider<SoundscapeListTask> soundscapeListTaskProvider;
    public final Provider<MeditationViewStateCreator> meditationViewStateCreatorProvider;
    /**
     * Unscoped: each get() builds a new PlayerController, so every MeditationTimer and
     * MeditationSession gets a player of its own.
     */
    public final Provider<EmptyMarker> emptyMarkerProvider;
    public final Provider<MeditationTimer> meditationTimerProvider;
    public final Provider<MeditationSession> meditationSessionProvider;
    public final Provider<DeviceListener> deviceListenerProvider;
    public final Provider<VolumePresenter> volumePresenterProvider;
    public final Provider<SettingsViewStateCreator> settingsViewStateCreatorProvider;
    public final Provider<SettingsPresenter> settingsPresenterProvider;
    public final Provider<PaymentsRepository> paymentsRepositoryProvider;
    /**
     * Forwards to rotationSensorProvider, so each get() is a new RotationSensor; several fragments
     * take it as deviceRotationListener.
     */
    public final Provider<TranslationContainer> translationContainerProvider;
    public final Provider<DayPlanEditor> dayPlanEditorProvider;
    public final Provider<OnboardingViewStateCreator> onboardingViewStateCreatorProvider;
    public final Provider<CloudsSelection> cloudsSelectionProvider;
    public final Provider<DayCloudsHolder> dayCloudsHolderProvider;
    public final Provider<WhatsNewViewStateCreator> whatsNewViewStateCreatorProvider;
    /**
     * Built from PlaceholderFactory.Holder.INSTANCE, an object taken as is rather than constructed
     * here; only AmplitudeTracker_Factory reads it.
     */
    public final Provider<app.analytics.tracking.labels.Placeholder> screenMapperProvider;
    public final Provider<SelveRiaEntryHolder> selveRiaEntryHolderProvider;

    /**
     * Every provider is assigned before any line that names it: Java rejects reading a blank final
     * field before it is definitely assigned, even inside a lambda or as a method-reference
     * receiver, so moving a line above one of its dependencies stops the build. The factories are
     * created here, but the services they make are built only when get() is first called.
     */
    public AppComponent(Application application) {
        // Exposes the already-built Application as a Provider; InstanceFactory returns the same
        // instance on every get(), so no single wrapper is needed.
        this.applicationProvider = InstanceFactory.create(application)::get;
        this.screenMapperProvider = single(app.analytics.tracking.labels.PlaceholderFactory.Holder.INSTANCE);
        this.placeholderProvider = single(new app.data.objectbox.PlaceholderProvider());
        this.reminderMapperProvider = single(new app.data.objectbox.ReminderMapperProvider());
        // The TimeWrapper needs only the Application, so it comes early; a large share of the
        // later factories take dbProvider.
        this.dbProvider = single(new app.time.TimeWrapperProvider(applicationProvider));
        // PlannedActivityMapper is built from the reminder mapper and the TimeWrapper, so both
        // must be assigned first; AppServiceFactory then receives all four mappers.
        this.plannedActivityMapperProvider = single(new app.data.objectbox.PlannedActivityMapperProvider(reminderMapperProvider, dbProvider));
        this.meditationProgressMapperProvider = single(new app.data.objectbox.MeditationProgressMapperProvider());
        this.jsonSerializerProvider = single(new app.serialization.JsonConverterProvider());
        this.selveRiaEntityMapperProvider = single(new app.data.objectbox.SelveRiaEntityMapperFactory(jsonSerializerProvider));
        this.appConfigFetcherProvider = single(new app.player.AppConfigFactory(applicationProvider));
        // The Repository takes the Application, the placeholderProvider object, the four mappers
        // and the config fetcher, so every one of those lines has to stay above this one.
        this.repositoryProvider = single(new app.data.objectbox.AppServiceFactory(applicationProvider, placeholderProvider, reminderMapperProvider, plannedActivityMapperProvider, meditationProgressMapperProvider, selveRiaEntityMapperProvider, appConfigFetcherProvider));
        this.appLifecycleProvider = single(new app.player.TaskInfoProviderFactory());
        // The error reporter comes before the logger because ErrorLoggerFactory takes it, and the
        // logger in turn feeds Settings, the scheduler and most of the graph.
        this.preferenceStoreProvider = single(new logging.CrashReporterFactory());
        this.sessionStoreProvider = single(new logging.ErrorLoggerFactory(preferenceStoreProvider, appConfigFetcherProvider));
        // Settings needs the logger and the TimeWrapper; from here on, most stores are built as a
        // pair of this Settings and the scheduler.
        this.settingsProvider = single(new app.prefs.PrefsSettingsStoreProvider(applicationProvider, sessionStoreProvider, dbProvider));
        this.appDispatchersProvider = single(new app.player.CoroutineDispatchersFactory());
        // The scheduler is built over the logger and the coroutine dispatchers; services usually
        // take both appSchedulerProvider and appDispatchersProvider, and being singletons every
        // consumer gets the same two instances.
        this.appSchedulerProvider = single(new app.player.SchedulerFactory(sessionStoreProvider, appDispatchersProvider));
        this.generalPreferencesProvider = single(new app.content.data.GeneralPreferencesFactory(settingsProvider, appSchedulerProvider));
        this.playbackControllerProvider = single(new app.player.ErrorHandlerFactory(applicationProvider, generalPreferencesProvider, sessionStoreProvider));
        // RemoteConfigManagerProvider has the most inputs at this stage: the logger, the playback
        // controller, the config fetcher, the lifecycle, the scheduler and the dispatchers, which
        // is why those are all assigned just above it.
        this.goalProvider = single(new app.config.RemoteConfigManagerProvider(sessionStoreProvider, playbackControllerProvider, appConfigFetcherProvider, appLifecycleProvider, appSchedulerProvider, appDispatchersProvider));
        this.userPropertyMapperProvider = single(new app.analytics.tracking.labels.UserPropertyMapper_Factory(dbProvider));
        this.labelsProvider = single(new app.analytics.tracking.labels.LabelsFactory());
        // Takes the user-property mapper, the Measurement from goalProvider, the labels, the
        // screen mapper, the Application and the config fetcher; all six must exist before this
        // line.
        this.amplitudeTrackerProvider = single(new app.analytics.tracking.labels.AmplitudeTracker_Factory(userPropertyMapperProvider, goalProvider, labelsProvider, screenMapperProvider, applicationProvider, appConfigFetcherProvider));
        this.firebaseTrackerProvider = single(new app.analytics.tracking.FirebaseTrackerFactory());
        // Built by AmplitudeTrackerFactory from the ErrorReporter alone, and stored as the
        // CrashlyticsTracker that the composite below receives.
        this.crashlyticsTrackerProvider = single(new app.analytics.tracking.AmplitudeTrackerFactory(preferenceStoreProvider));
        // Nothing else in this component reads the three tracker providers, so screens and the
        // Application reach them only through this composite.
        this.resourcesProvider = single(new app.analytics.tracking.CompositeTrackerFactory(amplitudeTrackerProvider, firebaseTrackerProvider, crashlyticsTrackerProvider));
        this.userSettingsRepositoryProvider = single(new app.content.data.UserSettingsRepositoryFactory(settingsProvider, appSchedulerProvider));
        this.exerciseStoreProvider = single(new app.content.data.ExerciseStoreFactory(repositoryProvider, appSchedulerProvider));
        this.exampleRepositoryProvider = single(new app.content.data.ExampleRepositoryFactory(repositoryProvider, appSchedulerProvider));
        this.workoutSessionStoreProvider = single(new app.content.data.WorkoutSessionStoreFactory(repositoryProvider, appSchedulerProvider));
        this.stringResourcesProvider = single(new app.player.ResourceProviderFactory(applicationProvider, appConfigFetcherProvider));
        this.timeTrackerProvider = single(new app.content.mapping.TimeTrackerFactory(dbProvider));
        this.cloudMapperProvider = single(new app.content.mapping.CloudMapperFactory(dbProvider));
        this.dayPlanDataProvider = single(new app.content.mapping.SelveRiaMapperFactory(dbProvider));
        this.progressDataProvider = single(new app.content.mapping.ProgressDataFactory(dbProvider));
        this.cloudsDataProvider = single(new app.content.mapping.CloudsDataFactory());
        // ExportMapperFactory combines the string resources with five mappers, four of which take
        // only the TimeWrapper and one nothing at all.
        this.dataSourceProvider = single(new app.content.mapping.ExportMapperFactory(stringResourcesProvider, timeTrackerProvider, cloudMapperProvider, dayPlanDataProvider, progressDataProvider, cloudsDataProvider));
        this.selveRiaRepositoryProvider = single(new app.content.data.ScheduleRepositoryFactory(repositoryProvider, settingsProvider, appSchedulerProvider));
        // Unscoped: each get() builds a new DebugDataGenerator over singleton stores, and since
        // debugPaymentControllerProvider is unscoped too, every DebugPaymentController gets a
        // generator of its own.
        this.debugDataGeneratorProvider = () -> new DebugDataGenerator(settingsProvider.get(), exerciseStoreProvider.get(), exampleRepositoryProvider.get(), workoutSessionStoreProvider.get(), dbProvider.get(), dataSourceProvider.get(), selveRiaRepositoryProvider.get());
        this.billingResultMapperProvider = single(new app.billing.purchases.BillingResultMapperFactory(sessionStoreProvider));
        this.billingClientProviderProvider = single(new app.billing.purchases.BillingClientProviderFactory(applicationProvider, sessionStoreProvider, billingResultMapperProvider, resourcesProvider));
        // Unscoped as well: each get() wraps the one BillingClientProvider, logger and result
        // mapper in a new DebugBillingWrapper.
        this.debugBillingWrapperProvider = () -> new DebugBillingWrapper(billingClientProviderProvider.get(), sessionStoreProvider.get(), billingResultMapperProvider.get());
        // Every get() builds a fresh controller with a fresh generator and billing wrapper, so
        // objects that call get() separately never share a controller, while the settings, stores
        // and scheduler inside are shared.
        this.debugPaymentControllerProvider = () -> new DebugPaymentController(debugDataGeneratorProvider.get(), settingsProvider.get(), debugBillingWrapperProvider.get(), appSchedulerProvider.get());
        // The factory receives debugPaymentControllerProvider itself, not a controller, so when
        // and how often it asks for one is left to the factory.
        this.isLegacyUserRepositoryProvider = single(new app.content.data.IsLegacyUserRepositoryFactory(settingsProvider, debugPaymentControllerProvider, appConfigFetcherProvider, appDispatchersProvider));
        this.secondarySettingsStoreProvider = single(new app.content.data.SecondarySettingsStoreFactory(settingsProvider, appSchedulerProvider));
        // ContentRepositories is rebuilt on each get() but only bundles eight singleton stores;
        // the Application holds one as cacheLoader.
        this.contentRepositoriesProvider = () -> new ContentRepositories(userSettingsRepositoryProvider.get(), isLegacyUserRepositoryProvider.get(), generalPreferencesProvider.get(), exerciseStoreProvider.get(), workoutSessionStoreProvider.get(), selveRiaRepositoryProvider.get(), exampleRepositoryProvider.get(), secondarySettingsStoreProvider.get());
        this.analyticsTrackerProvider = single(new messaging.setup.ApplicationScopedFactory(applicationProvider));
        this.navigatorProvider = single(new messaging.setup.MessagingServiceFactory(sessionStoreProvider, analyticsTrackerProvider));
        this.durationListenerProvider = single(new messaging.setup.LoggerProviderFactory(applicationProvider, sessionStoreProvider));
        this.objectBoxTypedEntityStoreProvider = single(new app.content.data.ObjectBoxEntityStoreFactory(repositoryProvider, appSchedulerProvider));
        // ReminderSchedulerProvider takes the DurationListener, the typed entity store and the
        // TimeWrapper; this one scheduler is shared by the Application, both receivers, the
        // onboarding and migration checkers, the workout menu and the day planner.
        this.reminderSchedulerProvider = single(new app.core.provider.ReminderSchedulerProvider(durationListenerProvider, objectBoxTypedEntityStoreProvider, dbProvider));
        // The app time tracker takes the lifecycle, general preferences, logger, TimeWrapper,
        // example repository, scheduler and dispatchers; the rate, mailing-list and announcement
        // prompts all read this one instance, and the Application holds it as appTimeTracker.
        this.appTimeTrackerProvider = single(new app.core.provider.AppTimeTrackerProvider(appLifecycleProvider, generalPreferencesProvider, sessionStoreProvider, dbProvider, exampleRepositoryProvider, appSchedulerProvider, appDispatchersProvider));
        this.persistedObjectRepositoryProvider = single(new app.content.data.PersistedObjectRepositoryFactory(settingsProvider, appSchedulerProvider));
        this.primarySettingsStoreProvider = single(new app.content.data.PrimarySettingsStoreFactory(settingsProvider, appSchedulerProvider));
        // MeditationProgressTracker depends on the example repository, the playback controller,
        // the TimeWrapper and two settings stores; the meditation presenters and the meditation
        // view-state creator share this instance.
        this.meditationProgressTrackerProvider = single(new meditation.countdown.MeditationProgressTrackerFactory(exampleRepositoryProvider, playbackControllerProvider, dbProvider, persistedObjectRepositoryProvider, primarySettingsStoreProvider));
        this.subscriptionPreferencesProvider = single(new app.content.data.SharedPrefsTaskFactory(settingsProvider, appSchedulerProvider));
        this.purchaseStoreProvider = single(new app.payments.service.PurchaseStoreFactory());
        this.purchaseMapperProvider = single(new app.payments.service.PurchaseMapperFactory(sessionStoreProvider));
        // The billing chain runs from the client provider to the purchase stream manager, then the
        // subscription and billing managers, then PurchaseRepositoryFactory's ProgressSource and
        // finally PaymentManager; each link is a singleton, so every consumer shares the same
        // BillingClientProvider beneath it.
        this.purchaseStreamManagerProvider = single(new app.billing.purchases.PurchaseStreamManagerFactory(billingClientProviderProvider, sessionStoreProvider, appSchedulerProvider, dbProvider, billingResultMapperProvider));
        this.subscriptionManagerProvider = single(new app.billing.purchases.SubscriptionManagerFactory(purchaseStreamManagerProvider));
        this.billingManagerProvider = single(new app.billing.purchases.BillingManagerFactory(billingClientProviderProvider, sessionStoreProvider, billingResultMapperProvider, resourcesProvider, purchaseStreamManagerProvider));
        this.progressSourceProvider = single(new app.payments.service.PurchaseRepositoryFactory(purchaseStoreProvider, purchaseMapperProvider, subscriptionManagerProvider, billingManagerProvider, appConfigFetcherProvider));
        // PaymentManagerProvider combines the debug controller provider, the subscription
        // preferences, the ProgressSource and the logger.
        this.paymentManagerProvider = single(new app.core.provider.PaymentManagerProvider(debugPaymentControllerProvider, subscriptionPreferencesProvider, progressSourceProvider, sessionStoreProvider));
        // Built by MainViewModelFactory over nine services including the payment manager; the
        // Application holds it as userPropertyHandler, and nothing else in this component reads
        // it.
        this.appServicesProvider = single(new app.core.provider.MainViewModelFactory(generalPreferencesProvider, resourcesProvider, appTimeTrackerProvider, exerciseStoreProvider, isLegacyUserRepositoryProvider, secondarySettingsStoreProvider, selveRiaRepositoryProvider, meditationProgressTrackerProvider, paymentManagerProvider));
        this.ratingProvider = single(new app.backup.DataBackupManagerFactory(applicationProvider));
        this.deepLinkHostParserProvider = single(new app.core.provider.DeepLinkHostParserFactory());
        this.fcmMessageReaderProvider = single(new app.core.provider.FcmMessageReaderFactory(sessionStoreProvider));
        this.namedValueProvider = single(new app.player.DeviceInfoFactory());
        // The feedback prompt takes user settings, the config fetcher, the device-info NamedValue
        // and the TimeWrapper; the side menu, the startup prompts and MoodSpaceActivityFactory
        // share it.
        this.feedbackPromptProvider = single(new app.di.factories.FeedbackPromptFactory(userSettingsRepositoryProvider, appConfigFetcherProvider, namedValueProvider, dbProvider));
        this.appPreferencesRepositoryProvider = single(new app.content.data.AppPreferencesRepositoryFactory(settingsProvider, appSchedulerProvider));
        this.trainingPrefsStoreProvider = single(new app.content.data.TrainingPrefsStoreFactory(settingsProvider, appSchedulerProvider));
        this.timeFormatterProvider = single(new app.time.RelativeTimeFormatterProvider(dbProvider, stringResourcesProvider));
        this.bundledLabelTaskProvider = single(new app.content.data.BundledLabelTaskFactory(dataSourceProvider));
        // The resolver combines the TimeWrapper, logger, training preferences, the bundled label
        // task and the exercise store; the cloud screen builder and the cloud view models share
        // it.
        this.cloudExampleResolverProvider = single(new app.clouds.selection.CloudExampleResolverFactory(dbProvider, sessionStoreProvider, trainingPrefsStoreProvider, bundledLabelTaskProvider, exerciseStoreProvider));
        this.messageStateFactoryProvider = single(new app.ui.state.factory.ResourceAndMarkdownProvider(stringResourcesProvider, timeFormatterProvider));
        this.toolbarStateFactoryProvider = single(new app.ui.state.factory.BuilderProvider());
        this.sectionFactoryProvider = single(new app.ui.state.factory.DescriptorProvider(timeFormatterProvider));
        this.settingsTimedItemFactoryProvider = single(new app.ui.state.factory.SettingsTimedItemFactoryProvider(secondarySettingsStoreProvider));
        this.workoutMenuItemsProvider = single(new app.ui.state.factory.WorkoutMenuItemsProvider(stringResourcesProvider));
        this.textItemFactoryProvider = single(new app.ui.state.factory.TextItemFactoryProvider());
        this.markdownItemFactoryProvider = single(new app.ui.state.factory.MarkdownItemFactoryProvider());
        this.calendarItemFactoryProvider = single(new app.ui.state.factory.CalendarItemFactoryProvider(stringResourcesProvider));
        this.fancyButtonVsBuilderProvider = single(new app.ui.state.factory.FancyButtonVsBuilderProvider());
        this.fancyButtonItemFactoryProvider = single(new app.ui.state.factory.FancyButtonItemFactoryProvider(fancyButtonVsBuilderProvider));
        // CloudScreenBuilder takes fourteen providers, including every item factory above, so all
        // of them must be assigned first; the card, cloud and home presenters of the cloud screens
        // share it.
        this.cloudScreenBuilderProvider = single(new app.tagcloud.ui.CloudScreenBuilderFactory(stringResourcesProvider, timeFormatterProvider, cloudExampleResolverProvider, dataSourceProvider, messageStateFactoryProvider, toolbarStateFactoryProvider, sectionFactoryProvider, settingsTimedItemFactoryProvider, workoutMenuItemsProvider, textItemFactoryProvider, markdownItemFactoryProvider, calendarItemFactoryProvider, fancyButtonItemFactoryProvider, dbProvider));
        this.guidedMeditationRepositoryProvider = single(new app.content.data.GuidedMeditationRepositoryFactory(settingsProvider, appSchedulerProvider));
        this.examplePrefsStoreProvider = single(new app.content.data.ExamplePrefsStoreFactory(settingsProvider, appSchedulerProvider));
        this.bundledContentTaskProvider = single(new app.content.data.BundledContentTaskFactory(dataSourceProvider));
        // Unscoped: each get() wraps the singleton DataSource in a new BundledResourcesRepository;
        // VelvaZaControllerFactory receives the provider, not an instance.
        this.bundledResourcesRepositoryProvider = () -> new BundledResourcesRepository(dataSourceProvider.get());
        // The VelvaZa controller depends on the payment manager, so this line has to stay after
        // the billing chain.
        this.velvaZaControllerProvider = single(new app.velvaza.VelvaZaControllerFactory(examplePrefsStoreProvider, workoutSessionStoreProvider, bundledContentTaskProvider, bundledResourcesRepositoryProvider, dbProvider, sessionStoreProvider, paymentManagerProvider));
        this.howItWorksItemFactoryProvider = single(new app.ui.state.factory.HowItWorksItemFactoryProvider(stringResourcesProvider));
        // HomeViewStateFactory takes fifteen providers, among them the VelvaZa controller and the
        // how-it-works item factory assigned just above; the home sheets and info presenters share
        // it.
        this.homeViewStateFactoryProvider = single(new app.home.viewstate.HomeViewStateFactoryProvider(stringResourcesProvider, dataSourceProvider, velvaZaControllerProvider, timeFormatterProvider, settingsTimedItemFactoryProvider, toolbarStateFactoryProvider, workoutMenuItemsProvider, textItemFactoryProvider, fancyButtonItemFactoryProvider, markdownItemFactoryProvider, messageStateFactoryProvider, calendarItemFactoryProvider, sectionFactoryProvider, dbProvider, howItWorksItemFactoryProvider));
        this.stringFormatterProvider = single(new app.player.FileShareWriterFactory(applicationProvider, appConfigFetcherProvider));
        this.ratePromptProvider = single(new app.di.factories.MainComponentFactory(generalPreferencesProvider, userSettingsRepositoryProvider, appTimeTrackerProvider, dbProvider, exerciseStoreProvider, selveRiaRepositoryProvider, isLegacyUserRepositoryProvider, subscriptionPreferencesProvider));
        this.latestRankedItemTaskProvider = single(new app.content.data.RankedItemTaskFactory(dataSourceProvider));
        this.releaseNotesAnnouncementLoaderProvider = single(new app.di.factories.ReleaseNotesAnnouncementLoaderFactory(latestRankedItemTaskProvider, userSettingsRepositoryProvider, appConfigFetcherProvider));
        // Needs the release-notes loader, the reminder scheduler and the Clock from
        // ratingProvider; HomeViewModel, DeepLinkViewModel and the onboarding view-state creator
        // share this instance.
        this.onboardingPromptCheckerProvider = single(new app.core.provider.OnboardingPromptCheckerFactory(generalPreferencesProvider, releaseNotesAnnouncementLoaderProvider, dbProvider, reminderSchedulerProvider, ratingProvider, isLegacyUserRepositoryProvider));
        this.sqlDateConverterProvider = single(new app.config.SqlDateConverterProvider(dbProvider));
        // A SqlDateConverter over the TimeWrapper feeds this entry mapper, which
        // SugarServiceImpl_Factory then uses together with the Application; only the migration
        // checker reads the resulting SelveRiaDao.
        this.selveRiaEntryMapperProvider = single(new boundless.moodgym.services.sugar.SelveRiaEntryMapper_Factory(sqlDateConverterProvider));
        this.selveRiaDaoProvider = single(new boundless.moodgym.services.sugar.SugarServiceImpl_Factory(applicationProvider, selveRiaEntryMapperProvider));
        this.diarySettingsProvider = single(new app.prefs.ReminderSettingsStoreProvider());
        this.diaryCacheProvider = single(new app.prefs.MeditationMinutesStoreProvider());
        // LegacyCloudsDatabase is built in a lambda rather than a factory class, but the single
        // wrapper still keeps it to one instance; only LegacyMigrationCheckerFactory takes it.
        this.entryDaoProvider = single(() -> new LegacyCloudsDatabase(applicationProvider.get()));
        // Takes twelve providers: the exercise, SelveRia and example stores, the entry DAO,
        // SelveRia DAO, diary settings and cache built just above, general preferences, the
        // TimeWrapper, the reminder scheduler, the duration listener and the legacy-user
        // repository. DeepLinkViewModel and the legacy-conversion presenter share it.
        this.legacyMigrationCheckerProvider = single(new app.core.provider.LegacyMigrationCheckerFactory(exerciseStoreProvider, selveRiaRepositoryProvider, exampleRepositoryProvider, entryDaoProvider, selveRiaDaoProvider, diarySettingsProvider, diaryCacheProvider, generalPreferencesProvider, dbProvider, reminderSchedulerProvider, durationListenerProvider, isLegacyUserRepositoryProvider));
        this.sideMenuViewStateCreatorProvider = single(new app.sidemenu.SideMenuViewStateCreatorFactory(stringResourcesProvider, timeFormatterProvider, ratingProvider, paymentManagerProvider));
        this.announcementTimeoutPolicyProvider = single(new app.di.factories.AnnouncementTimeoutPolicyFactory(userSettingsRepositoryProvider, appTimeTrackerProvider, dbProvider));
        this.remoteAnnouncementTimeoutPolicyProvider = single(new app.di.factories.RemoteAnnouncementTimeoutPolicyFactory(userSettingsRepositoryProvider, appTimeTrackerProvider, dbProvider, goalProvider));
        this.bundledResourceRepositoryProvider = single(new app.content.data.BundledResourceRepositoryFactory(dataSourceProvider));
        // SelveRiaManager combines the SelveRia repository, app preferences, the bundled resource
        // repository, the TimeWrapper and the logger; the diary presenters and SelveRiaSections
        // share it.
        this.selveRiaManagerProvider = single(new app.selveria.edit.SelveRiaManagerFactory(selveRiaRepositoryProvider, appPreferencesRepositoryProvider, bundledResourceRepositoryProvider, dbProvider, sessionStoreProvider));
        this.addIconHolderProvider = single(new app.ui.state.factory.AddIconHolderFactory());
        this.sectionVsBuilderProvider = single(new app.ui.state.factory.SectionVsBuilderProvider());
        this.hintIconsProvider = single(new app.ui.state.factory.ItemFactoryProvider());
        this.bundledCatalogTaskProvider = single(new app.content.data.BundledCatalogTaskFactory(dataSourceProvider));
        this.bundledIllustrationTaskProvider = single(new app.content.data.BundledIllustrationTaskFactory(dataSourceProvider));
        // Unscoped with twenty arguments, all of them singletons, so the SelveRiaSections each
        // diary presenter receives differ only in object identity and in whatever state
        // SelveRiaSections keeps itself.
        this.selveRiaSectionsProvider = () -> new SelveRiaSections(stringResourcesProvider.get(), timeFormatterProvider.get(), selveRiaManagerProvider.get(), dataSourceProvider.get(), settingsTimedItemFactoryProvider.get(), toolbarStateFactoryProvider.get(), workoutMenuItemsProvider.get(), textItemFactoryProvider.get(), addIconHolderProvider.get(), markdownItemFactoryProvider.get(), fancyButtonItemFactoryProvider.get(), sectionVsBuilderProvider.get(), messageStateFactoryProvider.get(), hintIconsProvider.get(), sectionFactoryProvider.get(), calendarItemFactoryProvider.get(), bundledCatalogTaskProvider.get(), bundledIllustrationTaskProvider.get(), selveRiaRepositoryProvider.get(), howItWorksItemFactoryProvider.get());
        // Unscoped: the payment prompt presenter and the payment view model each get a new
        // PaymentViewStateCreator over shared factories and the config fetcher.
        this.paymentViewStateCreatorProvider = () -> new PaymentViewStateCreator(stringResourcesProvider.get(), markdownItemFactoryProvider.get(), sectionFactoryProvider.get(), messageStateFactoryProvider.get(), appConfigFetcherProvider.get(), toolbarStateFactoryProvider.get(), settingsTimedItemFactoryProvider.get());
        // Unscoped: every fragment that takes a rotation listener gets its own RotationSensor,
        // built over the Application, logger, secondary settings and scheduler.
        this.rotationSensorProvider = () -> new RotationSensor(applicationProvider.get(), sessionStoreProvider.get(), secondarySettingsStoreProvider.get(), appSchedulerProvider.get());
        this.pageIndicatorVsBuilderProvider = single(new app.ui.state.factory.PageIndicatorVsBuilderProvider());
        this.pageIndicatorModelProvider = single(new app.ui.state.factory.PageIndicatorModelProvider(pageIndicatorVsBuilderProvider));
        this.homeColorsProvider = single(new app.home.HomeColorsFactory(stringResourcesProvider, pageIndicatorModelProvider));
        // The grouper reads the general preferences and four content stores plus the TimeWrapper;
        // only the journey view-state creator takes it.
        this.multiLevelGrouperProvider = single(new app.stats.aggregation.MultiLevelGrouperFactory(generalPreferencesProvider, exerciseStoreProvider, selveRiaRepositoryProvider, exampleRepositoryProvider, workoutSessionStoreProvider, dbProvider));
        // The journey view state is built by PresenterFactory, not a presenter; JourneyPresenter
        // takes it.
        this.journeyViewStateCreatorProvider = single(new app.journey.PresenterFactory(stringResourcesProvider, toolbarStateFactoryProvider, timeFormatterProvider, dataSourceProvider, multiLevelGrouperProvider, messageStateFactoryProvider, sectionFactoryProvider));
        // Built by WorkoutMenuViewStateCreatorFactory; it also takes the reminder scheduler, and
        // the workout menu presenter is its only consumer here.
        this.sectionViewStateBuilderProvider = single(new app.home.section.WorkoutMenuViewStateCreatorFactory(stringResourcesProvider, messageStateFactoryProvider, toolbarStateFactoryProvider, reminderSchedulerProvider, sectionFactoryProvider, calendarItemFactoryProvider, dataSourceProvider));
        // Built by ViewModelFactory from the string resources and time formatter;
        // AnnouncementsPresenter takes it.
        this.announcementViewStateMapperProvider = single(new app.announcements.presenter.ViewModelFactory(stringResourcesProvider, timeFormatterProvider));
        this.appConfigAnnouncementLoaderProvider = single(new app.di.factories.AppConfigAnnouncementLoaderFactory(appConfigFetcherProvider, goalProvider, userSettingsRepositoryProvider));
        // The TextCallback comes from EmailSubscriberProvider over the logger; the mailing-list
        // prompt is its only consumer.
        this.textCallbackProvider = single(new app.config.EmailSubscriberProvider(sessionStoreProvider));
        this.mailingListPromptProvider = single(new app.di.factories.MailingListPromptFactory(userSettingsRepositoryProvider, appTimeTrackerProvider, textCallbackProvider));
        this.paymentAnnouncementHandlerProvider = single(new app.di.factories.PaymentAnnouncementHandlerFactory(paymentManagerProvider, userSettingsRepositoryProvider));
        this.paymentWatcherProvider = single(new app.di.factories.PaymentWatcherFactory(paymentManagerProvider));
        // StartupPrompts and the startup coordinator below take overlapping sets of the prompt and
        // policy singletons, so both see the same instances of each.
        this.startupPromptsProvider = single(new app.di.factories.StartupPromptsFactory(appConfigAnnouncementLoaderProvider, feedbackPromptProvider, ratePromptProvider, announcementTimeoutPolicyProvider, remoteAnnouncementTimeoutPolicyProvider, mailingListPromptProvider, releaseNotesAnnouncementLoaderProvider, paymentAnnouncementHandlerProvider, paymentWatcherProvider));
        this.appStartupCoordinatorProvider = single(new app.di.factories.AppStartupCoordinatorFactory(dbProvider, userSettingsRepositoryProvider, appConfigAnnouncementLoaderProvider, feedbackPromptProvider, ratePromptProvider, announcementTimeoutPolicyProvider, remoteAnnouncementTimeoutPolicyProvider, mailingListPromptProvider, releaseNotesAnnouncementLoaderProvider, latestRankedItemTaskProvider, paymentAnnouncementHandlerProvider, paymentWatcherProvider));
        this.placeholderStateProvider = single(new app.ui.state.factory.PlaceholderFactory());
        this.meditationTypeListTaskProvider = single(new app.content.data.MeditationTypeListTaskProvider());
        this.soundscapeListTaskProvider = single(new app.content.data.SoundscapeListTaskProvider());
        // The meditation view-state creator comes from PlayerPresenterFactory and takes sixteen
        // providers; the volume presenter and all meditation presenters share it.
        this.meditationViewStateCreatorProvider = single(new app.meditation.PlayerPresenterFactory(stringResourcesProvider, meditationProgressTrackerProvider, dataSourceProvider, timeFormatterProvider, settingsTimedItemFactoryProvider, toolbarStateFactoryProvider, workoutMenuItemsProvider, placeholderStateProvider, textItemFactoryProvider, markdownItemFactoryProvider, fancyButtonItemFactoryProvider, meditationTypeListTaskProvider, persistedObjectRepositoryProvider, soundscapeListTaskProvider, primarySettingsStoreProvider, messageStateFactoryProvider));
        // Typed as EmptyMarker, but each get() builds a PlayerController over the Application,
        // scheduler and logger.
        this.emptyMarkerProvider = () -> new PlayerController(applicationProvider.get(), appSchedulerProvider.get(), sessionStoreProvider.get());
        // Each MeditationTimer and MeditationSession gets a new PlayerController and a new
        // CountdownController, so two of them share no player or countdown object, only the logger
        // and scheduler inside.
        this.meditationTimerProvider = () -> new MeditationTimer(emptyMarkerProvider.get(), new CountdownController(sessionStoreProvider.get()));
        this.meditationSessionProvider = () -> new MeditationSession(emptyMarkerProvider.get(), new CountdownController(sessionStoreProvider.get()));
        // The constructor reference builds a new SystemDeviceListener with no arguments on each
        // get(); VolumePresenter is its only user here.
        this.deviceListenerProvider = SystemDeviceListener::new;
        // Unscoped: each meditation fragment that asks gets its own VolumePresenter, and with it
        // its own SystemDeviceListener.
        this.volumePresenterProvider = () -> new VolumePresenter(meditationViewStateCreatorProvider.get(), playbackControllerProvider.get(), deviceListenerProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
        this.settingsViewStateCreatorProvider = single(new app.settings2.SettingsViewStateCreatorFactory(stringResourcesProvider, toolbarStateFactoryProvider, secondarySettingsStoreProvider));
        // Unscoped: each SettingsFragment injection builds a new SettingsPresenter over the shared
        // view-state creator and secondary settings.
        this.settingsPresenterProvider = () -> new SettingsPresenter(settingsViewStateCreatorProvider.get(), resourcesProvider.get(), secondarySettingsStoreProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
        this.paymentsRepositoryProvider = single(new app.content.data.PaymentsRepositoryFactory(progressSourceProvider, appSchedulerProvider, dbProvider));
        // A new DayPlanEditor over the TimeWrapper on each get(); only DayPlannerBottomSheet takes
        // it.
        this.dayPlanEditorProvider = () -> new DayPlanEditor(dbProvider.get());
        this.onboardingViewStateCreatorProvider = single(new app.onboarding.OnboardingViewStateCreatorFactory(stringResourcesProvider, toolbarStateFactoryProvider, onboardingPromptCheckerProvider, pageIndicatorVsBuilderProvider));
        // CloudsSelection takes no arguments, and each CloudsViewModel gets its own.
        this.cloudsSelectionProvider = () -> new CloudsSelection();
        this.dayCloudsHolderProvider = () -> new DayCloudsHolder(exerciseStoreProvider.get(), sessionStoreProvider.get());
        this.whatsNewViewStateCreatorProvider = single(new app.whatsnew.WhatsNewViewStateCreatorFactory(stringResourcesProvider, toolbarStateFactoryProvider, settingsTimedItemFactoryProvider, markdownItemFactoryProvider, fancyButtonItemFactoryProvider));
        // A new SelveRiaEditor on each get(); TdDiaryViewModel is its only user.
        this.selveRiaEditorProvider = SelveRiaEditor::new;
        // The method reference reads rotationSensorProvider right away, which is why this line has
        // to come after that field is assigned.
        this.translationContainerProvider = rotationSensorProvider::get;
        // Unscoped over the SelveRia repository and logger; SelveRiaHomePresenter is its only
        // user.
        this.selveRiaEntryHolderProvider = () -> new SelveRiaEntryHolder(selveRiaRepositoryProvider.get(), sessionStoreProvider.get());
        // Data export and import: one CSV mapper per kind, all reading and writing dates through one converter.
        Provider<app.platform.KeyTimeConverter> keyTimeConverterProvider = single(() -> new app.player.DateConverter(sessionStoreProvider.get()));
        // These providers are locals, so nothing outside the constructor can reach them except
        // through the factories that keep them; DayOfPlansMapperFactory is the only one that also
        // takes dbProvider.
        Provider<app.backup.diary.DayOfCloudsMapper> dayOfCloudsMapperProvider = single(new app.backup.diary.DayOfCloudsMapperFactory(keyTimeConverterProvider));
        Provider<app.backup.diary.SelveRiaLineParser> selveRiaLineParserProvider = single(new app.backup.diary.SelveRiaEntryMapperFactory(keyTimeConverterProvider));
        Provider<app.backup.diary.DayOfPlansMapper> dayOfPlansMapperProvider = single(new app.backup.diary.DayOfPlansMapperFactory(keyTimeConverterProvider, dbProvider));
        Provider<app.backup.diary.MeditationProgressMapper> progressMapperProvider = single(new app.backup.diary.MeditationProgressMapperFactory(keyTimeConverterProvider));
        // The exporter takes the same four mapper singletons as the importer below, plus the
        // string formatter, so export and import use the very same mapper instances.
        Provider<app.contract.ExportFormatter> exportFormatterProvider = single(new app.backup.diary.ExporterFactory(stringFormatterProvider, dayOfCloudsMapperProvider, selveRiaLineParserProvider, dayOfPlansMapperProvider, progressMapperProvider));
        // Unlike the exporter, the importer also takes the Application and the logger.
        Provider<app.contract.ContentLoader> contentLoaderProvider = single(new app.backup.diary.DataImporterFactory(applicationProvider, sessionStoreProvider, dayOfCloudsMapperProvider, progressMapperProvider, selveRiaLineParserProvider, dayOfPlansMapperProvider));
        // Bundles four content stores with the exporter and the importer; DataExportPresenter and
        // DataImportPresenter both read this one singleton.
        this.dataManagerDependenciesProvider = single(new app.core.provider.DataManagerDependenciesFactory(exerciseStoreProvider, selveRiaRepositoryProvider, exampleRepositoryProvider, workoutSessionStoreProvider, exportFormatterProvider, contentLoaderProvider));
        // Built over the TimeWrapper alone and shared by the import and legacy-conversion
        // presenters.
        this.minimumDurationRunnerProvider = single(new app.core.provider.MinimumDurationRunnerFactory(dbProvider));
        // ItemVsBuilder::new serves as an unscoped provider: each get() on it builds a new
        // ItemVsBuilder, while the view-state creator wrapping it is a singleton.
        this.dataExportViewStateCreatorProvider = single(new app.dataio.DataExportViewStateCreatorFactory(stringResourcesProvider, dataSourceProvider, app.ui.state.factory.ItemVsBuilder::new));
    }

    /**
     * An injector that is its own factory: each target is injected by the same instance.
     */
    abstract static class SelfInjector<T> implements AndroidInjector.Factory<T>, AndroidInjector<T> {
        /**
         * Since create() hands back the same object for every target, a subclass may only read
         * providers and write into the target in inject(); a field on the injector would be shared
         * by all targets.
         */
        @Override
        public AndroidInjector<T> create(T target) {
            return this;
        }
    }

    /** A provider as the factories take it: the first commit's t.a.a, itself a javax.inject.Provider. */
    public interface Provider<T> extends t.a.a<T> {
    }

    /**
     * DoubleCheck calls factory.get() until it first succeeds, caches that result under a lock and
     * returns it on every later call. Taking a raw factory lets factories of any declared type,
     * and lambdas, fit one signature; the unchecked cast means a factory of the wrong type only
     * fails where its result is used.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> Provider<T> single(javax.inject.Provider factory) {
        javax.inject.Provider<T> once = DoubleCheck.provider(factory);
        // once::get adapts the javax.inject.Provider to this file's Provider; the cache lives in
        // the captured once object, so every call through the returned Provider sees the same
        // instance.
        return once::get;
    }

    /**
     * The raw cast lets a javax.inject.Provider<Object> enter a map whose values are typed as
     * providers of AndroidInjector.Factory; nothing checks the entry until the dispatching
     * injector calls get() and uses the result as a factory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map, Class<?> key, javax.inject.Provider<Object> provider) {
        map.put(key, (javax.inject.Provider) provider);
    }

    /**
     * Returns the app-wide AppConfigFetcher singleton, the same instance the activity and many
     * services receive.
     */
    public AppConfigFetcher provideAppHelper() {
        return appConfigFetcherProvider.get();
    }

    /**
     * Must run before the Application uses any of these fields or injects a component: it both
     * fills the fields and installs androidInjector, without which MoodSpaceActivity, the FCM
     * service and the two receivers cannot be injected.
     */
    public void injectMembers(MoodSpaceApplication application) {
        application.objectBoxService = repositoryProvider.get();
        application.taskInfoProvider = appLifecycleProvider.get();
        application.timeWrapper = dbProvider.get();
        application.sharedPreferenceService = settingsProvider.get();
        application.remoteConfigService = goalProvider.get();
        application.analyticsService = resourcesProvider.get();
        application.cacheLoader = contentRepositoriesProvider.get();
        application.notificationDisplayer = analyticsTrackerProvider.get();
        application.dataSyncService = sessionStoreProvider.get();
        application.firebaseMessageManager = navigatorProvider.get();
        application.reminderManager = reminderSchedulerProvider.get();
        // Built directly rather than through a provider, from the Application and the
        // ErrorReporter; this is the only place in this component an AppErrorReporter is created.
        application.hackDetector = new AppErrorReporter(applicationProvider.get(), preferenceStoreProvider.get());
        application.appTimeTracker = appTimeTrackerProvider.get();
        application.ourScheduler = appSchedulerProvider.get();
        application.userPropertyHandler = appServicesProvider.get();
        // Keys are exact runtime classes: DispatchingAndroidInjector does not look up
        // superclasses, so a subclass of MoodSpaceActivity or of these receivers needs an entry of
        // its own, and injecting an unregistered class throws IllegalArgumentException.
        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        put(map, MoodSpaceActivity.class, new ComponentProvider01(this));
        put(map, MoodSpaceFcmService.class, new ComponentProvider03(this));
        put(map, BootCompletedReceiver.class, new ComponentProvider05(this));
        put(map, SystemAlarmReceiver.class, new ComponentProvider08(this));
        // The second, string-keyed map is empty, so every lookup goes through the class map built
        // above.
        application.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, new HashMap<>());
    }

    /**
     * Builds a new MoodSpaceActivitySubcomponent on every call, so each activity instance,
     * including one recreated after a configuration change, gets fresh activity-scoped singletons
     * such as its routers and fragment manager.
     */
    public final class SubcomponentFactory01 implements AndroidInjector.Factory<MoodSpaceActivity> {
        @Override
        public AndroidInjector<MoodSpaceActivity> create(MoodSpaceActivity activity) {
            return new MoodSpaceActivitySubcomponent(activity);
        }
    }

    /**
     * The logger and the Navigator are the same singletons the Application holds; the
     * FcmMessageReader is another app-wide singleton.
     */
    public final class SubcomponentFactory03 extends SelfInjector<MoodSpaceFcmService> {
        @Override
        public void inject(MoodSpaceFcmService service) {
            service.logger = sessionStoreProvider.get();
            service.firebaseMessageManager = navigatorProvider.get();
            service.firebasePushMapper = fcmMessageReaderProvider.get();
        }
    }

    /**
     * The reminder scheduler and scheduler are the app-wide singletons, so a receiver created for
     * a broadcast works on the same objects the Application holds.
     */
    public final class SubcomponentFactory05 extends SelfInjector<BootCompletedReceiver> {
        @Override
        public void inject(BootCompletedReceiver receiver) {
            receiver.reminderManager = reminderSchedulerProvider.get();
            receiver.ourScheduler = appSchedulerProvider.get();
        }
    }

    /**
     * Android creates a new receiver for each broadcast, but all seven fields come from
     * singletons, including the GeneralPreferences stored as moodSpaceKeyValueRepository, so each
     * receiver sees the same state as the rest of the app.
     */
    public final class SubcomponentFactory08 extends SelfInjector<SystemAlarmReceiver> {
        @Override
        public void inject(SystemAlarmReceiver receiver) {
            receiver.reminderManager = reminderSchedulerProvider.get();
            receiver.reminderRepository = objectBoxTypedEntityStoreProvider.get();
            receiver.notificationDisplayer = analyticsTrackerProvider.get();
            receiver.logger = sessionStoreProvider.get();
            receiver.ourScheduler = appSchedulerProvider.get();
            receiver.moodSpaceKeyValueRepository = generalPreferencesProvider.get();
            receiver.isLegacyUserRepository = isLegacyUserRepositoryProvider.get();
        }
    }

    /**
     * Lives as long as one MoodSpaceActivity: the navigator, the routers and the view models of
     * that activity, and the injectors of its fragments and dialogs.
     */
    public final class MoodSpaceActivitySubcomponent implements AndroidInjector<MoodSpaceActivity> {
        /**
         * Both wrap the same MoodSpaceActivity: one typed as the concrete activity for routers and
         * factories, one as BaseActivity for the fragment manager, the dialog controller, the
         * billing purchaser and DeviceStateObserver.
         */
        public final Provider<MoodSpaceActivity> moodSpaceActivityProvider;
        public final Provider<BaseActivity> baseActivityProvider;
        /**
         * A singleton within this activity, built by FragmentManagerProvider from the
         * BaseActivity; the routers, navigators and every LoadingOverlayPresenter made for the
         * export dialog share it.
         */
        public final Provider<FragmentManager> fragmentManagerProvider;
        public final Provider<SelveRiaCallbacks> selveRiaCallbacksProvider;
        public final Provider<MessagePresenter> messagePresenterProvider;
        public final Provider<CloudScreenListener> cloudScreenListenerProvider;
        public final Provider<MeditationPlayerView> meditationPlayerViewProvider;
        public final Provider<HomeEventListener> homeEventListenerProvider;
        public final Provider<MoodSpaceView> moodSpaceViewProvider;
        public final Provider<DeepLinkViewModel> deepLinkViewModelProvider;
        public final Provider<MoodSpacePresenter> moodSpacePresenterProvider;
        public final Provider<SideMenuViewModel> sideMenuViewModelProvider;
        public final Provider<SelveRiaPresenter> selveRiaPresenterProvider;
        public final Provider<PaymentPromptPresenter> paymentPromptPresenterProvider;
        public final Provider<DialogController> dialogControllerProvider;
        public final Provider<TdDiaryViewModel> tdDiaryViewModelProvider;
        public final Provider<ResearchPresenter> researchPresenterProvider;
        public final Provider<HelpPresenter> helpPresenterProvider;
        public final Provider<TrainingPresenter> trainingPresenterProvider;
        public final Provider<HomeViewModel> homeViewModelProvider;
        public final Provider<JourneyPresenter> journeyPresenterProvider;
        public final Provider<WorkoutMenuPresenter> workoutMenuPresenterProvider;
        public final Provider<AnnouncementsPresenter> announcementsPresenterProvider;
        public final Provider<MeditationPresenter> meditationPresenterProvider;
        public final Provider<MeditationPlayerPresenter> meditationPlayerPresenterProvider;
        public final Provider<MeditationHomePresenter> meditationHomePresenterProvider;
        public final Provider<MeditationSettingsViewModel> meditationSettingsViewModelProvider;
        public final Provider<MmResearchViewModel> mmResearchViewModelProvider;
        public final Provider<MmTrainingViewModel> mmTrainingViewModelProvider;
        public final Provider<ErrorListener> errorListenerProvider;
        public final Provider<PaymentViewModel> paymentViewModelProvider;
        public final Provider<ResearchInfoPresenter> researchInfoPresenterProvider;
        public final Provider<TrainingInfoPresenter> trainingInfoPresenterProvider;
        public final Provider<ScheduleSheetPresenter> scheduleSheetPresenterProvider;
        public final Provider<DayPlannerBottomSheet> dayPlannerBottomSheetProvider;
        public final Provider<HowDoesItWorkPresenter> howDoesItWorkPresenterProvider;
        public final Provider<BottomSheetViewModel> bottomSheetViewModelProvider;
        public final Provider<OnboardingPresenter> onboardingPresenterProvider;
        public final Provider<ResearchCardPresenter> researchCardPresenterProvider;
        public final Provider<TrainingCardPresenter> trainingCardPresenterProvider;
        public final Provider<TcCloudViewModel> tcCloudViewModelProvider;
        public final Provider<DeviceStateObserver> deviceStateObserverProvider;
        public final Provider<ContentFlowSource> contentFlowSourceProvider;
        public final Provider<CloudsViewModel> cloudsViewModelProvider;
        public final Provider<TcHomePresenter> tcHomePresenterProvider;
        public final Provider<WhatsNewViewModel> whatsNewViewModelProvider;
        public final Provider<DataExportView> dataExportViewProvider;
        public final Provider<SelveRiaHomePresenter> selveRiaHomePresenterProvider;
        /**
         * Handed to every fragment and dialog injected below, so their own child fragments also
         * resolve through this same class-keyed map.
         */
        public final DispatchingAndroidInjector<Object> androidInjector;

        /**
         * Assigns providers in dependency order as the outer constructor does; outer providers are
         * read directly, so app-wide singletons stay shared across activities, while every
         * single(...) here lasts only as long as this subcomponent.
         */
        MoodSpaceActivitySubcomponent(MoodSpaceActivity activity) {
            this.moodSpaceActivityProvider = InstanceFactory.create(activity)::get;
            this.baseActivityProvider = InstanceFactory.create(activity)::get;
            this.fragmentManagerProvider = single(new app.di.fragment.FragmentManagerProvider(baseActivityProvider));
            // The SelveRia router combines the fragment manager, app preferences, the composite
            // tracker, the SelveRia repository and the activity; the diary presenters and
            // MoodSpaceActivityFactory share it.
            this.selveRiaCallbacksProvider = single(new app.diary.SelveRiaRouterFactory(fragmentManagerProvider, appPreferencesRepositoryProvider, resourcesProvider, selveRiaRepositoryProvider, moodSpaceActivityProvider));
            // FeedbackPresenterFactory builds the MessagePresenter that almost every screen here
            // takes, one per activity.
            this.messagePresenterProvider = single(new navigation.FeedbackPresenterFactory(moodSpaceActivityProvider, appSchedulerProvider, appDispatchersProvider));
            // ZalteLinPresenterFactory builds the CloudScreenListener from the cloud screen
            // builder, the example resolver and this activity's message presenter and fragment
            // manager.
            this.cloudScreenListenerProvider = single(new app.zaltelin.ZalteLinPresenterFactory(dbProvider, trainingPrefsStoreProvider, messagePresenterProvider, cloudScreenBuilderProvider, cloudExampleResolverProvider, resourcesProvider, fragmentManagerProvider, moodSpaceActivityProvider));
            this.meditationPlayerViewProvider = single(new app.meditation.guided.MeditationFragmentProvider(fragmentManagerProvider, guidedMeditationRepositoryProvider, moodSpaceActivityProvider));
            // BsDialogNavigatorFactory builds the HomeEventListener the home sheets take, over the
            // example preferences, the home view-state factory and this activity's fragment
            // manager.
            this.homeEventListenerProvider = single(new app.syvavik.BsDialogNavigatorFactory(examplePrefsStoreProvider, dbProvider, messagePresenterProvider, homeViewStateFactoryProvider, fragmentManagerProvider, moodSpaceActivityProvider));
            // The navigator is constructed in a lambda yet still wrapped in single, so one
            // DataTransferNavigator serves the export flow for the life of this activity.
            this.dataExportViewProvider = single(() -> new DataTransferNavigator(moodSpaceActivityProvider.get(), fragmentManagerProvider.get()));
            // MoodSpaceView is assembled from the activity, the fragment manager and the five
            // routers assigned above (diary, cloud, meditation, home events and data export),
            // which is why they come first; most view models below take it.
            this.moodSpaceViewProvider = single(new app.pelnemex.MoodSpaceActivityFactory(moodSpaceActivityProvider, fragmentManagerProvider, stringResourcesProvider, dbProvider, feedbackPromptProvider, selveRiaCallbacksProvider, cloudScreenListenerProvider, meditationPlayerViewProvider, homeEventListenerProvider, dataExportViewProvider, stringFormatterProvider, resourcesProvider, sessionStoreProvider, ratePromptProvider));
            // Unscoped, and each new DeepLinkViewModel also gets a new DebugPaymentController; the
            // activity receives one per injection.
            this.deepLinkViewModelProvider = () -> new DeepLinkViewModel(moodSpaceViewProvider.get(), sessionStoreProvider.get(), onboardingPromptCheckerProvider.get(), legacyMigrationCheckerProvider.get(), debugPaymentControllerProvider.get(), appDispatchersProvider.get());
            this.moodSpacePresenterProvider = single(new navigation.ActivityProviderFactory(moodSpaceActivityProvider));
            // Unscoped: each get() builds a new SideMenuViewModel, so the one injected into the
            // activity and the one injected into entrymap.HomeFragment are distinct objects.
            this.sideMenuViewModelProvider = () -> new SideMenuViewModel(appSchedulerProvider.get(), moodSpacePresenterProvider.get(), sideMenuViewStateCreatorProvider.get(), moodSpaceViewProvider.get(), announcementTimeoutPolicyProvider.get(), ratePromptProvider.get(), feedbackPromptProvider.get(), paymentManagerProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.selveRiaPresenterProvider = () -> new SelveRiaPresenter(selveRiaCallbacksProvider.get(), selveRiaSectionsProvider.get(), messagePresenterProvider.get(), resourcesProvider.get(), selveRiaManagerProvider.get(), paymentManagerProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.paymentPromptPresenterProvider = () -> new PaymentPromptPresenter(moodSpaceViewProvider.get(), paymentViewStateCreatorProvider.get(), appSchedulerProvider.get(), paymentManagerProvider.get(), messagePresenterProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            // MoodSpacePresenterFactory builds the DialogController from the BaseActivity, the
            // calendar item factory, MoodSpaceView and MoodSpacePresenter, so all four must exist
            // first.
            this.dialogControllerProvider = single(new app.player.MoodSpacePresenterFactory(baseActivityProvider, calendarItemFactoryProvider, moodSpaceViewProvider, moodSpacePresenterProvider));
            // TdDiaryViewModel takes seventeen arguments, mixing activity singletons such as the
            // router and dialog controller with app-wide ones and a fresh SelveRiaSections and
            // SelveRiaEditor.
            this.tdDiaryViewModelProvider = () -> new TdDiaryViewModel(moodSpaceViewProvider.get(), selveRiaCallbacksProvider.get(), selveRiaManagerProvider.get(), selveRiaSectionsProvider.get(), selveRiaEditorProvider.get(), sessionStoreProvider.get(), dialogControllerProvider.get(), messagePresenterProvider.get(), resourcesProvider.get(), ratePromptProvider.get(), calendarItemFactoryProvider.get(), appPreferencesRepositoryProvider.get(), generalPreferencesProvider.get(), selveRiaRepositoryProvider.get(), paymentManagerProvider.get(), appSchedulerProvider.get(), appDispatchersProvider.get());
            this.researchPresenterProvider = () -> new ResearchPresenter(selveRiaCallbacksProvider.get(), resourcesProvider.get(), selveRiaSectionsProvider.get(), stringResourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.helpPresenterProvider = () -> new HelpPresenter(selveRiaSectionsProvider.get(), selveRiaManagerProvider.get(), selveRiaCallbacksProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.trainingPresenterProvider = () -> new TrainingPresenter(selveRiaCallbacksProvider.get(), resourcesProvider.get(), selveRiaSectionsProvider.get(), stringResourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.homeViewModelProvider = () -> new HomeViewModel(onboardingPromptCheckerProvider.get(), appSchedulerProvider.get(), messagePresenterProvider.get(), homeColorsProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.journeyPresenterProvider = () -> new JourneyPresenter(moodSpaceViewProvider.get(), messagePresenterProvider.get(), journeyViewStateCreatorProvider.get(), appSchedulerProvider.get(), paymentManagerProvider.get(), resourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.workoutMenuPresenterProvider = () -> new WorkoutMenuPresenter(moodSpaceViewProvider.get(), sectionViewStateBuilderProvider.get(), messagePresenterProvider.get(), reminderSchedulerProvider.get(), paymentManagerProvider.get(), appSchedulerProvider.get(), appConfigFetcherProvider.get(), debugPaymentControllerProvider.get(), resourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.announcementsPresenterProvider = () -> new AnnouncementsPresenter(moodSpaceViewProvider.get(), announcementViewStateMapperProvider.get(), startupPromptsProvider.get(), appSchedulerProvider.get(), dialogControllerProvider.get(), appConfigFetcherProvider.get(), appStartupCoordinatorProvider.get(), debugPaymentControllerProvider.get(), paymentManagerProvider.get(), moodSpacePresenterProvider.get(), userSettingsRepositoryProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.meditationPresenterProvider = () -> new MeditationPresenter(meditationViewStateCreatorProvider.get(), meditationTimerProvider.get(), meditationSessionProvider.get(), meditationSessionProvider.get(), meditationProgressTrackerProvider.get(), dataSourceProvider.get(), dialogControllerProvider.get(), playbackControllerProvider.get(), messagePresenterProvider.get(), resourcesProvider.get(), persistedObjectRepositoryProvider.get(), primarySettingsStoreProvider.get(), paymentManagerProvider.get(), moodSpaceViewProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.meditationPlayerPresenterProvider = () -> new MeditationPlayerPresenter(meditationViewStateCreatorProvider.get(), meditationSessionProvider.get(), meditationTimerProvider.get(), meditationProgressTrackerProvider.get(), dialogControllerProvider.get(), playbackControllerProvider.get(), messagePresenterProvider.get(), resourcesProvider.get(), dataSourceProvider.get(), persistedObjectRepositoryProvider.get(), guidedMeditationRepositoryProvider.get(), paymentManagerProvider.get(), moodSpaceViewProvider.get(), sessionStoreProvider.get(), stringResourcesProvider.get(), appDispatchersProvider.get());
            this.meditationHomePresenterProvider = () -> new MeditationHomePresenter(meditationPlayerViewProvider.get(), meditationViewStateCreatorProvider.get(), sessionStoreProvider.get(), resourcesProvider.get(), appDispatchersProvider.get());
            this.meditationSettingsViewModelProvider = () -> new MeditationSettingsViewModel(meditationViewStateCreatorProvider.get(), playbackControllerProvider.get(), dialogControllerProvider.get(), meditationProgressTrackerProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.mmResearchViewModelProvider = () -> new MmResearchViewModel(meditationPlayerViewProvider.get(), resourcesProvider.get(), stringResourcesProvider.get(), meditationViewStateCreatorProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.mmTrainingViewModelProvider = () -> new MmTrainingViewModel(meditationPlayerViewProvider.get(), resourcesProvider.get(), stringResourcesProvider.get(), meditationViewStateCreatorProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            // BillingPurchaserFactory builds the ErrorListener over the BaseActivity and the
            // billing manager; only PaymentViewModel takes it.
            this.errorListenerProvider = single(new app.player.BillingPurchaserFactory(baseActivityProvider, billingManagerProvider));
            this.paymentViewModelProvider = () -> new PaymentViewModel(moodSpaceViewProvider.get(), paymentViewStateCreatorProvider.get(), appSchedulerProvider.get(), paymentManagerProvider.get(), errorListenerProvider.get(), messagePresenterProvider.get(), resourcesProvider.get(), paymentsRepositoryProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.researchInfoPresenterProvider = () -> new ResearchInfoPresenter(homeEventListenerProvider.get(), resourcesProvider.get(), stringResourcesProvider.get(), homeViewStateFactoryProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.trainingInfoPresenterProvider = () -> new TrainingInfoPresenter(homeEventListenerProvider.get(), resourcesProvider.get(), stringResourcesProvider.get(), homeViewStateFactoryProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            // The schedule sheet and the day planner both take the HomeEventListener, the home
            // view-state factory and the VelvaZa controller, so they act on the same activity
            // router and the same app-wide controller.
            this.scheduleSheetPresenterProvider = () -> new ScheduleSheetPresenter(homeEventListenerProvider.get(), homeViewStateFactoryProvider.get(), messagePresenterProvider.get(), velvaZaControllerProvider.get(), resourcesProvider.get(), paymentManagerProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.dayPlannerBottomSheetProvider = () -> new DayPlannerBottomSheet(moodSpaceViewProvider.get(), homeEventListenerProvider.get(), homeViewStateFactoryProvider.get(), sessionStoreProvider.get(), velvaZaControllerProvider.get(), dayPlanEditorProvider.get(), reminderSchedulerProvider.get(), messagePresenterProvider.get(), dialogControllerProvider.get(), dbProvider.get(), moodSpacePresenterProvider.get(), appSchedulerProvider.get(), resourcesProvider.get(), examplePrefsStoreProvider.get(), workoutSessionStoreProvider.get(), paymentManagerProvider.get(), appDispatchersProvider.get());
            this.howDoesItWorkPresenterProvider = () -> new HowDoesItWorkPresenter(homeViewStateFactoryProvider.get(), velvaZaControllerProvider.get(), homeEventListenerProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.bottomSheetViewModelProvider = () -> new BottomSheetViewModel(moodSpaceViewProvider.get(), homeEventListenerProvider.get(), homeViewStateFactoryProvider.get(), sessionStoreProvider.get(), velvaZaControllerProvider.get(), dbProvider.get(), resourcesProvider.get(), appDispatchersProvider.get());
            this.onboardingPresenterProvider = () -> new OnboardingPresenter(moodSpaceViewProvider.get(), onboardingViewStateCreatorProvider.get(), resourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.researchCardPresenterProvider = () -> new ResearchCardPresenter(cloudScreenListenerProvider.get(), resourcesProvider.get(), cloudScreenBuilderProvider.get(), stringResourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.trainingCardPresenterProvider = () -> new TrainingCardPresenter(cloudScreenListenerProvider.get(), resourcesProvider.get(), cloudScreenBuilderProvider.get(), stringResourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.tcCloudViewModelProvider = () -> new TcCloudViewModel(cloudScreenListenerProvider.get(), messagePresenterProvider.get(), cloudScreenBuilderProvider.get(), cloudExampleResolverProvider.get(), resourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.deviceStateObserverProvider = () -> new DeviceStateObserver(baseActivityProvider.get(), playbackControllerProvider.get());
            // KeyboardEventListenerFactory builds the ContentFlowSource over the activity;
            // CloudsViewModel is its only user.
            this.contentFlowSourceProvider = single(new app.player.KeyboardEventListenerFactory(moodSpaceActivityProvider));
            // CloudsViewModel takes seventeen arguments, including a new CloudsSelection and the
            // activity's ContentFlowSource.
            this.cloudsViewModelProvider = () -> new CloudsViewModel(moodSpaceViewProvider.get(), cloudScreenListenerProvider.get(), messagePresenterProvider.get(), cloudScreenBuilderProvider.get(), exerciseStoreProvider.get(), cloudsSelectionProvider.get(), dialogControllerProvider.get(), sessionStoreProvider.get(), cloudExampleResolverProvider.get(), resourcesProvider.get(), ratePromptProvider.get(), calendarItemFactoryProvider.get(), trainingPrefsStoreProvider.get(), generalPreferencesProvider.get(), contentFlowSourceProvider.get(), appSchedulerProvider.get(), appDispatchersProvider.get());
            this.tcHomePresenterProvider = () -> new TcHomePresenter(moodSpaceViewProvider.get(), cloudScreenListenerProvider.get(), cloudScreenBuilderProvider.get(), dbProvider.get(), dayCloudsHolderProvider.get(), messagePresenterProvider.get(), resourcesProvider.get(), appDispatchersProvider.get(), sessionStoreProvider.get());
            this.whatsNewViewModelProvider = () -> new WhatsNewViewModel(moodSpaceViewProvider.get(), resourcesProvider.get(), dataSourceProvider.get(), whatsNewViewStateCreatorProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            this.selveRiaHomePresenterProvider = () -> new SelveRiaHomePresenter(selveRiaCallbacksProvider.get(), selveRiaSectionsProvider.get(), messagePresenterProvider.get(), selveRiaEntryHolderProvider.get(), resourcesProvider.get(), paymentManagerProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
            // Keys are exact classes, so DataExportDialog needs an entry of its own even though it
            // extends MultiChoiceDialog; the MultiChoiceDialog key only matches direct instances
            // of that class.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
            put(map, app.announcements.ui.AnnouncementDialogFragment.class, new ComponentProvider02(this));
            put(map, app.dialog.MultiChoiceDialog.class, new ComponentProvider04(this));
            put(map, app.dialog.QuestionDialog.class, new ComponentProvider06(this));
            put(map, app.dialog.TextEntryDialog.class, new ComponentProvider07(this));
            put(map, app.diary.DiaryExampleFragment.class, new ComponentProvider09(this));
            put(map, app.diary.DiaryFragment.class, new ComponentProvider10(this));
            put(map, app.diary.ResearchFragment.class, new ComponentProvider11(this));
            put(map, app.diary.SelveRiaHomeFragment.class, new ComponentProvider12(this));
            put(map, app.diary.TrainingFragment.class, new ComponentProvider13(this));
            put(map, app.entrymap.HomeFragment.class, new ComponentProvider14(this));
            put(map, app.entrymap.JourneyFragment.class, new ComponentProvider15(this));
            put(map, app.entrymap.WorkoutMenuFragment.class, new ComponentProvider16(this));
            put(map, app.meditation.guided.CustomFragment.class, new ComponentProvider17(this));
            put(map, app.meditation.guided.GuidedFragment.class, new ComponentProvider18(this));
            put(map, app.meditation.guided.HomeFragment.class, new ComponentProvider19(this));
            put(map, app.meditation.guided.QuarterSpanItemA.class, new ComponentProvider20(this));
            put(map, app.meditation.guided.QuarterSpanItemB.class, new ComponentProvider21(this));
            put(map, app.settings.SettingsFragment.class, new ComponentProvider22(this));
            put(map, app.sytera.SyteRaFragment.class, new ComponentProvider23(this));
            put(map, app.syvavik.BsSpacingStateOne.class, new ComponentProvider24(this));
            put(map, app.syvavik.BsSpacingStateTwo.class, new ComponentProvider25(this));
            put(map, app.syvavik.DayOfPlansExampleFragment.class, new ComponentProvider26(this));
            put(map, app.syvavik.DayOfPlansFragment.class, new ComponentProvider27(this));
            put(map, app.syvavik.HomeFragment.class, new ComponentProvider28(this));
            put(map, app.ui.onboarding.OnboardingFragment.class, new ComponentProvider29(this));
            put(map, app.zaltelin.ChallengeResearchFragment.class, new ComponentProvider30(this));
            put(map, app.zaltelin.ChallengeTrainingFragment.class, new ComponentProvider31(this));
            put(map, app.zaltelin.CloudExampleFragment.class, new ComponentProvider32(this));
            put(map, app.zaltelin.CloudFragment.class, new ComponentProvider33(this));
            put(map, app.zaltelin.HomeFragment.class, new ComponentProvider34(this));
            put(map, app.pelnemex.whatsnew.WhatsNewFragment.class, new ComponentProvider35(this));
            put(map, app.dataio.DataExportDialog.class, new ComponentProvider36(this));
            put(map, app.dataio.DataImportFragment.class, new ComponentProvider37(this));
            put(map, app.dataio.LegacyDataConversionFragment.class, new ComponentProvider38(this));
            this.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, new HashMap<>());
        }

        @Override
        public void inject(MoodSpaceActivity activity) {
            // The dispatching injector goes in first, so the activity's fragments can find their
            // factories through it once the activity is set up.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector);
            activity.appConfigFetcher = appConfigFetcherProvider.get();
            activity.deepLinkParser = deepLinkHostParserProvider.get();
            activity.debugRepository = debugPaymentControllerProvider.get();
            // deepLinkViewModel and sideMenuViewModel come from unscoped providers, so each
            // injection of the activity creates new ones.
            activity.deepLinkViewModel = deepLinkViewModelProvider.get();
            activity.sideMenuViewModel = sideMenuViewModelProvider.get();
        }

        public final class SubcomponentFactory02 extends SelfInjector<app.announcements.ui.AnnouncementDialogFragment> {
            @Override
            public void inject(app.announcements.ui.AnnouncementDialogFragment target) {
                // The field names do not match the types: presenter gets a new
                // DebugPaymentController, preferences the latest-ranked-item task and tracker the
                // remote announcement timeout policy.
                target.presenter = debugPaymentControllerProvider.get();
                target.preferences = latestRankedItemTaskProvider.get();
                target.tracker = remoteAnnouncementTimeoutPolicyProvider.get();
                target.androidInjector = androidInjector;
            }
        }

        public final class SubcomponentFactory04 extends SelfInjector<app.dialog.MultiChoiceDialog> {
            @Override
            public void inject(app.dialog.MultiChoiceDialog target) {
                // A plain MultiChoiceDialog needs no services; the dispatching injector alone lets
                // its children resolve through the activity's map.
                target.androidInjector = androidInjector;
            }
        }

        public final class SubcomponentFactory06 extends SelfInjector<app.dialog.QuestionDialog> {
            @Override
            public void inject(app.dialog.QuestionDialog target) {
                // As with the multi-choice dialog, only the injector is set.
                target.androidInjector = androidInjector;
            }
        }

        public final class SubcomponentFactory07 extends SelfInjector<app.dialog.TextEntryDialog> {
            @Override
            public void inject(app.dialog.TextEntryDialog target) {
                // As with the multi-choice dialog, only the injector is set.
                target.androidInjector = androidInjector;
            }
        }

        public final class SubcomponentFactory09 extends SelfInjector<app.diary.DiaryExampleFragment> {
            @Override
            public void inject(app.diary.DiaryExampleFragment target) {
                // viewModel is a new SelveRiaPresenter; the payment prompt presenter and the
                // RotationSensor are also new objects for each injection.
                target.viewModel = selveRiaPresenterProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                target.deviceRotationListener = rotationSensorProvider.get();
                // Sets the DaggerFragment's injector field, to the same effect as the direct
                // assignment the dialogs use.
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory10 extends SelfInjector<app.diary.DiaryFragment> {
            @Override
            public void inject(app.diary.DiaryFragment target) {
                // The diary fragment gets a TdDiaryViewModel, while the example fragment gets a
                // SelveRiaPresenter.
                target.viewModel = tdDiaryViewModelProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                target.deviceRotationListener = rotationSensorProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory11 extends SelfInjector<app.diary.ResearchFragment> {
            @Override
            public void inject(app.diary.ResearchFragment target) {
                target.viewModel = researchPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory12 extends SelfInjector<app.diary.SelveRiaHomeFragment> {
            @Override
            public void inject(app.diary.SelveRiaHomeFragment target) {
                target.viewModel = selveRiaHomePresenterProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                // HelpPresenter lands in tdHomeAnnouncementsViewModel.
                target.tdHomeAnnouncementsViewModel = helpPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory13 extends SelfInjector<app.diary.TrainingFragment> {
            @Override
            public void inject(app.diary.TrainingFragment target) {
                target.viewModel = trainingPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory14 extends SelfInjector<app.entrymap.HomeFragment> {
            @Override
            public void inject(app.entrymap.HomeFragment target) {
                target.viewModel = homeViewModelProvider.get();
                // A second, separate SideMenuViewModel from the one the activity holds.
                target.sideMenuViewModel = sideMenuViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory15 extends SelfInjector<app.entrymap.JourneyFragment> {
            @Override
            public void inject(app.entrymap.JourneyFragment target) {
                target.viewModel = journeyPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory16 extends SelfInjector<app.entrymap.WorkoutMenuFragment> {
            @Override
            public void inject(app.entrymap.WorkoutMenuFragment target) {
                target.viewModel = workoutMenuPresenterProvider.get();
                // announcementsViewModel is a new AnnouncementsPresenter built over the startup
                // prompts and the startup coordinator singletons, so each injection of this
                // fragment gets its own.
                target.announcementsViewModel = announcementsPresenterProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory17 extends SelfInjector<app.meditation.guided.CustomFragment> {
            @Override
            public void inject(app.meditation.guided.CustomFragment target) {
                target.viewModel = meditationPresenterProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                // Each meditation fragment gets its own VolumePresenter next to its own meditation
                // presenter.
                target.volumeViewModel = volumePresenterProvider.get();
                target.deviceRotationListener = rotationSensorProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory18 extends SelfInjector<app.meditation.guided.GuidedFragment> {
            @Override
            public void inject(app.meditation.guided.GuidedFragment target) {
                // The guided fragment gets a MeditationPlayerPresenter, which also takes the
                // guided meditation repository, while the custom fragment gets a
                // MeditationPresenter.
                target.viewModel = meditationPlayerPresenterProvider.get();
                target.volumeViewModel = volumePresenterProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                target.deviceRotationListener = rotationSensorProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory19 extends SelfInjector<app.meditation.guided.HomeFragment> {
            @Override
            public void inject(app.meditation.guided.HomeFragment target) {
                target.viewModel = meditationHomePresenterProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                // settingsViewModel is a new MeditationSettingsViewModel over the shared
                // meditation progress tracker and this activity's dialog controller.
                target.settingsViewModel = meditationSettingsViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory20 extends SelfInjector<app.meditation.guided.QuarterSpanItemA> {
            @Override
            public void inject(app.meditation.guided.QuarterSpanItemA target) {
                // QuarterSpanItemA gets the research view model and QuarterSpanItemB the training
                // one; both are built from the same inputs.
                target.viewModel = mmResearchViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory21 extends SelfInjector<app.meditation.guided.QuarterSpanItemB> {
            @Override
            public void inject(app.meditation.guided.QuarterSpanItemB target) {
                target.viewModel = mmTrainingViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory22 extends SelfInjector<app.settings.SettingsFragment> {
            @Override
            public void inject(app.settings.SettingsFragment target) {
                // A new SettingsPresenter for each injection of this fragment.
                target.viewModel = settingsPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory23 extends SelfInjector<app.sytera.SyteRaFragment> {
            @Override
            public void inject(app.sytera.SyteRaFragment target) {
                // The only screen given a PaymentViewModel, and with it the billing purchaser
                // bound to this activity.
                target.viewModel = paymentViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory24 extends SelfInjector<app.syvavik.BsSpacingStateOne> {
            @Override
            public void inject(app.syvavik.BsSpacingStateOne target) {
                // BsSpacingStateOne gets the research info presenter and BsSpacingStateTwo the
                // training info presenter.
                target.viewModel = researchInfoPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory25 extends SelfInjector<app.syvavik.BsSpacingStateTwo> {
            @Override
            public void inject(app.syvavik.BsSpacingStateTwo target) {
                target.viewModel = trainingInfoPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory26 extends SelfInjector<app.syvavik.DayOfPlansExampleFragment> {
            @Override
            public void inject(app.syvavik.DayOfPlansExampleFragment target) {
                // deviceRotationListener comes through translationContainerProvider, which yields
                // a new RotationSensor just as rotationSensorProvider does.
                target.deviceRotationListener = translationContainerProvider.get();
                target.viewModel = scheduleSheetPresenterProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory27 extends SelfInjector<app.syvavik.DayOfPlansFragment> {
            @Override
            public void inject(app.syvavik.DayOfPlansFragment target) {
                target.deviceRotationListener = translationContainerProvider.get();
                // viewModel here is the DayPlannerBottomSheet object, and workoutProvider below
                // receives the activity's MessagePresenter.
                target.viewModel = dayPlannerBottomSheetProvider.get();
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                target.workoutProvider = messagePresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory28 extends SelfInjector<app.syvavik.HomeFragment> {
            @Override
            public void inject(app.syvavik.HomeFragment target) {
                target.paymentPromptViewModel = paymentPromptPresenterProvider.get();
                // bsHomeAnnouncementsViewModel gets the HowDoesItWorkPresenter, and viewModel the
                // BottomSheetViewModel.
                target.bsHomeAnnouncementsViewModel = howDoesItWorkPresenterProvider.get();
                target.viewModel = bottomSheetViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory29 extends SelfInjector<app.ui.onboarding.OnboardingFragment> {
            @Override
            public void inject(app.ui.onboarding.OnboardingFragment target) {
                target.viewModel = onboardingPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory30 extends SelfInjector<app.zaltelin.ChallengeResearchFragment> {
            @Override
            public void inject(app.zaltelin.ChallengeResearchFragment target) {
                // The research and training card fragments get presenters of matching type, built
                // from the same cloud screen inputs.
                target.viewModel = researchCardPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory31 extends SelfInjector<app.zaltelin.ChallengeTrainingFragment> {
            @Override
            public void inject(app.zaltelin.ChallengeTrainingFragment target) {
                target.viewModel = trainingCardPresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory32 extends SelfInjector<app.zaltelin.CloudExampleFragment> {
            @Override
            public void inject(app.zaltelin.CloudExampleFragment target) {
                target.deviceRotationListener = translationContainerProvider.get();
                // The cloud example fragment gets a TcCloudViewModel, while the cloud fragment
                // gets a CloudsViewModel.
                target.viewModel = tcCloudViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory33 extends SelfInjector<app.zaltelin.CloudFragment> {
            @Override
            public void inject(app.zaltelin.CloudFragment target) {
                // deviceListener is a new DeviceStateObserver over the BaseActivity and the
                // playback controller.
                target.deviceListener = deviceStateObserverProvider.get();
                target.deviceRotationListener = translationContainerProvider.get();
                target.viewModel = cloudsViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory34 extends SelfInjector<app.zaltelin.HomeFragment> {
            @Override
            public void inject(app.zaltelin.HomeFragment target) {
                target.viewModel = tcHomePresenterProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory35 extends SelfInjector<app.pelnemex.whatsnew.WhatsNewFragment> {
            @Override
            public void inject(app.pelnemex.whatsnew.WhatsNewFragment target) {
                target.viewModel = whatsNewViewModelProvider.get();
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory36 extends SelfInjector<app.dataio.DataExportDialog> {
            @Override
            public void inject(app.dataio.DataExportDialog target) {
                // The presenter is built here rather than through a provider, so each injection
                // gets a new DataExportPresenter with a new LoadingOverlayPresenter over this
                // activity's fragment manager; DataExportDialog reads it in buildDialog and
                // createLifecycleReceivers, so injection has to come before both.
                target.viewModel = new app.dataio.DataExportPresenter(appSchedulerProvider.get(), moodSpaceViewProvider.get(), messagePresenterProvider.get(), dataExportViewStateCreatorProvider.get(), dataManagerDependenciesProvider.get(), new app.overlay.LoadingOverlayPresenter(fragmentManagerProvider.get()), resourcesProvider.get(), sessionStoreProvider.get(), appDispatchersProvider.get());
                target.androidInjector = androidInjector;
            }
        }

        public final class SubcomponentFactory37 extends SelfInjector<app.dataio.DataImportFragment> {
            @Override
            public void inject(app.dataio.DataImportFragment target) {
                // A new DataImportPresenter per injection; it shares the DataManagerDependencies
                // with the export presenter and the MinimumDurationRunner with the
                // legacy-conversion presenter.
                target.viewModel = new app.dataio.DataImportPresenter(moodSpaceViewProvider.get(), appSchedulerProvider.get(), generalPreferencesProvider.get(), dataManagerDependenciesProvider.get(), minimumDurationRunnerProvider.get(), stringResourcesProvider.get(), sessionStoreProvider.get(), toolbarStateFactoryProvider.get(), appDispatchersProvider.get());
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }

        public final class SubcomponentFactory38 extends SelfInjector<app.dataio.LegacyDataConversionFragment> {
            @Override
            public void inject(app.dataio.LegacyDataConversionFragment target) {
                // A new presenter per injection, built over the app-wide migration checker that
                // DeepLinkViewModel also takes.
                target.viewModel = new app.dataio.LegacyDataConversionPresenter(moodSpaceViewProvider.get(), appSchedulerProvider.get(), legacyMigrationCheckerProvider.get(), resourcesProvider.get(), minimumDurationRunnerProvider.get(), stringResourcesProvider.get(), sessionStoreProvider.get(), toolbarStateFactoryProvider.get(), appDispatchersProvider.get());
                DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector);
            }
        }
    }
}
