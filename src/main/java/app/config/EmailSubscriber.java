package app.config;

import app.contract.TextCallback;
import app.platform.AppLogger;
import app.util.AppUtilsKt;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

/**
 * Stores each email as a new document with a random id in the "mailing-list-emails" collection.
 * accept returns before the write finishes, and the outcome is only logged, never reported back to
 * the caller.
 */
public final class EmailSubscriber implements TextCallback {
    public final AppLogger logger;

    @Override
    public void accept(String email) {
        // The document holds a single field, "email".
        HashMap data = new HashMap<>();
        data.put("email", email);
        // Stored as a new document with a random id; both outcomes only log, and a failure is not
        // rethrown.
        FirebaseFirestore.getInstance().collection("mailing-list-emails").add(data)
                .addOnSuccessListener(documentReference -> EmailSubscriber.this.logger.logInfo(null, "email saved"))
                .addOnFailureListener(e -> AppUtilsKt.logException(EmailSubscriber.this.logger, e, false));
    }

    public EmailSubscriber(AppLogger logger) {
        super();
        this.logger = logger;
    }
}
