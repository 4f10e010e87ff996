/*
 * Route that carries which of the three CloudStep values applies, fixed at construction and not
 * changed afterwards.
 */
package app.action;

public final class CloudStepRoute extends Route {
    public final CloudStep step;

    public CloudStepRoute(CloudStep step) {
        super();
        this.step = step;
    }

    public enum CloudStep {
        CLOUD_ONE,
        CLOUD_TWO,
        CLOUD_THREE
    }
}
