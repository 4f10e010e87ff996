/*
 * Event with no fields, used through its shared INSTANCE constant.
 */
package app.action;

public final class ResetEvent extends Event {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
