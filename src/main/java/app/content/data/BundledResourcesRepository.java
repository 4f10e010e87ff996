/*
 * Supplies LazyValueHolder with its value: create returns the categories from the DataSource given
 * at construction.
 */
package app.content.data;

import app.contract.DataSource;
import app.domain.repository.base.LazyValueHolder;
import u.p.b.j;

public final class BundledResourcesRepository extends LazyValueHolder {
  public final DataSource bundledResourceFetcher;

  @Override
  public Object create() {
    return this.bundledResourceFetcher.getCategories();
  }

  public BundledResourcesRepository(DataSource bundledResourceFetcher) {
    super();
    j.e(bundledResourceFetcher, "bundledResourceFetcher");
    this.bundledResourceFetcher = bundledResourceFetcher;
  }
}
