/*
 * Binds the thanks-for-payment card. setVariable stores the view state or event sink, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the object lock
 * before it touches any view. Bit 1 is the view state, bit 2 the sink and bit 4 a full rebind set
 * by invalidateAll, which the constructor also calls. The click listener is attached only on a
 * full rebind and reads both fields at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.announcements.presenter.AnnouncementThanksForPaymentViewState;
import app.announcements.presenter.EventSink;
import app.bindings.ImageViewBindings;
import boundless.moodgym.R;

/**
 * Binding of annoucement_thanks_for_payment: the thanks card's picture, text and its one button.
 * Variables: 7 viewState (AnnouncementThanksForPaymentViewState) and 5 listener (the EventSink).
 * The button accepts the card through trackEvent.
 */
public class AnnoucementThanksForPaymentBinding extends ViewDataBinding {
    /**
     * Maps the three child ids to slots 1 to 3 of the array that mapBindings returns; the root in
     * slot 0 needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.annoucement_thanks_for_payment_image, 1);
        sViewsWithIds.put(R.id.annoucement_thanks_for_payment_text, 2);
        sViewsWithIds.put(R.id.annoucement_thanks_for_payment_button, 3);
    }

    public final ImageView imageView;
    public final TextView announcementText;
    public final TextView buttonText;
    private AnnouncementThanksForPaymentViewState mViewState;
    private EventSink mEventSink;
    public long mDirtyFlags = -1L;

    public AnnoucementThanksForPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnnoucementThanksForPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.announcementText = (TextView) bindings[2];
        this.buttonText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4, so the first pass draws whatever variables are set by then and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone covers both variables, because the redraw test
            // uses mask 5 and the click reads the fields live.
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
            this.mViewState = (AnnouncementThanksForPaymentViewState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (5 == variableId) {
            this.mEventSink = (EventSink) variable;
            synchronized (this) {
                // Requests a rebind even though no block tests bit 2; the click handler picks up
                // the new sink on its next tap.
                this.mDirtyFlags |= 2;
            }
        } else {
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
        AnnouncementThanksForPaymentViewState viewState = this.mViewState;
        // Mask 5 is bit 1 or bit 4. A new state or a full rebind redraws; a sink-only change
        // (flags 2) gives 2 & 5 = 0 and skips this block. A null state leaves the views as they
        // were.
        if ((dirtyFlags & 5) != 0 && viewState != null) {
            // getDimension returns the corner radius in pixels, and it is read again on every
            // redraw.
            ImageViewBindings.loadRoundedSrc(this.imageView, viewState.image, this.imageView.getResources().getDimension(R.dimen.corner_radius));
            TextViewBindingAdapter.setText(this.announcementText, viewState.announcement);
            this.announcementText.setTextColor(viewState.textColor);
            TextViewBindingAdapter.setText(this.buttonText, viewState.buttonText);
            this.buttonText.setTextColor(viewState.buttonTextColor);
        }
        if ((dirtyFlags & 4) != 0) {
            // A new listener replaces the earlier one; it reads mViewState and mEventSink when
            // clicked, so it need not be rebuilt when they change.
            this.buttonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnnouncementThanksForPaymentViewState state = mViewState;
                    EventSink sink = mEventSink;
                    // A tap before both variables are set does nothing.
                    if (state != null && sink != null) {
                        sink.trackEvent(state.sectionId);
                    }
                }
            });
        }
    }
}
