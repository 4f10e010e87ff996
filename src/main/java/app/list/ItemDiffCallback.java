package app.list;

import app.ui.state.SectionViewState;

import o.v.c.m_2;

import u.p.b.j;

public final class ItemDiffCallback extends m_2.d_2 {
    // o.v.c.m_2.d_2
    @Override
    public boolean a(Object obj, Object obj2) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        SectionViewState sectionViewState2 = (SectionViewState) obj2;
        j.e(sectionViewState, "oldItem");
        j.e(sectionViewState2, "newItem");
        // Content check uses whole-value equality, so a change in any field counts as changed.
        return j.a(sectionViewState, sectionViewState2);
    }

    // o.v.c.m_2.d_2
    @Override
    public boolean b(Object obj, Object obj2) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        SectionViewState sectionViewState2 = (SectionViewState) obj2;
        j.e(sectionViewState, "oldItem");
        j.e(sectionViewState2, "newItem");
        // Two items are the same entry when their section ids are equal, whatever their other
        // fields hold.
        return j.a(sectionViewState.getSectionId(), sectionViewState2.getSectionId());
    }
}
