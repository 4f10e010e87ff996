package boundless.moodgym.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.ui.state.SectionViewState;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import app.content.data.GeneralPreferences;
import app.entrymap.JourneyFragment;
import app.planning.model.DayOfClouds;
import app.stats.aggregation.MultiLevelGrouper;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    private static MoodSpaceActivity start() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        MoodSpaceActivity activity = Robolectric.buildActivity(MoodSpaceActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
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

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void homeShowsTheExerciseCardsAndTheJourneyOfStoredEntries() throws Exception {
        start().deepLinkViewModel.firstAppStartHandler.moodSpaceKeyValueRepository
                .putValue(GeneralPreferences.Key.IS_FIRST_APP_START.name(), false);
        MoodSpaceActivity activity = start();
        MultiLevelGrouper stored = tab(activity, JourneyFragment.class).viewModel.journeyViewStateCreator.journeyRetreiver;
        long now = System.currentTimeMillis();
        stored.daysOfCloudsRepository.addObject(new DayOfClouds(now, null, "one", "two", "three", null, null));
        stored.selveRiaRepository.addObject(new SelveRiaEntry(now, null, "title", "situation", "thoughts", "emotions", 70,
                Collections.singletonList(CognitiveDistortion.Type.SHOULD), "alternative", "outcome", 30, null, null));

        activity = start();
        List<String> sections = new ArrayList<>();
        BindingRecyclerViewAdapter<?> cards = (BindingRecyclerViewAdapter<?>)
                ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        for (int i = 0; i < cards.getItemCount(); i++) {
            sections.add(((SectionViewState) cards.getAdapterItem(i)).getSectionId());
        }
        assertTrue(sections.toString(), sections.containsAll(List.of("THREE_CLOUDS", "THOUGHT_DIARY",
                "MINDFUL_MEDITATION", "BEHAVIOURAL_SCHEDULING")));

        ((ViewPager) activity.findViewById(R.id.homeViewPager)).setCurrentItem(1, false);
        StartApp.settle();
        List<String> journey = new ArrayList<>();
        texts(activity.findViewById(R.id.recycler), journey);
        assertTrue(journey.toString(), journey.contains("clouds filled in"));
    }
}
