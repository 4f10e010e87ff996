/*
 * Produces the export data for a list of ActivityType names. It is the work step that
 * DataExportPresenter hands to ourScheduler, and its result reaches ExportSuccessHandler. The
 * names are turned into enum values, and four fixed checks each add at most one formatted block,
 * taken from one repository through dataExportService. The whole generation is timed under a
 * Firebase Performance trace.
 */
package app.dataio;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.core.provider.DataManagerDependencies;
import app.settings3.ActivityType;

import java.util.ArrayList;
import java.util.List;

import u.p.a.a;
import u.p.b.k;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExportDataBuilder extends k implements a {
    public final /* synthetic */ List $options;
    public final /* synthetic */ DataExportPresenter this$0;

    public ExportDataBuilder(DataExportPresenter dataExportPresenter, List list) {
        super(0);
        this.this$0 = dataExportPresenter;
        this.$options = list;
    }

    @Override // u.p.a.a
    public final Object invoke() {
        DataManagerDependencies dataManagerDependencies = this.this$0.dataTransferer;
        Iterable<String> iterable = this.$options;
        // ActivityType.valueOf throws IllegalArgumentException for a name that is not a constant.
        // The exception escapes invoke.
        ArrayList<ActivityType> arrayList = new ArrayList<>(q.a.a.u(iterable, 10));
        for (String str : iterable) {
            arrayList.add(ActivityType.valueOf(str));
        }
        Trace trace = FirebasePerformance.startTrace("EXPORTABLE_DATA_GENERATION");
        ArrayList exportedData = new ArrayList<>();
        // The output order is fixed by these checks, not by the order of the options, and a
        // repeated name adds its block only once. For example, ["MEDITATION", "THREE_CLOUDS"]
        // yields the workouts block, then the sessions block.
        if (arrayList.contains(ActivityType.THREE_CLOUDS)) {
            exportedData.add(dataManagerDependencies.dataExportService.formatWorkouts(dataManagerDependencies.daysOfCloudsRepository.getObjects()));
        }
        if (arrayList.contains(ActivityType.THOUGHT_DIARY)) {
            exportedData.add(dataManagerDependencies.dataExportService.formatEntries(dataManagerDependencies.selveRiaEntryRepository.getObjects()));
        }
        if (arrayList.contains(ActivityType.MEDITATION)) {
            exportedData.add(dataManagerDependencies.dataExportService.formatSessions(dataManagerDependencies.meditationProgressRepository.getObjects()));
        }
        if (arrayList.contains(ActivityType.DAY_PLANNER)) {
            exportedData.add(dataManagerDependencies.dataExportService.formatCategories(dataManagerDependencies.dayOfPlansRepository.getObjects()));
        }
        trace.stop();
        // An empty option list gives an empty result, and the success handler then only closes
        // dialogs.
        return exportedData;
    }
}
