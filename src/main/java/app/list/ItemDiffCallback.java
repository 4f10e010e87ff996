package app.list;

import app.ui.state.SectionViewState;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // DiffUtil.ItemCallback
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        SectionViewState sectionViewState2 = (SectionViewState) obj2;
        Intrinsics.checkNotNullParameter(sectionViewState, "oldItem");
        Intrinsics.checkNotNullParameter(sectionViewState2, "newItem");
        // Content check uses whole-value equality, so a change in any field counts as changed.
        return Intrinsics.areEqual(sectionViewState, sectionViewState2);
    }

    // DiffUtil.ItemCallback
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SectionViewState sectionViewState = (SectionViewState) obj;
        SectionViewState sectionViewState2 = (SectionViewState) obj2;
        Intrinsics.checkNotNullParameter(sectionViewState, "oldItem");
        Intrinsics.checkNotNullParameter(sectionViewState2, "newItem");
        // Two items are the same entry when their section ids are equal, whatever their other
        // fields hold.
        return Intrinsics.areEqual(sectionViewState.getSectionId(), sectionViewState2.getSectionId());
    }
}
