/*
 * Event with no fields, offered as one shared INSTANCE constant.
 */
package app.action;

public final class RefreshEvent extends Event {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
