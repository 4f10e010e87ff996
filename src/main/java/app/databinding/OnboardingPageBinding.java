/*
 * Binds one onboarding page. A pass applies the page's picture and text, plus the button's text,
 * colors, visibility and enabled state; a tap on the button reports the page's section id to the
 * presenter. Both variables only arrive through setVariable, which stores the value, marks its bit
 * and requests a rebind. The presenter is read by the click handler and never applied in a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingListener;
import app.onboarding.OnboardingPageViewState;
import app.ui.Visibility;
import boundless.moodgym.R;

/**
 * Binding of onboarding_page: one onboarding page with its picture, text and, on the last page,
 * its button, which tells the presenter the page's section id. Variable 7 is the page, 6 the
 * presenter; bit 1 marks a new page, bit 2 a new presenter, bit 4 a full rebind.
 */
public class OnboardingPageBinding extends ViewDataBinding {
    public final ImageView picture;
    public final TextView text;
    public final Button button;

    public OnboardingPageViewState mSectionViewState;
    public OnboardingListener mViewModel;
    /**
     * Replaced with 4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OnboardingPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.picture = root.findViewById(R.id.picture);
        this.text = root.findViewById(R.id.text);
        this.button = root.findViewById(R.id.button);
        root.setTag(R.id.dataBinding, this);
        // The handler reads the fields at tap time, so a new page or presenter takes effect
        // without a rebind. A missing page or presenter, or a disabled page, makes the tap do
        // nothing.
        button.setOnClickListener(view -> {
            OnboardingPageViewState page = mSectionViewState;
            OnboardingListener viewModel = mViewModel;
            if (page != null && viewModel != null && page.sectionEnabled) {
                viewModel.onSectionClicked(page.sectionId);
            }
        });
        invalidateAll();
    }

    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == boundless.pelnemex.BR.sectionViewState) {
            mSectionViewState = (OnboardingPageViewState) variable;
            markDirty(1);
            return true;
        }
        if (variableId == boundless.pelnemex.BR.viewModel) {
            // A value of another type is stored as null, which makes later taps do nothing.
            mViewModel = variable instanceof OnboardingListener ? (OnboardingListener) variable : null;
            markDirty(2);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingPageViewState page = mSectionViewState;
        // Mask 5 is bit 1 or bit 4. A new presenter alone (flags 2) changes no views, and a null
        // page leaves the views as they were.
        if ((dirtyFlags & 5) != 0 && page != null) {
            picture.setImageResource(page.picture);
            text.setText(page.text);
            text.setTextColor(page.textColor);
            button.setText(page.buttonText);
            button.setTextColor(page.buttonTextColor);
            // Maps the app's Visibility to View constants: VISIBLE and INVISIBLE map one to one,
            // and anything else, null included, hides the button with GONE.
            button.setVisibility(page.visibility == Visibility.VISIBLE ? View.VISIBLE
                    : page.visibility == Visibility.INVISIBLE ? View.INVISIBLE : View.GONE);
            button.setEnabled(page.sectionEnabled);
        }
    }
}
