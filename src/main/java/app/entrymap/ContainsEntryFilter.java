/*
 * Bound to one WorkoutMenuFragment, j turns a SectionViewState into a membership test against that
 * fragment's workoutSectionIds. The ids are fetched through the getter on every call, not captured
 * at construction.
 */
package app.entrymap;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContainsEntryFilter extends k implements l {
    public final WorkoutMenuFragment this$0;

    public ContainsEntryFilter(WorkoutMenuFragment owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        // Any argument that is not a SectionViewState throws ClassCastException here.
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        // True only when the section's id is in the owning fragment's workoutSectionIds.
        return this.this$0.getWorkoutSectionIds().contains(it.getSectionId());
    }
}
