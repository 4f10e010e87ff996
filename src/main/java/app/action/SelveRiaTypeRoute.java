/*
 * Route with the same shape as MeditationTypeRoute: a MeditationType plus a MeditationConfig, both
 * final and stored as passed.
 */
package app.action;

import meditation.GuidedMeditation.MeditationType;
import meditation.MeditationConfig;

public final class SelveRiaTypeRoute extends Route {
    public final MeditationType type;
    public final MeditationConfig meditationConfig;

    public SelveRiaTypeRoute(MeditationType type, MeditationConfig meditationConfig) {
        super();
        this.type = type;
        this.meditationConfig = meditationConfig;
    }
}
