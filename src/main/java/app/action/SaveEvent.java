/*
 * Event with no fields, reached through its static INSTANCE field.
 */
package app.action;

public final class SaveEvent extends Event {
    public static final SaveEvent INSTANCE = new SaveEvent();
}
