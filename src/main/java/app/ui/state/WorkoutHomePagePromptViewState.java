/*
 * Immutable value for a workout home page prompt section: an id, a picture, text, a text color and
 * an enabled flag, compared, hashed and printed over all five fields.
 */
package app.ui.state;


import u.p.b.j;

public final class WorkoutHomePagePromptViewState implements SectionViewState {
    public final String sectionId;
    public final int picture;
    public final boolean sectionEnabled;
    public final String text;
    public final int textColor;

    /**
     * The last argument is a mask. Bit 16 forces sectionEnabled to true whatever z holds, so (…,
     * false, 16) gives an enabled section and (…, false, 0) a disabled one; no other bit has any
     * effect.
     */
    public WorkoutHomePagePromptViewState(String str, int i, String str2, int i2, boolean z, int i3) {
        j.e(str, "sectionId");
        j.e(str2, "text");
        z = (i3 & 16) != 0 ? true : z;
        this.sectionId = str;
        this.picture = i;
        this.text = str2;
        this.textColor = i2;
        this.sectionEnabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkoutHomePagePromptViewState) {
                WorkoutHomePagePromptViewState workoutHomePagePromptViewState = (WorkoutHomePagePromptViewState) obj;
                if (j.a(this.sectionId, workoutHomePagePromptViewState.sectionId)) {
                    // The picture is compared before the text, and the text before the color and
                    // the flag; the first mismatch gives false.
                    if ((this.picture == workoutHomePagePromptViewState.picture) && j.a(this.text, workoutHomePagePromptViewState.text)) {
                        if (this.textColor == workoutHomePagePromptViewState.textColor) {
                            if (this.sectionEnabled == workoutHomePagePromptViewState.sectionEnabled) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.sectionId;
        // Example: an id hash a, picture 4, text hash b, textColor 6 and enabled true give
        // (((a*31+4)*31+b)*31+6)*31+1.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.picture) * 31;
        String str2 = this.text;
        int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.textColor) * 31;
        return hashCode2 + (this.sectionEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder A = new StringBuilder("WorkoutHomePagePromptViewStates(sectionId=");
        A.append(this.sectionId);
        A.append(", picture=");
        A.append(this.picture);
        A.append(", text=");
        A.append(this.text);
        A.append(", textColor=");
        A.append(this.textColor);
        A.append(", sectionEnabled=");
        return A.append(this.sectionEnabled).append(")").toString();
    }

    @Override // app.ui.state.SectionViewState
    public String getSectionId() {
        return this.sectionId;
    }
}
