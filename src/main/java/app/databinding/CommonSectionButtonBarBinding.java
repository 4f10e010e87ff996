/*
 * Binds a button-bar section. setViewState stores the section, sets bit 1 and requests a rebind,
 * while the listener setters only store the ThoughtListener. executeBindings snapshots and clears
 * the bits. On a full rebind it gives each button a FancyButtonListener built from this host and
 * the button's position, and then it styles all three buttons from the section.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ViewUtilsKt;
import app.ui.listeners2.FancyButtonListener;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.FancyButtonViewState;
import app.ui.state.ThoughtListener;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.FancyButton;

/**
 * Binds a ButtonBarSectionViewState (layout common_section_button_bar) to its three buttons. A
 * click reaches mListener.onThought through FancyButtonClickListener, with the button's position
 * (1 left, 2 center, 3 right). Variables: 7 viewState, 5 listener and 6 viewModel (both the
 * ThoughtListener).
 */
public class CommonSectionButtonBarBinding extends ViewDataBinding implements FancyButtonListener.FancyButtonHost {
    public final View container;
    public final FancyButton leftButton;
    public final FancyButton centerButton;
    public final FancyButton rightButton;
    public ButtonBarSectionViewState mSection;
    public ThoughtListener mListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public CommonSectionButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map: root and the three buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CommonSectionButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (View) bindings[0];
        this.leftButton = (FancyButton) bindings[1];
        this.centerButton = (FancyButton) bindings[2];
        this.rightButton = (FancyButton) bindings[3];
        this.container.setTag(null);
        this.leftButton.setTag(null);
        this.centerButton.setTag(null);
        this.rightButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewState(ButtonBarSectionViewState section) {
        this.mSection = section;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Neither listener setter marks a bit or requests a rebind; they only replace mListener.
     */
    public void setViewModel(ThoughtListener listener) {
        this.mListener = listener;
    }

    public void setListener(ThoughtListener listener) {
        this.mListener = listener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 alone; bit 2 also passes mask 3, so a full rebind restyles the buttons
            // too.
            this.mDirtyFlags = 2;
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
            setViewState((ButtonBarSectionViewState) variable);
        } else if (5 == variableId || 6 == variableId) {
            // Ids 5 and 6 both set mListener, so the later call wins.
            this.mListener = (ThoughtListener) variable;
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
            this.mDirtyFlags = 0;
        }
        // Bit 2 is the full rebind: it gives each button the listener for its position.
        if ((dirtyFlags & 2) != 0) {
            // The listeners are built only here: once after construction and again on any later
            // invalidateAll.
            this.leftButton.listener = new FancyButtonListener(this, 1);
            this.centerButton.listener = new FancyButtonListener(this, 2);
            this.rightButton.listener = new FancyButtonListener(this, 3);
        }
        ButtonBarSectionViewState section = this.mSection;
        // Mask 3 is bit 1 or bit 2. For example, setViewState after the first pass gives flags 1:
        // 1 & 2 is 0, so the listeners stay, while 1 & 3 is 1, so the buttons restyle.
        if ((dirtyFlags & 3) != 0 && section != null) {
            // sectionEnabled enables or disables all three buttons together, whatever each
            // button's own state says.
            bindButton(this.leftButton, section.leftButtonViewState, section.sectionEnabled);
            bindButton(this.centerButton, section.centerButtonViewState, section.sectionEnabled);
            bindButton(this.rightButton, section.rightButtonViewState, section.sectionEnabled);
        }
    }

    private static void bindButton(FancyButton button, FancyButtonViewState state, boolean enabled) {
        // A missing button state leaves that button exactly as it was, including its enabled flag.
        if (state == null) {
            return;
        }
        ViewUtilsKt.setVisibility(button, state.visibility);
        TextViewBindingAdapter.setText(button, state.text);
        button.setTextColor(state.textColor);
        // valueOf gives one colour for every state, so pressed and disabled buttons keep the same
        // tint.
        button.setBackgroundTintList(ColorStateList.valueOf(state.backgroundColor));
        button.setEnabled(enabled);
    }
}
