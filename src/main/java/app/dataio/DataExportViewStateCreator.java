/*
 * Holds the resources that the export flow draws on: string and color resources, a DataSource and
 * an ItemVsBuilder. It also holds two color delegates. Each delegate is built from a
 * ColorLazyInitializer, id 0 for the primary color and id 1 for white, bound to this creator. The
 * error handler reads the white delegate directly, and getPrimaryColor reads the primary one.
 */
package app.dataio;

import app.contract.DataSource;
import app.platform.StringResources;
import app.ui.state.factory.ItemVsBuilder;

import u.p.b.j;

public final class DataExportViewStateCreator {
    public final StringResources resourceProvider;
    public final DataSource bundledResourceFetcher;
    public final ItemVsBuilder loadingOverlayVsBuilder;
    public final u.d_2 lazyPrimaryColor$delegate;
    public final u.d_2 lazyWhiteColor$delegate;

    public DataExportViewStateCreator(StringResources stringResources, DataSource dataSource, ItemVsBuilder itemVsBuilder) {
        j.e(stringResources, "resourceProvider");
        j.e(dataSource, "bundledResourceFetcher");
        j.e(itemVsBuilder, "loadingOverlayVsBuilder");
        this.resourceProvider = stringResources;
        this.bundledResourceFetcher = dataSource;
        this.loadingOverlayVsBuilder = itemVsBuilder;
        // The initializers read resourceProvider, so it must be assigned before these lines run.
        this.lazyPrimaryColor$delegate = q.a.a.i0(new ColorLazyInitializer(0, this));
        this.lazyWhiteColor$delegate = q.a.a.i0(new ColorLazyInitializer(1, this));
    }

    public final int getPrimaryColor() {
        // The delegate yields a boxed value, which is unwrapped through Number to an int color.
        return ((Number) this.lazyPrimaryColor$delegate.getValue()).intValue();
    }
}
