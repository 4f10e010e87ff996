package app.content.data;

import app.contract.DataSource;

/**
 * Each get() creates a new BundledContentTask with a data source taken from the provider at that
 * moment.
 */
public final class BundledContentTaskFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new BundledContentTask(bundledResourceFetcher);
    }

    public BundledContentTaskFactory(javax.inject.Provider<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
