/*
 * Route with no data, reached through its shared INSTANCE constant.
 */
package app.action;

public final class WorkoutMenuRoute extends Route {
    public static final WorkoutMenuRoute INSTANCE = new WorkoutMenuRoute();
}
