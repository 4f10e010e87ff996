package meditation.countdown;

import app.platform.EmptyMarker;
import app.platform.Placeholder;
import app.progress.MusicPlayerProgress;
import app.player.CountdownController;
import app.player.PlayerController;
import app.player.PlayerEventListener;

import callbacks.CountdownCallback;

import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.Player;

import app.util.AppUtilsKt;

import u.p.a.l;
import u.p.b.j;
import kotlin.jvm.functions.Function1;

/**
 * Couples a music track with a countdown. Countdown ticks are cached in state and pushed to the
 * listener if one is set.
 */
public final class MeditationSession {
	public Function1<? super MusicPlayerProgress, kotlin.Unit> listener;
	public final EmptyMarker musicPlayer;
	public final Placeholder ourCountdownTimer;
	public MusicPlayerProgress state;

	public MeditationSession(EmptyMarker musicPlayer, Placeholder ourCountdownTimer) {
		j.e(musicPlayer, "musicPlayer");
		j.e(ourCountdownTimer, "ourCountdownTimer");
		this.musicPlayer = musicPlayer;
		this.ourCountdownTimer = ourCountdownTimer;
		this.state = new MusicPlayerProgress(0L, 0L, 0.0F, false, false);
	}

	/**
	 * A new listener gets the current state at once rather than waiting for the next tick. Passing
	 * null only detaches.
	 */
	public final void setListener(Function1<? super MusicPlayerProgress, kotlin.Unit> listener) {
		this.listener = listener;
		if (listener != null) {
			listener.invoke(state);
		}
	}

	// defaults: bit 2 clears the duration, bit 4 uses seconds as time unit
	public static void startSession(MeditationSession session, int musicId, Long duration, TimeUnit timeUnit, int defaults) {
		if ((defaults & 2) != 0) {
			duration = null;
		}
		if ((defaults & 4) != 0) {
			timeUnit = TimeUnit.SECONDS;
		}
		j.e(timeUnit, "timeUnit");

		// Stopping first pauses any earlier countdown, so its ticks never mix with the new
		// session.
		session.stop();
		((app.player.PlayerController) session.musicPlayer).load(musicId, false);
		Placeholder countdownTimer;
		CountdownCallback onFinish;
		if (duration == null) {
			// without a duration the timer follows the track length once the player reports STATE_READY
			TimerStartCallback startCallback = new TimerStartCallback(session);
			PlayerController controller = (PlayerController) session.musicPlayer;
			// When the player is already ready the length is read now. Otherwise the callback
			// runs on a later player event.
			if (controller.player.getPlaybackState() == Player.STATE_READY) {
				startCallback.invoke(controller.player.getDuration());
			} else {
				controller.player.addListener(new PlayerEventListener(controller, startCallback));
			}
			countdownTimer = session.ourCountdownTimer;
			// Variant 0 is used for sessions that follow the track length, and variant 1 for fixed
			// durations.
			onFinish = new CountdownCallback(0, session);
		} else {
			((CountdownController) session.ourCountdownTimer).setDuration(duration, timeUnit, new TimerTickCallback(session));
			countdownTimer = session.ourCountdownTimer;
			onFinish = new CountdownCallback(1, session);
		}
		((CountdownController) countdownTimer).onFinish = onFinish;
	}

	/**
	 * The player and the countdown are always paused and resumed together, so they stay in step.
	 */
	public final void pause() {
		((PlayerController) musicPlayer).pause();
		((CountdownController) ourCountdownTimer).pause();
	}

	public final void resume() {
		((PlayerController) musicPlayer).play();
		((CountdownController) ourCountdownTimer).start();
	}

	/**
	 * The track goes back to its start, so the countdown goes back to its full length too.
	 */
	public final void stop() {
		((PlayerController) musicPlayer).stop();
		((CountdownController) ourCountdownTimer).reset();
	}
}
