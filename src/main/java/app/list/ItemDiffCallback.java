package app.list;

import app.ui.state.SectionViewState;

import o.v.c.m_2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends m_2.d_2 {
    // o.v.c.m_2.d_2
    @Override
    public boolean a(Object obj, Object obj2) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        SectionViewState sectionViewState2 = (SectionViewState) obj2;
        Intrinsics.checkNotNullParameter(sectionViewState, "oldItem");
        Intrinsics.checkNotNullParameter(sectionViewState2, "newItem");
        // Content check uses whole-value equality, so a change in any field counts as changed.
        return Intrinsics.areEqual(sectionViewState, sectionViewState2);
    }

    // o.v.c.m_2.d_2
    @Override
    public boolean b(Object obj, Object obj2) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        SectionViewState sectionViewState2 = (SectionViewState) obj2;
        Intrinsics.checkNotNullParameter(sectionViewState, "oldItem");
        Intrinsics.checkNotNullParameter(sectionViewState2, "newItem");
        // Two items are the same entry when their section ids are equal, whatever their other
        // fields hold.
        return Intrinsics.areEqual(sectionViewState.getSectionId(), sectionViewState2.getSectionId());
    }
}
