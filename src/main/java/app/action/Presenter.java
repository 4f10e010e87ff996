/*
 * Contract through which Event objects, Route objects and Argument lists reach a presenter.
 */
package app.action;

import java.util.List;

public interface Presenter {

    void start();

    void handleEvent(Event event);

    void navigate(Route route);

    void showItems(List<? extends Argument> items);
}
