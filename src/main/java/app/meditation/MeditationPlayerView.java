/*
 * Display callbacks for a meditation player: playback states, the mute flag and the current guided
 * meditation type.
 */
package app.meditation;

import meditation.GuidedMeditation;

public interface MeditationPlayerView {
    void showClosed();
    void showPlaying();
    void showLoading2();
    void showMuted(boolean isMuted);
    void showTrack(GuidedMeditation.MeditationType meditationType);
    void showFinished();
    void showPaused();
}
