/*
 * Argument that carries one int count, stored as given and final.
 */
package app.action;

public final class CountArgument extends Argument {
    public final int count;

    public CountArgument(int count) {
        super();
        this.count = count;
    }
}
