/*
 * Event with no fields, used through its shared INSTANCE constant.
 */
package app.action;

public final class StartEvent extends Event {
    public static final StartEvent INSTANCE = new StartEvent();
}
