/*
 * Abstract base, with no state, that the argument value classes in this package extend.
 */
package app.action;

public abstract class Argument {
    public Argument() {
    }
}
