/*
 * Builds a HomeColors from two injected providers, asking each provider for its value on every
 * get() call.
 */
package app.home;

import app.platform.StringResources;
import app.ui.state.factory.PageIndicatorModel;

import javax.inject.Provider;

final public class HomeColorsFactory implements Provider {
    public final Provider<StringResources> resourceProviderFactory;
    public final Provider<PageIndicatorModel> bottomNavigationVsBuilderFactory;

    @Override
    public Object get() {
        StringResources resourceProvider = this.resourceProviderFactory.get();
        PageIndicatorModel bottomNavigationVsBuilder = this.bottomNavigationVsBuilderFactory.get();
        return new HomeColors(resourceProvider, bottomNavigationVsBuilder);
    }

    public HomeColorsFactory(Provider<StringResources> resourceProviderFactory, Provider<PageIndicatorModel> bottomNavigationVsBuilderFactory) {
        this.resourceProviderFactory = resourceProviderFactory;
        this.bottomNavigationVsBuilderFactory = bottomNavigationVsBuilderFactory;
    }
}
