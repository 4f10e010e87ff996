/*
 * Checked error for an import file name that matches no known import version; the name goes into
 * the message.
 */
package app.billing.error;

public final class UnknownImportVersionException extends AppException {
    public UnknownImportVersionException(String fileName) {
        super("File name does not match any known import versions = " + fileName, null, 2);
    }
}
