package app.list;

import app.ui.state.SectionViewState;
import app.ui.list.FakeFooterViewState;
import app.ui.list.FakeHeaderViewState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import u.p.a.l;
import u.p.b.j;
import kotlin.jvm.functions.Function1;
import u.m.f;

public final class SortedItemList extends DiffObservableList {
    public final Comparator<SectionViewState> comparator;
    /**
     * The list last passed to update(), before sorting and decoration; never null, empty when update() got
     * null.
     */
    public List<? extends SectionViewState> items;

    @Override
    public final boolean contains(Object obj) {
        // Other types are never present; null is still passed on to the parent.
        if (obj == null || obj instanceof SectionViewState) {
            return super.contains((SectionViewState) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Arguments of other types answer -1 without searching.
        if (obj == null || obj instanceof SectionViewState) {
            SectionViewState sectionViewState = (SectionViewState) obj;
            return super.indexOf(sectionViewState);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null || obj instanceof SectionViewState) {
            SectionViewState sectionViewState = (SectionViewState) obj;
            return super.lastIndexOf(sectionViewState);
        }
        return -1;
    }

    // Sorts the items and surrounds them with a fake header and a fake footer.
    @Override
    public void update(List list) {
        List<? extends SectionViewState> list2;
        // A null list is treated as empty.
        this.items = list != null ? list : f.g;
        if (list != null) {
            list2 = CollectionsKt.toMutableList(list);
        } else {
            list2 = new ArrayList<>();
        }
        Comparator<SectionViewState> comparator2 = this.comparator;
        if (comparator2 != null) {
            // With a null comparator the input order is kept.
            kotlin.collections.CollectionsKt.sortWith(list2, comparator2);
        }
        // An empty list gets no header or footer, so nothing is displayed.
        if (list2.size() != 0) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list2) {
                // Existing fake headers are dropped first, so repeated update() calls never stack them.
                // The new header goes in after sorting and stays first whatever the comparator
                // says. For example, [B, A] becomes [Header, A, B, Footer].
                if (true ^ (((SectionViewState) obj) instanceof FakeHeaderViewState)) {
                    arrayList.add(obj);
                }
            }
            // The cast below requires toMutableList to return an ArrayList.
            list2 = kotlin.collections.CollectionsKt.toMutableList(arrayList);
            ((ArrayList) list2).add(0, new FakeHeaderViewState());
        }
        // The header was just added, so this only fails when the list was empty; header and footer
        // always come as a pair.
        if (list2.size() != 0) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : list2) {
                if (true ^ (((SectionViewState) obj2) instanceof FakeFooterViewState)) {
                    arrayList2.add(obj2);
                }
            }
            list2 = kotlin.collections.CollectionsKt.toMutableList(arrayList2);
            ((ArrayList) list2).add(new FakeFooterViewState());
        }
        super.update(list2);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj == null || obj instanceof SectionViewState) {
            return super.remove((SectionViewState) obj);
        }
        return false;
    }

    // Drops the current items matched by the callback, then appends the new ones.
    public final void replaceMatching(List<? extends SectionViewState> newItems, l<? super SectionViewState, Boolean> replaceCallback) {
        j.e(newItems, "newItems");
        j.e(replaceCallback, "replaceCallback");
        // With nothing stored yet, newItems are used directly and the callback is never called.
        if (this.items.isEmpty()) {
            update(kotlin.collections.CollectionsKt.toMutableList(newItems));
            return;
        }
        // Starts from items, the list last passed to update(), not from the sorted and decorated
        // display list.
        List copyList = kotlin.collections.CollectionsKt.toMutableList(this.items);
        ReplacePredicate predicate = new ReplacePredicate(replaceCallback);
        j.e(copyList, "$this$removeAll");
        j.e(predicate, "predicate");
        // Compacts in place: kept elements slide down to writeIndex, and i ends as the count kept.
        // For example, [a, X, b, Y] with X and Y matched becomes [a, b, b, Y] with i = 2.
        int i = 0;
        int lastIndex = CollectionsKt.getLastIndex(copyList);
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                ArrayList current = (ArrayList) copyList;
                Object obj = current.get(i);
                if (!(Boolean) predicate.j(obj)) {
                    if (writeIndex != i) {
                        current.set(writeIndex, obj);
                    }
                    writeIndex++;
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
            i = writeIndex;
        }
        ArrayList arrayList = (ArrayList) copyList;
        // Removes the tail from the back, so no element shifts. [a, b, b, Y] with i = 2 becomes
        // [a, b].
        if (i < arrayList.size()) {
            int removeIndex = CollectionsKt.getLastIndex(copyList);
            if (removeIndex >= i) {
                while (true) {
                    arrayList.remove(removeIndex);
                    if (removeIndex == i) {
                        break;
                    }
                    removeIndex--;
                }
            }
        }
        // New items are appended, then update() re-sorts, so the comparator decides their final place.
        arrayList.addAll(newItems);
        update(copyList);
    }

    /**
     * The comparator may be null. update(EmptyList) runs here so the list starts empty with no header or
     * footer.
     */
    public SortedItemList(Comparator<SectionViewState> comparator, DiffUtil.ItemCallback callback) {
        super(callback);
        j.e(callback, "callback");
        this.comparator = comparator;
        this.items = f.g;
        update(EmptyList.INSTANCE);
    }
}
