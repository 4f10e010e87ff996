/*
 * Receives Firebase Cloud Messaging callbacks for the app. onCreate checks the application type,
 * runs Dagger injection and only then sets the initialized flag; both callbacks return at once
 * while that flag is false. A data message is read for its type, title and body. It becomes a
 * TitledContent for "announcement" or a NoteContent for "whats-new" and is handed to the injected
 * Navigator; any other type is logged as a warning. A new token is only written to the debug log.
 */
package boundless.pelnemex.platform.engagement;

import android.app.Application;

import app.reminder.Content;
import app.reminder.NoteContent;
import app.reminder.TitledContent;
import app.player.AndroidAppConfig;
import logging.CrashReporter;
import logging.ErrorLogger;
import app.billing.error.MessageException;
import app.core.provider.FcmMessageReader;
import app.platform.AppLogger;
import app.platform.Navigator;

import boundless.pelnemex.ui.MoodSpaceApplication;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

import java.util.Map;

public final class MoodSpaceFcmService extends FirebaseMessagingService {

    public AppLogger logger;
    public Navigator firebaseMessageManager;
    public FcmMessageReader firebasePushMapper;
    /**
     * Set only after injection succeeds. When creation stops early it stays false, so the
     * callbacks skip the injected fields, which were never assigned.
     */
    public boolean initialized;

    @Override
    public void onCreate() {
        Application application = getApplication();
        if ((application instanceof MoodSpaceApplication)) {
            application = getApplication();
            if ((application instanceof HasAndroidInjector)) {
                // Injection runs before super.onCreate and before the flag is set, so any field it
                // fills is in place before a callback can see initialized as true.
                AndroidInjection.inject(this);
                super.onCreate();
                initialized = true;
            } else {
                // A MoodSpaceApplication that is not a HasAndroidInjector counts as a setup error. It
                // fails hard here instead of stopping quietly.
                throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()}));
            }
        } else {
            // Injection never ran on this path, so the error goes through a newly built
            // ErrorLogger rather than the injected logger, and the service then stops itself.
            Intrinsics.checkNotNullExpressionValue(application, "application");
            (new ErrorLogger(new CrashReporter(), new AndroidAppConfig(application))).logThrowable(new MessageException("Application is not instance of MoodSpaceApplication. Stopping creation of FCM"), true, null);
            stopSelf();
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        if (initialized) {
            AppLogger appLogger = logger;
            // A null here means injection did not fill the field. The Kotlin intrinsic throws, so
            // the throw null after it is never reached; the same guard is used for each injected
            // field below.
            if (appLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            } else {
                appLogger.logDebug(null, "Token refreshed: new token = " + token);
            }
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (initialized) {
            AppLogger appLogger = logger;
            if (appLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            }
            appLogger.logDebug(null, "Message data: " + message.getData());
            FcmMessageReader fcmMessageReader = firebasePushMapper;
            if (fcmMessageReader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebasePushMapper");
                throw null;
            }
            Map<String, String> data = message.getData();
            Intrinsics.checkNotNullExpressionValue(data, "message.data");
            Intrinsics.checkNotNullParameter(data, "data");
            String type = fcmMessageReader.getStringOrEmpty(data, "type");
            String title = fcmMessageReader.getStringOrEmpty(data, "title");
            String body = fcmMessageReader.getStringOrEmpty(data, "body");
            Content content = null;
            // The type must match exactly; for example "Announcement" or "promo" falls through to
            // the warning branch and nothing is shown.
            if (Intrinsics.areEqual((Object) type, (Object) "announcement")) {
                content = new TitledContent(title, body);
            } else if (Intrinsics.areEqual((Object) type, (Object) "whats-new")) {
                content = new NoteContent(title, body);
            } else {
                // The warning uses the reader's own logger field, not this service's logger.
                fcmMessageReader.logger.logWarning(null, "Push notification type not handled: type = " + type);
            }
            // Content is still null for unhandled types, so the Navigator field is only read, and
            // its absence only reported, when there is something to show.
            if (content != null) {
                Navigator navigator = firebaseMessageManager;
                if (navigator != null) {
                    navigator.handleMessage(content);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseMessageManager");
                    throw null;
                }
            }
        }
    }
}
