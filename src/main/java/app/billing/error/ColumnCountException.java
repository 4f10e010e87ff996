/*
 * Checked error for an import line whose number of columns differs from the expected number; the
 * message names the line and both counts.
 */
package app.billing.error;

public final class ColumnCountException extends AppException {

    public ColumnCountException(int line, int expectedColumns, int actualColumns) {
        super("Wrong number of data columns on line " + line + ", expected " + expectedColumns + " but found " + actualColumns, null, 2);
    }

}
