/*
 * Stateless event with no fields, offered as a shared INSTANCE constant.
 */
package app.action;

public final class SubmitEvent extends Event {
    public static final SubmitEvent INSTANCE = new SubmitEvent();
}
