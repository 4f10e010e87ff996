/*
 * Argument that holds two independent booleans, enabled and visible, both final after
 * construction.
 */
package app.action;

public final class TwoFlagsArgument extends Argument {
    public final boolean enabled;
    public final boolean visible;

    public TwoFlagsArgument(boolean enabled, boolean visible) {
        super();
        this.enabled = enabled;
        this.visible = visible;
    }
}
