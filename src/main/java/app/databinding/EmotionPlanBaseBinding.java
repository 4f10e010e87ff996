/*
 * Base for the planned-activity row binding. It holds the row's six bound views and the two
 * inputs, a PlannedActivityViewState and a DayPlannerView, which the subclass fills in through
 * setVariable and reads in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.planned.DayPlannerView;
import app.bottomsheet.planned.PlannedActivityViewState;

import boundless.pelnemex.ui.scheduling.BsPlanIconImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EmotionPlanBaseBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  /**
   * Receives plan text edits, checkbox changes, title taps and emotion chip clicks from the
   * subclass.
   */
  public DayPlannerView mListener;

  /**
   * Container that the subclass clears and refills with one inflated chip per emotion view state.
   */
  public final FlexboxLayout tagLayout;

  public final TextView titleView;

  public final TextInputLayout inputLayout;

  public PlannedActivityViewState mViewModel;

  public final TextInputEditText inputEditText;

  /**
   * Custom icon view that also receives plan ideas, plan state and the selected emotion icon
   * during binding.
   */
  public final BsPlanIconImageView iconView;

  public EmotionPlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FlexboxLayout tagLayout, TextView titleView, TextInputLayout inputLayout,
      TextInputEditText inputEditText, BsPlanIconImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tagLayout = tagLayout;
    this.titleView = titleView;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.iconView = iconView;
  }
}
