package app.content.data;

import app.contract.DataSource;

/**
 * Each get() creates a new LatestRankedItemTask, taking the data source from its provider at that
 * moment.
 */
public final class RankedItemTaskFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new LatestRankedItemTask(bundledResourceFetcher);
    }

    public RankedItemTaskFactory(javax.inject.Provider<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
