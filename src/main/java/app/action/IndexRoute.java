/*
 * Route that holds one int index, with no bounds checked at construction.
 */
package app.action;

public final class IndexRoute extends Route {
    public final int index;

    public IndexRoute(int index) {
        super();
        this.index = index;
    }
}
