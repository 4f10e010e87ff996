/*
 * Builds a DataExportViewStateCreator from three providers. Each get call asks every provider for
 * its current value, in a fixed order, and returns a new creator.
 */
package app.dataio;

import app.contract.DataSource;
import app.platform.StringResources;
import app.ui.state.factory.ItemVsBuilder;

public final class DataExportViewStateCreatorFactory implements t.a.a {
    public final t.a.a<StringResources> resourceProvider;
    public final t.a.a<DataSource> bundledResourceFetcher;
    public final t.a.a<ItemVsBuilder> loadingOverlayVsBuilder;

    public DataExportViewStateCreatorFactory(t.a.a<StringResources> resourceProvider, t.a.a<DataSource> bundledResourceFetcher, t.a.a<ItemVsBuilder> loadingOverlayVsBuilder) {
        this.resourceProvider = resourceProvider;
        this.bundledResourceFetcher = bundledResourceFetcher;
        this.loadingOverlayVsBuilder = loadingOverlayVsBuilder;
    }

    @Override
    public Object get() {
        // The providers are queried in constructor order: strings, then data source, then item
        // builder.
        StringResources stringResources = this.resourceProvider.get();
        DataSource dataSource = this.bundledResourceFetcher.get();
        ItemVsBuilder itemVsBuilder = this.loadingOverlayVsBuilder.get();
        // No instance is cached here, so two calls give two separate creators.
        return new DataExportViewStateCreator(stringResources, dataSource, itemVsBuilder);
    }
}
