package app.analytics.tracking.labels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.action.AppDebuggableRoute;
import app.action.Argument;
import app.action.BooleanArgument;
import app.action.CloudStepRoute;
import app.action.CloudsDoneRoute;
import app.action.CloudsExerciseScreen;
import app.action.CloudsLearningFirstScreen;
import app.action.CloudsLearningSecondScreen;
import app.action.CloudsLearningThirdScreen;
import app.action.CloudsRandomRoute;
import app.action.CountArgument;
import app.action.CustomMeditationRoute;
import app.action.CustomMeditationScreen;
import app.action.DataConversionScreen;
import app.action.DataExportScreen;
import app.action.DataImportScreen;
import app.action.DayDeletedRoute;
import app.action.DayPlannerExerciseScreen;
import app.action.DayPlannerHomeScreen;
import app.action.DayPlannerLearningFirstScreen;
import app.action.DayPlannerLearningSecondScreen;
import app.action.DayPlannerLearningThirdScreen;
import app.action.DayPlannerRoute;
import app.action.DiaryStepRoute;
import app.action.DiaryTypeRoute;
import app.action.DurationArgument;
import app.action.Event;
import app.action.FlagArgument;
import app.action.GuidedMeditationRoute;
import app.action.GuidedMeditationScreen;
import app.action.HomeOriginRoute;
import app.action.HomeRoute;
import app.action.IdArgument;
import app.action.IndexPairRoute;
import app.action.IndexRoute;
import app.action.JourneyScreen;
import app.action.MeditationHomeScreen;
import app.action.MeditationLearningFirstScreen;
import app.action.MeditationLearningSecondScreen;
import app.action.MeditationTypeRoute;
import app.action.OnboardingScreen;
import app.action.PurchaseCompletedRoute;
import app.action.PurchaseStartedRoute;
import app.action.RestoreSuccessfulRoute;
import app.action.Route;
import app.action.SyteRaScreen;
import app.action.ScoreRoute;
import app.action.SelectedIndexArgument;
import app.action.SettingsScreen;
import app.action.SelveRiaExerciseScreen;
import app.action.SelveRiaHomeScreen;
import app.action.SelveRiaLearningFirstScreen;
import app.action.SelveRiaLearningSecondScreen;
import app.action.SelveRiaLearningThirdScreen;
import app.action.SelveRiaOriginRoute;
import app.action.SelveRiaTypeRoute;
import app.action.TimestampArgument;
import app.action.TwoFlagsArgument;
import app.action.UndoDayDeletedRoute;
import app.action.WhatsNewScreen;
import app.action.WorkoutMenuScreen;
import app.action.WorkoutOriginRoute;
import app.analytics.tracking.Tracker;
import app.contract.Measurement;
import app.platform.AppConfigFetcher;
import app.util.AppUtilsKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import p.b.a.m_2;
import p.b.a.r_2;
import p.b.a.s_2;
import p.b.a.t_2;

/**
 * Reports events, screens and user properties through the client from p.b.a.a.a(). Each public
 * tracking method returns early once initialize has set optedOut.
 */
