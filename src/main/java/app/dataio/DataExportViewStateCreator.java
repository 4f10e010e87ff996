package app.dataio;

import app.contract.DataSource;
import app.platform.StringResources;
import app.ui.state.factory.ItemVsBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the colours for export messages. Each colour is read from resources on first use and
 * then reused.
 */
public final class DataExportViewStateCreator {
    public final StringResources resourceProvider;
    public final DataSource bundledResourceFetcher;
    public final ItemVsBuilder loadingOverlayVsBuilder;
    public final kotlin.Lazy lazyPrimaryColor$delegate;
    public final kotlin.Lazy lazyWhiteColor$delegate;

    public DataExportViewStateCreator(StringResources stringResources, DataSource dataSource, ItemVsBuilder itemVsBuilder) {
        Intrinsics.checkNotNullParameter(stringResources, "resourceProvider");
        Intrinsics.checkNotNullParameter(dataSource, "bundledResourceFetcher");
        Intrinsics.checkNotNullParameter(itemVsBuilder, "loadingOverlayVsBuilder");
        this.resourceProvider = stringResources;
        this.bundledResourceFetcher = dataSource;
        this.loadingOverlayVsBuilder = itemVsBuilder;
        // Ids 0 and 1 must match the switch cases in ColorLazyInitializer. Any other id fails when
        // the colour is first read.
        this.lazyPrimaryColor$delegate = kotlin.LazyKt.lazy(new ColorLazyInitializer(0, this));
        this.lazyWhiteColor$delegate = kotlin.LazyKt.lazy(new ColorLazyInitializer(1, this));
    }

    public final int getPrimaryColor() {
        return ((Number) this.lazyPrimaryColor$delegate.getValue()).intValue();
    }
}
