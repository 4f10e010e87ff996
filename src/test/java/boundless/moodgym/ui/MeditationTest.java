/*
 * Robolectric tests of the meditation section reached from the drawer: its home list, a guided
 * track played through the player, a custom session with a chosen sound and length, the gong
 * setting in the toolbar popup, and the training and research pages. Before each test, the first
 * start is completed so that every launch is a returning user. The paid tests first buy the full
 * unlock through the sales pitch opened from the meditation home. Results are checked both on
 * screen and in the view models' repositories.
 */
package boundless.moodgym.ui;

import boundless.pelnemex.ui.MoodSpaceActivity;
import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.buyFullUnlock;
import static boundless.moodgym.ui.StartApp.row;
import static boundless.moodgym.ui.StartApp.shown;
import static boundless.moodgym.ui.StartApp.launch;
import static boundless.moodgym.ui.StartApp.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.meditation.guided.CustomFragment;
import app.meditation.guided.GuidedFragment;
import app.meditation.guided.HomeFragment;
import app.meditation.guided.QuarterSpanItemA;
import app.meditation.guided.QuarterSpanItemB;
import app.mm.info.MmResearchViewModel;
import app.mm.info.MmTrainingViewModel;
import app.player.PlayerController;
import app.player.BillingPurchaser;
import app.settings3.LoadingResult;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.PlayPauseAnimatedButton;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.flexbox.FlexboxLayout;
import meditation.CustomMeditation;
import meditation.MeditationConfig;
import meditation.GuidedMeditation;
import meditation.MeditationProgress;
import com.android.billingclient.api.Purchase;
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
public class MeditationTest {

