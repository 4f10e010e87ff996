package app.analytics.tracking;

import app.action.BackEvent;
import app.action.CalendarRoute;
import app.action.CancelEvent;
import app.action.ClearEvent;
import app.action.CloseEvent;
import app.action.CloudStepRoute;
import app.action.ConfirmEvent;
import app.action.CustomMeditationRoute;
import app.action.DayPlannerRoute;
import app.action.DeleteEvent;
import app.action.DiaryStepRoute;
import app.action.DiaryTypeRoute;
import app.action.DismissEvent;
import app.action.EditEvent;
import app.action.Event;
import app.action.ExampleRoute;
import app.action.ExitEvent;
import app.action.FinishEvent;
import app.action.GuidedMeditationRoute;
import app.action.HomeOriginRoute;
import app.action.HomeRoute;
import app.action.IndexPairRoute;
import app.action.IndexRoute;
import app.action.MeditationTypeRoute;
import app.action.NavigateBackEvent;
import app.action.NextStepEvent;
import app.action.NotificationRoute;
import app.action.OpenDiaryEvent;
import app.action.OpenEvent;
import app.action.PauseEvent;
import app.action.PreviousStepEvent;
import app.action.RedoEvent;
import app.action.RefreshEvent;
import app.action.ReloadEvent;
import app.action.ResearchRoute;
import app.action.ResetEvent;
import app.action.RetryEvent;
import app.action.Route;
import app.action.SaveEvent;
import app.action.ScoreRoute;
import app.action.SelectEvent;
import app.action.SettingsRoute;
import app.action.ShareEvent;
import app.action.SkipEvent;
import app.action.StartEvent;
import app.action.SubmitEvent;
import app.action.SelveRiaOriginRoute;
import app.action.SelveRiaTypeRoute;
import app.action.ToggleEvent;
import app.action.TrainingRoute;
import app.action.UndoEvent;
import app.action.WorkoutMenuRoute;
import app.action.WorkoutOriginRoute;
import app.action.Argument;
import app.platform.ErrorReporter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes screen openings and some routes as plain log lines through errorHandler. initialize2 and
 * setUserProperties only run the j.e check.
 */
public final class CrashlyticsTracker implements Tracker {
    public final ErrorReporter errorHandler;

    public CrashlyticsTracker(ErrorReporter errorHandler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
    }

    @Override
    public void initialize2() {

    }

    @Override
    public void setUserProperties(List<? extends Argument> properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
    }

