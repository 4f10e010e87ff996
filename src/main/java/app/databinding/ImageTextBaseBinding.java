/*
 * Abstract binding for a row with an image, title and subtitle. It carries the journey state item
 * and the listener that the concrete binding calls when the image is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.journey.JourneyStartedListener;
import app.journey.JourneyStartedViewState;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public JourneyStartedViewState mItem;

  public JourneyStartedListener mPresenter;

  /**
   * Stores the three views once, after ViewDataBinding has its setup data.
   */
  public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }
}
