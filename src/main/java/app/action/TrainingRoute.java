/*
 * Route with no fields, used through its shared INSTANCE constant.
 */
package app.action;

public final class TrainingRoute extends Route {
    public static final TrainingRoute INSTANCE = new TrainingRoute();
}
