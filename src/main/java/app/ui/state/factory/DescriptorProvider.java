/*
 * Builds a new SectionFactory on each get(), taking the TimeFormatter from the wrapped provider at
 * that call.
 */
package app.ui.state.factory;

import app.platform.TimeFormatter;

public final class DescriptorProvider implements t.a.a {
    public final t.a.a<TimeFormatter> provider;

    public DescriptorProvider(t.a.a<TimeFormatter> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new SectionFactory((TimeFormatter) this.provider.get());
    }
}
