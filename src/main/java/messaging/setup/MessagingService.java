/*
 * Subscribes the device to a Firebase Cloud Messaging topic and turns incoming content into
 * user-visible notices. Subscription is asynchronous: the result arrives on a completion listener,
 * which logs success as info and failure as a MessageException through the app logger.
 * handleMessage picks a display method by the content's concrete type.
 */
package messaging.setup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.billing.error.MessageException;
import app.platform.AnalyticsTracker;
import app.platform.AppLogger;
import app.platform.Navigator;
import app.reminder.Content;
import app.reminder.NoteContent;
import app.reminder.TitledContent;

public final class MessagingService implements Navigator {
    public final AppLogger logger;
    public final AnalyticsTracker notificationDisplayer;

    @Override
    public void subscribeToTopics() {
        FirebaseMessaging.getInstance()
                .subscribeToTopic("general-announcements")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            logger.logInfo(null, "Subscribed to fcm topics");
                        } else {
                            Exception exception = task.getException();
                            String message;
                            // The assignment inside the condition reads the message only when an
                            // exception exists; a missing exception or a null message falls back
                            // to a fixed text.
                            if (exception == null || (message = exception.getMessage()) == null) {
                                message = "No Message";
                            }
                            String errorMessage = "Subscribe to FCM topics failed = " + message;
                            // shouldCrash is true, so if the logger is the ErrorLogger, a
                            // debuggable build rethrows this failure while other builds report it.
                            logger.logThrowable(new MessageException(errorMessage), true, null);
                        }
                    }
                });
    }

    @Override
    public void handleMessage(Content message) {
        // NoteContent is tested first. Content matching neither type is dropped without logging.
        if (message instanceof NoteContent) {
            NoteContent noteContent = (NoteContent) message;
            notificationDisplayer.showAnnouncement(noteContent.title, noteContent.body);
        } else if (message instanceof TitledContent) {
            TitledContent titledContent = (TitledContent) message;
            notificationDisplayer.showReminder(titledContent.title, titledContent.body);
        }
    }

    public MessagingService(AppLogger logger, AnalyticsTracker notificationDisplayer) {
        this.logger = logger;
        this.notificationDisplayer = notificationDisplayer;
    }
}
