/*
 * Route that carries one HomeOrigin value, passed to the constructor and kept final.
 */
package app.action;

public final class HomeOriginRoute extends Route {
    public final HomeOrigin origin;

    public HomeOriginRoute(HomeOrigin origin) {
        super();
        this.origin = origin;
    }

    /**
     * The enum has eleven constants, so ordinals run from HOME_CLOUD at 0 to NOTIFICATION at 10.
     */
    public enum HomeOrigin {
        HOME_CLOUD,
        TRAINING,
        RESEARCH,
        EXAMPLE_BUTTON,
        EXAMPLE_MESSAGE,
        RANDOM_BUTTON,
        RANDOM_NO_DATA_MESSAGE,
        HOME_CALENDAR,
        CLOUDS_CALENDAR,
        WORKOUT_MENU_SHORTCUT,
        NOTIFICATION
    }
}
