/*
 * Route that carries an int row and column pair, stored with no range checks.
 */
package app.action;

public final class IndexPairRoute extends Route {
    public final int row;
    public final int column;

    public IndexPairRoute(int row, int column) {
        super();
        this.row = row;
        this.column = column;
    }
}
