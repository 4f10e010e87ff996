package app.content.data;

import app.contract.DataSource;

/**
 * Each get() creates a new BundledLabelTask, taking the data source from its provider at that
 * moment.
 */
public final class BundledLabelTaskFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new BundledLabelTask(bundledResourceFetcher);
    }

    public BundledLabelTaskFactory(javax.inject.Provider<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
