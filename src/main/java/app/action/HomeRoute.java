/*
 * Route with no data, used through its shared INSTANCE constant.
 */
package app.action;

public final class HomeRoute extends Route {
    public static final HomeRoute INSTANCE = new HomeRoute();
}
