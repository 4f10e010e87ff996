/*
 * Robolectric tests drive the thought diary through its real screens. Each one launches the
 * activity, opens the diary from the side drawer, then taps, types into and slides rows found by
 * section id. It checks both what is shown and what the entry repository holds. The @Before method
 * has already run one launch through firstStartDone. A further launch() inside a test stands for a
 * restart, so a saved entry must still be on the diary home afterwards. Every interaction is
 * followed by StartApp.settle before the next lookup or assertion, so the screen reflects the
 * change.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.buyFullUnlock;
import static boundless.moodgym.ui.StartApp.row;
import static boundless.moodgym.ui.StartApp.shown;
import static boundless.moodgym.ui.StartApp.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.TextEntryDialog;
import app.diary.DiaryExampleFragment;
import app.diary.DiaryFragment;
import app.diary.SelveRiaHomeFragment;
import app.player.BillingPurchaser;
import app.settings3.LoadingResult;
import app.sytera.SyteRaFragment;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;
import com.android.billingclient.api.Purchase;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.Calendar;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThoughtDiaryTest {

    /**
     * Runs one launch through firstStartDone, so each test starts as a returning user; the tests
     * then call launch() again for the activity they actually drive.
     */
    @Before
    public void returningUser() throws InterruptedException {
        StartApp.firstStartDone(launch());
    }

    /**
     * JUnit runs this after every test, passing or failing, so Glide requests left by that test's
     * activities are dropped before the next test.
     */
    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /**
     * Drawer item 3 must lead to the diary home; the cast makes a wrong item fail at once with
     * ClassCastException rather than in a later lookup.
     */
    private static SelveRiaHomeFragment openDiary(MoodSpaceActivity activity) throws InterruptedException {
        openFromDrawer(activity, 3);
        return (SelveRiaHomeFragment) shown(activity);
    }

    /**
     * The diary home must already be shown: its R.id.itemList is where the payment prompt is
     * looked for, and findViewById gives null if that list is not on screen.
     */
    private static void openSalesPitchFromThePaymentPrompt(MoodSpaceActivity activity) throws InterruptedException {
        StartApp.openSalesPitch(activity, activity.findViewById(R.id.itemList));
    }

    /**
     * The field is focused before its text is set, as a user would do it; settle lets the
     * resulting updates finish before the caller looks up the next row.
     */
    private static void type(RecyclerView list, String sectionId, String text) throws InterruptedException {
        EditText field = row(list, sectionId).findViewById(R.id.common_section_text_entry_v3);
        field.requestFocus();
        field.setText(text);
        StartApp.settle();
    }

    /**
     * Only key-down DPAD_RIGHT events are sent, each one moving the SeekBar by its key increment;
     * settle follows once, after all the steps.
     */
    private static void slide(RecyclerView list, String sectionId, int steps) throws InterruptedException {
        SeekBar bar = row(list, sectionId).findViewById(R.id.common_section_seekbar_v2);
        for (int i = 0; i < steps; i++) {
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        StartApp.settle();
    }

    /**
     * For an unpaid user, the diary home has no NEW_ENTRY row, and both the payment prompt and a
     * locked step lead to the sales pitch.
     */
    @Test
    public void anUnpaidUsersLockedStepsOpenTheSalesPitch() throws Exception {
        MoodSpaceActivity activity = launch();
        RecyclerView home = openDiary(activity).getView().findViewById(R.id.itemList);
        // row throws AssertionError when no row has the given id, so this proves NEW_ENTRY is
        // absent for an unpaid user.
        assertThrows(AssertionError.class, () -> row(home, "NEW_ENTRY"));
        openSalesPitchFromThePaymentPrompt(activity);
        assertTrue(shown(activity) instanceof SyteRaFragment);

        // The exercise card opens a new entry, whose steps are locked.
        activity = launch();
        // A fresh launch() is needed because the first activity is left showing the sales pitch.
        HomeTest.tapCard(activity, "THOUGHT_DIARY", R.id.workout_menu_item_v2);
        assertTrue(shown(activity) instanceof DiaryFragment);
        // Tapping the SITUATION text field, the first written step, is enough to be sent to the
        // sales pitch.
        StartApp.tap(row(activity.findViewById(R.id.recyclerView), "SITUATION").findViewById(R.id.common_section_text_entry_v3));
        StartApp.settle();
        assertTrue(shown(activity) instanceof SyteRaFragment);
    }

    @Test
    public void aPaidUserWritesAnEntryThatStaysAfterARestartAndUndoesItsDelete() throws Exception {
        MoodSpaceActivity activity = launch();
        openDiary(activity);
        // The purchase goes through the sales pitch reached from the diary's payment prompt; only
        // after it is the diary home reopened, and it must then offer NEW_ENTRY.
        openSalesPitchFromThePaymentPrompt(activity);
        buyFullUnlock((SyteRaFragment) shown(activity));

        RecyclerView diaryHome = openDiary(activity).getView().findViewById(R.id.itemList);
        row(diaryHome, "NEW_ENTRY").findViewById(R.id.common_section_new_entry_v1).performClick();
        StartApp.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        row(list, "DATE").findViewById(R.id.date).performClick();
        StartApp.settle();
        // The picker lives as a fragment of the activity, so it is found by type among the support
        // fragment manager's fragments; orElseThrow fails the test if the date tap did not open
        // it.
        DatePickerDialog datePicker = (DatePickerDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(DatePickerDialog.class::isInstance).findFirst().orElseThrow();
        // Yesterday comes from the device clock; the saved date is later compared by DAY_OF_YEAR
        // only, so the time of day the picker stores does not matter.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // onDayOfMonthSelected only selects the day; the OK button commits it, as a user's tap
        // would.
        datePicker.onDayOfMonthSelected(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        datePicker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        StartApp.settle();

        row(list, "TITLE").findViewById(R.id.textView).performClick();
        StartApp.settle();
        TextEntryDialog titleDialog = (TextEntryDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(TextEntryDialog.class::isInstance).findFirst().orElseThrow();
        // The title is confirmed with BUTTON_NEGATIVE. The assertion below, which finds "A hard
        // day" stored as the title, shows this is the button that keeps the typed text.
        titleDialog.binding.textEntry.setText("A hard day");
        ((AlertDialog) titleDialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartApp.settle();

        type(list, "SITUATION", "Missed the bus");
        type(list, "AUTOMATIC_THOUGHTS", "I always mess up");
        type(list, "EMOTIONS", "Frustrated");
        slide(list, "INITIAL_DISTRESS", 6);
        ((ViewGroup) row(list, "WARPY_THOUGHTS_SECTION").findViewById(R.id.flexboxLayout)).getChildAt(0)
                .findViewById(R.id.icon).performClick();
        StartApp.settle();
        row(list, "OVERGENERALISATION").findViewById(R.id.checkBox).performClick();
        StartApp.settle();
        type(list, "ALTERNATIVE_THOUGHTS", "Buses are late for everyone");
        type(list, "OUTCOME", "Took the next one");
        slide(list, "FINAL_DISTRESS", 2);
        row(list, "SAVE").findViewById(R.id.common_section_done_v1).performClick();
        StartApp.settle();

        // Back on the diary's home, the entry is stored with every step.
        SelveRiaHomeFragment home = (SelveRiaHomeFragment) shown(activity);
        // The repository is reached through the home view model's entryDeleter. The same object is
        // checked again after the swipe and the undo below.
        List<?> stored = home.viewModel.entryDeleter.entryRepository.getObjects();
        assertEquals(1, stored.size());
        SelveRiaEntry entry = (SelveRiaEntry) stored.get(0);
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(entry.getDate());
        // Only the day of the year is compared. For a run on 1 January, yesterday's 365 (or 366)
        // is stored and read back alike.
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), date.get(Calendar.DAY_OF_YEAR));
        assertEquals(List.of("A hard day", "Missed the bus", "I always mess up", "Frustrated", "Buses are late for everyone", "Took the next one"),
                List.of(entry.getTitle(), entry.getSituation(), entry.getAutomaticThoughts(), entry.getEmotions(),
                        entry.getAlternativeThoughts(), entry.getOutcome()));
        // Expected ratings: 56 after six presses and 52 after two. Both match a start of 50 moved
        // one unit per press.
        assertEquals(56, entry.getDistressRatingOne());
        assertEquals(52, entry.getDistressRatingTwo());
        assertEquals(List.of(CognitiveDistortion.Type.OVERGENERALISATION), entry.getCognitiveDistortionTypes());

        // After a restart the home list shows it, and it opens again.
        activity = launch();
        RecyclerView entries = openDiary(activity).getView().findViewById(R.id.itemList);
        // With a single stored entry, the one DIARY_ENTRY card must be this entry.
        View card = row(entries, "DIARY_ENTRY");
        assertEquals("A hard day", ((TextView) card.findViewById(R.id.title)).getText().toString());
        card.performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof DiaryFragment);
        assertEquals("Missed the bus", ((TextView) row(activity.findViewById(R.id.recyclerView), "SITUATION")
                .findViewById(R.id.common_section_text_entry_v3)).getText().toString());

        // A swipe deletes it; the message's undo brings it back.
        home = openDiary(activity);
        entries = home.getView().findViewById(R.id.itemList);
        // The swipe is driven through the ItemTouchHelper's own callback rather than touch events;
        // LEFT is the direction handed to onSwiped.
        ItemTouchHelper.Callback swipe = swipeCallback(entries);
        swipe.onSwiped(entries.getChildViewHolder(row(entries, "DIARY_ENTRY")), ItemTouchHelper.LEFT);
        StartApp.settle();
        assertTrue(home.viewModel.entryDeleter.entryRepository.getObjects().isEmpty());
        // R.id.snackbar_action is the action button of the Snackbar shown after the delete.
        // Clicking it must store the entry again and bring its card back into the list.
        activity.findViewById(R.id.snackbar_action).performClick();
        StartApp.settle();
        assertEquals(1, home.viewModel.entryDeleter.entryRepository.getObjects().size());
        assertNotNull(row(entries, "DIARY_ENTRY"));
    }

    /**
     * ItemTouchHelper attaches itself to a RecyclerView as an item decoration, so the decorations
     * are scanned for one. Its callback sits in the private field mCallback, which is read by
     * reflection. If no ItemTouchHelper is attached, the method ends in AssertionError.
     */
    private static ItemTouchHelper.Callback swipeCallback(RecyclerView list) throws ReflectiveOperationException {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i));
            }
        }
        throw new AssertionError("the list has no swipe");
    }

    /** The title of the example that how-it-works opens from the diary's home. */
    private static String exampleTitle(MoodSpaceActivity activity) throws InterruptedException {
        // Each call reopens the diary home from the drawer, so every call opens how-it-works anew.
        // A non-empty SITUATION shows that a whole example was loaded, not just a title.
        RecyclerView home = openDiary(activity).getView().findViewById(R.id.itemList);
        row(home, "HOW_DOES_IT_WORK").findViewById(R.id.workout_home_pages_prompt_item_v1).performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof DiaryExampleFragment);
        RecyclerView example = activity.findViewById(R.id.recyclerView);
        assertFalse(((TextView) row(example, "SITUATION").findViewById(R.id.common_section_text_entry_v3)).getText().toString().isEmpty());
        return ((TextView) row(example, "TITLE").findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Five examples are opened in a row, and each title must differ from the one just before it.
     * They need not all be distinct, so a sequence A, B, A, B, A passes.
     */
    @Test
    public void howItWorksShowsABundledExampleOtherThanTheLastOne() throws Exception {
        MoodSpaceActivity activity = launch();
        String first = exampleTitle(activity);
        assertFalse(first.isEmpty());
        for (int i = 0; i < 4; i++) {
            String next = exampleTitle(activity);
            assertFalse(first.equals(next));
            first = next;
        }
    }
}
