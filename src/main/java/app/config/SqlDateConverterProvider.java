/*
 * Builds a new SqlDateConverter on each get() call, with a time wrapper taken from its provider at
 * that moment.
 */
package app.config;

import app.platform.TimeWrapper;

import javax.inject.Provider;

public final class SqlDateConverterProvider implements Provider<SqlDateConverter> {
    public final Provider<TimeWrapper> timeWrapperProvider;

    @Override
    public SqlDateConverter get() {
        return new SqlDateConverter(this.timeWrapperProvider.get());
    }

    public SqlDateConverterProvider(Provider<TimeWrapper> timeWrapperProvider) {
        super();
        this.timeWrapperProvider = timeWrapperProvider;
    }
}
