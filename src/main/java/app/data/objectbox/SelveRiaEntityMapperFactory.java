/*
 * Creates a new SelveRiaEntityMapper on each get() call, passing the supplier's value cast to
 * JsonSerializer.
 */
package app.data.objectbox;

import app.platform.JsonSerializer;

public final class SelveRiaEntityMapperFactory implements t.a.a {
    public final t.a.a<JsonSerializer> jsonizerProvider;

    public SelveRiaEntityMapperFactory(final t.a.a<JsonSerializer> jsonizerProvider) {
        this.jsonizerProvider = jsonizerProvider;
    }

    @Override
    public Object get() {
        return new SelveRiaEntityMapper((JsonSerializer) this.jsonizerProvider.get());
    }
}
