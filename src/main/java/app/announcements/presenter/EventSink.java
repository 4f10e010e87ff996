/*
 * Receives tracked events and errors as a name plus variable arguments.
 */
package app.announcements.presenter;

public interface EventSink {
    void trackError(String str, Object... args);

    void trackEvent(String str, Object... args);
}
