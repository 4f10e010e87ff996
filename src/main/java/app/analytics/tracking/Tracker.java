/*
 * Contract for analytics backends: one setup call, plus user properties, screens as Events and
 * actions as Routes.
 */
package app.analytics.tracking;

import app.action.Argument;
import app.action.Event;
import app.action.Route;

import java.util.List;

public interface Tracker {
    void initialize2();

    void setUserProperties(List<? extends Argument> properties);

    void trackScreen(Event screenOpened);

    void trackEvent(Route event);
}
