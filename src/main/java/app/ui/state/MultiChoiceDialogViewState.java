/*
 * Serializable state for a dialog that offers several options to tick. It holds a title, the
 * option list, and the yes and no button texts, and each Option holds an id, display text and a
 * checked flag. The outer class and Option both implement Serializable, so the whole state can be
 * written out only if the List that holds the options is serializable too.
 */
package app.ui.state;

import java.io.Serializable;
import java.util.List;


import u.p.b.j;

public final class MultiChoiceDialogViewState implements Serializable {
    public final String noButtonText;
    /**
     * Java serialization writes this list through its runtime class, so the list passed in must
     * itself be serializable.
     */
    public final List<Option> options;
    public final String title;
    public final String yesButtonText;

    /**
     * Options are compared by id, text and isChecked, so toggling one check gives a state that is
     * not equal to the old one.
     */
    public static final class Option implements Serializable {
        public final String id;
        public final boolean isChecked;
        public final String text;

        public Option(String str, String str2, boolean z) {
            j.e(str, "id");
            j.e(str2, "text");
            this.id = str;
            this.text = str2;
            this.isChecked = z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Option) {
                    Option option = (Option) obj;
                    if (j.a(this.id, option.id) && j.a(this.text, option.text)) {
                        if (this.isChecked == option.isChecked) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            // Example: an id hash a and a text hash b give (a*31+b)*31+1 when checked, and one
            // less when unchecked.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.text;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            return hashCode2 + (this.isChecked ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder A = new StringBuilder("Option(id=");
            A.append(this.id);
            A.append(", text=");
            A.append(this.text);
            A.append(", isChecked=");
            return A.append(this.isChecked).append(")").toString();
        }
    }

    public MultiChoiceDialogViewState(String str, List<Option> list, String str2, String str3) {
        j.e(str, "title");
        j.e(list, "options");
        j.e(str2, "yesButtonText");
        j.e(str3, "noButtonText");
        this.title = str;
        this.options = list;
        this.yesButtonText = str2;
        this.noButtonText = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MultiChoiceDialogViewState) {
                MultiChoiceDialogViewState multiChoiceDialogViewState = (MultiChoiceDialogViewState) obj;
                // All four fields must match; the option list is compared as a whole through j.a.
                if (j.a(this.title, multiChoiceDialogViewState.title) && j.a(this.options, multiChoiceDialogViewState.options) && j.a(this.yesButtonText, multiChoiceDialogViewState.yesButtonText) && j.a(this.noButtonText, multiChoiceDialogViewState.noButtonText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Fields fold in the order title, options, yes text, no text, and each step multiplies the
        // running value by 31 before the next hash is added.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<Option> list = this.options;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.yesButtonText;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.noButtonText;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder A = new StringBuilder("MultiChoiceDialogViewState(title=");
        A.append(this.title);
        A.append(", options=");
        A.append(this.options);
        A.append(", yesButtonText=");
        A.append(this.yesButtonText);
        A.append(", noButtonText=");
        return A.append(this.noButtonText).append(")").toString();
    }
}
