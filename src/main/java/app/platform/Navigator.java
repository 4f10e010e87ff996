package app.platform;

import app.reminder.Content;

/**
 * Only openContent takes an argument; navigateHome always targets the same place.
 */
public interface Navigator {
  void navigateHome();
  void openContent(Content type);
}
