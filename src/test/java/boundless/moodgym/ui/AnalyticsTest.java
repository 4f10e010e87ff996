/*
 * Launches the real app through StartApp and checks what reaches each tracker. Before acting, a
 * test takes a mark: the last Amplitude event id, the last Crashlytics log time, or the newest
 * report file. It then polls with waitFor until entries after that mark appear and asserts on only
 * those. Amplitude is read through reflection into its database helper, and the Crashlytics user
 * log is parsed by hand from its queue file. The remaining tests cover remote-config values before
 * and after new defaults, and the Firestore document that the mailing-list prompt writes.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.launch;
import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.settle;
import static boundless.moodgym.ui.StartApp.settleUntil;
import static boundless.moodgym.ui.StartApp.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ParallaxSectionBinding;
import app.entrymap.WorkoutMenuFragment;
import app.zaltelin.CloudFragment;
import boundless.moodgym.R;
import boundless.pelnemex.ui.MoodSpaceApplication;
import com.amplitude.api.Amplitude;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Analytics, error reports, remote config and the mailing list. The trackers are the real
 * clients: Amplitude keeps what it is given in its own event store until it uploads (it cannot
 * reach its server here), and Crashlytics keeps its log lines and non-fatal reports in its open
 * session's files. Both are set up once per process, so a test reads what was added after a mark.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /** The events ("getEvents") or identify calls ("getIdentifys") in Amplitude's own store. */
    private static List<JSONObject> amplitude(String table) throws Exception {
        // The helper sits in a private field, and its reading methods are private too, so both
        // need setAccessible before use.
        java.lang.reflect.Field store = com.amplitude.api.AmplitudeClient.class.getDeclaredField("dbHelper");
        store.setAccessible(true);
        Object dbHelper = store.get(Amplitude.getInstance());
        java.lang.reflect.Method read = dbHelper.getClass().getDeclaredMethod(table, long.class, long.class);
        read.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<JSONObject> events = (List<JSONObject>) read.invoke(dbHelper, -1L, -1L);
        return events;
    }

    /** The Amplitude events after the mark, each as its type followed by its properties. */
    private static List<String> amplitudeAfter(long mark) throws Exception {
        List<String> events = new ArrayList<>();
        for (JSONObject event : amplitude("getEvents")) {
            // Event ids only grow, so keeping ids above the mark keeps exactly the events logged
            // after it. The "type {properties}" form matches the expected strings in the tests.
            if (event.getLong("event_id") > mark) {
                events.add(event.getString("event_type") + " " + event.getJSONObject("event_properties"));
            }
        }
        return events;
    }

    private static long lastId(List<JSONObject> events) throws Exception {
        // Returns 0 for an empty store, so every event then counts as after the mark.
        return events.isEmpty() ? 0 : events.get(events.size() - 1).getLong("event_id");
    }

    /** Crashlytics' open session folder, the one written last. */
    private static File crashlyticsSession() {
        // Expects at least one open session folder, and takes the one modified last as the current
        // session.
        File[] sessions = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(),
                ".com.google.firebase.crashlytics.files.v2:boundless.moodgym/open-sessions").listFiles();
        File newest = sessions[0];
        for (File session : sessions) {
            if (session.lastModified() > newest.lastModified()) {
                newest = session;
            }
        }
        return newest;
    }

    /**
     * The session's log lines ("millis message"), read from its queue file: a 16-byte header
     * (file length, line count, first line's position, ...), then each line as its length and
     * text, wrapping round to the header's end.
     */
    private static List<String> crashlyticsLog() throws Exception {
        File userlog = new File(crashlyticsSession(), "userlog");
        List<String> lines = new ArrayList<>();
        // No user log has been written yet, which reads as no lines.
        if (!userlog.exists()) {
            return lines;
        }
        byte[] file = Files.readAllBytes(userlog.toPath());
        // ByteBuffer reads big-endian ints: the file length at offset 0, the line count at 4 and
        // the first line's position at 8.
        int length = ByteBuffer.wrap(file).getInt(0);
        int count = ByteBuffer.wrap(file).getInt(4);
        int position = ByteBuffer.wrap(file).getInt(8);
        for (int i = 0; i < count; i++) {
            // Each line starts with a 4-byte length, which can itself be split across the end of
            // the file, so it too is read through the wrapping read.
            int size = ByteBuffer.wrap(read(file, length, position, 4)).getInt();
            position = wrap(length, position + 4);
            // trim drops whitespace around the stored text, leaving "millis message".
            lines.add(new String(read(file, length, position, size), StandardCharsets.UTF_8).trim());
            position = wrap(length, position + size);
        }
        return lines;
    }

    /**
     * A position past the end of the data continues just after the 16-byte header. For example,
     * with length 100, position 102 maps to 16 + 102 - 100 = 18.
     */
    private static int wrap(int length, int position) {
        return position < length ? position : 16 + position - length;
    }

    /**
     * Reads byte by byte through wrap, so a line split across the end of the file is joined back
     * in order.
     */
    private static byte[] read(byte[] file, int length, int position, int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = file[wrap(length, position + i)];
        }
        return bytes;
    }

    private static long lastLogTime() throws Exception {
        List<String> log = crashlyticsLog();
        // Returns -1 for an empty log, so every later line's time is greater. The time is the text
        // before the first space.
        return log.isEmpty() ? -1 : Long.parseLong(log.get(log.size() - 1).split(" ", 2)[0]);
    }

    /** The Crashlytics log messages written after the mark. */
    private static List<String> crashlyticsAfter(long mark) throws Exception {
        List<String> messages = new ArrayList<>();
        for (String line : crashlyticsLog()) {
            // The split limit of 2 keeps any spaces inside the message.
            String[] parts = line.split(" ", 2);
            if (Long.parseLong(parts[0]) > mark) {
                messages.add(parts[1]);
            }
        }
        return messages;
    }

    /** The newest non-fatal report in Crashlytics' open session ("eventNNNNNNNNNN"), or null. */
    private static File lastCrashlyticsReport() {
        File newest = null;
        for (File file : crashlyticsSession().listFiles()) {
            // The number after "event" has a fixed width, so string order is also numeric order
            // and the greatest name is the newest report.
            if (file.getName().startsWith("event") && (newest == null || file.getName().compareTo(newest.getName()) > 0)) {
                newest = file;
            }
        }
        return newest;
    }

    /** Runs the app until the condition holds, for at most about twenty seconds. */
    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws InterruptedException {
        // Allows up to 400 settle rounds. A checked exception from the condition is turned into an
        // AssertionError so that the test fails on it rather than hiding it.
        settleUntil(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 400);
    }

    /** The expected lines appear in the actual ones in this order, maybe among others. */
    private static void assertInOrder(List<String> expected, List<String> actual) {
        // Greedy matching: found counts how many expected lines appeared in sequence. With
        // expected [a, b], the actual list [a, x, b] gives 2, but [b, a] gives 1 because b passed
        // before a was matched. Comparing the matched prefix with the whole list makes the failure
        // message show where matching stopped.
        int found = 0;
        for (String line : actual) {
            if (found < expected.size() && line.equals(expected.get(found))) {
                found++;
            }
        }
        assertEquals("in order in " + actual, expected.subList(0, found), expected);
    }

    @Test
    public void openingThreeCloudsAndWritingACloudReachEachTrackerWithItsLabel() throws Exception {
        // One full first start is done before the marks are taken, so the start-up events of that
        // launch fall before them.
        StartApp.firstStartDone(launch());
        long amplitudeMark = lastId(amplitude("getEvents"));
        long logMark = lastLogTime();
        MoodSpaceActivity activity = launch();
        // The events expected below show that drawer item 4 opens the three clouds board.
        openFromDrawer(activity, 4);
        String boardOpened = "screen: three clouds {\"sub page name\":\"home\"}";
        waitFor(() -> amplitudeAfter(amplitudeMark).contains(boardOpened)
                && crashlyticsAfter(logMark).contains("screen: tc home"));

        // Today's clouds: the first one written, then done.
        long actionAmplitudeMark = lastId(amplitude("getEvents"));
        long actionLogMark = lastLogTime();
        RecyclerView board = activity.findViewById(R.id.list);
        // Clicks the icon of the board row titled "Today", which opens that day's clouds page.
        for (int i = 0; i < board.getChildCount(); i++) {
            TextView title = board.getChildAt(i).findViewById(R.id.title);
            if (title != null && "Today".contentEquals(title.getText())) {
                board.getChildAt(i).findViewById(R.id.icon).performClick();
            }
        }
        settle();
        ParallaxSectionBinding day = ((CloudFragment) shown(activity)).binding();
        // The input is focused before the text is set, as when a person types it. The expected
        // sequence includes a text-entry-started event for cloud one.
        day.cloudEntry1.input.requestFocus();
        day.cloudEntry1.input.setText("a walk");
        day.doneSection.getRoot().findViewById(R.id.common_section_done_v1).performClick();
        settle();
        // After saving, the app returns to the board, so seeing the home screen again on both
        // trackers marks the end of the action.
        waitFor(() -> amplitudeAfter(actionAmplitudeMark).contains(boardOpened)
                && crashlyticsAfter(actionLogMark).contains("screen: tc home"));
        // Amplitude receives events with properties, while the Crashlytics log gets shorter labels
        // without them, so each tracker has its own expected list.
        assertInOrder(List.of("tc: clouds page opened {\"origin\":\"cloud in home page\"}",
                        "screen: three clouds {\"sub page name\":\"exercise\"}",
                        "tc: clouds text entry started {\"cloud number\":\"cloud one\"}",
                        "tc: done clicked {}",
                        "tc: clouds saved {\"number of clouds\":1}",
                        boardOpened),
                amplitudeAfter(actionAmplitudeMark));
        assertInOrder(List.of("screen: tc exercise", "tc: cloud entered", "tc: done clicked", "screen: tc home"),
                crashlyticsAfter(actionLogMark));
    }

    @Test
    public void theUserPropertiesAreSetAtStart() throws Exception {
        launch();
        waitFor(() -> !amplitude("getIdentifys").isEmpty());
        // The last identify call is used, as it carries the properties from this launch.
        List<JSONObject> identifys = amplitude("getIdentifys");
        JSONObject set = identifys.get(identifys.size() - 1).getJSONObject("user_properties").getJSONObject("$set");
        assertEquals("not paid", set.getString("paid status"));
        assertEquals("new era", set.getString("legacy status"));
        assertEquals(0, set.getLong("minutes in app"));
        // Only the length of the first open date is checked, because its value depends on the day
        // the test runs.
        assertEquals(8, set.getString("first open date").length());
        assertEquals(0, set.getInt("tc: days with data"));
        assertEquals(0, set.getInt("td: total entries"));
        assertEquals(0, set.getLong("mm: total minutes"));
        assertEquals("enabled", set.getString("background animations"));
        assertEquals("enabled", set.getString("parallax rotation"));
    }

    /** The store can't connect here, so the purchase check at start fails, and that is reported. */
    @Test
    public void anErrorReachesTheLoggerAndTheCrashReporter() throws Exception {
        // May be null when no report exists yet. A new non-null file then differs from the mark,
        // which the wait condition accepts.
        File reportMark = lastCrashlyticsReport();
        long logMark = lastLogTime();
        launch();
        waitFor(() -> lastCrashlyticsReport() != null && !lastCrashlyticsReport().equals(reportMark)
                && crashlyticsAfter(logMark).contains("Billing unavailable"));
        String report = new String(Files.readAllBytes(lastCrashlyticsReport().toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains("\"type\":\"error\""));
        assertTrue(report.contains("app.billing.error.BillingUnavailableException"));
    }

    @Test
    public void remoteConfigReadsItsDefaultsAndThenWhatIsSet() throws Exception {
        MoodSpaceActivity activity = launch();
        MoodSpaceApplication app = (MoodSpaceApplication) activity.getApplication();
        // Before any defaults are set, the service returns "0.0.0", an empty string and 1.0.
        assertEquals("0.0.0", app.remoteConfigService.getAvailableAppVersion());
        assertEquals("", app.remoteConfigService.getSurveyUrl());
        assertEquals(1.0, app.remoteConfigService.getActiveAmplitudePercentage(), 0);

        // The percentage is given as the string "0.25", and the service reads it back as the
        // double 0.25.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("available_app_version", "5.3.0",
                "survey_url", "https://example.org/survey", "active_amplitude_percentage", "0.25"));
        assertEquals("5.3.0", app.remoteConfigService.getAvailableAppVersion());
        assertEquals("https://example.org/survey", app.remoteConfigService.getSurveyUrl());
        assertEquals(0.25, app.remoteConfigService.getActiveAmplitudePercentage(), 0);
    }

    /** The mailing-list card's accept: the address it was given joins the mailing list. */
    @Test
    public void theMailingListPromptsAddressIsAddedToTheMailingList() throws Exception {
        StartApp.firstStartDone(launch());
        MoodSpaceActivity activity = launch();
        // nanoTime makes the address unique on every run, so the newest document can only match
        // this test's write.
        String address = "reader-" + System.nanoTime() + "@example.org";
        HomeTest.tab(activity, WorkoutMenuFragment.class).announcementsViewModel.trackEvent("MAILING_LIST_PROMPT", address);
        waitFor(() -> {
            List<Map<String, Object>> added = FirebaseFirestore.getInstance().collection("mailing-list-emails").documents();
            return !added.isEmpty() && added.get(added.size() - 1).equals(Map.of("email", address));
        });
        List<Map<String, Object>> added = FirebaseFirestore.getInstance().collection("mailing-list-emails").documents();
        assertEquals(Map.of("email", address), added.get(added.size() - 1));
    }
}
