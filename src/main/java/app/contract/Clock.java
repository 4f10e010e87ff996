/*
 * Contract for a long timestamp value that can be both written and read.
 */
package app.contract;

public interface Clock {

    void setTimestamp(long timestamp);

    long getTimestamp();
}
