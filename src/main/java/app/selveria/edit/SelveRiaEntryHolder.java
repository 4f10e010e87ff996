package app.selveria.edit;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import app.content.data.SelveRiaRepository;
import app.platform.AppLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the SelveRiaEntry object.
 */
public final class SelveRiaEntryHolder {
	/**
	 * Not set by the constructor, so it stays null until something assigns it.
	 */
	public SelveRiaEntry entry;
	public final SelveRiaRepository entryRepository;
	public final AppLogger logger;

	public SelveRiaEntryHolder(SelveRiaRepository entryRepository, AppLogger logger) {
		Intrinsics.checkNotNullParameter(entryRepository, "selveRiaEntryRepository");
		Intrinsics.checkNotNullParameter(logger, "logger");
		this.entryRepository = entryRepository;
		this.logger = logger;
	}
}
