/*
 * Declares a volume control layout with an icon and a seek bar inside a constraint layout, and the
 * volume view state and presenter it is bound to. Implementations supply setState for the
 * displayed values and setModel for the presenter that receives slider changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.meditation.player.ui.VolumePresenter;

public abstract class ProgressSliderBinding extends ViewDataBinding {

  public VolumePresenter.VolumeViewState state;
  public VolumePresenter model;
  public final ConstraintLayout rootLayout;
  public final ImageView icon;
  public final SeekBar seekBar;

  public ProgressSliderBinding(Object bindingComponent, View root, int n, ConstraintLayout constraintLayout,
      ImageView imageView, SeekBar seekBar) {
    super(bindingComponent, root, n);
    rootLayout = constraintLayout;
    icon = imageView;
    this.seekBar = seekBar;
  }

  public abstract void setModel(VolumePresenter model);

  public abstract void setState(VolumePresenter.VolumeViewState state);
}
