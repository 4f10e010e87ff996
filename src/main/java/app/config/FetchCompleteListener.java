/*
 * Reports the outcome of a remote config fetchAndActivate task through the manager's logger,
 * taking one of three paths. A successful task logs an info line. A failed task is logged as a
 * MessageException while the device is online, and only as an info line while it is offline.
 */
package app.config;

import app.billing.error.MessageException;
import app.platform.AppLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FetchCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    public final RemoteConfigManager remoteConfig;

    @Override
    public final void onComplete(Task<Boolean> task) {
        AppLogger logger;
        String s;
        if(task.isSuccessful()) {
            this.remoteConfig.logger.logInfo(null, "remote config fetch successful");
            return;
        }
        if(!this.remoteConfig.deviceManager.isOffline()) {
            logger = this.remoteConfig.logger;
            StringBuilder message = new StringBuilder("Remote config fetch failed reason = ");
            Exception e = task.getException();
            // A null exception and a null message both fall back to "No Message", giving "Remote
            // config fetch failed reason = No Message".
            if(e == null || (s = e.getMessage()) == null) {
                s = "No Message";
            }
            logger.logThrowable(new MessageException(message.append(s).toString()), true, null);
            return;
        }
        this.remoteConfig.logger.logInfo(null, "Remote config fetch failed because no internet connection is found");
    }

    public FetchCompleteListener(RemoteConfigManager remoteConfig) {
        super();
        this.remoteConfig = remoteConfig;
    }
}
