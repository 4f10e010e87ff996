/*
 * Two progress listeners in one class. invoke casts its argument to MusicPlayerProgress and,
 * depending on kind, acts on the owning MeditationPlayerPresenter: it reads that presenter's
 * repositories and viewState and submits new view states. Kind 0 only saves a completed session.
 * Kind 1 redraws the progress panel on every update. At completion it reports a route and saves
 * full progress, then either hands over to the looping player for the body-scan type or shows the
 * pause panel.
 */
package app.meditation.player.ui;

import app.action.MeditationTypeRoute;
import app.player.CountdownController;
import app.player.PlayerController;
import app.progress.MusicPlayerProgress;
import meditation.CustomMeditation;
import meditation.GuidedMeditation;
import meditation.MeditationConfig;
import meditation.countdown.MeditationProgressTracker;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Kind 0 listens to the looping player, kind 1 to the main music player.
public final class PlayerFunction extends Lambda implements Function1 {
    /**
     * 0 or 1; any other value makes invoke throw.
     */
    public final int kind;

    /**
     * Kept as Object and cast to MeditationPlayerPresenter on each use, so any other owner fails
     * with ClassCastException when invoke runs.
     */
    public final Object owner;

    public PlayerFunction(int kind, Object owner) {
        // Arity 1, matching the single progress argument of Function1.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MeditationPlayerPresenter presenter;
        MmProgressAndControlsViewState progressState;
        switch (kind) {
            case 0:
                MusicPlayerProgress loopProgress = (MusicPlayerProgress)value;
                Intrinsics.e(loopProgress, "it");
                if (loopProgress.complete) {
                    presenter = (MeditationPlayerPresenter)owner;
                    // A completed loop is saved with duration passed as both total and elapsed, so
                    // it counts as fully done.
                    MeditationProgressTracker.saveProgress(presenter.mmDataManipulator, loopProgress.duration, loopProgress.duration, null, presenter.mmKeyValueRepository.getCurrentGuidedMeditation(), 4);
                }
                break;
            case 1:
                MusicPlayerProgress progress = (MusicPlayerProgress)value;
                Intrinsics.e(progress, "it");
                presenter = (MeditationPlayerPresenter)this.owner;
                // Runs on every update, before the completion check, so the last progress is drawn
                // before the completion branch may replace the panel again.
                progressState = ((MeditationPlayerPresenter)owner).mmViewStateCreator.updateProgress(((MeditationPlayerPresenter)owner).viewState.mmProgressAndControlsViewState, progress);
                presenter.submitViewState(MeditationPlayerPresenter.ViewState.copy(((MeditationPlayerPresenter)owner).viewState, null, null, null, progressState, null, 0, 0.0F, 119));
                if (progress.complete) {
                    presenter = (MeditationPlayerPresenter)this.owner;
                    presenter.analyticsService.navigate(new MeditationTypeRoute(presenter.mmKeyValueRepository.getCurrentGuidedMeditation(), (MeditationConfig) ((MeditationPlayerPresenter)owner).meditationConfigRepository.getCachedValue()));
                    presenter = (MeditationPlayerPresenter)this.owner;
                    MeditationProgressTracker.saveProgress(presenter.mmDataManipulator, progress.duration, progress.duration, null, presenter.mmKeyValueRepository.getCurrentGuidedMeditation(), 4);
                    // Only MIND_WANDERING_BODY_SCAN continues into the looping player; every other
                    // type ends at the pause panel.
                    if (((MeditationPlayerPresenter)owner).mmKeyValueRepository.getCurrentGuidedMeditation() == GuidedMeditation.MeditationType.MIND_WANDERING_BODY_SCAN) {
                        presenter = (MeditationPlayerPresenter)this.owner;
                        // The main listener is cleared before the looping session starts, so
                        // main-player updates stop reaching kind 1. onStop and onPause put
                        // musicCompletionListener back.
                        presenter.musicPlayer.setListener((Function1)null);
                        // The looping session runs for 30 minutes with the value countBySource
                        // returns for BREAKING_WAVES.
                        presenter.loopingMusicPlayer.startSession(presenter.bundledResourceFetcher.countBySource(CustomMeditation.Sound.BREAKING_WAVES), 30L, TimeUnit.MINUTES);
                        presenter.loopingMusicPlayer.setListener(presenter.playbackListener);
                        ((CountdownController) presenter.loopingMusicPlayer.ourCountdownTimer).start();
                        ((PlayerController) presenter.loopingMusicPlayer.musicPlayer).play();
                    } else {
                        presenter = (MeditationPlayerPresenter)this.owner;
                        progressState = presenter.mmViewStateCreator.showPausePanel(presenter.viewState.mmProgressAndControlsViewState);
                        presenter = (MeditationPlayerPresenter)this.owner;
                        presenter.submitViewState(MeditationPlayerPresenter.ViewState.copy(presenter.viewState, null, null, null, progressState, null, 0, 0.0F, 119));
                    }
                }
                break;
            default:
                // throw null raises NullPointerException, so an unknown kind fails on its first
                // call.
                throw null;
        }

        return unit;
    }
}
