package app.platform;

/**
 * Phase has only FOREGROUND and BACKGROUND: events() gives both, backgroundedEventStream() only
 * BACKGROUND.
 */
public interface AppLifecycle {

  void register();

  kotlinx.coroutines.flow.Flow<Phase> events();

  kotlinx.coroutines.flow.Flow<Phase> backgroundedEventStream();

  public static enum Phase {
    FOREGROUND,
    BACKGROUND;

    private Phase() {
    }
  }
}
