/*
 * Argument that holds one selected int index, unchecked and fixed at construction.
 */
package app.action;

public final class SelectedIndexArgument extends Argument {
    public final int index;

    public SelectedIndexArgument(int index) {
        super();
        this.index = index;
    }
}
