/*
 * Route carrying a SelveRiaOrigin, either THREE_CLOUDS or THOUGHT_DIARY, which is fixed once the
 * route is constructed.
 */
package app.action;

public final class SelveRiaOriginRoute extends Route {
    public final SelveRiaOrigin origin;

    public SelveRiaOriginRoute(SelveRiaOrigin origin) {
        super();
        this.origin = origin;
    }

    public enum SelveRiaOrigin {
        THREE_CLOUDS,
        THOUGHT_DIARY
    }
}
