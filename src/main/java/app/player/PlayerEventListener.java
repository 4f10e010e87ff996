package app.player;

import p.e.a.b.a1;
import p.e.a.b.b1;
import p.e.a.b.h0;
import p.e.a.b.m1;
import p.e.a.b.q0;
import p.e.a.b.x1.k0;
import p.e.a.b.z0;

/**
 * Calls callback with player.player.n() when g reports state 3. g removes this listener from c_3
 * on every call, whatever the state, so later events reach it only if it is added again. Every
 * other event is forwarded to a1 unchanged.
 */
public final class PlayerEventListener implements b1.a {
    public final PlayerController player;
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public void g(boolean playWhenReady, int playbackState) {
        if(playbackState == 3){
            callback.j(this.player.player.n());
        }
        this.player.player.c_3.y(this);
    }

    public PlayerEventListener( PlayerController player,  kotlin.jvm.functions.Function1 callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void P(boolean isLoading) {
        a1.a(this, isLoading);
    }

    @Override
    public void o(int playbackState) {
        a1.m(this, playbackState);
    }

    @Override
    public void V(boolean playWhenReady) {
        a1.c(this, playWhenReady);
    }

    @Override
    public void f(int repeatMode) {
        a1.i(this, repeatMode);
    }

    @Override
    public void F(boolean shuffleModeEnabled, int reason) {
        a1.f(this, shuffleModeEnabled, reason);
    }

    @Override
    public void h(boolean isPlaying) {
        a1.d(this, isPlaying);
    }

    @Override
    public void s(boolean loadingNewPlaylist) {
        a1.b(this, loadingNewPlaylist);
    }

    @Override
    public void E(int reason) {
        a1.h(this, reason);
    }

    @Override
    public void i(int reason) {
        a1.l(this, reason);
    }

    @Override
    public void c() {
        a1.n(this);
    }

    @Override
    public void I(k0 trackGroups, p.e.a.b.z1.k trackSelections) {
        a1.q(this, trackGroups, trackSelections);
    }

    @Override
    public void M(z0 timeline) {
        a1.g(this, timeline);
    }

    @Override
    public void p(h0 playbackParameters) {
        a1.j(this, playbackParameters);
    }

    @Override
    public void t(q0 mediaItem, int mediaItemIndex) {
        a1.e(this, mediaItem, mediaItemIndex);
    }

    @Override
    public void n(m1 timeline, Object manifest, int reason) {
        a1.p(this, timeline, manifest, reason);
    }

    @Override
    public void z(m1 timeline, int manifest) {
        a1.o(this, timeline, manifest);
    }
}
