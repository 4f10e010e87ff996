/*
 * Stateless event with no data, reached through its INSTANCE constant.
 */
package app.action;

public final class SkipEvent extends Event {
    public static final SkipEvent INSTANCE = new SkipEvent();
}
