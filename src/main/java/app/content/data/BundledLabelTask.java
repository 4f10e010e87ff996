/*
 * Supplies the workout records of a DataSource as a LazyValueHolder value: the constructor stores
 * the fetcher, and create returns getWorkoutRecords from it each time create runs.
 */
package app.content.data;

import app.contract.DataSource;
import app.domain.repository.base.LazyValueHolder;
import u.p.b.j;

public final class BundledLabelTask extends LazyValueHolder {

    public final DataSource bundledResourceFetcher;

    @Override
    public Object create() {
        return bundledResourceFetcher.getWorkoutRecords();
    }

    public BundledLabelTask(DataSource bundledResourceFetcher) {
        super();
        j.e(bundledResourceFetcher, "bundledResourceFetcher");
        this.bundledResourceFetcher = bundledResourceFetcher;
    }
}
