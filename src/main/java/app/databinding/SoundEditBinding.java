/*
 * Abstract data-binding base for a custom-sound chooser row driven by a MotionLayout. It keeps
 * references to the views its subclass binds, plus two variables set through abstract setters: a
 * CustomChooserViewState in mSoundSet and a PlayerView in mListener. The constructor also receives
 * leftSpacing and topSpacing but stores no field for them, so this class holds no reference to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.meditation.player.ui.CustomChooserViewState;
import app.meditation.player.ui.PlayerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SoundEditBinding extends ViewDataBinding {

    /**
     * A plain View rather than a Space; the subclass tints its background with the state's
     * background color.
     */
    public final View spacingTop;

    public final MotionLayout motionLayout;

    public final FlexboxLayout flexboxLayout;

    public final ImageView iconView;

    public final TextView nameView;

    public final TextInputLayout inputLayout;

    public final TextInputEditText inputEdit;

    public final TextView labelView;

    public CustomChooserViewState mSoundSet;

    public PlayerView mListener;

    public SoundEditBinding(Object bindingComponent, View root, int localFieldCount, View spacingTop, MotionLayout motionLayout, FlexboxLayout flexboxLayout, ImageView iconView, Space leftSpacing, TextView nameView, TextInputLayout inputLayout, TextInputEditText inputEdit, TextView labelView, Space topSpacing) {
        super(bindingComponent, root, localFieldCount);
        this.spacingTop = spacingTop;
        this.motionLayout = motionLayout;
        this.flexboxLayout = flexboxLayout;
        this.iconView = iconView;
        this.nameView = nameView;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.labelView = labelView;
    }

    public abstract void setSoundSet(CustomChooserViewState SoundSet);

    public abstract void setListener(PlayerView Listener);
}
