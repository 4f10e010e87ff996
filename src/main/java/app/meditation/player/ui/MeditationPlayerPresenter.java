/*
 * Drives the meditation player screen as a BaseViewModel. It holds one immutable ViewState, and on
 * each lifecycle call it builds a modified copy with ViewState.copy and hands it to
 * submitViewState, usually swapping only the progress-and-controls panel. onStart resumes the main
 * player when access is unlocked. onPause and onStop halt playback, rewire the player listeners
 * and call releaseResources. onFinished saves progress and shuts both players down. onDismissed
 * rebuilds the timer panel and title and restarts the main session. Player progress arrives
 * through two PlayerFunction listeners that read and replace the same viewState.
 */
package app.meditation.player.ui;

import boundless.pelnemex.R;

import app.action.BackEvent;
import app.action.Presenter;
import app.action.SelveRiaTypeRoute;
import app.action.WorkoutOriginRoute;
import app.content.data.GuidedMeditationRepository;
import app.content.data.PersistedObjectRepository;
import app.core.provider.PaymentManager;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.PlaybackController;
import app.platform.StringResources;
import app.player.CountdownController;
import app.player.PlayerController;
import app.progress.MusicPlayerProgress;
import app.ui.Visibility;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.viewmodel.BaseViewModel;
import app.contract.DataSource;
import app.meditation.MeditationViewStateCreator;
import meditation.GuidedMeditation;
import meditation.MeditationConfig;
import meditation.countdown.MeditationProgressTracker;
import meditation.countdown.MeditationSession;
import meditation.countdown.MeditationTimer;
import ui.contract.DialogController;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpaceView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import u.p.b.Intrinsics;

/**
 * Holds two players: musicPlayer for the guided session, and loopingMusicPlayer, which
 * PlayerFunction starts after a body-scan session completes.
 */
public final class MeditationPlayerPresenter extends BaseViewModel implements PlayerPresenter {
    public final MeditationViewStateCreator mmViewStateCreator;

    public final MeditationSession musicPlayer;

    public final MeditationTimer loopingMusicPlayer;

    public final MeditationProgressTracker mmDataManipulator;

    public final DialogController systemUiHandler;

    public final PlaybackController deviceManager;

    public final MessagePresenter announcer;

    public final Presenter analyticsService;

    public final DataSource bundledResourceFetcher;

    public final PersistedObjectRepository meditationConfigRepository;

    public final GuidedMeditationRepository mmKeyValueRepository;

    public final PaymentManager paymentManager;

    public final MoodSpaceView navigator;

    /**
     * PlayerFunction kind 1 for musicPlayer. onStop, onPause and onDismissed reattach it to
     * musicPlayer.
     */
    public final Function1<MusicPlayerProgress, Unit> musicCompletionListener;

    /**
     * PlayerFunction kind 0. Only the body-scan completion path in PlayerFunction attaches it to
     * loopingMusicPlayer, and onStop and onPause detach it again.
     */
    public final Function1<MusicPlayerProgress, Unit> playbackListener;

    /**
     * Replaced as a whole by setViewState. ViewState fields are final, so it is never changed
     * in place.
     */
    public ViewState viewState;

