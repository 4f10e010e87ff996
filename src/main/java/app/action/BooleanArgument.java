/*
 * Argument that wraps one boolean, assigned once at construction and final afterwards.
 */
package app.action;

public final class BooleanArgument extends Argument {
    public final boolean enabled;

    public BooleanArgument(boolean enabled) {
        super();
        this.enabled = enabled;
    }
}
