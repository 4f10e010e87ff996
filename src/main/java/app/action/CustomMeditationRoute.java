/*
 * Route that bundles a CustomMeditation.Config with a MeditationConfig. Both fields are final and
 * are stored exactly as passed, with no null checks.
 */
package app.action;

import meditation.CustomMeditation;
import meditation.MeditationConfig;

public final class CustomMeditationRoute extends Route {
    public final CustomMeditation.Config customConfig;
    public final MeditationConfig meditationConfig;

    public CustomMeditationRoute(
            CustomMeditation.Config customConfig,
            MeditationConfig meditationConfig) {
        super();
        this.customConfig = customConfig;
        this.meditationConfig = meditationConfig;
    }
}
