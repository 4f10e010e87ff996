/*
 * Builds an OnboardingViewStateCreator on demand for injection, pulling one instance from each of
 * four dependency providers.
 */
package app.onboarding;

import app.core.provider.OnboardingPromptChecker;
import app.platform.StringResources;
import app.ui.state.factory.PageIndicatorVsBuilder;
import app.ui.state.factory.ToolbarStateFactory;
import javax.inject.Provider;

public final class OnboardingViewStateCreatorFactory
        implements Provider  {
@Override
public Object get()
        {
        // Each get call asks every provider again and returns a new creator, so whether
        // dependencies are shared depends on the providers, not on this class.
        StringResources stringResources = resourceProvider.get();
        ToolbarStateFactory toolbarStateFactory = toolbarVsBuilder.get();
        OnboardingPromptChecker promptChecker = firstAppStartHandler.get();
        PageIndicatorVsBuilder pageIndicatorVsBuilder = this.pageIndicatorVsBuilder.get();
        // Arguments go in the creator constructor's order; the creator null-checks each one, so a
        // provider that returned null makes this call fail.
        return new OnboardingViewStateCreator(stringResources, toolbarStateFactory, promptChecker, pageIndicatorVsBuilder);
        }



public final Provider<StringResources> resourceProvider;
public final Provider<ToolbarStateFactory> toolbarVsBuilder;
public final Provider<OnboardingPromptChecker> firstAppStartHandler;
public final Provider<PageIndicatorVsBuilder> pageIndicatorVsBuilder;

/**
 * Providers are stored without checks; a null provider fails only when get is called.
 */
public OnboardingViewStateCreatorFactory(Provider<StringResources> resourceProvider, Provider<ToolbarStateFactory> toolbarVsBuilder, Provider<OnboardingPromptChecker> firstAppStartHandler, Provider<PageIndicatorVsBuilder> pageIndicatorVsBuilder) {

        this.resourceProvider = resourceProvider;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.firstAppStartHandler = firstAppStartHandler;
        this.pageIndicatorVsBuilder = pageIndicatorVsBuilder;
        }
        }
