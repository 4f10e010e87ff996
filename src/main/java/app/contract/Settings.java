/*
 * Contract for persisted user preferences, flags, counters and timestamps. Most of them are
 * exposed as getter and setter pairs, and a reset covers the set as a whole.
 */
package app.contract;

import app.settings3.AnnouncementStatus;
import app.settings3.MoodSpaceSettings;
import meditation.CustomMeditation;
import meditation.GuidedMeditation.MeditationType;
import meditation.MeditationConfig;

public interface Settings {

    AnnouncementStatus getMode();

    void setMode(AnnouncementStatus mode);

    boolean isLegacyDataConverted();

    void setLegacyDataConverted(boolean converted);

    /**
     * The time values in this interface are plain longs, and the interface itself does not fix
     * their unit.
     */
    long getTotalAppTime();

    void setTotalAppTime(long totalAppTime);

    long getLastRatePromptTime();

    void setLastRatePromptTime(long lastRatePromptTime);

    long getLegacyTimeMeditated();

    void setLegacyTimeMeditated(long legacyTimeMeditated);

    long getUpdatedAt();

    void setUpdatedAt(long updatedAt);

    /**
     * The import URI is kept as a String, not as a parsed URI type.
     */
    String getDataImportUri();

    void setDataImportUri(String dataImportUri);

    long getJourneyStartedDate();

    void setJourneyStartedDate(long journeyStartedDate);

    boolean isUserSubscribed();

    void setUserSubscribed(boolean subscribed);

    /**
     * isLegacyUser has no setter here, so callers can read that value but not write it through
     * this interface.
     */
    boolean isLegacyUser();

    boolean isFirstAppStart();

    void setFirstAppStart(boolean firstAppStart);

    /**
     * Meditation type, custom config and meditation config are stored as three separate values,
     * the same ones the meditation routes carry.
     */
    MeditationType getType();

    void setType(MeditationType type);

    CustomMeditation.Config getCustomConfig();

    void setCustomConfig(CustomMeditation.Config customConfig);

    MeditationConfig getMeditationConfig();

    void setMeditationConfig(MeditationConfig config);

    MoodSpaceSettings getTheme();

    void setTheme(MoodSpaceSettings theme);

    int getLastInterruptionFilter();

    void setLastInterruptionFilter(int filter);

    int getRepeatCount();

    void setRepeatCount(int repeatCount);

    int getCount();

    void setCount(int count);

    /**
     * The one-off unlock flag is separate from the subscription flag, so each one is read and
     * written on its own.
     */
    boolean hasOneOffFullAppUnlock();

    void setOneOffFullAppUnlock(boolean unlocked);

    int getCloudCount();

    void setCloudCount(int cloudCount);

    long getDuration();

    void setDuration(long duration);

    long getLastUpdated();

    void setLastUpdated(long lastUpdated);

    int getVolume();

    void setVolume(int volume);

    /**
     * reset returns nothing, and which of the values above it clears is left to the
     * implementation.
     */
    void reset();
}
