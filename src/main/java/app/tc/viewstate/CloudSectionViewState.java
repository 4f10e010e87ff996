/*
 * Holds, in final fields, one cloud section's id, hint text, body text, three colour ints and an
 * enabled flag, compares and hashes them field by field, and gives the id to SectionViewState
 * callers through getSectionId.
 */
package app.tc.viewstate;

import app.ui.state.SectionViewState;

import u.p.b.j;

public final class CloudSectionViewState implements SectionViewState {

    /**
     * Returned by getSectionId; the default sections built in TcCloudViewModel.ViewState use ""
     * here.
     */
    public final String sectionId;

    public final String hint;
    public final String body;
    public final int backgroundColor;
    public final int textColor;
    public final int hintColor;
    public final boolean sectionEnabled;

    public CloudSectionViewState(String sectionId, String hint, String body, int backgroundColor, int textColor,
            int hintColor, boolean sectionEnabled) {
        j.e(sectionId, "sectionId");
        j.e(hint, "hint");
        j.e(body, "body");
        this.sectionId = sectionId;
        this.hint = hint;
        this.body = body;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.sectionEnabled = sectionEnabled;
    }

    @Override public String getSectionId() {
        return sectionId;
    }

    /**
     * The same instance is equal at once; otherwise other must be a CloudSectionViewState, the
     * three strings go through j.a and the three colours and the flag are compared with ==.
     */
    @Override public boolean equals(Object other) {
        if (this != other) {
            return other instanceof CloudSectionViewState && j.a(sectionId, ((CloudSectionViewState) other).sectionId)
                    && j.a(hint, ((CloudSectionViewState) other).hint) &&
                    j.a(body, ((CloudSectionViewState) other).body) &&
                    backgroundColor == ((CloudSectionViewState) other).backgroundColor
                    && textColor == ((CloudSectionViewState) other).textColor &&
                    hintColor == ((CloudSectionViewState) other).hintColor &&
                    sectionEnabled == ((CloudSectionViewState) other).sectionEnabled;
        }
        return true;
    }

    @Override public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each, and the flag adds 1
        // or 0 at the end; for the defaults ("" strings, 0 colours, enabled) every term is 0, so
        // the hash is 1.
        int result = (sectionId != null ? sectionId.hashCode() : 0) * 31;
        result = (result + (hint != null ? hint.hashCode() : 0)) * 31;
        result = ((((result + (body != null ? body.hashCode() : 0)) * 31 + backgroundColor) * 31 + textColor) * 31
                + hintColor) * 31;
        int enabled = sectionEnabled ? 1 : 0;
        return result + (enabled != 0 ? 1 : enabled);
    }

    @Override public String toString() {
        return ("TcCloudSectionViewState("
                + "sectionId=" + sectionId
                + ", hint=" + hint
                + ", body=" + body
                + ", backgroundColor=" + backgroundColor
                + ", textColor=" + textColor
                + ", hintColor=" + hintColor
                + ", sectionEnabled=" + sectionEnabled
                + ")");
    }

}
