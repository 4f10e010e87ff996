/*
 * Answers app configuration queries on Android: the build type comes from the debuggable flag of
 * the running Application, while the version and package values are fixed literals.
 */
package app.player;

import android.app.Application;

import app.platform.AppConfigFetcher;

public final class AndroidAppConfig implements AppConfigFetcher {
    public final Application application;

    public AndroidAppConfig(Application application) {
        this.application = application;
    }

    @Override
    public boolean isRelease() {
        return !isDebuggable();
    }

    @Override
    public boolean isDebuggable() {
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        return (application.getApplicationInfo().flags & 2) != 0;
    }

    @Override
    public int getVersionCode() {
        return 502000;
    }

    @Override
    public boolean getHasFullPackageName() {
        // split takes a regex, hence the escaped dot; the fixed name has one dot and so splits
        // into two parts, which makes this return false.
        return "boundless.pelnemex".split("\\.").length > 2;
    }

    @Override
    public String getPackageName() {
        return "boundless.pelnemex";
    }

    @Override
    public String getVersionName() {
        return "5.2.0";
    }
}
