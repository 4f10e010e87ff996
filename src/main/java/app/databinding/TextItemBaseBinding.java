/*
 * Base for a single-text row binding that holds one TextView, plus a ConfirmListener and a
 * TitleSectionViewState for the subclass to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.ConfirmListener;
import app.ui.state.TitleSectionViewState;

public abstract class TextItemBaseBinding extends ViewDataBinding {
  public final TextView textView;

  public ConfirmListener mListener;

  public TitleSectionViewState mViewState;

  public TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
