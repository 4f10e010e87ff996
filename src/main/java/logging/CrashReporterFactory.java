/*
 * Provider that builds a new CrashReporter on every get; InstanceHolder keeps one shared factory
 * in a static field.
 */
package logging;

import javax.inject.Provider;

public final class CrashReporterFactory implements Provider<CrashReporter> {

    @Override
    public CrashReporter get() {
        return new CrashReporter();
    }

    public static final class InstanceHolder {
        public static final CrashReporterFactory INSTANCE = new CrashReporterFactory();
    }
}
