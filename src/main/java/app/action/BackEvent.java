/*
 * Stateless event with no fields, exposed through one shared INSTANCE constant.
 */
package app.action;

public final class BackEvent extends Event {
    public static final BackEvent INSTANCE = new BackEvent();
}
