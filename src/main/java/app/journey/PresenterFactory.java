/*
 * Creates a JourneyViewStateCreator from seven injected providers. get asks each provider for an
 * instance and passes them to the creator's constructor in this order: string resources, toolbar
 * factory, time formatter, data source, grouper, message factory, section factory.
 */
package app.journey;

import app.contract.DataSource;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.stats.aggregation.MultiLevelGrouper;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.ToolbarStateFactory;

import t.a.a;
import javax.inject.Provider;

public final class PresenterFactory implements a {
    public final a<StringResources> stringResourcesProvider;
    public final a<ToolbarStateFactory> toolbarStateFactoryProvider;
    public final a<TimeFormatter> timeFormatterProvider;
    public final a<DataSource> dataSourceProvider;
    public final a<MultiLevelGrouper> grouperProvider;
    public final a<MessageStateFactory> messageStateFactoryProvider;
    public final a<SectionFactory> sectionFactoryProvider;

    /**
     * Arguments are stored in the same order in which get later hands them to the creator.
     */
    public PresenterFactory(a<StringResources> aVar, a<ToolbarStateFactory> aVar2, a<TimeFormatter> aVar3, a<DataSource> aVar4, a<MultiLevelGrouper> aVar5, a<MessageStateFactory> aVar6, a<SectionFactory> aVar7) {
        this.stringResourcesProvider = aVar;
        this.toolbarStateFactoryProvider = aVar2;
        this.timeFormatterProvider = aVar3;
        this.dataSourceProvider = aVar4;
        this.grouperProvider = aVar5;
        this.messageStateFactoryProvider = aVar6;
        this.sectionFactoryProvider = aVar7;
    }

    @Override // t.a.a
    public Object get() {
        // Each call builds a new creator and calls get on all seven providers, so calls share
        // instances only when those providers return the same ones.
        return new JourneyViewStateCreator(this.stringResourcesProvider.get(), this.toolbarStateFactoryProvider.get(), this.timeFormatterProvider.get(), this.dataSourceProvider.get(), this.grouperProvider.get(), this.messageStateFactoryProvider.get(), this.sectionFactoryProvider.get());
    }
}
