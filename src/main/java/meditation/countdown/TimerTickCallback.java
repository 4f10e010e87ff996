/*
 * Turns each countdown TimerProgress into a MusicPlayerProgress for a MeditationSession. It stores
 * the result as the session's state and then passes it to the session's listener if one is set.
 */
package meditation.countdown;

import app.progress.MusicPlayerProgress;
import app.progress.TimerProgress;

import app.util.AppUtilsKt;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTickCallback extends k implements l {
	public final MeditationSession session;

	@Override
	public Object j(Object p1) {
		TimerProgress it = (TimerProgress) p1;
		j.e(it, "it");
		// state is assigned before the listener runs, so a listener that reads session.state sees
		// the same progress it was given.
		MusicPlayerProgress progress = session.state = AppUtilsKt.toMusicPlayerProgress(it);
		Function1<? super MusicPlayerProgress, kotlin.Unit> listener = session.listener;
		// Without a listener, the tick only updates state, and a later setListener call replays
		// that state to the new listener.
		if (listener != null) {
			listener.invoke(progress);
		}
		return u.l.a;
	}

	public TimerTickCallback(MeditationSession session) {
		super(1);
		this.session = session;
	}
}
