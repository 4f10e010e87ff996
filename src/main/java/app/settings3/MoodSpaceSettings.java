/*
 * Holds two display flags, for background animations and rotation parallax; equals, hashCode and
 * toString all use both.
 */
package app.settings3;


public final class MoodSpaceSettings {

    public final boolean backgroundAnimationsIsEnabled;
    public final boolean rotationParallaxIsEnabled;

    public MoodSpaceSettings(boolean backgroundAnimationsIsEnabled,
                             boolean rotationParallaxIsEnabled) {

        this.backgroundAnimationsIsEnabled = backgroundAnimationsIsEnabled;
        this.rotationParallaxIsEnabled = rotationParallaxIsEnabled;
    }

    public boolean equals(Object obj) {
        // Two instances are equal only when both flags match.
        return this == obj || ((obj instanceof MoodSpaceSettings) && this.backgroundAnimationsIsEnabled == ((MoodSpaceSettings) obj).backgroundAnimationsIsEnabled && this.rotationParallaxIsEnabled == ((MoodSpaceSettings) obj).rotationParallaxIsEnabled);
    }

    public int hashCode() {
        // The first flag times 31 plus the second, each counted as 1 or 0, so the four
        // combinations hash to 0, 1, 31 and 32 and never collide.
        return ((this.backgroundAnimationsIsEnabled ? 1 : 0) * 31) + (this.rotationParallaxIsEnabled ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MoodSpaceSettings(backgroundAnimationsIsEnabled=");
        builder.append(this.backgroundAnimationsIsEnabled);
        builder.append(", rotationParallaxIsEnabled=");
        return builder.append(this.rotationParallaxIsEnabled).append(")").toString();
    }
}
