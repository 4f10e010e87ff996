/*
 * Event with no data, reached through its static INSTANCE field.
 */
package app.action;

public final class NextStepEvent extends Event {
    public static final NextStepEvent INSTANCE = new NextStepEvent();
}
