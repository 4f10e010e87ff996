/*
 * Binds a DayInFutureViewState to a card holding two text views, and sends card clicks to an
 * EmotionChooserListener. setVariable stores the state or the listener, sets a dirty bit and
 * requests a rebind. executeBindings later copies the state's texts and colors into the views, and
 * it attaches the click listener only on a full rebind. The listener is never pushed into a view:
 * onViewClicked reads both fields when the click happens and calls onSelected with the state's
 * dateMs. All access to the dirty flags happens inside synchronized (this).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bottomsheet.home.DayInFutureViewState;
import app.bottomsheet.home.EmotionChooserListener;
import app.ui.listeners2.ViewClickListener;

import boundless.moodgym.R;

public class ClickableCardBindingImpl extends TextPairBinding implements ViewClickListener.ViewClickCallback {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.cardview.widget.CardView cardView;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a viewState change, 0x2 a listener change and 0x4 a full rebind. The
     * constructor's invalidateAll replaces the -1 start value, leaving just 0x4.
     */
    public long mDirtyFlags = -1L;

    public ClickableCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root's views, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ClickableCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listeners2.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 sets only bit 0x2, which matches neither mask in executeBindings: 0x2 & 0x5 = 0 and
        // 0x2 & 0x4 = 0. Changing the listener therefore touches no view, because the listener is
        // read at click time. Any other id returns false.
        if (7 == variableId) {
            this.viewState = (DayInFutureViewState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else if (5 == variableId) {
            this.listener = (EmotionChooserListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed because a full rebind rereads every field.
            // 0x4 is also the only bit that attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Callback1
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // viewState
        DayInFutureViewState viewState = this.viewState;
        // listener
        EmotionChooserListener listener = this.listener;
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Both fields are read at click time, so the latest values given to setVariable are used.
        // If either one is null, the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {


                listener.onSelected(viewState.dateMs);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setVariable call made during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewState
        DayInFutureViewState viewState = this.viewState;
        String viewStateLabel = null;
        String firstTextDate = null;
        int secondTextLabelColor = 0;
        int cardViewCardColorInt = 0;
        int firstTextDateColor = 0;

        // 0x5 covers a viewState change (0x1) or a full rebind (0x4). For example, flags 0x1 give
        // 0x1 & 0x5 = 1, so texts and colors are rewritten while the click listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null viewState the locals keep their defaults. Both texts are cleared, and
            // every color becomes 0, which is a fully transparent color int.
            if (viewState != null) {
                // read viewState.label
                viewStateLabel = viewState.label;
                // read viewState.date
                firstTextDate = viewState.date;
                // read viewState.labelColor
                secondTextLabelColor = viewState.labelColor;
                // read viewState.dateColor
                firstTextDateColor = viewState.dateColor;
                // read viewState.backgroundColor
                cardViewCardColorInt = viewState.backgroundColor;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextDate);
            this.firstText.setTextColor(firstTextDateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewStateLabel);
            this.secondText.setTextColor(secondTextLabelColor);
            this.cardView.setCardBackgroundColor(cardViewCardColorInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only after invalidateAll, which the constructor calls, so the listener is
            // attached at the first binding.
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change can
        // arrive.
        return false;
    }
}
