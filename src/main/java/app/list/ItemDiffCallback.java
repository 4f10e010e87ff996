/*
 * Tells DiffUtil how to match SectionViewState rows. areItemsTheSame decides from the two section
 * ids and areContentsTheSame from the whole states, both through j.a.
 */
package app.list;

import app.ui.state.SectionViewState;

import androidx.recyclerview.widget.DiffUtil;

import u.p.b.j;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // DiffUtil.ItemCallback
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        SectionViewState sectionViewState2 = (SectionViewState) obj2;
        j.e(sectionViewState, "oldItem");
        j.e(sectionViewState2, "newItem");
        return j.a(sectionViewState, sectionViewState2);
    }

    // DiffUtil.ItemCallback
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        SectionViewState sectionViewState2 = (SectionViewState) obj2;
        j.e(sectionViewState, "oldItem");
        j.e(sectionViewState2, "newItem");
        // When the ids match but the contents differ, DiffUtil reports a change, so the adapter
        // rebinds that row instead of removing and inserting it.
        return j.a(sectionViewState.getSectionId(), sectionViewState2.getSectionId());
    }
}
