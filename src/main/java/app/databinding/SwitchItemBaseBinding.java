/*
 * Base for a labeled switch row binding. It holds a label and a Switch, plus a PopupListener and a
 * PopupSwitchSettingViewState that subclasses store through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.PopupListener;
import app.ui.state.PopupSwitchSettingViewState;

public abstract class SwitchItemBaseBinding extends ViewDataBinding {
  public PopupListener mListener;

  public PopupSwitchSettingViewState mViewState;

  public final TextView labelView;

  /**
   * The toggle whose state and callbacks a subclass binds from mViewState and mListener.
   */
  public final Switch toggleSwitch;

  public SwitchItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, Switch toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.toggleSwitch = toggleSwitch;
  }

  public abstract void setListener(PopupListener listener);

  public abstract void setViewState(PopupSwitchSettingViewState viewState);
}
