/*
 * Stateless event with no fields, exposed through one shared INSTANCE constant.
 */
package app.action;

public final class PauseEvent extends Event {
    public static final PauseEvent INSTANCE = new PauseEvent();
}
