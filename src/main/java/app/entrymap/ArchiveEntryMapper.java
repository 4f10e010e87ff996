package app.entrymap;

import app.ui.state.SectionViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each section state to JourneyFragment.isInSectionIds together with the owner's enclosing
 * instance.
 */
public final class ArchiveEntryMapper extends Lambda implements Function1 {
    public final JourneyOwner this$0;

    public ArchiveEntryMapper(JourneyOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object invoke(Object o) {
        SectionViewState it = (SectionViewState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return JourneyFragment.isInSectionIds(this.this$0.this$0, it);
    }
}
