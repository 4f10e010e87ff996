/*
 * Holds the immutable state of the meditation progress ring and its pause, play and stop controls.
 * That state is two ring colours, each button's visibility and colour, the remaining-time text
 * with its colour, and the progress value. copy$default derives a new instance from an existing
 * one, keeping the fields whose mask bits are set. equals and hashCode compare all eleven fields
 * by value, so equal states can stand in for one another.
 */
package app.meditation.player.ui;

import app.ui.Visibility;

import u.p.b.j;

public final class MmProgressAndControlsViewState {

    public final int progressPrimaryColor;

    public final int progressSecondaryColor;

    public final Visibility pauseButtonVisibility;

    public final int pauseButtonColor;

    public final Visibility playButtonVisibility;

    public final int playButtonColor;

    public final Visibility stopButtonVisibility;

    public final int stopButtonColor;

    /**
     * Text shown as the remaining time; the default state built by MeditationViewState uses an
     * empty string.
     */
    public final String timeRemaining;

    public final int timeRemainingTextColor;

    /**
     * Fractional progress value. equals compares it with Float.compare, and hashCode uses its raw
     * bits.
     */
    public final float progress;

    // Each set bit of mask keeps the current value of the matching field.
    public static MmProgressAndControlsViewState copy$default(MmProgressAndControlsViewState state, int progressPrimaryColor, int progressSecondaryColor, Visibility pauseButtonVisibility, int pauseButtonColor, Visibility playButtonVisibility, int playButtonColor, Visibility stopButtonVisibility, int stopButtonColor, String timeRemaining, int timeRemainingTextColor, float progress, int mask) {
        // Bits run 1, 2, 4 up to 1024 in field order, eleven in all. For example, mask 2047 copies
        // every field, and 2046 keeps all but progressPrimaryColor, which takes the argument.
        if ((mask & 1) != 0)
            progressPrimaryColor = state.progressPrimaryColor;

        if ((mask & 2) != 0)
            progressSecondaryColor = state.progressSecondaryColor;

        if ((mask & 4) != 0)
            pauseButtonVisibility = state.pauseButtonVisibility;

        if ((mask & 8) != 0)
            pauseButtonColor = state.pauseButtonColor;

        if ((mask & 16) != 0)
            playButtonVisibility = state.playButtonVisibility;

        if ((mask & 32) != 0)
            playButtonColor = state.playButtonColor;

        if ((mask & 64) != 0)
            stopButtonVisibility = state.stopButtonVisibility;

        if ((mask & 128) != 0)
            stopButtonColor = state.stopButtonColor;

        if ((mask & 256) != 0)
            timeRemaining = state.timeRemaining;

        if ((mask & 512) != 0)
            timeRemainingTextColor = state.timeRemainingTextColor;

        if ((mask & 1024) != 0)
            progress = state.progress;

        // These checks run after merging, so kept fields are checked with their current values
        // rather than the placeholders passed in.
        j.e(pauseButtonVisibility, "pauseButtonVisibility");
        j.e(playButtonVisibility, "playButtonVisibility");
        j.e(stopButtonVisibility, "stopButtonVisibility");
        j.e(timeRemaining, "timeRemaining");
        return new MmProgressAndControlsViewState(progressPrimaryColor, progressSecondaryColor, pauseButtonVisibility, pauseButtonColor, playButtonVisibility, playButtonColor, stopButtonVisibility, stopButtonColor, timeRemaining, timeRemainingTextColor, progress);
    }

    public String toString() {
        return "MmProgressAndControlsViewState(progressPrimaryColor=" + this.progressPrimaryColor + ", progressSecondaryColor=" + this.progressSecondaryColor + ", pauseButtonVisibility=" + this.pauseButtonVisibility + ", pauseButtonColor=" + this.pauseButtonColor + ", playButtonVisibility=" + this.playButtonVisibility + ", playButtonColor=" + this.playButtonColor + ", stopButtonVisibility=" + this.stopButtonVisibility + ", stopButtonColor=" + this.stopButtonColor + ", timeRemaining=" + this.timeRemaining + ", timeRemainingTextColor=" + this.timeRemainingTextColor + ", progress=" + this.progress + ")";
    }

