/*
 * Robolectric tests that drive the app's activity through its home screen: the onboarding on a
 * first start, the exercise cards and journey lists, the settings switches, the what's-new page
 * and a card's reminder toggle. Most tests call StartApp.firstStartDone on one launch so that the
 * next launch starts as a returning user. The helpers read adapters, fragments and view trees
 * directly rather than going through on-screen matching. Other test classes in the package reuse
 * tab and tapCard.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Switch;
import app.di.AppComponent;
import app.platform.TranslationContainer;
import app.settings3.MoodSpaceSettings;
import boundless.pelnemex.ui.MoodSpaceApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import java.util.Calendar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.ui.state.SectionViewState;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import app.entrymap.JourneyFragment;
import app.planning.model.DayOfClouds;
import app.stats.aggregation.MultiLevelGrouper;
import app.ui.onboarding.OnboardingFragment;
import boundless.moodgym.R;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;
import java.util.ArrayList;
import java.util.Collections;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs after every test, whether it passed or not. A ReflectiveOperationException from the
     * helper is passed on and fails the test.
     */
    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /**
     * Searches the child fragments of whatever fragment sits in contentFrame and returns the first
     * one of the given type. When none matches, it throws an AssertionError that names the type
     * and the host, so a missing tab fails the test instead of returning null.
     */
    static <T extends Fragment> T tab(MoodSpaceActivity activity, Class<T> type) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + home);
    }

    /** The section ids of the list's items, in order. */
    private static List<String> sections(MoodSpaceActivity activity, int listId) {
        // Items are read from the adapter, not from the attached views, so sections scrolled off
        // screen are counted too. Items that are not SectionViewState are skipped.
        BindingRecyclerViewAdapter<?> items = (BindingRecyclerViewAdapter<?>)
                ((RecyclerView) activity.findViewById(listId)).getAdapter();
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            if (items.getAdapterItem(i) instanceof SectionViewState) {
                sections.add(((SectionViewState) items.getAdapterItem(i)).getSectionId());
            }
        }
        return sections;
    }

    @Test
    public void homeShowsTheExerciseCardsAndTheJourneyOfStoredEntries() throws Exception {
        StartApp.firstStartDone(launch());
        MoodSpaceActivity activity = launch();
        // Reaches the repositories through the journey tab's view model chain. The field name
        // journeyRetreiver is used as it stands.
        MultiLevelGrouper stored = tab(activity, JourneyFragment.class).viewModel.journeyViewStateCreator.journeyRetreiver;
        long now = System.currentTimeMillis();
        stored.daysOfCloudsRepository.addObject(new DayOfClouds(now, null, "one", "two", "three", null, null));
        stored.selveRiaRepository.addObject(new SelveRiaEntry(now, null, "title", "situation", "thoughts", "emotions", 70,
                Collections.singletonList(CognitiveDistortion.Type.SHOULD), "alternative", "outcome", 30, null, null));

        // A fresh launch is needed so that the home reads the entries added after the previous
        // launch.
        activity = launch();
        // containsAll is used rather than equals, so the order of the sections and any extra
        // sections do not fail the test.
        assertTrue(sections(activity, R.id.recyclerView).containsAll(List.of("THREE_CLOUDS", "THOUGHT_DIARY",
                "MINDFUL_MEDITATION", "BEHAVIOURAL_SCHEDULING")));

        ((ViewPager) activity.findViewById(R.id.homeViewPager)).setCurrentItem(1, false);
        // The page is switched without smooth scrolling. Settling afterwards lets the second tab's
        // list exist before it is read.
        StartApp.settle();
        // The second page's list has its own id, R.id.recycler, distinct from the first page's
        // R.id.recyclerView. The two stored entries should each produce a section here.
        assertTrue(sections(activity, R.id.recycler).containsAll(List.of("CLOUDS_FILLED_IN", "THOUGHT_DIARIES_COMPLETED")));
    }

    @Test
    public void aNewUsersFirstStartPagesThroughTheOnboardingToHome() throws Exception {
        // No firstStartDone call is made first, so this launch is a first start and shows
        // onboarding.
        MoodSpaceActivity activity = launch();
        Fragment onboarding = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(onboarding instanceof OnboardingFragment);
        ViewPager pages = ((OnboardingFragment) onboarding).binding().pager;
        assertEquals(3, pages.getAdapter().getCount());
        // Jumps straight to the third and last page (index 2).
        pages.setCurrentItem(2, false);
        StartApp.settle();
        // The pager's child index is taken as the page index.
        View lastPage = pages.getChildAt(2);
        // The first page's button is invisible. Only the last page's button is tapped, and that
        // tap leaves onboarding.
        assertEquals(View.INVISIBLE, pages.getChildAt(0).findViewById(R.id.button).getVisibility());
        lastPage.findViewById(R.id.button).performClick();
        StartApp.settle();
        // The fragment is compared by class name, which avoids clashing with
        // app.meditation.guided.HomeFragment, used elsewhere in this package.
        assertEquals("app.entrymap.HomeFragment", activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame).getClass().getName());
        // Home has stored the first start and set the three-clouds reminder.
        assertFalse(activity.deepLinkViewModel.firstAppStartHandler.moodSpaceKeyValueRepository.isFirstAppStart());
        // Exactly one alarm is scheduled after onboarding, so any extra alarm set on a first start
        // would fail this assertion.
        assertEquals(1, shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    /** Whether a component built now gives the living animations and tracks the rotation. */
    private static boolean[] readers(MoodSpaceApplication app) {
        // A new component is built on each call, so it reads the settings as they are stored at
        // that moment rather than values cached by the running app.
        AppComponent component = new AppComponent(app);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // A rotation-vector sensor is added only when absent, so the second call reuses the sensor
        // added by the first.
        if (sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        }
        TranslationContainer rotation = component.rotationSensorProvider.get();
        // The callback returns kotlin.Unit because it stands in for a Kotlin function type.
        rotation.startTracking(translation -> kotlin.Unit.INSTANCE);
        // Tracking counts as on when startTracking registered a listener with the shadow sensor
        // manager. stopTracking then removes it, so the next call starts from no listeners.
        boolean tracking = !shadowOf(sensors).getListeners().isEmpty();
        rotation.stopTracking();
        return new boolean[] {
            component.cloudScreenBuilderProvider.get().buildLivingAnimations().get(0).animationFileRes != null, tracking};
    }

    @Test
    public void eachSettingsSwitchIsSavedAndChangesWhatReadsIt() throws Exception {
        StartApp.firstStartDone(launch());
        MoodSpaceActivity activity = launch();
        MoodSpaceApplication app = (MoodSpaceApplication) activity.getApplication();
        // Both readers are on before anything is changed, so each later false can only come from a
        // switch.
        assertArrayEquals(new boolean[] {true, true}, readers(app));
        // The drawer entry is passed as a number. The test then expects it to show the two switch
        // rows.
        openFromDrawer(activity, 15);
        RecyclerView rows = activity.findViewById(R.id.cardsRecyclerView);
        // A header, the two switches, a footer.
        assertEquals(4, rows.getChildCount());
        for (int row = 1; row <= 2; row++) {
            Switch toggle = rows.getChildAt(row).findViewById(R.id.settings_switch_item_v3);
            assertTrue(toggle.isChecked());
            // Pressing before clicking makes the click look like a user's touch rather than a
            // programmatic change.
            toggle.setPressed(true);
            toggle.performClick();
            // Each switch's write goes to a background thread; the next one waits for it.
            StartApp.settle();
        }

        // The next start reads them back: no living animations, no rotation parallax.
        MoodSpaceSettings stored = app.sharedPreferenceService.getTheme();
        assertFalse(stored.backgroundAnimationsIsEnabled);
        assertFalse(stored.rotationParallaxIsEnabled);
        // A freshly built component now reads both settings as off.
        assertArrayEquals(new boolean[] {false, false}, readers(app));
    }

    /** The texts shown under the view, each with its view. */
    private static void texts(View view, java.util.Map<String, View> found) {
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // hidden text is left out. When two views share a text, the later one in depth-first order
        // replaces the earlier one in the map.
        if (view instanceof TextView && view.isShown()) {
            found.put(((TextView) view).getText().toString(), view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void whatsNewShowsTheNewestNotesAndItsButtonGoesHome() throws Exception {
        StartApp.firstStartDone(launch());
        MoodSpaceActivity activity = launch();
        openFromDrawer(activity, R.id.drawerWhatsNew);
        java.util.Map<String, View> shown = new java.util.HashMap<>();
        texts(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView(), shown);
        // The failure message lists every text found. The notes are expected in one TextView that
        // runs from the three-clouds line to the closing thanks.
        assertTrue(shown.keySet().toString(), shown.keySet().stream().anyMatch(text ->
                text.contains("Three Clouds: write down three good things") && text.endsWith("Thank you for using the app!")));
        assertTrue(shown.keySet().toString(), shown.containsKey("Got it"));
        // The button is found by its shown label, not by its id.
        shown.get("Got it").performClick();
        StartApp.settle();
        assertEquals("app.entrymap.HomeFragment", activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame).getClass().getName());
    }

    /** Scrolls the workout menu to the exercise's card and taps one of its views. */
    static void tapCard(MoodSpaceActivity activity, String section, int viewId) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BindingRecyclerViewAdapter<?> items = (BindingRecyclerViewAdapter<?>) list.getAdapter();
        for (int step = 0; step < 40; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                // A position of -1 means the child is not bound to an adapter item, so it is
                // skipped.
                if (position >= 0 && section.equals(((SectionViewState) items.getAdapterItem(position)).getSectionId())) {
                    list.getChildAt(i).findViewById(viewId).performClick();
                    StartApp.settle();
                    return;
                }
            }
            list.scrollBy(0, 200);
            // Lets the scroll take effect before the attached children are searched again.
            StartApp.idle();
        }
        throw new AssertionError("no card " + section);
    }

    @Test
    public void aCardsReminderToggleSchedulesItsAlarmThenAsksTheTimeAndCancelsIt() throws Exception {
        StartApp.firstStartDone(launch());
        MoodSpaceActivity activity = launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Counts are measured relative to this baseline, so alarms set by the earlier launches do
        // not matter.
        int before = alarms.getScheduledAlarms().size();

        // The first tap turns the reminder on: one alarm is added and a time picker is shown.
        tapCard(activity, "THOUGHT_DIARY", R.id.workout_menu_item_v6);
        assertEquals(before + 1, alarms.getScheduledAlarms().size());
        // The picker is found among the activity's fragments. orElseThrow fails the test when none
        // is open.
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(TimePickerDialog.class::isInstance).findFirst().orElseThrow();
        ((RadialPickerLayout) picker.getDialog().findViewById(R.id.mdtp_time_picker)).setTime(new Timepoint(6, 45));
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        StartApp.settle();
        // Confirming a time leaves the count unchanged, so the alarm is moved rather than a second
        // one added.
        assertEquals(before + 1, alarms.getScheduledAlarms().size());
        // Trigger times are read in the default time zone, matching how the 6:45 was picked.
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(alarm -> {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            return at.get(Calendar.HOUR_OF_DAY) == 6 && at.get(Calendar.MINUTE) == 45;
        }));

        // A second tap turns the reminder off, which brings the count back to the baseline.
        tapCard(activity, "THOUGHT_DIARY", R.id.workout_menu_item_v6);
        assertEquals(before, alarms.getScheduledAlarms().size());
    }
}
