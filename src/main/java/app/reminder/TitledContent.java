/*
 * Content subtype with the same title and body shape as NoteContent; both strings are checked
 * non-null at construction, and equality stays identity-based.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the text elements of a reminder notification.
 */
public final class TitledContent extends Content {
    public final String title;
    public final String body;

    public TitledContent(String title, String body) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
    }
}
