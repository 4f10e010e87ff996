/*
 * get builds a new MeditationFragment on every call from the values its three stored sources
 * return at that moment. Nothing is cached in this class, so each call yields a separate
 * navigator; whether the sources hand back shared objects depends on them.
 */
package app.meditation.guided;

import boundless.pelnemex.ui.MoodSpaceActivity;

import app.content.data.GuidedMeditationRepository;

import androidx.fragment.app.FragmentManager;

import t.a.a;
import javax.inject.Provider;

public final class MeditationFragmentProvider implements a {
    public final Provider<FragmentManager> fragmentManagerProvider;
    public final a<GuidedMeditationRepository> keyValueRepositoryProvider;
    public final a<MoodSpaceActivity> activityProvider;

    public MeditationFragmentProvider(a<FragmentManager> supportFragmentManager, a<GuidedMeditationRepository> myMindKeyValueRepository, a<MoodSpaceActivity> moodSpaceActivity) {
        this.fragmentManagerProvider = supportFragmentManager;
        this.keyValueRepositoryProvider = myMindKeyValueRepository;
        this.activityProvider = moodSpaceActivity;
    }

    @Override
    public Object get() {
        // Sources are read in constructor-argument order: fragment manager, then repository, then
        // activity; a value of the wrong type fails with ClassCastException at the casts below.
        Object fManager = this.fragmentManagerProvider.get();
        Object fardB = this.keyValueRepositoryProvider.get();
        Object actProvid = this.activityProvider.get();
        return new MeditationFragment((FragmentManager) fManager, (GuidedMeditationRepository) fardB, (MoodSpaceActivity) actProvid);
    }


}
