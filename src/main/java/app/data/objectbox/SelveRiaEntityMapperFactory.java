package app.data.objectbox;

import app.platform.JsonSerializer;

public final class SelveRiaEntityMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<JsonSerializer> jsonizerProvider;

    public SelveRiaEntityMapperFactory(final javax.inject.Provider<JsonSerializer> jsonizerProvider) {
        this.jsonizerProvider = jsonizerProvider;
    }

    @Override
    public Object get() {
        // Creates a new mapper on every call; no instance is cached here.
        return new SelveRiaEntityMapper((JsonSerializer) this.jsonizerProvider.get());
    }
}
