package app.settings2;

import app.content.data.SecondarySettingsStore;
import app.platform.StringResources;
import app.ui.state.factory.ToolbarStateFactory;

/**
 * Each get call builds a new SettingsViewStateCreator, pulling every dependency from its provider
 * at that moment.
 */
public final class SettingsViewStateCreatorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<StringResources> resourceProviderProvider;
    public final javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilderProvider;
    public final javax.inject.Provider<SecondarySettingsStore> settingsRepositoryProvider;

    @Override
    public Object get() {
        // Argument order must match the SettingsViewStateCreator constructor: resources, toolbar
        // builder, settings store.
        return new SettingsViewStateCreator(this.resourceProviderProvider.get(), this.toolbarVsBuilderProvider.get(), this.settingsRepositoryProvider.get());
    }

    public SettingsViewStateCreatorFactory(javax.inject.Provider<StringResources> resourceProviderProvider, javax.inject.Provider<ToolbarStateFactory> toolbarVsBuilderProvider, javax.inject.Provider<SecondarySettingsStore> settingsRepositoryProvider) {

        this.resourceProviderProvider = resourceProviderProvider;
        this.toolbarVsBuilderProvider = toolbarVsBuilderProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;

    }

}
