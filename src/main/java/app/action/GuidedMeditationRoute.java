/*
 * Route with the same two fields as CustomMeditationRoute, a CustomMeditation.Config and a
 * MeditationConfig. Both are final and stored exactly as passed.
 */
package app.action;

import meditation.CustomMeditation;
import meditation.MeditationConfig;

public final class GuidedMeditationRoute extends Route {
    public final CustomMeditation.Config customConfig;
    public final MeditationConfig meditationConfig;

    public GuidedMeditationRoute(
            CustomMeditation.Config customConfig,
            MeditationConfig meditationConfig) {
        super();
        this.customConfig = customConfig;
        this.meditationConfig = meditationConfig;
    }
}
