/*
 * Draws itself from a ShowHintButtonViewState: an oval background in the state's color, a tinted
 * icon, and a visibility set by hasHints. Clicks go through a ShowHintClickListener built with
 * this view.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.state.ShowHintButtonViewState;
import app.ui.views.ShowHintClickListener;

/**
 * A round icon button that shows one of the state's hints in a popup when tapped. It is shown
 * only while the state has hints.
 */
public final class ShowHintButton extends AppCompatImageView {

    /**
     * The last state given, null included; a null state is stored but leaves the drawn look as it
     * was.
     */
    public ShowHintButtonViewState state;

    public ShowHintButton(Context context) {
        this(context, null);
    }

    public ShowHintButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ShowHintClickListener(this));
    }

    public final void setViewState(ShowHintButtonViewState viewState) {
        state = viewState;
        if (viewState == null) {
            return;
        }
        // A new oval is built on each call, so a changed background color never alters a drawable
        // an earlier state used.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(viewState.backgroundColor);
        setBackground(background);
        setImageResource(viewState.icon);
        setImageTintList(ColorStateList.valueOf(viewState.iconColor));
        // GONE also frees the button's space in the layout.
        setVisibility(viewState.hasHints ? View.VISIBLE : View.GONE);
    }
}
