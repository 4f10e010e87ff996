/*
 * Route with no data, reached through its shared INSTANCE constant.
 */
package app.action;

public final class ExampleRoute extends Route {
    public static final ExampleRoute INSTANCE = new ExampleRoute();
}
