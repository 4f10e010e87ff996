/*
 * Stateless event with no fields, offered as a shared INSTANCE constant.
 */
package app.action;

public final class CancelEvent extends Event {
    public static final CancelEvent INSTANCE = new CancelEvent();
}
