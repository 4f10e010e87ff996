package app.entrymap;

import app.ui.state.SectionViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainsEntryFilter extends Lambda implements Function1 {
    public final WorkoutOwner this$0;

    public ContainsEntryFilter(WorkoutOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object invoke(Object o) {
        SectionViewState it = (SectionViewState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // True only when the section's id is in the enclosing instance's workoutSectionIds.
        return this.this$0.this$0.workoutSectionIds.contains(it.getSectionId());
    }
}
