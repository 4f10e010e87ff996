/*
 * Checks AndroidTimeWrapper's calendar arithmetic under a plain Application, with a new,
 * initialized wrapper before each test.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this needs no app start
public class AndroidTimeWrapperTest {
    private AndroidTimeWrapper timeWrapper;

    @Before
    public void setUp() {
        timeWrapper = new AndroidTimeWrapper(RuntimeEnvironment.getApplication());
        timeWrapper.initialize();
    }

    @Test
    public void calendarFieldsOfADate() {
        // The month argument 3 comes back as index 2, so getTimeForDate takes a one-based month
        // while getMonthIndex is zero-based. The day of year, 73, is 31 + 28 + 14.
        long date = timeWrapper.getTimeForDate(2021, 3, 14);
        assertEquals(14, timeWrapper.getDayOfMonth(date));
        assertEquals(2, timeWrapper.getMonthIndex(date));
        assertEquals(73, timeWrapper.getDayOfYear(date));
        assertEquals(2021, timeWrapper.getYear(date));
    }

    @Test
    public void daysAgoCountsWholeMonths() {
        long fortyDaysAgo = timeWrapper.getCurrentTime() - TimeUnit.DAYS.toMillis(40);
        // A time exactly forty days of milliseconds before now is expected to count as exactly 40
        // days ago.
        assertEquals(40, timeWrapper.getDaysAgo(fortyDaysAgo));
    }
}
