/*
 * Records when the last data backup happened, as a long kept in a private SharedPreferences file.
 * The class is an Android BackupManager bound to the given Application, and it meets the Clock
 * contract by reading and writing that one stored value. The preferences file is opened lazily, on
 * the first timestamp read or write.
 */
package app.backup;

import android.app.Application;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.contract.Clock;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataBackupManager extends BackupManager implements Clock {
    public static final int MODE = Context.MODE_PRIVATE;
    public final Application application;

    /**
     * LazyKt.lazy with no mode is synchronized, so concurrent first calls open the preferences
     * only once.
     */
    public final Lazy preferences = LazyKt.lazy(new PreferencesLoader());

    // Opens the backup preferences on first access.
    private final class PreferencesLoader extends Lambda implements Function0 {

        PreferencesLoader() {
            super(0);
        }

        @Override
        public Object invoke() {

            return DataBackupManager.this.application.getSharedPreferences("MOODSPACE_DATA_BACKUP", MODE);
        }
    }

    /**
     * apply() updates memory at once but writes to disk asynchronously.
     */
    @Override
    public final void setTimestamp(long timestamp) {
        ((SharedPreferences) this.preferences.getValue()).edit().putLong(
                "KEY_LAST_DATA_BACKUP_TIME", timestamp).apply();
    }

    @Override
    public long getTimestamp() {

        // Returns 0 until a timestamp has been stored.
        return ((SharedPreferences) this.preferences.getValue()).getLong("KEY_LAST_DATA_BACKUP_TIME",
                0L);
    }

    public DataBackupManager(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
