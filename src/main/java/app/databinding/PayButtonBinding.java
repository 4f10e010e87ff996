/*
 * Binds one payment method's button. A pass applies the view state's price title, colors, enabled
 * state and label, and a tap reports the state's payment method to the listener. setVariable
 * stores a value, ORs in its bit under a lock, reports the property and requests a rebind.
 * executeBindings applies the state on a state change or a full rebind. The click handler is
 * installed on each full rebind and reads both fields at tap time.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.PayButtonViewState;
import app.payment.PaymentMethodListener;
import boundless.moodgym.R;

/**
 * Binding of pay_button: the buy button of one payment method, its price as the title, and the
 * label under it. Variables: 7 viewState (PayButtonViewState) and 5 listener (the
 * PaymentMethodListener). A tap in an enabled section chooses the section's payment method.
 */
public class PayButtonBinding extends ViewDataBinding {
    /**
     * Maps the button and label ids to slots 1 and 2, so mapBindings fills them without layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pay_button, 1);
        sViewsWithIds.put(R.id.pay_button_label, 2);
    }

    public final Button button;
    public final TextView label;
    private PayButtonViewState mViewState;
    private PaymentMethodListener mListener;
    public long mDirtyFlags = -1L;

    public PayButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PayButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (Button) bindings[1];
        this.label = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any pending bits with 4, which also installs the click
            // handler again.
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
            this.mViewState = (PayButtonViewState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (5 == variableId) {
            this.mListener = (PaymentMethodListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            // Unknown ids are rejected with no property report and no rebind.
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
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
        PayButtonViewState viewState = this.mViewState;
        // Mask 5 is bit 1 or bit 4. A new listener alone (flags 2) needs no view change, because
        // the handler reads it at tap time.
        if ((dirtyFlags & 5) != 0 && viewState != null) {
            this.button.setText(viewState.title);
            this.button.setTextColor(viewState.titleColor);
            // The int color becomes a one-color tint list for every button state.
            this.button.setBackgroundTintList(ColorStateList.valueOf(viewState.backgroundColor));
            this.button.setEnabled(viewState.sectionEnabled);
            this.label.setText(viewState.label);
            this.label.setTextColor(viewState.labelColor);
        }
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PayButtonViewState state = mViewState;
                    PaymentMethodListener listener = mListener;
                    // A tap before both the state and the listener are set does nothing.
                    if (state != null && listener != null) {
                        listener.onPaymentMethodSelected(state.paymentMethod);
                    }
                }
            });
        }
    }
}