    /** A returning user: the first start, which shows onboarding, is behind them. */
    @Before
    public void returningUser() throws InterruptedException {
        StartApp.firstStartDone(launch());
    }

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /** Opens meditation from the side menu and returns its list. */
    static RecyclerView openMeditation(MoodSpaceActivity activity) throws InterruptedException {
        // Drawer entry 5 is expected to show app.meditation.guided.HomeFragment, and the assertion
        // fails otherwise.
        openFromDrawer(activity, 5);
        assertTrue(shown(activity) instanceof HomeFragment);
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * Reads the text of a TextView found by id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsTheMinutesMeditatedTheCustomCardAndACardPerGuidedMeditation() throws Exception {
        RecyclerView list = openMeditation(launch());
        View minutes = row(list, "MINUTES_MEDITATED");
        // A fresh user has meditated 0 minutes.
        assertEquals("0", text(minutes, R.id.value));
        assertEquals("minutes meditated", text(minutes, R.id.label));
        // Each card is looked up by its section id, and the id strings are used as they stand.
        assertEquals("Custom meditation", text(row(list, "CUSTOM_MEDITATION"), R.id.title));
        assertEquals("Eating a raisin", text(row(list, "RASIN"), R.id.title));
        assertEquals("Body scan", text(row(list, "BASIC_BODY_SCAN"), R.id.title));
        assertEquals("Focused body scan", text(row(list, "FOCUSED_BODY_SCAN"), R.id.title));
        assertEquals("Mind-wandering body scan", text(row(list, "MIND_WANDERING_BODY_SCAN"), R.id.title));
    }

    @Test
    public void aPaidUserPlaysPausesResumesAndStopsAGuidedMeditationWhichIsSaved() throws Exception {
        MoodSpaceActivity activity = launch();
        // The unlock is bought before the guided card is opened, using the same activity that then
        // reopens meditation.
        buyFromMeditationHome(activity);

        RecyclerView list = openMeditation(activity);
        row(list, "BASIC_BODY_SCAN").performClick();
        StartApp.settle();
        GuidedFragment guided = (GuidedFragment) shown(activity);
        assertEquals("Body scan", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TextView time = activity.findViewById(R.id.time_text);
        // The track in this setup lasts 2000 ms, which is shown as 00:02 and later saved as
        // durationOfMeditation 2000.
        assertEquals("00:02", time.getText().toString());
        // Reaches the ExoPlayer through the guided view model's player and its PlayerController.
        SimpleExoPlayer player = ((PlayerController) guided.viewModel.musicPlayer.musicPlayer).player;
        // The button's animation has no frames here, so it is handed the tap its play and pause
        // ends would take.
        PlayPauseAnimatedButton button = activity.findViewById(R.id.play_pause_button);

        button.listenerAtMax.onClick();
        // Polls until the player is playing, with 40 as the limit passed to settleUntil.
        StartApp.settleUntil(player::isPlaying, 40);
        assertTrue(player.isPlaying());
        button.listenerAtMin.onClick();
        StartApp.idle();
        // The time is read right after the pause and again after settling. The two readings must
        // match, so the clock stands still while paused.
        String paused = time.getText().toString();
        StartApp.settle();
        assertEquals(paused, time.getText().toString());
        assertFalse(player.getPlayWhenReady());

        // Resuming sets playWhenReady at once, before any settling.
        button.listenerAtMax.onClick();
        StartApp.idle();
        assertTrue(player.getPlayWhenReady());
        // A saved progress record appears only when the track ends, so it serves as the
        // end-of-track signal, with a limit of 100.
        StartApp.settleUntil(() -> !guided.viewModel.mmDataManipulator.progressRepository.getObjects().isEmpty(), 100);
        StartApp.settle();
        // The finished track is saved once, as a meditation of its length, and goes back to its
        // start.
        List<MeditationProgress> saved = guided.viewModel.mmDataManipulator.progressRepository.getObjects();
        assertEquals(1, saved.size());
        assertEquals("00:02", time.getText().toString());
        assertEquals(GuidedMeditation.MeditationType.BASIC_BODY_SCAN, saved.get(0).guidedMeditation);
        assertEquals(2000, saved.get(0).durationOfMeditation);

        // Plays again and stops partway. The stop also saves a record, which makes two.
        button.listenerAtMax.onClick();
        StartApp.settleUntil(player::isPlaying, 40);
        activity.findViewById(R.id.stop_button).performClick();
        StartApp.settle();
        assertFalse(player.isPlaying());
        assertEquals(2, guided.viewModel.mmDataManipulator.progressRepository.getObjects().size());
    }

    /** Buys the full unlock from the meditation home's payment prompt. */
    private static void buyFromMeditationHome(MoodSpaceActivity activity) throws Exception {
        // The sales pitch is opened from the meditation home's list, and the pitch is then handed
        // to buyFullUnlock.
        buyFullUnlock(StartApp.openSalesPitch(activity, openMeditation(activity)));
    }

    @Test
    public void aPaidUserRunsACustomMeditationWithAChosenSoundAndLengthWhichIsKeptSavedAndCounted() throws Exception {
        MoodSpaceActivity activity = launch();
        buyFromMeditationHome(activity);
        row(openMeditation(activity), "CUSTOM_MEDITATION").performClick();
        StartApp.settle();
        CustomFragment custom = (CustomFragment) shown(activity);
        FlexboxLayout sounds = activity.findViewById(R.id.flexbox_layout);
        // Seven sound choices are shown. The third one, at index 2, is picked.
        assertEquals(7, sounds.getChildCount());
        sounds.getChildAt(2).performClick();
        StartApp.settle();
        // The chosen sound is read from the view state at the same index, so the test does not
        // depend on which sound comes third.
        CustomMeditation.Sound chosen = custom.viewModel.viewState.mmCustomChooserViewState.sounds.get(2).sound;
        assertTrue(sounds.getChildAt(2).isSelected());
        EditText minutes = activity.findViewById(R.id.input_edit);
        minutes.requestFocus();
        minutes.setText("2");
        StartApp.settle();
        TextView time = activity.findViewById(R.id.time_text);
        // An entry of 2 minutes is shown as 02:00.
        assertEquals("02:00", time.getText().toString());

        // The length runs out (the main thread's clock runs on while the sound loops), and the
        // session is saved as played in full with its sound.
        PlayPauseAnimatedButton button = activity.findViewById(R.id.play_pause_button);
        button.listenerAtMax.onClick();
        java.util.function.Supplier<List<MeditationProgress>> saved = custom.viewModel.mmDataManipulator.progressRepository::getObjects;
        // Records whose timeMeditated is 0 are ignored. The wait ends at the first record with
        // played time, with a limit of 400.
        StartApp.settleUntil(() -> saved.get().stream().anyMatch(p -> p.timeMeditated > 0), 400);
        MeditationProgress played = saved.get().stream().filter(p -> p.timeMeditated > 0).findFirst().get();
        assertEquals(chosen, played.customSound);
        // 2 minutes × 60 × 1000 = 120000 ms, so the full length was saved.
        assertEquals(120000, played.timeMeditated);
        StartApp.settle();
        // After the save, the timer is back at the full length.
        assertEquals("02:00", time.getText().toString());

        // Back on the home, it counts the minutes played; the sound and the length are kept.
        activity.onBackPressed();
        StartApp.settle();
        assertTrue(shown(activity) instanceof HomeFragment);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // 120000 ms from the custom session counts as 2 minutes on the home.
        assertEquals("2", text(row(list, "MINUTES_MEDITATED"), R.id.value));
        row(list, "CUSTOM_MEDITATION").performClick();
        StartApp.settle();
        // Reopening the custom screen shows the same length and the same selected sound.
        assertEquals("2", ((EditText) activity.findViewById(R.id.input_edit)).getText().toString());
        assertTrue(((FlexboxLayout) activity.findViewById(R.id.flexbox_layout)).getChildAt(2).isSelected());
    }

    /** Opens the settings popup from the toolbar and returns its gong switch, the second. */
    private static Switch gongSwitch(MoodSpaceActivity activity) throws InterruptedException {
        activity.findViewById(R.id.moodIcon).performClick();
        StartApp.settle();
        // Takes the latest popup window from the application's shadow, which is the one the
        // toolbar tap just opened.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        LinearLayout settings = (LinearLayout) popup.getContentView();
        // Exactly two rows are expected, with the gong switch in the second row at index 1.
        assertEquals(2, settings.getChildCount());
        assertEquals("Gong", ((TextView) settings.getChildAt(1).findViewById(R.id.label_view)).getText().toString());
        return settings.getChildAt(1).findViewById(R.id.toggle_switch);
    }

    @Test
    public void aSettingChangedInTheHomesPopupIsKept() throws Exception {
        MoodSpaceActivity activity = launch();
        openMeditation(activity);
        Switch gong = gongSwitch(activity);
        // The switch is flipped relative to its starting state, so the test holds whatever the
        // default is.
        boolean before = gong.isChecked();
        gong.performClick();
        StartApp.settle();
        // The popup is dismissed so that the second gongSwitch call opens a new popup and reads
        // the setting from it.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        StartApp.settle();

        HomeFragment home = (HomeFragment) shown(activity);
        // The stored configuration is read from the repository's cached value, cast to
        // MeditationConfig.
        assertEquals(!before, ((MeditationConfig) home.settingsViewModel.mmDataManipulator.configRepository.getCachedValue()).isGongEnabled);
        assertEquals(!before, gongSwitch(activity).isChecked());
    }

    @Test
    public void theHomesTrainingAndResearchItemsOpenTheirOwnPages() throws Exception {
        MoodSpaceActivity activity = launch();
        openMeditation(activity);
        menu(activity, "TRAINING");
        // Each menu item opens a page whose view model type identifies it.
        assertTrue(((QuarterSpanItemB) shown(activity)).viewModel instanceof MmTrainingViewModel);
        // Goes back to the meditation home before the second item is opened.
        activity.onBackPressed();
        StartApp.settle();
        assertTrue(shown(activity) instanceof HomeFragment);
        menu(activity, "RESEARCH");
        assertTrue(((QuarterSpanItemA) shown(activity)).viewModel instanceof MmResearchViewModel);
    }
}
