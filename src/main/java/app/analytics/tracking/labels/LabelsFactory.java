/*
 * Creates a new Labels on every get. Holder.INSTANCE keeps one shared, stateless factory.
 */
package app.analytics.tracking.labels;

public final class LabelsFactory implements t.a.a {
    @Override public Object get() {
        return new Labels();
    }

    public static final class Holder {
        public static final LabelsFactory INSTANCE = new LabelsFactory();
    }
}
