/*
 * Supplies MeditationViewStateCreator instances for dependency injection. The constructor stores
 * sixteen providers. Each get() call asks every provider for its value once and passes the
 * results, in field order, to a new MeditationViewStateCreator. The static create method is an
 * alternative to the constructor and takes the same sixteen providers in the same order. Nothing
 * changes after construction: the stored providers are the only state, and get() reads them on
 * every call.
 */
package app.meditation;

import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.contract.DataSource;
import app.content.data.MeditationTypeListTask;
import app.content.data.PersistedObjectRepository;
import app.content.data.PrimarySettingsStore;
import app.content.data.SoundscapeListTask;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.PlaceholderState;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.TextItemFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.ui.state.factory.WorkoutMenuItems;
import meditation.countdown.MeditationProgressTracker;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() is declared to return Object and a caller that needs
 * the creator has to cast the result to MeditationViewStateCreator.
 */
public final class PlayerPresenterFactory implements Provider {
    /**
     * Fields are declared in the order in which get() passes their values on. Judge each one by
     * its declared Provider type, here StringResources, rather than by its name.
     */
    public final Provider<StringResources> resourceProvider;

    public final Provider<MeditationProgressTracker> mmDataManipulatorProvider;

    public final Provider<DataSource> bundledResourceFetcherProvider;

    public final Provider<TimeFormatter> deviceInfoProvider;

    public final Provider<SettingsTimedItemFactory> analyticsServiceProvider;

    public final Provider<ToolbarStateFactory> mmKeyValueProvider;

    public final Provider<WorkoutMenuItems> paymentManagerProvider;

    public final Provider<PlaceholderState> navigatorProvider;

    public final Provider<TextItemFactory> loggerProvider;

    public final Provider<MarkdownItemFactory> dispatcherProvider;

    public final Provider<FancyButtonItemFactory> musicPlayerProvider;

    public final Provider<MeditationTypeListTask> systemUiHandlerProvider;

    public final Provider<PersistedObjectRepository> meditationConfigProvider;

    public final Provider<SoundscapeListTask> mmViewStateCreatorProvider;

    public final Provider<PrimarySettingsStore> mmPlayerStateProvider;

    public final Provider<MessageStateFactory> announcerProvider;

    /**
     * Stores each provider without calling it, so no dependency is obtained until get() runs. The
     * parameter order is the one create() and get() also use.
     */
    public PlayerPresenterFactory(Provider<StringResources> resourceProvider,
            Provider<MeditationProgressTracker> mmDataManipulatorProvider,
            Provider<DataSource> bundledResourceFetcherProvider,
            Provider<TimeFormatter> deviceInfoProvider,
            Provider<SettingsTimedItemFactory> analyticsServiceProvider,
            Provider<ToolbarStateFactory> mmKeyValueProvider,
            Provider<WorkoutMenuItems> paymentManagerProvider,
            Provider<PlaceholderState> navigatorProvider,
            Provider<TextItemFactory> loggerProvider,
            Provider<MarkdownItemFactory> dispatcherProvider,
            Provider<FancyButtonItemFactory> musicPlayerProvider,
            Provider<MeditationTypeListTask> systemUiHandlerProvider,
            Provider<PersistedObjectRepository> meditationConfigProvider,
            Provider<SoundscapeListTask> mmViewStateCreatorProvider,
            Provider<PrimarySettingsStore> mmPlayerStateProvider,
            Provider<MessageStateFactory> announcerProvider) {
        // Plain assignments with no check here, so a null provider only surfaces as a
        // NullPointerException when get() calls it.
        this.resourceProvider = resourceProvider;
        this.mmDataManipulatorProvider = mmDataManipulatorProvider;
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.mmKeyValueProvider = mmKeyValueProvider;
        this.paymentManagerProvider = paymentManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.musicPlayerProvider = musicPlayerProvider;
        this.systemUiHandlerProvider = systemUiHandlerProvider;
        this.meditationConfigProvider = meditationConfigProvider;
        this.mmViewStateCreatorProvider = mmViewStateCreatorProvider;
        this.mmPlayerStateProvider = mmPlayerStateProvider;
        this.announcerProvider = announcerProvider;
    }

    @Override
    public Object get() {
        // The arguments are positional, so this list must follow the parameter order of
        // MeditationViewStateCreator's constructor.
        return new MeditationViewStateCreator(resourceProvider.get(),
                mmDataManipulatorProvider.get(),
                bundledResourceFetcherProvider.get(),
                deviceInfoProvider.get(),
                analyticsServiceProvider.get(),
                mmKeyValueProvider.get(), paymentManagerProvider.get(),
                navigatorProvider.get(), loggerProvider.get(),
                dispatcherProvider.get(), musicPlayerProvider.get(),
                systemUiHandlerProvider.get(),
                meditationConfigProvider.get(),
                mmViewStateCreatorProvider.get(),
                mmPlayerStateProvider.get(), announcerProvider.get());
    }

    /**
     * Static factory equivalent to the constructor. It adds no checks or caching and returns a new
     * factory on every call.
     */
    public static PlayerPresenterFactory create(Provider<StringResources> resourceProvider,
            Provider<MeditationProgressTracker> mmDataManipulatorProvider,
            Provider<DataSource> bundledResourceFetcherProvider,
            Provider<TimeFormatter> deviceInfoProvider,
            Provider<SettingsTimedItemFactory> analyticsServiceProvider,
            Provider<ToolbarStateFactory> mmKeyValueProvider,
            Provider<WorkoutMenuItems> paymentManagerProvider,
            Provider<PlaceholderState> navigatorProvider,
            Provider<TextItemFactory> loggerProvider,
            Provider<MarkdownItemFactory> dispatcherProvider,
            Provider<FancyButtonItemFactory> musicPlayerProvider,
            Provider<MeditationTypeListTask> systemUiHandlerProvider,
            Provider<PersistedObjectRepository> meditationConfigProvider,
            Provider<SoundscapeListTask> mmViewStateCreatorProvider,
            Provider<PrimarySettingsStore> mmPlayerStateProvider,
            Provider<MessageStateFactory> announcerProvider) {
        return new PlayerPresenterFactory(resourceProvider, mmDataManipulatorProvider, bundledResourceFetcherProvider, deviceInfoProvider, analyticsServiceProvider, mmKeyValueProvider, paymentManagerProvider, navigatorProvider, loggerProvider, dispatcherProvider, musicPlayerProvider, systemUiHandlerProvider, meditationConfigProvider, mmViewStateCreatorProvider, mmPlayerStateProvider, announcerProvider);
    }
}
