/*
 * Shows a DateSectionViewState's date text and colors, and turns taps on the date into
 * onTimeSelected calls. Bit 1 marks a new view state, bit 2 a new TimeListener, and bit 4 a full
 * rebind, which the constructor sets through invalidateAll. executeBindings repaints the text on
 * bit 1 or 4 and attaches the click listener only on bit 4. The listener reads mViewState and
 * mViewModel when tapped, so later setters take effect without attaching it again.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.state.DateSectionViewState;
import app.ui.state.TimeListener;
import boundless.moodgym.R;

/**
 * Binding of common_section_date: the date text of a section. Variables: 7 viewState
 * (DateSectionViewState), and 5 listener or 6 viewModel (the TimeListener). A tap on the date, in an
 * enabled section, sends the section's time to onTimeSelected.
 */
public class CommonSectionDateBinding extends ViewDataBinding {
    public final View rootLayout;
    public final TextView date;
    public DateSectionViewState mViewState;
    public TimeListener mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 4.
     */
    public long mDirtyFlags = -1L;

    public CommonSectionDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CommonSectionDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.date = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.date.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public DateSectionViewState getViewState() {
        return mViewState;
    }

    public void setViewState(DateSectionViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    public TimeListener getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the listener and marks bit 2. executeBindings has no work for bit 2 alone, since
     * the click handler picks up the field on the next tap.
     */
    public void setViewModel(TimeListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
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
            setViewState((DateSectionViewState) variable);
        } else if (6 == variableId || 5 == variableId) {
            setViewModel((TimeListener) variable);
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
        DateSectionViewState viewState = this.mViewState;
        // Mask 5 is bit 1 or bit 4. Example: setViewState gives flags 1, so 1 & 5 = 1 repaints the
        // date, while 1 & 4 = 0 leaves the click listener as it was.
        if ((dirtyFlags & 5) != 0 && viewState != null) {
            TextViewBindingAdapter.setText(this.date, viewState.date);
            this.date.setTextColor(viewState.textColor);
            this.date.setBackgroundTintList(ColorStateList.valueOf(viewState.backgroundColor));
            // The same flag is checked again in the click handler, so a tap does nothing for a
            // disabled section even if the view still receives it.
            this.date.setEnabled(viewState.sectionEnabled);
        }
        if ((dirtyFlags & 4) != 0) {
            this.date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DateSectionViewState state = mViewState;
                    TimeListener listener = mViewModel;
                    // A null state, a null listener or a disabled section drops the tap without
                    // any call.
                    if (state != null && listener != null && state.sectionEnabled) {
                        listener.onTimeSelected(state.time);
                    }
                }
            });
        }
    }

    public void setSectionState(TimeListener sectionState) {
        setViewModel(sectionState);
    }

    public void setListener(TimeListener listener) {
        setViewModel(listener);
    }
}
