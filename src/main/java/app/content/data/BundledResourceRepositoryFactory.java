/*
 * Creates a new BundledResourceRepository on every get() call, passing it the data source that the
 * held source returns at that moment.
 */
package app.content.data;

import app.contract.DataSource;

public final class BundledResourceRepositoryFactory implements t.a.a {
    public final t.a.a<DataSource> bundledResourceFetcherProvider;

    public BundledResourceRepositoryFactory(t.a.a<DataSource> provider) {
        this.bundledResourceFetcherProvider = provider;
    }

    @Override
    public Object get() {
        return new BundledResourceRepository(bundledResourceFetcherProvider.get());
    }
}
