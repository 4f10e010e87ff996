package app.platform;

/**
 * Phase has only FOREGROUND and BACKGROUND, each with its own observer.
 */
public interface AppLifecycle {

  void start();

  kotlinx.coroutines.flow.Flow<Phase> observeForeground();

  kotlinx.coroutines.flow.Flow<Phase> observeBackground();

  public static enum Phase {
    FOREGROUND,
    BACKGROUND;

    private Phase() {
    }
  }
}
