/*
 * InstanceHolder shares one provider instance, yet each get still returns a fresh Placeholder.
 */
package app.data.objectbox;

public final class PlaceholderProvider implements t.a.a {
  @Override
  public Object get() {
    return new Placeholder();
  }

  public static final class InstanceHolder {
    public static final PlaceholderProvider instance = new PlaceholderProvider();
  }
}
