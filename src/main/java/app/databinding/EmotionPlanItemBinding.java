/*
 * Binds one planned-activity row. A PlannedActivityViewState drives the checkbox, the activity
 * text field, the emotion title and chips, and the plan icon, while a DayPlannerView receives text
 * edits, checkbox changes, title taps and emotion chip clicks. setVariable stores an input and
 * sets its dirty bit. executeBindings takes and clears the bits, reads the model fields it needs,
 * updates the views those bits cover, wires the fixed listeners once and rebuilds the emotion
 * chips from scratch. Events route through numbered callback objects into the handler methods at
 * the end, which read the current model and listener when they fire.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.ui.Visibility;
import planner.PlannedActivity.PlanStatus;
import app.ui.listeners2.PlanIconClickListener;
import app.ui.listeners2.PlanIconTouchListener;
import app.bottomsheet.planned.DayPlannerView;
import app.bottomsheet.planned.EmotionViewState;
import app.bottomsheet.planned.PlannedActivityViewState;
import app.ui.state.TitleListener;
import app.bindings.CheckBoxBindings;
import app.bindings.CompoundButtonBindings;
import app.bindings.TextInputBindings;
import app.bindings.TextViewBindings;
import app.bindings.ViewUtilsKt;
import app.ui.listeners2.CheckedChangeListener;
import app.ui.listeners2.IndexedListener;
import app.ui.listeners2.IntStringListener;
import app.ui.common.insets.WindowInsetsKt;
import app.syvavik.ScheduleClickListener;

import boundless.moodgym.R;
import boundless.pelnemex.ui.scheduling.BsPlanIconImageView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class EmotionPlanItemBinding extends EmotionPlanBaseBinding implements PlanIconClickListener.PlanIconHost, IndexedListener.IndexedCallback, CheckedChangeListener.CheckedChangeCallback, PlanIconTouchListener.PlanIconTouchHost, IntStringListener.IntStringCallback {
  public final ConstraintLayout mboundView0;

  /**
   * PlanIconClickListener with id 5, handed to iconView as its edit-emotion click listener.
   */
  public final BsPlanIconImageView.EmotionClickListener mCallback44;

  /**
   * Id 3; tap handler for inputEditText, gated by the section's enabled flag.
   */
  public final IndexedListener mCallback48;

  /**
   * Id 1; checkbox changes go to onCheckedChanged and on to setDayActive.
   */
  public final CheckedChangeListener mCallback46;

  /**
   * PlanIconTouchListener with id 6, handed to iconView as its edit-reminder click listener.
   */
  public final BsPlanIconImageView.ReminderClickListener mCallback45;

  /**
   * Id 4; text changes of inputEditText go to onItemNamed and on to updatePlanText.
   */
  public final IntStringListener mCallback49;

  /**
   * Id 2; tap handler for checkBox.
   */
  public final IndexedListener mCallback47;

  /**
   * Id 7; tap handler for iconView.
   */
  public final IndexedListener mCallback43;

  /**
   * Pending work bits: 0x1 view model, 0x2 listener, 0x4 full rebind. Accessed only under
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public EmotionPlanItemBinding(DataBindingComponent bindingComponent, View root
      ) {
    // Seven slots: 0 root, 1 checkbox, 2 input layout, 3 edit text, 4 icon, 5 title, 6 emotion
    // chip layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }
    private EmotionPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (BsPlanIconImageView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.tagLayout.setTag(null);
        this.titleView.setTag(null);
        this.inputLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback44 = new PlanIconClickListener(this, 5);
        mCallback48 = new IndexedListener(this, 3);
        mCallback46 = new CheckedChangeListener(this, 1);
        mCallback45 = new PlanIconTouchListener(this, 6);
        mCallback49 = new IntStringListener(this, 4);
        mCallback47 = new IndexedListener(this, 2);
        mCallback43 = new IndexedListener(this, 7);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets only 0x4; every block in executeBindings tests a mask that contains it, so one
          // invalidate binds everything.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (7 == variableId) {
      this.mViewModel = (PlannedActivityViewState) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else if (5 == variableId) {
      this.mListener = (DayPlannerView) variable;
      synchronized(this) {
        // A new listener does cause work here: 0x2 falls inside the 0x7 mask, so the emotion chips
        // are rebuilt with click listeners that hold the new DayPlannerView.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(5);
      requestRebind();
    }
    else {
      // Unknown ids return false; a value of the wrong type for 7 or 5 fails the cast.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing is rebound from field changes.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes made during this pass set fresh bits and
      // schedule another pass.
      mDirtyFlags = 0;
    }
    PlannedActivityViewState viewModel = mViewModel;
    DayPlannerView listener = mListener;
    int viewModelTextEntryUnderlineColor = 0;
    boolean viewModelCheckedSnapshot = false;
    int viewModelCheckboxEnabledColor = 0;
    int viewModelTextEntryHintColor = 0;
    // Starts as an empty list so the chip loop below runs zero times when there is no view model.
    java.lang.Iterable<EmotionViewState> viewModelEmotionChooserViewStates = java.util.Collections.emptyList();
    int viewModelCheckboxDisabledColor = 0;
    java.lang.String viewModelActivity = null;
    int viewModelEmotionChooserTitleColor = 0;
    int viewModelTextEntryTextColor = 0;
    PlanStatus viewModelPlanState = null;
    java.lang.Integer viewModelSelectedEmotionIcon = null;
    boolean viewModelChecked = false;
    java.lang.Integer viewModelIconColor = null;
    Visibility viewModelEmotionChooserVisibility = null;
    java.lang.String viewModelHint = null;
    int viewModelIconBackgroundColor = 0;
    long viewModelActivityId = 0;
    List<java.lang.String> viewModelPlanIdeas = null;
    boolean viewModelSectionEnabled = false;
    boolean viewModelFocusWithKeyboard = false;

    if ((dirtyFlags & 0x7L) != 0) {
                // Most fields are read only when the model or full-rebind bit is set; a
                // listener-only change skips them because 0x2 & 0x5 = 0.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.emotionChooserVisibility
                    viewModelEmotionChooserVisibility = viewModel.emotionChooserVisibility;
                    // read viewModel.iconColor
                    viewModelIconColor = viewModel.iconColor;
                    // read viewModel.textEntryUnderlineColor
                    viewModelTextEntryUnderlineColor = viewModel.textEntryUnderlineColor;
                    // read viewModel.checkboxEnabledColor
                    viewModelCheckboxEnabledColor = viewModel.checkboxEnabledColor;
                    // read viewModel.textEntryHintColor
                    viewModelTextEntryHintColor = viewModel.textEntryHintColor;
                    // read viewModel.planIdeas
                    viewModelPlanIdeas = viewModel.planIdeas;
                    // read viewModel.activity
                    viewModelActivity = viewModel.activity;
                    // read viewModel.emotionChooserTitleColor
                    viewModelEmotionChooserTitleColor = viewModel.emotionChooserTitleColor;
                    // read viewModel.iconBackgroundColor
                    viewModelIconBackgroundColor = viewModel.iconBackgroundColor;
                    // read viewModel.selectedEmotionIcon
                    viewModelSelectedEmotionIcon = viewModel.selectedEmotionIcon;
                    // read viewModel.focusWithKeyboard
                    viewModelFocusWithKeyboard = viewModel.focusWithKeyboard;
                    // read viewModel.textEntryTextColor
                    viewModelTextEntryTextColor = viewModel.textEntryTextColor;
                    // read viewModel.checkboxDisabledColor
                    viewModelCheckboxDisabledColor = viewModel.checkboxDisabledColor;
                    // read viewModel.hint
                    viewModelHint = viewModel.hint;
                    // read viewModel.planState
                    viewModelPlanState = viewModel.planState;
                    // read viewModel.sectionEnabled
                    viewModelSectionEnabled = viewModel.sectionEnabled;
                    // read viewModel.checkedSnapshot
                    viewModelCheckedSnapshot = viewModel.checkedSnapshot;
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Read for any of the three bits because the chip rebuild at the end needs them
                // even on a listener-only change.
                if (viewModel != null) {
                    // read viewModel.emotionChooserViewStates
                    viewModelEmotionChooserViewStates = viewModel.emotionChooserViewStates;
                    // read viewModel.activityId
                    viewModelActivityId = viewModel.activityId;
                }
    }
    // With a null view model, this block applies the defaults: 0 colors, false flags, and null
    // text, hint and icon values.
    if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
            CheckBoxBindings.setTint(this.checkBox, viewModelCheckboxDisabledColor, viewModelCheckboxEnabledColor);
            // One enabled flag gates the touch handlers on the checkbox, the text field and the
            // icon alike.
            ViewUtilsKt.bindTouchListener(this.checkBox, mCallback47, viewModelSectionEnabled);
            ViewUtilsKt.setVisibility(this.tagLayout, viewModelEmotionChooserVisibility);
            this.titleView.setTextColor(viewModelEmotionChooserTitleColor);
            ViewUtilsKt.setVisibility(this.titleView, viewModelEmotionChooserVisibility);
            TextInputBindings.setBoxStrokeColor(this.inputLayout, viewModelTextEntryUnderlineColor);
            this.inputEditText.setHint(viewModelHint);
            this.inputEditText.setTextColor(viewModelTextEntryTextColor);
            this.inputEditText.setHintTextColor(viewModelTextEntryHintColor);
            TextView strikeThroughView = this.inputEditText;
            int paintFlags = strikeThroughView.getPaintFlags();
            // Only the strike-through bit changes and all other paint flags are kept: flags of 0x1
            // become 0x11 when checkedSnapshot is true, and go back to 0x1 when it is false.
            strikeThroughView.setPaintFlags(viewModelCheckedSnapshot ? paintFlags | Paint.STRIKE_THRU_TEXT_FLAG : paintFlags & ~Paint.STRIKE_THRU_TEXT_FLAG);
            EditText activityEditText = this.inputEditText;
            // the text is only replaced while the field is not being edited
            if (!activityEditText.isFocused()) {
                activityEditText.setText(viewModelActivity);
            }
            // Same as focusWithKeyboard && !isFocused(): focus is only ever requested here, and a
            // false flag never clears it.
            if (activityEditText.isFocused() != viewModelFocusWithKeyboard && viewModelFocusWithKeyboard) {
                activityEditText.requestFocus();
            }
            ViewUtilsKt.bindTouchListener(this.inputEditText, mCallback48, viewModelSectionEnabled);
            ImageView tintedIconView = this.iconView;
            // A null iconColor clears the tint instead of being unboxed, which would throw
            // NullPointerException.
            tintedIconView.setImageTintList(viewModelIconColor == null ? null : ColorStateList.valueOf(viewModelIconColor.intValue()));
            this.iconView.setPlanIdeas(viewModelPlanIdeas);
            this.iconView.setPlanState(viewModelPlanState);
            this.iconView.setSelectedEmotionIcon(viewModelSelectedEmotionIcon);
            ViewUtilsKt.bindTouchListener(this.iconView, mCallback43, viewModelSectionEnabled);
            // Background tint lists need API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setBackgroundTintList(ColorStateList.valueOf(viewModelIconBackgroundColor));
            }
    }
    // The fixed listeners are attached only on the full-rebind pass; they need no rebinding later
    // because they read the model and the listener when they fire.
    if ((dirtyFlags & 0x4L) != 0) {
        CompoundButtonBindings.bindCheckedListener(this.checkBox, mCallback46);
        TextViewBindings.bindTextChanged(this.inputEditText, mCallback49);
        this.iconView.setEditEmotionClickListener(mCallback44);
        this.iconView.setEditReminderClickListener(mCallback45);
    }
    // Runs for any dirty bit, a listener-only change included, because each chip's click listener
    // captures the listener and the activity id at this moment.
    if ((dirtyFlags & 0x7L) != 0) {
            FlexboxLayout emotionLayout = this.tagLayout;
            // Clearing first keeps the chip count equal to the list size; without it, every rebind
            // would append another full set of chips.
            emotionLayout.removeAllViews();
            for (EmotionViewState emotionViewState : viewModelEmotionChooserViewStates) {
                // Inflated straight into emotionLayout with attachToParent set to true. The cast
                // requires bs_emotion_item to bind to IndicatorBindingImpl.
                ViewDataBinding binding = DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(emotionLayout), R.layout.bs_emotion_item, emotionLayout, true);
                IndicatorBindingImpl emotionItemBinding = (IndicatorBindingImpl) binding;
                emotionItemBinding.setIndicatorState(emotionViewState);
                // Each chip keeps the listener and activity id of this pass until the next
                // rebuild, unlike the row's own handlers, which read them at event time.
                emotionItemBinding.imageView.setOnClickListener(new ScheduleClickListener(emotionViewState, emotionLayout, listener, viewModelActivityId));
            }
    }
  }
    // Listener Stub Implementations
    @Override
    public final void onItemNamed(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        PlannedActivityViewState viewModel = mViewModel;
        DayPlannerView listener = mListener;
        // Text edits made before both inputs are set are dropped.
        if (listener != null && viewModel != null) {
            long viewModelActivityId = viewModel.activityId;
            // Null text is not forwarded; the activity id used is the one read from the model now,
            // not at bind time.
            if (callbackArg_0 != null) {
                callbackArg_0.toString();
                listener.updatePlanText(viewModelActivityId, callbackArg_0);
            }
        }
    }
    @Override
    public final void onCheckedChanged(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        PlannedActivityViewState viewModel = mViewModel;
        DayPlannerView listener = mListener;
        // Reports the new checked state for the model's activity id; changes before both inputs
        // are set are dropped.
        if (listener != null && viewModel != null) {
            listener.setDayActive(viewModel.activityId, callbackArg_0);
        }
    }
  @Override
  public final void onIndexSelected(int sourceId) {
    // Ids 2, 3 and 7 are the checkbox, text field and icon tap handlers, and each reports the
    // section id the same way; any other id does nothing. The DayPlannerView must be assignable to
    // TitleListener.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        PlannedActivityViewState viewModel = mViewModel;
        TitleListener listener = mListener;
        if (listener != null && viewModel != null) {
             listener.onTitleChanged(viewModel.sectionId);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        PlannedActivityViewState viewModel = mViewModel;
        TitleListener listener = mListener;
        if (listener != null && viewModel != null) {
             listener.onTitleChanged(viewModel.sectionId);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        PlannedActivityViewState viewModel = mViewModel;
        TitleListener listener = mListener;
        if (listener != null && viewModel != null) {
             listener.onTitleChanged(viewModel.sectionId);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
