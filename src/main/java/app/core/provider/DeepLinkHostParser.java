/*
 * Maps a deep-link host to a ScreenDestination. Only the exact, case-sensitive strings
 * "data_export", "feedback" and "home" are recognized; any other string, or null, throws a
 * RuntimeException naming the host.
 */
package app.core.provider;

import app.settings3.ScreenDestination;


public final class DeepLinkHostParser {
    public final ScreenDestination parseHost(String str) {
        if (str != null) {
            switch (str) {
                case "data_export":
                    return ScreenDestination.DATA_EXPORT;
                case "feedback":
                    return ScreenDestination.FEEDBACK;
                case "home":
                    return ScreenDestination.HOME;
            }
            throw new RuntimeException(("Deep link host not handled host = " + str));
        }
        throw new RuntimeException(("Deep link host not handled host = " + str));
    }
}
