package app.platform;

/**
 * Contract for an item that has a string value, an integer id and a name.
 */
public interface NamedValue {
  String getValue();

  int getId();

  String name();
}
