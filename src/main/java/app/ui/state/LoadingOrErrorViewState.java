/*
 * Immutable state for a section that pairs a LoadingViewState with an optional error text and its
 * colour, plus visibility and enabled flags. The constructor derives hasError and hasNoError once
 * from whether errorText is null, so the two always hold opposite values. equals, hashCode and
 * toString leave both flags out, since they follow from errorText. The id is exposed through
 * SectionViewState.
 */
package app.ui.state;

import u.p.b.j;

public final class LoadingOrErrorViewState implements SectionViewState {
    public final String sectionId;
    public final LoadingViewState loadingViewState;
    public final int errorTextColor;
    /**
     * This is the one reference argument the constructor does not pass to j.e, and it alone
     * decides hasError and hasNoError.
     */
    public final String errorText;
    public final boolean isVisible;
    public final boolean sectionEnabled;
    /**
     * A non-null errorText gives hasError true and hasNoError false; a null errorText gives the
     * reverse.
     */
    public final boolean hasError;
    public final boolean hasNoError;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadingOrErrorViewState) {
                LoadingOrErrorViewState other = (LoadingOrErrorViewState) o;
                // Six fields are compared; the two derived flags are skipped because they follow
                // from errorText.
                if (j.a(this.sectionId, other.sectionId) && j.a(this.loadingViewState, other.loadingViewState) && this.errorTextColor == other.errorTextColor && j.a(this.errorText, other.errorText) && this.isVisible == other.isVisible && this.sectionEnabled == other.sectionEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String sectionId = this.sectionId;
        int sectionIdHash = sectionId != null ? sectionId.hashCode() : 0;
        LoadingViewState loadingViewState = this.loadingViewState;
        int loadingHash = loadingViewState != null ? loadingViewState.hashCode() : 0;
        int errorTextColorHash = Integer.valueOf(this.errorTextColor).hashCode();
        String errorText = this.errorText;
        int errorTextHash = errorText != null ? errorText.hashCode() : 0;
        int visibleHash = this.isVisible ? 1 : 0;
        int enabledHash = this.sectionEnabled ? 1 : 0;
        // Base-31 fold over six fields in which a null errorText contributes 0. Each boolean adds
        // 1 or 0, so isVisible true and sectionEnabled false end the sum with 1*31+0 = 31.
        return ((((((((((sectionIdHash + 0) * 31) + loadingHash) * 31) + errorTextColorHash) * 31) + errorTextHash) * 31) + visibleHash) * 31) + enabledHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LoadingOrErrorViewState(sectionId=");
        builder.append(this.sectionId);
        builder.append(", loadingViewState=");
        builder.append(this.loadingViewState);
        builder.append(", errorTextColor=");
        builder.append(this.errorTextColor);
        builder.append(", errorText=");
        builder.append(this.errorText);
        builder.append(", isVisible=");
        builder.append(this.isVisible);
        builder.append(", sectionEnabled=");
        return builder.append(this.sectionEnabled).append(")").toString();
    }

    public LoadingOrErrorViewState(String sectionId, LoadingViewState loadingViewState, int errorTextColor, String errorText, boolean isVisible, boolean sectionEnabled) {
        j.e(sectionId, "sectionId");
        j.e(loadingViewState, "loadingViewState");
        this.sectionId = sectionId;
        this.loadingViewState = loadingViewState;
        this.errorTextColor = errorTextColor;
        this.errorText = errorText;
        this.isVisible = isVisible;
        this.sectionEnabled = sectionEnabled;
        // noError starts true and is cleared only when errorText is non-null, so it mirrors
        // hasError.
        boolean noError = true;
        this.hasError = errorText != null;
        if (errorText != null) {
            noError = false;
        }
        this.hasNoError = noError;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
