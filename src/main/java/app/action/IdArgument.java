/*
 * Argument that holds one long id, fixed once the object is built.
 */
package app.action;

public final class IdArgument extends Argument {
    public final long id;

    public IdArgument(long id) {
        super();
        this.id = id;
    }
}
