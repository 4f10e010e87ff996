package app.contract;

/**
 * Values the app reads from its remote configuration, each with an in-app default until a fetch
 * brings another.
 */
public interface Measurement {

    /** Sets the defaults and starts fetching. */
    void initialize();

    /** The fraction of users, from 0 to 1, whose usage is sent to Amplitude. */
    double getActiveAmplitudePercentage();

    String getSurveyUrl();

    String getAvailableAppVersion();
}
