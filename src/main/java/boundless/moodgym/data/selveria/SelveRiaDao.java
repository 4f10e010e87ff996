/*
 * Data access contract that lists SelveRiaEntry records, deletes a given entry, or deletes the
 * whole database.
 */
package boundless.moodgym.data.selveria;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import java.util.List;

public interface SelveRiaDao {

    List<SelveRiaEntry> getThoughtDiaries();

    void deleteSelveRia(SelveRiaEntry entry);

    void deleteDatabase();
}
