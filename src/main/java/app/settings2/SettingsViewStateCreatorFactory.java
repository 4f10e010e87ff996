/*
 * Supplies SettingsViewStateCreator instances built from three providers of its dependencies.
 */
package app.settings2;

import app.content.data.SecondarySettingsStore;
import app.platform.StringResources;
import app.ui.state.factory.ToolbarStateFactory;

public final class SettingsViewStateCreatorFactory implements t.a.a {
    public final t.a.a<StringResources> resourceProviderProvider;
    public final t.a.a<ToolbarStateFactory> toolbarVsBuilderProvider;
    public final t.a.a<SecondarySettingsStore> settingsRepositoryProvider;

    @Override
    public Object get() {
        // Each call builds a new creator. It asks each provider in turn for the string resources,
        // the toolbar factory and the settings store.
        return new SettingsViewStateCreator(this.resourceProviderProvider.get(), this.toolbarVsBuilderProvider.get(), this.settingsRepositoryProvider.get());
    }

    public SettingsViewStateCreatorFactory(t.a.a<StringResources> resourceProviderProvider, t.a.a<ToolbarStateFactory> toolbarVsBuilderProvider, t.a.a<SecondarySettingsStore> settingsRepositoryProvider) {

        this.resourceProviderProvider = resourceProviderProvider;
        this.toolbarVsBuilderProvider = toolbarVsBuilderProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;

    }

}
