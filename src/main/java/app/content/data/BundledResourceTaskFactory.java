package app.content.data;

import app.contract.DataSource;

/**
 * Each get() creates a new BundledResourceRepository and pulls the data source from its provider
 * at that moment.
 */
public final class BundledResourceTaskFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new BundledResourceRepository(bundledResourceFetcher);
    }

    public BundledResourceTaskFactory(javax.inject.Provider<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
