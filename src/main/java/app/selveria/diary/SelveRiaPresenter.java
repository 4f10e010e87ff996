/*
 * Drives a read-only diary example screen. Construction builds a toolbar and parallax layers, then
 * fills the section list from the last stored example entry. All screen output goes through copies
 * of the immutable ViewState passed to submitViewState. Several listener callbacks ignore their
 * input. Writing into a content section shows an actionable prompt while the payment manager
 * reports not locked, one button of the example button bar opens help, and the action callback
 * starts a new entry. Dismissing reports an edit event to analytics, and finishing hides any shown
 * message.
 */
package app.selveria.diary;

import app.action.EditEvent;
import app.action.Presenter;
import app.core.provider.PaymentManager;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.selveria.edit.SelveRiaManager;
import app.selveria.sections.SelveRiaCallbacks;
import app.selveria.sections.SelveRiaSections;
import app.ui.state.ActionListener2;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.ConfirmListener;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.SectionValueListener;
import app.ui.state.SectionViewState;
import app.ui.state.TextChangeListener;
import app.ui.state.ThoughtListener;
import app.ui.state.ToggleListener;
import app.ui.state.TimeListener;
import app.ui.state.factory.ToolbarStateFactory;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import boundless.pelnemex.R;
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;
import java.util.List;
import java.util.Objects;
import u.p.b.j;
import ui.contract.MessagePresenter;

public final class SelveRiaPresenter extends BaseViewModel<SelveRiaPresenter.ViewState> implements TextChangeListener, SectionValueListener, ConfirmListener, TimeListener, ToggleListener, SelveRiaView, ThoughtListener, ActionListener2 {
   public final SelveRiaCallbacks navigator;
   public final SelveRiaSections viewStateCreator;
   public final MessagePresenter announcer;
   public final Presenter analyticsService;
   public final SelveRiaManager dataManipulator;
   public final PaymentManager paymentManager;
   /**
    * Current screen state, replaced by setViewState. The copy helpers read from it, so a partial
    * update keeps the other fields from whatever this holds at that moment.
    */
   public SelveRiaPresenter.ViewState viewState;

   public SelveRiaPresenter(SelveRiaCallbacks tdNavigator,
                                SelveRiaSections tdViewStateCreator,
                                MessagePresenter announcer,
                                Presenter analyticsService,
                                SelveRiaManager tdDataManipulator,
                                PaymentManager paymentManager,
                                AppLogger logger,
                                AppDispatchers dispatcherProvider) {
      super(dispatcherProvider, logger);
      j.e(tdNavigator, "tdNavigator");
      j.e(tdViewStateCreator, "tdViewStateCreator");
      j.e(announcer, "announcer");
      j.e(analyticsService, "analyticsService");
      j.e(tdDataManipulator, "tdDataManipulator");
      j.e(paymentManager, "paymentManager");
      j.e(logger, "logger");
      j.e(dispatcherProvider, "dispatcherProvider");
      this.navigator = tdNavigator;
      this.viewStateCreator = tdViewStateCreator;
      this.announcer = announcer;
      this.analyticsService = analyticsService;
      this.dataManipulator = tdDataManipulator;
      this.paymentManager = paymentManager;
      // Mask 15 sets every bit, so this starts from the default toolbar and the default value for
      // all three lists; the nulls passed in are not used.
      this.viewState = new SelveRiaPresenter.ViewState((OurToolbarViewState)null, (List)null, (List)null, (List)null, 15);
      ToolbarStateFactory toolbarStateFactory = this.viewStateCreator.toolbarVsBuilder;
      String title = this.viewStateCreator.resourceProvider.getString(R.string.td_title);
      int titleColor = this.viewStateCreator.getWhite100aColor();
      // Mask 2 keeps only items from the current state and takes the new toolbar and both layer
      // lists. The toolbar comes from createWithRandom with the title string, dusty purple and
      // white.
      this.submitViewState(SelveRiaPresenter.ViewState.copy$default(this.viewState, toolbarStateFactory.createWithRandom(title, this.viewStateCreator.getDustyPurpleColor(), titleColor), (List)null, this.viewStateCreator.getBackgroundParallaxLayers(), this.viewStateCreator.getForegroundParallaxLayers(), 2));
      // Runs after the toolbar submit, so the item update copies toolbar and layers from
      // viewState; selectLastExample supplies the entry shown.
      this.populateItems(this.dataManipulator.selectLastExample());
   }

