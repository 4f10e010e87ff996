/*
 * Abstract, stateless base type that the route classes in this package extend.
 */
package app.action;

public abstract class Route {
    public Route() {
    }
}
