/*
 * Holds the views of an onboarding card layout (title, caption, icon and the enclosing
 * ConstraintLayout) plus two bound variables, so that a concrete binding subclass can read them
 * when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingListener;
import app.onboarding.OnboardingPageViewState;

public abstract class CardBaseBinding extends ViewDataBinding {
  public final TextView title;

  public final ConstraintLayout cardLayout;

  public final ImageView icon;

  public final TextView caption;

  public OnboardingPageViewState mCallbacks;

  public OnboardingListener mItemModel;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps the child views it was given in final fields.
   */
  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout cardLayout, ImageView icon, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cardLayout = cardLayout;
    this.icon = icon;
    this.caption = caption;
  }
}
