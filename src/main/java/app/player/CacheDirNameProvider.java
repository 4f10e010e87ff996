/*
 * Zero-argument function giving the cache subfolder name, whose slashes let callers place it
 * directly between a directory path and a file name.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheDirNameProvider extends Lambda implements Function0 {
    public static final CacheDirNameProvider INSTANCE = new CacheDirNameProvider();

    public CacheDirNameProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "/shareable-data/";
    }
}
