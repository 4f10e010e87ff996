/*
 * Reads and deletes rows of an existing SQLite file directly, with no schema set-up. open returns
 * null when the file is absent, and each method opens the database, runs its one statement and
 * closes it again. getEntries maps each row to a DayOfClouds, deleteEntry removes the row whose
 * date equals the given id, and deleteDatabase removes the whole file.
 */
package boundless.moodgym.data.selveria;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.planning.model.DayOfClouds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The older versions' SQLite store of three-cloud days: one row per day in the table "entries",
 * keyed by the day's date in milliseconds, with its three clouds. A new install has no such
 * database, so it reads as empty.
 */
public final class LegacyCloudsDatabase implements EntryDao {
    public static final String NAME = "entries.db";

    private final Application application;

    public LegacyCloudsDatabase(Application application) {
        this.application = application;
    }

    private SQLiteDatabase open() {
        File file = application.getDatabasePath(NAME);
        // Opening without CREATE_IF_NECESSARY throws on a missing file, so the existence check
        // turns a missing file into null.
        return file.exists() ? SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE) : null;
    }

    @Override
    public List<DayOfClouds> getEntries() {
        List<DayOfClouds> days = new ArrayList<>();
        SQLiteDatabase database = open();
        if (database == null) {
            return days;
        }
        // Oldest day first; the column order of the SELECT fixes the indexes 0 to 3 read below.
        try (Cursor cursor = database.rawQuery("SELECT date, cloud_one, cloud_two, cloud_three FROM entries ORDER BY date", null)) {
            while (cursor.moveToNext()) {
                // The date becomes the DayOfClouds' first value, the one deleteEntry takes as id;
                // the remaining constructor slots get null.
                days.add(new DayOfClouds(cursor.getLong(0), null, cursor.getString(1), cursor.getString(2), cursor.getString(3), null, null));
            }
        } finally {
            database.close();
        }
        return days;
    }

    @Override
    public void deleteEntry(long id) {
        SQLiteDatabase database = open();
        if (database != null) {
            // The id is passed as a bound argument, so 86400000 deletes the row whose date is
            // 86400000; no match deletes nothing.
            database.delete("entries", "date = ?", new String[]{String.valueOf(id)});
            database.close();
        }
    }

    @Override
    public void deleteDatabase() {
        application.deleteDatabase(NAME);
    }
}
