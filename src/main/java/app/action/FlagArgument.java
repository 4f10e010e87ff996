/*
 * Argument that holds one boolean flag, set at construction and then final.
 */
package app.action;

public final class FlagArgument extends Argument {
    public final boolean enabled;

    public FlagArgument(boolean enabled) {
        super();
        this.enabled = enabled;
    }
}
