/*
 * Event type with no data, reached through its static INSTANCE field.
 */
package app.action;

public final class ClearEvent extends Event {
    public static final ClearEvent INSTANCE = new ClearEvent();
}
