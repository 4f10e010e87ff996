/*
 * Stateless event with no fields, exposed through its INSTANCE constant.
 */
package app.action;

public final class ReloadEvent extends Event {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
