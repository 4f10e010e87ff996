/*
 * The library calls these callbacks once its font metadata loads, or onFailed; here init calls
 * them directly.
 */
package androidx.emoji.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.emoji's EmojiCompat, which no registry here serves (nor any bundled emoji
 * font). init keeps the one instance and tells the config's callbacks it is ready; process leaves
 * the text as it is, so emoji are drawn by the system font.
 */
public class EmojiCompat {
    private static final Object INSTANCE_LOCK = new Object();
    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new EmojiCompat();
                    for (InitCallback callback : config.initCallbacks) {
                        callback.onInitialized();
                    }
                }
            }
        }
        return instance;
    }

    public static EmojiCompat get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return instance;
    }

    /**
     * The library swaps emoji for spans from its font.
     */
    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }

    public abstract static class Config {
        boolean replaceAll;
        final List<InitCallback> initCallbacks = new ArrayList<>();

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback initCallback) {
            if (initCallback == null) {
                throw new NullPointerException("initCallback cannot be null");
            }
            initCallbacks.add(initCallback);
            return this;
        }
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
