/*
 * Event with no fields, used through its shared INSTANCE constant.
 */
package app.action;

public final class ConfirmEvent extends Event {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
