/*
 * get() returns a new CloudsData on every call; Holder.instance offers one shared factory.
 */
package app.content.mapping;

public final class CloudsDataFactory implements t.a.a {
    @Override
    public Object get() {
        return new CloudsData();
    }

    public static final class Holder {
        public static final CloudsDataFactory instance = new CloudsDataFactory();
    }
}
