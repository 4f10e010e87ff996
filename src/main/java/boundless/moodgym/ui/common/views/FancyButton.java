/*
 * Installs, at construction, a FancyButtonClickListener built around this button as its click
 * listener, so clicks reach clickCallback and listener through that object. Both fields are public
 * and can be set any time before a click. Calling setOnClickListener later replaces that
 * dispatcher, and then neither field is used.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.views.FancyButtonClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button whose click goes to [clickCallback] and then to [listener].
 */
public final class FancyButton extends AppCompatButton {

    /**
     * Marks the listener a click is handed to; [FancyButtonClickListener] dispatches it.
     */
    public interface ClickListener {
    }

    public Function0<Unit> clickCallback;

    public ClickListener listener;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new FancyButtonClickListener(this));
    }
}
