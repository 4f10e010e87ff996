/*
 * Builds a new LatestRankedItemTask on each get call around the DataSource its provider returns
 * then, so each task sorts that fetcher's measurements itself.
 */
package app.content.data;

import app.contract.DataSource;

public final class RankedItemTaskFactory implements t.a.a {

    public final t.a.a<DataSource> bundledResourceFetcherProvider;

    @Override
    public Object get() {
        DataSource bundledResourceFetcher = bundledResourceFetcherProvider.get();
        return new LatestRankedItemTask(bundledResourceFetcher);
    }

    public RankedItemTaskFactory(t.a.a<DataSource> bundledResourceFetcherProvider) {
        this.bundledResourceFetcherProvider = bundledResourceFetcherProvider;
    }
}
