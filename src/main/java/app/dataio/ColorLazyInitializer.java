/*
 * Supplies the two colors that DataExportViewStateCreator exposes. The creator builds one instance
 * per color and passes it to its delegate factory. The id picks which color resource is read from
 * the creator's resourceProvider.
 */
package app.dataio;

import boundless.pelnemex.R;

import u.p.a.a;
import u.p.b.k;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorLazyInitializer extends k implements a {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object this$0;

    public ColorLazyInitializer(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override // u.p.a.a
    public final Object invoke() {
        // Id 0 gives the main_purple color and id 1 gives white_100a, each boxed as an Integer.
        // Any other id reaches throw null, which raises a NullPointerException.
        switch (this.$r8$classId) {
            case 0:
                return Integer.valueOf(((DataExportViewStateCreator) this.this$0).resourceProvider.getColor(R.color.main_purple));
            case 1:
                return Integer.valueOf(((DataExportViewStateCreator) this.this$0).resourceProvider.getColor(R.color.white_100a));
            default:
                throw null;
        }
    }
}
