/*
 * Route that pairs a GuidedMeditation.MeditationType with a MeditationConfig. Both fields are
 * final and assigned exactly as the constructor receives them.
 */
package app.action;

import meditation.GuidedMeditation.MeditationType;
import meditation.MeditationConfig;

public final class MeditationTypeRoute extends Route {
    public final MeditationType type;
    public final MeditationConfig meditationConfig;

    public MeditationTypeRoute(MeditationType type, MeditationConfig meditationConfig) {
        super();
        this.type = type;
        this.meditationConfig = meditationConfig;
    }
}
