/*
 * Returns a new Placeholder on every get. Holder.INSTANCE is created when Holder is first accessed
 * and is shared after that.
 */
package app.analytics.tracking.labels;

public final class PlaceholderFactory implements t.a.a {
    @Override public Object get() {
        return new Placeholder();
    }

    public static final class Holder {
        public static final PlaceholderFactory INSTANCE = new PlaceholderFactory();
    }

}
