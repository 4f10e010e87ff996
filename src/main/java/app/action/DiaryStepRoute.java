/*
 * Route naming one DiaryStep. The enum declares nine steps, so ordinals run from 0 for TITLE to 8
 * for DISTRESS_TWO.
 */
package app.action;

public final class DiaryStepRoute extends Route {
    public final DiaryStep step;

    public DiaryStepRoute(DiaryStep step) {
        super();
        this.step = step;
    }

    public enum DiaryStep {
        TITLE,
        SITUATION,
        AUTOMATIC_THOUGHTS,
        EMOTIONS,
        DISTRESS_ONE,
        COGNITIVE_DISTORTIONS,
        ALTERNATIVE_THOUGHTS,
        OUTCOME,
        DISTRESS_TWO
    }
}
