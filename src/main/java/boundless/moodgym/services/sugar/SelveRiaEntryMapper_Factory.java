/*
 * Supplies SelveRiaEntryMapper instances for dependency injection. Each get() asks the wrapped
 * provider for a SqlDateConverter and builds a new mapper from it. The static newInstance builds
 * one from a converter already in hand, and create wraps a provider in a factory.
 */
package boundless.moodgym.services.sugar;

import boundless.pelnemex.services.sugar.SelveRiaEntryMapper;
import app.config.SqlDateConverter;

import javax.inject.Provider;

public final class SelveRiaEntryMapper_Factory implements Provider {
    private final Provider<SqlDateConverter> legacyDateConverterProvider;

    public SelveRiaEntryMapper_Factory(Provider<SqlDateConverter> legacyDateConverterProvider) {
        this.legacyDateConverterProvider = legacyDateConverterProvider;
    }

    public static SelveRiaEntryMapper_Factory create(Provider<SqlDateConverter> legacyDateConverterProvider) {
        return new SelveRiaEntryMapper_Factory(legacyDateConverterProvider);
    }

    public static SelveRiaEntryMapper newInstance(SqlDateConverter legacyDateConverter) {
        return new SelveRiaEntryMapper(legacyDateConverter);
    }

    @Override
    public SelveRiaEntryMapper get() {
        return newInstance(this.legacyDateConverterProvider.get());
    }
}
