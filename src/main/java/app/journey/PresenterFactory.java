package app.journey;

import app.contract.DataSource;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.stats.aggregation.MultiLevelGrouper;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.ToolbarStateFactory;

import javax.inject.Provider;

/**
 * Each get() creates a new JourneyViewStateCreator. Every dependency is fetched from its provider
 * at that moment, not once at construction.
 */
public final class PresenterFactory implements Provider {
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<ToolbarStateFactory> toolbarStateFactoryProvider;
    public final Provider<TimeFormatter> timeFormatterProvider;
    public final Provider<DataSource> dataSourceProvider;
    public final Provider<MultiLevelGrouper> grouperProvider;
    public final Provider<MessageStateFactory> messageStateFactoryProvider;
    public final Provider<SectionFactory> sectionFactoryProvider;

    public PresenterFactory(Provider<StringResources> aVar, Provider<ToolbarStateFactory> aVar2, Provider<TimeFormatter> aVar3, Provider<DataSource> aVar4, Provider<MultiLevelGrouper> aVar5, Provider<MessageStateFactory> aVar6, Provider<SectionFactory> aVar7) {
        this.stringResourcesProvider = aVar;
        this.toolbarStateFactoryProvider = aVar2;
        this.timeFormatterProvider = aVar3;
        this.dataSourceProvider = aVar4;
        this.grouperProvider = aVar5;
        this.messageStateFactoryProvider = aVar6;
        this.sectionFactoryProvider = aVar7;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments follow the JourneyViewStateCreator constructor order. Adding a dependency
        // means adding a provider field, a constructor parameter and an argument here.
        return new JourneyViewStateCreator(this.stringResourcesProvider.get(), this.toolbarStateFactoryProvider.get(), this.timeFormatterProvider.get(), this.dataSourceProvider.get(), this.grouperProvider.get(), this.messageStateFactoryProvider.get(), this.sectionFactoryProvider.get());
    }
}
