/*
 * Stateless event with no fields, exposed through one shared INSTANCE constant.
 */
package app.action;

public final class EditEvent extends Event {
    public static final EditEvent INSTANCE = new EditEvent();
}
