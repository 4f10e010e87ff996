/*
 * Binds today's card. setVariable routes id 7 to setViewState and ids 5 and 6 to setListener; each
 * setter ORs a dirty bit, announces the property and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then redraws colours, texts and visibilities from the view
 * state. On a full rebind it installs a click listener that reads the current fields when tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewUtilsKt;
import app.bottomsheet.home.EmotionChooserListener;
import app.bottomsheet.home.TodayViewState;
import boundless.moodgym.R;

/**
 * Binding of bs_today: today's card on the day planner's home, with the no-plans text or the done
 * and remaining counts. Variables: 7 viewState (TodayViewState), and 5 listener or 6 viewModel (the
 * EmotionChooserListener). A tap on the card, in an enabled section, opens the day.
 */
public class BsTodayBinding extends ViewDataBinding {
    /**
     * Slot 0, the layout root, is kept as a field so its tag is cleared along with the others.
     */
    public final View rootLayout;
    public final CardView cardView;
    public final TextView noPlansText;
    public final TextView plansDoneText;
    public final TextView plansRemainingText;
    public TodayViewState mViewState;
    public EmotionChooserListener mListener;
    public long mDirtyFlags = -1L;

    public BsTodayBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots and no id map: root, card and three texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BsTodayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.cardView = (CardView) bindings[1];
        this.noPlansText = (TextView) bindings[2];
        this.plansDoneText = (TextView) bindings[3];
        this.plansRemainingText = (TextView) bindings[4];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.noPlansText.setTag(null);
        this.plansDoneText.setTag(null);
        this.plansRemainingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 1; property id 7 is BR.viewState.
     */
    public void setViewState(TodayViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Bit 2 and property id 5 (BR.listener), even when the call came for id 6.
     */
    public void setListener(EmotionChooserListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind: it passes mask 5 below and installs the click listener.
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
            setViewState((TodayViewState) variable);
        } else if (6 == variableId || 5 == variableId) {
            setListener((EmotionChooserListener) variable);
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
        TodayViewState viewState = this.mViewState;
        // Mask 5 is bit 1 or bit 4, so a listener-only change (flags 2) redraws nothing. Without a
        // view state the views keep their earlier look.
        if ((dirtyFlags & 5) != 0 && viewState != null) {
            this.cardView.setCardBackgroundColor(viewState.backgroundColor);
            // The card's enabled flag follows sectionEnabled, which the tap handler also checks.
            this.cardView.setEnabled(viewState.sectionEnabled);
            TextViewBindingAdapter.setText(this.noPlansText, viewState.noPlansText);
            this.noPlansText.setTextColor(viewState.noPlansTextColor);
            // noPlansVisibility controls the empty text and plansVisibility controls both counts,
            // so the two counts always show or hide together.
            ViewUtilsKt.setVisibility(this.noPlansText, viewState.noPlansVisibility);
            TextViewBindingAdapter.setText(this.plansDoneText, viewState.plansDoneText);
            this.plansDoneText.setTextColor(viewState.plansDoneTextColor);
            ViewUtilsKt.setVisibility(this.plansDoneText, viewState.plansVisibility);
            TextViewBindingAdapter.setText(this.plansRemainingText, viewState.plansRemainingText);
            this.plansRemainingText.setTextColor(viewState.plansRemainingTextColor);
            ViewUtilsKt.setVisibility(this.plansRemainingText, viewState.plansVisibility);
        }
        if ((dirtyFlags & 4) != 0) {
            // Built only on a full rebind; because it reads mViewState and mListener on each tap,
            // it stays current without being rebuilt.
            this.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TodayViewState state = mViewState;
                    EmotionChooserListener listener = mListener;
                    // If sectionEnabled is false, or either field is still null, a tap sends
                    // nothing; otherwise onSelected receives the state's dateMs.
                    if (state != null && listener != null && state.sectionEnabled) {
                        listener.onSelected(state.dateMs);
                    }
                }
            });
        }
    }
}
