/*
 * Checked error for imported data of a type whose saving is not handled; the message names the
 * runtime class of the object passed in.
 */
package app.billing.error;

public final class UnsupportedImportTypeException extends AppException {

    public UnsupportedImportTypeException(Object toSave) {
        super(describe(toSave), null, 2);
    }

    private static String describe(Object toSave) {
        StringBuilder sb = new StringBuilder("Saving of imported data not handled for type = ");
        String typeName = null;
        // With a null object, typeName stays null, and StringBuilder.append then writes the text
        // "null" as the type name.
        if (toSave != null) {
            typeName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(toSave.getClass()).getSimpleName();
        }
        sb.append(typeName);
        return sb.toString();
    }
}
