/*
 * Shows one saved diary entry: executeBindings copies the view state's title, date and colours
 * onto the card. The click listener set in the constructor reports the entry id to the listener at
 * tap time. Setters set dirty bits and request a rebind; executeBindings takes and clears the bits
 * under the lock.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selveria.home.DiaryEntryViewState;
import app.selveria.home.EntryClickListener;
import boundless.moodgym.R;

/**
 * Binding of td_diary_saved_item: one saved diary entry card on the diary home list, with its title
 * and date. Variables: 7 viewState (DiaryEntryViewState) and 5 listener (EntryClickListener, told
 * the entry id when the card is tapped). Bits: 1 viewState, 2 listener, 4 full rebind.
 */
public class TdDiarySavedItemBinding extends ViewDataBinding {
    public final View card;
    public final TextView title;
    public final TextView date;
    public DiaryEntryViewState mViewState;
    public EntryClickListener mListener;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1L;

    public TdDiarySavedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, in order: card, title, date.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TdDiarySavedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card = (View) bindings[0];
        this.title = (TextView) bindings[1];
        this.date = (TextView) bindings[2];
        this.card.setTag(null);
        this.title.setTag(null);
        this.date.setTag(null);
        // The click reads both variables at tap time, so rebinding needs no new listener.
        this.card.setOnClickListener(v -> {
            DiaryEntryViewState viewState = this.mViewState;
            EntryClickListener listener = this.mListener;
            // A view state with sectionEnabled false makes taps do nothing, as does a missing
            // state or listener.
            if (viewState != null && listener != null && viewState.sectionEnabled) {
                listener.onEntryClick(viewState.diaryEntryId);
            }
        });
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewState(DiaryEntryViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of variable 7 before scheduling the rebind.
        notifyPropertyChanged(7);
        requestRebind();
    }

    public void setListener(EntryClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 2 is outside the draw mask 5, so a new listener alone rewrites no view; the
            // click handler simply reads it on the next tap.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setViewState((DiaryEntryViewState) variable);
        } else if (5 == variableId) {
            // Rows of other screens may pass another handler under this id; only an entry click
            // listener is kept.
            setListener(variable instanceof EntryClickListener ? (EntryClickListener) variable : null);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setter called during binding schedule a fresh pass.
            this.mDirtyFlags = 0;
        }
        DiaryEntryViewState viewState = this.mViewState;
        // Mask 5 is bit 1 (view state) or bit 4 (full rebind). Example: setListener then
        // setViewState gives 2 | 1 = 3, and 3 & 5 = 1, so the views are redrawn.
        if ((dirtyFlags & 5L) != 0 && viewState != null) {
            this.card.setBackgroundTintList(ColorStateList.valueOf(viewState.backgroundColor));
            this.title.setText(viewState.title);
            this.title.setTextColor(viewState.titleColor);
            this.date.setText(viewState.date);
            this.date.setTextColor(viewState.dateColor);
        }
    }
}