   // The example entry is read-only: writing into one of its sections shows a prompt instead.
   @Override
   public void onTitleChanged(String sectionId) {
      j.e(sectionId, "sectionId");
      // The prompt appears only when isLocked returns false; when it returns true, every section
      // id is ignored.
      if (!this.paymentManager.isLocked()) {
         // valueOf throws IllegalArgumentException for an id that is not a Section name. The
         // listed ordinals are the ten content sections, DATE to FINAL_DISTRESS without the two
         // dividers. Dividers, SAVE and EXAMPLE_BUTTON_BAR fall to default and do nothing. For
         // example, TITLE has ordinal 1 and prompts, while PART_ONE_DIVIDER has ordinal 2 and does
         // not.
         switch(ViewState.Section.valueOf(sectionId).ordinal()) {
         case 0:
         case 1:
         case 3:
         case 4:
         case 5:
         case 6:
         case 8:
         case 9:
         case 10:
         case 11:
            MessagePresenter announcer = this.announcer;
            SelveRiaSections viewStateCreator = this.viewStateCreator;
            String prompt = this.viewStateCreator.resourceProvider.getString(R.string.td_prompt_when_trying_to_write_in_example);
            int promptColor = this.viewStateCreator.getGreyPurpleColor();
            int iconColor = this.viewStateCreator.getWhite100aIconColor();
            String buttonText = this.viewStateCreator.resourceProvider.getString(R.string.td_button_when_trying_to_write_in_example);
            int buttonColor = this.viewStateCreator.getDustyPurpleColor();
            // The NavigateAction passed with the message routes its button press to the
            // navigator's help handler, the same target onThought uses.
            announcer.showActionableMessage(viewStateCreator.announcerVsBuilder.createWithAction(prompt, promptColor, iconColor, buttonText, buttonColor), new NavigateAction(this));
         // The prompt case has no break and falls into default, which just returns.
         default:
            return;
         }
      }
   }

   @Override
   public void onTextChanged(String sectionId, String text) {
      // Text edits are dropped; nothing in this presenter writes into the entry.
      j.e(sectionId, "sectionId");
      j.e(text, "text");
   }

   @Override
   public void onThought(String sectionId, ButtonBarSectionViewState.ButtonPosition buttonPosition) {
      j.e(sectionId, "sectionId");
      j.e(buttonPosition, "buttonPosition");
      // Only the button bar that populateItems adds under EXAMPLE_BUTTON_BAR is handled. Any other
      // valid id is ignored, and an unknown id throws from valueOf.
      if (ViewState.Section.valueOf(sectionId) == ViewState.Section.EXAMPLE_BUTTON_BAR) {
         // Only the position with ordinal 1 opens help; other positions fall through to an empty
         // default.
         switch(buttonPosition.ordinal()) {
         case 1:
            this.navigator.onHelpClicked();
         default:
         }
      }

   }

   @Override
   public void onCognitiveDistortionSelected(CognitiveDistortion.Type type) {
      j.e(type, "type");
   }

   @Override
   public void onSectionChanged(String sectionId, int newHour) {
      j.e(sectionId, "sectionId");
   }

   @Override
   public void onTimeSelected(long selectedTime) {
   }

   @Override
   public void onDeleteTapped() {
   }

   @Override
   public void onToggleChanged(String sectionId, boolean selected) {
      j.e(sectionId, "sectionId");
   }

   @Override
   public void onActionTriggered() {
      this.navigator.onNewEntryClicked();
   }

   @Override
   public void setViewState(ViewState viewState) {
      // Replaces the whole state; the next partial update copies from this field.
      j.e(viewState, "<set-?>");
      this.viewState = viewState;
   }

