/*
 * Implements the app's error-reporting contract by forwarding each exception and each text event
 * to the shared Firebase Crashlytics instance.
 */
package logging;

import app.platform.ErrorReporter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter implements ErrorReporter {

    @Override
    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void logEvent(String event) {
        FirebaseCrashlytics.getInstance().log(event);
    }
}
