package app.contract;

import app.settings3.AnnouncementStatus;
import app.settings3.MoodSpaceSettings;
import meditation.CustomMeditation.CustomMeditationConfig;
import meditation.GuidedMeditation.MeditationType;
import meditation.MeditationConfig;

/**
 * Getters and setters for many separate values. Times here are longs whose unit this interface
 * does not fix.
 */
public interface Settings {

    long getStartTime();

    void setStartTime(long startTime);

    long getEndTime();

    void setEndTime(long endTime);

    long getDuration();

    void setDuration(long duration);

    /**
     * getStepIndex/setStepIndex and getStep/setStep are two distinct int properties in this
     * contract.
     */
    int getStepIndex();

    void setStepIndex(int index);

    int getCount();

    void setCount(int count);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * isCompleted, isActive and getLastUpdated have no setter here, so callers can read those
     * values but not write them through this interface.
     */
    boolean isCompleted();

    MoodSpaceSettings getTheme();

    void setTheme(MoodSpaceSettings theme);

    int getVolume();

    void setVolume(int volume);

    int getLevel();

    void setLevel(int level);

    /**
     * setReminder has no getter, and isShowing pairs with setNotifications. Do not assume each
     * setter's value comes back from a same-named getter.
     */
    void setReminder(boolean reminder);

    boolean isVibration();

    void setVibration(boolean vibration);

    boolean isShowing();

    void setNotifications(boolean notifications);

    long getCreatedAt();

    void setCreatedAt(long createdAt);

    long getUpdatedAt();

    void setUpdatedAt(long updatedAt);

    boolean isActive();

    /**
     * getName and setTitle are separate members. Nothing here ties the title written to the name
     * read.
     */
    String getName();

    void setTitle(String title);

    MeditationType getType();

    void setType(MeditationType type);

    long getLastOpened();

    void setLastOpened(long lastOpened);

    long getLastUpdated();

    void reset();

    int getStep();

    void setStep(int step);

    MeditationConfig getConfig();

    void setConfig(MeditationConfig config);

    CustomMeditationConfig getCustomConfig();

    void setCustomConfig(CustomMeditationConfig customConfig);

    /**
     * setLastSaved has no getter in this interface.
     */
    void setLastSaved(long lastSaved);

    void setMode(AnnouncementStatus mode);

    AnnouncementStatus getMode();
}
