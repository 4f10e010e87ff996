/*
 * Route with no data, reached through its shared INSTANCE constant.
 */
package app.action;

public final class DayPlannerRoute extends Route {
    public static final DayPlannerRoute INSTANCE = new DayPlannerRoute();
}
