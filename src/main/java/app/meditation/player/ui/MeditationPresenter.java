/*
 * Drives the custom meditation player screen by holding an immutable MeditationViewState,
 * rebuilding parts of it through MeditationViewStateCreator and submitting each new copy. It
 * steers three players: a looping track paired with a countdown, a short sound taster and a gong.
 * onCreated prepares the looping session for the cached sound and duration and attaches
 * sessionTimerListener. onStart starts playback and silences interruptions, onPause and onStop
 * pause or stop it, and onFinished releases the player. Sound and duration changes are written
 * back to the custom config and re-prepare the looping session. Progress is saved by recordSession
 * on stop and finish, and by the listener when the timer completes.
 */
package app.meditation.player.ui;

import app.content.data.PersistedObjectRepository;
import app.content.data.PrimarySettingsStore;
import app.core.provider.PaymentManager;
import meditation.countdown.MeditationProgressTracker;
import meditation.countdown.MeditationSession;
import meditation.countdown.MeditationTimer;
import app.contract.DataSource;
import app.action.CustomMeditationRoute;
import app.action.GuidedMeditationRoute;
import app.action.SubmitEvent;
import app.action.Presenter;
import app.action.WorkoutOriginRoute;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.PlaybackController;
import meditation.CustomMeditation;
import meditation.MeditationConfig;
import meditation.CustomMeditation.Config;
import meditation.CustomMeditation.Sound;
import app.progress.MusicPlayerProgress;
import app.ui.Visibility;
import app.player.CountdownController;
import app.player.PlayerController;
import app.viewmodel.BaseViewModel;
import ui.contract.DialogController;
import ui.contract.MessagePresenter;
import ui.contract.MoodSpaceView;
import app.meditation.MeditationViewStateCreator;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.util.AppUtilsKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

import u.p.a.l;
import u.p.b.j;
import kotlin.jvm.functions.Function1;

public final class MeditationPresenter extends BaseViewModel implements PlayerPresenter, PlayerView {

    /**
     * Replaced as a whole through setViewState. Every update is built as a copy$default of this
     * field, so it is always the base that the next change starts from.
     */
    public MeditationViewState viewState;

    public final MoodSpaceView navigator;

    public final MeditationProgressTracker mmDataManipulator;

    /**
     * Runs the main track and the countdown together. Its state supplies duration, elapsed and
     * isPlaying, and its musicPlayer and ourCountdownTimer are cast to PlayerController and
     * CountdownController wherever they are driven.
     */
    public final MeditationTimer loopingMusicPlayer;

    /**
     * Plays the gong. It is prepared in onCreated and resumed at start and on completion, each
     * time only when the cached MeditationConfig has isGongEnabled set.
     */
    public final MeditationSession gongMusicPlayer;

    /**
     * Plays a short preview of a newly chosen sound while the main session is not playing. It is
     * stopped on start and on pause, and paused on finish.
     */
    public final MeditationSession clipTasterMusicPlayer;

    public final MeditationViewStateCreator mmViewStateCreator;

    public final DataSource bundledResourceFetcher;

    public final PersistedObjectRepository meditationConfigRepository;

    /**
     * The presenter reads the current custom Config (sound and duration) from here through
     * getCachedValue. Writes go through mmDataManipulator.customConfigRepository instead.
     */
    public final PrimarySettingsStore customMeditationConfigRepository;

    public final Presenter analyticsService;

    public final PaymentManager paymentManager;

    public final PlaybackController deviceManager;

    public final MessagePresenter announcer;

    public final DialogController systemUiHandler;

    /**
     * Receives each MusicPlayerProgress from loopingMusicPlayer once onCreated registers it. It
     * updates the progress panel and, once complete is set, ends the session.
     */
    public final Function1<MusicPlayerProgress, kotlin.Unit> sessionTimerListener;

    /**
     * Saves the looping player's current duration and elapsed time together with the cached sound.
     * For example, a 600000 ms session stopped at 120000 ms records 120000 of 600000. Both
     * callers, onStop and onFinished, invoke it before stopping or releasing the player, so it
     * reads the position as it stood at that moment.
     */
    public final void recordSession() {
        MusicPlayerProgress state = loopingMusicPlayer.state;
        MeditationProgressTracker.saveProgress(mmDataManipulator, state.duration, ((Number) state.elapsed.getValue()).longValue(), ((Config) customMeditationConfigRepository.getCachedValue()).sound, null, 8);
    }

