/*
 * Stateless event with no fields, exposed through one shared INSTANCE constant.
 */
package app.action;

public final class NavigateBackEvent extends Event {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();
}
