/*
 * Holds two strings as given, first the delimited string and second the footer; each is passed to
 * u.p.b.j.e first.
 */
package app.content.mapping;

public final class DelimitedPair {
    public final String first;
    public final String second;

    public DelimitedPair(String delimitedString, String footer) {
        u.p.b.j.e(delimitedString, "delimitedString");
        u.p.b.j.e(footer, "footer");
        this.first = delimitedString;
        this.second = footer;
    }
}
