/*
 * Base type for an icon-and-title row of a payment prompt, with both views fixed at construction.
 * It also keeps the section and refresh listener that the implementation last received through
 * setVariable(): it reads the section when rebinding and the listener when the icon is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.PaymentPromptSection;
import app.payment.Refreshable;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public Refreshable mListener;
    public PaymentPromptSection mSection;
    public final TextView title;

    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.title = title2;
    }
}
