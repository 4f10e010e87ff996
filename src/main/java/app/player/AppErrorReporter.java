/*
 * Only stores the Application and ErrorReporter given to its constructor; no method here reads
 * them.
 */
package app.player;

import android.app.Application;

import app.platform.ErrorReporter;

public final class AppErrorReporter {
    public final Application application;
    public final ErrorReporter errorHandler;

    public AppErrorReporter(Application application, ErrorReporter errorHandler) {
        this.application = application;
        this.errorHandler = errorHandler;
    }
}
