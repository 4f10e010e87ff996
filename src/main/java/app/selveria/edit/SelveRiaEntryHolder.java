/*
 * Holds a single SelveRiaEntry slot next to the repository and logger it was built with. The
 * constructor passes each dependency and its label to j.e before storing it.
 */
package app.selveria.edit;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import app.content.data.SelveRiaRepository;
import app.platform.AppLogger;

import u.p.b.j;

/**
 * Holds the SelveRiaEntry object.
 */
public final class SelveRiaEntryHolder {
	/**
	 * Starts as null and is never assigned in this class, so whoever uses the holder must set it
	 * directly before reading it.
	 */
	public SelveRiaEntry entry;
	public final SelveRiaRepository entryRepository;
	public final AppLogger logger;

	public SelveRiaEntryHolder(SelveRiaRepository entryRepository, AppLogger logger) {
		j.e(entryRepository, "selveRiaEntryRepository");
		j.e(logger, "logger");
		this.entryRepository = entryRepository;
		this.logger = logger;
	}
}
