package app.dataio;

import app.contract.DataSource;
import app.platform.StringResources;
import app.ui.state.factory.ItemVsBuilder;

/**
 * Provider that builds a new DataExportViewStateCreator on every get. Each dependency is fetched
 * from its own provider at that moment.
 */
public final class DataExportViewStateCreatorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<StringResources> resourceProvider;
    public final javax.inject.Provider<DataSource> bundledResourceFetcher;
    public final javax.inject.Provider<ItemVsBuilder> loadingOverlayVsBuilder;

    public DataExportViewStateCreatorFactory(javax.inject.Provider<StringResources> resourceProvider, javax.inject.Provider<DataSource> bundledResourceFetcher, javax.inject.Provider<ItemVsBuilder> loadingOverlayVsBuilder) {
        this.resourceProvider = resourceProvider;
        this.bundledResourceFetcher = bundledResourceFetcher;
        this.loadingOverlayVsBuilder = loadingOverlayVsBuilder;
    }

    @Override
    public Object get() {
        StringResources stringResources = this.resourceProvider.get();
        DataSource dataSource = this.bundledResourceFetcher.get();
        ItemVsBuilder itemVsBuilder = this.loadingOverlayVsBuilder.get();
        return new DataExportViewStateCreator(stringResources, dataSource, itemVsBuilder);
    }
}
