/*
 * Provider that builds a new ErrorLogger on each get, pulling the reporter and the config fetcher
 * from their own providers at that moment rather than at construction.
 */
package logging;

import app.platform.AppConfigFetcher;
import app.platform.ErrorReporter;

import javax.inject.Provider;

public final class ErrorLoggerFactory implements Provider<ErrorLogger> {
    public final Provider<ErrorReporter> errorHandlerProvider;
    public final Provider<AppConfigFetcher> appConfigFetcherProvider;

    @Override
    public ErrorLogger get() {
        // Both providers are queried on every call, so whether loggers share a reporter or fetcher
        // depends on how those providers are scoped.
        ErrorReporter errorHandler = errorHandlerProvider.get();
        AppConfigFetcher appConfigFetcher = appConfigFetcherProvider.get();
        return new ErrorLogger(errorHandler, appConfigFetcher);
    }

    public ErrorLoggerFactory(
            Provider<ErrorReporter> errorHandlerProvider,
            Provider<AppConfigFetcher> appConfigFetcherProvider
    ) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appConfigFetcherProvider = appConfigFetcherProvider;
    }
}
