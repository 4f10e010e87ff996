/*
 * Answers two questions about thought diary exercises by combining a stored-entry repository with
 * bundled examples and a preferences store. countCompleted only reads saved entries.
 * selectLastExample reads the bundled examples and the preference value LAST_EXAMPLE, picks at
 * random among the examples not from the last chosen set, and then writes the chosen set number
 * back. That write is what the next call reads, so consecutive calls avoid giving the same example
 * set twice in a row.
 */
package app.selveria.edit;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import app.billing.error.MessageException;
import app.content.data.AppPreferencesRepository;
import app.content.data.BundledResourceRepository;
import app.content.data.SelveRiaRepository;
import app.platform.AppLogger;
import app.platform.TimeWrapper;

import java.util.ArrayList;
import java.util.Collection;

import app.util.AppUtilsKt;

import u.p.b.j;
import kotlin.jvm.internal.Reflection;

/**
 * Contains logic regarding thought diary exercises.
 */
public final class SelveRiaManager {
	public final SelveRiaRepository entryRepository;
	public final AppPreferencesRepository keyValueRepository;
	public final BundledResourceRepository examplesRepository;
	public final TimeWrapper timeWrapper;
	public final AppLogger logger;

	public SelveRiaManager(SelveRiaRepository entryRepository,
							   AppPreferencesRepository keyValueRepository,
							   BundledResourceRepository examplesRepository,
							   TimeWrapper timeWrapper,
							   AppLogger logger) {
		j.e(entryRepository, "selveRiaEntryRepository");
		j.e(keyValueRepository, "tdKeyValueRepository");
		j.e(examplesRepository, "tdExamplesRepository");
		j.e(timeWrapper, "timeWrapper");
		j.e(logger, "logger");
		this.entryRepository = entryRepository;
		this.keyValueRepository = keyValueRepository;
		this.examplesRepository = examplesRepository;
		this.timeWrapper = timeWrapper;
		this.logger = logger;
	}

	/**
	 * Returns amount of completed {@link SelveRiaEntry} entries.
	 */
	public final int countCompleted() {
		// Every saved entry is fetched and filtered here, so an empty repository gives 0.
		Iterable allEntries = entryRepository.getAll();
		Collection completed = new ArrayList<>();
		for (Object item : allEntries) {
			if (((SelveRiaEntry) item).isCompleted()) {
				completed.add(item);
			}
		}
		return completed.size();
	}

	/**
	 * Select a new example and return it.
	 */
	public final SelveRiaEntry selectLastExample() {
		AppPreferencesRepository.PreferenceKey key = AppPreferencesRepository.PreferenceKey.LAST_EXAMPLE;

		Iterable examples = (Iterable) examplesRepository.getValue();
		Collection candidates = new ArrayList<>();
		for (Object item : examples) {
			Integer exampleSetNumber = ((SelveRiaEntry) item).getExampleSetNumber();
			// The stored last set number is read again for each example inside the loop, not once
			// before it.
			int lastExampleSetNumber = ((Number) keyValueRepository.getValue(key.name(), Reflection.getOrCreateKotlinClass(int.class))).intValue();
			// An example without a set number always stays a candidate. For instance, if 3 was
			// stored and the examples have sets 1, 3 and null, the candidates are the examples
			// with sets 1 and null.
			if (exampleSetNumber == null || exampleSetNumber.intValue() != lastExampleSetNumber) {
				candidates.add(item);
			}
		}
		// Kotlin's random throws NoSuchElementException on an empty collection, for example when
		// every bundled example belongs to the last stored set.
		SelveRiaEntry entry = (SelveRiaEntry) kotlin.collections.CollectionsKt.random(candidates, kotlin.random.Random.Default);

		if (entry.getExampleSetNumber() == null) {
			// Only logged. The example is still returned and its missing number is stored as -1
			// below.
			logger.logThrowable(new MessageException("Example set number has not been set"), true, null);
		}

		// put the example set number to avoid being selected in a row
		Integer exampleSetNumber = entry.getExampleSetNumber();
		// The stored value becomes the filter for the next call. Here -1 stands for no set, so the
		// next call excludes only examples whose set number is -1.
		keyValueRepository.putValue(key.name(), exampleSetNumber != null ? exampleSetNumber.intValue() : -1);
		return entry;
	}
}
