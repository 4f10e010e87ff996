/*
 * Turns the app's typed arguments, routes and screen events into Amplitude user properties and
 * logged events with fixed English keys and tags. initialize2 runs first: it uses a random draw
 * against a remote-config rate, plus the debuggable flag, to decide whether to track. It
 * configures the shared Amplitude instance only when tracking stays on. setUserProperties collects
 * arguments into one Identify, while trackEvent and trackScreen each walk a branch chain to pick a
 * tag and a JSONObject of properties, then log a single event. Unknown arguments are skipped, but
 * an unknown route or screen event throws.
 */
package app.analytics.tracking.labels;

import android.app.Application;

import app.action.Argument;
import app.action.BackEvent;
import app.action.BooleanArgument;
import app.action.CalendarRoute;
import app.action.CancelEvent;
import app.action.ClearEvent;
import app.action.CloseEvent;
import app.action.CloudStepRoute;
import app.action.ConfirmEvent;
import app.action.CountArgument;
import app.action.CustomMeditationRoute;
import app.action.DayPlannerRoute;
import app.action.DeleteEvent;
import app.action.DiaryStepRoute;
import app.action.DiaryTypeRoute;
import app.action.DismissEvent;
import app.action.DurationArgument;
import app.action.EditEvent;
import app.action.Event;
import app.action.ExampleRoute;
import app.action.ExitEvent;
import app.action.FinishEvent;
import app.action.FlagArgument;
import app.action.GuidedMeditationRoute;
import app.action.HomeOriginRoute;
import app.action.HomeRoute;
import app.action.IdArgument;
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
import app.action.SelectedIndexArgument;
import app.action.SelveRiaOriginRoute;
import app.action.SelveRiaTypeRoute;
import app.action.SettingsRoute;
import app.action.ShareEvent;
import app.action.SkipEvent;
import app.action.StartEvent;
import app.action.SubmitEvent;
import app.action.TimestampArgument;
import app.action.ToggleEvent;
import app.action.TrainingRoute;
import app.action.TwoFlagsArgument;
import app.action.UndoEvent;
import app.action.WorkoutMenuRoute;
import app.action.WorkoutOriginRoute;
import app.analytics.tracking.Tracker;
import app.contract.Measurement;
import app.platform.AppConfigFetcher;
import app.util.AppUtilsKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.amplitude.api.TrackingOptions;

/**
 * Reports events, screens and user properties through Amplitude.getInstance(). Each public
 * tracking method returns early once initialize2 has set optedOut.
 */
