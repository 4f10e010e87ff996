/*
 * Shows and hides a LoadingOverlayDialog through a FragmentManager under one fixed tag. show()
 * removes any fragment under that tag, then adds a new dialog that carries the view state as its
 * ARG_MODEL argument, and keeps a reference to it. dismiss() closes the kept dialog and forgets
 * it.
 */
package app.overlay;

import android.os.Bundle;

import ui.contract.DismissableMessage;
import app.ui.state.LoadingOverlayViewState;
import app.dialog.LoadingOverlayDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import u.p.b.j;

public final class LoadingOverlayPresenter implements DismissableMessage {
    /**
     * Holds the dialog from the last show(). It is null before the first show() and after
     * dismiss().
     */
    public DialogFragment dialog;

    public final FragmentManager fragmentManager;

    public final String tag;

    public LoadingOverlayPresenter(FragmentManager fragmentManager) {
        j.e(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        this.tag = "LOADING_OVERLAY_TAG";
    }

    @Override
// ui.contract.DismissableMessage
    public void dismiss() {
        DialogFragment shownDialog = this.dialog;
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        // This is cleared even when nothing was shown, so a repeated dismiss() does nothing.
        this.dialog = null;
    }

    @Override
// ui.contract.DismissableMessage
    public void show(LoadingOverlayViewState loadingOverlayViewState) {
        j.e(loadingOverlayViewState, "loadingOverlayViewState");
        app.util.AppUtilsKt.removeFragment(this.fragmentManager, this.tag);
        j.e(loadingOverlayViewState, "loadingOverlayViewState");
        LoadingOverlayDialog loadingOverlayDialog = new LoadingOverlayDialog();
        Bundle bundle = new Bundle();
        int i = LoadingOverlayDialog.ZERO_INDEX;
        // putSerializable requires the view state to be Serializable. Fragment arguments set this
        // way survive when the fragment is recreated.
        bundle.putSerializable("ARG_MODEL", loadingOverlayViewState);
        loadingOverlayDialog.setArguments(bundle);
        this.dialog = loadingOverlayDialog;
        loadingOverlayDialog.show(this.fragmentManager, this.tag);
    }
}
