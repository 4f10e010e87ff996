/*
 * Binds an announcement card. executeBindings copies the date, summary, title, button labels,
 * picture and one shared text colour from mViewState into the card's views. Clicks on the image
 * and the two button texts are routed to mEventSink. Setters record which variable changed in
 * dirtyFlags and call requestRebind; executeBindings then snapshots and clears the flags under the
 * lock and updates only the views whose bits are set. Clicks arrive through ViewClickListener
 * objects, which call back onViewClicked with the id they were built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners2.ViewClickListener;
import app.bindings.ImageViewBindings;
import app.announcements.presenter.AnnouncementWhatsNewViewState;
import app.announcements.presenter.EventSink;
import boundless.moodgym.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Announcement card. Dirty bits: 1 = mViewState, 2 = mEventSink, 4 = the full first pass set by
 * invalidateAll().
 */
public class CategoryCardBinding extends BaseCategoryCardBinding implements ViewClickListener.ViewClickCallback {
    /**
     * Maps the two guideline view ids to slots 7 and 8 of the bindings array, so mapBindings puts
     * them where the constructor casts them. The other slots hold tagged views whose tags the
     * constructor then clears.
     */
    public static final SparseIntArray ID_INDEXES = new SparseIntArray();
    public final View.OnClickListener imageClickListener;
    public final LinearLayout rootLayout;

    public final View.OnClickListener subtitleClickListener;
    public final View.OnClickListener titleClickListener;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll() replaces it with
     * 4.
     */
    public long dirtyFlags = -1;

    static {
        ID_INDEXES.put(R.id.topMargin, 7);
        ID_INDEXES.put(R.id.bottomMargin, 8);
    }

    public CategoryCardBinding(DataBindingComponent bindable, View view) {
        // Asks for 9 slots, one more than the highest index used (8).
        this(bindable, view, ViewDataBinding.mapBindings(bindable, view, 9, null, ID_INDEXES));
    }

    // Receives the views mapped once by the public constructor.
    private CategoryCardBinding(DataBindingComponent bindable, View view, Object[] bindings) {
        // Slot 0 is the root layout, 1 the image, 2 to 6 the text views, and 7 and 8 the
        // guidelines from ID_INDEXES.
        super(bindable, view, 0, (ImageView) bindings[1], (Guideline) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (Guideline) bindings[7]);
        // Each mapped view's tag is cleared, and the binding itself is then stored on the root
        // under R.id.dataBinding.
        this.imageView.setTag(null);
        this.summaryText.setTag(null);
        this.acceptButtonText.setTag(null);
        this.dateText.setTag(null);
        this.dismissButtonText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // These ids are what onViewClicked switches on: 1 for the image, 2 for the accept text and
        // 3 for the dismiss text.
        this.titleClickListener = new ViewClickListener(this, 2);
        this.subtitleClickListener = new ViewClickListener(this, 3);
        this.imageClickListener = new ViewClickListener(this, 1);
        // Placed after the listeners are created, so the first pass it schedules has them to
        // attach.
        invalidateAll();
    }

