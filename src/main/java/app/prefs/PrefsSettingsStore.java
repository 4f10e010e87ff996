package app.prefs;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.perf.metrics.Trace;

import app.contract.Settings;
import app.platform.AppLogger;
import app.platform.TimeWrapper;
import app.settings3.AnnouncementStatus;
import app.core.model.DisplaySettings;
import meditation.CustomMeditation;
import meditation.GuidedMeditation;
import meditation.MeditationConfig;

import java.util.concurrent.TimeUnit;

/**
 * Each accessor is tied to a fixed preference key string. Renaming a key leaves values already
 * stored under the old name unreachable, so existing users lose them.
 */
public final class PrefsSettingsStore implements Settings {

    public final Application application;
    public final AppLogger logger;
    public final TimeWrapper timeWrapper;

    @Override public AnnouncementStatus getMode() {
        final long actionedAt = p.e.a.e.a.H0("KEY_LAST_ANNOUNCEMENT_BENEFITING_US_ACTIONED_AT", 0L);
        final boolean feedbackHandled = p.e.a.e.a.v0("KEY_FEEDBACK_PROMPT_HANDLED", false);
        final boolean rateHandled = p.e.a.e.a.v0("KEY_RATE_PROMPT_HANDLED", false);
        final boolean surveyHandled = p.e.a.e.a.v0("KEY_SURVEY_PROMPT_HANDLED", false);
        final boolean shareHandled = p.e.a.e.a.v0("KEY_SHARE_PROMPT_HANDLED", false);
        final boolean emailPrompted = p.e.a.e.a.v0("KEY_EMAIL_FOR_UPDATE_PROMPTED", false);
        final boolean thanksHandled = p.e.a.e.a.v0("KEY_THANKS_FOR_SUBSCRIPTION_PROMPT_HANDLED", false);

        // Version codes are kept as strings, with "0.0.0" passed as the fallback for both.
        final String whatsNewCode = p.e.a.e.a.L0("KEY_WHATS_NEW_VERSION_CODE_HANDLED", "0.0.0");
        final String updatePrompted = p.e.a.e.a.L0("KEY_VERSION_UPDATE_PROMPTED", "0.0.0");
        return new AnnouncementStatus(actionedAt, feedbackHandled, rateHandled, surveyHandled,
                shareHandled, emailPrompted, thanksHandled, whatsNewCode, updatePrompted);
    }

    @Override public boolean isEnabled() {
        return p.e.a.e.a.v0("KEY_PRE_4_LEGACY_DATA_CONVERTED", false);
    }

    @Override public long getCreatedAt() {
        return p.e.a.e.a.H0("KEY_TOTAL_TIME_SPENT_IN_APP", 0L);
    }

    @Override public void setCreatedAt(final long l) {
        p.e.a.e.a.i1("KEY_LAST_RATE_PROMPT_DIALOG_SHOWN_AT", l);
    }

    @Override public long getUpdatedAt() {
        return p.e.a.e.a.H0("KEY_PRE_4_LEGACY_TOTAL_TIME_MEDITATED", 0L);
    }

    @Override public void setUpdatedAt(final long l) { p.e.a.e.a.i1("KEY_BS_CURRENT_DAY_ID", l); }

    @Override public String getName() { return p.e.a.e.a.L0("KEY_DATA_IMPORT_URI", ""); }

    @Override public void setTitle(final String s) { p.e.a.e.a.j1("KEY_DATA_IMPORT_URI", s); }

    @Override public long getLastOpened() {
        // Java evaluates arguments first, so timeWrapper.getTimeForDate runs on every call, even when a
        // value is stored.
        return p.e.a.e.a.H0("KEY_JOURNEY_STARTED_DATE", timeWrapper.getTimeForDate(2017, 1, 1));
    }

    @Override public void setLastOpened(final long l) {
        p.e.a.e.a.i1("KEY_PRE_4_LEGACY_TOTAL_TIME_MEDITATED", l);
    }

    @Override public boolean isActive() { return p.e.a.e.a.v0("KEY_USER_IS_SUBSCRIBED", false); }

    @Override public void setSubscribed(final boolean b) {
        p.e.a.e.a.g1("KEY_USER_IS_SUBSCRIBED", b);
    }

    /**
     * Negated, so this is true only when KEY_APP_FIRST_START reads false.
     */
    @Override public boolean isMuted() { return !p.e.a.e.a.v0("KEY_APP_FIRST_START", true); }

    @Override public void setNotifications(final boolean b) {
        p.e.a.e.a.g1("KEY_PRE_4_LEGACY_DATA_CONVERTED", b);
    }