    /**
     * Stores the chosen sound in the tracker's custom config, rebuilds the chooser panel and
     * updates playback. Mask 47 keeps every field except mmCustomChooserViewState, so only the
     * chooser changes on screen.
     */
    @Override
    public void onSoundSelected(Sound sound) {
        j.e(sound, "sound");
        MeditationProgressTracker tracker = mmDataManipulator;
        Config updatedConfig = Config.copy((Config) tracker.customConfigRepository.getCachedValue(), sound, 0L, 2);
        tracker.customConfigRepository.update(updatedConfig);
        CustomChooserViewState chooserState = mmViewStateCreator.buildDefaultStatistics();
        submitViewState(MeditationViewState.copy$default(viewState, null, null, null, null, chooserState, 0.0f, 47));
        MeditationTimer timer = loopingMusicPlayer;
        // While the session plays, the looping track is swapped; otherwise the sound is previewed briefly.
        if (timer.state.isPlaying) {
            // Loads the new sound's resource into the same player without restarting the
            // countdown. play is reissued afterwards only while the state still reports playing.
            int soundRes = bundledResourceFetcher.countBySource(sound);
            ((PlayerController) timer.musicPlayer).load(soundRes, false);
            if (timer.state.isPlaying)
                ((PlayerController) timer.musicPlayer).play();
        } else {
            int soundRes = bundledResourceFetcher.countBySource(sound);
            // Plays a taster of the sound with length 5, then re-prepares the looping session with
            // the new sound and the cached duration, so a later onStart plays the new choice.
            MeditationSession.startSession(clipTasterMusicPlayer, soundRes, 5L, null, 4);
            clipTasterMusicPlayer.resume();
            MeditationTimer.startSession(loopingMusicPlayer, soundRes, ((Config) customMeditationConfigRepository.getCachedValue()).duration, null, 4);
        }
    }

    /**
     * Pauses the music and the countdown, while the gong and the taster are stopped outright. Mask
     * 55 replaces only the progress panel, here with the start controls, and restoreSystemUi then
     * reverses onStart's system changes.
     */
    @Override
    public void onPause() {
        gongMusicPlayer.stop();
        clipTasterMusicPlayer.stop();
        MmProgressAndControlsViewState startPanel = mmViewStateCreator.showStartPanel(viewState.mmProgressAndControlsViewState);
        submitViewState(MeditationViewState.copy$default(viewState, null, null, null, startPanel, null, 0f, 55));
        MeditationTimer timer = loopingMusicPlayer;
        ((PlayerController) timer.musicPlayer).pause();
        ((CountdownController) timer.ourCountdownTimer).pause();
        restoreSystemUi();
    }

    /**
     * Treats the text as a whole number of minutes for a new session length. It always calls
     * onStop first, which also records progress. Blank text or a value of zero or less ends there;
     * a value above the limit shows a max-duration message; otherwise the duration is stored and
     * the looping session is re-prepared.
     */
    @Override
    public void onTitleChanged(String minutes) {
        j.e(minutes, "minutes");
        onStop();
        if (!kotlin.text.StringsKt.isBlank(minutes) && Long.parseLong(minutes) > 0L)
            if (Long.parseLong(minutes) > TimeUnit.MILLISECONDS.toMinutes(CustomMeditation.defaultDuration)) {
                MeditationViewStateCreator creator = mmViewStateCreator;
                announcer.showMessage(new MessagePresenter.ViewState(creator.resourceProvider.getString(boundless.pelnemex.R.string.mm_max_duration_reached),
                        creator.getLightTextColor(), creator.getCoralColor()));
            } else {
                TimeUnit unit = TimeUnit.MINUTES;
                MeditationProgressTracker tracker = mmDataManipulator;
                // Stores the length in milliseconds, so for example "10" becomes 600000 ms.
                Config updatedConfig = Config.copy((Config) tracker.customConfigRepository.getCachedValue(), null, unit.toMillis(Long.parseLong(minutes)), 1);
                tracker.customConfigRepository.update(updatedConfig);
                // Sound and duration are read back from customMeditationConfigRepository, not
                // taken from the config object just written.
                int soundRes = bundledResourceFetcher.countBySource(((Config) customMeditationConfigRepository.getCachedValue()).sound);
                long duration = ((Config) customMeditationConfigRepository.getCachedValue()).duration;
                MeditationTimer.startSession(loopingMusicPlayer, soundRes, duration, null, 4);
                CustomChooserViewState chooserState = mmViewStateCreator.buildDefaultStatistics();
                submitViewState(MeditationViewState.copy$default(viewState, null, null, null, null, chooserState, 0f, 47));
            }
    }

