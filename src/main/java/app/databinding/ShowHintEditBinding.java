/*
 * Abstract data-binding base for a titled text-entry section with a hint button. It holds the
 * EditText, the ShowHintButton and the title TextView. It also holds two variables that have no
 * setters here: mInputState for the section state and mTextListener for edit callbacks, both
 * assigned through setVariable() in ShowHintEditBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.TextChangeListener;
import app.ui.state.TextEntrySectionViewState;
import boundless.moodgym.ui.common.views.ShowHintButton;

public abstract class ShowHintEditBinding extends ViewDataBinding {

    public final EditText editText;

    public final ShowHintButton hintButton;

    public final TextView titleText;

    public TextEntrySectionViewState mInputState;

    public TextChangeListener mTextListener;

    public ShowHintEditBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, ShowHintButton hintButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.hintButton = hintButton;
        this.titleText = titleText;
    }
}