    @Override public GuidedMeditation.MeditationType getType() {
        final String type = p.e.a.e.a.L0("KEY_CURRENT_GUIDED_MEDITATION",
                GuidedMeditation.MeditationType.RAISIN.name());
        // valueOf throws for a null or unknown name. Catching Exception maps both to RAISIN, so
        // renaming an enum constant silently resets a user's stored choice.
        try {
            return GuidedMeditation.MeditationType.valueOf(type);
        } catch (final Exception exception) {
            return GuidedMeditation.MeditationType.RAISIN;
        }
    }

    @Override public void setType(final GuidedMeditation.MeditationType t) {
        p.e.a.e.a.j1("KEY_CURRENT_GUIDED_MEDITATION", t.name());
    }

    @Override public CustomMeditation.Config getCustomConfig() {
        CustomMeditation.Sound sound;
        final String soundName = p.e.a.e.a.L0(
                "KEY_MM_CUSTOM_MEDITATION_SOUND",
                CustomMeditation.Sound.FOREST.name()
        );
        try {
            // As above: a null or unknown stored name falls back to FOREST rather than failing.
            sound = CustomMeditation.Sound.valueOf(soundName);
        } catch (final Exception exception) {
            sound = CustomMeditation.Sound.FOREST;
        }
        // TimeUnit.MINUTES.toMillis(5) is 5 * 60 * 1000 = 300000 ms.
        long duration = p.e.a.e.a.H0(
                "KEY_MM_CUSTOM_MEDITATION_DURATION",
                TimeUnit.MINUTES.toMillis(5)
        );
        // A stored zero duration is unusable, so the default is used instead.
        if (duration == 0L) {
            logger.logWarning(null, "Found duration of 0, falling back to default");
            duration = TimeUnit.MINUTES.toMillis(5);
        }
        return new CustomMeditation.Config(sound, duration);
    }

    @Override public void setCustomConfig(final CustomMeditation.Config c) {
        // Stores the duration in milliseconds, the same unit getCustomConfig reads back.
        p.e.a.e.a.i1("KEY_MM_CUSTOM_MEDITATION_DURATION", c.duration);
        p.e.a.e.a.j1("KEY_MM_CUSTOM_MEDITATION_SOUND", c.sound.name());
    }

    @Override public MeditationConfig getMeditationConfig() {
        return new MeditationConfig(
                p.e.a.e.a.v0("KEY_MM_CONFIG_INTERRUPTIONS", false),
                p.e.a.e.a.v0("KEY_MM_CONFIG_GONG", true)
        );
    }

    @Override public void setConfig(final MeditationConfig c) {
        p.e.a.e.a.g1("KEY_MM_CONFIG_INTERRUPTIONS", c.canDisableInterruptions);
        p.e.a.e.a.g1("KEY_MM_CONFIG_GONG", c.isGongEnabled);
    }

    /**
     * Each AnnouncementStatus field goes to the same key getMode reads it from. A new field must
     * be added to both methods, or it will not survive a round trip.
     */
    @Override public void setMode(final AnnouncementStatus s) {
        p.e.a.e.a.i1("KEY_LAST_ANNOUNCEMENT_BENEFITING_US_ACTIONED_AT", s.lastPromptBenefitingUs);

        p.e.a.e.a.g1("KEY_FEEDBACK_PROMPT_HANDLED", s.feedbackIsHandled);
        p.e.a.e.a.g1("KEY_RATE_PROMPT_HANDLED", s.rateIsHandled);
        p.e.a.e.a.g1("KEY_SURVEY_PROMPT_HANDLED", s.surveyIsHandled);
        p.e.a.e.a.g1("KEY_SHARE_PROMPT_HANDLED", s.shareIsHandled);
        p.e.a.e.a.g1("KEY_EMAIL_FOR_UPDATE_PROMPTED", s.emailIsHandled);
        p.e.a.e.a.g1("KEY_THANKS_FOR_SUBSCRIPTION_PROMPT_HANDLED", s.thanksForPaymentIsHandled);

        p.e.a.e.a.j1("KEY_WHATS_NEW_VERSION_CODE_HANDLED", s.lastWhatsNewCodeHandled);
        p.e.a.e.a.j1("KEY_VERSION_UPDATE_PROMPTED", s.lastUpdateAvailableCodeHandled);
    }

    @Override public DisplaySettings getTheme() {
        return new DisplaySettings(
                p.e.a.e.a.v0("KEY_SETTINGS_BACKGROUND_ANIMATIONS_ENABLED", true),
                p.e.a.e.a.v0("KEY_SETTINGS_ROTATION_PARALLAX_ENABLED", true)
        );
    }

    @Override public void setTheme(final DisplaySettings s) {
        p.e.a.e.a.g1("KEY_SETTINGS_BACKGROUND_ANIMATIONS_ENABLED", s.backgroundAnimationsIsEnabled);
        p.e.a.e.a.g1("KEY_SETTINGS_ROTATION_PARALLAX_ENABLED", s.rotationParallaxIsEnabled);
    }

