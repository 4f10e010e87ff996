/*
 * Holds the factories, the string source and the color holders that WhatsNewViewModel reads
 * directly to build its screen; it has no building methods of its own. Each color holder wraps a
 * function reading one color from the resource provider, and callers unbox the value by casting
 * getValue() to Number.
 */
package app.whatsnew;

import app.platform.StringResources;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.ToolbarStateFactory;

import boundless.pelnemex.R;

import u.d_2;
import u.p.b.j;
import kotlin.Lazy;

public final class WhatsNewViewStateCreator {
    /**
     * Background color of the bottom button.
     */
    public final d_2 desaturatedPurpleColor$delegate;
    /**
     * Accent for the markdown section and the toolbar.
     */
    public final d_2 mediumBlackColor$delegate;
    public final d_2 white100Color$delegate;
    /**
     * Text color of the markdown section.
     */
    public final d_2 white70Color$delegate;
    public final MarkdownItemFactory markdownVsBuilder;
    public final ToolbarStateFactory toolbarVsBuilder;
    public final SettingsTimedItemFactory parallaxLayerVsBuilder;
    /**
     * Reads white_100a like white100Color$delegate, but through its own holder; used for the
     * toolbar title.
     */
    public final d_2 titleTextColor$delegate;
    public final FancyButtonItemFactory buttonBarVsBuilder;
    public final StringResources resourceProvider;

    /**
     * Parameter names differ from the fields they fill, and the names passed to j.e are the field
     * names; stringResources is final because the color functions capture it.
     */
    public WhatsNewViewStateCreator(final StringResources stringResources, ToolbarStateFactory toolbarStateFactory, SettingsTimedItemFactory settingsTimedItemFactory, MarkdownItemFactory markdownItemFactory, FancyButtonItemFactory fancyButtonItemFactory) {
        j.e(stringResources, "resourceProvider");
        j.e(toolbarStateFactory, "toolbarVsBuilder");
        j.e(settingsTimedItemFactory, "parallaxLayerVsBuilder");
        j.e(markdownItemFactory, "markdownVsBuilder");
        j.e(fancyButtonItemFactory, "buttonBarVsBuilder");
        this.resourceProvider = stringResources;
        this.toolbarVsBuilder = toolbarStateFactory;
        this.parallaxLayerVsBuilder = settingsTimedItemFactory;
        this.markdownVsBuilder = markdownItemFactory;
        this.buttonBarVsBuilder = fancyButtonItemFactory;
        this.desaturatedPurpleColor$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return stringResources.getColor(R.color.desaturated_purple);
            }
        });
        this.white100Color$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return stringResources.getColor(R.color.white_100a);
            }
        });
        this.titleTextColor$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return stringResources.getColor(R.color.white_100a);
            }
        });
        this.mediumBlackColor$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return stringResources.getColor(R.color.medium_black);
            }
        });
        this.white70Color$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return stringResources.getColor(R.color.white_70a);
            }
        });
    }
}
