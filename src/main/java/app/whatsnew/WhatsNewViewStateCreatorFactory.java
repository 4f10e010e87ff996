package app.whatsnew;

import app.platform.StringResources;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.ToolbarStateFactory;

/**
 * Provider that builds a new WhatsNewViewStateCreator on each get(), pulling every dependency from
 * its own provider at that moment.
 */
public final class WhatsNewViewStateCreatorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilder;
    public final javax.inject.Provider<MarkdownItemFactory> markdownVsBuilder;
    public final javax.inject.Provider<SettingsTimedItemFactory> parallaxLayerVsBuilder;
    public final javax.inject.Provider<StringResources> resourceProvider;
    public final javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilder;

    @Override
    public Object get() {
            // Arguments follow the creator's constructor order, not this class's field order. All
            // five types differ, so a swapped argument fails to compile.
            return new WhatsNewViewStateCreator(resourceProvider.get(), toolbarVsBuilder.get(), parallaxLayerVsBuilder.get(), markdownVsBuilder.get(), buttonBarVsBuilder.get());
    }

    public WhatsNewViewStateCreatorFactory(javax.inject.Provider<StringResources> resourceProvider, javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilder, javax.inject.Provider<SettingsTimedItemFactory> parallaxLayerVsBuilder, javax.inject.Provider<MarkdownItemFactory> markdownVsBuilder, javax.inject.Provider<FancyButtonItemFactory> buttonBarVsBuilder) {
        this.resourceProvider = resourceProvider;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.parallaxLayerVsBuilder = parallaxLayerVsBuilder;
        this.markdownVsBuilder = markdownVsBuilder;
        this.buttonBarVsBuilder = buttonBarVsBuilder;
    }
}
