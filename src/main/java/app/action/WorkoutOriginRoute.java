/*
 * Route that carries one WorkoutOrigin value, fixed at construction.
 */
package app.action;

public final class WorkoutOriginRoute extends Route {
    public final WorkoutOrigin origin;

    public WorkoutOriginRoute(WorkoutOrigin origin) {
        super();
        this.origin = origin;
    }

    /**
     * The enum has twelve constants, grouped by prefix: WORKOUT_MENU, then three THOUGHT_DIARY_
     * values, five MEDITATION_ values and three DAY_PLANNER_ values.
     */
    public enum WorkoutOrigin {
        WORKOUT_MENU,
        THOUGHT_DIARY_HOME,
        THOUGHT_DIARY_WORKOUT,
        THOUGHT_DIARY_EXAMPLES,
        MEDITATION_HOME,
        MEDITATION_CUSTOM,
        MEDITATION_CUSTOM_PLAY_BUTTON,
        MEDITATION_GUIDED,
        MEDITATION_GUIDED_PLAY_BUTTON,
        DAY_PLANNER_HOME,
        DAY_PLANNER_WORKOUT,
        DAY_PLANNER_EXAMPLES
    }
}
