package app.core.provider;

import java.util.Map;

import app.platform.AppLogger;

/**
 * Reads the FCM message payload and returns the corresponding value.
 * In case of missing value, logs it and returns empty string.
 */
public final class FcmMessageReader {
    public final AppLogger logger;

    public FcmMessageReader(AppLogger logger) {
        u.p.b.j.e(logger, "logger");
        this.logger = logger;
    }

    public final String getStringOrEmpty(Map<String, String> map, String key) {
        String value = map.get(key);
        // Map.get gives null both for an absent key and for a key mapped to null, so both are
        // logged and become "". A key mapped to "" is returned without logging.
        if (value == null) {
            logger.logWarning(null, ("FCM message key fetched but not found: key = " + key));
            value = "";
        }
        return value;
    }
}
