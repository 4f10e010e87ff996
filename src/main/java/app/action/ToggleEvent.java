/*
 * Event with no data, reached through its static INSTANCE field.
 */
package app.action;

public final class ToggleEvent extends Event {
    public static final ToggleEvent INSTANCE = new ToggleEvent();
}
