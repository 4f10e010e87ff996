package app.ui.state.factory;

import app.platform.StringResources;
import app.platform.TimeFormatter;

/**
 * Builds a MessageStateFactory from a StringResources and a TimeFormatter. Despite its name,
 * markdownItemFactoryProvider supplies the TimeFormatter.
 */
public final class ResourceAndMarkdownProvider implements javax.inject.Provider {
    public final javax.inject.Provider<TimeFormatter> markdownItemFactoryProvider;
    public final javax.inject.Provider<StringResources> resourceProvider;

    public ResourceAndMarkdownProvider(javax.inject.Provider<StringResources> resourceProvider, javax.inject.Provider<TimeFormatter> markdownItemFactoryProvider) {
        this.resourceProvider = resourceProvider;
        this.markdownItemFactoryProvider = markdownItemFactoryProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked on every call. The resources come first, then the formatter.
        return new MessageStateFactory((StringResources) this.resourceProvider.get(), (TimeFormatter) this.markdownItemFactoryProvider.get());
    }
}
