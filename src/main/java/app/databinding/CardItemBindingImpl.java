/*
 * Binds a NewEntrySectionViewState to a card: its background colour, an icon image and the icon's
 * tint, and routes card clicks to the ActionListener. Setters mark bits in mDirtyFlags (0x1 item,
 * 0x2 presenter) and invalidateAll marks 0x4 for a full refresh, each then requesting a rebind.
 * executeBindings snapshots and clears the bits under the lock, then applies only the view updates
 * those bits select. The presenter is read when a click happens, not during binding.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.ImageViewBindings;
import app.ui.listeners2.ViewClickListener;
import app.ui.state.ActionListener;
import app.ui.state.NewEntrySectionViewState;
import boundless.moodgym.R;

public class CardItemBindingImpl extends CardItemBinding implements ViewClickListener.ViewClickCallback {

    public final ConstraintLayout root;
    public final CardView card;
    public final ImageView icon;
    public final View.OnClickListener mCallback1;
    public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (ConstraintLayout) bindings[0];
        // Each captured view has its tag cleared, and the root view then carries this binding
        // under R.id.dataBinding.
        this.root.setTag(null);
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and set on the card only during a full refresh (bit 0x4); onViewClicked
        // ignores its id 1.
        mCallback1 = new ViewClickListener(this, 1);
        // Sets the flags to 0x4, which also satisfies the 0x5 mask, so the first pass binds
        // colours, image, tint and the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running meanwhile sets its bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cardItem
        NewEntrySectionViewState cardItem = mCardItem;
        // cardItem.picture
        int cardItemPicture = 0;
        // cardItem.iconColor
        int cardItemIconColor = 0;
        // cardItem.backgroundColor
        int cardItemBackgroundColor = 0;

        // Mask 0x5 means the card item changed (0x1) or a full refresh is pending (0x4); a null
        // item leaves all three values at 0, and those zeros are still applied below.
        if ((dirtyFlags & 0x5L) != 0) {

            boolean cardItemJavaLangObjectNull = false;

            cardItemJavaLangObjectNull = (cardItem) != (null);
            if (cardItemJavaLangObjectNull) {

                cardItemPicture = cardItem.picture;
                cardItemIconColor = cardItem.iconColor;
                cardItemBackgroundColor = cardItem.backgroundColor;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.card.setCardBackgroundColor(cardItemBackgroundColor);
            ImageViewBindings.loadImageResource(this.icon, cardItemPicture);

            // Tint lists need API 21, so older devices keep the untinted icon.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(ColorStateList.valueOf(cardItemIconColor));
            }
        }
    }

    public long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(7, state) sets 0x1, so the next pass re-applies the colours and
        // icon but does not set the click listener again; any unknown id returns false and changes
        // nothing.
        if (7 == variableId) {
            this.mCardItem = (NewEntrySectionViewState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mPresenter = (ActionListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onViewClicked(int callbackId, View callbackArg) {

        // localize variables for thread safety
        // presenter
        ActionListener presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A click that arrives while no presenter is set is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onAction();
        }
    }

    /**
     * Nothing is observed (local field count 0), so this returns false for every change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