   @Override
   public void onFinished() {
      // The base implementation runs first, then any message still shown, such as the write
      // prompt, is hidden.
      super.onFinished();
      this.announcer.hideMessage();
   }

   @Override
   public void onDismissed() {
      super.onDismissed();
      // Base handling runs before the analytics event is reported.
      this.analyticsService.handleEvent(EditEvent.INSTANCE);
   }

   @Override
   public void onConfirm() {
   }

   /**
    * Builds thirteen items in screen order: twelve from the entry's fields, each content section
    * built with false as its second argument, and one final item chosen by access. With unlocked
    * access, the last item is a button bar whose id is EXAMPLE_BUTTON_BAR, so its taps reach
    * onThought. Otherwise it is the save section.
    */
   public final void populateItems(SelveRiaEntry entry) {
      // The order here matches Section ordinals 0 to 11, which onTitleChanged switches on.
      // Reordering either side changes which sections prompt.
      List items = kotlin.collections.CollectionsKt.mutableListOf(new SectionViewState[]{this.viewStateCreator.dateSection(entry.getDate(), false), this.viewStateCreator.titleSection(entry.getTitle(), false), this.viewStateCreator.partOneDivider(), this.viewStateCreator.situationSection(entry.getSituation(), false), this.viewStateCreator.automaticThoughtsSection(entry.getAutomaticThoughts(), false), this.viewStateCreator.emotionsSection(entry.getEmotions(), false), this.viewStateCreator.initialDistressSection(entry.getDistressRatingOne(), false), this.viewStateCreator.partTwoDivider(), this.viewStateCreator.cognitiveDistortionsSection(entry.getCognitiveDistortionTypes(), false), this.viewStateCreator.alternativeThoughtsSection(entry.getAlternativeThoughts(), false), this.viewStateCreator.outcomeSection(entry.getOutcome(), false), this.viewStateCreator.finalDistressSection(entry.getDistressRatingTwo(), false)});
      Object lastItem;
      if (this.paymentManager.hasUnlockedAccess()) {
         SelveRiaSections viewStateCreator = this.viewStateCreator;
         String sectionId = ViewState.Section.EXAMPLE_BUTTON_BAR.toString();
         String buttonText = this.viewStateCreator.resourceProvider.getString(R.string.td_new_entry_button);
         int textColor = this.viewStateCreator.getWhite100aColor();
         // peachColor holds a boxed value, so it is read through getValue and unboxed as a Number.
         int buttonColor = ((Number)this.viewStateCreator.peachColor.getValue()).intValue();
         lastItem = viewStateCreator.buttonBarVsBuilder.createFancyButton(sectionId, buttonText, textColor, buttonColor);
      } else {
         lastItem = this.viewStateCreator.saveSection();
      }

      items.add(lastItem);
      // Mask 13 is 1 plus 4 plus 8: toolbar and both layer lists come from viewState, and only
      // items is new.
      this.submitViewState(SelveRiaPresenter.ViewState.copy$default(this.viewState, (OurToolbarViewState)null, items, (List)null, (List)null, 13));
   }

   /**
    * Immutable snapshot of the whole screen; updates build new instances through copy$default
    * instead of changing fields.
    */
   public static final class ViewState implements BaseViewModel.State {
      public final OurToolbarViewState toolbarViewState;
      public final List<SectionViewState> items;
      public final List<ParallaxLayerViewState> backgroundLayers;
      public final List<ParallaxLayerViewState> foregroundLayers;

      public ViewState(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items, List<ParallaxLayerViewState> backgroundLayers, List<ParallaxLayerViewState> foregroundLayers) {
         j.e(toolbarViewState, "toolbarViewState");
         j.e(items, "items");
         j.e(backgroundLayers, "backgroundLayers");
         j.e(foregroundLayers, "foregroundLayers");
         this.toolbarViewState = toolbarViewState;
         this.items = (List<SectionViewState>) items;
         this.backgroundLayers = backgroundLayers;
         this.foregroundLayers = foregroundLayers;
      }

