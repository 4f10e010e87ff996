/*
 * Builds a new MessageStateFactory on each get() from a StringResources and a TimeFormatter, each
 * fetched from its own wrapped provider at that call and passed in that order.
 */
package app.ui.state.factory;

import app.platform.StringResources;
import app.platform.TimeFormatter;

public final class ResourceAndMarkdownProvider implements t.a.a {
    /**
     * Despite its name, this field supplies the TimeFormatter, which is the second
     * MessageStateFactory argument.
     */
    public final t.a.a<TimeFormatter> markdownItemFactoryProvider;
    public final t.a.a<StringResources> resourceProvider;

    public ResourceAndMarkdownProvider(t.a.a<StringResources> resourceProvider, t.a.a<TimeFormatter> markdownItemFactoryProvider) {
        this.resourceProvider = resourceProvider;
        this.markdownItemFactoryProvider = markdownItemFactoryProvider;
    }

    @Override
    public Object get() {
        return new MessageStateFactory((StringResources) this.resourceProvider.get(), (TimeFormatter) this.markdownItemFactoryProvider.get());
    }
}
