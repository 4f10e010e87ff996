/*
 * Stateless event with no fields, exposed through one shared INSTANCE constant.
 */
package app.action;

public final class DeleteEvent extends Event {
    public static final DeleteEvent INSTANCE = new DeleteEvent();
}
