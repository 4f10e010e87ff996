/*
 * Robolectric tests cover the three clouds exercise through its screens: the home board of days,
 * writing and saving a day, swipe-to-delete with undo, the random, examples, calendar, training
 * and research menu pages, and the free card an unpaid user meets. Days are seeded straight into
 * the ExerciseStore reached through the home view model. openThreeClouds then launches again, so
 * the board is built from what is stored. board turns the list adapter's DayItemViewState items
 * into "title:icon count" strings for the assertions. row finds a laid-out day by its shown title,
 * and total reads the cloud count.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.shown;
import static boundless.moodgym.ui.StartApp.launch;
import static boundless.moodgym.ui.StartApp.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.content.data.ExerciseStore;
import app.databinding.FormFieldBaseBinding;
import app.databinding.ParallaxBinding;
import app.databinding.ParallaxSectionBinding;
import app.planning.model.DayOfClouds;
import app.tc.home.DayItemViewState;
import app.ui.state.SectionViewState;
import app.zaltelin.CloudExampleFragment;
import app.zaltelin.CloudFragment;
import app.zaltelin.HomeFragment;
import boundless.moodgym.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeCloudsTest {

    /**
     * 24 * 60 * 60 = 86,400 is still an int; the final multiplication by 1000L makes it the long
     * 86,400,000. Seeded days are placed whole 24-hour spans back from now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** A returning user: the first start, which shows onboarding, is behind them. */
    @Before
    public void returningUser() throws InterruptedException {
        StartApp.firstStartDone(launch());
    }

    /**
     * JUnit runs this after every test, including failed ones, so Glide requests from that test's
     * activities don't outlive it.
     */
    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /** Starts the app and opens three clouds from the side menu. */
    private static MoodSpaceActivity openThreeClouds() throws InterruptedException {
        MoodSpaceActivity activity = launch();
        // Drawer item 4 must show HomeFragment; the assertion fails here rather than in a later
        // cast in days or row.
        openFromDrawer(activity, 4);
        assertTrue(shown(activity) instanceof HomeFragment);
        return activity;
    }

    /**
     * Valid only while HomeFragment is shown, since the cast throws otherwise. The same store is
     * used both to seed days and to read back what the screens saved.
     */
    private static ExerciseStore days(MoodSpaceActivity activity) {
        return ((HomeFragment) shown(activity)).viewModel.tcViewStateCreator.tcDataManipulator.daysOfCloudsRepository;
    }

    /** The board's days by their title, each with its number of icons (an empty today has one "add"). */
    private static List<String> board(MoodSpaceActivity activity) {
        BindingRecyclerViewAdapter<?> items = (BindingRecyclerViewAdapter<?>) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        List<String> days = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            // Only DayItemViewState items count; any other kind of adapter item is skipped, so the
            // list holds days alone.
            if (items.getAdapterItem(i) instanceof DayItemViewState) {
                DayItemViewState day = (DayItemViewState) items.getAdapterItem(i);
                days.add(day.date + ":" + day.progressIndicatorViewStates.size());
            }
        }
        return days;
    }

    /**
     * Only the list's child views are searched, so a day must be laid out on screen to be found.
     * contentEquals matches the shown CharSequence exactly. On a miss, the AssertionError lists
     * the board so the failure shows what was there.
     */
    private static View row(MoodSpaceActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shownTitle = list.getChildAt(i).findViewById(R.id.title);
            if (shownTitle != null && title.contentEquals(shownTitle.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + title + " in " + board(activity));
    }

    /**
     * The test below expects this value to be the sum of the stored days' clouds; for example,
     * days with 2 and 3 clouds give "5".
     */
    private static String total(MoodSpaceActivity activity) {
        return ((TextView) activity.findViewById(R.id.stat).findViewById(R.id.value)).getText().toString();
    }

    @Test
    public void homeBoardShowsStoredDaysTodayTomorrowAndTheCloudTotal() throws Exception {
        MoodSpaceActivity activity = openThreeClouds();
        // With nothing stored, the board is Tomorrow with no icons and Today with its single "add"
        // icon, and the total is "0".
        assertEquals(List.of("Tomorrow:0", "Today:1"), board(activity));
        assertEquals("0", total(activity));
        long now = System.currentTimeMillis();
        // The day stored now has two non-null texts; the day three days back has three.
        days(activity).saveExercise(new DayOfClouds(now, null, "one", "two", null, null, null));
        days(activity).saveExercise(new DayOfClouds(now - 3 * DAY, null, "one", "two", "three", null, null));

        // Relaunching builds the board from the seeded store. Today now shows 2 icons and the
        // older day 3, and the total is 2 + 3 = 5. The older day's title is not fixed, so only its
        // count is checked.
        activity = openThreeClouds();
        List<String> board = board(activity);
        assertEquals(3, board.size());
        assertEquals(List.of("Tomorrow:0", "Today:2"), board.subList(0, 2));
        assertTrue(board.get(2).endsWith(":3"));
        assertEquals("5", total(activity));
    }

    @Test
    public void todaysThreeCloudsAreWrittenSavedAndShownAfterARestart() throws Exception {
        MoodSpaceActivity activity = openThreeClouds();
        // The icon on the Today row opens that day's CloudFragment, whose binding gives direct
        // access to the three entry fields.
        row(activity, "Today").findViewById(R.id.icon).performClick();
        StartApp.settle();
        ParallaxSectionBinding day = ((CloudFragment) shown(activity)).binding();
        String[] clouds = {"a walk", "a call", "a book"};
        FormFieldBaseBinding[] entries = {day.cloudEntry1, day.cloudEntry2, day.cloudEntry3};
        // Each field is focused before its text is set, as a user would do it.
        for (int i = 0; i < 3; i++) {
            entries[i].input.requestFocus();
            entries[i].input.setText(clouds[i]);
        }
        // The done button saves the day and returns to the board, whose total must then be the
        // three clouds just written.
        day.doneSection.getRoot().findViewById(R.id.common_section_done_v1).performClick();
        StartApp.settle();
        assertEquals("3", total(activity));
        // The day, now on the back stack, opens again with what was written.
        row(activity, "Today").findViewById(R.id.icon).performClick();
        StartApp.settle();
        assertEquals("a book", ((CloudFragment) shown(activity)).binding().cloudEntry3.input.getText().toString());

        activity = openThreeClouds();
        assertEquals(List.of("Tomorrow:0", "Today:3"), board(activity));
        // get(0) is the only stored day, and its three clouds must be in the order typed.
        DayOfClouds saved = (DayOfClouds) days(activity).getObjects().get(0);
        assertEquals(List.of("a walk", "a call", "a book"), List.of(saved.cloudOne, saved.cloudTwo, saved.cloudThree));
    }

    @Test
    public void aSwipedDayIsDeletedAndUndoBringsItBack() throws Exception {
        MoodSpaceActivity activity = openThreeClouds();
        days(activity).saveExercise(new DayOfClouds(System.currentTimeMillis(), null, "one", "two", "three", null, null));
        activity = openThreeClouds();
        View today = row(activity, "Today");
        RecyclerView list = activity.findViewById(R.id.list);
        // A real drag is synthesized. It presses 100 px inside the row's left edge at its vertical
        // middle, then makes ten moves of 90 px each 10 ms apart, then releases at +900 px after
        // 110 ms. All events share one down time, so the list sees a single fast horizontal
        // gesture.
        float x = today.getLeft() + 100;
        float y = (today.getTop() + today.getBottom()) / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x + step * 90, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x + 900, y, 0));
        StartApp.settle();
        // After the delete, nothing is stored and the board is back to an empty Today with one
        // "add" icon and a total of "0".
        assertTrue(days(activity).getObjects().isEmpty());
        assertEquals(List.of("Tomorrow:0", "Today:1"), board(activity));
        assertEquals("0", total(activity));

        TextView undo = activity.findViewById(R.id.snackbar_action);
        assertEquals("Undo", undo.getText().toString());
        // Undo must restore the one stored day and its three icons on Today.
        undo.performClick();
        StartApp.settle();
        assertEquals(1, days(activity).getObjects().size());
        assertEquals(List.of("Tomorrow:0", "Today:3"), board(activity));
    }

    @Test
    public void theRandomDayOpensAStoredDayAndWithoutDaysOffersToday() throws Exception {
        MoodSpaceActivity activity = openThreeClouds();
        // With no stored days, RANDOM stays on the home board and offers a Snackbar whose action
        // opens an empty today.
        menu(activity, "RANDOM");
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.findViewById(R.id.snackbar_action).performClick();
        StartApp.settle();
        ParallaxSectionBinding today = ((CloudFragment) shown(activity)).binding();
        assertEquals("", today.cloudEntry1.input.getText().toString());

        activity = openThreeClouds();
        // Once a single day, four days back, is stored, RANDOM must open that day directly; its
        // first cloud "rain" is the proof.
        days(activity).saveExercise(new DayOfClouds(System.currentTimeMillis() - 4 * DAY, null, "rain", "tea", "a nap", null, null));
        activity = openThreeClouds();
        menu(activity, "RANDOM");
        assertEquals("rain", ((CloudFragment) shown(activity)).binding().cloudEntry1.input.getText().toString());
    }

    @Test
    public void theExampleShowsABundledDayAndATappedCloudOrItsButtonOpensToday() throws Exception {
        MoodSpaceActivity activity = openThreeClouds();
        menu(activity, "EXAMPLES");
        ParallaxBinding example = ((CloudExampleFragment) shown(activity)).binding();
        // All three example clouds must have text and be disabled, so the example cannot be
        // edited.
        for (FormFieldBaseBinding cloud : new FormFieldBaseBinding[] {example.firstTextEntry, example.secondTextEntry, example.thirdTextEntry}) {
            assertFalse(cloud.input.getText().toString().isEmpty());
            assertFalse(cloud.input.isEnabled());
        }
        // A tap on a cloud prompts to write one's own, and the prompt's button opens today.
        View cloud = example.secondTextEntry.input;
        // The tap goes to the cloud's formLayout as a down and an up 50 ms apart. It lands 5 px
        // inside the input's left and top, which are positions relative to the input's parent.
        long time = SystemClock.uptimeMillis();
        example.secondTextEntry.formLayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, cloud.getLeft() + 5, cloud.getTop() + 5, 0));
        example.secondTextEntry.formLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, cloud.getLeft() + 5, cloud.getTop() + 5, 0));
        StartApp.settle();
        activity.findViewById(R.id.snackbar_action).performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof CloudFragment);

        // The second path starts again from a fresh launch, because the first one left the
        // activity on today's CloudFragment.
        activity = openThreeClouds();
        menu(activity, "EXAMPLES");
        TextView write = activity.findViewById(R.id.centerButton);
        assertEquals("Write today's clouds", write.getText().toString());
        write.performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof CloudFragment);
        // Unlike the example's clouds, today's first entry must be editable.
        assertTrue(((CloudFragment) shown(activity)).binding().cloudEntry1.input.isEnabled());
    }

    /** Picks the day in the open date picker and confirms it. */
    private static void pick(MoodSpaceActivity activity, long millis) throws InterruptedException {
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(DatePickerDialog.class::isInstance).findFirst().orElseThrow();
        // Calendar reads the year, month and day of millis in the default time zone; the time of
        // day is not passed to the picker.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        StartApp.settle();
    }

    @Test
    public void theBoardsCalendarOpensAStoredDayAndTheDaysDateSwitchesToAnother() throws Exception {
        MoodSpaceActivity activity = openThreeClouds();
        // Five days back keeps the stored day clear of Today and Tomorrow on the board.
        long then = System.currentTimeMillis() - 5 * DAY;
        days(activity).saveExercise(new DayOfClouds(then, null, "rain", "tea", "a nap", null, null));
        activity = openThreeClouds();
        menu(activity, "CALENDAR");
        pick(activity, then);
        ParallaxSectionBinding day = ((CloudFragment) shown(activity)).binding();
        assertEquals("tea", day.cloudEntry2.input.getText().toString());

        // Tapping the open day's date opens a picker. Picking today switches the same binding to
        // today, which has no clouds, so cloudEntry2 empties and the date text starts with
        // "Today".
        day.dateSection.date.performClick();
        StartApp.settle();
        pick(activity, System.currentTimeMillis());
        assertEquals("", day.cloudEntry2.input.getText().toString());
        assertTrue(day.dateSection.date.getText().toString().startsWith("Today"));
    }

    @Test
    public void theTrainingAndResearchPagesButtonsOpenToday() throws Exception {
        for (String page : new String[] {"TRAINING", "RESEARCH"}) {
            // Each page gets its own launch, so the second pass starts from the board and not from
            // the CloudFragment the first pass left open.
            MoodSpaceActivity activity = openThreeClouds();
            menu(activity, page);
            TextView write = shown(activity).getView().findViewById(R.id.buttonBar).findViewById(R.id.centerButton);
            assertEquals("Write today's clouds", write.getText().toString());
            write.performClick();
            StartApp.settle();
            // The page name is the assertion message, so a failure says which page's button did
            // not open today.
            assertTrue(page, shown(activity) instanceof CloudFragment);
        }
    }

    @Test
    public void anUnpaidUserMeetsTheSalesPromptBelowTheFreeThreeCloudsCardWhichOpensToday() throws Exception {
        // No purchase is made here, so this is the home seen by an unpaid user.
        MoodSpaceActivity activity = launch();
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        BindingRecyclerViewAdapter<?> items = (BindingRecyclerViewAdapter<?>) cards.getAdapter();
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            // Every adapter item is cast to SectionViewState; an item of another type fails the
            // test with ClassCastException.
            sections.add(((SectionViewState) items.getAdapterItem(i)).getSectionId());
        }
        // indexOf gives -1 for a missing id. The first check needs THREE_CLOUDS present; a missing
        // SALES_PROMPT fails the second, since a found index is never below -1.
        assertTrue(sections.toString(), sections.indexOf("THREE_CLOUDS") >= 0
                && sections.indexOf("THREE_CLOUDS") < sections.indexOf("SALES_PROMPT"));
        // Only laid-out positions have a view, and findViewByPosition gives null otherwise, so the
        // list is scrolled to the card first.
        cards.scrollToPosition(sections.indexOf("THREE_CLOUDS"));
        StartApp.settle();
        View card = cards.getLayoutManager().findViewByPosition(sections.indexOf("THREE_CLOUDS"));
        card.findViewById(R.id.workout_menu_item_v2).performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof CloudFragment);
        assertTrue(((CloudFragment) shown(activity)).binding().cloudEntry1.input.isEnabled());
    }
}
