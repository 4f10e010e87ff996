/*
 * Creates a new stateless DeepLinkHostParser on each get(); InstanceHolder keeps one shared
 * factory, built when that holder class is first initialized.
 */
package app.core.provider;

import t.a.a;
import javax.inject.Provider;

public final class DeepLinkHostParserFactory implements a {
    @Override
    public Object get() {
        return new DeepLinkHostParser();
    }

    public static final class InstanceHolder {
        public static final DeepLinkHostParserFactory INSTANCE;

        static {
            INSTANCE = new DeepLinkHostParserFactory();
        }
    }
}
