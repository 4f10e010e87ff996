/*
 * Serializable, immutable overlay state: a LoadingViewState plus a userCanTapToCancel flag, with
 * equals, hashCode and toString over both fields.
 */
package app.ui.state;

import java.io.Serializable;

import u.p.b.j;

public final class LoadingOverlayViewState implements Serializable {
    public final LoadingViewState loadingViewState;
    public final boolean userCanTapToCancel;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadingOverlayViewState) {
                LoadingOverlayViewState other = (LoadingOverlayViewState) o;
                // Both fields must match; the same instance gives true, and null fails the
                // instanceof test.
                if (j.a(this.loadingViewState, other.loadingViewState) && this.userCanTapToCancel == other.userCanTapToCancel) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LoadingViewState loadingViewState = this.loadingViewState;
        int loadingHash = loadingViewState != null ? loadingViewState.hashCode() : 0;
        boolean cancelable = this.userCanTapToCancel;
        // The loading state's hash is multiplied by 31 and the flag adds 1 or 0, so two states
        // that differ only in userCanTapToCancel have hashes exactly 1 apart.
        return (loadingHash * 31) + (cancelable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LoadingOverlayViewState(loadingViewState=");
        builder.append(this.loadingViewState);
        builder.append(", userCanTapToCancel=");
        return builder.append(this.userCanTapToCancel).append(")").toString();
    }

    public LoadingOverlayViewState(LoadingViewState loadingViewState, boolean userCanTapToCancel) {
        // Only loadingViewState is passed to j.e; the flag needs no check.
        j.e(loadingViewState, "loadingViewState");
        this.loadingViewState = loadingViewState;
        this.userCanTapToCancel = userCanTapToCancel;
    }
}