    @Override
    public final void onViewClicked(int i, View view) {
        // Ids 1 (image) and 2 (accept text) both call trackEvent, and id 3 (dismiss text) calls
        // trackError. Any other id does nothing. Each branch reads both fields at click time and
        // does nothing if the sink or the state is null.
        if (i != 1) {
            if (i == 2) {
                final AnnouncementWhatsNewViewState announcementWhatsNewViewState = this.mViewState;
                final EventSink eventSink = this.mEventSink;
                if (eventSink == null ? false : true) {
                    if (announcementWhatsNewViewState == null ? false : true) {
                        eventSink.trackEvent(announcementWhatsNewViewState.sectionId, announcementWhatsNewViewState.whatsNew);
                    }
                }
            } else if (i == 3) {
                final AnnouncementWhatsNewViewState announcementWhatsNewViewState2 = this.mViewState;
                final EventSink eventSink2 = this.mEventSink;
                if (eventSink2 == null ? false : true) {
                    if (announcementWhatsNewViewState2 == null ? false : true) {
                        eventSink2.trackError(announcementWhatsNewViewState2.sectionId, announcementWhatsNewViewState2.whatsNew);
                    }
                }
            }
        } else {
            final AnnouncementWhatsNewViewState announcementWhatsNewViewState3 = this.mViewState;
            final EventSink eventSink3 = this.mEventSink;
            if (eventSink3 == null ? false : true) {
                if (announcementWhatsNewViewState3 == null ? false : true) {
                    eventSink3.trackEvent(announcementWhatsNewViewState3.sectionId, announcementWhatsNewViewState3.whatsNew);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        int i;
        String str;
        int i2;
        String str2;
        String str3;
        String str4;
        String str5;
        long j;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and asks for another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AnnouncementWhatsNewViewState announcementWhatsNewViewState = this.mViewState;
        // Mask 5 matches bit 1 (view state) or bit 4 (first pass). A change to mEventSink alone
        // (bit 2) reads nothing here, since the sink is read only at click time.
        if ((j & 5) != 0) {
            if (announcementWhatsNewViewState != null) {
                str3 = announcementWhatsNewViewState.date;
                str2 = announcementWhatsNewViewState.whatsNewSummary;
                i2 = announcementWhatsNewViewState.textColor;
                i = announcementWhatsNewViewState.picture;
                str = announcementWhatsNewViewState.acceptButtonText;
                str5 = announcementWhatsNewViewState.title;
                str4 = announcementWhatsNewViewState.dismissButtonText;
            } else {
                i2 = 0;
                str3 = null;
                str4 = null;
                i = 0;
                str = null;
                str5 = null;
                str2 = null;
            }
        } else {
            str3 = null;
            str2 = null;
            str4 = null;
            i = 0;
            str = null;
            str5 = null;
            i2 = 0;
        }
        // Only invalidateAll() sets bit 4, so the listeners are attached once per invalidateAll().
        if ((j & 4) != 0) {
            this.imageView.setOnClickListener(this.imageClickListener);
            this.acceptButtonText.setOnClickListener(this.titleClickListener);
            this.dismissButtonText.setOnClickListener(this.subtitleClickListener);
        }
        if ((j & 5) != 0) {
            final ImageView imageView = this.imageView;
            // The picture resource is loaded with rounded corners, using the corner_radius
            // dimension resolved from the image view's resources.
            ImageViewBindings.loadRoundedSrc(imageView, i, imageView.getResources().getDimension(R.dimen.corner_radius));
            final TextView summaryText = this.summaryText;
            TextViewBindingAdapter.setText(summaryText, str2);
            // The same colour, i2, is applied to all five text views.
            this.summaryText.setTextColor(i2);
            final TextView acceptButtonText = this.acceptButtonText;
            TextViewBindingAdapter.setText(acceptButtonText, str);
            this.acceptButtonText.setTextColor(i2);
            final TextView dateText = this.dateText;
            TextViewBindingAdapter.setText(dateText, str3);
            this.dateText.setTextColor(i2);
            final TextView dismissButtonText = this.dismissButtonText;
            TextViewBindingAdapter.setText(dismissButtonText, str4);
            this.dismissButtonText.setTextColor(i2);
            final TextView titleText = this.titleText;
            TextViewBindingAdapter.setText(titleText, str5);
            this.titleText.setTextColor(i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 and the 4 left by invalidateAll()
        // before the first pass runs.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so pending bits are replaced. Bit 4 on its own still
            // refreshes every view, because both masks in executeBindings include it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change, so none of them triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 7 sets the view state and id 5 sets the event sink, and each reports the
        // same id through notifyPropertyChanged. Any other id returns false to show it was not
        // handled.
        if (7 == i) {
            this.mViewState = (AnnouncementWhatsNewViewState) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (5 != i) {
            return false;
        } else {
            this.mEventSink = (EventSink) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }
}
