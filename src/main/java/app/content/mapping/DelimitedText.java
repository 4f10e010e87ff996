/*
 * Holds one delimited string exactly as it was passed to the constructor.
 */
package app.content.mapping;

public final class DelimitedText {
    public final String text;

    public DelimitedText(String delimitedString) {
        u.p.b.j.e(delimitedString, "delimitedString");
        this.text = delimitedString;
    }
}
