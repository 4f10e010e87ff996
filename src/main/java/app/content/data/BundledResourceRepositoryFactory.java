package app.content.data;

import app.contract.DataSource;

/**
 * Each get call builds a fresh repository, so every instance has its own cache.
 */
public final class BundledResourceRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DataSource> bundledResourceFetcherProvider;

    public BundledResourceRepositoryFactory(javax.inject.Provider<DataSource> provider) {
        this.bundledResourceFetcherProvider = provider;
    }

    @Override
    public Object get() {
        return new BundledResourceRepository(bundledResourceFetcherProvider.get());
    }
}
