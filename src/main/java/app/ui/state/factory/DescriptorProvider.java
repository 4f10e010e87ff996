package app.ui.state.factory;

import app.platform.TimeFormatter;

public final class DescriptorProvider implements javax.inject.Provider {
    public final javax.inject.Provider<TimeFormatter> provider;

    public DescriptorProvider(javax.inject.Provider<TimeFormatter> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new SectionFactory around the formatter from the provider.
        return new SectionFactory((TimeFormatter) this.provider.get());
    }
}
