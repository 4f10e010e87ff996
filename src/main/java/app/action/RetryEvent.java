/*
 * Stateless event with no data, exposed through one INSTANCE constant.
 */
package app.action;

public final class RetryEvent extends Event {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
