package app.reminder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents the text contents of a reminder notification.
 */
public abstract class Content {
    /**
     * The marker is ignored, and subclasses pass null to reach this constructor.
     */
    public Content(DefaultConstructorMarker marker) {}
}
