/*
 * Handles EmojiCompat initialisation: success is ignored, and a failure is logged as a throwable
 * through the application's AppLogger, with true and null as the other arguments.
 */
package app.pelnemex;

import boundless.pelnemex.ui.MoodSpaceApplication;

import app.platform.AppLogger;

import androidx.emoji.text.EmojiCompat;

/**
 * Logs the failure reported by the initialisation callback.
 */
public final class AppErrorHandler extends EmojiCompat.InitCallback {

  public final MoodSpaceApplication application;

  //constructor
  public AppErrorHandler(MoodSpaceApplication application) {
    this.application = application;
  }

  @Override
  public void onInitialized() {}

  @Override
  public void onFailed(Throwable throwable) {
    // A null throwable is dropped without logging.
    if (throwable != null) {
      AppLogger logger = application.dataSyncService;
      // If the logger field is still null, u.p.b.j.j receives its name, and if that returns, throw
      // null raises a NullPointerException.
      if (logger == null) {
        u.p.b.j.j("logger");
        throw null;
      }
      logger.logThrowable(throwable, true, null);
    }
  }
}
