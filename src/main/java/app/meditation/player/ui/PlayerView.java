/*
 * Callbacks for a chosen CustomMeditation.Sound and a changed title.
 */
package app.meditation.player.ui;

import meditation.CustomMeditation;

public interface PlayerView {
    void onSoundSelected(CustomMeditation.Sound sound);

    void onTitleChanged(String title);
}
