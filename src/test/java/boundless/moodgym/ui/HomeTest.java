package boundless.moodgym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    private static MoodSpaceActivity start() throws InterruptedException {
        MoodSpaceActivity activity = Robolectric.buildActivity(MoodSpaceActivity.class, StartApp.launchIntent()).setup().get();
        StartApp.settle();
        return activity;
    }

    private static <T extends Fragment> T tab(MoodSpaceActivity activity, Class<T> type) {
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
        StartApp.firstStartDone(start());
        MoodSpaceActivity activity = start();
        MultiLevelGrouper stored = tab(activity, JourneyFragment.class).viewModel.journeyViewStateCreator.journeyRetreiver;
        long now = System.currentTimeMillis();
        stored.daysOfCloudsRepository.addObject(new DayOfClouds(now, null, "one", "two", "three", null, null));
        stored.selveRiaRepository.addObject(new SelveRiaEntry(now, null, "title", "situation", "thoughts", "emotions", 70,
                Collections.singletonList(CognitiveDistortion.Type.SHOULD), "alternative", "outcome", 30, null, null));

        activity = start();
        assertTrue(sections(activity, R.id.recyclerView).containsAll(List.of("THREE_CLOUDS", "THOUGHT_DIARY",
                "MINDFUL_MEDITATION", "BEHAVIOURAL_SCHEDULING")));

        ((ViewPager) activity.findViewById(R.id.homeViewPager)).setCurrentItem(1, false);
        StartApp.settle();
        assertTrue(sections(activity, R.id.recycler).containsAll(List.of("CLOUDS_FILLED_IN", "THOUGHT_DIARIES_COMPLETED")));
    }

    @Test
    public void aNewUsersFirstStartPagesThroughTheOnboardingToHome() throws Exception {
        MoodSpaceActivity activity = start();
        Fragment onboarding = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(onboarding instanceof OnboardingFragment);
        ViewPager pages = ((OnboardingFragment) onboarding).binding().pager;
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2, false);
        StartApp.settle();
        View lastPage = pages.getChildAt(2);
        assertEquals(View.INVISIBLE, pages.getChildAt(0).findViewById(R.id.button).getVisibility());
        lastPage.findViewById(R.id.button).performClick();
        StartApp.settle();
        assertEquals("app.entrymap.HomeFragment", activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame).getClass().getName());
    }
}