    @Override public int getLevel() {
        // -1 is passed as the fallback here and in the other int and long getters below, so
        // callers must handle -1.
        return p.e.a.e.a.F0("KEY_LAST_INTERRUPTION_FILTER", -1);
    }

    @Override public void setLevel(final int l) {
        p.e.a.e.a.h1("KEY_LAST_TC_EXAMPLE_SEEN", l);
    }

    @Override public int getCount() {
        return p.e.a.e.a.F0("KEY_LAST_TC_SWIPE_TRAINING_SEEN_AT_X_DAYS_ENTERED", -1);
    }

    @Override public void setCount(final int c) {
        p.e.a.e.a.h1("KEY_LAST_TC_SWIPE_TRAINING_SEEN_AT_X_DAYS_ENTERED", c);
    }

    @Override public boolean isMeasured() { return p.e.a.e.a.v0("KEY_USER_HAS_PAID_ONE_OFF_FULL_APP_UNLOCK", false); }

    @Override public void setVibration(final boolean b) {
        p.e.a.e.a.g1("KEY_USER_HAS_PAID_ONE_OFF_FULL_APP_UNLOCK", b);
    }

    @Override public int getCloud() { return p.e.a.e.a.F0("KEY_TD_LAST_EXAMPLE_NUMBER", -1); }

    @Override public void setCloud(final int c) { p.e.a.e.a.h1("KEY_TD_LAST_EXAMPLE_NUMBER", c); }

    @Override public long getDuration() {
        // The Trace covers only the single read; stop() ends the measurement before the value is
        // returned.
        final Trace trace = p.e.c.x.c.b("FETCH_DATE_FROM_SHARED_PREFS");
        final long date = p.e.a.e.a.H0("KEY_TC_CURRENT_CLOUDS_DATE", -1L);
        trace.stop();
        return date;
    }

    @Override public void setDuration(final long date) {
        // Same pattern for the write: only the one store call is timed.
        final Trace trace = p.e.c.x.c.b("SAVE_DATE_TO_SHARED_PREFS");
        p.e.a.e.a.i1("KEY_TC_CURRENT_CLOUDS_DATE", date);
        trace.stop();
    }

    @Override public void setTimeWrapper(final boolean b) {
        p.e.a.e.a.g1("KEY_APP_FIRST_START_TAKE_2", b);
    }

    @Override public void setLastSaved(final long s) {
        p.e.a.e.a.i1("KEY_JOURNEY_STARTED_DATE", s);
    }

    @Override public void setLastUpdated(final long l) {
        p.e.a.e.a.i1("KEY_TD_CURRENT_DIARY_ID", l);
    }

    @Override public long getLastUpdated() {
        return p.e.a.e.a.H0("KEY_TD_CURRENT_DIARY_ID", -1L);
    }

    @Override public void setStepIndex(final int c) {
        p.e.a.e.a.h1("KEY_LAST_INTERRUPTION_FILTER", c);
    }

    @Override public int getVolume() {
        return p.e.a.e.a.F0("KEY_LAST_BS_EXAMPLE_SEEN", -1);
    }

    @Override public void setVolume(final int c) { p.e.a.e.a.h1("KEY_LAST_BS_EXAMPLE_SEEN", c); }

    @Override public long getMinutes() {
        return p.e.a.e.a.H0("KEY_LAST_RATE_PROMPT_DIALOG_SHOWN_AT", 0L);
    }

    @Override public boolean isShowing() {
        return p.e.a.e.a.v0("KEY_APP_FIRST_START_TAKE_2", true);
    }

    @Override public int getRepeatCount() {
        return p.e.a.e.a.F0("KEY_LAST_TC_EXAMPLE_SEEN", -1);
    }

    @Override public long getStartTime() {
        return p.e.a.e.a.H0("KEY_BS_CURRENT_DAY_ID", -1L);
    }

    @Override public void setEndTime(final long l) {
        p.e.a.e.a.i1("KEY_TOTAL_TIME_SPENT_IN_APP", l);
    }

    /**
     * application must not be null, or reset() throws.
     */
    public PrefsSettingsStore(
            final Application application,
            final AppLogger logger,
            final TimeWrapper timeWrapper) {
        this.application = application;
        this.logger = logger;
        this.timeWrapper = timeWrapper;
    }

    // Opens the shared preferences file that backs every key above.
    @Override public void reset() {
        // The context must be set before the preferences can be opened; a null context fails fast
        // with a clear message.
        final Context context = application;
        final String name = "MOODSPACE_PREFS";
        if (context == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        }
        // The literal is never empty, so the package-name branch is never taken and the file is
        // always "MOODSPACE_PREFS_preferences". Mode 0 is Context.MODE_PRIVATE. Changing the name
        // would point at a new, empty file.
        p.e.a.e.a.c_3 = context.getSharedPreferences(
                (TextUtils.isEmpty("MOODSPACE_PREFS") ? context.getPackageName() : name) + "_preferences", 0);
    }
}
