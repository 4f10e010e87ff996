/*
 * Holds the icon, title and subtitle views of a detail item layout, along with the stat view state
 * and section click listener meant to be bound to them. The constructor stores the views and
 * passes the remaining arguments to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.journey.JourneyBasicStatViewState;
import app.journey.SectionClickListener;

public abstract class ItemDetailBinding extends ViewDataBinding {

  public JourneyBasicStatViewState itemState;
  public SectionClickListener itemHandler;
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;

  public ItemDetailBinding(Object bindingComponent, View root, int n, ImageView imageView, TextView textView,
      TextView textView1) {
    super(bindingComponent, root, n);
    icon = imageView;
    title = textView;
    subtitle = textView1;
  }
}