    public MeditationPlayerPresenter(MeditationViewStateCreator mmViewStateCreator,
            MeditationSession musicPlayer, MeditationTimer loopingMusicPlayer,
            MeditationProgressTracker mmDataManipulator,
            DialogController systemUiHandler, PlaybackController deviceManager,
            MessagePresenter announcer,
            Presenter analyticsService,
            DataSource bundledResourceFetcher,
            PersistedObjectRepository meditationConfigRepository,
            GuidedMeditationRepository mmKeyValueRepository, PaymentManager paymentManager,
            MoodSpaceView navigator,
            AppLogger logger, StringResources resourceProvider,
            AppDispatchers dispatcherProvider) {
        super(dispatcherProvider, logger);

        Intrinsics.e(mmViewStateCreator, "mmViewStateCreator");
        Intrinsics.e(musicPlayer, "musicPlayer");
        Intrinsics.e(loopingMusicPlayer, "loopingMusicPlayer");
        Intrinsics.e(mmDataManipulator, "mmDataManipulator");
        Intrinsics.e(systemUiHandler, "systemUiHandler");
        Intrinsics.e(deviceManager, "deviceManager");
        Intrinsics.e(announcer, "announcer");
        Intrinsics.e(analyticsService, "analyticsService");
        Intrinsics.e(bundledResourceFetcher, "bundledResourceFetcher");
        Intrinsics.e(meditationConfigRepository, "meditationConfigRepository");
        Intrinsics.e(mmKeyValueRepository, "mmKeyValueRepository");
        Intrinsics.e(paymentManager, "paymentManager");
        Intrinsics.e(navigator, "navigator");
        Intrinsics.e(logger, "logger");
        Intrinsics.e(resourceProvider, "resourceProvider");
        Intrinsics.e(dispatcherProvider, "dispatcherProvider");

        this.mmViewStateCreator = mmViewStateCreator;
        this.musicPlayer = musicPlayer;
        this.loopingMusicPlayer = loopingMusicPlayer;
        this.mmDataManipulator = mmDataManipulator;
        this.systemUiHandler = systemUiHandler;
        this.deviceManager = deviceManager;
        this.announcer = announcer;
        this.analyticsService = analyticsService;
        this.bundledResourceFetcher = bundledResourceFetcher;
        this.meditationConfigRepository = meditationConfigRepository;
        this.mmKeyValueRepository = mmKeyValueRepository;
        this.paymentManager = paymentManager;
        this.navigator = navigator;
        // Mask 127 sets all seven bits, so every null and zero passed here is replaced by a field
        // default: a toolbar labelled Default Toolbar, empty layer lists, a default progress
        // panel, an empty title, colour 0 and speed 0.
        this.viewState = new ViewState(null, null, null, null, null, 0, 0.0F, 127);
        // Both listeners keep this presenter as owner and read its fields whenever a player
        // reports progress.
        this.musicCompletionListener = new PlayerFunction(1, this);
        this.playbackListener = new PlayerFunction(0, this);

        // Mask 24 is bits 8 and 16, so the copy keeps the default progress panel and empty title.
        // It takes the toolbar, both layer lists, the medium_black colour and a parallax speed of
        // 23.375 from the arguments.
        submitViewState(ViewState.copy(this.viewState,
                mmViewStateCreator.buildTitle(),
                mmViewStateCreator.buildMidLayers(),
                mmViewStateCreator.buildTopLayers(), null, null, resourceProvider.getColor(R.color.medium_black), 23.375F, 24));

    }

    @Override
    public void onStart() {
        // Without unlocked access the share sheet is shown and the method returns. None of the
        // rest runs: no route report, mute message, panel change, resume or interruption
        // silencing.
        if (!paymentManager.hasUnlockedAccess()) {
            this.navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.MEDITATION_GUIDED_PLAY_BUTTON);
            return;
        }

        // Reports the start with the current guided meditation and the cached MeditationConfig.
        // The cached value is cast, so a cached object of another type throws ClassCastException
        // here.
        analyticsService.navigate(new
                SelveRiaTypeRoute(mmKeyValueRepository.getCurrentGuidedMeditation(), (MeditationConfig) meditationConfigRepository.getCachedValue()));

        // A muted device does not block playback; it only adds the volume-off message.
        if (deviceManager.isMuted()) {
            announcer.showMessage(mmViewStateCreator.buildVolumeOffMessage());
        }
        systemUiHandler.cancel();

        MmProgressAndControlsViewState mmProgressAndControlsViewState =
                mmViewStateCreator
                        .showEndPanel(viewState.mmProgressAndControlsViewState);

        // Replaces only the progress-and-controls panel (mask 119, see copy).
        submitViewState(ViewState.copy(viewState, null, null, null,
                mmProgressAndControlsViewState, null, 0, 0.0F, 119));

        // Resumes the main player only and leaves the looping player as it is.
        musicPlayer.resume();

