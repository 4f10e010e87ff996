/*
 * Holds helpers shared by the line mappers: a column-count check that aborts parsing at a
 * malformed line, and two ways of reading the literal "null" from exported text, one giving a Java
 * null and the other an empty string.
 */
package app.backup.diary;

import app.billing.error.ColumnCountException;

import java.util.List;

public abstract class LineMapper {
    public final void checkSize(int i, List<String> list, int expectedSize) {
        if (list.size() != expectedSize) {
            // The exception is not declared, so it is thrown unchecked
            throw LineMapper.<RuntimeException>sneakyThrow(new ColumnCountException(i, expectedSize, list.size()));
        }
    }

    public final String nullIfNullLiteral(String value) {
        if ("null".equals(value)) {
            return null;
        }
        return value;
    }

    public final String emptyIfNullLiteral(String value) {
        return "null".equals(value) ? "" : value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
