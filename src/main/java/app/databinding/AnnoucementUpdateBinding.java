/*
 * Binds the update card. setVariable stores the view state (bit 1) or the EventSink (bit 2) and
 * requests a rebind. executeBindings clears the bits under the lock and restyles the card when bit
 * 1 or bit 4 is set. On the full-rebind bit 4 it attaches listeners to both buttons, and each
 * listener reads the current fields when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.announcements.presenter.AnnouncementUpdateViewState;
import app.announcements.presenter.EventSink;
import app.bindings.ImageViewBindings;
import boundless.moodgym.R;

/**
 * Binding of annoucement_update: the update card's picture, text, update button and close button.
 * Variables: 7 viewState (AnnouncementUpdateViewState) and 5 listener (the EventSink). The update
 * button accepts the card through trackEvent and the close button dismisses it through trackError.
 */
public class AnnoucementUpdateBinding extends ViewDataBinding {
    /**
     * Ids of the four child views, mapped to slots 1 to 4; the root in slot 0 needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.annoucement_update_image, 1);
        sViewsWithIds.put(R.id.annoucement_update_text, 2);
        sViewsWithIds.put(R.id.annoucement_update_button, 3);
        sViewsWithIds.put(R.id.annoucement_update_close, 4);
    }

    public final ImageView imageView;
    public final TextView announcementText;
    public final TextView buttonText;
    public final TextView closeButton;
    private AnnouncementUpdateViewState mViewState;
    private EventSink mEventSink;
    public long mDirtyFlags = -1L;

    public AnnoucementUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, picture, text, update button and close button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AnnoucementUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.announcementText = (TextView) bindings[2];
        this.buttonText = (TextView) bindings[3];
        this.closeButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs a full rebind once at creation, so both buttons get their listeners on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 4, which passes mask 5 and also attaches both
            // listeners.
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
            this.mViewState = (AnnouncementUpdateViewState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (5 == variableId) {
            this.mEventSink = (EventSink) variable;
            synchronized (this) {
                // Requests a rebind although no view depends on bit 2; the tap handlers read the
                // sink themselves.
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
        AnnouncementUpdateViewState viewState = this.mViewState;
        // Mask 5 covers bits 1 and 4. For example, setting only a new sink gives flags 2, and 2 &
        // 5 is 0, so nothing is restyled.
        if ((dirtyFlags & 5) != 0 && viewState != null) {
            // The radius is the corner_radius dimension, which getDimension converts to pixels.
            ImageViewBindings.loadRoundedSrc(this.imageView, viewState.picture, this.imageView.getResources().getDimension(R.dimen.corner_radius));
            TextViewBindingAdapter.setText(this.announcementText, viewState.announcement);
            this.announcementText.setTextColor(viewState.textColor);
            TextViewBindingAdapter.setText(this.buttonText, viewState.buttonText);
            this.buttonText.setTextColor(viewState.buttonTextColor);
            // The close button takes only a colour from the state; its text stays as the layout
            // set it.
            this.closeButton.setTextColor(viewState.closeButtonColor);
        }
        if ((dirtyFlags & 4) != 0) {
            // Both listeners are created only here, on a full rebind, and they read the fields
            // live, so later setVariable calls reach them.
            this.buttonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnnouncementUpdateViewState state = mViewState;
                    EventSink sink = mEventSink;
                    if (state != null && sink != null) {
                        sink.trackEvent(state.sectionId);
                    }
                }
            });
            this.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnnouncementUpdateViewState state = mViewState;
                    EventSink sink = mEventSink;
                    // Guarded like the update button: a tap before both fields are set is ignored.
                    if (state != null && sink != null) {
                        sink.trackError(state.sectionId);
                    }
                }
            });
        }
    }
}
