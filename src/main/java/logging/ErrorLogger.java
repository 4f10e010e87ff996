/*
 * Routes log calls by build type. When the config fetcher reports a debuggable build, throwables
 * go only to Android logcat; otherwise they go to the error reporter. Warnings and info go to the
 * reporter in every build, and to logcat as well when debuggable. Debug messages go only to
 * logcat.
 */
package logging;

import android.util.Log;

import app.platform.AppConfigFetcher;
import app.platform.AppLogger;
import app.platform.ErrorReporter;

public final class ErrorLogger implements AppLogger {
    public final ErrorReporter errorHandler;
    public final AppConfigFetcher appConfigFetcher;

    public ErrorLogger(ErrorReporter errorHandler, AppConfigFetcher appConfigFetcher) {
        this.errorHandler = errorHandler;
        this.appConfigFetcher = appConfigFetcher;
    }

    @Override
    public void logThrowable(Throwable throwable, boolean shouldCrash, String tag) {
        // In a debuggable build the throwable is never sent to the reporter. If shouldCrash is
        // set, it is thrown again so the failure stops execution at once.
        if (appConfigFetcher.isDebuggable()) {
            Log.e(tag, throwable.getMessage(), throwable);
            if (shouldCrash) {
                // rethrow itself always throws, so this throw keyword only satisfies the compiler;
                // the original throwable, even a checked one, propagates unchanged.
                throw ErrorLogger.<RuntimeException>rethrow(throwable);
            }
        } else {
            String message = throwable.getMessage();
            // A null message becomes an empty string, so the reporter gets an event text before
            // the exception is recorded.
            errorHandler.logEvent(message == null ? "" : message);
            errorHandler.recordException(throwable);
        }
    }

    @Override
    public void logWarning(String tag, String message) {
        errorHandler.logEvent(message);
        if (appConfigFetcher.isDebuggable()) {
            Log.w(tag, message);
        }
    }

    @Override
    public void logInfo(String tag, String message) {
        errorHandler.logEvent(message);
        if (appConfigFetcher.isDebuggable()) {
            Log.i(tag, message);
        }
    }

    @Override
    public void logDebug(String tag, String message) {
        // Debug messages never reach the reporter.
        if (appConfigFetcher.isDebuggable()) {
            Log.v(tag, message);
        }
    }

    /** Throws the given throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
