package app.content.data;

import app.contract.DataSource;

/**
 * Each get() creates a new BundledCatalogTask, taking the data source from its provider at that
 * moment.
 */
public final class BundledCatalogTaskFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new BundledCatalogTask(bundledResourceFetcher);
    }

    public BundledCatalogTaskFactory(javax.inject.Provider<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
