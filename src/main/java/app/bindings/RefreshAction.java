package app.bindings;

import app.ui.listeners2.IndexedListener;
import app.ui.markers.Tagged;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends k implements u.p.a.a {

    public final Tagged source;
    public RefreshAction(Tagged tagged) {
        super(0);
        this.source = tagged;
    }

    @Override
    public Object invoke() {
        // The source must be an IndexedListener, or the cast fails. Its position goes to the
        // host's onIndexSelected.
        IndexedListener indexedListener = (IndexedListener) this.source;
        indexedListener.host.onIndexSelected(indexedListener.position);
        return u.l.a;
    }
}
