package app.menu;

import kotlin.jvm.internal.Intrinsics;

/**
 * Allows a shortcut to send an email from within the app.
 */
public final class EmailSupportEntry extends MenuEntry {
    public final String email;

    /**
     * Throws if email is null. MenuOrder ranks any instance by its type.
     */
    public EmailSupportEntry(String email) {
        super(null);
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

}
