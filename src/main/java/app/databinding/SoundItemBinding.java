package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.meditation.player.ui.CustomSoundItem;

/**
 * Binding of one custom meditation sound in the chooser; holds the CustomSoundItem last set.
 */
public abstract class SoundItemBinding extends ViewDataBinding {

    public abstract void setItem(CustomSoundItem item);

    public SoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
