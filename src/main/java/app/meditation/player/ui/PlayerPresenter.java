/*
 * Lifecycle calls of the player screen; MeditationPlayerPresenter implements all three.
 */
package app.meditation.player.ui;

public interface PlayerPresenter {
    void onStart();
    void onStop();
    void onPause();
}
