/*
 * Event with no fields, offered as a shared INSTANCE constant.
 */
package app.action;

public final class ExitEvent extends Event {
    public static final ExitEvent INSTANCE = new ExitEvent();
}