    /**
     * Undoes what onStart changes. It turns Do Not Disturb off under the same isReady
     * check that turned it on, so keep the two checks in step or the mode can stay on.
     */
    public final void restoreSystemUi() {
        // Runs from onPause, onStop and onFinished, so each of those paths reverses what onStart
        // set up.
        systemUiHandler.openDialog();
        if (mmDataManipulator.isReady())
            deviceManager.restoreInterruptionFilter();
    }

    /**
     * The cast is unchecked, so passing any ViewState other than a MeditationViewState raises
     * ClassCastException.
     */
    @Override
    public void setViewState(BaseViewModel.ViewState viewState) {
        this.viewState = ((MeditationViewState) viewState);
    }

    /**
     * Immutable value holding everything the player screen renders. Equality covers all six
     * fields, so two instances built from equal parts compare equal.
     */
    public static final class MeditationViewState implements BaseViewModel.ViewState {

        public final OurToolbarViewState toolbarViewState;

        public final List<ParallaxLayerViewState> backgroundLayers;

        public final List<ParallaxLayerViewState> foregroundLayers;

        public final MmProgressAndControlsViewState mmProgressAndControlsViewState;

        public final CustomChooserViewState mmCustomChooserViewState;

        /**
         * Parallax speed for the form layer. The presenter constructor seeds it with 23.375, and
         * the default is 0.
         */
        public final float formLayerParallaxSpeed;

        // Each set bit of mask keeps the current value of the matching field.
        public static MeditationViewState copy$default(MeditationViewState state, OurToolbarViewState toolbarViewState, List backgroundLayers, List foregroundLayers, MmProgressAndControlsViewState mmProgressAndControlsViewState, CustomChooserViewState mmCustomChooserViewState, float formLayerParallaxSpeed, int mask) {
            // Bit values follow field order: 1 toolbar, 2 background, 4 foreground, 8 progress
            // panel, 16 chooser, 32 speed. Mask 55 sets every bit except 8, so only the progress
            // panel is replaced; mask 47 replaces only the chooser.
            if ((mask & 1) != 0)
                toolbarViewState = state.toolbarViewState;

            if ((mask & 2) != 0)
                backgroundLayers = state.backgroundLayers;

            if ((mask & 4) != 0)
                foregroundLayers = state.foregroundLayers;

            if ((mask & 8) != 0)
                mmProgressAndControlsViewState = state.mmProgressAndControlsViewState;

            if ((mask & 16) != 0)
                mmCustomChooserViewState = state.mmCustomChooserViewState;

            if ((mask & 32) != 0)
                formLayerParallaxSpeed = state.formLayerParallaxSpeed;

            // These checks run after the merge, so they see the kept current values in place of
            // the placeholders passed for masked fields.
            j.e(toolbarViewState, "toolbarViewState");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            j.e(mmProgressAndControlsViewState, "mmProgressAndControlsViewState");
            j.e(mmCustomChooserViewState, "mmCustomChooserViewState");
            return new MeditationViewState(toolbarViewState, backgroundLayers, foregroundLayers, mmProgressAndControlsViewState, mmCustomChooserViewState, formLayerParallaxSpeed);
        }

        public String toString() {
            return "ViewState(toolbarViewState=" + this.toolbarViewState + ", backgroundLayers=" + this.backgroundLayers + ", foregroundLayers=" + this.foregroundLayers + ", mmProgressAndControlsViewState=" + this.mmProgressAndControlsViewState + ", mmCustomChooserViewState=" + this.mmCustomChooserViewState + ", formLayerParallaxSpeed=" + this.formLayerParallaxSpeed + ")";
        }

