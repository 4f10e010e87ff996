/*
 * Builds a Custom Tabs ACTION_VIEW intent by hand from the protocol's extra keys: title shown, URL
 * bar hiding on, toolbar colours from grey_pink, fade animations on entry and exit, and instant
 * apps allowed. The URL is parsed into the intent's data, and the intent is started from the given
 * context with the fade-in options.
 */
package app.pelnemex;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import boundless.pelnemex.R;

import u.p.b.j;

/**
 * Opens urls in a browser client using Custom Tabs.
 */
public final class CustomTabsLauncher {

  /**
   * Opens the url in a custom tab tinted with the app's colours.
   */
  public static void openCustomTab(Context context, String url) {
    j.e(context, "context");
    j.e(url, "url");
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // OR-ing with 0xff000000 forces full opacity; for example, a resource colour of 0x80FF00FF
    // becomes 0xFFFF00FF.
    Integer color = 0xff000000 | context.getColor(R.color.grey_pink);
    Integer color2 = context.getColor(R.color.grey_pink);
    // In the Custom Tabs protocol, 1 asks the browser to show the page title.
    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
    intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
    // This bundle animates the opening; the second one, built with the same resources, is stored
    // as the exit animation.
    Bundle bundle = ActivityOptions.makeCustomAnimation(
        context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    ActivityOptions options = ActivityOptions
        .makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out);
    intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", options.toBundle());
    // An intent counts as a Custom Tabs request only when it carries the SESSION extra, so a null
    // binder is added if none is present.
    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
      Bundle extras = new Bundle();
      extras.putBinder("android.support.customtabs.extra.SESSION", null);
      intent.putExtras(extras);
    }
    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
    Bundle bundle2 = new Bundle();
    if (color != null) {
      bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
    }
    if (color2 != null) {
      bundle2.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", color2);
    }
    intent.putExtras(bundle2);
    intent.setData(Uri.parse(url));
    // The start options apply the fade-in and fade-out pair as the tab opens.
    context.startActivity(intent, bundle);
  }
}
