/*
 * Abstract base that exposes the floating-action menu's root RelativeLayout and its button image
 * so that a subclass can bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FabMenuBaseBinding extends ViewDataBinding {
  public final RelativeLayout fabMenuRoot;

  public final ImageView fabMenuButton;

  /**
   * Passes setup data up to ViewDataBinding and stores both views once.
   */
  public FabMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fabMenuRoot, ImageView fabMenuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMenuRoot = fabMenuRoot;
    this.fabMenuButton = fabMenuButton;
  }
}
