/*
 * Starts a MeditationSession's countdown once the length of its track is known. The value it
 * receives becomes the countdown length, and TimerTickCallback reports each tick of that
 * countdown.
 */
package meditation.countdown;

import app.player.CountdownController;

import java.util.concurrent.TimeUnit;

import u.p.a.l;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerStartCallback extends k implements l {
	public final MeditationSession session;

	@Override
	public Object j(Object p1) {
		// The value is in milliseconds, because MeditationSession passes the ExoPlayer
		// getDuration() result, either directly or from a later player event.
		long millisLeft = ((Number) p1).longValue();
		((CountdownController) session.ourCountdownTimer).setDuration(millisLeft, TimeUnit.MILLISECONDS, new TimerTickCallback(session));
		return u.l.a;
	}

	public TimerStartCallback(MeditationSession session) {
		super(1);
		this.session = session;
	}
}
