package boundless.moodgym.ui;

import static boundless.moodgym.ui.StartApp.openFromDrawer;
import static boundless.moodgym.ui.StartApp.shown;
import static boundless.moodgym.ui.StartApp.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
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

@RunWith(RobolectricTestRunner.class)
public class DayPlannerTest {

    /** A returning user: the first start, which shows onboarding, is behind them. */
    @Before
    public void returningUser() throws InterruptedException {
        StartApp.firstStartDone(launch());
    }

    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /** Starts the app and opens the day planner from the side menu. */
    private static MoodSpaceActivity openPlanner() throws InterruptedException {
        MoodSpaceActivity activity = launch();
        openFromDrawer(activity, 6);
        assertTrue(shown(activity) instanceof HomeFragment);
        return activity;
    }

    /** The texts of every text view under the view, in order. */
    private static List<String> texts(View view) {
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
        StartApp.settleUntil(() -> activity.findViewById(R.id.workout_home_pages_prompt_item_v1) != null, 400);
        activity.findViewById(R.id.workout_home_pages_prompt_item_v1).performClick();
        StartApp.settle();
        assertTrue(shown(activity) instanceof DayOfPlansExampleFragment);
        List<String> example = texts(activity.findViewById(R.id.recycler));
        assertEquals("Work", example.get(1));
        TextView firstPlan = activity.findViewById(R.id.bs_planned_activity_v3);
        assertTrue(example.toString(), firstPlan.getText().length() > 0);
    }
}
