package app.config;

import android.content.Context;

import app.core.services.MailingListSubscriber;
import app.core.wrappers.Logger;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

import p.e.c.p.h_2;
import p.e.c.p.i;
import p.e.c.p.o_2;
import p.e.c.p.q_2;
import p.e.c.p.s.f0;
import p.e.c.p.s.h0;
import p.e.c.p.s.i0;
import p.e.c.p.s.n_2;
import p.e.c.p.s.x_2;
import p.e.c.p.u.k;
import p.e.c.p.u.l;
import p.e.c.p.w.c0;
import p.e.c.p.x.r_2;

/**
 * Stores each email as a new document with a random id in the "mailing-list-emails" collection.
 * accept returns before the write finishes, and the outcome is only logged, never reported back to
 * the caller.
 */
public final class EmailSubscriber implements MailingListSubscriber {
    public final Logger logger;

    @Override
    public void accept(String email) {
        // The document holds a single field, "email".
        HashMap data = new HashMap<>();
        data.put("email", email);
        // Resolves the default Firestore instance
        p.e.c.c firebaseApp = p.e.c.c.b();
        p.e.a.e.a.A(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        i component = firebaseApp.d.a(i.class);
        p.e.a.e.a.A(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Lookup and creation share one lock, so concurrent callers get the same "(default)"
        // instance instead of each building one.
        synchronized (component) {
            firestore = component.a.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.a(component.c, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", firestore);
            }
        }
        p.e.a.e.a.A("mailing-list-emails", "Provided collection path must not be null.");
        // Creates the Firestore client on first use
        if (firestore.h == null) {
            synchronized (firestore.b) {
                // Checked again inside the lock, so two threads that both saw null do not each
                // build a client.
                if (firestore.h == null) {
                    p.e.c.p.u.b databaseId = firestore.b;
                    String persistenceKey = firestore.c;
                    h_2 settings = firestore.g;
                    String host = settings.a_4;
                    boolean sslEnabled = settings.b;
                    p.e.c.p.s.e databaseInfo = new p.e.c.p.s.e(databaseId, persistenceKey, host, sslEnabled);
                    Context context = firestore.a_4;
                    p.e.c.p.r.a credentials = firestore.d;
                    p.e.c.p.x.c asyncQueue = firestore.e;
                    c0 metadataProvider = firestore.i;
                    firestore.h = new n_2(context, databaseInfo, settings, credentials, asyncQueue, metadataProvider);
                }
            }
        }
        l collectionPath = l.D("mailing-list-emails");
        x_2 query = x_2.a(collectionPath);
        // A collection path needs an odd segment count. "mailing-list-emails" is one segment, so
        // this check passes.
        if (collectionPath.y() % 2 != 1) {
            String message = new StringBuilder("Invalid collection reference. Collection references must have an odd number of segments, but ")
                    .append(collectionPath.j()).append(" has ").append(collectionPath.y()).toString();
            throw new IllegalArgumentException(message);
        }
        p.e.a.e.a.A(data, "Provided data must not be null.");
        Random random = r_2.a_4;
        // Builds a random 20-character document id
        StringBuilder builder = new StringBuilder();
        // 20 picks from a 62-symbol alphabet give 62^20, about 7e35, possible ids. The alphabet
        // has no '/', so an id never adds path segments.
        for (int index = 0; index < 20; index++) {
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(r_2.a_4.nextInt(62)));
        }
        String documentId = builder.toString();
        p.e.a.e.a.A(documentId, "Provided document path must not be null.");
        l documentPath = query.e.f(l.D(documentId));
        // The collection plus the id make two segments, an even count, so a valid document
        // reference comes out.
        if (documentPath.y() % 2 != 0) {
            String message = new StringBuilder("Invalid document reference. Document references must have an even number of segments, but ")
                    .append(documentPath.j()).append(" has ").append(documentPath.y()).toString();
            throw new IllegalArgumentException(message);
        }
        p.e.c.p.u.f documentKey = new p.e.c.p.u.f(documentPath);
        p.e.c.p.d_2 document = new p.e.c.p.d_2(documentKey, firestore);
        o_2 options = o_2.c;
        p.e.a.e.a.A(data, "Provided data must not be null.");
        p.e.a.e.a.A(options, "Provided options must not be null.");
        h0 parsedData;
        // With merge options the data is parsed as MergeSet and gets a field mask. Otherwise it is
        // parsed as a plain Set with no mask.
        if (options.a_4) {
            q_2 reader = document.b.f;
            p.e.c.p.u.p.c fieldMask = options.b;
            Objects.requireNonNull(reader);
            i0 source = i0.MergeSet;
            f0 accumulator = new f0(source);
            k value = reader.a(data, accumulator.a());
            // Every mask field must match a parsed field or a transform field, or an
            // IllegalArgumentException names the first one that matches neither.
            if (fieldMask != null) {
                // Every field of the mask must appear in the parsed data
                for (p.e.c.p.u.h_2 maskField : fieldMask.a_4) {
                    Iterator<p.e.c.p.u.h_2> iterator = accumulator.b.iterator();
                    while (true) {
                        int found;
                        search: {
                            if (!iterator.hasNext()) {
                                Iterator<p.e.c.p.u.p.d_2> transformIterator = accumulator.c.iterator();
                                do {
                                    if (!transformIterator.hasNext()) {
                                        found = 0;
                                        break search;
                                    }
                                } while (!maskField.u(transformIterator.next().a));
                            } else if (!maskField.u(iterator.next())) {
                                continue;
                            }
                            found = 1;
                        }
                        if (found == 0) {
                            String message = new StringBuilder("Field '").append(maskField.j())
                                    .append("' is specified in your field mask but not in your input data.").toString();
                            throw new IllegalArgumentException(message);
                        }
                        break;
                    }
                }
                // Keeps only the transforms matched by some mask field, preserving their order.
                ArrayList maskedTransforms = new ArrayList<>();
                for (p.e.c.p.u.p.d_2 transform : accumulator.c) {
                    p.e.c.p.u.h_2 transformField = transform.a;
                    Iterator<p.e.c.p.u.h_2> iterator = fieldMask.a_4.iterator();
                    while (true) {
                        int covered;
                        if (iterator.hasNext()) {
                            if (!iterator.next().u(transformField)) {
                                continue;
                            }
                            covered = 1;
                        } else {
                            covered = 0;
                        }
                        if (covered != 0) {
                            maskedTransforms.add(transform);
                        }
                        break;
                    }
                }
                List transforms = Collections.unmodifiableList(maskedTransforms);
                parsedData = new h0(value, fieldMask, transforms);
            } else {
                // Without an explicit mask, the mask is built from every field found in the data.
                Set<p.e.c.p.u.h_2> fields = accumulator.b;
                p.e.c.p.u.p.c mask = new p.e.c.p.u.p.c(fields);
                List transforms = Collections.unmodifiableList(accumulator.c);
                parsedData = new h0(value, mask, transforms);
            }
        } else {
            q_2 reader = document.b.f;
            Objects.requireNonNull(reader);
            i0 source = i0.Set;
            f0 accumulator = new f0(source);
            k value = reader.a(data, accumulator.a());
            List transforms = Collections.unmodifiableList(accumulator.c);
            parsedData = new h0(value, null, transforms);
        }
        n_2 client = document.b.h;
        p.e.c.p.u.f key = document.a;
        p.e.c.p.u.p.k precondition = p.e.c.p.u.p.k.c;
        ArrayList mutations = new ArrayList<>();
        p.e.c.p.u.p.c parsedMask = parsedData.b;
        // A mask leads to a mutation that carries it; without one, the mutation carries only key
        // and value.
        if (parsedMask != null) {
            k parsedValue = parsedData.a;
            mutations.add(new p.e.c.p.u.p.j(key, parsedValue, parsedMask, precondition));
        } else {
            k parsedValue = parsedData.a;
            mutations.add(new p.e.c.p.u.p.m_2(key, parsedValue, precondition));
        }
        // Transforms go into a second mutation after the value mutation, and only when there are
        // any.
        if (!parsedData.c.isEmpty()) {
            List<p.e.c.p.u.p.d_2> parsedTransforms = parsedData.c;
            mutations.add(new p.e.c.p.u.p.n_2(key, parsedTransforms));
        }
        synchronized (client.c.a_4) {}
        // Queues the write and logs its outcome
        p.e.a.d.n.j completion = new p.e.a.d.n.j<>();
        // The write is handed to the client's queue. The completion source resolves when it
        // finishes.
        client.c.b(new p.e.c.p.s.j(client, mutations, completion));
        p.e.a.d.n.f0 writeTask = completion.a_4;
        Executor directExecutor = p.e.c.p.x.j.a;
        p.e.a.d.n.i resultTask = writeTask.g(directExecutor, r_2.c).g(directExecutor, new p.e.c.p.b(document));
        p.e.a.d.n.f onSaved = new p.e.a.d.n.f() {
            @Override
            public void a(Object documentReference) {
                EmailSubscriber.this.logger.logInfo(null, "email saved");
            }
        };
        p.e.a.d.n.f0 task = (p.e.a.d.n.f0) resultTask;
        Objects.requireNonNull(task);
        Executor mainExecutor = p.e.a.d.n.k.a;
        // Both outcomes only log. A failure goes to the logger and is not rethrown.
        task.e(mainExecutor, onSaved);
        task.d(mainExecutor, new p.e.a.d.n.e() {
            @Override
            public final void b(Exception e) {
                EmailSubscriber.this.logger.logThrowable(e, true, null);
            }
        });
    }

    public EmailSubscriber(Logger logger) {
        super();
        this.logger = logger;
    }
}