        /**
         * Builds the all-defaults state: mask 63 sets every bit, so each field takes its default
         * from the masked constructor.
         */
        public MeditationViewState() {
            this(null, null, null, null, null, 0f, 63);
        }

        /**
         * Combines the field hashes in field order using factor 31. Null references contribute 0
         * and the float contributes its raw bits, which keeps it consistent with the Float.compare
         * test in equals.
         */
        public int hashCode() {
            OurToolbarViewState toolbarViewState = this.toolbarViewState;
            int progressHash = 0;
            int toolbarHash;
            if (toolbarViewState != null)
                toolbarHash = toolbarViewState.hashCode();
            else
                toolbarHash = 0;

            List layers = this.backgroundLayers;
            int backgroundHash;
            if (layers != null)
                backgroundHash = layers.hashCode();
            else
                backgroundHash = 0;

            layers = this.foregroundLayers;
            int foregroundHash;
            MmProgressAndControlsViewState progressState;
            CustomChooserViewState chooserState;
            if (layers != null)
                foregroundHash = layers.hashCode();
            else
                foregroundHash = 0;

            progressState = this.mmProgressAndControlsViewState;
            if (progressState != null)
                progressHash = progressState.hashCode();

            chooserState = this.mmCustomChooserViewState;
            return (((foregroundHash + (toolbarHash * 31 + backgroundHash) * 31) * 31 + progressHash) * 31 + (chooserState != null ? chooserState.hashCode() : 0)) * 31 + Float.floatToIntBits(this.formLayerParallaxSpeed);
        }

