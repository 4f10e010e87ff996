/*
 * Turns screen openings and route events into short text lines and hands each line to
 * ErrorReporter.logEvent, one line per recognised input. Screens become "screen: " plus a label.
 * Routes become prefixed action labels such as "tc: ..." or "mm: ...", and some route types
 * produce no line at all. Setup and user properties do nothing here beyond the j.e call. Inputs
 * outside the known sets throw instead of logging, so a new Event or Route type needs a branch
 * here.
 */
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

import u.p.b.j;

public final class CrashlyticsTracker implements Tracker {
    /**
     * Receives every log line this tracker produces. It is set once in the constructor.
     */
    public final ErrorReporter errorHandler;

    public CrashlyticsTracker(ErrorReporter errorHandler) {
        j.e(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
    }

    /**
     * Empty. CompositeTracker still calls this on start, so no setup happens for this tracker.
     */
    @Override
    public void initialize2() {

    }

    /**
     * Only passes properties to j.e. The properties are not forwarded anywhere.
     */
    @Override
    public void setUserProperties(List<? extends Argument> properties) {
        j.e(properties, "properties");
    }

    /**
     * Tests screenOpened with j.a against each Event INSTANCE in turn, and the first match picks
     * the label. For example, SkipEvent.INSTANCE yields "screen: settings", which is then logged
     * once.
     */
    @Override
    public void trackScreen(Event screenOpened) {
        j.e(screenOpened, "screenOpened");

        String str;
        if (j.a(screenOpened, FinishEvent.INSTANCE)) {
            String str2 = "screen: " + "workout menu";
            str = str2;
        } else if (j.a(screenOpened, ClearEvent.INSTANCE)) {
            str = "screen: " + "journey";
        } else if (j.a(screenOpened, ReloadEvent.INSTANCE)) {
            str = "screen: " + "export data";
        } else if (j.a(screenOpened, ToggleEvent.INSTANCE)) {
            str = "screen: " + "import data";
        } else if (j.a(screenOpened, NavigateBackEvent.INSTANCE)) {
            str = "screen: " + "data conversion";
        } else if (j.a(screenOpened, OpenDiaryEvent.INSTANCE)) {
            str = "screen: " + "onboarding";
        } else if (j.a(screenOpened, StartEvent.INSTANCE)) {
            str = "screen: " + "whats new";
        } else if (j.a(screenOpened, SkipEvent.INSTANCE)) {
            str = "screen: " + "settings";
        } else if (j.a(screenOpened, ShareEvent.INSTANCE)) {
            str = "screen: " + "sales pitch";
        } else if (j.a(screenOpened, RetryEvent.INSTANCE)) {
            str = "screen: " + "tc home";
        } else if (j.a(screenOpened, DismissEvent.INSTANCE)) {
            str = "screen: " + "tc exercise";
        } else if (j.a(screenOpened, SaveEvent.INSTANCE)) {
            str = "screen: " + "tc example";
        } else if (j.a(screenOpened, ConfirmEvent.INSTANCE)) {
            str = "screen: " + "tc training";
        } else if (j.a(screenOpened, CloseEvent.INSTANCE)) {
            str = "screen: " + "tc research";
        } else if (j.a(screenOpened, DeleteEvent.INSTANCE)) {
            str = "screen: " + "mm home";
        } else if (j.a(screenOpened, SubmitEvent.INSTANCE)) {
            str = "screen: " + "mm custom";
        } else if (j.a(screenOpened, BackEvent.INSTANCE)) {
            str = "screen: " + "mm guided";
        } else if (j.a(screenOpened, OpenEvent.INSTANCE)) {
            str = "screen: " + "mm training";
        } else if (j.a(screenOpened, UndoEvent.INSTANCE)) {
            str = "screen: " + "mm research";
        } else if (j.a(screenOpened, RedoEvent.INSTANCE)) {
            str = "screen: " + "td home";
        } else if (j.a(screenOpened, SelectEvent.INSTANCE)) {
            str = "screen: " + "td exercise";
        } else if (j.a(screenOpened, EditEvent.INSTANCE)) {
            str = "screen: " + "td example";
        } else if (j.a(screenOpened, ResetEvent.INSTANCE)) {
            str = "screen: " + "td training";
        } else if (j.a(screenOpened, CancelEvent.INSTANCE)) {
            str = "screen: " + "td research";
        } else if (j.a(screenOpened, PreviousStepEvent.INSTANCE)) {
            str = "screen: " + "bs home";
        } else if (j.a(screenOpened, RefreshEvent.INSTANCE)) {
            str = "screen: " + "bs exercise";
        } else if (j.a(screenOpened, NextStepEvent.INSTANCE)) {
            str = "screen: " + "bs example";
        } else if (j.a(screenOpened, PauseEvent.INSTANCE)) {
            str = "screen: " + "bs training";
        } else if (j.a(screenOpened, ExitEvent.INSTANCE)) {
            str = "screen: " + "bs research";
        } else {
            throw new u.e();
        }

        // Runs exactly once per screen the chain recognised, because every other path has thrown.
        this.errorHandler.logEvent(str);
    }

    /**
     * Routes are matched two ways: singletons through j.a against INSTANCE, and route types
     * through instanceof, which ignores the route's contents. For example, any CloudStepRoute logs
     * "tc: cloud entered", whatever it holds.
     */
    @Override
    public void trackEvent(Route event) {
        j.e(event, "event");

        String str;
        if (j.a(event, ExampleRoute.INSTANCE)) {
            str = "tc: random clicked";
        } else if (j.a(event, SettingsRoute.INSTANCE)) {
            str = "tc: delete day";
        } else if (j.a(event, CalendarRoute.INSTANCE)) {
            str = "tc: undo delete day";
        } else if (j.a(event, ResearchRoute.INSTANCE)) {
            str = "tc: done clicked";
        } else if (event instanceof CloudStepRoute) {
            str = "tc: cloud entered";
        } else if (event instanceof ScoreRoute) {
            str = "td: diary saved";
        } else if (j.a(event, TrainingRoute.INSTANCE)) {
            str = "payment: purchase completed";
        } else if (j.a(event, NotificationRoute.INSTANCE)) {
            str = "payment: purchase started";
        } else if (j.a(event, WorkoutMenuRoute.INSTANCE)) {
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
            str = null;
        } else {
            // A Route that fits no branch throws here and is never logged.
            throw new u.e();
        }

        // Needed because the silent route types above leave str null.
        if (str != null) {
            this.errorHandler.logEvent(str);
        }
    }
}
