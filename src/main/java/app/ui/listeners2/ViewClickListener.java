/*
 * Forwards each view click to the host along with the position fixed at construction, so one
 * listener instance serves one item position.
 */
package app.ui.listeners2;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ViewClickCallback host;
    public final int position;

    public interface ViewClickCallback {
        void onViewClicked(int position, View view);
    }

    @Override
    public void onClick(View v) {
        this.host.onViewClicked(this.position, v);
    }

    public ViewClickListener(ViewClickCallback host, int position) {
        super();
        this.host = host;
        this.position = position;
    }
}
