/*
 * Callbacks for the screen's start and stop, share, retry, back, tag choice, toggle state and item
 * clicks.
 */
package app.tagcloud.ui;

import app.action.HomeOriginRoute;

public interface CloudScreenListener {

  void onStart();

  void onStop();

  void onShare();

  void onRetry();

  void onBackPressed();

  void onTagChosen(HomeOriginRoute.HomeOrigin tag);

  void onToggle(boolean isChecked);

  void onItemClicked(long date, HomeOriginRoute.HomeOrigin id, boolean isCloud);
}
