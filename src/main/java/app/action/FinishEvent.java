/*
 * Stateless event with no data, used through its static INSTANCE field.
 */
package app.action;

public final class FinishEvent extends Event {
    public static final FinishEvent INSTANCE = new FinishEvent();
}
