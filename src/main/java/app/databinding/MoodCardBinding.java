/*
 * Base type for a card that shows an OurToolbarViewState: a root layout, a title, a left icon, an
 * accent icon and a mood icon, plus the item last set through setItem(). The constructor also
 * receives a Space for the background guideline, but keeps no field for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.state.OurToolbarViewState;

public abstract class MoodCardBinding extends ViewDataBinding {
    public final ImageView accentIcon;
    public final ConstraintLayout cardRoot;
    public final ImageView iconLeft;
    public OurToolbarViewState mItem;
    public final ImageView moodIcon;
    public final TextView sectionTitle;

    public abstract void setItem(OurToolbarViewState card);

    public MoodCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Space backgroundGuideline2, ImageView accentIcon2, ConstraintLayout cardRoot2, ImageView iconLeft2, ImageView moodIcon2, TextView sectionTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accentIcon = accentIcon2;
        this.cardRoot = cardRoot2;
        this.iconLeft = iconLeft2;
        this.moodIcon = moodIcon2;
        this.sectionTitle = sectionTitle2;
    }
}
