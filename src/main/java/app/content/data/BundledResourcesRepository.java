package app.content.data;

import app.contract.DataSource;
import app.domain.repository.base.LazyValueHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its value comes from the bundled categories supplied by the fetcher.
 */
public final class BundledResourcesRepository extends LazyValueHolder {
  public final DataSource bundledResourceFetcher;

  @Override
  public Object create() {
    // Asks the fetcher for its categories each time create is called.
    return this.bundledResourceFetcher.getCategories();
  }

  public BundledResourcesRepository(DataSource bundledResourceFetcher) {
    super();
    Intrinsics.checkNotNullParameter(bundledResourceFetcher, "bundledResourceFetcher");
    this.bundledResourceFetcher = bundledResourceFetcher;
  }
}