      // Uses the default value for each field whose bit is set in the mask.
      public ViewState(OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, int mask) {
         // The bits are 1 toolbar, 2 items, 4 background layers and 8 foreground layers.
         this((mask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState, (mask & 2) != 0 ? u.m.f.g : items, (mask & 4) != 0 ? u.m.f.g : backgroundLayers, (mask & 8) != 0 ? u.m.f.g : foregroundLayers);
      }

      /**
       * Here a set bit keeps that field from viewState and ignores the argument, the reverse of
       * the mask constructor, where a set bit picks the default. For example, mask 2 keeps items
       * and takes the other three from the arguments.
       */
      public static ViewState copy$default(ViewState viewState, OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, int mask) {
         if ((mask & 1) != 0) {
            toolbarViewState = viewState.toolbarViewState;
         }

         if ((mask & 2) != 0) {
            items = viewState.items;
         }

         if ((mask & 4) != 0) {
            backgroundLayers = viewState.backgroundLayers;
         }

         if ((mask & 8) != 0) {
            foregroundLayers = viewState.foregroundLayers;
         }

         // Comes after the field reads, so a null viewState already fails at the first set bit;
         // with mask 0 it fails here with a NullPointerException.
         Objects.requireNonNull(viewState);
         j.e(toolbarViewState, "toolbarViewState");
         j.e(items, "items");
         j.e(backgroundLayers, "backgroundLayers");
         j.e(foregroundLayers, "foregroundLayers");
         return new ViewState(toolbarViewState, items, backgroundLayers, foregroundLayers);
      }

      @Override
      public boolean equals(Object other) {
         // Identity returns true at once. An object of another type is unequal, and two ViewStates
         // are equal only when all four fields match.
         if (this != other) {
            if (other instanceof ViewState) {
               if (j.a(this.toolbarViewState, ((ViewState)other).toolbarViewState) && j.a(this.items, ((ViewState)other).items) && j.a(this.backgroundLayers, ((ViewState)other).backgroundLayers) && j.a(this.foregroundLayers, ((ViewState)other).foregroundLayers)) {
                  return true;
               }

               return false;
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Folds the four fields in equals order with multiplier 31, each null field counting 0,
         // so equal states hash equally. For example, all fields null give ((0*31+0)*31+0)*31+0 =
         // 0.
         OurToolbarViewState toolbar = this.toolbarViewState;
         int foregroundHash = 0;
         int result;
         if (toolbar != null) {
            result = toolbar.hashCode();
         } else {
            result = 0;
         }

         result *= 31;
         List list = this.items;
         int listHash;
         if (list != null) {
            listHash = list.hashCode();
         } else {
            listHash = 0;
         }

         result = (result + listHash) * 31;
         list = this.backgroundLayers;
         if (list != null) {
            listHash = list.hashCode();
         } else {
            listHash = 0;
         }

         result = (result + listHash) * 31;
         list = this.foregroundLayers;
         if (list != null) {
            foregroundHash = list.hashCode();
         }

         return result + foregroundHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("ViewState(toolbarViewState=");
         builder.append(this.toolbarViewState);
         builder.append(", items=");
         builder.append(this.items);
         builder.append(", backgroundLayers=");
         builder.append(this.backgroundLayers);
         builder.append(", foregroundLayers=");
         builder.append(this.foregroundLayers);
         builder.append(")");
         return builder.toString();
      }

      /**
       * Names serve as section ids through toString and valueOf, and the presenter switches on
       * ordinals, so inserting or reordering constants changes behaviour.
       */
      public static enum Section {
         DATE,
         TITLE,
         PART_ONE_DIVIDER,
         SITUATION,
         AUTOMATIC_THOUGHTS,
         EMOTIONS,
         INITIAL_DISTRESS,
         PART_TWO_DIVIDER,
         WARPY_THOUGHTS_SECTION,
         ALTERNATIVE_THOUGHTS,
         OUTCOME,
         FINAL_DISTRESS,
         SAVE,
         EXAMPLE_BUTTON_BAR;

         private Section() {
         }
      }
   }
}