        /**
         * Compares the fields one by one in declaration order. The float uses Float.compare, so
         * NaN equals NaN and 0.0 differs from -0.0, matching floatToIntBits in hashCode.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MeditationViewState) {
                    MeditationViewState that = (MeditationViewState) other;
                    if (!j.a(this.toolbarViewState, that.toolbarViewState))
                        return false;

                    if (!j.a(this.backgroundLayers, that.backgroundLayers))
                        return false;

                    if (!j.a(this.foregroundLayers, that.foregroundLayers))
                        return false;

                    if (!j.a(this.mmProgressAndControlsViewState, that.mmProgressAndControlsViewState))
                        return false;

                    if (!j.a(this.mmCustomChooserViewState, that.mmCustomChooserViewState))
                        return false;

                    if (Float.compare(this.formLayerParallaxSpeed, that.formLayerParallaxSpeed) == 0)
                        return true;
                }

                return false;
            }

            return true;
        }

        public MeditationViewState(OurToolbarViewState toolbarViewState, List<ParallaxLayerViewState> backgroundLayers, List<ParallaxLayerViewState> foregroundLayers, MmProgressAndControlsViewState mmProgressAndControlsViewState, CustomChooserViewState mmCustomChooserViewState, float formLayerParallaxSpeed) {
            j.e(toolbarViewState, "toolbarViewState");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            j.e(mmProgressAndControlsViewState, "mmProgressAndControlsViewState");
            j.e(mmCustomChooserViewState, "mmCustomChooserViewState");
            this.toolbarViewState = toolbarViewState;
            this.backgroundLayers = backgroundLayers;
            this.foregroundLayers = foregroundLayers;
            this.mmProgressAndControlsViewState = mmProgressAndControlsViewState;
            this.mmCustomChooserViewState = mmCustomChooserViewState;
            this.formLayerParallaxSpeed = formLayerParallaxSpeed;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public MeditationViewState(OurToolbarViewState toolbarViewState, List backgroundLayers, List foregroundLayers, MmProgressAndControlsViewState mmProgressAndControlsViewState, CustomChooserViewState mmCustomChooserViewState, float formLayerParallaxSpeed, int mask) {
            // Defaults are a toolbar titled Default Toolbar and a progress panel with zero
            // colours, all three buttons VISIBLE and empty time text. The chooser gets true, two
            // empty strings and zero ints, and the speed is 0.
            this((mask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState,
                    (mask & 2) != 0 ? (List) u.m.f.g : backgroundLayers,
                    (mask & 4) != 0 ? (List) u.m.f.g : foregroundLayers,
                    (mask & 8) != 0 ? new MmProgressAndControlsViewState(0, 0, Visibility.VISIBLE, 0, Visibility.VISIBLE, 0, Visibility.VISIBLE, 0, "", 0, 0.0F) : mmProgressAndControlsViewState,
                    (mask & 16) != 0 ? new CustomChooserViewState(true, "", "", (List) u.m.f.g, 0, 0, 0) : mmCustomChooserViewState,
                    (mask & 32) != 0 ? 0.0F : formLayerParallaxSpeed);
        }
    }

    /**
     * Stores its collaborators, starts from the default state, defines the timer listener and then
     * fills in the title and layer state. The listener is only registered later, in onCreated.
     * Mask 24 keeps only the progress and chooser defaults, so the toolbar, both layer lists and
     * the 23.375 speed all replace theirs.
     */
    public MeditationPresenter(MeditationViewStateCreator mmViewStateCreator, MeditationTimer loopingMusicPlayer, MeditationSession clipTasterMusicPlayer, MeditationSession gongMusicPlayer, MeditationProgressTracker mmDataManipulator, DataSource bundledResourceFetcher, DialogController systemUiHandler, PlaybackController deviceManager, MessagePresenter announcer, Presenter analyticsService, PersistedObjectRepository meditationConfigRepository, PrimarySettingsStore customMeditationConfigRepository, PaymentManager paymentManager, MoodSpaceView navigator, AppLogger logger, AppDispatchers dispatcherProvider) {
        super(dispatcherProvider, logger);
        this.mmViewStateCreator = mmViewStateCreator;
        this.loopingMusicPlayer = loopingMusicPlayer;
        this.clipTasterMusicPlayer = clipTasterMusicPlayer;
        this.gongMusicPlayer = gongMusicPlayer;
        this.mmDataManipulator = mmDataManipulator;
        this.bundledResourceFetcher = bundledResourceFetcher;
        this.systemUiHandler = systemUiHandler;
        this.deviceManager = deviceManager;
        this.announcer = announcer;
        this.analyticsService = analyticsService;
        this.meditationConfigRepository = meditationConfigRepository;
        this.customMeditationConfigRepository = customMeditationConfigRepository;
        this.paymentManager = paymentManager;
        this.navigator = navigator;
        viewState = new MeditationViewState();
        sessionTimerListener = sessionTimer -> {
            // On every update the progress panel is rebuilt from the current panel and the new
            // timer values.
            MmProgressAndControlsViewState progressState = mmViewStateCreator.updateProgress(this.viewState.mmProgressAndControlsViewState, sessionTimer);
            submitViewState(MeditationViewState.copy$default(this.viewState, null, null, null, progressState, null, 0f, 55));
            // On completion it shows the pause panel, sends a CustomMeditationRoute, stops the
            // loop and rings the gong if enabled. It then saves progress with elapsed set to the
            // full duration, so a finished session records all of its length whatever the last
            // update reported.
            if (sessionTimer.complete) {
                MmProgressAndControlsViewState pausePanel = mmViewStateCreator.showPausePanel(this.viewState.mmProgressAndControlsViewState);
                submitViewState(MeditationViewState.copy$default(this.viewState, null, null, null, pausePanel, null, 0f, 55));
                analyticsService.navigate(new CustomMeditationRoute((Config) customMeditationConfigRepository.getCachedValue(), (MeditationConfig) meditationConfigRepository.getCachedValue()));
                loopingMusicPlayer.stop();
                if (((MeditationConfig) meditationConfigRepository.getCachedValue()).isGongEnabled)
                    gongMusicPlayer.resume();
                MeditationProgressTracker.saveProgress(mmDataManipulator, sessionTimer.duration, sessionTimer.duration, ((Config) customMeditationConfigRepository.getCachedValue()).sound, null, 8);
            }
            return u.l.a;
        };
        submitViewState(MeditationViewState.copy$default(viewState, mmViewStateCreator.buildTitle(), mmViewStateCreator.buildMidLayers(), mmViewStateCreator.buildTopLayers(), null, null, 23.375F, 24));
    }

