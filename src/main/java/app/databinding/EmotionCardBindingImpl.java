/*
 * Binds a DayInPastViewState to a card with a title, a subtitle and a flexbox row of emotion item
 * views, and sends card clicks to an EmotionChooserListener. setVariable stores the item or the
 * listener in the fields inherited from FlexboxTextBinding, sets a dirty bit and requests a
 * rebind. executeBindings copies texts and colors, keeps one child binding per emotion state
 * inside the flexbox, and attaches the click listener on a full rebind. onViewClicked reads both
 * fields at click time and calls onSelected with the item's dateMs.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.insets.WindowInsetsKt;
import app.bottomsheet.home.DayInPastViewState;
import app.bottomsheet.home.EmotionChooserListener;
import app.ui.listeners2.ViewClickListener;

import boundless.moodgym.R;

import java.util.List;

public class EmotionCardBindingImpl extends FlexboxTextBinding implements ViewClickListener.ViewClickCallback {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.cardview.widget.CardView cardView;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks an mItem change, 0x2 an mViewModel change and 0x4 a full rebind. The
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public EmotionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root layout, the card, the two text views and the flexbox; the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private EmotionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In FlexboxTextBinding's parameter order, slot 3 becomes titleView and slot 2 becomes
        // subtitleView.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.flexboxLayout.setTag(null);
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
        // Id 5 sets bit 0x2, which neither 0x5 nor 0x4 matches in executeBindings. Changing the
        // listener alone therefore rebinds no views, since it is read when the card is clicked.
        // Unknown ids return false.
        if (7 == variableId) {
            this.mItem = (DayInPastViewState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else if (5 == variableId) {
            this.mViewModel = (EmotionChooserListener) variable;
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
            // A plain assignment is enough because a full rebind makes the per-variable bits
            // redundant. 0x4 is also the only bit that attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Callback1
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // item
        DayInPastViewState item = mItem;
        // viewModel
        EmotionChooserListener viewModel = mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click does nothing if the listener or the item is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                viewModel.onSelected(item.dateMs);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets setters called during this pass queue
        // another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        DayInPastViewState item = mItem;
        String itemActivitiesScheduled = null;
        // item.activitiesScheduledColor
        int itemGetActivitiesScheduledColor = 0;
        // item.dateColor
        int itemGetDateColor = 0;
        String itemDate = null;
        // item.backgroundColor
        int itemGetBackgroundColorInt = 0;
        // item.emotionViewStates
        List<DayInPastViewState.EmotionViewState> itemEmotionViewStates = null;

        // This runs for an item change (0x1) or a full rebind (0x4). A null item leaves the texts
        // null, the colors 0 and the emotion list null, and a null list empties the flexbox below.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.activitiesScheduled
                itemActivitiesScheduled = item.activitiesScheduled;
                // read item.date
                itemDate = item.date;
                // read item.backgroundColor
                itemGetBackgroundColorInt = item.backgroundColor;
                // read item.emotionViewStates
                itemEmotionViewStates = item.emotionViewStates;
                // read item.activitiesScheduledColor
                itemGetActivitiesScheduledColor = item.activitiesScheduledColor;
                // read item.dateColor
                itemGetDateColor = item.dateColor;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemActivitiesScheduled);
            this.titleView.setTextColor(itemGetActivitiesScheduledColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDate);
            this.subtitleView.setTextColor(itemGetDateColor);
            // one emotion item view per view state; the views are only rebuilt when the count
            // differs, otherwise the existing views are rebound
            ViewGroup flexboxLayout = this.flexboxLayout;
            // For example, with 3 existing children and a list of 5, all 3 are removed and 5 are
            // inflated. With 5 children and 5 states, each child's binding gets the state at the
            // same index. An empty list with no children takes the rebind branch and loops zero
            // times.
            if (itemEmotionViewStates == null) {
                flexboxLayout.removeAllViews();
            } else if (flexboxLayout.getChildCount() != itemEmotionViewStates.size()) {
                flexboxLayout.removeAllViews();
                for (DayInPastViewState.EmotionViewState emotionViewState : itemEmotionViewStates) {
                    // Inflating with attach set to true already adds the view to flexboxLayout.
                    // The layout must produce an ImageOnlyBinding (SoundItemBindingImpl), or the
                    // cast below throws.
                    ViewDataBinding binding = DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(flexboxLayout), R.layout.bs_home_emotion_item, flexboxLayout, true);
                    ((ImageOnlyBinding) binding).setImageState(emotionViewState);
                }
            } else {
                for (int i = 0; i < itemEmotionViewStates.size(); i++) {
                    // getBinding depends on each child having come from the
                    // DataBindingUtil.inflate call above, which registers a binding for that view.
                    ViewDataBinding binding = DataBindingUtil.getBinding(flexboxLayout.getChildAt(i));
                    ((ImageOnlyBinding) binding).setImageState(itemEmotionViewStates.get(i));
                }
            }
            this.cardView.setCardBackgroundColor(itemGetBackgroundColorInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This is set only on a full rebind, so it happens once after construction through
            // invalidateAll.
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
        // The local field count is 0, so no observable field can report a change.
        return false;
    }
}