    /**
     * Combines the fields in field order using factor 31, with null references counting 0 and the
     * float counted by its bits, so states that are equal under equals hash alike.
     */
    public int hashCode() {
        int primaryColor = this.progressPrimaryColor;
        int secondaryColor = this.progressSecondaryColor;
        Visibility visibility = this.pauseButtonVisibility;
        int timeRemainingHash = 0;
        int pauseHash;
        int playHash;
        int stopHash;
        String remaining;
        if (visibility != null)
            pauseHash = visibility.hashCode();
        else
            pauseHash = 0;

        visibility = this.playButtonVisibility;
        if (visibility != null)
            playHash = visibility.hashCode();
        else
            playHash = 0;

        visibility = this.stopButtonVisibility;
        if (visibility != null)
            stopHash = visibility.hashCode();
        else
            stopHash = 0;

        remaining = this.timeRemaining;
        if (remaining != null)
            timeRemainingHash = remaining.hashCode();

        return (((((((((primaryColor * 31 + secondaryColor) * 31 + pauseHash) * 31 + this.pauseButtonColor) * 31 + playHash) * 31 + this.playButtonColor) * 31 + stopHash) * 31 + this.stopButtonColor) * 31 + timeRemainingHash) * 31 + this.timeRemainingTextColor) * 31 + Float.floatToIntBits(this.progress);
    }

    /**
     * Nested checks in field order, where any mismatch falls through to false. Progress uses
     * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MmProgressAndControlsViewState) {
                MmProgressAndControlsViewState that = (MmProgressAndControlsViewState) other;
                if (this.progressPrimaryColor == that.progressPrimaryColor)
                    if (this.progressSecondaryColor == that.progressSecondaryColor) {
                        if (!j.a(this.pauseButtonVisibility, that.pauseButtonVisibility))
                            return false;

                        if (this.pauseButtonColor == that.pauseButtonColor) {
                            if (!j.a(this.playButtonVisibility, that.playButtonVisibility))
                                return false;

                            if (this.playButtonColor == that.playButtonColor) {
                                if (!j.a(this.stopButtonVisibility, that.stopButtonVisibility))
                                    return false;

                                if (this.stopButtonColor == that.stopButtonColor) {
                                    if (j.a(this.timeRemaining, that.timeRemaining)) {
                                        if (this.timeRemainingTextColor == that.timeRemainingTextColor && Float.compare(this.progress, that.progress) == 0)
                                            return true;
                                    }
                                }
                            }
                        }
                    }
            }

            return false;
        }

        return true;
    }

    /**
     * The only constructor, so every instance, copies included, passes through these checks.
     */
    public MmProgressAndControlsViewState(int progressPrimaryColor, int progressSecondaryColor, Visibility pauseButtonVisibility, int pauseButtonColor, Visibility playButtonVisibility, int playButtonColor, Visibility stopButtonVisibility, int stopButtonColor, String timeRemaining, int timeRemainingTextColor, float progress) {
        j.e(pauseButtonVisibility, "pauseButtonVisibility");
        j.e(playButtonVisibility, "playButtonVisibility");
        j.e(stopButtonVisibility, "stopButtonVisibility");
        j.e(timeRemaining, "timeRemaining");
        this.progressPrimaryColor = progressPrimaryColor;
        this.progressSecondaryColor = progressSecondaryColor;
        this.pauseButtonVisibility = pauseButtonVisibility;
        this.pauseButtonColor = pauseButtonColor;
        this.playButtonVisibility = playButtonVisibility;
        this.playButtonColor = playButtonColor;
        this.stopButtonVisibility = stopButtonVisibility;
        this.stopButtonColor = stopButtonColor;
        this.timeRemaining = timeRemaining;
        this.timeRemainingTextColor = timeRemainingTextColor;
        this.progress = progress;
    }
}
