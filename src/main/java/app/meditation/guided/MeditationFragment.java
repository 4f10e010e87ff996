/*
 * Drives the meditation section by swapping fragments in the navigator's container, each under a
 * TAG_MM_ tag. The factories for the guided and custom meditation screens call showClosed first,
 * so the home fragment is added if it is absent before the new fragment is built. showTrack saves
 * the chosen MeditationType in the repository before switching screens.
 */
package app.meditation.guided;

import androidx.fragment.app.Fragment;

import boundless.pelnemex.ui.MoodSpaceActivity;

import app.content.data.GuidedMeditationRepository;
import meditation.GuidedMeditation.MeditationType;
import app.meditation.MeditationPlayerView;
import app.ui.base.FragmentNavigator;

import androidx.fragment.app.FragmentManager;

import u.p.b.j;

/**
 * Switches between the meditation screens and remembers the chosen guided meditation.
 */
public final class MeditationFragment extends FragmentNavigator implements MeditationPlayerView {
    /**
     * Holds the guided meditation choice under CURRENT_GUIDED_MEDITATION; only showTrack writes to
     * it here.
     */
    public final GuidedMeditationRepository keyValueRepository;

  /* constructor */
  public MeditationFragment(FragmentManager supportFragmentManager, GuidedMeditationRepository myMindKeyValueRepository, MoodSpaceActivity moodSpaceActivity) {
        super(moodSpaceActivity, supportFragmentManager);
        j.e(supportFragmentManager, "supportFragmentManager");
        j.e(myMindKeyValueRepository, "mmKeyValueRepository");
        j.e(moodSpaceActivity, "moodSpaceActivity");
        this.keyValueRepository = myMindKeyValueRepository;
    }

    /**
     * Stores the chosen meditation and shows the guided meditation screen.
     */
    @Override
    public void showTrack(MeditationType guidedMeditationType) {
        j.e(guidedMeditationType, "guidedMeditationType");

        // Written before the fragment switch, so the value is already stored by the time the
        // guided screen is created; the key is passed as the enum constant's name.
        keyValueRepository.putValue(GuidedMeditationRepository.Key.CURRENT_GUIDED_MEDITATION.name(), guidedMeditationType);
        resumeOrReplaceFragment(getContainerId(), "TAG_MM_GUIDED_MEDITATION", true, (u.p.a.a) new u.p.a.a() {
            @Override
            public Object invoke() {
                // Runs before GuidedFragment is constructed, so home is added first whenever no
                // fragment is tagged TAG_MM_HOME.
                showClosed();
                return new GuidedFragment();
            }
        });
    }

    @Override
    public void showClosed() {
        int containerId = getContainerId();
        // The home screen is only added when it isn't shown yet.
        if (fragmentManager.findFragmentByTag("TAG_MM_HOME") == null) {
            // HomeFragmentFactory.INSTANCE returns a new HomeFragment on each call, so no earlier
            // home instance is reused here.
            app.util.AppUtilsKt.replaceFragment(fragmentManager, containerId, (Fragment) HomeFragmentFactory.INSTANCE.invoke(), "TAG_MM_HOME", true, "TAG_MM_HOME");
        }
    }

    @Override
    public void showPlaying() {
        // Unlike the guided and custom screens, this factory builds QuarterSpanItemA without
        // calling showClosed, so home is not added first.
        resumeOrReplaceFragment(getContainerId(), "TAG_MM_RESEARCH", true, ResearchFragmentFactory.INSTANCE);
    }

 @Override
 public void showMuted(final boolean custom) {
   // true opens the custom meditation screen and false goes to home; for example, showMuted(false)
   // adds home only when TAG_MM_HOME is absent.
   if(custom) {
     showFinished();
   } else
   {
     showClosed();
   }
 }

    @Override
    public void showPaused() {
        // The training screen, built by TrainingFragmentFactory as QuarterSpanItemB, also does not
        // add home first.
        resumeOrReplaceFragment(getContainerId(), "TAG_MM_TRAINING", true, TrainingFragmentFactory.INSTANCE);
    }

    @Override
    public void showLoading2() {
        // Always selects RAISIN, so CURRENT_GUIDED_MEDITATION holds RAISIN before the guided
        // screen is shown.
        showTrack(MeditationType.RAISIN);
    }

    @Override
    public void showFinished() {
        u.p.a.a createFragmentLambda = new u.p.a.a() {
            @Override
            public Object invoke() {
                // Same order as in showTrack: home is ensured before the CustomFragment is
                // created.
                showClosed();
                return new CustomFragment();
            }
        };
        resumeOrReplaceFragment(getContainerId(), "TAG_MM_CUSTOM_MEDITATION", true, createFragmentLambda);
    }
}
