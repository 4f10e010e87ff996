/*
 * On each tap, calls the DayPlannerView's setEmotion with the timestamp given at construction and
 * the emotion field of the stored EmotionViewState. That field is read at click time rather than
 * copied in the constructor.
 */
package app.syvavik;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import app.bottomsheet.planned.DayPlannerView;
import app.bottomsheet.planned.EmotionViewState;

public final class ScheduleClickListener implements View.OnClickListener {
    public final EmotionViewState data;
    public final DayPlannerView handler;
    public final long timestamp;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.handler.setEmotion(this.timestamp, this.data.emotion);
    }

    public ScheduleClickListener(EmotionViewState data, FlexboxLayout container, DayPlannerView handler, long timestamp) {
        this.data = data;
        this.handler = handler;
        this.timestamp = timestamp;
    }
}
