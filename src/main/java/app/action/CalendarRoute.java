/*
 * Route with no data, used through its shared INSTANCE constant.
 */
package app.action;

public final class CalendarRoute extends Route {
    public static final CalendarRoute INSTANCE = new CalendarRoute();
}
