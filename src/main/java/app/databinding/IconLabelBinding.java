/*
 * Holds the icon and label views of a small layout, with the prompt view state and share listener
 * an implementation binds to them. No setters are declared here, so values arrive through
 * setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.ShareListener;
import app.ui.state.WorkoutHomePagePromptViewState;

public abstract class IconLabelBinding extends ViewDataBinding {

  public WorkoutHomePagePromptViewState viewState;
  public ShareListener listener;
  public final ImageView icon;
  public final TextView label;

  public IconLabelBinding(Object bindingComponent, View root, int n, ImageView imageView, TextView textView) {
    super(bindingComponent, root, n);
    icon = imageView;
    label = textView;
  }
}
