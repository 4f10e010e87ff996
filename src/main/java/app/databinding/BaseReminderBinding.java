/*
 * Holds the switch row's views and its two bound variables: mItem for the displayed state and
 * mListener for toggle callbacks. ReminderSwitchBinding sets both through setVariable and reads
 * them when it binds and when the switch is toggled.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings2.SettingChangeListener;
import app.settings2.SettingsSwitchItemViewState;

public abstract class BaseReminderBinding extends ViewDataBinding {
    public SettingsSwitchItemViewState mItem;

    public SettingChangeListener mListener;
    public final Switch toggle;
    public final TextView subtitleText;
    public final TextView titleText;

    public BaseReminderBinding(Object obj, View view, int i, TextView textView, Switch switchR, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.toggle = switchR;
        this.subtitleText = textView2;
    }
}
