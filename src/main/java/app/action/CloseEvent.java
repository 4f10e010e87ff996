/*
 * Stateless event with no fields, exposed through one shared INSTANCE constant.
 */
package app.action;

public final class CloseEvent extends Event {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