public final class AmplitudeTracker
  implements Tracker
{
  public final String apiKey;
  public final Application application;
  public final AppConfigFetcher appConfigFetcher;
  public final Labels eventMapper;
  /**
   * Starts false, so calls made before initialize are not suppressed. Only initialize assigns it,
   * and it never resets it afterwards.
   */
  public boolean optedOut;
  public final Placeholder screenMapper;
  public final Measurement remoteConfigService;
  public final UserPropertyMapper userPropertyMapper;
  
  public AmplitudeTracker(UserPropertyMapper amplitudeUserPropertyMapper, Measurement remoteConfigService, Labels amplitudeEventMapper, Placeholder amplitudeScreenMapper, Application application, AppConfigFetcher appConfigFetcher)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amplitudeUserPropertyMapper, "amplitudeUserPropertyMapper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfigService, "remoteConfigService");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amplitudeEventMapper, "amplitudeEventMapper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amplitudeScreenMapper, "amplitudeScreenMapper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigFetcher, "appConfigFetcher");
    this.userPropertyMapper = amplitudeUserPropertyMapper;
    this.remoteConfigService = remoteConfigService;
    this.eventMapper = amplitudeEventMapper;
    this.screenMapper = amplitudeScreenMapper;
    this.application = application;
    this.appConfigFetcher = appConfigFetcher;
    this.apiKey = "YOUR_AMPLITUDE_API_KEY";
  }
  
  @Override
  public void initialize()
  {
    // Tracking is sampled against the remote config value and can be switched off by the app config
    double sampleRate = remoteConfigService.getActiveAmplitudePercentage();
    // Checked once per initialize call. The test is strictly greater-than, so a value equal to
    // sampleRate still leaves tracking on. The app-config flag turns tracking off whatever the
    // sample result.
    boolean disabled = kotlin.random.Random.Default.nextDouble() > sampleRate || appConfigFetcher.isDebuggable();
    optedOut = disabled;
    if (disabled) {
      return;
    }
    // Properties that are never sent to Amplitude
    s_2 trackingOptions = new s_2();
    trackingOptions.a.add("ip_address");
    trackingOptions.a.add("carrier");
    trackingOptions.a.add("lat_lng");
    trackingOptions.a.add("city");
    trackingOptions.a.add("region");
    trackingOptions.a.add("dma");
    trackingOptions.a.add("device_brand");
    trackingOptions.a.add("device_manufacturer");
    trackingOptions.a.add("device_model");
    p.b.a.e client = p.b.a.a.a();
    Context context = application;
    String key = apiKey;
    // Holds the client's monitor while the key and context fields are written. If the context is
    // null or the key fails the check, this only logs. The steps after this block still run in
    // that case.
    synchronized (client)
    {
      String message;
      if (context == null)
      {
        message = "Argument context cannot be null in initialize()";
        Log.e("com.amplitude.api.AmplitudeClient", message);
      }
      else if (!t_2.c(key))
      {
        // Stores the application context rather than the given one, and uses it for the m_2.i call
        // on the next lines.
        Context appContext = client.a_4 = context.getApplicationContext();
        client.d = key;
        client.c = m_2.i(appContext, client.e);
        client.m = t_2.c(null) ? "Android" : null;
        client.m(new p.b.a.c(client, context, false, key, null, client));
      }
      else
      {
        message = "Argument apiKey cannot be null or blank in initialize()";
        Log.e("com.amplitude.api.AmplitudeClient", message);
      }
    }
    // Registered on the Application, so the callbacks see every activity. This happens even when
    // the setup above only logged an error.
    if (!client.C && client.c("enableForegroundTracking()"))
    {
      application.registerActivityLifecycleCallbacks(new p.b.a.b(client));
    }
    // Set after the synchronized setup, so these assignments do not depend on whether that setup
    // succeeded.
    client.h = true;
    client.k = trackingOptions;
    JSONObject apiPropertiesOptions = new JSONObject();
    if (!trackingOptions.a.isEmpty())
    {
      // Only names found in both s_2.b and the option set get an entry, each mapped to false.
      // Names missing from s_2.b are dropped silently.
      for (String field : s_2.b)
      {
        if (trackingOptions.a.contains(field))
        {
          try
          {
            apiPropertiesOptions.put(field, false);
          }
          catch (JSONException exception)
          {
            // A failed put is logged and the loop goes on with the remaining fields.
            Log.e("com.amplitude.api.TrackingOptions", exception.toString());
          }
        }
      }
    }
    // Ends up as an empty object when no listed field matched.
    client.l = apiPropertiesOptions;
  }
  
  @Override
  public void setUserProperties(List<? extends Argument> properties)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "properties");
    // Opted-out sessions send no identify call at all, even when properties are passed.
    if (optedOut) {
      return;
    }
    UserPropertyMapper mapper = userPropertyMapper;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "userProperties");
    r_2 identify = new r_2();
    // Arguments of any type not listed below are skipped without error. This differs from
    // trackEvent, which throws on an unknown type.
    for (Argument property : properties)
    {
      if (property instanceof BooleanArgument)
      {
        identify.a("$set", "paid status", ((BooleanArgument)property).paid ? "paid" : "not paid");
      }
      else if (property instanceof FlagArgument)
      {
        identify.a("$set", "legacy status", ((FlagArgument)property).legacy ? "legacy" : "new era");
      }
      else if (property instanceof TimestampArgument)
      {
        Long minutesInApp = ((TimestampArgument)property).minutesInApp;
        identify.a("$set", "minutes in app", minutesInApp);
      }
      else if (property instanceof IdArgument)
      {
        long firstOpenTime = ((IdArgument)property).firstOpenTime;
        // Month and day each go through formatTwoDigits.
        String month = AppUtilsKt.formatTwoDigits(mapper.timeWrapper.getMonth(firstOpenTime));
        String day = AppUtilsKt.formatTwoDigits(mapper.timeWrapper.getDayOfMonth(firstOpenTime));
        // Year, month and day are concatenated with no separator.
        String firstOpenDate = mapper.timeWrapper.getYear(firstOpenTime) + month + day;
        identify.a("$set", "first open date", firstOpenDate);
      }
      else if (property instanceof SelectedIndexArgument)
      {
        Integer daysWithData = ((SelectedIndexArgument)property).daysWithData;
        identify.a("$set", "tc: days with data", daysWithData);
      }
      else if (property instanceof CountArgument)
      {
        Integer totalEntries = ((CountArgument)property).totalEntries;
        identify.a("$set", "td: total entries", totalEntries);
      }
      else if (property instanceof DurationArgument)
      {
        // toMinutes truncates, so 150000 ms (2.5 minutes) is sent as 2.
        Long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(((DurationArgument)property).totalMillis);
        identify.a("$set", "mm: total minutes", totalMinutes);
      }
      else if (property instanceof TwoFlagsArgument)
      {
        // One argument produces two separate properties.
        TwoFlagsArgument flags = (TwoFlagsArgument)property;
        identify.a("$set", "background animations", flags.backgroundAnimations ? "enabled" : "disabled");
        identify.a("$set", "parallax rotation", flags.parallaxRotation ? "enabled" : "disabled");
      }
    }
    p.b.a.e client = p.b.a.a.a();
    // Nothing is sent for an empty list, or when no argument matched, because identify.a then has
    // zero length.
    if (identify.a.length() != 0 && client.c("identify()"))
    {
      client.h("$identify", null, null, identify.a, null, null, System.currentTimeMillis(), false);
    }
  }
  
  @Override
  public void trackEvent(Route event)
  {
    // Everything thrown, including JSONException from put, is rethrown unchanged through
    // sneakyThrow. This lets the override keep its signature without a throws clause.
    try
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      if (optedOut) {
        return;
      }
      Labels mapper = eventMapper;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      JSONObject properties = new JSONObject();
      // Backup events are logged outside of the session
      boolean outOfSession = false;
      String tag;
      if (event instanceof IndexRoute)
      {
        properties.put("number of clouds", ((IndexRoute)event).count);
        tag = "tc: clouds saved";
      }
      else if (event instanceof HomeOriginRoute)
      {
        String origin;
        // Labels are keyed by enum position. Reordering or inserting constants changes what
        // existing values report. A new constant past the last case throws.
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
          // Unmapped origins throw here rather than sending an event without an origin.
          throw new kotlin.NoWhenBranchMatchedException();
        }
        properties.put("origin", origin);
        tag = "tc: clouds page opened";
      }
      else if (event instanceof CloudStepRoute)
      {
        // Only the first three positions have labels. Any later constant throws.
        int cloud = ((CloudStepRoute)event).cloud.ordinal();
        String cloudNumber;
        if (cloud == 0) {
          cloudNumber = "cloud one";
        } else if (cloud == 1) {
          cloudNumber = "cloud two";
        } else if (cloud == 2) {
          cloudNumber = "cloud three";
        } else {
          throw new kotlin.NoWhenBranchMatchedException();
        }
        properties.put("cloud number", cloudNumber);
        tag = "tc: clouds text entry started";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, CloudsDoneRoute.INSTANCE))
      {
        tag = "tc: done clicked";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, CloudsRandomRoute.INSTANCE))
      {
        tag = "tc: random clicked";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, DayDeletedRoute.INSTANCE))
      {
        tag = "tc: day deleted";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, UndoDayDeletedRoute.INSTANCE))
      {
        tag = "tc: undo day deleted";
      }
      else if (event instanceof DiaryStepRoute)
      {
        String section;
        switch (((DiaryStepRoute)event).section.ordinal())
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
          throw new kotlin.NoWhenBranchMatchedException();
        }
        properties.put("section name", section);
        tag = "td: diary section started";
      }
      else if (event instanceof DiaryTypeRoute)
      {
        int type = ((DiaryTypeRoute)event).type.ordinal();
        String diaryType;
        if (type == 0) {
          diaryType = "complete";
        } else if (type == 1) {
          diaryType = "incomplete";
        } else if (type == 2) {
          diaryType = "new";
        } else {
          throw new kotlin.NoWhenBranchMatchedException();
        }
        properties.put("diary type", diaryType);
        tag = "td: diary opened";
      }
      else if (event instanceof ScoreRoute)
      {
        ScoreRoute closed = (ScoreRoute)event;
        properties.put("completion status", closed.complete ? "complete" : "incomplete");
        Integer distressChange = closed.distressChange;
        // The property is left out entirely when there is no change, rather than sent as null.
        if (distressChange != null) {
          properties.put("change in distress", distressChange.intValue());
        }
        tag = "td: diary closed";
      }
      else if (event instanceof CustomMeditationRoute)
      {
        CustomMeditationRoute started = (CustomMeditationRoute)event;
        properties.put("name", mapper.customMeditationLabel(started.meditation.name));
        // Truncated to whole minutes. A duration of 90000 ms is sent as 1.
        properties.put("duration", TimeUnit.MILLISECONDS.toMinutes(started.meditation.durationMillis));
        properties.put("gong", mapper.toggleLabel(started.settings.gong));
        properties.put("interruptions", mapper.toggleLabel(started.settings.interruptions));
        tag = "mm: custom started";
      }
      else if (event instanceof GuidedMeditationRoute)
      {
        GuidedMeditationRoute completed = (GuidedMeditationRoute)event;
        properties.put("name", mapper.customMeditationLabel(completed.meditation.name));
        properties.put("duration", TimeUnit.MILLISECONDS.toMinutes(completed.meditation.durationMillis));
        properties.put("gong", mapper.toggleLabel(completed.settings.gong));
        properties.put("interruptions", mapper.toggleLabel(completed.settings.interruptions));
        tag = "mm: custom completed";
      }
      else if (event instanceof SelveRiaTypeRoute)
      {
        SelveRiaTypeRoute started = (SelveRiaTypeRoute)event;
        properties.put("name", mapper.guidedMeditationLabel(started.meditation));
        properties.put("gong", mapper.toggleLabel(started.settings.gong));
        properties.put("interruptions", mapper.toggleLabel(started.settings.interruptions));
        tag = "mm: guided started";
      }
      else if (event instanceof MeditationTypeRoute)
      {
        MeditationTypeRoute completed = (MeditationTypeRoute)event;
        properties.put("name", mapper.guidedMeditationLabel(completed.meditation));
        properties.put("gong", mapper.toggleLabel(completed.settings.gong));
        properties.put("interruptions", mapper.toggleLabel(completed.settings.interruptions));
        tag = "mm: guided completed";
      }
      else if (event instanceof WorkoutOriginRoute)
      {
        String origin;
        // Same position-based mapping as the other switches; twelve origins, 0 to 11.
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
          throw new kotlin.NoWhenBranchMatchedException();
        }
        properties.put("origin", origin);
        tag = "payments: prompt clicked";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, PurchaseCompletedRoute.INSTANCE))
      {
        tag = "payments: purchase completed";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, PurchaseStartedRoute.INSTANCE))
      {
        tag = "payments: purchase started";
      }
      else if (event instanceof DayPlannerRoute)
      {
        tag = "backup: successful";
        outOfSession = true;
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, RestoreSuccessfulRoute.INSTANCE))
      {
        tag = "backup: restore successful";
        outOfSession = true;
      }
      else if (event instanceof IndexPairRoute)
      {
        IndexPairRoute incompatible = (IndexPairRoute)event;
        properties.put("backup version code", incompatible.backupVersionCode);
        properties.put("app version code", incompatible.appVersionCode);
        tag = "backup: restore incompatible version";
        outOfSession = true;
      }
      else if (event instanceof SelveRiaOriginRoute)
      {
        // Only two origins are mapped. Any other position throws.
        int origin = ((SelveRiaOriginRoute)event).origin.ordinal();
        String originName;
        if (origin == 0) {
          originName = "three clouds";
        } else if (origin == 1) {
          originName = "thought diary";
        } else {
          throw new kotlin.NoWhenBranchMatchedException();
        }
        properties.put("origin", originName);
        tag = "rating: prompted";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(event, AppDebuggableRoute.INSTANCE))
      {
        tag = "hack_detection: app made debuggable";
      }
      else
      {
        // Any Route with no branch here throws, so every new subtype needs its own case before it
        // can be tracked.
        throw new kotlin.NoWhenBranchMatchedException();
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "properties");
      // outOfSession is true only on the three backup branches; every other event is sent with
      // false.
      p.b.a.a.a().g(tag, properties, outOfSession);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void trackScreen(Event screenOpened)
  {
    try
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenOpened, "screenOpened");
      if (optedOut) {
        return;
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenOpened, "screenOpened");
      JSONObject properties = new JSONObject();
      String tag;
      // Several screens share one tag and are told apart only by "sub page name".
      if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, HomeRoute.INSTANCE))
      {
        properties.put("sub page name", "home");
        tag = "screen: three clouds";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, CloudsExerciseScreen.INSTANCE))
      {
        properties.put("sub page name", "exercise");
        tag = "screen: three clouds";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, CloudsLearningFirstScreen.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, CloudsLearningSecondScreen.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, CloudsLearningThirdScreen.INSTANCE))
      {
        // All three learning screens report the same label, so which learning page was opened is
        // not recorded.
        properties.put("sub page name", "learning");
        tag = "screen: three clouds";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DataExportScreen.INSTANCE))
      {
        // Screens without sub pages send an empty properties object.
        tag = "screen: data export";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DataImportScreen.INSTANCE))
      {
        tag = "screen: data import";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DataConversionScreen.INSTANCE))
      {
        tag = "screen: data conversion";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, OnboardingScreen.INSTANCE))
      {
        tag = "screen: onboarding";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, MeditationHomeScreen.INSTANCE))
      {
        properties.put("sub page name", "home");
        tag = "screen: meditation";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, CustomMeditationScreen.INSTANCE))
      {
        properties.put("sub page name", "custom meditation");
        tag = "screen: meditation";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, GuidedMeditationScreen.INSTANCE))
      {
        properties.put("sub page name", "guided meditation");
        tag = "screen: meditation";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, MeditationLearningFirstScreen.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, MeditationLearningSecondScreen.INSTANCE))
      {
        properties.put("sub page name", "learning");
        tag = "screen: meditation";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, WhatsNewScreen.INSTANCE))
      {
        tag = "screen: whats new";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SelveRiaHomeScreen.INSTANCE))
      {
        properties.put("sub page name", "home");
        tag = "screen: thought diary";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SelveRiaExerciseScreen.INSTANCE))
      {
        properties.put("sub page name", "exercise");
        tag = "screen: thought diary";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SelveRiaLearningFirstScreen.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SelveRiaLearningSecondScreen.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SelveRiaLearningThirdScreen.INSTANCE))
      {
        properties.put("sub page name", "learning");
        tag = "screen: thought diary";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, WorkoutMenuScreen.INSTANCE))
      {
        tag = "screen: workout menu";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, JourneyScreen.INSTANCE))
      {
        tag = "screen: journey";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DayPlannerHomeScreen.INSTANCE))
      {
        properties.put("sub page name", "home");
        tag = "screen: day planner";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DayPlannerExerciseScreen.INSTANCE))
      {
        properties.put("sub page name", "exercise");
        tag = "screen: day planner";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DayPlannerLearningFirstScreen.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DayPlannerLearningSecondScreen.INSTANCE)
          || kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, DayPlannerLearningThirdScreen.INSTANCE))
      {
        properties.put("sub page name", "learning");
        tag = "screen: day planner";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SettingsScreen.INSTANCE))
      {
        tag = "screen: settings";
      }
      else if (kotlin.jvm.internal.Intrinsics.areEqual(screenOpened, SyteRaScreen.INSTANCE))
      {
        tag = "screen: sales pitch";
      }
      else
      {
        // Unlisted screens throw, so each new screen needs a branch here.
        throw new kotlin.NoWhenBranchMatchedException();
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "properties");
      // Screen events are always sent in-session.
      p.b.a.a.a().g(tag, properties, false);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows checked exceptions such as JSONException without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast is unchecked and erased, so no ClassCastException occurs and the original throwable
    // propagates. The RuntimeException return type only lets callers write "throw
    // sneakyThrow(...)".
    throw (T)thrown;
  }
}
