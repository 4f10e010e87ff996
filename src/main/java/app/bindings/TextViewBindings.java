/*
 * Holds two TextView binding helpers. One forwards edited text to an IntStringListener's host. The
 * other tints a drawable and shows it as the view's only compound drawable, on the right.
 */
package app.bindings;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import app.ui.listeners2.IntStringListener;
import app.ui.listeners.AfterTextChangedWatcher;
import app.ui.markers.Labeled;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextViewBindings {
    public static final void bindTextChanged(final TextView textView, Labeled textChangedDatabindingListener) {
        j.e(textView, "textView");
        j.e(textChangedDatabindingListener, "textChangedDatabindingListener");
        // Wraps the marker as a one-argument function for AfterTextChangedWatcher. The marker must
        // be an IntStringListener, or the cast fails the first time text changes while the view is
        // focused.
        final class TextChangedCallback extends k implements l {

            public final Labeled databindingListener;

            public TextChangedCallback(Labeled labeled) {
                super(1);
                this.databindingListener = labeled;
            }

            // u.p.a.l
            @Override
            public Object j(Object obj) {
                String str = (String) obj;
                j.e(str, "it");
                // Only text typed while focused is forwarded.
                if (textView.isFocused()) {
                    IntStringListener listener = (IntStringListener) this.databindingListener;
                    // The listener's position tells the host which item the new text belongs to.
                    listener.host.onItemNamed(listener.position, str);
                }
                return u.l.a;
            }
        }
        TextChangedCallback textChangedCallback = new TextChangedCallback(textChangedDatabindingListener);
        // addTextChangedListener keeps earlier watchers, so binding the same view twice forwards
        // each change twice.
        textView.addTextChangedListener(new AfterTextChangedWatcher(textChangedCallback));
    }

    public static final void setRightDrawableColor(TextView textView, int i, Drawable drawable) {
        j.e(textView, "textView");
        j.e(drawable, "drawable");
        j.e(drawable, "$this$setColor");
        // mutate() gives this drawable its own state, so the color filter does not spread to other
        // drawables that share its constant state.
        Drawable mutate = drawable.mutate();
        j.d(mutate, "mutate()");
        j.e(mutate, "$this$setColorFilterCompat");
        // BlendModeColorFilter exists from API 29. Older versions use the PorterDuff overload.
        // Both use SRC_IN, which keeps the drawable's shape and replaces its color.
        if (Build.VERSION.SDK_INT >= 29) {
            mutate.setColorFilter(new BlendModeColorFilter(i, BlendMode.SRC_IN));
        } else {
            mutate.setColorFilter(i, PorterDuff.Mode.SRC_IN);
        }
        j.e(textView, "$this$setRightDrawable");
        j.e(drawable, "drawable");
        // Left, top and bottom are set to null, which removes any drawables there. The right
        // drawable is sized to its intrinsic bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
    }
}
