/*
 * Serves the SelveRiaEntry list returned by DataSource.getSelveRiaEntries(). The list is fetched
 * on the first getValue() and reused while the inherited value field holds it. The constructor
 * rejects a null data source.
 */
package app.content.data;

import app.contract.DataSource;
import app.domain.repository.base.LazyValueHolder;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import java.util.List;

public final class BundledResourceRepository extends LazyValueHolder<List<? extends SelveRiaEntry>> {
    public final DataSource bundledResourceFetcher;

    @Override
    public List<SelveRiaEntry> create() {
        return bundledResourceFetcher.getSelveRiaEntries();
    }

    public BundledResourceRepository(DataSource bundledResourceFetcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundledResourceFetcher, "bundledResourceFetcher");
        this.bundledResourceFetcher = bundledResourceFetcher;
    }
}
