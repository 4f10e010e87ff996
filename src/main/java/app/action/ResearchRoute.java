/*
 * Route with no data, reached through its shared INSTANCE constant.
 */
package app.action;

public final class ResearchRoute extends Route {
    public static final ResearchRoute INSTANCE = new ResearchRoute();
}
