/*
 * Abstract binding for one text-input form row. It holds the row's ConstraintLayout and EditText
 * plus a validator and a form-item variable, and subclasses must implement both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.state.TextChangeListener;
import app.tc.viewstate.CloudSectionViewState;

public abstract class FormFieldBaseBinding extends ViewDataBinding {
  public final ConstraintLayout formLayout;

  public final EditText input;

  public CloudSectionViewState mValidator;

  public TextChangeListener mFormItem;

  /**
   * Stores the two views after ViewDataBinding records the root and the observed-field count.
   */
  public FormFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout formLayout, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formLayout = formLayout;
    this.input = input;
  }

  public abstract void setValidator(CloudSectionViewState validator);

  public abstract void setFormItem(TextChangeListener formItem);
}
