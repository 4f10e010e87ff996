/*
 * Abstract holder of the announcement card's views, which the constructor receives ready-made. It
 * also has public fields for the bound state and sink. It tracks no dirty bits and binds nothing
 * itself; a subclass does that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.announcements.presenter.AnnouncementWhatsNewViewState;
import app.announcements.presenter.EventSink;

/**
 * Holds the views of the announcement card. mViewState is the bound card and mEventSink the bound
 * sink.
 */
public abstract class BaseCategoryCardBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * The two guidelines carry no bound data; they are kept as fields so subclasses can reach
     * them.
     */
    public final Guideline bottomMargin;
    public final TextView dateText;
    public final TextView dismissButtonText;
    public final TextView summaryText;
    public final TextView titleText;
    public final TextView acceptButtonText;
    public final Guideline topMargin;
    /**
     * Public and non-final, so anyone can replace these without marking the binding dirty.
     */
    public AnnouncementWhatsNewViewState mViewState;
    public EventSink mEventSink;

    public BaseCategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Guideline bottomMargin, TextView dateText, TextView dismissButtonText, TextView summaryText, TextView titleText, TextView acceptButtonText, Guideline topMargin) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.bottomMargin = bottomMargin;
        this.dateText = dateText;
        this.dismissButtonText = dismissButtonText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.acceptButtonText = acceptButtonText;
        this.topMargin = topMargin;
    }
}
