package app.content.data;

import app.contract.DataSource;
import app.domain.repository.base.LazyValueHolder;
import kotlin.jvm.internal.Intrinsics;

public final class BundledCatalogTask extends LazyValueHolder {

    public final DataSource bundledResourceFetcher;

    @Override
    public Object create() {
        return bundledResourceFetcher.getTags();
    }

    public BundledCatalogTask(DataSource bundledResourceFetcher) {
        super();
        Intrinsics.checkNotNullParameter(bundledResourceFetcher, "bundledResourceFetcher");
        this.bundledResourceFetcher = bundledResourceFetcher;
    }
}
