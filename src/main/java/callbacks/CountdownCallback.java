/*
 * A zero-argument function, built with a kind and a session, that runs when that session's
 * countdown ends; it reads and replaces the session's state and may invoke the session's listener.
 */
package callbacks;

import app.player.PlayerController;
import app.progress.MusicPlayerProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import meditation.countdown.MeditationSession;

/**
 * A session's onFinish: the countdown has run out, so the session reports a completed progress.
 * Kind 0 follows the track length (the track has ended by itself); kind 1 is a fixed duration, so
 * the track is stopped first. A last tick under a second has already reported the end (see
 * toMusicPlayerProgress), and then it is not reported twice.
 */
public final class CountdownCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final MeditationSession session;

    public CountdownCallback(int kind, MeditationSession session) {
        super(0);
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 1 leaves the player alone.
        if (kind == 1) {
            ((PlayerController) session.musicPlayer).stop();
        }
        if (!session.state.complete) {
            // The new state keeps the old duration and is stored before the listener runs, so a
            // listener that reads session.state sees the finish.
            MusicPlayerProgress progress = session.state = new MusicPlayerProgress(session.state.duration, 0L, 1.0F, true, false);
            Function1<? super MusicPlayerProgress, Unit> listener = session.listener;
            // With no listener set, the state is still updated.
            if (listener != null) {
                listener.invoke(progress);
            }
        }
        // The finished session goes back to its start, so playing it again plays it in full.
        session.stop();
        return Unit.INSTANCE;
    }
}
