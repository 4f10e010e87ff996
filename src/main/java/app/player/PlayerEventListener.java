package app.player;

import com.google.android.exoplayer2.Player;

/**
 * Calls callback with the player's duration when onPlayerStateChanged reports STATE_READY, and then
 * removes this listener from the player. Every other event keeps the interface's default.
 */
public final class PlayerEventListener implements Player.EventListener {
    public final PlayerController player;
    public final u.p.a.l callback;

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if(playbackState == Player.STATE_READY){
            callback.invoke(this.player.player.getDuration());
            this.player.player.removeListener(this);
        }
    }

    public PlayerEventListener( PlayerController player,  u.p.a.l callback) {
        this.player = player;
        this.callback = callback;
    }
}
