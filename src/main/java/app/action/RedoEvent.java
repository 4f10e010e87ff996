/*
 * Stateless event with no data, used through its shared INSTANCE constant.
 */
package app.action;

public final class RedoEvent extends Event {
    public static final RedoEvent INSTANCE = new RedoEvent();
}
