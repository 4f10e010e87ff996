/*
 * Declares the fields of a section layout built around a floating action button inside a
 * constraint layout, plus the view state and listener an implementation binds to it. The two
 * abstract setters are how callers supply that state and listener.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.state.ActionListener2;
import app.ui.state.DoneSectionViewState;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabSectionBinding extends ViewDataBinding {

  public DoneSectionViewState viewState;
  public ActionListener2 listener;
  public final ConstraintLayout rootLayout;
  public final FloatingActionButton actionButton;

  public FabSectionBinding(Object bindingComponent, View root, int n, ConstraintLayout constraintLayout,
      FloatingActionButton floatingActionButton) {
    super(bindingComponent, root, n);
    rootLayout = constraintLayout;
    actionButton = floatingActionButton;
  }

  public abstract void setListener(ActionListener2 listener);

  public abstract void setViewState(DoneSectionViewState viewState);
}
