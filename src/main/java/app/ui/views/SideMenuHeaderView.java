/*
 * A frame view that inflates the side menu header layout into itself and forwards two view states
 * to its binding. The cloud sync state goes to the binding's primary variable and the header state
 * to its secondary variable.
 */
package app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import app.databinding.ArticleCardBinding;
import app.sidemenu.SideMenuCloudSyncViewState;
import app.sidemenu.SideMenuHeaderViewState;
import app.ui.base.CoroutineFrameLayout;
import app.ui.common.insets.WindowInsetsKt;
import boundless.moodgym.R;

/**
 * Header of the side menu, showing the header and cloud sync view states.
 */
public final class SideMenuHeaderView extends CoroutineFrameLayout {

    public final ArticleCardBinding binding;

    /**
     * For example, a mask of 6 has both bits set and so calls super with (context, null, 0), while
     * a mask of 0 passes attrs and defStyleAttr through unchanged.
     */
    public SideMenuHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // A set bit in the mask means the argument was left at its default
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(this), R.layout.side_menu_header,
                this, true);
        this.binding = (ArticleCardBinding) inflated;
    }

    public final void setCloudSyncViewState(SideMenuCloudSyncViewState sideMenuCloudSyncViewState) {
        // When this guard returns true, the binding keeps its previous value.
        if (u.p.b.j.a(null, sideMenuCloudSyncViewState)) {
            return;
        }

        binding.setPrimary(sideMenuCloudSyncViewState);
    }

    public final void setHeaderViewState(SideMenuHeaderViewState sideMenuHeaderViewState) {
        if (u.p.b.j.a(null, sideMenuHeaderViewState)) {
            return;
        }

        // This goes to the secondary variable, while the cloud sync state above goes to the
        // primary one.
        binding.setSecondary(sideMenuHeaderViewState);
    }
}
