/*
 * Builds toolbar view states from a title, background and foreground colors, optional left and
 * right icons, and a right-icon tint. Every path ends in build, which checks the title and creates
 * the state. createWithNavDrawer puts the navigation drawer icon on the left, while
 * createWithBackIcon and createWithRandom put the back icon there. The static helpers take an int
 * mask that replaces chosen arguments with null or with the foreground color; the icons come from
 * u.d_2 fields that the constructor builds from ToolbarIconSupplier.
 */
package app.ui.state.factory;

import app.ui.state.OurToolbarViewState;
import u.p.b.j;

/**
 * Factory for creating only [OurToolbarViewState].
 */
public final class ToolbarStateFactory {

    public final u.d_2 backIcon;

    public final u.d_2 navDrawerIcon;

    public final u.d_2 settingsIcon;

    public final u.d_2 randomIcon;

    public final OurToolbarViewState createWithNavDrawer(String title, int backgroundColor, int foregroundColor, Integer rightIcon, Integer rightIconTint) {
        j.e(title, "title");
        // The navigation drawer icon, unboxed from its u.d_2 field, becomes the left icon, while
        // the right icon and tint pass through unchanged.
        return build(title, backgroundColor, foregroundColor, ((Number) this.navDrawerIcon.getValue()).intValue(), rightIcon, rightIconTint);
    }

    /**
     * Bit 8 of mask drops rightIcon, and bit 16 sets the right icon tint to foregroundColor.
     */
    public static OurToolbarViewState defaultCreateWithNavDrawer(ToolbarStateFactory factory, String title, int backgroundColor, int foregroundColor, Integer rightIcon, Integer rightIconTint, int mask) {
        // For example, mask 24 hands createWithNavDrawer a null right icon and a tint equal to
        // foregroundColor.
        int rightIconFlag = mask & 8;
        return factory.createWithNavDrawer(title, backgroundColor, foregroundColor, rightIconFlag != 0 ? null : rightIcon, (mask & 16) != 0 ? Integer.valueOf(foregroundColor) : rightIconTint);
    }

    public final OurToolbarViewState createWithRandom(String title, int backgroundColor, int foregroundColor) {
        j.e(title, "title");
        // The random icon becomes the right icon, beside the back icon on the left.
        return createWithBackIcon(title, backgroundColor, foregroundColor, ((Number) this.randomIcon.getValue()).intValue());
    }

    public static OurToolbarViewState defaultCreateWithBackIconHelper(ToolbarStateFactory factory, String title, int backgroundColor, int foregroundColor, Integer rightIcon, int mask) {
        int rightIconFlag = mask & 8;
        // Bit 8 drops rightIcon, leaving only the back icon. This helper has no tint bit, because
        // createWithBackIcon always sets the tint itself.
        return factory.createWithBackIcon(title, backgroundColor, foregroundColor, rightIconFlag != 0 ? null : rightIcon);
    }

    public static OurToolbarViewState defaultBuildHelper(ToolbarStateFactory factory, String title, int backgroundColor, int foregroundColor, Integer leftIcon, Integer rightIcon, Integer rightIconTint, int mask) {
        // Bits 8 and 16 drop the left and right icons, and bit 32 replaces the tint with
        // foregroundColor.
        return factory.build(title, backgroundColor, foregroundColor,
                (mask & 8) != 0 ? null : leftIcon,
                (mask & 16) != 0 ? null : rightIcon,
                (mask & 32) != 0 ? Integer.valueOf(foregroundColor) : rightIconTint);
    }

    public final OurToolbarViewState createWithBackIcon(String title, int backgroundColor, int foregroundColor, Integer rightIcon) {
        j.e(title, "title");
        // Mask 32 overrides the null tint with foregroundColor, so any right icon, including the
        // random icon, is tinted with foregroundColor.
        return defaultBuildHelper(this, title, backgroundColor, foregroundColor, getBackIcon(), rightIcon, null, 32);
    }

    public final OurToolbarViewState build(String title, int backgroundColor, int foregroundColor, Integer leftIcon, Integer rightIcon, Integer rightIconTint) {
        j.e(title, "title");
        // The state constructor takes the icons before the colors, and foregroundColor before
        // backgroundColor, so the arguments are reordered here.
        return new OurToolbarViewState(title, leftIcon, rightIcon, foregroundColor, backgroundColor, rightIconTint);
    }

    public final int getBackIcon() {
        // The u.d_2 value is an Object produced by the supplier, so it is unboxed through Number.
        return ((Number) this.backIcon.getValue()).intValue();
    }

    public ToolbarStateFactory() {
        // Each field gets its icon from the matching shared supplier, so the order of these
        // assignments does not matter.
        backIcon = q.a.a.i0(ToolbarIconSupplier.backIconSupplier);
        navDrawerIcon = q.a.a.i0(ToolbarIconSupplier.navDrawerIconSupplier);
        settingsIcon = q.a.a.i0(ToolbarIconSupplier.settingsIconSupplier);
        randomIcon = q.a.a.i0(ToolbarIconSupplier.randomIconSupplier);
    }
}
