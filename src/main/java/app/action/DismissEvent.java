/*
 * Event with no fields, used through its shared INSTANCE constant.
 */
package app.action;

public final class DismissEvent extends Event {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
