/*
 * Builds a new HowItWorksItemFactory on each get(), so each factory gets its own supplier fields,
 * using the StringResources the wrapped provider returns at that call.
 */
package app.ui.state.factory;

import app.platform.StringResources;

public final class HowItWorksItemFactoryProvider implements t.a.a {
    public final t.a.a<StringResources> provider;

    public HowItWorksItemFactoryProvider(t.a.a<StringResources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new HowItWorksItemFactory((StringResources) this.provider.get());
    }
}
