/*
 * Base for the icon-row binding: holds the icon view and the two inputs, a ToolbarListener and an
 * AddRowSectionViewState, which the subclass sets through setVariable and reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.AddRowSectionViewState;
import app.ui.state.ToolbarListener;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
  public final ImageView iconView;

  public ToolbarListener mListener;

  public AddRowSectionViewState mViewState;

  public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
