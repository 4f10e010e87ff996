/*
 * Restores the most recently deleted day of clouds when run. It sends the CalendarRoute analytics
 * route, saves the holder's selectedClouds back to the repository when present or logs an error
 * when absent, and then refreshes the presenter's board. It works entirely through the presenter
 * it is given.
 */
package app.tc.home;

import app.action.CalendarRoute;
import app.billing.error.MessageException;
import app.clouds.selection.DayCloudsHolder;
import app.content.data.ExerciseStore;
import app.planning.model.DayOfClouds;
import app.util.AppUtilsKt;

import kotlin.Unit;
import u.p.a.a;
import u.p.b.k;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import u.l;

/**
 * Restores the last deleted day of clouds and refreshes the home screen
 */
public final class UndoDeleteAction extends k implements a {

    public final TcHomePresenter presenter;

    @Override
    public Object invoke() {
        this.presenter.analyticsService.navigate(CalendarRoute.INSTANCE);
        DayCloudsHolder deleter = this.presenter.tcDayOfCloudsDeleter;
        DayOfClouds lastDeleted = deleter.selectedClouds;
        if (lastDeleted != null) {
            ExerciseStore store = deleter.daysOfCloudsRepository;
            store.saveExercise(lastDeleted);
        } else {
            MessageException error = new MessageException("Tried undoing three clouds delete, but last entry was null");
            deleter.logger.logThrowable(error, true, null);
        }

        // Runs on both branches, so the board is rebuilt even when nothing was restored.
        this.presenter.refreshViewState();
        return l.a;
    }

    public UndoDeleteAction(TcHomePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

}
