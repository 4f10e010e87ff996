/*
 * Keeps app settings, prompt history, meditation choices and purchase flags as key-value pairs in
 * one SharedPreferences file. reset() opens that file into the static preferences field. Every
 * getter and setter here reads that field, and so do ReminderSettingsStore and
 * MeditationMinutesStore, so reset() has to run first or those calls hit a null field. Getters
 * return a fixed default when a key is absent, and enum-backed getters also fall back when the
 * stored name matches no constant. Setters write through apply(), and setters covering several
 * keys issue one apply per key, so those keys are not written as one unit.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.contract.Settings;
import app.platform.AppLogger;
import app.platform.TimeWrapper;
import app.settings3.AnnouncementStatus;
import app.settings3.MoodSpaceSettings;
import meditation.CustomMeditation;
import meditation.GuidedMeditation;
import meditation.MeditationConfig;

import java.util.concurrent.TimeUnit;

public final class PrefsSettingsStore implements Settings {

    /**
     * Context used only by reset() to open the preferences file; a null value makes reset() throw.
     */
    public final Application application;
    /**
     * Used only to warn when getCustomConfig finds a stored duration of zero.
     */
    public final AppLogger logger;
    /**
     * Supplies the default that getJourneyStartedDate returns when no start date is stored.
     */
    public final TimeWrapper timeWrapper;
    // The one preferences file every key here lives in, opened by reset(); ReminderSettingsStore and
    // MeditationMinutesStore read their legacy keys from it too.
    public static SharedPreferences preferences;

    /**
     * Rebuilds the prompt state from the same nine keys that setMode writes. With nothing stored
     * it yields a zero action time, every handled flag false and both version strings "0.0.0".
     */
    @Override public AnnouncementStatus getMode() {
        final long actionedAt = preferences.getLong("KEY_LAST_ANNOUNCEMENT_BENEFITING_US_ACTIONED_AT", 0L);
        final boolean feedbackHandled = preferences.getBoolean("KEY_FEEDBACK_PROMPT_HANDLED", false);
        final boolean rateHandled = preferences.getBoolean("KEY_RATE_PROMPT_HANDLED", false);
        final boolean surveyHandled = preferences.getBoolean("KEY_SURVEY_PROMPT_HANDLED", false);
        final boolean shareHandled = preferences.getBoolean("KEY_SHARE_PROMPT_HANDLED", false);
        final boolean emailPrompted = preferences.getBoolean("KEY_EMAIL_FOR_UPDATE_PROMPTED", false);
        final boolean thanksHandled = preferences.getBoolean("KEY_THANKS_FOR_SUBSCRIPTION_PROMPT_HANDLED", false);

        final String whatsNewCode = preferences.getString("KEY_WHATS_NEW_VERSION_CODE_HANDLED", "0.0.0");
        final String updatePrompted = preferences.getString("KEY_VERSION_UPDATE_PROMPTED", "0.0.0");
        return new AnnouncementStatus(actionedAt, feedbackHandled, rateHandled, surveyHandled,
                shareHandled, emailPrompted, thanksHandled, whatsNewCode, updatePrompted);
    }

    @Override public boolean isLegacyDataConverted() {
        return preferences.getBoolean("KEY_PRE_4_LEGACY_DATA_CONVERTED", false);
    }

    @Override public long getTotalAppTime() {
        return preferences.getLong("KEY_TOTAL_TIME_SPENT_IN_APP", 0L);
    }

    @Override public void setLastRatePromptTime(final long l) {
        preferences.edit().putLong("KEY_LAST_RATE_PROMPT_DIALOG_SHOWN_AT", l).apply();
    }

    @Override public long getLegacyTimeMeditated() {
        return preferences.getLong("KEY_PRE_4_LEGACY_TOTAL_TIME_MEDITATED", 0L);
    }

    /**
     * Writes KEY_BS_CURRENT_DAY_ID, which getUpdatedAt reads back with -1 as its absent value.
     */
    @Override public void setUpdatedAt(final long l) { preferences.edit().putLong("KEY_BS_CURRENT_DAY_ID", l).apply(); }

    /**
     * Returns an empty string rather than null when no import URI has been saved.
     */
    @Override public String getDataImportUri() { return preferences.getString("KEY_DATA_IMPORT_URI", ""); }

    @Override public void setDataImportUri(final String s) { preferences.edit().putString("KEY_DATA_IMPORT_URI", s).apply(); }

    @Override public long getJourneyStartedDate() {
        // Java evaluates arguments first, so timeWrapper.getTimeForDate runs on every call, even when a
        // value is stored.
        return preferences.getLong("KEY_JOURNEY_STARTED_DATE", timeWrapper.getTimeForDate(2017, 1, 1));
    }

    @Override public void setLegacyTimeMeditated(final long l) {
        preferences.edit().putLong("KEY_PRE_4_LEGACY_TOTAL_TIME_MEDITATED", l).apply();
    }

    @Override public boolean isUserSubscribed() { return preferences.getBoolean("KEY_USER_IS_SUBSCRIBED", false); }

    @Override public void setUserSubscribed(final boolean b) {
        preferences.edit().putBoolean("KEY_USER_IS_SUBSCRIBED", b).apply();
    }

    /**
     * True only after KEY_APP_FIRST_START has been stored as false; with no value the default is
     * true, so this reports false. The key differs from KEY_APP_FIRST_START_TAKE_2, so
     * setFirstAppStart does not change this result.
     */
    @Override public boolean isLegacyUser() { return !preferences.getBoolean("KEY_APP_FIRST_START", true); }

    @Override public void setLegacyDataConverted(final boolean b) {
        preferences.edit().putBoolean("KEY_PRE_4_LEGACY_DATA_CONVERTED", b).apply();
    }

    /**
     * Reads the stored enum name and defaults to RAISIN. valueOf throws IllegalArgumentException
     * for any string that is not exactly a constant's name, and the catch turns that case into
     * RAISIN as well.
     */
    @Override public GuidedMeditation.MeditationType getType() {
        final String type = preferences.getString("KEY_CURRENT_GUIDED_MEDITATION",
                GuidedMeditation.MeditationType.RAISIN.name());
        try {
            return GuidedMeditation.MeditationType.valueOf(type);
        } catch (final Exception exception) {
            return GuidedMeditation.MeditationType.RAISIN;
        }
    }

    @Override public void setType(final GuidedMeditation.MeditationType t) {
        preferences.edit().putString("KEY_CURRENT_GUIDED_MEDITATION", t.name()).apply();
    }

    /**
     * An unknown sound name falls back to FOREST, the same way getType falls back. The duration is
     * kept in milliseconds.
     */
    @Override public CustomMeditation.Config getCustomConfig() {
        CustomMeditation.Sound sound;
        final String soundName = preferences.getString(
                "KEY_MM_CUSTOM_MEDITATION_SOUND",
                CustomMeditation.Sound.FOREST.name()
        );
        try {
            sound = CustomMeditation.Sound.valueOf(soundName);
        } catch (final Exception exception) {
            sound = CustomMeditation.Sound.FOREST;
        }
        // The default is TimeUnit.MINUTES.toMillis(5), that is 300,000 ms, used when no duration
        // is stored.
        long duration = preferences.getLong(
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

    /**
     * Stores the duration in milliseconds and the sound by enum name, which is the form
     * getCustomConfig expects. Each key gets its own apply.
     */
    @Override public void setCustomConfig(final CustomMeditation.Config c) {
        preferences.edit().putLong("KEY_MM_CUSTOM_MEDITATION_DURATION", c.duration).apply();
        preferences.edit().putString("KEY_MM_CUSTOM_MEDITATION_SOUND", c.sound.name()).apply();
    }

    /**
     * Interruption blocking defaults to off and the gong to on when nothing is stored.
     */
    @Override public MeditationConfig getMeditationConfig() {
        return new MeditationConfig(
                preferences.getBoolean("KEY_MM_CONFIG_INTERRUPTIONS", false),
                preferences.getBoolean("KEY_MM_CONFIG_GONG", true)
        );
    }

    @Override public void setMeditationConfig(final MeditationConfig c) {
        preferences.edit().putBoolean("KEY_MM_CONFIG_INTERRUPTIONS", c.canDisableInterruptions).apply();
        preferences.edit().putBoolean("KEY_MM_CONFIG_GONG", c.isGongEnabled).apply();
    }

    /**
     * Writes the nine keys that getMode reads, one apply each. Field and key names differ:
     * emailIsHandled goes to KEY_EMAIL_FOR_UPDATE_PROMPTED and thanksForPaymentIsHandled to
     * KEY_THANKS_FOR_SUBSCRIPTION_PROMPT_HANDLED.
     */
    @Override public void setMode(final AnnouncementStatus s) {
        preferences.edit().putLong("KEY_LAST_ANNOUNCEMENT_BENEFITING_US_ACTIONED_AT", s.lastPromptBenefitingUs).apply();

        preferences.edit().putBoolean("KEY_FEEDBACK_PROMPT_HANDLED", s.feedbackIsHandled).apply();
        preferences.edit().putBoolean("KEY_RATE_PROMPT_HANDLED", s.rateIsHandled).apply();
        preferences.edit().putBoolean("KEY_SURVEY_PROMPT_HANDLED", s.surveyIsHandled).apply();
        preferences.edit().putBoolean("KEY_SHARE_PROMPT_HANDLED", s.shareIsHandled).apply();
        preferences.edit().putBoolean("KEY_EMAIL_FOR_UPDATE_PROMPTED", s.emailIsHandled).apply();
        preferences.edit().putBoolean("KEY_THANKS_FOR_SUBSCRIPTION_PROMPT_HANDLED", s.thanksForPaymentIsHandled).apply();

        preferences.edit().putString("KEY_WHATS_NEW_VERSION_CODE_HANDLED", s.lastWhatsNewCodeHandled).apply();
        preferences.edit().putString("KEY_VERSION_UPDATE_PROMPTED", s.lastUpdateAvailableCodeHandled).apply();
    }

    /**
     * Both display options default to enabled when their keys are absent.
     */
    @Override public MoodSpaceSettings getTheme() {
        return new MoodSpaceSettings(
                preferences.getBoolean("KEY_SETTINGS_BACKGROUND_ANIMATIONS_ENABLED", true),
                preferences.getBoolean("KEY_SETTINGS_ROTATION_PARALLAX_ENABLED", true)
        );
    }

    @Override public void setTheme(final MoodSpaceSettings s) {
        preferences.edit().putBoolean("KEY_SETTINGS_BACKGROUND_ANIMATIONS_ENABLED", s.backgroundAnimationsIsEnabled).apply();
        preferences.edit().putBoolean("KEY_SETTINGS_ROTATION_PARALLAX_ENABLED", s.rotationParallaxIsEnabled).apply();
    }

    /**
     * -1 means no interruption filter has been saved through setLastInterruptionFilter.
     */
    @Override public int getLastInterruptionFilter() {
        return preferences.getInt("KEY_LAST_INTERRUPTION_FILTER", -1);
    }

    /**
     * Writes KEY_LAST_TC_EXAMPLE_SEEN, the key getRepeatCount reads, even though the method and
     * key names do not match.
     */
    @Override public void setRepeatCount(final int l) {
        preferences.edit().putInt("KEY_LAST_TC_EXAMPLE_SEEN", l).apply();
    }

    /**
     * Reads the key that setCount writes; -1 means nothing has been stored yet.
     */
    @Override public int getCount() {
        return preferences.getInt("KEY_LAST_TC_SWIPE_TRAINING_SEEN_AT_X_DAYS_ENTERED", -1);
    }

    @Override public void setCount(final int c) {
        preferences.edit().putInt("KEY_LAST_TC_SWIPE_TRAINING_SEEN_AT_X_DAYS_ENTERED", c).apply();
    }

    @Override public boolean hasOneOffFullAppUnlock() { return preferences.getBoolean("KEY_USER_HAS_PAID_ONE_OFF_FULL_APP_UNLOCK", false); }

    @Override public void setOneOffFullAppUnlock(final boolean b) {
        preferences.edit().putBoolean("KEY_USER_HAS_PAID_ONE_OFF_FULL_APP_UNLOCK", b).apply();
    }

    /**
     * Paired with setCloudCount on KEY_TD_LAST_EXAMPLE_NUMBER, and returns -1 when that key is
     * absent.
     */
    @Override public int getCloudCount() { return preferences.getInt("KEY_TD_LAST_EXAMPLE_NUMBER", -1); }

    @Override public void setCloudCount(final int c) { preferences.edit().putInt("KEY_TD_LAST_EXAMPLE_NUMBER", c).apply(); }

    /**
     * Reads KEY_TC_CURRENT_CLOUDS_DATE, -1 when absent, inside a Firebase Performance trace so the
     * read time is recorded. The trace is stopped before the value is returned.
     */
    @Override public long getDuration() {
        final Trace trace = FirebasePerformance.startTrace("FETCH_DATE_FROM_SHARED_PREFS");
        final long date = preferences.getLong("KEY_TC_CURRENT_CLOUDS_DATE", -1L);
        trace.stop();
        return date;
    }

    /**
     * Traced like getDuration. The trace covers only the apply call, which returns before the disk
     * write finishes.
     */
    @Override public void setDuration(final long date) {
        final Trace trace = FirebasePerformance.startTrace("SAVE_DATE_TO_SHARED_PREFS");
        preferences.edit().putLong("KEY_TC_CURRENT_CLOUDS_DATE", date).apply();
        trace.stop();
    }

    @Override public void setFirstAppStart(final boolean b) {
        preferences.edit().putBoolean("KEY_APP_FIRST_START_TAKE_2", b).apply();
    }

    @Override public void setJourneyStartedDate(final long s) {
        preferences.edit().putLong("KEY_JOURNEY_STARTED_DATE", s).apply();
    }

    @Override public void setLastUpdated(final long l) {
        preferences.edit().putLong("KEY_TD_CURRENT_DIARY_ID", l).apply();
    }

    @Override public long getLastUpdated() {
        return preferences.getLong("KEY_TD_CURRENT_DIARY_ID", -1L);
    }

    @Override public void setLastInterruptionFilter(final int c) {
        preferences.edit().putInt("KEY_LAST_INTERRUPTION_FILTER", c).apply();
    }

    @Override public int getVolume() {
        return preferences.getInt("KEY_LAST_BS_EXAMPLE_SEEN", -1);
    }

    @Override public void setVolume(final int c) { preferences.edit().putInt("KEY_LAST_BS_EXAMPLE_SEEN", c).apply(); }

    @Override public long getLastRatePromptTime() {
        return preferences.getLong("KEY_LAST_RATE_PROMPT_DIALOG_SHOWN_AT", 0L);
    }

    /**
     * True until setFirstAppStart(false) stores the TAKE_2 key; isLegacyUser reads a different
     * key.
     */
    @Override public boolean isFirstAppStart() {
        return preferences.getBoolean("KEY_APP_FIRST_START_TAKE_2", true);
    }

    @Override public int getRepeatCount() {
        return preferences.getInt("KEY_LAST_TC_EXAMPLE_SEEN", -1);
    }

    @Override public long getUpdatedAt() {
        return preferences.getLong("KEY_BS_CURRENT_DAY_ID", -1L);
    }

    @Override public void setTotalAppTime(final long l) {
        preferences.edit().putLong("KEY_TOTAL_TIME_SPENT_IN_APP", l).apply();
    }

    /**
     * Only stores the dependencies and does not open the preferences file, so reset() must be
     * called before any getter or setter.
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
        final Context context = application;
        final String name = "MOODSPACE_PREFS";
        // Throws before touching preferences, so the static field keeps its previous value.
        if (context == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        }
        // The isEmpty check is on a non-empty literal, so the name branch is always taken and the
        // file is MOODSPACE_PREFS_preferences, opened with mode 0 (MODE_PRIVATE). Android returns
        // its cached instance for a name already opened, so repeated reset() calls reassign the
        // same object.
        preferences = context.getSharedPreferences(
                (TextUtils.isEmpty("MOODSPACE_PREFS") ? context.getPackageName() : name) + "_preferences", 0);
    }
}
