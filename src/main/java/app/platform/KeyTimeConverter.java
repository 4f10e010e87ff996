/*
 * Converts between a long time and a String key; toTime returns a boxed Long.
 */
package app.platform;

public interface KeyTimeConverter {
  Long toTime(String key);

  String toKey(long time);
}
