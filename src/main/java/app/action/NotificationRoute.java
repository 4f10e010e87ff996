/*
 * Route with no fields, used through its shared INSTANCE constant.
 */
package app.action;

public final class NotificationRoute extends Route {
    public static final NotificationRoute INSTANCE = new NotificationRoute();
}
