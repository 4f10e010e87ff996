/*
 * An empty final class: its instances hold no state and have no behaviour.
 */
package app.analytics.tracking.labels;

public final class Placeholder {
}
