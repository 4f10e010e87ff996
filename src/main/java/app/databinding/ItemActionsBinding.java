/*
 * Binds one workout-exercise section row. From the section state it sets the texts, the avatar
 * picture, the masked frame's shadow and mask, and the tints of the badge, divider and arrow. The
 * avatar, badge and arrow each report taps to the section listener with the state's sectionId.
 * setVariable marks the state (0x1) or the listener (0x2) dirty, invalidateAll marks a full
 * refresh (0x4), and executeBindings consumes those bits. The click listeners are built once in
 * the constructor and attached only on a full refresh, and the section listener is read at tap
 * time, so swapping it needs no view update.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ImageViewBindings;
import app.bindings.ViewUtilsKt;
import app.home.section.SectionListener;
import app.home.section.WorkoutExerciseSectionViewState;
import app.ui.listeners2.ViewClickListener;

import boundless.moodgym.R;
import boundless.moodgym.ui.common.library.extendedandroid.MaskableFrameLayout;

public class ItemActionsBinding extends IconTextBinding implements ViewClickListener.ViewClickCallback {

    /**
     * Dirty bits are 0x1 state, 0x2 listener and 0x4 full refresh; invalidateAll in the
     * constructor overwrites the -1 start value.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * Frame whose inner shadow and mask are set from the state on each state change.
     */
    public final MaskableFrameLayout maskedFrame;

    /**
     * Three listeners share this object as their callback; onViewClicked tells them apart by
     * source ids 1, 2 and 3.
     */
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener deleteClickListener;

    public ItemActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, null));
    }

    private ItemActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots 0 and 1 are the root LinearLayout and the MaskableFrameLayout, which this class
        // keeps itself; the other six slots go to the inherited constructor.
        super(bindingComponent, rootView, 0, (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[6], (View) bindings[3], (ImageView) bindings[7], (TextView) bindings[4]);

        // Clears the tag on each bound view, then the root is tagged with this binding so the
        // binding can be found from the view.
        this.title.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskedFrame = (MaskableFrameLayout) bindings[1];
        this.maskedFrame.setTag(null);
        this.badge.setTag(null);
        this.divider.setTag(null);
        this.arrow.setTag(null);
        this.subtitle.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        editClickListener = new ViewClickListener(this, 1);
        shareClickListener = new ViewClickListener(this, 2);
        deleteClickListener = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a change made during the pass
        // schedules another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WorkoutExerciseSectionViewState _state = this.mItemState;
        // Defaults used when the state is null: 0 for every colour, shadow, mask and picture id,
        // and null for both texts.
        int _quickActionIconColor = 0;
        int _innerShadow = 0;
        String _stateSubTitle = null;
        int _labelBackgroundColor = 0;
        int _reminderIconColor = 0;
        int _labelTextColor = 0;
        int _quickActionBackgroundColor = 0;
        int _mask = 0;
        String _stateTitle = null;
        int _reminderBackgroundColor = 0;
        int _statePicture = 0;

        // 0x5 matches a state change or a full refresh; a listener-only change (flags 0x2) gives
        // 0x2 & 0x5 = 0, so no field is read and no view is touched.
        if ((dirtyFlags & 0x5) != 0) {


            if (_state != null) {
                // read _state.quickActionIconColor
                _quickActionIconColor = _state.quickActionIconColor;
                // read _state.innerShadow
                _innerShadow = _state.innerShadow;
                // read _state.subTitle
                _stateSubTitle = _state.subTitle;
                // read _state.labelBackgroundColor
                _labelBackgroundColor = _state.labelBackgroundColor;
                // read _state.reminderIconColor
                _reminderIconColor = _state.reminderIconColor;
                // read _state.labelTextColor
                _labelTextColor = _state.labelTextColor;
                // read _state.quickActionBackgroundColor
                _quickActionBackgroundColor = _state.quickActionBackgroundColor;
                // read _state.mask
                _mask = _state.mask;
                // read _state.title
                _stateTitle = _state.title;
                // read _state.reminderBackgroundColor
                _reminderBackgroundColor = _state.reminderBackgroundColor;
                // read _state.picture
                _statePicture = _state.picture;
            }
        }
        if ((dirtyFlags & 0x5) != 0) {

            // Both text views take labelTextColor; the two state strings go to the title and
            // subtitle views as written here.
            TextViewBindingAdapter.setText(this.title, _stateSubTitle);
            this.title.setTextColor(_labelTextColor);
            // The picture int is handed to ImageViewBindings.loadImageResource for the avatar.
            ImageViewBindings.loadImageResource(this.avatar, _statePicture);
            this.maskedFrame.setInnerShadow(_innerShadow);
            this.maskedFrame.setMask(_mask);
            TextViewBindingAdapter.setText(this.subtitle, _stateTitle);
            this.subtitle.setTextColor(_labelTextColor);


            // View tint lists exist only from API 21, so on older devices the badge, divider and
            // arrow keep their layout colours while the texts and frame still update.
            if (Build.VERSION.SDK_INT >= 21) {
                this.badge.setBackgroundTintList(ColorStateList.valueOf(_reminderBackgroundColor));
                this.badge.setImageTintList(ColorStateList.valueOf(_reminderIconColor));
                this.divider.setBackgroundTintList(ColorStateList.valueOf(_labelBackgroundColor));
                this.arrow.setBackgroundTintList(ColorStateList.valueOf(_quickActionBackgroundColor));
                this.arrow.setImageTintList(ColorStateList.valueOf(_quickActionIconColor));
            }
        }
        // Attaches the three listeners once per full refresh: an avatar tap sends id 1, a badge
        // tap id 2 and an arrow tap id 3.
        if ((dirtyFlags & 0x4) != 0) {

            this.avatar.setOnClickListener(this.editClickListener);
            this.badge.setOnClickListener(this.shareClickListener);
            // The badge and arrow have their touch area passed to ViewUtilsKt.increaseTouchArea
            // with the grid_8 dimension, read in pixels.
            ViewUtilsKt.increaseTouchArea(this.badge, this.badge.getResources().getDimension(R.dimen.grid_8));
            this.arrow.setOnClickListener(this.deleteClickListener);
            ViewUtilsKt.increaseTouchArea(this.arrow, this.arrow.getResources().getDimension(R.dimen.grid_8));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is the section state and id 5 the listener; any other id returns false, so the
        // caller knows it was not consumed.
        boolean variableSet = true;
        if (7 == variableId) {
            this.mItemState = (WorkoutExerciseSectionViewState) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            // Each accepted variable notifies its property id and schedules a binding pass.
            super.requestRebind();
        } else if (5 == variableId) {
            this.mItemInfo = (SectionListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Each case reads the current state and listener and calls back only when both are
        // non-null, passing state.sectionId; an unknown sourceId does nothing.
        switch (sourceId) {
            case 1: {

                WorkoutExerciseSectionViewState state = this.mItemState;
                SectionListener info = this.mItemInfo;

                boolean _halfway_1 = false;
                boolean _halfway_2 = false;

                _halfway_1 = (info != null);
                _halfway_2 = (state != null);
                if (_halfway_1) {
                    if (_halfway_2) {
                        // An avatar tap (id 1) reports onItemChanged.
                        info.onItemChanged(state.sectionId);

                    }
                }
                break;
            }
            case 2: {

                WorkoutExerciseSectionViewState state = this.mItemState;
                SectionListener info = this.mItemInfo;

                boolean _halfway_1 = false;
                boolean _halfway_2 = false;

                _halfway_1 = (info != null);
                _halfway_2 = (state != null);
                if (_halfway_1) {
                    if (_halfway_2) {
                        // A badge tap (id 2) reports onItemSelected.
                        info.onItemSelected(state.sectionId);

                    }
                }
                break;
            }
            case 3: {

                WorkoutExerciseSectionViewState state = this.mItemState;
                SectionListener info = this.mItemInfo;

                boolean _halfway_1 = false;
                boolean _halfway_2 = false;

                _halfway_1 = (info != null);
                _halfway_2 = (state != null);
                if (_halfway_1) {
                    if (_halfway_2) {
                        // An arrow tap (id 3) reports onItemDismissed.
                        info.onItemDismissed(state.sectionId);

                    }
                }
                break;
            }
        }
    }
}
