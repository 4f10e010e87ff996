/*
 * Creates a new ReminderMapper on every get; InstanceHolder shares the provider itself, not a
 * mapper.
 */
package app.data.objectbox;

public final class ReminderMapperProvider implements t.a.a {
  @Override
  public Object get() {
    return new ReminderMapper();
  }

  public static final class InstanceHolder {
    public static final ReminderMapperProvider instance = new ReminderMapperProvider();
  }
}
