/*
 * The constructor ignores its context and sets no metadata loader, whereas the library's loads its
 * bundled emoji font from the app's assets.
 */
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

/** Stand-in for androidx.emoji's bundled-font config (see EmojiCompat): it carries no font. */
public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
    }
}
