/*
 * Holds the WhatsNew measurements from a DataSource, sorted newest date first; firstItem reads the
 * held value and returns its head, which is the latest entry.
 */
package app.content.data;

import app.contract.DataSource;
import app.domain.repository.base.LazyValueHolder;
import app.menu.WhatsNew;
import java.util.List;
import u.p.b.j;

public final class LatestRankedItemTask extends LazyValueHolder {

    public final DataSource bundledResourceFetcher;

    @Override
    public Object create() {
        // The sort runs on each create call, over whatever list getMeasurements returns then.
        return kotlin.collections.CollectionsKt.sortedWith(bundledResourceFetcher.getMeasurements(), new DescendingRankComparator());
    }

    public LatestRankedItemTask(DataSource bundledResourceFetcher) {
        super();
        j.e(bundledResourceFetcher, "bundledResourceFetcher");
        this.bundledResourceFetcher = bundledResourceFetcher;
    }

    public final WhatsNew firstItem() {
        // Kotlin first throws NoSuchElementException on an empty list, so at least one measurement
        // must exist.
        return (WhatsNew) kotlin.collections.CollectionsKt.first((List) getValue());
    }
}