    @Override
    public void trackScreen(Event screenOpened) {
        Intrinsics.checkNotNullParameter(screenOpened, "screenOpened");

        // Each listed Event singleton maps to "screen: " plus a name. For example, FinishEvent
        // logs "screen: workout menu". The first branch that matches wins.
        String str;
        if (Intrinsics.areEqual(screenOpened, FinishEvent.INSTANCE)) {
            String str2 = "screen: " + "workout menu";
            str = str2;
        } else if (Intrinsics.areEqual(screenOpened, ClearEvent.INSTANCE)) {
            str = "screen: " + "journey";
        } else if (Intrinsics.areEqual(screenOpened, ReloadEvent.INSTANCE)) {
            str = "screen: " + "export data";
        } else if (Intrinsics.areEqual(screenOpened, ToggleEvent.INSTANCE)) {
            str = "screen: " + "import data";
        } else if (Intrinsics.areEqual(screenOpened, NavigateBackEvent.INSTANCE)) {
            str = "screen: " + "data conversion";
        } else if (Intrinsics.areEqual(screenOpened, OpenDiaryEvent.INSTANCE)) {
            str = "screen: " + "onboarding";
        } else if (Intrinsics.areEqual(screenOpened, StartEvent.INSTANCE)) {
            str = "screen: " + "whats new";
        } else if (Intrinsics.areEqual(screenOpened, SkipEvent.INSTANCE)) {
            str = "screen: " + "settings";
        } else if (Intrinsics.areEqual(screenOpened, ShareEvent.INSTANCE)) {
            str = "screen: " + "sales pitch";
        } else if (Intrinsics.areEqual(screenOpened, RetryEvent.INSTANCE)) {
            str = "screen: " + "tc home";
        } else if (Intrinsics.areEqual(screenOpened, DismissEvent.INSTANCE)) {
            str = "screen: " + "tc exercise";
        } else if (Intrinsics.areEqual(screenOpened, SaveEvent.INSTANCE)) {
            str = "screen: " + "tc example";
        } else if (Intrinsics.areEqual(screenOpened, ConfirmEvent.INSTANCE)) {
            str = "screen: " + "tc training";
        } else if (Intrinsics.areEqual(screenOpened, CloseEvent.INSTANCE)) {
            str = "screen: " + "tc research";
        } else if (Intrinsics.areEqual(screenOpened, DeleteEvent.INSTANCE)) {
            str = "screen: " + "mm home";
        } else if (Intrinsics.areEqual(screenOpened, SubmitEvent.INSTANCE)) {
            str = "screen: " + "mm custom";
        } else if (Intrinsics.areEqual(screenOpened, BackEvent.INSTANCE)) {
            str = "screen: " + "mm guided";
        } else if (Intrinsics.areEqual(screenOpened, OpenEvent.INSTANCE)) {
            str = "screen: " + "mm training";
        } else if (Intrinsics.areEqual(screenOpened, UndoEvent.INSTANCE)) {
            str = "screen: " + "mm research";
        } else if (Intrinsics.areEqual(screenOpened, RedoEvent.INSTANCE)) {
            str = "screen: " + "td home";
        } else if (Intrinsics.areEqual(screenOpened, SelectEvent.INSTANCE)) {
            str = "screen: " + "td exercise";
        } else if (Intrinsics.areEqual(screenOpened, EditEvent.INSTANCE)) {
            str = "screen: " + "td example";
        } else if (Intrinsics.areEqual(screenOpened, ResetEvent.INSTANCE)) {
            str = "screen: " + "td training";
        } else if (Intrinsics.areEqual(screenOpened, CancelEvent.INSTANCE)) {
            str = "screen: " + "td research";
        } else if (Intrinsics.areEqual(screenOpened, PreviousStepEvent.INSTANCE)) {
            str = "screen: " + "bs home";
        } else if (Intrinsics.areEqual(screenOpened, RefreshEvent.INSTANCE)) {
            str = "screen: " + "bs exercise";
        } else if (Intrinsics.areEqual(screenOpened, NextStepEvent.INSTANCE)) {
            str = "screen: " + "bs example";
        } else if (Intrinsics.areEqual(screenOpened, PauseEvent.INSTANCE)) {
            str = "screen: " + "bs training";
        } else if (Intrinsics.areEqual(screenOpened, ExitEvent.INSTANCE)) {
            str = "screen: " + "bs research";
        } else {
            // Any Event not listed above reaches this throw. A new Event singleton therefore needs
            // its own branch here. Without one, trackScreen throws, and inside CompositeTracker
            // the firebase tracker never sees that call.
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // Exactly one line is logged for each screen opening that is matched.
        this.errorHandler.logEvent(str);
    }

    @Override
    public void trackEvent(Route event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Singleton routes are matched with j.a and parameterized routes with instanceof. The
        // first match wins, so branch order decides which label an overlapping type gets. For
        // example, ExampleRoute logs "tc: random clicked".
        String str;
        if (Intrinsics.areEqual(event, ExampleRoute.INSTANCE)) {
            str = "tc: random clicked";
        } else if (Intrinsics.areEqual(event, SettingsRoute.INSTANCE)) {
            str = "tc: delete day";
        } else if (Intrinsics.areEqual(event, CalendarRoute.INSTANCE)) {
            str = "tc: undo delete day";
        } else if (Intrinsics.areEqual(event, ResearchRoute.INSTANCE)) {
            str = "tc: done clicked";
        } else if (event instanceof CloudStepRoute) {
            str = "tc: cloud entered";
        } else if (event instanceof ScoreRoute) {
            str = "td: diary saved";
        } else if (Intrinsics.areEqual(event, TrainingRoute.INSTANCE)) {
            str = "payment: purchase completed";
        } else if (Intrinsics.areEqual(event, NotificationRoute.INSTANCE)) {
            str = "payment: purchase started";
        } else if (Intrinsics.areEqual(event, WorkoutMenuRoute.INSTANCE)) {
            str = "backup: restore completed";
        } else if (event instanceof DayPlannerRoute) {
            str = "backup: backup completed";
        } else if (event instanceof GuidedMeditationRoute) {
            str = "mm: custom meditation started";
        } else if (event instanceof CustomMeditationRoute) {
            str = "mm: custom meditation completed";
        } else if (event instanceof SelveRiaTypeRoute) {
            str = "mm: guided meditation started";
        } else if (event instanceof MeditationTypeRoute) {
            str = "mm: guided meditation completed";
        } else if (event instanceof HomeRoute || event instanceof DiaryStepRoute || event instanceof DiaryTypeRoute
                || event instanceof IndexPairRoute || event instanceof IndexRoute || event instanceof SelveRiaOriginRoute
                || event instanceof WorkoutOriginRoute || event instanceof HomeOriginRoute) {
            // These routes are expected but produce no log line. Null marks them for the check
            // below.
            str = null;
        } else {
            // Any Route outside both lists throws. A new Route type needs either a labelled branch
            // or an entry in the silent list above.
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // Null only comes from the silent-route branch.
        if (str != null) {
            this.errorHandler.logEvent(str);
        }
    }
}
