/*
 * Builds a new CalendarItemFactory on each get(), taking the StringResources from the wrapped
 * provider at that call rather than at construction.
 */
package app.ui.state.factory;

import app.platform.StringResources;

public final class CalendarItemFactoryProvider implements t.a.a {
    public final t.a.a<StringResources> provider;

    public CalendarItemFactoryProvider(t.a.a<StringResources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new CalendarItemFactory((StringResources) this.provider.get());
    }
}
