/*
 * Performs the import work that DataImportPresenter schedules. The file location is read from the
 * DATA_IMPORT_URI preference and passed to dataImportService.loadContent. The type of the first
 * loaded entry decides which of four repositories receives the data and which predicate identifies
 * an existing record. Entries that already match a stored object are dropped, and the rest are
 * added in a single addAll call. Any throwable, checked or not, is rethrown as it is, so the
 * scheduler's error callback receives the original exception.
 */
package app.dataio;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import app.billing.error.UnsupportedImportTypeException;
import app.content.data.GeneralPreferences;
import app.core.provider.BoundsMatchPredicate;
import app.core.provider.DataManagerDependencies;
import app.core.provider.EntityIdPredicate;
import app.core.provider.EntityKeyPredicate;
import app.core.provider.SelveRiaEntryMatchPredicate;
import app.domain.repository.base.CachedRepository;
import app.domain.repository.base.PreferenceRepository;
import app.util.AppUtilsKt;
import app.planning.model.DayOfClouds;
import meditation.MeditationProgress;
import planner.DayOfPlans;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import u.p.a.a;
import u.p.b.k;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import u.l;

public final class ImportDataTask extends k implements a {
    public final /* synthetic */ DataImportPresenter this$0;

    public ImportDataTask(DataImportPresenter dataImportPresenter) {
        super(0);
        this.this$0 = dataImportPresenter;
    }

    @Override // u.p.a.a
    public final Object invoke() {
        try {
            DataImportPresenter dataImportPresenter = this.this$0;
            DataManagerDependencies dataManagerDependencies = dataImportPresenter.dataTransferer;
            PreferenceRepository preferenceRepository = dataImportPresenter.moodSpaceKeyValueRepository;
            // The stored value is read as a String under the enum key's name.
            String uri = (String) preferenceRepository.getValue(GeneralPreferences.Key.DATA_IMPORT_URI.name(), Reflection.getOrCreateKotlinClass(String.class));
            List<Object> entries = dataManagerDependencies.dataImportService.loadContent(uri);
            // An empty list gives null here. Null matches no instanceof test, so it ends in
            // UnsupportedImportTypeException.
            Object first = kotlin.collections.CollectionsKt.firstOrNull(entries);
            ArrayList newEntries;
            CachedRepository repository;
            // Only entries that are not stored yet are added to the matching repository
            if (first instanceof DayOfClouds) {
                newEntries = new ArrayList<>();
                // Every entry is cast to the first entry's type, so a list that mixes types fails
                // with ClassCastException. The repository is queried again for each entry.
                for (Object entry : entries) {
                    // Days of clouds are matched by EntityIdPredicate.
                    if (!AppUtilsKt.containsElementWhere(dataManagerDependencies.daysOfCloudsRepository.getObjects(), new EntityIdPredicate((DayOfClouds) entry))) {
                        newEntries.add(entry);
                    }
                }
                repository = dataManagerDependencies.daysOfCloudsRepository;
            } else if (first instanceof MeditationProgress) {
                newEntries = new ArrayList<>();
                for (Object entry : entries) {
                    // Meditation progress entries are matched with BoundsMatchPredicate.
                    if (!AppUtilsKt.containsElementWhere(dataManagerDependencies.meditationProgressRepository.getObjects(), new BoundsMatchPredicate((MeditationProgress) entry))) {
                        newEntries.add(entry);
                    }
                }
                repository = dataManagerDependencies.meditationProgressRepository;
            } else if (first instanceof SelveRiaEntry) {
                newEntries = new ArrayList<>();
                for (Object entry : entries) {
                    // SelveRiaEntry items are compared using SelveRiaEntryMatchPredicate.
                    if (!AppUtilsKt.containsElementWhere(dataManagerDependencies.selveRiaEntryRepository.getObjects(), new SelveRiaEntryMatchPredicate((SelveRiaEntry) entry))) {
                        newEntries.add(entry);
                    }
                }
                repository = dataManagerDependencies.selveRiaEntryRepository;
            } else {
                // A first entry of none of the four handled types aborts the import before
                // anything is written.
                if (!(first instanceof DayOfPlans)) {
                    throw new UnsupportedImportTypeException(kotlin.collections.CollectionsKt.firstOrNull(entries));
                }
                newEntries = new ArrayList<>();
                for (Object entry : entries) {
                    // Plans are matched by EntityKeyPredicate.
                    if (!AppUtilsKt.containsElementWhere(dataManagerDependencies.dayOfPlansRepository.getObjects(), new EntityKeyPredicate((DayOfPlans) entry))) {
                        newEntries.add(entry);
                    }
                }
                repository = dataManagerDependencies.dayOfPlansRepository;
            }
            // Writes happen only after filtering is finished. Two equal entries within the same
            // file both pass, because the repository does not hold either of them yet.
            repository.addAll(newEntries);
            return l.a;
        } catch (Throwable throwable) {
            // sneakyThrow declares a RuntimeException return so the throw statement compiles. The
            // cast is unchecked and erased, so the original throwable propagates.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
