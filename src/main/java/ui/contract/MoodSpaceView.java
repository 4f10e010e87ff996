/*
 * Single view contract for the main screen, combining five screen-specific listener and view
 * interfaces with navigation, loading, error and dialog methods. The dialog methods hand back the
 * user's choices through Kotlin callbacks rather than return values.
 */
package ui.contract;

import app.action.WorkoutOriginRoute;
import app.dataio.DataExportView;
import app.home.viewstate.HomeEventListener;
import app.meditation.MeditationPlayerView;
import app.ui.state.DateDialogViewState;
import app.ui.state.QuestionDialogViewState;
import app.ui.state.TextEntryDialogViewState;
import app.ui.state.TimeDialogViewState;
import app.tagcloud.ui.CloudScreenListener;
import app.selveria.sections.SelveRiaCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface MoodSpaceView extends
        CloudScreenListener,
        MeditationPlayerView,
        SelveRiaCallbacks,
        HomeEventListener,
        DataExportView {

    void setLoading(boolean loading);

    /**
     * Has the shape of a Kotlin suspend function as seen from Java: the Continuation receives the
     * outcome, and the returned Object is either the result or the coroutine-suspended marker.
     */
    Object awaitUserAction(Continuation<? super Unit> continuation);

    /**
     * onPositive receives the entered text; onNegative takes no argument.
     */
    void showTextEntry(TextEntryDialogViewState viewState, Function1<? super String, Unit> onPositive, Function0<Unit> onNegative);

    void showHistory();

    void showCheckIn();

    /**
     * The selection arrives as two boxed Integers passed to one callback.
     */
    void showTimeDialog(TimeDialogViewState timeDialogViewState, Function2<? super Integer, ? super Integer, Unit> onTimeSelected);

    void showTitle(String title);

    void showOffline();

    void showQuestionDialog(QuestionDialogViewState viewState, Function0<Unit> onYes, Function0<Unit> onNo);

    void showNavigation();

    void showSaved();

    void showSettings();

    void showTutorial();

    void showLoading3();

    void showShareSheet(WorkoutOriginRoute.WorkoutOrigin origin);

    void showError(String message);

    /**
     * The chosen date arrives as a single Long.
     */
    void showDateDialog(DateDialogViewState dialogViewState, Function1<? super Long, Unit> onDateSelected);

    void showEmptyState();

    void hideKeyboard();

    void sendFeedbackEmail();

    void showDataExport();

    void showDataImport();

    void openLegacyDataConversion();
}
