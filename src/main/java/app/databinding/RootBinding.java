/*
 * Holds the single constraint layout of a layout that has no bound variables, handing the other
 * constructor arguments to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public RootBinding(Object bindingComponent, View root, int n, ConstraintLayout constraintLayout) {
    super(bindingComponent, root, n);
    rootLayout = constraintLayout;
  }
}
