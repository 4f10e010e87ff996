/*
 * Creates a new WhatsNewViewStateCreator on each get() call, pulling its five dependencies from
 * the matching held t.a.a instances' get() at that moment. The constructor only stores the five
 * sources, and the argument order in get() follows WhatsNewViewStateCreator's constructor.
 */
package app.whatsnew;

import app.platform.StringResources;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.ToolbarStateFactory;

public final class WhatsNewViewStateCreatorFactory implements t.a.a {
    public final t.a.a<FancyButtonItemFactory> buttonBarVsBuilder;
    public final t.a.a<MarkdownItemFactory> markdownVsBuilder;
    public final t.a.a<SettingsTimedItemFactory> parallaxLayerVsBuilder;
    public final t.a.a<StringResources> resourceProvider;
    public final t.a.a<ToolbarStateFactory> toolbarVsBuilder;

    @Override
    public Object get() {
            // Nothing is cached, so two get() calls yield two distinct creators.
            return new WhatsNewViewStateCreator(resourceProvider.get(), toolbarVsBuilder.get(), parallaxLayerVsBuilder.get(), markdownVsBuilder.get(), buttonBarVsBuilder.get());
    }

    /**
     * Sources are stored as given; none is read until get().
     */
    public WhatsNewViewStateCreatorFactory(t.a.a<StringResources> resourceProvider, t.a.a<ToolbarStateFactory> toolbarVsBuilder, t.a.a<SettingsTimedItemFactory> parallaxLayerVsBuilder, t.a.a<MarkdownItemFactory> markdownVsBuilder, t.a.a<FancyButtonItemFactory> buttonBarVsBuilder) {
        this.resourceProvider = resourceProvider;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.parallaxLayerVsBuilder = parallaxLayerVsBuilder;
        this.markdownVsBuilder = markdownVsBuilder;
        this.buttonBarVsBuilder = buttonBarVsBuilder;
    }
}
