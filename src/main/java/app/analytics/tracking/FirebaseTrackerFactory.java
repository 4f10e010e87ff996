/*
 * Creates a new FirebaseTracker on every get. Holder.INSTANCE shares one stateless factory.
 */
package app.analytics.tracking;

public final class FirebaseTrackerFactory implements t.a.a {

    @Override public Object get() {
        return new FirebaseTracker();
    }

    public static final class Holder {
        public static final FirebaseTrackerFactory INSTANCE = new FirebaseTrackerFactory();
    }

}
