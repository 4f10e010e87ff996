/*
 * Builds GeneralPreferences on Robolectric through the real logger, time wrapper, settings store
 * and scheduler, saves two values, and checks that new instances read them back. The test polls
 * until the value appears before asserting.
 */
package app.content.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.platform.AppLogger;
import app.player.AndroidAppConfig;
import app.player.CoroutineDispatchers;
import app.player.OurSchedulerImpl;
import app.prefs.PrefsSettingsStore;
import app.time.AndroidTimeWrapper;
import kotlin.jvm.internal.Reflection;
import logging.CrashReporter;
import logging.ErrorLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this needs no app start
public class GeneralPreferencesTest {

    /**
     * Each call builds the whole chain again, so every instance reads through a new store rather
     * than sharing one in memory.
     */
    private static GeneralPreferences open() {
        Application app = RuntimeEnvironment.getApplication();
        AppLogger logger = new ErrorLogger(new CrashReporter(), new AndroidAppConfig(app));
        AndroidTimeWrapper timeWrapper = new AndroidTimeWrapper(app);
        // The wrapper is initialized before the store receives it.
        timeWrapper.initialize();
        PrefsSettingsStore store = new PrefsSettingsStore(app, logger, timeWrapper);
        store.reset();
        return new GeneralPreferences(store, new OurSchedulerImpl(logger, new CoroutineDispatchers()));
    }

    @Test
    public void aSavedValueIsReadBackByANewInstance() throws InterruptedException {
        GeneralPreferences preferences = open();
        // A store with nothing saved reports a first start.
        assertTrue(preferences.isFirstAppStart());
        preferences.putValue(GeneralPreferences.Key.JOURNEY_STARTED_DATE.name(), 1_600_000_000_000L);
        preferences.putValue(GeneralPreferences.Key.IS_FIRST_APP_START.name(), false);

        // The write runs on a background dispatcher.
        long deadline = System.currentTimeMillis() + 5_000;
        // Polls every 20 ms for up to 5 seconds. If the value never arrives, the loop ends and the
        // assertion below fails, showing the values it compared.
        while (open().getJourneyStartedDate() != 1_600_000_000_000L && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        GeneralPreferences reopened = open();
        assertEquals(1_600_000_000_000L, reopened.getJourneyStartedDate());
        // getValue takes the Kotlin class of the expected type, here Boolean.
        assertEquals(false, reopened.getValue(GeneralPreferences.Key.IS_FIRST_APP_START.name(),
                Reflection.getOrCreateKotlinClass(Boolean.class)));
    }
}
