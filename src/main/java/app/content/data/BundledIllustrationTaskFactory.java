package app.content.data;

import app.contract.DataSource;

/**
 * Each get() creates a new BundledIllustrationTask, taking the data source from its provider at
 * that moment.
 */
public final class BundledIllustrationTaskFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new BundledIllustrationTask(bundledResourceFetcher);
    }

    public BundledIllustrationTaskFactory(javax.inject.Provider<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
