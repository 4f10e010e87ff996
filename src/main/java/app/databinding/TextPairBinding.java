/*
 * Holds two text views of a layout, along with the future-day view state and emotion chooser
 * listener an implementation binds to them. The constructor stores the views and passes the
 * remaining arguments to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.home.DayInFutureViewState;
import app.bottomsheet.home.EmotionChooserListener;

public abstract class TextPairBinding extends ViewDataBinding {

  public DayInFutureViewState viewState;
  public EmotionChooserListener listener;
  public final TextView firstText;
  public final TextView secondText;

  public TextPairBinding(Object bindingComponent, View root, int n, TextView textView, TextView textView1) {
    super(bindingComponent, root, n);
    firstText = textView;
    secondText = textView1;
  }
}
