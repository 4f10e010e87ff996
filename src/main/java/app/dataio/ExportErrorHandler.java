/*
 * Handles a failed export. It dismisses the loading overlay, then shows a message built from the
 * exception text, using the white color and the primary color from the presenter's view-state
 * creator.
 */
package app.dataio;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import ui.contract.MessagePresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExportErrorHandler extends k implements l {
    public final /* synthetic */ DataExportPresenter this$0;

    public ExportErrorHandler(DataExportPresenter dataExportPresenter) {
        super(1);
        this.this$0 = dataExportPresenter;
    }

    @Override // u.p.a.l
    public Object j(Object event) {
        // The generic entry point casts the argument to Exception and returns the Unit singleton.
        invoke((Exception) event);
        return u.l.a;
    }

    public final void invoke(Exception exc) {
        j.e(exc, "it");
        this.this$0.loadingOverlayProvider.dismiss();
        DataExportViewStateCreator viewStateCreator = this.this$0.viewStateCreator;
        // The message text comes from resourceProvider.getErrorMessage. White is read straight
        // from its delegate, and the primary color is read through getPrimaryColor.
        this.this$0.announcer.showMessage(new MessagePresenter.ViewState(viewStateCreator.resourceProvider.getErrorMessage(exc), ((Number) viewStateCreator.lazyWhiteColor$delegate.getValue()).intValue(), viewStateCreator.getPrimaryColor()));
    }
}
