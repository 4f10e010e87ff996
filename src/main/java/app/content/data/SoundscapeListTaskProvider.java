/*
 * Returns a new SoundscapeListTask on each get; SingletonHolder.INSTANCE gives one shared provider
 * object.
 */
package app.content.data;

public final class SoundscapeListTaskProvider implements t.a.a {

    public static final class SingletonHolder {
        public static final SoundscapeListTaskProvider INSTANCE = new SoundscapeListTaskProvider();
    }

    @Override
    public Object get() {
        return new SoundscapeListTask();
    }
}
