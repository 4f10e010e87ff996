/*
 * Returns a new MeditationTypeListTask on each get; SingletonHolder.INSTANCE offers one shared
 * provider object.
 */
package app.content.data;

public final class MeditationTypeListTaskProvider implements t.a.a {

    public static final class SingletonHolder {
        public static final MeditationTypeListTaskProvider INSTANCE = new MeditationTypeListTaskProvider();
    }

    @Override
    public Object get() {
        return new MeditationTypeListTask();
    }
}
