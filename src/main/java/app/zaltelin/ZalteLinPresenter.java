/*
 * Navigates the cloud-training section: screen callbacks swap the container content for screens
 * tagged TAG_TC_*, and onItemClicked is the single path that opens a day. Opening a day first
 * records a HomeOriginRoute and refuses future dates with a message. Otherwise it stores the date
 * under CURRENT_DATE, resumes or replaces the TAG_TC_DAY fragment, and can announce the date.
 * onTagChosen opens the current time. onStart opens a random stored day, or, when there is no
 * data, shows a message whose button opens the current time instead.
 */
package app.zaltelin;

import boundless.pelnemex.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import androidx.fragment.app.FragmentManager;

import app.action.HomeOriginRoute;
import app.action.HomeOriginRoute.HomeOrigin;
import app.action.Presenter;
import app.platform.TimeWrapper;
import app.clouds.selection.CloudExampleResolver;
import app.content.data.TrainingPrefsStore;
import app.planning.model.DayOfClouds;
import app.content.data.TrainingPrefsStore.TrainingPrefKey;
import app.domain.repository.base.PreferenceRepository;
import app.tagcloud.ui.CloudScreenBuilder;
import app.tagcloud.ui.CloudScreenListener;
import ui.contract.MessagePresenter;
import app.ui.state.factory.MessageStateFactory;
import app.ui.base.BaseFragment;
import app.ui.base.FragmentNavigator;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class ZalteLinPresenter extends FragmentNavigator implements CloudScreenListener {
  /**
   * Supplies the current time and the future-date check used when opening a day.
   */
  public final TimeWrapper timeWrapper;
  /**
   * Key-value store that receives the opened date under CURRENT_DATE.
   */
  public final TrainingPrefsStore tcKeyValueRepository;
  /**
   * Shows both plain and actionable messages.
   */
  public final MessagePresenter announcer;
  /**
   * Supplies the message builder, resource strings and colours used in every message here.
   */
  public final CloudScreenBuilder tcViewStateCreator;
  /**
   * Reports the latest day number and exposes the stored days that onStart picks from.
   */
  public final CloudExampleResolver tcDataManipulator;
  /**
   * Receives a HomeOriginRoute for every attempt to open a day, including refused ones.
   */
  public final Presenter analyticsService;

  @Override
  public void onShare() {
    // Home replaces the container content without keeping what was there; the other screens here
    // go on the back stack over it.
    this.replaceFragment(getContainerId(), "TAG_TC_HOME", true, ChallengeHomeFactory.INSTANCE);
  }

  @Override
  public void onRetry() {
    this.replaceFragment(getContainerId(), "TAG_TC_RESEARCH", true, ChallengeResearchFactory.INSTANCE);
  }

  @Override
  public void onStop() {
    this.replaceFragment(getContainerId(), "TAG_TC_EXAMPLE", true, ChallengeExampleFactory.INSTANCE);
  }

  @Override
  public void onToggle(boolean isChecked) {
    // When checked, opens the current time with origin WORKOUT_MENU_SHORTCUT; when unchecked,
    // returns to the home screen through onShare.
    if (isChecked) {
      this.onTagChosen(HomeOrigin.WORKOUT_MENU_SHORTCUT);
    } else {
      this.onShare();
    }
  }

  @Override
  public void onStart() {
    // A latest day number of 0 counts as no data, so an actionable message is shown instead of
    // picking a day. Otherwise a random element of getObjects() is opened with origin
    // RANDOM_BUTTON and no announcement. CollectionsKt.random throws NoSuchElementException on an
    // empty list, so that branch needs at least one stored day.
    if (this.tcDataManipulator.latestDayNumber() == 0) {
      MessagePresenter particularsStartAnnouncerText = this.announcer;
      MessageStateFactory suggestion = this.tcViewStateCreator.announcerVsBuilder;
      String prompt = this.tcViewStateCreator.resourceProvider.getString(R.string.tc_prompt_when_clicking_random_with_no_data);
      int tellaColor = this.tcViewStateCreator.getTellaColor();
      int pastelOrangeColor = this.tcViewStateCreator.getPastelOrangeColor();
      String buttonText = this.tcViewStateCreator.resourceProvider.getString(R.string.tc_button_when_clicking_random_with_no_data);
      int desaturatedPurpleColor = this.tcViewStateCreator.getDesaturatedPurpleColor();
      // Created on each call; its button action opens the current time with origin
      // RANDOM_NO_DATA_MESSAGE.
      final class RandomNoDataAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
          ZalteLinPresenter.this.onTagChosen(HomeOrigin.RANDOM_NO_DATA_MESSAGE);
          return Unit.INSTANCE;
        }

        RandomNoDataAction() {
          super(0);
        }
      }

      // The builder receives, in this order, the prompt, two colours, the button text and a third
      // colour; the message is then shown with the action attached.
      particularsStartAnnouncerText.showActionableMessage(suggestion.createWithAction(prompt, tellaColor, pastelOrangeColor, buttonText, desaturatedPurpleColor), new RandomNoDataAction());
    } else {
      // Opens a randomly picked day that has data
      this.onItemClicked(((DayOfClouds) CollectionsKt.random(this.tcDataManipulator.daysOfCloudsRepository.getObjects(), Random.Default)).date, HomeOrigin.RANDOM_BUTTON, false);
    }
  }

  @Override
  public void onTagChosen(HomeOrigin origin) {
    Intrinsics.checkNotNullParameter(origin, "origin");
    // Always passes the timeWrapper's current time and asks for no announcement.
    this.onItemClicked(this.timeWrapper.now(), origin, false);
  }

  @Override
  public void onBackPressed() {
    this.replaceFragment(getContainerId(), "TAG_TC_TRAINING", true, ChallengeTrainingFactory.INSTANCE);
  }

  @Override
  public void onItemClicked(long date, HomeOrigin origin, boolean shouldAnnounce) {
    Intrinsics.checkNotNullParameter(origin, "origin");
    // The route is recorded before the date check, so a refused future date is still logged with
    // its origin.
    this.analyticsService.navigate(new HomeOriginRoute(origin));
    // On refusal nothing is stored and the fragment does not change, so CURRENT_DATE keeps the
    // previously opened date.
    if (this.timeWrapper.isFutureNotToday(date)) {
      MessagePresenter announcer = this.announcer;
      CloudScreenBuilder builder = this.tcViewStateCreator;
      announcer.showMessage(builder.announcerVsBuilder.createText(builder.resourceProvider.getString(R.string.tc_cant_go_to_the_future), builder.getTellaColor(), builder.getPastelOrangeColor()));
      return;
    }
    PreferenceRepository prefs = this.tcKeyValueRepository;
    Objects.requireNonNull(prefs);
    TrainingPrefKey key = TrainingPrefKey.CURRENT_DATE;
    // Stored as a long under the key's name before the day fragment is resumed or replaced.
    prefs.putValue(key.name(), date);
    // A new factory is created on each call and handed to resumeOrReplaceFragment with the tag
    // TAG_TC_DAY.
    final class CloudFragmentFactory extends Lambda<BaseFragment> implements u.p.a.a<BaseFragment> {
      @Override
      public BaseFragment invoke() {
        ZalteLinPresenter.this.onShare();
        return new CloudFragment();
      }

      CloudFragmentFactory() {
        super(0);
      }
    }
    this.resumeOrReplaceFragment(getContainerId(), "TAG_TC_DAY", true, new CloudFragmentFactory());
    // Announces the opened date only on request, after navigation, formatted by the factory's
    // timeFormatter.
    if (shouldAnnounce) {
      MessagePresenter announcer = this.announcer;
      CloudScreenBuilder builder = this.tcViewStateCreator;
      MessageStateFactory factory = builder.announcerVsBuilder;
      int tellaColor = builder.getTellaColor();
      int pastelOrangeColor = builder.getPastelOrangeColor();
      // formatRelative turns the opened date into the announced text, which is shown with the
      // builder's tella and pastel orange colours.
      announcer.showMessage(factory.createText(factory.timeFormatter.formatRelative(date), tellaColor, pastelOrangeColor));
    }
  }

  public ZalteLinPresenter(TimeWrapper timeWrapper, TrainingPrefsStore tcKeyValueRepository, MessagePresenter announcer, CloudScreenBuilder tcViewStateCreator, CloudExampleResolver tcDataManipulator, Presenter analyticsService, FragmentManager supportFragmentManager, MoodSpaceActivity moodSpaceActivity) {
    // The superclass receives the activity and fragment manager before the null checks below run.
    super(moodSpaceActivity, supportFragmentManager);
    Intrinsics.checkNotNullParameter(timeWrapper, "timeWrapper");
    Intrinsics.checkNotNullParameter(tcKeyValueRepository, "tcKeyValueRepository");
    Intrinsics.checkNotNullParameter(announcer, "announcer");
    Intrinsics.checkNotNullParameter(tcViewStateCreator, "tcViewStateCreator");
    Intrinsics.checkNotNullParameter(tcDataManipulator, "tcDataManipulator");
    Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
    Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
    Intrinsics.checkNotNullParameter(moodSpaceActivity, "moodSpaceActivity");
    this.timeWrapper = timeWrapper;
    this.tcKeyValueRepository = tcKeyValueRepository;
    this.announcer = announcer;
    this.tcViewStateCreator = tcViewStateCreator;
    this.tcDataManipulator = tcDataManipulator;
    this.analyticsService = analyticsService;
  }
}
