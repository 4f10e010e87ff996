/*
 * Event with no fields, exposed through one shared INSTANCE constant.
 */
package app.action;

public final class ShareEvent extends Event {
    public static final ShareEvent INSTANCE = new ShareEvent();
}
