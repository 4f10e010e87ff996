/*
 * Base type for a hint row that holds a hint button and a text view, both fixed at construction.
 * It also keeps the listener and the subtitle state last passed in, which the implementation reads
 * when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.SubtitleSectionViewState;
import app.ui.state.TitleListener;
import boundless.moodgym.ui.common.views.ShowHintButton;

public abstract class HintButtonBinding extends ViewDataBinding {
    public final ShowHintButton hintButton;
    public final TextView hintText;
    public TitleListener mListener;
    public SubtitleSectionViewState mState;

    public HintButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ShowHintButton hintButton2, TextView hintText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintButton = hintButton2;
        this.hintText = hintText2;
    }
}
