/*
 * Immutable text for a question dialog: a title, body text, and yes and no button captions, all
 * required to be non-null. It implements Serializable, and its four fields are Strings, which
 * serialize as well. equals and hashCode compare all four texts.
 */
package app.ui.state;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionDialogViewState implements Serializable {
    public final String title;
    public final String text;
    public final String yesButtonText;
    public final String noButtonText;

    /**
     * Each check throws before any assignment, so every field is non-null once the object exists.
     */
    public QuestionDialogViewState(String title, String text, String yesButtonText, String noButtonText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(yesButtonText, "yesButtonText");
        Intrinsics.checkNotNullParameter(noButtonText, "noButtonText");
        this.title = title;
        this.text = text;
        this.yesButtonText = yesButtonText;
        this.noButtonText = noButtonText;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuestionDialogViewState(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", yesButtonText=");
        sb.append(this.yesButtonText);
        sb.append(", noButtonText=");
        sb.append(this.noButtonText);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Chains the four string hashes with 31 in declaration order. The no-button text is added
     * last, without a multiplication.
     */
    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.text;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.yesButtonText;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.noButtonText;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Four areEqual checks in declaration order; the first differing text returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionDialogViewState)) {
            return false;
        }
        QuestionDialogViewState questionDialogViewState = (QuestionDialogViewState) obj;
        return Intrinsics.areEqual(this.title, questionDialogViewState.title) && Intrinsics.areEqual(this.text, questionDialogViewState.text) && Intrinsics.areEqual(this.yesButtonText, questionDialogViewState.yesButtonText) && Intrinsics.areEqual(this.noButtonText, questionDialogViewState.noButtonText);
    }
}
