/*
 * Drives the day planner under Robolectric as a returning user: it opens the planner's home from
 * the side menu, buys the full unlock, opens today's day, adds plans, and checks what the day
 * screen saves and what the home then shows. Helpers find rows by their kind through StartApp.row,
 * scroll them into view so their view holders are bound, and tap their views directly. Screens are
 * reached only through the shown fragment, because the day's list and the home's list share one
 * view id. Tests that need to save begin with paidUserOpensToday, which first buys the unlock and
 * relaunches, so the purchase is in place before the day is opened.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.buyFullUnlock;
import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.row;
import static boundless.moodgym.ui.StartApp.shown;
import static boundless.moodgym.ui.StartApp.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.syvavik.DayOfPlansFragment;
import planner.DayOfPlans;
import planner.PlannedActivity;
import app.reminder.Reminder;
import android.app.AlarmManager;
import android.content.Context;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import java.util.Calendar;
import org.robolectric.shadows.ShadowAlarmManager;
import static org.robolectric.Shadows.shadowOf;
import app.syvavik.DayOfPlansExampleFragment;
import app.syvavik.HomeFragment;
import boundless.moodgym.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DayPlannerTest {

    /** A returning user: the first start, which shows onboarding, is behind them. */
    @Before
    public void returningUser() throws InterruptedException {
        // Runs before every test: the first launch goes through the first start and marks it done,
        // so later launches start as a returning user.
        StartApp.firstStartDone(launch());
    }

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /** Starts the app and opens the day planner from the side menu. */
    private static MoodSpaceActivity openPlanner() throws InterruptedException {
        MoodSpaceActivity activity = launch();
        // Position 6 of the side menu must lead to the planner's home, which the assertion checks.
        openFromDrawer(activity, 6);
        assertTrue(shown(activity) instanceof HomeFragment);
        return activity;
    }

    /** The texts of every text view under the view, in order. */
    private static List<String> texts(View view) {
        // Pre-order walk: a group's own text comes before its children's texts, so the indices
        // follow the order on screen for a simple layout.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void howItWorksOpensTheBundledExampleDay() throws Exception {
        MoodSpaceActivity activity = openPlanner();
        // The home's rows are bound after launch, so the test waits until the prompt's view exists
        // before tapping it.
        StartApp.settleUntil(() -> activity.findViewById(R.id.workout_home_pages_prompt_item_v1) != null, 400);
        activity.findViewById(R.id.workout_home_pages_prompt_item_v1).performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof DayOfPlansExampleFragment);
        List<String> example = texts(activity.findViewById(R.id.recycler));
        // The second text in the example's list is the first section's heading, which reads
        // "Work".
        assertEquals("Work", example.get(1));
        TextView firstPlan = activity.findViewById(R.id.bs_planned_activity_v3);
        assertTrue(example.toString(), firstPlan.getText().length() > 0);
    }

    /** Opens the planner and buys the full unlock from its payment prompt. */
    private static void buyFromThePlanner() throws Exception {
        MoodSpaceActivity activity = openPlanner();
        // The sales pitch is opened from the planner home's list, so the purchase is made from the
        // planner's own payment prompt.
        buyFullUnlock(StartApp.openSalesPitch(activity, shown(activity).getView().findViewById(R.id.recyclerView)));
    }

    /** A paid user opens today from the workout card's quick action. */
    private static MoodSpaceActivity paidUserOpensToday() throws Exception {
        buyFromThePlanner();
        // A relaunch after the purchase shows the home as a paid user sees it.
        MoodSpaceActivity activity = launch();
        HomeTest.tapCard(activity, "BEHAVIOURAL_SCHEDULING", R.id.workout_menu_item_v2);
        assertTrue(shown(activity) instanceof DayOfPlansFragment);
        return activity;
    }

    /** The day's list, which shares its view id with the home's list. */
    private static RecyclerView dayList(MoodSpaceActivity activity) {
        // The lookup is limited to the shown fragment's view, so a list with the same id elsewhere
        // in the activity is not matched.
        return shown(activity).getView().findViewById(R.id.recyclerView);
    }

    /** A finger's tap: the check box reports only a change made while pressed. */
    /** The row of the last plan of a list: the row above the list's add row. */
    private static View lastPlan(MoodSpaceActivity activity, String addRow) {
        RecyclerView list = dayList(activity);
        // The plan is one position above its section's add row; for a section with one new plan,
        // that is the plan just added.
        int position = list.getChildAdapterPosition(row(list, addRow)) - 1;
        // The row may be off screen, so the list scrolls to it and idles before its view holder
        // can be looked up; otherwise the lookup could return null.
        list.scrollToPosition(position);
        StartApp.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the add row of the section and types the text into the new plan. */
    private static void addPlan(MoodSpaceActivity activity, String addRow, String text) throws InterruptedException {
        // The add row inserts an empty plan at the end of its section, and that plan's text field
        // is then filled.
        row(dayList(activity), addRow).findViewById(R.id.common_section_add_row_v1).performClick();
        StartApp.settle();
        EditText field = lastPlan(activity, addRow).findViewById(R.id.bs_planned_activity_v3);
        // The field is focused first, as it is when a user types in it, before the text is set.
        field.requestFocus();
        field.setText(text);
        StartApp.settle();
    }

    /** Taps the day's save button, which leaves it. */
    private static void leaveDay(MoodSpaceActivity activity) throws InterruptedException {
        // The SAVE row's done button stores the day and returns to the planner home.
        row(dayList(activity), "SAVE").findViewById(R.id.common_section_done_v1).performClick();
        StartApp.settle();
    }

    private static DayOfPlans storedToday(MoodSpaceActivity activity) {
        List<DayOfPlans> days = ((HomeFragment) shown(activity)).viewModel.bsDataManipulator.dayOfPlansRepository.getObjects();
        // A single planned day is expected, so any extra stored day fails here.
        assertEquals(1, days.size());
        return days.get(0);
    }

    @Test
    public void aPaidUsersPlanForTodayIsSavedAndShownOnTheHome() throws Exception {
        // One work plan is added and saved; then the home's today card must show it as not done
        // and reopen it.
        MoodSpaceActivity activity = paidUserOpensToday();
        addPlan(activity, "WORK_ADD_ROW", "Write the report");
        leaveDay(activity);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("Write the report", storedToday(activity).plans.get(0).description);
        View toast = ShadowToast.getLatestToast().getView();
        // A shown toast's view is attached to a window, which binds it; here nothing attaches it.
        androidx.databinding.DataBindingUtil.getBinding(toast).executePendingBindings();
        assertEquals(List.of("Saved"), texts(toast));

        activity = openPlanner();
        RecyclerView home = shown(activity).getView().findViewById(R.id.recyclerView);
        View today = row(home, "TODAY");
        assertEquals(View.INVISIBLE, today.findViewById(R.id.bs_today_v2).getVisibility());
        // One plan not yet done shows as "0 done" and "1 to go".
        assertEquals(List.of("Nothing planned yet. Tap to plan your day.", "0 done", "1 to go"), texts(today));
        assertEquals(View.VISIBLE, today.findViewById(R.id.bs_today_v4).getVisibility());
        today.findViewById(R.id.bs_today_v1).performClick();
        StartApp.settle();
        assertEquals("Write the report", ((TextView) dayList(activity).findViewById(R.id.bs_planned_activity_v3)).getText().toString());
    }

    @Test
    public void aPlanIsMarkedDoneGetsAnEmotionAndAnotherGetsAReminderWithItsAlarm() throws Exception {
        MoodSpaceActivity activity = paidUserOpensToday();
        // Alarms already set are counted first, so only the reminder added in this test is
        // checked.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        int scheduled = alarms.getScheduledAlarms().size();
        addPlan(activity, "WORK_ADD_ROW", "Write the report");
        addPlan(activity, "REST_ADD_ROW", "Read a chapter");

        // Marking the work plan done opens its emotion chooser; the first emotion is chosen.
        StartApp.tap(lastPlan(activity, "WORK_ADD_ROW").findViewById(R.id.bs_planned_activity_v1));
        StartApp.settle();
        ViewGroup emotions = lastPlan(activity, "WORK_ADD_ROW").findViewById(R.id.bs_planned_activity_v6);
        assertEquals(View.VISIBLE, emotions.getVisibility());
        // The emotion chooser offers eight emotions, and the first one is expected to be stored as
        // the first value of Emotion.
        assertEquals(8, emotions.getChildCount());
        emotions.getChildAt(0).findViewById(R.id.bs_emotion_item_v1).performClick();
        StartApp.settle();

        // The rest plan's icon asks the time of its reminder.
        lastPlan(activity, "REST_ADD_ROW").findViewById(R.id.bs_planned_activity_v4).performClick();
        StartApp.settle();
        // The time picker is found among the activity's fragments by its type rather than by a
        // tag.
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(TimePickerDialog.class::isInstance).findFirst().orElseThrow();
        ((RadialPickerLayout) picker.getDialog().findViewById(R.id.mdtp_time_picker)).setTime(new Timepoint(23, 59));
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        StartApp.settle();
        assertEquals(scheduled + 1, alarms.getScheduledAlarms().size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.getNextScheduledAlarm().triggerAtTime);
        // The alarm's trigger time is read in the default zone, and it must keep the chosen hour
        // and minute.
        assertEquals(List.of(23, 59), List.of(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));

        leaveDay(activity);
        List<PlannedActivity> plans = storedToday(activity).plans;
        // Plans are found by type, so the order in which they are stored does not matter.
        PlannedActivity work = plans.stream().filter(plan -> plan.activityType == PlannedActivity.ActivityType.WORK).findFirst().orElseThrow();
        PlannedActivity rest = plans.stream().filter(plan -> plan.activityType == PlannedActivity.ActivityType.REST).findFirst().orElseThrow();
        assertTrue(work.isDone);
        assertEquals(PlannedActivity.Emotion.values()[0], work.emotion);
        assertEquals(Reminder.RepeatType.SINGLE_FIRE, rest.reminder.repeatType);
        assertEquals("Read a chapter", rest.description);
        RecyclerView home = shown(activity).getView().findViewById(R.id.recyclerView);
        assertEquals("1", ((TextView) row(home, "ACTIVITIES_SCHEDULED").findViewById(R.id.value)).getText().toString());
    }

    /**
     * ItemTouchHelper attaches itself as an item decoration, so it is found among the list's
     * decorations, and its private callback is read by reflection.
     */
    private static ItemTouchHelper.Callback swipeCallback(RecyclerView list) throws ReflectiveOperationException {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i));
            }
        }
        // Reached only when no decoration is an ItemTouchHelper, so a list without swipe fails the
        // test here.
        throw new AssertionError("the list has no swipe");
    }

    @Test
    public void aSwipeDeletesAPlanAndTheMessagesUndoBringsItBack() throws Exception {
        MoodSpaceActivity activity = paidUserOpensToday();
        addPlan(activity, "PLAY_ADD_ROW", "Call a friend");
        RecyclerView list = dayList(activity);
        // The swipe callback is called directly with a left swipe on the new plan's holder, which
        // has the same effect as a finger's swipe.
        swipeCallback(list).onSwiped(list.getChildViewHolder(lastPlan(activity, "PLAY_ADD_ROW")), ItemTouchHelper.LEFT);
        StartApp.settle();
        // row fails with an AssertionError when no row of that kind exists, so this shows that the
        // plan left the list.
        assertThrows(AssertionError.class, () -> row(dayList(activity), "PLANNED_ACTIVITY"));

        // The undo action on the snackbar restores the deleted plan with its text.
        activity.findViewById(R.id.snackbar_action).performClick();
        StartApp.settle();
        assertEquals("Call a friend", ((TextView) row(dayList(activity), "PLANNED_ACTIVITY")
                .findViewById(R.id.bs_planned_activity_v3)).getText().toString());
        leaveDay(activity);
        assertEquals("Call a friend", storedToday(activity).plans.get(0).description);
    }

    /** Opens the example from the planner's how-it-works card and returns its list. */
    private static RecyclerView openExample(MoodSpaceActivity activity) throws InterruptedException {
        // The how-it-works card is a row of the planner home, so it is found by its kind.
        row(shown(activity).getView().findViewById(R.id.recyclerView), "HOW_DOES_IT_WORK")
                .findViewById(R.id.workout_home_pages_prompt_item_v1).performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof DayOfPlansExampleFragment);
        return activity.findViewById(R.id.recycler);
    }

    @Test
    public void theExamplesScheduleNowButtonAndItsWritingPromptOpenANewDay() throws Exception {
        buyFromThePlanner();
        MoodSpaceActivity activity = openPlanner();
        RecyclerView example = openExample(activity);
        // The button is the last row but the footer: the list is brought to its end first.
        example.scrollToPosition(example.getAdapter().getItemCount() - 1);
        StartApp.settle();
        row(example, "BUTTON_BAR").findViewById(R.id.centerButton).performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof DayOfPlansFragment);
        // The day opened from the example's button has no plans.
        assertThrows(AssertionError.class, () -> row(dayList(activity), "PLANNED_ACTIVITY"));

        // Writing in the example prompts to plan a day of one's own.
        openFromDrawer(activity, 6);
        // A tap on a plan's text in the example shows a snackbar, and its action leads to a day of
        // the user's own.
        StartApp.tap(row(openExample(activity), "PLANNED_ACTIVITY").findViewById(R.id.bs_planned_activity_v3));
        StartApp.settle();
        activity.findViewById(R.id.snackbar_action).performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof DayOfPlansFragment);
    }
}
