/*
 * Resolves four colour values from StringResources, each on demand through a Lazy that wraps a
 * ColorLookup, which knows which colour resource to fetch. The PageIndicatorModel passed in is
 * only stored here, and HomeViewModel reads it from the public field.
 */
package app.home;

import app.platform.StringResources;
import app.ui.state.factory.PageIndicatorModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeColors {
    public final StringResources resourceProvider;
    public final PageIndicatorModel bottomNavigationVsBuilder;
    /**
     * These initialisers run before the constructor body assigns resourceProvider, so no lookup
     * may be invoked until construction finishes; each lookup reads resourceProvider only inside
     * invoke.
     */
    public final Lazy mainPurple = q.a.a.i0(new ColorLookup(2, this));
    public final Lazy mediumBlack = q.a.a.i0(new ColorLookup(0, this));
    public final Lazy black26 = q.a.a.i0(new ColorLookup(1, this));
    public final Lazy white100 = q.a.a.i0(new ColorLookup(3, this));

    public HomeColors(StringResources resourceProvider, PageIndicatorModel bottomNavigationVsBuilder) {
        Intrinsics.e(resourceProvider, "resourceProvider");
        Intrinsics.e(bottomNavigationVsBuilder, "bottomNavigationVsBuilder");
        this.resourceProvider = resourceProvider;
        this.bottomNavigationVsBuilder = bottomNavigationVsBuilder;
    }

    /**
     * Picks a colour by index: 0 is medium_black, 1 black_26a, 2 main_purple and 3 white_100a. The
     * owning HomeColors is held as Object and cast on each call.
     */
    final static class ColorLookup extends Lambda implements Function0 {
        private final int index;
        private final Object homeColors;

        @Override
        public final Object invoke() {
            int colorIndex = this.index;
            if (colorIndex == 0) {
                return ((HomeColors) this.homeColors).resourceProvider.getColor(boundless.pelnemex.R.color.medium_black);
            } else if (colorIndex == 1) {
                return ((HomeColors) this.homeColors).resourceProvider.getColor(boundless.pelnemex.R.color.black_26a);
            } else if (colorIndex == 2) {
                return ((HomeColors) this.homeColors).resourceProvider.getColor(boundless.pelnemex.R.color.main_purple);
            } else if (colorIndex == 3) {
                return ((HomeColors) this.homeColors).resourceProvider.getColor(boundless.pelnemex.R.color.white_100a);
            } else {
                // Any other index throws NullPointerException; the fields above use only 0 to 3.
                throw null;
            }
        }

        ColorLookup(int index, Object homeColors) {
            // Arity 0, matching the no-argument Function0.
            super(0);
            this.index = index;
            this.homeColors = homeColors;
        }
    }
}
