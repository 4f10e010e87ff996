/*
 * Turns meditation settings into lowercase text labels: sounds and meditation types by enum
 * ordinal, and a boolean as "enabled" or "disabled".
 */
package app.analytics.tracking.labels;

import meditation.CustomMeditation;
import meditation.GuidedMeditation;

public final class Labels {
    public final String soundName(CustomMeditation.Sound sound) {
        // The switch is on ordinal, so reordering the Sound constants changes the labels. Ordinal
        // 4 gives "rain", any ordinal above 6 throws, and a null sound fails at the ordinal call.
        switch (sound.ordinal()) {
            case 0:
                return "stream";
            case 1:
                return "forest";
            case 2:
                return "waves";
            case 3:
                return "fire";
            case 4:
                return "rain";
            case 5:
                return "wind";
            case 6:
                return "silence";
            default:
                throw new u.e();
        }
    }

    public final String meditationName(GuidedMeditation.MeditationType type) {
        String str;
        // Ordinals 0 to 3 map to labels; for example, ordinal 1 gives "body scan". Any other
        // ordinal throws before the return.
        switch (type.ordinal()) {
            case 0:
                str = "raisin";
                break;
            case 1:
                str = "body scan";
                break;
            case 2:
                str = "focused body scan";
                break;
            case 3:
                str = "mind wandering";
                break;
            default:
                throw new u.e();
        }

        return str;
    }

    public final String toggleName(boolean enabled) {
        return enabled ? "enabled" : "disabled";
    }
}