public final class AmplitudeTracker
  implements Tracker
{
  /**
   * Key handed to Amplitude initialize; the constructor assigns it a fixed literal, and no caller
   * supplies it.
   */
  public final String apiKey;
  public final Application application;
  /**
   * Only its isDebuggable result is read, in initialize2, where true turns tracking off regardless
   * of the sample.
   */
  public final AppConfigFetcher appConfigFetcher;
  /**
   * trackEvent uses this to turn sounds, meditation types and on/off flags into property strings
   * through soundName, meditationName and toggleName.
   */
  public final Labels eventMapper;
  /**
   * Starts false, so calls made before initialize2 are not suppressed. Only initialize2 assigns it,
   * and it never resets it afterwards.
   */
  public boolean optedOut;
  public final Placeholder screenMapper;
  /**
   * Supplies the sample rate that initialize2 reads once per call.
   */
  public final Measurement remoteConfigService;
  /**
   * Provides the timeWrapper that setUserProperties uses to split the first-open time into year,
   * month and day.
   */
  public final UserPropertyMapper userPropertyMapper;
  
  /**
   * Each argument goes through u.p.b.j.e with its parameter name before it is stored.
   */
  public AmplitudeTracker(UserPropertyMapper amplitudeUserPropertyMapper, Measurement remoteConfigService, Labels amplitudeEventMapper, Placeholder amplitudeScreenMapper, Application application, AppConfigFetcher appConfigFetcher)
  {
    u.p.b.j.e(amplitudeUserPropertyMapper, "amplitudeUserPropertyMapper");
    u.p.b.j.e(remoteConfigService, "remoteConfigService");
    u.p.b.j.e(amplitudeEventMapper, "amplitudeEventMapper");
    u.p.b.j.e(amplitudeScreenMapper, "amplitudeScreenMapper");
    u.p.b.j.e(application, "application");
    u.p.b.j.e(appConfigFetcher, "appConfigFetcher");
    this.userPropertyMapper = amplitudeUserPropertyMapper;
    this.remoteConfigService = remoteConfigService;
    this.eventMapper = amplitudeEventMapper;
    this.screenMapper = amplitudeScreenMapper;
    this.application = application;
    this.appConfigFetcher = appConfigFetcher;
    this.apiKey = "YOUR_AMPLITUDE_API_KEY";
  }
  
  /**
   * Each call draws a new sample and overwrites optedOut. Only the enabled path calls Amplitude
   * initialize, so a later disabled draw stops tracking here without undoing the Amplitude setup
   * already made.
   */
  @Override
  public void initialize2()
  {
    // Tracking is sampled against the remote config value and can be switched off by the app config
    double sampleRate = remoteConfigService.getActiveAmplitudePercentage();
    // Checked once per initialize2 call. The test is strictly greater-than, so a value equal to
    // sampleRate still leaves tracking on. The app-config flag turns tracking off whatever the
    // sample result.
    boolean disabled = kotlin.random.Random.Default.nextDouble() > sampleRate || appConfigFetcher.isDebuggable();
    // This is assigned before the early return so that a disabled draw is recorded, because the
    // tracking methods check only this field.
    optedOut = disabled;
    if (disabled) {
      return;
    }
    // Properties that are never sent to Amplitude
    TrackingOptions trackingOptions = new TrackingOptions().disableIpAddress().disableCarrier().disableLatLng()
        .disableCity().disableRegion().disableDma().disableDeviceBrand().disableDeviceManufacturer().disableDeviceModel();
    // If the context is null or the key is blank, initialize only logs, and the calls after it
    // still run. Foreground tracking is registered on the Application, so the callbacks see every
    // activity.
    Amplitude.getInstance().initialize(application, apiKey).enableForegroundTracking(application)
        .enableNewDeviceIdPerInstall(true).setTrackingOptions(trackingOptions);
  }
  
  /**
   * Builds one Identify in which each recognised argument type sets one or two user properties,
   * and sends them in a single identify call. Arguments of any other type are passed over without
   * error, unlike trackEvent and trackScreen, which throw.
   */
  @Override
  public void setUserProperties(List<? extends Argument> properties)
  {
    u.p.b.j.e(properties, "properties");
    if (optedOut) {
      return;
    }
    // This local mapper is read only by the IdArgument branch.
    UserPropertyMapper mapper = userPropertyMapper;
    u.p.b.j.e(properties, "userProperties");
    Identify identify = new Identify();
    for (Argument property : properties)
    {
      if (property instanceof BooleanArgument)
      {
        // enabled true is sent as "paid" and false as "not paid".
        identify.set("paid status", ((BooleanArgument)property).enabled ? "paid" : "not paid");
      }
      else if (property instanceof FlagArgument)
      {
        identify.set("legacy status", ((FlagArgument)property).enabled ? "legacy" : "new era");
      }
      else if (property instanceof TimestampArgument)
      {
        // The timestamp field is sent unchanged as the minutes value. No unit conversion happens
        // here, unlike the DurationArgument branch below.
        long minutesInApp = ((TimestampArgument)property).timestamp;
        identify.set("minutes in app", minutesInApp);
      }
      else if (property instanceof IdArgument)
      {
        // The id field is read as the first-open time and split with the mapper's timeWrapper.
        long firstOpenTime = ((IdArgument)property).id;
        String month = AppUtilsKt.formatTwoDigits(mapper.timeWrapper.getMonth(firstOpenTime));
        String day = AppUtilsKt.formatTwoDigits(mapper.timeWrapper.getDayOfMonth(firstOpenTime));
        // Month and day pass through formatTwoDigits and are appended after the year with no
        // separator. The result is one digit string ordered year, month, day.
        String firstOpenDate = mapper.timeWrapper.getYear(firstOpenTime) + month + day;
        identify.set("first open date", firstOpenDate);
      }
      else if (property instanceof SelectedIndexArgument)
      {
        // The selected index is sent as the count of days with data.
        int daysWithData = ((SelectedIndexArgument)property).index;
        identify.set("tc: days with data", daysWithData);
      }
      else if (property instanceof CountArgument)
      {
        int totalEntries = ((CountArgument)property).count;
        identify.set("td: total entries", totalEntries);
      }
      else if (property instanceof DurationArgument)
      {
        // Milliseconds are converted to whole minutes with truncation: 150000 ms (2.5 minutes) is
        // sent as 2.
        long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(((DurationArgument)property).duration);
        identify.set("mm: total minutes", totalMinutes);
      }
      else if (property instanceof TwoFlagsArgument)
      {
        // This single argument yields two properties, read from its enabled and visible flags.
        TwoFlagsArgument flags = (TwoFlagsArgument)property;
        identify.set("background animations", flags.enabled ? "enabled" : "disabled");
        identify.set("parallax rotation", flags.visible ? "enabled" : "disabled");
      }
    }
    // Nothing is sent for an empty list, or when no argument matched, because identify then holds
    // no operations.
    Amplitude.getInstance().identify(identify);
  }
  
  /**
   * Maps one Route to a tag and JSON properties. Routes carrying data are matched by instanceof,
   * and data-free routes by areEqual against their singleton INSTANCE. The event is then logged
   * once. Anything thrown in the body, including the exception for a route that matches no branch,
   * leaves through the catch at the end.
   */
  @Override
  public void trackEvent(Route event)
  {
    try
    {
      u.p.b.j.e(event, "event");
      if (optedOut) {
        return;
      }
      Labels mapper = eventMapper;
      u.p.b.j.e(event, "event");
      // Tags with no data still pass this empty object to logEvent.
      JSONObject properties = new JSONObject();
      // Backup events are logged outside of the session
      boolean outOfSession = false;
      String tag;
      if (event instanceof IndexRoute)
      {
        // The route's index is reported as the number of clouds saved.
        properties.put("number of clouds", ((IndexRoute)event).index);
        tag = "tc: clouds saved";
      }
      else if (event instanceof HomeOriginRoute)
      {
        String origin;
        // Labels depend on enum ordinals, so reordering the origin constants changes which label
        // is sent. Ordinal 5 gives "random button", and any ordinal above 10 throws.
        switch (((HomeOriginRoute)event).origin.ordinal())
        {
        case 0: 
          origin = "cloud in home page";
          break;
        case 1: 
          origin = "training";
          break;
        case 2: 
          origin = "research";
          break;
        case 3: 
          origin = "example";
          break;
        case 4: 
          origin = "example message";
          break;
        case 5: 
          origin = "random button";
          break;
        case 6: 
          origin = "random no data message";
          break;
        case 7: 
          origin = "calendar in home";
          break;
        case 8: 
          origin = "calendar in exercise";
          break;
        case 9: 
          origin = "workout menu shortcut";
          break;
        case 10: 
          origin = "notification";
          break;
        default: 
          throw new u.e();
        }
        properties.put("origin", origin);
        tag = "tc: clouds page opened";
      }
      else if (event instanceof CloudStepRoute)
      {
        // Only ordinals 0 to 2 have labels, and any other step throws.
        int cloud = ((CloudStepRoute)event).step.ordinal();
        String cloudNumber;
        if (cloud == 0) {
          cloudNumber = "cloud one";
        } else if (cloud == 1) {
          cloudNumber = "cloud two";
        } else if (cloud == 2) {
          cloudNumber = "cloud three";
        } else {
          throw new u.e();
        }
        properties.put("cloud number", cloudNumber);
        tag = "tc: clouds text entry started";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, ResearchRoute.INSTANCE))
      {
        // Routes matched by INSTANCE equality set only a tag and leave properties empty.
        tag = "tc: done clicked";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, ExampleRoute.INSTANCE))
      {
        tag = "tc: random clicked";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, SettingsRoute.INSTANCE))
      {
        tag = "tc: day deleted";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, CalendarRoute.INSTANCE))
      {
        tag = "tc: undo day deleted";
      }
      else if (event instanceof DiaryStepRoute)
      {
        String section;
        // Ordinals 0 to 8 name the diary sections in step order, and any higher ordinal throws.
        switch (((DiaryStepRoute)event).step.ordinal())
        {
        case 0: 
          section = "title";
          break;
        case 1: 
          section = "situation";
          break;
        case 2: 
          section = "automatic thoughts";
          break;
        case 3: 
          section = "emotions";
          break;
        case 4: 
          section = "distress one";
          break;
        case 5: 
          section = "cognitive distortions";
          break;
        case 6: 
          section = "alternative thoughts";
          break;
        case 7: 
          section = "outcome";
          break;
        case 8: 
          section = "distress two";
          break;
        default: 
          throw new u.e();
        }
        properties.put("section name", section);
        tag = "td: diary section started";
      }
      else if (event instanceof DiaryTypeRoute)
      {
        // Ordinals 0 to 2 map to complete, incomplete and new, and others throw.
        int type = ((DiaryTypeRoute)event).diaryType.ordinal();
        String diaryType;
        if (type == 0) {
          diaryType = "complete";
        } else if (type == 1) {
          diaryType = "incomplete";
        } else if (type == 2) {
          diaryType = "new";
        } else {
          throw new u.e();
        }
        properties.put("diary type", diaryType);
        tag = "td: diary opened";
      }
      else if (event instanceof ScoreRoute)
      {
        ScoreRoute closed = (ScoreRoute)event;
        properties.put("completion status", closed.enabled ? "complete" : "incomplete");
        // score is nullable. When it is null, the "change in distress" key is left out rather than
        // sent as null.
        Integer distressChange = closed.score;
        if (distressChange != null) {
          properties.put("change in distress", distressChange.intValue());
        }
        tag = "td: diary closed";
      }
      else if (event instanceof GuidedMeditationRoute)
      {
        GuidedMeditationRoute started = (GuidedMeditationRoute)event;
        // This branch and the next fill the same four keys from customConfig and meditationConfig,
        // and only their tags differ. Duration is milliseconds truncated to whole minutes.
        properties.put("name", mapper.soundName(started.customConfig.sound));
        properties.put("duration", TimeUnit.MILLISECONDS.toMinutes(started.customConfig.duration));
        properties.put("gong", mapper.toggleName(started.meditationConfig.isGongEnabled));
        properties.put("interruptions", mapper.toggleName(started.meditationConfig.canDisableInterruptions));
        tag = "mm: custom started";
      }
      else if (event instanceof CustomMeditationRoute)
      {
        CustomMeditationRoute completed = (CustomMeditationRoute)event;
        properties.put("name", mapper.soundName(completed.customConfig.sound));
        properties.put("duration", TimeUnit.MILLISECONDS.toMinutes(completed.customConfig.duration));
        properties.put("gong", mapper.toggleName(completed.meditationConfig.isGongEnabled));
        properties.put("interruptions", mapper.toggleName(completed.meditationConfig.canDisableInterruptions));
        tag = "mm: custom completed";
      }
      else if (event instanceof SelveRiaTypeRoute)
      {
        SelveRiaTypeRoute started = (SelveRiaTypeRoute)event;
        // This branch and the next send no duration key, unlike the two branches above, and take
        // the name from the route's type.
        properties.put("name", mapper.meditationName(started.type));
        properties.put("gong", mapper.toggleName(started.meditationConfig.isGongEnabled));
        properties.put("interruptions", mapper.toggleName(started.meditationConfig.canDisableInterruptions));
        tag = "mm: guided started";
      }
      else if (event instanceof MeditationTypeRoute)
      {
        MeditationTypeRoute completed = (MeditationTypeRoute)event;
        properties.put("name", mapper.meditationName(completed.type));
        properties.put("gong", mapper.toggleName(completed.meditationConfig.isGongEnabled));
        properties.put("interruptions", mapper.toggleName(completed.meditationConfig.canDisableInterruptions));
        tag = "mm: guided completed";
      }
      else if (event instanceof WorkoutOriginRoute)
      {
        String origin;
        // Twelve origins map to ordinals 0 to 11, and any higher ordinal throws.
        switch (((WorkoutOriginRoute)event).origin.ordinal())
        {
        case 0: 
          origin = "workout menu";
          break;
        case 1: 
          origin = "thought diary home";
          break;
        case 2: 
          origin = "thought diary workout";
          break;
        case 3: 
          origin = "thought diary example";
          break;
        case 4: 
          origin = "meditation home";
          break;
        case 5: 
          origin = "meditation custom";
          break;
        case 6: 
          origin = "meditation custom play";
          break;
        case 7: 
          origin = "meditation guided";
          break;
        case 8: 
          origin = "meditation guided play";
          break;
        case 9: 
          origin = "day planner home";
          break;
        case 10: 
          origin = "day planner workout";
          break;
        case 11: 
          origin = "day planner example";
          break;
        default: 
          throw new u.e();
        }
        properties.put("origin", origin);
        tag = "payments: prompt clicked";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, TrainingRoute.INSTANCE))
      {
        tag = "payments: purchase completed";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, NotificationRoute.INSTANCE))
      {
        tag = "payments: purchase started";
      }
      else if (event instanceof DayPlannerRoute)
      {
        // DayPlannerRoute is matched by type, so every value of it logs the same tag with no
        // properties.
        tag = "backup: successful";
        outOfSession = true;
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, WorkoutMenuRoute.INSTANCE))
      {
        tag = "backup: restore successful";
        outOfSession = true;
      }
      else if (event instanceof IndexPairRoute)
      {
        IndexPairRoute incompatible = (IndexPairRoute)event;
        // row is sent as the backup's version code and column as the app's version code.
        properties.put("backup version code", incompatible.row);
        properties.put("app version code", incompatible.column);
        tag = "backup: restore incompatible version";
        outOfSession = true;
      }
      else if (event instanceof SelveRiaOriginRoute)
      {
        // Only ordinals 0 and 1 have labels, and others throw.
        int origin = ((SelveRiaOriginRoute)event).origin.ordinal();
        String originName;
        if (origin == 0) {
          originName = "three clouds";
        } else if (origin == 1) {
          originName = "thought diary";
        } else {
          throw new u.e();
        }
        properties.put("origin", originName);
        tag = "rating: prompted";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, HomeRoute.INSTANCE))
      {
        tag = "hack_detection: app made debuggable";
      }
      else
      {
        // A route that matches no branch throws instead of being dropped, so each new Route type
        // needs its own branch here.
        throw new u.e();
      }
      u.p.b.j.e(tag, "tag");
      u.p.b.j.e(properties, "properties");
      // The third argument marks the event as outside the session; it is true only in the three
      // backup branches.
      Amplitude.getInstance().logEvent(tag, properties, outOfSession);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Works like trackEvent but for Event singletons matched by areEqual. Each match picks a
   * "screen:" tag, and some add a "sub page name" of home, exercise, learning, custom meditation
   * or guided meditation. Several events share a tag and sub page, and an event that matches no
   * branch throws.
   */
  @Override
  public void trackScreen(Event screenOpened)
  {
    try
    {
      u.p.b.j.e(screenOpened, "screenOpened");
      if (optedOut) {
        return;
      }
      u.p.b.j.e(screenOpened, "screenOpened");
      // Screens without a sub page are logged with this object left empty.
      JSONObject properties = new JSONObject();
      String tag;
      if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, RetryEvent.INSTANCE))
      {
        properties.put("sub page name", "home");
        tag = "screen: three clouds";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DismissEvent.INSTANCE))
      {
        properties.put("sub page name", "exercise");
        tag = "screen: three clouds";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SaveEvent.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, ConfirmEvent.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, CloseEvent.INSTANCE))
      {
        // Three different events all report the learning sub page of the three clouds screen.
        properties.put("sub page name", "learning");
        tag = "screen: three clouds";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, ReloadEvent.INSTANCE))
      {
        tag = "screen: data export";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, ToggleEvent.INSTANCE))
      {
        tag = "screen: data import";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, NavigateBackEvent.INSTANCE))
      {
        tag = "screen: data conversion";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, OpenDiaryEvent.INSTANCE))
      {
        tag = "screen: onboarding";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DeleteEvent.INSTANCE))
      {
        properties.put("sub page name", "home");
        tag = "screen: meditation";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SubmitEvent.INSTANCE))
      {
        properties.put("sub page name", "custom meditation");
        tag = "screen: meditation";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, BackEvent.INSTANCE))
      {
        properties.put("sub page name", "guided meditation");
        tag = "screen: meditation";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, OpenEvent.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, UndoEvent.INSTANCE))
      {
        // Two events share the learning sub page of the meditation screen.
        properties.put("sub page name", "learning");
        tag = "screen: meditation";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, StartEvent.INSTANCE))
      {
        tag = "screen: whats new";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, RedoEvent.INSTANCE))
      {
        properties.put("sub page name", "home");
        tag = "screen: thought diary";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SelectEvent.INSTANCE))
      {
        properties.put("sub page name", "exercise");
        tag = "screen: thought diary";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, EditEvent.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, ResetEvent.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, CancelEvent.INSTANCE))
      {
        // Three events share the learning sub page of the thought diary screen.
        properties.put("sub page name", "learning");
        tag = "screen: thought diary";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, FinishEvent.INSTANCE))
      {
        tag = "screen: workout menu";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, ClearEvent.INSTANCE))
      {
        tag = "screen: journey";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, PreviousStepEvent.INSTANCE))
      {
        properties.put("sub page name", "home");
        tag = "screen: day planner";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, RefreshEvent.INSTANCE))
      {
        properties.put("sub page name", "exercise");
        tag = "screen: day planner";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, NextStepEvent.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, PauseEvent.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, ExitEvent.INSTANCE))
      {
        // Three events share the learning sub page of the day planner screen.
        properties.put("sub page name", "learning");
        tag = "screen: day planner";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SkipEvent.INSTANCE))
      {
        tag = "screen: settings";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, ShareEvent.INSTANCE))
      {
        tag = "screen: sales pitch";
      }
      else
      {
        throw new u.e();
      }
      u.p.b.j.e(tag, "tag");
      u.p.b.j.e(properties, "properties");
      // Screen events are always logged inside the session.
      Amplitude.getInstance().logEvent(tag, properties, false);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows checked exceptions such as JSONException without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged and no
    // RuntimeException is ever returned. Callers write throw sneakyThrow(...) only so the compiler
    // sees the path end.
    throw (T)thrown;
  }
}
