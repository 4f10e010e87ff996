/*
 * Abstract binding for a titled seek-bar section row. It holds the SeekBar, its label, the section
 * state and the listener that receives value changes.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.state.SectionValueListener;
import app.ui.state.SeekBarSectionViewState;

public abstract class SeekBarBaseBinding extends ViewDataBinding {
  public final SeekBar seekBar;

  public final TextView label;

  public SeekBarSectionViewState mItem;

  public SectionValueListener mListener;

  /**
   * Stores both views once, after ViewDataBinding has its setup data.
   */
  public SeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.label = label;
  }
}
