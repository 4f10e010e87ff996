/*
 * Immutable value holding three button states and an enabled flag for one section, reached by its
 * id through SectionViewState. The constructor rejects a null id or a null button state before
 * storing anything. equals and hashCode compare all five fields, so two instances built from equal
 * inputs are interchangeable as map keys or in list diffs. toString prints the fields in
 * declaration order.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonBarSectionViewState implements SectionViewState {
    /**
     * Returned by getSectionId, so this is the key other code sees for the section.
     */
    public final String sectionId;
    public final FancyButtonViewState leftButtonViewState;
    public final FancyButtonViewState centerButtonViewState;
    public final FancyButtonViewState rightButtonViewState;
    public final boolean sectionEnabled;

    public ButtonBarSectionViewState(String sectionId, FancyButtonViewState leftButtonViewState, FancyButtonViewState centerButtonViewState, FancyButtonViewState rightButtonViewState, boolean sectionEnabled) {
        // Each check throws before any field is assigned, so an object with a null id or button
        // state is never created.
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(leftButtonViewState, "leftButtonViewState");
        Intrinsics.checkNotNullParameter(centerButtonViewState, "centerButtonViewState");
        Intrinsics.checkNotNullParameter(rightButtonViewState, "rightButtonViewState");
        this.sectionId = sectionId;
        this.leftButtonViewState = leftButtonViewState;
        this.centerButtonViewState = centerButtonViewState;
        this.rightButtonViewState = rightButtonViewState;
        this.sectionEnabled = sectionEnabled;
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }

    /**
     * Three constants in the order LEFT, CENTER, RIGHT, so their ordinals are 0, 1 and 2.
     */
    public enum ButtonPosition {
        LEFT,
        CENTER,
        RIGHT
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ButtonBarSectionViewState(sectionId=");
        sb.append(this.sectionId);
        sb.append(", leftButtonViewState=");
        sb.append(this.leftButtonViewState);
        sb.append(", centerButtonViewState=");
        sb.append(this.centerButtonViewState);
        sb.append(", rightButtonViewState=");
        sb.append(this.rightButtonViewState);
        sb.append(", sectionEnabled=");
        sb.append(this.sectionEnabled);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the fields in declaration order: each step is (previous + field hash) * 31, and the
     * boolean adds 1 for true or 0 for false. Example: with all four object hashes 0 and
     * sectionEnabled true, every step stays 0 and the result is 1.
     */
    public int hashCode() {
        String str = this.sectionId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        FancyButtonViewState fancyButtonViewState = this.leftButtonViewState;
        int hashCode2 = (hashCode + (fancyButtonViewState != null ? fancyButtonViewState.hashCode() : 0)) * 31;
        FancyButtonViewState fancyButtonViewState2 = this.centerButtonViewState;
        int hashCode3 = (hashCode2 + (fancyButtonViewState2 != null ? fancyButtonViewState2.hashCode() : 0)) * 31;
        FancyButtonViewState fancyButtonViewState3 = this.rightButtonViewState;
        if (fancyButtonViewState3 != null) {
            i = fancyButtonViewState3.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        boolean z = this.sectionEnabled;
        // The reassignment leaves z as it was; the return line maps true to 1 and false to 0.
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be this final class, and
        // then each field is compared, null-aware through areEqual, stopping at the first field
        // that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonBarSectionViewState)) {
            return false;
        }
        ButtonBarSectionViewState buttonBarSectionViewState = (ButtonBarSectionViewState) obj;
        return Intrinsics.areEqual(this.sectionId, buttonBarSectionViewState.sectionId) && Intrinsics.areEqual(this.leftButtonViewState, buttonBarSectionViewState.leftButtonViewState) && Intrinsics.areEqual(this.centerButtonViewState, buttonBarSectionViewState.centerButtonViewState) && Intrinsics.areEqual(this.rightButtonViewState, buttonBarSectionViewState.rightButtonViewState) && this.sectionEnabled == buttonBarSectionViewState.sectionEnabled;
    }
}
