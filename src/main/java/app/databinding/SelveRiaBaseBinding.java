/*
 * Base for the announcement card binding: holds the image, title, subtitle and time views plus the
 * two inputs, an AnnouncementBasicActionableViewState and an EventSink, which the subclass sets
 * through setVariable and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.announcements.presenter.AnnouncementBasicActionableViewState;
import app.announcements.presenter.EventSink;

public abstract class SelveRiaBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Receives the trackEvent and trackError calls made by the subclass's click handler.
   */
  public EventSink mListener;

  public final TextView subtitleView;

  public final TextView timeView;

  /**
   * Source of the card's picture, texts, colors, section id and event args.
   */
  public AnnouncementBasicActionableViewState mDiaryEntry;

  public final TextView titleView;

  public SelveRiaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Guideline bottomMargin, TextView titleView, TextView subtitleView,
      Guideline leftMargin, Guideline rightMargin, TextView timeView, Guideline topMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }
}
