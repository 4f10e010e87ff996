/*
 * Serializable, immutable content for a text entry dialog: title, currentText, hint, submit and
 * cancel labels, and a cancelableOnTouchOutside flag. currentText is the one string the
 * constructor does not pass to j.e. equals, hashCode and toString all cover the six fields in
 * declaration order.
 */
package app.ui.state;

import java.io.Serializable;

import u.p.b.j;

public final class TextEntryDialogViewState implements Serializable {
    public final String title;
    /**
     * Left out of the constructor's j.e calls; hashCode maps a null value to 0.
     */
    public final String currentText;
    public final String hint;
    public final String submitText;
    public final String cancelText;
    public final boolean cancelableOnTouchOutside;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextEntryDialogViewState) {
                TextEntryDialogViewState other = (TextEntryDialogViewState) o;
                // All six fields must match: the five strings through j.a and the flag through ==.
                if (j.a(this.title, other.title) && j.a(this.currentText, other.currentText) && j.a(this.hint, other.hint) && j.a(this.submitText, other.submitText) && j.a(this.cancelText, other.cancelText) && this.cancelableOnTouchOutside == other.cancelableOnTouchOutside) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int titleHash = title != null ? title.hashCode() : 0;
        String currentText = this.currentText;
        int currentTextHash = currentText != null ? currentText.hashCode() : 0;
        String hint = this.hint;
        int hintHash = hint != null ? hint.hashCode() : 0;
        String submitText = this.submitText;
        int submitTextHash = submitText != null ? submitText.hashCode() : 0;
        String cancelText = this.cancelText;
        int cancelTextHash = cancelText != null ? cancelText.hashCode() : 0;
        boolean cancelable = this.cancelableOnTouchOutside;
        // Five string hashes and then the flag, in a base-31 fold. With currentText null its term
        // is 0, so only the other strings and the flag affect the result.
        return ((((((((((titleHash + 0) * 31) + currentTextHash) * 31) + hintHash) * 31) + submitTextHash) * 31) + cancelTextHash) * 31) + (cancelable ? 1 : 0);
    }

    @Override
    public String toString() {
        // A null currentText prints as currentText=null, because StringBuilder.append of a null
        // String writes null.
        StringBuilder builder = new StringBuilder("TextEntryDialogViewState(title=");
        builder.append(this.title);
        builder.append(", currentText=");
        builder.append(this.currentText);
        builder.append(", hint=");
        builder.append(this.hint);
        builder.append(", submitText=");
        builder.append(this.submitText);
        builder.append(", cancelText=");
        builder.append(this.cancelText);
        builder.append(", cancelableOnTouchOutside=");
        return builder.append(this.cancelableOnTouchOutside).append(")").toString();
    }

    public TextEntryDialogViewState(String title, String currentText, String hint, String submitText, String cancelText, boolean cancelableOnTouchOutside) {
        // Checked in parameter order, skipping currentText; the flag needs no check.
        j.e(title, "title");
        j.e(hint, "hint");
        j.e(submitText, "submitText");
        j.e(cancelText, "cancelText");
        this.title = title;
        this.currentText = currentText;
        this.hint = hint;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
    }
}
