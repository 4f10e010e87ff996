/*
 * Converts objects to JSON strings and back, with fromJson typed by the given Class.
 */
package app.platform;

public interface JsonSerializer {
  String toJson(Object input);

  <T> T fromJson(String input, Class<T> clazz);
}
