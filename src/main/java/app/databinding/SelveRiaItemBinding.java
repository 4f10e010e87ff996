/*
 * Binds one announcement card. An AnnouncementBasicActionableViewState supplies a rounded picture,
 * three texts with their colors, and whether the subtitle shows. An EventSink receives a tracked
 * event or error when the picture, title or subtitle is clicked. setVariable stores an input and
 * marks a dirty bit, and executeBindings applies the state on the model or full-rebind bit. Clicks
 * route through three ViewClickListener objects into onViewClicked by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listeners2.ViewClickListener;
import app.announcements.presenter.AnnouncementBasicActionableViewState;
import app.announcements.presenter.EventSink;
import app.bindings.ImageViewBindings;
import app.bindings.ViewUtilsKt;

import boundless.moodgym.R;

public class SelveRiaItemBinding extends SelveRiaBaseBinding implements ViewClickListener.ViewClickCallback {
  /**
   * Maps the four guideline ids to binding slots 5 to 8 so mapBindings can place views that carry
   * no binding expression.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final LinearLayout mboundView0;

  /**
   * Id 3; click handler for titleView.
   */
  public final View.OnClickListener mCallback8;

  /**
   * Id 1; click handler for imageView.
   */
  public final View.OnClickListener mCallback10;

  /**
   * Id 2; click handler for subtitleView.
   */
  public final View.OnClickListener mCallback9;

  /**
   * Pending work bits: 0x1 state, 0x2 listener, 0x4 full rebind. Accessed under
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.topMargin, 5);
    sViewsWithIds.put(R.id.bottomMargin, 6);
    sViewsWithIds.put(R.id.leftMargin, 7);
    sViewsWithIds.put(R.id.rightMargin, 8);
  }

  public SelveRiaItemBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 root, 1 image, 2 time, 3 subtitle, 4 title, 5 to 8 guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SelveRiaItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback8 = new ViewClickListener(this, 3);
    mCallback10 = new ViewClickListener(this, 1);
    mCallback9 = new ViewClickListener(this, 2);
    // Schedules the first full bind; without it, the views stay unbound until a variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is needed, since both masks tested in executeBindings contain it.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      this.mDiaryEntry = (AnnouncementBasicActionableViewState) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else if (5 == variableId) {
      this.mListener = (EventSink) variable;
      // A listener-only change rebinds nothing (0x2 & 0x5 = 0); onViewClicked reads mListener when
      // a click arrives.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(5);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so bits set during this pass schedule another one.
      mDirtyFlags = 0;
    }
    AnnouncementBasicActionableViewState diaryEntry = mDiaryEntry;
    java.lang.String diaryEntryAcceptButtonText = null;
    int diaryEntryTextColor = 0;
    java.lang.String diaryEntryDismissButtonText = null;
    int diaryEntryButtonTextColor = 0;
    boolean diaryEntryHasDismissButton = false;
    int diaryEntryPicture = 0;
    java.lang.String diaryEntryAnnouncement = null;

    if ((dirtyFlags & 0x5L) != 0) {
            // With a null state, null texts, 0 colors, picture 0 and hasDismissButton false are
            // bound.
            if (diaryEntry != null) {
                // read diaryEntry.hasDismissButton
                diaryEntryHasDismissButton = diaryEntry.hasDismissButton;
                // read diaryEntry.textColor
                diaryEntryTextColor = diaryEntry.textColor;
                // read diaryEntry.buttonTextColor
                diaryEntryButtonTextColor = diaryEntry.buttonTextColor;
                // read diaryEntry.picture
                diaryEntryPicture = diaryEntry.picture;
                // read diaryEntry.announcement
                diaryEntryAnnouncement = diaryEntry.announcement;
                // read diaryEntry.acceptButtonText
                diaryEntryAcceptButtonText = diaryEntry.acceptButtonText;
                // read diaryEntry.dismissButtonText
                diaryEntryDismissButtonText = diaryEntry.dismissButtonText;
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Click handlers are attached only on the full-rebind pass: image id 1, title id 3,
        // subtitle id 2.
        this.imageView.setOnClickListener(mCallback10);
        this.titleView.setOnClickListener(mCallback8);
        this.subtitleView.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            ImageView imageView = this.imageView;
            // The corner radius is the corner_radius dimension in pixels, read from the image
            // view's own resources.
            ImageViewBindings.loadRoundedSrc(imageView, diaryEntryPicture, imageView.getResources().getDimension(R.dimen.corner_radius));
            // titleView shows acceptButtonText and subtitleView shows dismissButtonText, both in
            // buttonTextColor; timeView shows the announcement in textColor.
            TextViewBindingAdapter.setText(this.titleView, diaryEntryAcceptButtonText);
            this.titleView.setTextColor(diaryEntryButtonTextColor);
            TextViewBindingAdapter.setText(this.subtitleView, diaryEntryDismissButtonText);
            this.subtitleView.setTextColor(diaryEntryButtonTextColor);
            // subtitleView visibility follows hasDismissButton.
            ViewUtilsKt.setVisible(this.subtitleView, diaryEntryHasDismissButton);
            TextViewBindingAdapter.setText(this.timeView, diaryEntryAnnouncement);
            this.timeView.setTextColor(diaryEntryTextColor);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
    // Title (3) and image (1) both call trackEvent, while subtitle (2) calls trackError; each
    // passes the section id and the args as an array, and only when both the state and the
    // listener are set.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        AnnouncementBasicActionableViewState diaryEntry = mDiaryEntry;
        EventSink listener = mListener;
            if (listener != null && diaryEntry != null) { listener.trackEvent(diaryEntry.sectionId, diaryEntry.args.toArray()); }
        break;
      }
      case 1: {
        // localize variables for thread safety
        AnnouncementBasicActionableViewState diaryEntry = mDiaryEntry;
        EventSink listener = mListener;
            if (listener != null && diaryEntry != null) { listener.trackEvent(diaryEntry.sectionId, diaryEntry.args.toArray()); }
        break;
      }
      case 2: {
        // localize variables for thread safety
        AnnouncementBasicActionableViewState diaryEntry = mDiaryEntry;
        EventSink listener = mListener;
            if (listener != null && diaryEntry != null) { listener.trackError(diaryEntry.sectionId, diaryEntry.args.toArray()); }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): diaryEntry
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
