/*
 * Forwards seek bar progress changes to a RangeListener's host, passing the listener's position
 * and the new progress.
 */
package app.bindings;

import android.widget.SeekBar;

import app.ui.listeners2.RangeListener;
import app.ui.markers.Flagged;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final Flagged listener;

    public SeekBarListener(Flagged flagged) {
        this.listener = flagged;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code arrive with fromUser false and are dropped. Track start
        // and stop do nothing. A listener that is not a RangeListener fails this cast on the first
        // drag.
        if (fromUser) {
            RangeListener rangeListener = (RangeListener) this.listener;
            rangeListener.host.onRangeSelected(rangeListener.position, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
