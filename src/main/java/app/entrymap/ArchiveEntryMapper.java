package app.entrymap;

import app.ui.state.SectionViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each section state to the owning JourneyFragment's isInSectionIds.
 */
public final class ArchiveEntryMapper extends Lambda implements Function1 {
    public final JourneyFragment this$0;

    public ArchiveEntryMapper(JourneyFragment owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object invoke(Object o) {
        SectionViewState it = (SectionViewState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.this$0.isInSectionIds(it);
    }
}
