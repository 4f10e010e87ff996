package app.platform;

/**
 * Phase has only FOREGROUND and BACKGROUND, each with its own observer.
 */
public interface AppLifecycle {

  void start();

  m.a.d2.a<Phase> observeForeground();

  m.a.d2.a<Phase> observeBackground();

  public static enum Phase {
    FOREGROUND,
    BACKGROUND;

    private Phase() {
    }
  }
}
