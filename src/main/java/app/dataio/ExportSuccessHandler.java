/*
 * Handles a finished export: it closes the overlay and the dialog, then passes the data on if
 * there is any.
 */
package app.dataio;

import java.util.List;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExportSuccessHandler extends k implements l {
    public final /* synthetic */ DataExportPresenter this$0;

    public ExportSuccessHandler(DataExportPresenter dataExportPresenter) {
        super(1);
        this.this$0 = dataExportPresenter;
    }

    @Override // u.p.a.l
    public Object j(Object o) {
        invoke((List<String>) o);
        return u.l.a;
    }

    public final void invoke(List<String> list) {
        j.e(list, "it");
        this.this$0.loadingOverlayProvider.dismiss();
        this.this$0.navigator.dismiss();
        // With an empty list, showExportedData is never called, and only the two dismissals
        // happen.
        if (!list.isEmpty()) {
            this.this$0.navigator.showExportedData(list);
        }
    }
}
