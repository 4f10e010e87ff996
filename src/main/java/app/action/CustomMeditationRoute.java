package app.action;

import meditation.CustomMeditation.CustomMeditationConfig;
import meditation.MeditationConfig;

/**
 * Carries both configs to its destination. The fields are final, so changing either needs a new
 * route.
 */
public final class CustomMeditationRoute extends Route {
    public final CustomMeditationConfig customConfig;
    public final MeditationConfig meditationConfig;

    public CustomMeditationRoute(
            CustomMeditationConfig customConfig,
            MeditationConfig meditationConfig) {
        super();
        this.customConfig = customConfig;
        this.meditationConfig = meditationConfig;
    }
}
