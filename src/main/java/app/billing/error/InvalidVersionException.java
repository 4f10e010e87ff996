/*
 * Checked error for a version code that does not follow the dotted three-part form.
 */
package app.billing.error;

public final class InvalidVersionException extends AppException {
    public InvalidVersionException(String versionCode) {
        super(versionCode + " should follow semantic versioning z.y.x", null, 2);
    }
}
