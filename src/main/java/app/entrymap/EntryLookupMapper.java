package app.entrymap;

import app.ui.state.SectionViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryLookupMapper extends Lambda implements Function1 {
    public final WorkoutAnnouncementOwner this$0;

    public EntryLookupMapper(WorkoutAnnouncementOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object invoke(Object o) {
        SectionViewState it = (SectionViewState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Hands the section state to WorkoutFragment.isAnnouncementSection along with the owner's
        // enclosing instance.
        return WorkoutFragment.isAnnouncementSection(this.this$0.this$0, it);
    }
}
