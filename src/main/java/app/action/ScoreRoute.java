/*
 * Route with an enabled flag and a boxed Integer score, which may be null.
 */
package app.action;

public final class ScoreRoute extends Route {
    public final boolean enabled;
    public final Integer score;

    public ScoreRoute(boolean enabled, Integer score) {
        super();
        this.enabled = enabled;
        this.score = score;
    }
}
