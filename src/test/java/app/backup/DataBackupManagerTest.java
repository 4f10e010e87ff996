/*
 * On Robolectric's application, checks that a new installation reads a backup time of 0 and that a
 * time written through one DataBackupManager is read by another.
 */
package app.backup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this needs no app start
public class DataBackupManagerTest {

    @Test
    public void lastBackupTimeIsKeptAcrossInstances() {
        Application app = RuntimeEnvironment.getApplication();
        // Separate instances over one application show that the value lives in storage, not in a
        // field of one instance.
        assertEquals(0L, new DataBackupManager(app).getTimestamp());
        new DataBackupManager(app).setTimestamp(1_700_000_000_000L);
        assertEquals(1_700_000_000_000L, new DataBackupManager(app).getTimestamp());
    }
}
