/*
 * Returns a new MeditationProgressMapper on each get; InstanceHolder shares one provider, not one
 * mapper.
 */
package app.data.objectbox;

public final class MeditationProgressMapperProvider implements t.a.a {
  @Override
  public Object get() {
    return new MeditationProgressMapper();
  }

  public static final class InstanceHolder {
    public static final MeditationProgressMapperProvider instance = new MeditationProgressMapperProvider();
  }
}
