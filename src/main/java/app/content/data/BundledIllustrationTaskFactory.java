/*
 * Builds a new BundledIllustrationTask on each get call, pulling a DataSource from the held
 * provider at that moment, so each task wraps whatever fetcher the provider returns then.
 */
package app.content.data;

import app.contract.DataSource;

public final class BundledIllustrationTaskFactory implements t.a.a {

    public final t.a.a<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new BundledIllustrationTask(bundledResourceFetcher);
    }

    public BundledIllustrationTaskFactory(t.a.a<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
