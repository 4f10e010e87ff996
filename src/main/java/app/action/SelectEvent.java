/*
 * Stateless event with no data, used through its shared INSTANCE constant.
 */
package app.action;

public final class SelectEvent extends Event {
    public static final SelectEvent INSTANCE = new SelectEvent();
}
