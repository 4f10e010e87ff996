/*
 * Abstract, stateless base type that the event classes in this package extend.
 */
package app.action;

public abstract class Event {
    public Event() {
    }
}
