/*
 * Data access contract that lists DayOfClouds entries, deletes one entry by id, or deletes the
 * whole database.
 */
package boundless.moodgym.data.selveria;

import app.planning.model.DayOfClouds;

import java.util.List;

public interface EntryDao {

    List<DayOfClouds> getEntries();

    void deleteEntry(long id);

    void deleteDatabase();
}
