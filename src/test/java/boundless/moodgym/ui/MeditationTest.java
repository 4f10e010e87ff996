package boundless.moodgym.ui;

import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.buyFullUnlock;
import static boundless.moodgym.ui.StartApp.row;
import static boundless.moodgym.ui.StartApp.shown;
import static boundless.moodgym.ui.StartApp.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.meditation.guided.GuidedFragment;
import app.meditation.guided.HomeFragment;
import app.player.PlayerController;
import app.player.BillingPurchaser;
import app.settings3.LoadingResult;
import app.sytera.SyteRaFragment;
import app.ui.state.SectionViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.PlayPauseAnimatedButton;
import com.google.android.exoplayer2.SimpleExoPlayer;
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
        openFromDrawer(activity, 5);
        assertTrue(shown(activity) instanceof HomeFragment);
        return activity.findViewById(R.id.recycler_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsTheMinutesMeditatedTheCustomCardAndACardPerGuidedMeditation() throws Exception {
        RecyclerView list = openMeditation(launch());
        View minutes = row(list, "MINUTES_MEDITATED");
        assertEquals("0", text(minutes, R.id.value));
        assertEquals("minutes meditated", text(minutes, R.id.label));
        assertEquals("Custom meditation", text(row(list, "CUSTOM_MEDITATION"), R.id.title));
        assertEquals("Eating a raisin", text(row(list, "RASIN"), R.id.title));
        assertEquals("Body scan", text(row(list, "BASIC_BODY_SCAN"), R.id.title));
        assertEquals("Focused body scan", text(row(list, "FOCUSED_BODY_SCAN"), R.id.title));
        assertEquals("Mind-wandering body scan", text(row(list, "MIND_WANDERING_BODY_SCAN"), R.id.title));
    }

    @Test
    public void aPaidUserPlaysPausesResumesAndStopsAGuidedMeditationWhichIsSaved() throws Exception {
        MoodSpaceActivity activity = launch();
        RecyclerView list = openMeditation(activity);
        row(list, "SALES_PROMPT").findViewById(R.id.payment_prompt_item_v1).performClick();
        StartApp.settle();
        buyFullUnlock((SyteRaFragment) shown(activity));

        list = openMeditation(activity);
        row(list, "BASIC_BODY_SCAN").performClick();
        StartApp.settle();
        GuidedFragment guided = (GuidedFragment) shown(activity);
        assertEquals("Body scan", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TextView time = activity.findViewById(R.id.time_text);
        assertEquals("00:02", time.getText().toString());
        SimpleExoPlayer player = ((PlayerController) guided.viewModel.musicPlayer.musicPlayer).player;
        // The button's animation has no frames here, so it is handed the tap its play and pause
        // ends would take.
        PlayPauseAnimatedButton button = activity.findViewById(R.id.play_pause_button);

        button.listenerAtMax.onClick();
        StartApp.settleUntil(player::isPlaying, 40);
        assertTrue(player.isPlaying());
        button.listenerAtMin.onClick();
        StartApp.idle();
        String paused = time.getText().toString();
        StartApp.settle();
        assertEquals(paused, time.getText().toString());
        assertFalse(player.getPlayWhenReady());

        button.listenerAtMax.onClick();
        StartApp.idle();
        assertTrue(player.getPlayWhenReady());
        StartApp.settleUntil(() -> time.getText().toString().equals("00:00"), 100);
        assertEquals("00:00", time.getText().toString());
        StartApp.settle();
        // The finished track is saved as a meditation of its length.
        List<MeditationProgress> saved = guided.viewModel.mmDataManipulator.progressRepository.getObjects();
        assertFalse(saved.isEmpty());
        assertEquals(GuidedMeditation.MeditationType.BASIC_BODY_SCAN, saved.get(0).guidedMeditation);
        assertEquals(2000, saved.get(0).durationOfMeditation);

        button.listenerAtMax.onClick();
        StartApp.settleUntil(player::isPlaying, 40);
        activity.findViewById(R.id.stop_button).performClick();
        StartApp.settle();
        assertFalse(player.isPlaying());
        assertTrue(guided.viewModel.mmDataManipulator.progressRepository.getObjects().size() > saved.size());
    }
}
