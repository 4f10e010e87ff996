/*
 * Builds a new BundledResourceRepository on each get call, pulling a DataSource from the held
 * provider at that moment, so each repository wraps whatever fetcher the provider returns then.
 */
package app.content.data;

import app.contract.DataSource;

public final class BundledResourceTaskFactory implements t.a.a {

    public final t.a.a<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new BundledResourceRepository(bundledResourceFetcher);
    }

    public BundledResourceTaskFactory(t.a.a<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
