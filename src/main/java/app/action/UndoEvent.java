/*
 * Stateless event with no fields, exposed through one INSTANCE constant.
 */
package app.action;

public final class UndoEvent extends Event {
    public static final UndoEvent INSTANCE = new UndoEvent();
}
