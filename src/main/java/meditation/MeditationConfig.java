/*
 * Stores two independent boolean session options as an immutable value; equality and hashing cover
 * both flags, giving four distinct hash values.
 */
package meditation;

public final class MeditationConfig {
    public final boolean canDisableInterruptions;
    public final boolean isGongEnabled;

    public enum ConfigOption {
        INTERRUPTIONS,
        GONG
    }

    public MeditationConfig(boolean canDisableInterruptions, boolean isGongEnabled) {
        this.canDisableInterruptions = canDisableInterruptions;
        this.isGongEnabled = isGongEnabled;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MeditationConfig) && this.canDisableInterruptions == ((MeditationConfig) obj).canDisableInterruptions && this.isGongEnabled == ((MeditationConfig) obj).isGongEnabled;
        }
        return true;
    }

    public int hashCode() {
        boolean interruptions = this.canDisableInterruptions;
        int gongHash = 1;
        int interruptionsHash = interruptions ? 1 : 0;
        // The interruptions flag contributes 0 or 31 and the gong flag adds 0 or 1, so the four
        // combinations hash to 0, 1, 31 and 32.
        int result = interruptionsHash * 31;
        boolean gong = this.isGongEnabled;
        // gongHash starts at 1 and is lowered to 0 only when the gong is off.
        if (!gong) {
            gongHash = gong ? 1 : 0;
        }
        return result + gongHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MeditationConfig(canDisableInterruptions=");
        builder.append(this.canDisableInterruptions);
        builder.append(", isGongEnabled=");
        builder.append(this.isGongEnabled);
        builder.append(")");
        return builder.toString();
    }
}
