/*
 * Event with no fields, reached through its static INSTANCE field.
 */
package app.action;

public final class PreviousStepEvent extends Event {
    public static final PreviousStepEvent INSTANCE = new PreviousStepEvent();
}
