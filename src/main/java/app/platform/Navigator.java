package app.platform;

import app.reminder.Content;

/**
 * Push messaging: subscribeToTopics joins the app's topics, handleMessage shows what a message
 * carries.
 */
public interface Navigator {
  void subscribeToTopics();
  void handleMessage(Content type);
}
