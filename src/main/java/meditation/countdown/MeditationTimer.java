/*
 * Plays a track together with a countdown of a fixed length and mirrors each countdown tick into
 * state and the listener. A session always resets the player and timer first, then loads the track
 * with true, then starts the countdown with a tick callback that writes to this object.
 */
package meditation.countdown;

import app.platform.EmptyMarker;
import app.platform.Placeholder;
import app.progress.MusicPlayerProgress;
import app.progress.TimerProgress;
import app.player.CountdownController;
import app.player.PlayerController;

import java.util.concurrent.TimeUnit;

import app.util.AppUtilsKt;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeditationTimer {
	/**
	 * Optional. While it is null, ticks still update state.
	 */
	public Function1<? super MusicPlayerProgress, kotlin.Unit> listener;
	public final EmptyMarker musicPlayer;
	public final Placeholder ourCountdownTimer;
	/**
	 * Starts at an all-zero progress and is replaced on each countdown tick.
	 */
	public MusicPlayerProgress state;

	public MeditationTimer(EmptyMarker musicPlayer, Placeholder ourCountdownTimer) {
		j.e(musicPlayer, "musicPlayer");
		j.e(ourCountdownTimer, "ourCountdownTimer");
		this.musicPlayer = musicPlayer;
		this.ourCountdownTimer = ourCountdownTimer;
		this.state = new MusicPlayerProgress(0L, 0L, 0.0F, false, false);
	}

	public final void setListener(Function1<? super MusicPlayerProgress, kotlin.Unit> listener) {
		this.listener = listener;
		// A newly set listener receives the current state at once, so it does not need to wait for
		// the next tick.
		if (listener != null) {
			listener.invoke(state);
		}
	}

	// defaults: bit 4 uses milliseconds as time unit
	public static void startSession(MeditationTimer timer, int musicId, long duration, TimeUnit timeUnit, int defaults) {
		// For example, defaults 4 passes MILLISECONDS no matter which timeUnit was given, while
		// defaults 0 passes the given timeUnit unchanged.
		timer.startSession(musicId, duration, (defaults & 4) != 0 ? TimeUnit.MILLISECONDS : timeUnit);
	}

	public final void startSession(int musicId, long duration, TimeUnit timeUnit) {
		j.e(timeUnit, "timeUnit");

		// The previous track and countdown are reset before the new track is loaded, so the
		// earlier countdown does not carry over into this session.
		stop();
		((PlayerController) musicPlayer).load(musicId, true);
		Placeholder countdownTimer = ourCountdownTimer;
		// Works the same way as TimerTickCallback, but writes to this MeditationTimer instead of
		// to a MeditationSession.
		final class TickCallback extends k implements l {
			@Override
			public Object j(Object p1) {
				TimerProgress it = (TimerProgress) p1;
				j.e(it, "it");
				// state is assigned before the listener runs, so a listener that reads state sees
				// the same progress it was given.
				MusicPlayerProgress progress = MeditationTimer.this.state = AppUtilsKt.toMusicPlayerProgress(it);
				Function1<? super MusicPlayerProgress, kotlin.Unit> listener = MeditationTimer.this.listener;
				if (listener != null) {
					listener.invoke(progress);
				}
				return u.l.a;
			}

			TickCallback() {
				super(1);
			}
		}
		((CountdownController) countdownTimer).setDuration(duration, timeUnit, new TickCallback());
	}

	/**
	 * The countdown goes back to its full length, so a finished or stopped session starts again
	 * from the start, and a listener that stops on completion is not told of it again.
	 */
	public final void stop() {
		((PlayerController) musicPlayer).stop();
		((CountdownController) ourCountdownTimer).reset();
	}
}
