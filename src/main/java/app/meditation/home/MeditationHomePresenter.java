/*
 * Builds and updates the state of a meditation home screen and routes user taps to a player
 * navigator. The constructor builds a toolbar, parallax layers and a two-tab menu from the shared
 * view-state creator, and submits them with an empty item list. onDismissed then fills the items
 * with a minutes-meditated statistic, a custom-meditation section and one section per guided
 * meditation, keeping the rest of the current state. Section and tab ids are enum names, so
 * onSectionSelected and onText turn the string back into the enum and pick a navigator call.
 * ViewState is an immutable snapshot whose bit masks choose which fields fall back to defaults or
 * to a base state.
 */
package app.meditation.home;

import boundless.pelnemex.R;

import app.util.AppUtilsKt;
import app.billing.error.MessageException;
import app.action.DeleteEvent;
import app.action.Presenter;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import meditation.GuidedMeditation;
import meditation.GuidedMeditation.MeditationType;
import app.viewmodel.BaseViewModel;
import app.meditation.MeditationPlayerView;
import app.meditation.MeditationViewStateCreator;
import app.ui.state.MenuItemViewState;
import app.ui.state.MenuViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionViewState;
import app.ui.state.TextCallback;
import app.ui.state.factory.ToolbarStateFactory;
import app.ui.state.factory.WorkoutMenuItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationHomePresenter extends BaseViewModel
    implements TextCallback, SectionSelectListener {
  public final MeditationPlayerView navigator;
  public final MeditationViewStateCreator viewStateCreator;
  public final AppLogger logger;
  public final Presenter analyticsService;
  /**
   * Current screen state, replaced through setViewState and used as the base in onDismissed so
   * that only the items change there.
   */
  public MeditationHomePresenter.ViewState viewState;

  public MeditationHomePresenter(
      MeditationPlayerView mmNavigator,
      MeditationViewStateCreator mmViewStateCreator,
      AppLogger logger,
      Presenter analyticsService,
      AppDispatchers dispatcherProvider) {
    super(dispatcherProvider, logger);
    Intrinsics.checkNotNullParameter(mmNavigator, "mmNavigator");
    Intrinsics.checkNotNullParameter(mmViewStateCreator, "mmViewStateCreator");
    Intrinsics.checkNotNullParameter(logger, "logger");
    Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
    Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    this.navigator = mmNavigator;
    this.viewStateCreator = mmViewStateCreator;
    this.logger = logger;
    this.analyticsService = analyticsService;
    ToolbarStateFactory toolbarVsBuilder = this.viewStateCreator.toolbarVsBuilder;
    String string = this.viewStateCreator.resourceProvider.getString(R.string.mm_title);
    int white100 = this.viewStateCreator.getWhite100Color();
    int coral = this.viewStateCreator.getCoralColor();
    Objects.requireNonNull(toolbarVsBuilder);
    Intrinsics.checkNotNullParameter(string, "title");
    OurToolbarViewState toolbar = ToolbarStateFactory.defaultBuildHelper(
        toolbarVsBuilder,
        string,
        coral,
        white100,
        toolbarVsBuilder.getBackIcon(),
        ((Number) toolbarVsBuilder.settingsIcon.getValue()).intValue(),
        null,
        32);
    // Mask 31 sets all five bits, so every field starts at its default: a placeholder toolbar,
    // empty lists and an empty menu.
    MeditationHomePresenter.ViewState defaultViewState = new MeditationHomePresenter.ViewState(null, null, null, null, null, 31);
    this.viewState = defaultViewState;
    WorkoutMenuItems menuVsBuilder = this.viewStateCreator.menuVsBuilder;
    // Mask 2 keeps only the items from the default state, which stay empty until onDismissed, and
    // takes the toolbar, both layer lists and the menu from the arguments. The menu entries carry
    // the ViewTab names as ids, which onText later parses back.
    this.submitViewState(
        ViewState.copy(
            defaultViewState,
            toolbar,
            null,
            viewStateCreator.buildLowLayers(),
            viewStateCreator.buildHighLayers(),
            WorkoutMenuItems.createListSection(
                menuVsBuilder,
                CollectionsKt.listOf(
                    new MenuItemViewState[]{
                        menuVsBuilder.trainingItem(ViewState.ViewTab.TRAINING.toString()),
                        viewStateCreator.menuVsBuilder.researchItem(ViewState.ViewTab.RESEARCH.toString())
                    }), 0, 2),
            2));
  }

  @Override
  public void onSectionSelected(String sectionId) {
    Intrinsics.checkNotNullParameter(sectionId, "sectionId");
    // valueOf throws IllegalArgumentException for a string that is not a SectionId name, so ids
    // must come from SectionId.name(), as onDismissed builds them.
    switch (ViewState.SectionId.valueOf(sectionId)) {
      case CUSTOM_MEDITATION:
        this.navigator.showFinished();
        break;

      case RASIN:
        this.navigator.showTrack(MeditationType.RAISIN);
        break;

      case BASIC_BODY_SCAN:
        this.navigator.showTrack(MeditationType.BASIC_BODY_SCAN);
        break;

      case FOCUSED_BODY_SCAN:
        this.navigator.showTrack(MeditationType.FOCUSED_BODY_SCAN);
        break;

      case MIND_WANDERING_BODY_SCAN:
        this.navigator.showTrack(MeditationType.MIND_WANDERING_BODY_SCAN);
        break;

      // MINUTES_MEDITATED, the statistic item, has no navigation and lands here, where the message
      // is passed to the logger rather than thrown.
      default:
        String errorMessage = "Meditation section not handled " + sectionId;
        this.logger.logThrowable(new MessageException(errorMessage), true, null);
    }
  }

  @Override
  public void setViewState(BaseViewModel.ViewState viewState) {
    // The cast throws ClassCastException for any other ViewState type, and the null check rejects
    // null before the field is replaced.
    MeditationHomePresenter.ViewState state = (MeditationHomePresenter.ViewState) viewState;
    Intrinsics.checkNotNullParameter(state, "<set-?>");
    this.viewState = state;
  }

  @Override
  public void onDismissed() {
    super.onDismissed();
    // The delete event goes to the analytics presenter only after the base class has run its own
    // dismissal handling.
    this.analyticsService.handleEvent(DeleteEvent.INSTANCE);
    ArrayList items = new ArrayList<>();
    MeditationViewStateCreator creator = this.viewStateCreator;
    // The total duration is read in milliseconds and truncated to whole minutes; for example,
    // 150000 ms gives "2". Integer.parseInt below needs this count to fit in an int.
    String minutesMeditated = String.valueOf(
        java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(creator.mmDataManipulator.getTotalDuration()));
    // The plural form is chosen from the text, which is a plain integer without grouping.
    items.add(creator.statisticVsBuilder.createTextItem(
        ViewState.SectionId.MINUTES_MEDITATED.name(),
        minutesMeditated,
        creator.resourceProvider.getQuantityString(
            R.plurals.mm_stat_label_for_minutes_meditated, Integer.parseInt(minutesMeditated)),
        creator.getMediumBlackColor(),
        creator.getCoralColor(),
        creator.getCoralColor(),
        creator.getMediumBlackColor(),
        creator.getWhite100Color()));
    // The custom section is added second, after the statistic and before the guided meditations,
    // and its background is a fixed number rather than one looked up by meditation type.
    String customSectionId = ViewState.SectionId.CUSTOM_MEDITATION.name();
    String customTitle = creator.resourceProvider.getString(R.string.mm_custom_meditation_title);
    items.add(new MeditationSectionViewState(
        customSectionId,
        2131231053,
        customTitle,
        creator.getWhite100Color(),
        creator.getCoralColor(),
        creator.getCoralColor(),
        false,
        64));
    // Each guided meditation from the repository becomes one section, in the repository's
    // iteration order.
    Iterable meditations = (Iterable) creator.guidedMeditationRepository.getValue();
    // The initial capacity is the collection's size, or 10 if the iterable is not a Collection.
    ArrayList meditationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(meditations, 10));
    for (GuidedMeditation meditation : (Iterable<GuidedMeditation>) meditations) {
      ViewState.SectionId sectionId;
      // Maps the meditation type to its section by the type's position
      switch (meditation.type.ordinal()) {
        case 0:
          sectionId = ViewState.SectionId.RASIN;
          break;

        case 1:
          sectionId = ViewState.SectionId.BASIC_BODY_SCAN;
          break;

        case 2:
          sectionId = ViewState.SectionId.FOCUSED_BODY_SCAN;
          break;

        case 3:
          sectionId = ViewState.SectionId.MIND_WANDERING_BODY_SCAN;
          break;

        // An ordinal beyond 3 throws NoWhenBranchMatchedException, so each MeditationType constant
        // needs a case here in the same declaration order.
        default:
          throw new NoWhenBranchMatchedException();
      }
      // The background value comes from countRecords for the meditation type and the title from
      // the bundled resources. Mask 64 makes every section enabled despite the false argument.
      meditationItems.add(new MeditationSectionViewState(
          sectionId.name(),
          creator.bundledResourceFetcher.countRecords(meditation.type),
          creator.bundledResourceFetcher.getTitle(meditation.type),
          creator.getWhite100Color(),
          creator.getCoralColor(),
          creator.getCoralColor(),
          false,
          64));
    }
    items.addAll(meditationItems);
    // Mask 29 is 1+4+8+16, so the toolbar, both layer lists and the menu are kept from the current
    // state and only the items are replaced.
    this.submitViewState(ViewState.copy(this.viewState, null, items, null, null, null, 29));
  }

  @Override
  public void onText(String itemId) {
    Intrinsics.checkNotNullParameter(itemId, "itemId");
    // An unknown string throws from valueOf, and with no default branch a ViewTab constant without
    // a case here would do nothing.
    switch (ViewState.ViewTab.valueOf(itemId)) {
      case TRAINING:
        this.navigator.showPaused();
        break;

      case RESEARCH:
        this.navigator.showPlaying();
    }
  }

  /**
   * Immutable snapshot of the screen, compared by value across all five fields, so two snapshots
   * with equal content are equal.
   */
  public final static class ViewState implements BaseViewModel.ViewState {
    public final OurToolbarViewState toolbarViewState;
    public final List<SectionViewState> items;
    public final List<ParallaxLayerViewState> backgroundLayers;
    public final List<ParallaxLayerViewState> foregroundLayers;
    public final MenuViewState menuViewState;

    /**
     * Each set mask bit replaces its argument with a default: 1 toolbar, 2 items, 4 background
     * layers, 8 foreground layers, 16 menu. For example, mask 6 keeps the given toolbar,
     * foreground layers and menu but empties the items and background layers.
     */
    public ViewState(OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, MenuViewState menuViewState, int mask) {
      this(
          (mask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState,
          (mask & 2) != 0 ? CollectionsKt.emptyList() : items,
          (mask & 4) != 0 ? CollectionsKt.emptyList() : backgroundLayers,
          (mask & 8) != 0 ? CollectionsKt.emptyList() : foregroundLayers,
          (mask & 16) != 0 ? new MenuViewState(0, 0, 0, CollectionsKt.emptyList()) : menuViewState);
    }

    /**
     * A set bit keeps the base's field and a clear bit takes the argument, the opposite of the
     * masked constructor; with mask 29 only the items come from the argument. The null checks run
     * after the merge, so a null argument is accepted only where its bit is set.
     */
    public static MeditationHomePresenter.ViewState copy(MeditationHomePresenter.ViewState base, OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, MenuViewState menuViewState, int mask) {
      if ((mask & 1) != 0) {
        toolbarViewState = base.toolbarViewState;
      }

      if ((mask & 2) != 0) {
        items = base.items;
      }

      if ((mask & 4) != 0) {
        backgroundLayers = base.backgroundLayers;
      }

      if ((mask & 8) != 0) {
        foregroundLayers = base.foregroundLayers;
      }

      if ((mask & 16) != 0) {
        menuViewState = base.menuViewState;
      }

      Objects.requireNonNull(base);
      Intrinsics.checkNotNullParameter(toolbarViewState, "toolbarViewState");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(backgroundLayers, "backgroundLayers");
      Intrinsics.checkNotNullParameter(foregroundLayers, "foregroundLayers");
      Intrinsics.checkNotNullParameter(menuViewState, "menuViewState");
      return new MeditationHomePresenter.ViewState(toolbarViewState, items, backgroundLayers, foregroundLayers, menuViewState);
    }

    /**
     * Same as mask 31: every field at its default.
     */
    public ViewState() {
      this(null, null, null, null, null, 31);
    }

    /**
     * Every argument must be non-null, and the lists are stored as passed in.
     */
    public ViewState(OurToolbarViewState toolbarViewState,
                     List<? extends SectionViewState> items,
                     List<ParallaxLayerViewState> backgroundLayers,
                     List<ParallaxLayerViewState> foregroundLayers,
                     MenuViewState menuViewState) {
      Intrinsics.checkNotNullParameter(toolbarViewState, "toolbarViewState");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(backgroundLayers, "backgroundLayers");
      Intrinsics.checkNotNullParameter(foregroundLayers, "foregroundLayers");
      Intrinsics.checkNotNullParameter(menuViewState, "menuViewState");
      this.toolbarViewState = toolbarViewState;
      this.items = (List<SectionViewState>) items;
      this.backgroundLayers = backgroundLayers;
      this.foregroundLayers = foregroundLayers;
      this.menuViewState = menuViewState;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof MeditationHomePresenter.ViewState) {
          MeditationHomePresenter.ViewState state = (MeditationHomePresenter.ViewState)other;
          if (Intrinsics.areEqual(this.toolbarViewState, state.toolbarViewState) && Intrinsics.areEqual(this.items, state.items) && Intrinsics.areEqual(this.backgroundLayers, state.backgroundLayers) && Intrinsics.areEqual(this.foregroundLayers, state.foregroundLayers) && Intrinsics.areEqual(this.menuViewState, state.menuViewState)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Folds the five field hashes in field order with multiplier 31, covering the same fields
      // equals compares.
      OurToolbarViewState toolbar = this.toolbarViewState;
      int result = toolbar != null ? toolbar.hashCode() : 0;
      List itemList = this.items;
      result = (result * 31 + (itemList != null ? itemList.hashCode() : 0)) * 31;
      List layers = this.backgroundLayers;
      result = (result + (layers != null ? layers.hashCode() : 0)) * 31;
      layers = this.foregroundLayers;
      result = (result + (layers != null ? layers.hashCode() : 0)) * 31;
      MenuViewState menu = this.menuViewState;
      return result + (menu != null ? menu.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "ViewState(toolbarViewState=" + this.toolbarViewState + ", items=" + this.items + ", backgroundLayers=" + this.backgroundLayers + ", foregroundLayers=" + this.foregroundLayers + ", menuViewState=" + this.menuViewState + ")";
    }

    /**
     * Each constant's name serves as a section id string; MINUTES_MEDITATED marks the statistic
     * item and the rest name tappable sections.
     */
    public enum SectionId {
      MINUTES_MEDITATED,
      CUSTOM_MEDITATION,
      RASIN,
      BASIC_BODY_SCAN,
      FOCUSED_BODY_SCAN,
      MIND_WANDERING_BODY_SCAN;

      SectionId() {
      }
    }

    /**
     * The names serve as menu item ids: in onText, TRAINING leads to showPaused and RESEARCH to
     * showPlaying.
     */
    public enum ViewTab {
      RESEARCH,
      TRAINING;

      ViewTab() {
      }
    }
  }
}
