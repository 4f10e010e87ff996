/*
 * Route with no data, used through its shared INSTANCE constant.
 */
package app.action;

public final class SettingsRoute extends Route {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
}
