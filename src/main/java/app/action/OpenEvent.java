/*
 * Event with no data, used through its shared INSTANCE constant.
 */
package app.action;

public final class OpenEvent extends Event {
    public static final OpenEvent INSTANCE = new OpenEvent();
}
