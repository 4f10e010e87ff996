/*
 * Navigates the diary section: each SelveRiaCallbacks method swaps the navigator's container
 * content for a screen tagged TAG_TD_*. Opening an entry is a two-step path. First the caller
 * records a DiaryTypeRoute for analytics. Then openDiaryEntry stores the entry id under
 * CURRENT_DIARY_ID in the preferences and resumes or replaces the TAG_TD_DIARY fragment. A new
 * entry is marked by the id -1, and an existing one by the value passed to onDateSelected.
 */
package app.diary;

import boundless.pelnemex.ui.MoodSpaceActivity;

import androidx.fragment.app.FragmentManager;

import app.action.DiaryTypeRoute;
import app.action.DiaryTypeRoute.DiaryType;
import app.action.Presenter;
import app.content.data.AppPreferencesRepository;
import app.content.data.AppPreferencesRepository.PreferenceKey;
import app.content.data.SelveRiaRepository;
import app.domain.repository.base.PreferenceRepository;
import app.selveria.sections.SelveRiaCallbacks;
import app.ui.base.BaseFragment;
import app.ui.base.FragmentNavigator;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelveRiaRouter extends FragmentNavigator implements SelveRiaCallbacks {
  /**
   * Key-value store that receives the id of the diary entry being opened.
   */
  public final AppPreferencesRepository tdKeyValueRepository;
  /**
   * Receives a DiaryTypeRoute saying which kind of entry is being opened, before the entry is
   * opened.
   */
  public final Presenter analyticsService;
  /**
   * Looked up in onDateSelected to tell completed entries from incomplete ones.
   */
  public final SelveRiaRepository selveRiaEntryRepository;

  @Override
  public void onSaveClicked() {
    // Shows the example screen; each factory singleton creates a fresh fragment whenever one is
    // needed.
    this.replaceFragment(getContainerId(), "TAG_TD_EXAMPLE", true, ExampleFragmentFactory.INSTANCE);
  }

  @Override
  public void onBackClicked() {
    this.replaceFragment(getContainerId(), "TAG_TD_TRAINING", true, TrainingFragmentFactory.INSTANCE);
  }

  @Override
  public void onNewEntryClicked() {
    // Home replaces the container content and goes on the back stack, like the other screens
    // here.
    this.replaceFragment(getContainerId(), "TAG_TD_HOME", true, HomeFragmentFactory.INSTANCE);
  }

  @Override
  public void onHelpClicked() {
    // Records a NEW route, then opens entry id -1, the value stored in place of an existing
    // entry's id.
    this.analyticsService.navigate(new DiaryTypeRoute(DiaryTypeRoute.DiaryType.NEW));
    openDiaryEntry(-1L);
  }

  @Override
  public void onDeleteClicked() {
    this.replaceFragment(getContainerId(), "TAG_TD_RESEARCH", true, ResearchFragmentFactory.INSTANCE);
  }

  @Override
  public void onDateSelected(long date) {
    Presenter service;
    DiaryType diaryType;
    // The date is used as the id for findById. For example, a completed entry gives route
    // COMPLETED and any other gives INCOMPLETE; either way the same value is then stored and
    // opened.
    if ((this.selveRiaEntryRepository.findById(date)).isCompleted()) {
      service = this.analyticsService;
      diaryType = DiaryType.COMPLETED;
    } else {
      service = this.analyticsService;
      diaryType = DiaryType.INCOMPLETE;
    }
    service.navigate(new DiaryTypeRoute(diaryType));
    openDiaryEntry(date);
  }

  public final void openDiaryEntry (long newDate) {
    PreferenceRepository prefs = this.tdKeyValueRepository;
    Objects.requireNonNull(prefs);
    PreferenceKey key = PreferenceKey.CURRENT_DIARY_ID;
    // Stored as a long under the enum constant's name, so readers must use that same key name; for
    // example, onHelpClicked stores -1.
    prefs.putValue(key.name(), newDate);
    // A new provider is created on each call and handed to resumeOrReplaceFragment with the tag
    // TAG_TD_DIARY.
    final class DiaryFragmentProvider extends Lambda<BaseFragment> implements u.p.a.a<BaseFragment> {
      @Override
      public BaseFragment invoke() {
        SelveRiaRouter.this.onNewEntryClicked();
        return new DiaryFragment();
      }

      DiaryFragmentProvider () {
        super(0);
      }
    }

    this.resumeOrReplaceFragment(getContainerId(), "TAG_TD_DIARY", true, new DiaryFragmentProvider());
  }

  @Override
  public void onSaveEnabledChanged(boolean enabled) {
    // When true, opens a new entry through onHelpClicked (route NEW, id -1); when false, shows the
    // home screen through onNewEntryClicked.
    if (enabled) {
      this.onHelpClicked();
    } else {
      this.onNewEntryClicked();
    }
  }

  public SelveRiaRouter(FragmentManager supportFragmentManager, AppPreferencesRepository tdKeyValueRepository, Presenter analyticsService, SelveRiaRepository selveRiaEntryRepository, MoodSpaceActivity moodSpaceActivity) {
    // The superclass receives the activity and fragment manager before the null checks below run.
    super(moodSpaceActivity, supportFragmentManager);
    Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
    Intrinsics.checkNotNullParameter(tdKeyValueRepository, "tdKeyValueRepository");
    Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
    Intrinsics.checkNotNullParameter(selveRiaEntryRepository, "selveRiaEntryRepository");
    Intrinsics.checkNotNullParameter(moodSpaceActivity, "moodSpaceActivity");
    this.tdKeyValueRepository = tdKeyValueRepository;
    this.analyticsService = analyticsService;
    this.selveRiaEntryRepository = selveRiaEntryRepository;
  }
}
