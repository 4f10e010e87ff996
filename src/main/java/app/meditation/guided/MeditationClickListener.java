/*
 * A click listener that passes the sound of its CustomSoundItem to a PlayerView. The item and the
 * player are fixed when it is built, so each sound view needs its own listener.
 */
package app.meditation.guided;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import app.meditation.player.ui.CustomSoundItem;
import app.meditation.player.ui.PlayerView;

public final class MeditationClickListener implements View.OnClickListener {
    public final PlayerView callback;
    public final CustomSoundItem item;

    public MeditationClickListener(CustomSoundItem item, FlexboxLayout flexboxLayout, PlayerView playerView) {
        this.item = item;
        this.callback = playerView;
    }

    @Override
    public final void onClick(View view) {
        callback.onSoundSelected(item.sound);
    }
}
