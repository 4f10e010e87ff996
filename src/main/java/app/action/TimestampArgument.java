/*
 * Argument that wraps one long timestamp, set in the constructor and final afterwards.
 */
package app.action;

public final class TimestampArgument extends Argument {
    public final long timestamp;

    public TimestampArgument(long timestamp) {
        super();
        this.timestamp = timestamp;
    }
}