    /**
     * Without unlocked access it only opens the share sheet with the custom play-button origin,
     * and nothing plays. Otherwise it warns when the device is muted, rings the gong if enabled,
     * stops the taster and rebuilds the chooser and the end panel. It then starts the music and
     * the countdown together, and silences interruptions when the tracker is ready.
     */
    @Override
    public void onStart() {
        if (!paymentManager.hasUnlockedAccess()) {
            navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.MEDITATION_CUSTOM_PLAY_BUTTON);
        } else {
            analyticsService.navigate(new GuidedMeditationRoute((Config) customMeditationConfigRepository.getCachedValue(), (MeditationConfig) meditationConfigRepository.getCachedValue()));
            if (deviceManager.isMuted())
                announcer.showMessage(mmViewStateCreator.buildVolumeOffMessage());
            systemUiHandler.cancel();
            if (((MeditationConfig) meditationConfigRepository.getCachedValue()).isGongEnabled)
                gongMusicPlayer.resume();
            clipTasterMusicPlayer.stop();
            systemUiHandler.closeDialog();
            // Mask 47 changes only the chooser; the next submit, with mask 55, changes only the
            // progress panel.
            submitViewState(MeditationViewState.copy$default(viewState, null, null, null, null, mmViewStateCreator.buildStatistics(true), 0f, 47));
            MmProgressAndControlsViewState endPanel = mmViewStateCreator.showEndPanel(viewState.mmProgressAndControlsViewState);
            submitViewState(MeditationViewState.copy$default(viewState, null, null, null, endPanel, null, 0f, 55));
            MeditationTimer timer = loopingMusicPlayer;
            ((PlayerController) timer.musicPlayer).play();
            ((CountdownController) timer.ourCountdownTimer).start();
            if (mmDataManipulator.isReady())
                deviceManager.silenceInterruptions();
        }
    }

    /**
     * Records progress first, while the loop still holds its position. It then stops the gong and
     * the loop, shows the pause panel and restores system state. onTitleChanged also runs this
     * before applying a new duration.
     */
    @Override
    public void onStop() {
        recordSession();
        gongMusicPlayer.stop();
        MmProgressAndControlsViewState pausePanel = mmViewStateCreator.showPausePanel(viewState.mmProgressAndControlsViewState);
        submitViewState(MeditationViewState.copy$default(viewState, null, null, null, pausePanel, null, 0f, 55));
        loopingMusicPlayer.stop();
        restoreSystemUi();
    }

    /**
     * Mask 39 replaces both the progress panel (timer state in coral and white46) and the chooser,
     * after which the loop is prepared for the cached sound and duration. The listener is attached
     * after startSession. The gong is prepared with mm_gong only if it is enabled at this point.
     */
    @Override
    public void onCreated() {
        super.onCreated();
        analyticsService.handleEvent(SubmitEvent.INSTANCE);
        MeditationViewStateCreator creator = this.mmViewStateCreator;
        MmProgressAndControlsViewState progressState = creator.buildTimerState(creator.getCoralColor(), creator.getWhite46Color());
        submitViewState(MeditationViewState.copy$default(viewState, null, null, null, progressState, this.mmViewStateCreator.buildDefaultStatistics(), 0f, 39));
        int soundRes = bundledResourceFetcher.countBySource(((Config) customMeditationConfigRepository.getCachedValue()).sound);
        MeditationTimer.startSession(loopingMusicPlayer, soundRes, ((Config) customMeditationConfigRepository.getCachedValue()).duration, null, 4);
        loopingMusicPlayer.setListener(sessionTimerListener);
        if (((MeditationConfig) meditationConfigRepository.getCachedValue()).isGongEnabled)
            MeditationSession.startSession(gongMusicPlayer, boundless.pelnemex.R.raw.mm_gong, null, null, 6);
    }

    /**
     * Hides any message, records progress and restores system state. It then releases the loop
     * player and resets its countdown; the taster and the gong are paused rather than stopped.
     */
    @Override
    public void onFinished() {
        super.onFinished();
        announcer.hideMessage();
        recordSession();
        restoreSystemUi();
        MeditationTimer timer = loopingMusicPlayer;
        ((PlayerController) timer.musicPlayer).release();
        ((CountdownController) timer.ourCountdownTimer).reset();
        clipTasterMusicPlayer.pause();
        gongMusicPlayer.pause();
        systemUiHandler.closeDialog();
    }
}