        // Uses the same isReady() gate as restoreInterruptionFilter() in releaseResources.
        if (mmDataManipulator.isReady()) {
            deviceManager.silenceInterruptions();
        }
    }

    @Override
    public void onStop() {
        // Progress is saved from musicPlayer.state before either player is stopped below.
        recordSessionProgress();

        MmProgressAndControlsViewState mmProgressAndControlsViewState =
                mmViewStateCreator
                        .showPausePanel(viewState.mmProgressAndControlsViewState);

        submitViewState(ViewState.copy(viewState, null, null, null,
                mmProgressAndControlsViewState, null, 0, 0.0F, 119));

        musicPlayer.stop();
        loopingMusicPlayer.stop();
        // Restores musicCompletionListener on the main player, which the body-scan path in
        // PlayerFunction may have cleared. The next line detaches playbackListener from the
        // looping player.
        musicPlayer.setListener(musicCompletionListener);
        loopingMusicPlayer.setListener(null);
        releaseResources();
    }

    @Override
    public void onFinished() {
        // Unlike onStop and onPause, this path also hides any message, then saves progress before
        // the players are touched.
        super.onFinished();

        announcer.hideMessage();
        recordSessionProgress();
        releaseResources();
        ((CountdownController) loopingMusicPlayer.ourCountdownTimer).reset();
        ((PlayerController) loopingMusicPlayer.musicPlayer).stop();
        // The main player is only paused here, while the looping player's countdown is reset and
        // its inner player stopped just above.
        musicPlayer.pause();
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // BackEvent is sent to analyticsService before the screen is rebuilt.
        analyticsService.handleEvent(BackEvent.INSTANCE);

        // Read once and then used for the panel counts, the title and the restarted session, so
        // all three refer to the same meditation type.
        GuidedMeditation.MeditationType guidedMeditationType = mmKeyValueRepository.getCurrentGuidedMeditation();

        // Mask 103 clears bits 8 and 16, so both the progress panel and the title are replaced and
        // everything else is kept. The panel is built from countAll and countCompleted, read
        // through the creator's own bundledResourceFetcher.
        submitViewState(ViewState.copy(viewState, null, null, null,
                mmViewStateCreator.buildTimerState(mmViewStateCreator.bundledResourceFetcher
                                .countAll(guidedMeditationType),
                        mmViewStateCreator.bundledResourceFetcher.countCompleted(guidedMeditationType)),
                bundledResourceFetcher.getTitle(guidedMeditationType), 0, 0.0F, 103));

        // Restarts the main session with the value countRecent returns for this type. Reattaching
        // musicCompletionListener afterwards lets progress updates reach the panel again.
        MeditationSession.startSession(musicPlayer, bundledResourceFetcher.countRecent(guidedMeditationType), null, null, 6);
        musicPlayer.setListener(musicCompletionListener);
    }

    @Override
    public void onPause() {
        MmProgressAndControlsViewState mmProgressAndControlsViewState =
                mmViewStateCreator
                        .showStartPanel(viewState.mmProgressAndControlsViewState);

        submitViewState(ViewState.copy(viewState, null, null, null,
                mmProgressAndControlsViewState, null, 0, 0.0F, 119));

        ((CountdownController) musicPlayer.ourCountdownTimer).pause();
        ((PlayerController) musicPlayer.musicPlayer).pause();
        // The main player's countdown and inner player are paused just above instead of calling
        // musicPlayer.stop() as onStop does. Unlike onStop, no progress is saved here; only the
        // looping player is stopped.
        loopingMusicPlayer.stop();
        musicPlayer.setListener(musicCompletionListener);
        loopingMusicPlayer.setListener(null);
        releaseResources();
    }

    @Override
    public void setViewState(BaseViewModel.ViewState state) {
        // A state of any other BaseViewModel.ViewState type fails this cast with
        // ClassCastException.
        ViewState viewState = (ViewState) state;
        Intrinsics.e(viewState, "<set-?>");
        this.viewState = viewState;
    }

    /**
     * Called from onStop, onPause and onFinished. It undoes what onStart sets up with cancel() and
     * silenceInterruptions().
     */
    public final void releaseResources() {
        // openDialog runs on every call, whatever isReady returns; only the interruption-filter
        // restore is gated.
        systemUiHandler.openDialog();
        if (mmDataManipulator.isReady()) {
            deviceManager.restoreInterruptionFilter();
        }
    }

    public final void recordSessionProgress() {
        // Saves the progress actually reached. elapsed is read from its value holder and converted
        // through Number.longValue, whereas PlayerFunction's completion paths pass duration for
        // both arguments.
        MusicPlayerProgress state = musicPlayer.state;
        MeditationProgressTracker.saveProgress(mmDataManipulator,
                state.duration, ((Number) state.elapsed.getValue())
                        .longValue(), null, mmKeyValueRepository.getCurrentGuidedMeditation(), 4);
    }

    /**
     * Seven immutable fields describe the whole screen. Any change means building a new instance,
     * usually through copy.
     */
    public static final class ViewState implements BaseViewModel.ViewState {
        public final OurToolbarViewState toolbarViewState;

        public final List<ParallaxLayerViewState> backgroundLayers;

        public final List<ParallaxLayerViewState> foregroundLayers;

        public final MmProgressAndControlsViewState mmProgressAndControlsViewState;

        public final String title;

        public final int titleTextColor;

        public final float formLayerParallaxSpeed;


        /**
         * Full constructor; each argument is stored as given.
         */
        public ViewState(OurToolbarViewState toolbarViewState,
                List<ParallaxLayerViewState> backgroundLayers,
                List<ParallaxLayerViewState> foregroundLayers,
                MmProgressAndControlsViewState mmProgressAndControlsViewState, String title,
                int titleTextColor,
                float formLayerParallaxSpeed) {
            Intrinsics.e(toolbarViewState, "toolbarViewState");
            Intrinsics.e(backgroundLayers, "backgroundLayers");
            Intrinsics.e(foregroundLayers, "foregroundLayers");
            Intrinsics.e(mmProgressAndControlsViewState, "mmProgressAndControlsViewState");
            Intrinsics.e(title, "title");

            this.toolbarViewState = toolbarViewState;
            this.backgroundLayers = backgroundLayers;
            this.foregroundLayers = foregroundLayers;
            this.mmProgressAndControlsViewState = mmProgressAndControlsViewState;
            this.title = title;
            this.titleTextColor = titleTextColor;
            this.formLayerParallaxSpeed = formLayerParallaxSpeed;
        }

        // Each set bit in mask selects the default value of the matching field.
        public ViewState(OurToolbarViewState toolbarViewState,
                List backgroundLayers,
                List foregroundLayers,
                MmProgressAndControlsViewState mmProgressAndControlsViewState, String title,
                int titleTextColor,
                float formLayerParallaxSpeed, int mask) {
            // For mask 127 every field falls back: the Default Toolbar label, EmptyList for both
            // layer lists, a progress panel built from zeros, an empty string and VISIBLE flags,
            // an empty title, colour 0 and speed 0.
            this((mask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0,
                            0, null) : toolbarViewState,
                    (mask & 2) != 0 ? EmptyList.INSTANCE : backgroundLayers,
                    (mask & 4) != 0 ? EmptyList.INSTANCE : foregroundLayers,
                    (mask & 8) != 0 ? new MmProgressAndControlsViewState(0, 0,
                            Visibility.VISIBLE, 0, Visibility.VISIBLE, 0, Visibility.VISIBLE, 0,
                            "", 0, 0.0F) : mmProgressAndControlsViewState,
                    (mask & 16) != 0 ? "" : title,
                    (mask & 32) != 0 ? 0 : titleTextColor,
                    (mask & 64) != 0 ? 0.0F : formLayerParallaxSpeed);
        }

        /**
         * Same as mask 127: every field takes its default.
         */
        public ViewState() {
            this(null, null, null, null, null, 0, 0.0F, 127);
        }

        // Each set bit in mask keeps the matching field of source.
        public static ViewState copy(ViewState source,
                OurToolbarViewState toolbarViewState, List
                        backgroundLayers, List foregroundLayers,
                MmProgressAndControlsViewState mmProgressAndControlsViewState,
                String title, int titleTextColor,
                float formLayerParallaxSpeed, int mask) {
            // Example: mask 119 keeps bits 1, 2, 4, 16, 32 and 64, so only the
            // mmProgressAndControlsViewState argument is used and the other arguments may be null
            // or 0.
            if ((mask & 1) != 0) {
                toolbarViewState = source.toolbarViewState;
            }

            if ((mask & 2) != 0) {
                backgroundLayers = source.backgroundLayers;
            }

            if ((mask & 4) != 0) {
                foregroundLayers = source.foregroundLayers;
            }

            if ((mask & 8) != 0) {
                mmProgressAndControlsViewState = source.mmProgressAndControlsViewState;
            }

            if ((mask & 16) != 0) {
                title = source.title;
            }

            if ((mask & 32) != 0) {
                titleTextColor = source.titleTextColor;
            }

            if ((mask & 64) != 0) {
                formLayerParallaxSpeed = source.formLayerParallaxSpeed;
            }

            // Always returns a new instance and leaves source unmodified.
            return new ViewState(toolbarViewState, backgroundLayers, foregroundLayers,
                    mmProgressAndControlsViewState, title, titleTextColor, formLayerParallaxSpeed);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof MeditationPlayerPresenter.ViewState)) {
                    return false;
                }

                MeditationPlayerPresenter.ViewState that = (MeditationPlayerPresenter.ViewState)other;
                // The float is compared with Float.compare, so two NaN speeds count as equal and
                // 0.0 differs from -0.0, matching floatToIntBits in hashCode.
                if (!Intrinsics.areEqual(this.toolbarViewState, that.toolbarViewState) || !Intrinsics.areEqual(this.backgroundLayers,
                        that.backgroundLayers) || !Intrinsics.areEqual(this.foregroundLayers, that.foregroundLayers) || !Intrinsics.areEqual(this.mmProgressAndControlsViewState,
                        that.mmProgressAndControlsViewState) || !Intrinsics.areEqual(this.title, that.title) || this.titleTextColor != that.titleTextColor || Float.compare(this.formLayerParallaxSpeed, that.formLayerParallaxSpeed) != 0) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            OurToolbarViewState toolbar = this.toolbarViewState;
            int toolbarHash;
            if (toolbar != null) {
                toolbarHash = toolbar.hashCode();
            } else {
                toolbarHash = 0;
            }

            int result = toolbarHash * 31;
            List layers = this.backgroundLayers;
            int fieldHash;
            if (layers != null) {
                fieldHash = layers.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 31;
            layers = this.foregroundLayers;
            if (layers != null) {
                fieldHash = layers.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 31;
            MmProgressAndControlsViewState progressState = this.mmProgressAndControlsViewState;
            if (progressState != null) {
                fieldHash = progressState.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 31;
            String titleValue = this.title;
            if (titleValue != null) {
                fieldHash = titleValue.hashCode();
            } else {
                fieldHash = 0;
            }

            // Uses floatToIntBits, which agrees with the Float.compare test in equals.
            return ((result + fieldHash) * 31 + this.titleTextColor) * 31 + Float
                    .floatToIntBits(this.formLayerParallaxSpeed);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ViewState(toolbarViewState=");
            builder.append(this.toolbarViewState);
            builder.append(", backgroundLayers=");
            builder.append(this.backgroundLayers);
            builder.append(", foregroundLayers=");
            builder.append(this.foregroundLayers);
            builder.append(", mmProgressAndControlsViewState=");
            builder.append(this.mmProgressAndControlsViewState);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", titleTextColor=");
            builder.append(this.titleTextColor);
            builder.append(", formLayerParallaxSpeed=");
            builder.append(this.formLayerParallaxSpeed);
            builder.append(")");
            return builder.toString();
        }
    }
}
