package app.dataio;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the export work succeeds, with the list of exported items.
 */
public final class ExportSuccessHandler extends Lambda implements Function1 {
    public final /* synthetic */ DataExportPresenter this$0;

    public ExportSuccessHandler(DataExportPresenter dataExportPresenter) {
        super(1);
        this.this$0 = dataExportPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((List<String>) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        this.this$0.loadingOverlayProvider.dismiss();
        this.this$0.navigator.dismiss();
        // An empty result skips sharing. The overlay is still dismissed and the export finished.
        if (!list.isEmpty()) {
            this.this$0.navigator.showExportedData(list);
        }
    }
}
