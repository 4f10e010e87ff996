/*
 * Binds a section card, its title and a flexbox of item views to a section view state, and wires
 * each item's touch and click handlers to a SelveRiaView listener. setVariable stores the view
 * state (id 7, bit 1) or the listener (id 5, bit 2) and requests a rebind, and invalidateAll sets
 * the full-rebind bit 4. executeBindings updates the background tint, title text and color when
 * bit 1 or 4 is set. It rebuilds the item views when any bit is set, because their handlers
 * capture the listener, section id and enabled flag. Each item is inflated as a
 * TdWarpyMiniItemBinding attached directly to the flexbox.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.diary.ActionClickListener;
import app.diary.CognitiveDistortionAction;
import app.diary.DiaryStringAction;
import app.diary.DistortionTooltipListener;
import app.selveria.diary.SelveRiaView;
import app.selveria.diary.WarpyMiniItemViewState;
import app.selveria.diary.WarpySectionViewState;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.common.popup.ShowDeletePopupAction;
import app.ui.listeners.TouchFeedbackListener;
import app.ui.state.FloatingDeleteViewState;

import boundless.pelnemex.R;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class WarpySectionBindingImpl extends WarpySectionBinding {

    // bit 0: viewState, bit 1: listener, bit 2: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public WarpySectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Slot 0 is the root constraint layout, slot 1 the title and slot 2 the flexbox.
     */
    private WarpySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (FlexboxLayout) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        title.setTag(null);
        flexboxLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WarpySectionViewState viewState = this.viewState;
        SelveRiaView listener = this.listener;
        // Mask 7 matches any of the three bits, so a listener-only change still rebuilds the
        // items.
        long dirtyAny = dirtyFlags & 7L;
        int backgroundColor = 0;
        String titleText = null;
        List<WarpyMiniItemViewState> items = null;
        String sectionId;
        boolean sectionEnabled;
        int titleTextColor;
        if (dirtyAny != 0L) {
            // Items, section id and enabled flag are read on every dirty pass because the item
            // handlers need them. With no view state there are no items to build.
            if (viewState != null) {
                items = viewState.items;
                sectionId = viewState.sectionId;
                sectionEnabled = viewState.sectionEnabled;
            } else {
                sectionEnabled = false;
                items = null;
                sectionId = null;
            }
            // Colors and title come only from a view state change or a full rebind (mask 5). A
            // listener-only pass leaves them at defaults here and does not apply them below.
            if ((dirtyFlags & 5L) != 0L && viewState != null) {
                backgroundColor = viewState.backgroundColor;
                titleText = viewState.title;
                titleTextColor = viewState.titleTextColor;
            } else {
                titleTextColor = 0;
            }
        } else {
            titleTextColor = 0;
            sectionEnabled = false;
            titleText = null;
            sectionId = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Background tint lists exist only from API 21, so older platforms keep the layout's
            // own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            TextViewBindingAdapter.setText(title, titleText);
            title.setTextColor(titleTextColor);
        }
        // When items is null, the item views already in the flexbox are left as they are.
        if (dirtyAny != 0L) {
            FlexboxLayout flexboxLayout = this.flexboxLayout;
            // item views are rebuilt on every pass that has items
            if (items != null) {
                // The listeners below capture sectionEnabled, listener and sectionId when they are
                // built, so they are rebuilt whenever any of these may have changed.
                flexboxLayout.removeAllViews();
                for (WarpyMiniItemViewState item : items) {
                    // Inflating with attachToParent true adds each item view to the flexbox in
                    // list order.
                    ViewDataBinding inflated = DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(flexboxLayout),
                            R.layout.td_warpy_mini_item, flexboxLayout, true);
                    TdWarpyMiniItemBinding binding = (TdWarpyMiniItemBinding) inflated;
                    binding.setViewState(item);
                    // The add item gets a touch-feedback listener and a click listener built from
                    // the section's enabled flag, listener and id. continue skips the tooltip and
                    // delete handling below.
                    if (item.isAddItem) {
                        binding.icon.setOnTouchListener(new TouchFeedbackListener(false, sectionEnabled,
                                new DiaryStringAction(flexboxLayout, sectionEnabled, listener, sectionId), null, null, 25));
                        binding.icon.setOnClickListener(new ActionClickListener(flexboxLayout, sectionEnabled, listener, sectionId));
                        continue;
                    }
                    // Every other item shows its tooltip on click, whether or not the section is
                    // enabled.
                    binding.icon.setOnClickListener(new DistortionTooltipListener(binding, item));
                    // Only items in an enabled section get long-press delete handling.
                    if (sectionEnabled) {
                        View icon = binding.icon;
                        FloatingDeleteViewState floatingDeleteViewState = item.floatingDeleteViewState;
                        CognitiveDistortionAction deleteCallback = new CognitiveDistortionAction(item, flexboxLayout,
                                sectionEnabled, listener, sectionId);
                        TouchFeedbackListener touchFeedbackListener = new TouchFeedbackListener(true, false, null, null, null, 30);
                        // The long-press action is assigned after construction because
                        // ShowDeletePopupAction needs the touch listener it belongs to.
                        touchFeedbackListener.longPressAction = new ShowDeletePopupAction(icon, touchFeedbackListener,
                                floatingDeleteViewState, deleteCallback);
                        icon.setOnTouchListener(touchFeedbackListener);
                    }
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone falls in both mask 5 and mask 7, so a full rebind updates the title, the
            // tint and the items.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value directly: id 7 sets the view state and bit 1, and id 5 sets the listener
     * and bit 2. Any other id returns false and leaves the flags unchanged.
     */
    @Override
    public boolean setVariable(int n, Object o) {
        if (7 == n) {
            viewState = (WarpySectionViewState) o;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            if (5 != n) {
                return false;
            }
            listener = (SelveRiaView) o;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }
}
