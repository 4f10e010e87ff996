package app.meditation.guided;

import boundless.moodgym.ui.MoodSpaceActivity;

import app.content.data.GuidedMeditationRepository;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

/**
 * Every get() reads the three providers again and builds a new MeditationFragment, so nothing is
 * cached between calls.
 */
public final class MeditationFragmentProvider implements Provider {
    public final Provider<FragmentManager> fragmentManagerProvider;
    public final Provider<GuidedMeditationRepository> keyValueRepositoryProvider;
    public final Provider<MoodSpaceActivity> activityProvider;

    public MeditationFragmentProvider(Provider<FragmentManager> supportFragmentManager, Provider<GuidedMeditationRepository> myMindKeyValueRepository, Provider<MoodSpaceActivity> moodSpaceActivity) {
        this.fragmentManagerProvider = supportFragmentManager;
        this.keyValueRepositoryProvider = myMindKeyValueRepository;
        this.activityProvider = moodSpaceActivity;
    }

    @Override
    public Object get() {
        Object fManager = this.fragmentManagerProvider.get();
        Object fardB = this.keyValueRepositoryProvider.get();
        Object actProvid = this.activityProvider.get();
        // The arguments must stay in constructor order: fragment manager, repository, then
        // activity. A wrong provider type throws ClassCastException.
        return new MeditationFragment((FragmentManager) fManager, (GuidedMeditationRepository) fardB, (MoodSpaceActivity) actProvid);
    }


}
