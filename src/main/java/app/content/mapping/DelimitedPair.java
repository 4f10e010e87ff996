package app.content.mapping;

/**
 * Keeps both strings as passed: first is the delimitedString and second is the footer.
 */
public final class DelimitedPair {
    public final String first;
    public final String second;

    public DelimitedPair(String delimitedString, String footer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delimitedString, "delimitedString");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(footer, "footer");
        this.first = delimitedString;
        this.second = footer;
    }
}
