/*
 * Drives the screen for writing or editing one thought-diary entry. onCreated loads the stored
 * entry, or starts a new one when the stored id is -1, into tdEntryEditor, then re-renders on each
 * hasPaidStream emission. User events arrive through the listener interfaces, keyed by the name of
 * a Section constant; most handlers copy a new field value into newSelveRia, may send a
 * DiaryStepRoute when a field first leaves its empty or default value, and then call
 * renderSections. renderSections rebuilds the whole section list from the current entry and
 * submits it. onFinished saves the entry when it has changes and reports the score.
 */
package app.selveria.diary

import app.action.DiaryStepRoute
import app.action.Presenter
import app.action.ScoreRoute
import app.action.SelectEvent
import app.action.SelveRiaOriginRoute
import app.action.WorkoutOriginRoute
import app.billing.error.MessageException
import app.content.data.AppPreferencesRepository
import app.content.data.GeneralPreferences
import app.content.data.SelveRiaRepository
import app.core.provider.PaymentManager
import app.di.factories.RatePrompt
import app.platform.AppDispatchers
import app.platform.AppLogger
import app.platform.AppScheduler
import app.selveria.diary.TdDiaryViewModel.ViewState.Section
import app.selveria.edit.SelveRiaEditor
import app.selveria.edit.SelveRiaManager
import app.selveria.sections.SelveRiaCallbacks
import app.selveria.sections.SelveRiaSections
import app.ui.state.CheckableSectionViewState
import app.ui.state.OurToolbarViewState
import app.ui.state.ParallaxLayerViewState
import app.ui.state.SectionValueListener
import app.ui.state.SectionViewState
import app.ui.state.TextChangeListener
import app.ui.state.TextEntryDialogViewState
import app.ui.state.TimeListener
import app.ui.state.ToggleListener
import app.ui.state.ConfirmListener
import app.ui.state.ActionListener2
import app.ui.state.factory.CalendarItemFactory
import app.util.logException
import app.viewmodel.BaseViewModel
import boundless.pelnemex.R
import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ui.contract.DialogController
import ui.contract.MessagePresenter
import ui.contract.MoodSpaceView

/**
 * Every section id a listener receives is passed to Section.valueOf, so it must be the exact name
 * of a Section constant, or an IllegalArgumentException is thrown.
 */
class TdDiaryViewModel constructor(
    private val navigator: MoodSpaceView,
    private val tdNavigator: SelveRiaCallbacks,
    private val tdDataManipulator: SelveRiaManager,
    private val tdViewStateCreator: SelveRiaSections,
    private val tdEntryEditor: SelveRiaEditor,
    private val logger: AppLogger,
    private val systemUiHandler: DialogController,
    private val announcer: MessagePresenter,
    private val analyticsService: Presenter,
    private val ratePrompter: RatePrompt,
    dialogVsBuilders: CalendarItemFactory,
    private val tdKeyValueRepository: AppPreferencesRepository,
    moodSpaceKeyValueRepository: GeneralPreferences,
    private val selveRiaEntryRepository: SelveRiaRepository,
    private val paymentManager: PaymentManager,
    private val ourScheduler: AppScheduler,
    dispatcherProvider: AppDispatchers
) : BaseViewModel<TdDiaryViewModel.ViewState>(dispatcherProvider, logger),
    TextChangeListener,
    SectionValueListener,
    ConfirmListener,
    ActionListener2,
    TimeListener,
    ToggleListener,
    SelveRiaView {

    /**
     * renderSections submits copies of this field, so the toolbar and parallax layers set in init
     * carry into later states only when setViewState has stored the state that init submitted.
     */
    private var viewState: ViewState = ViewState()

    init {
        // Only the toolbar and parallax layers are set here. Items stay empty until onCreated
        // renders them.
        submitViewState(
            viewState.copy(
                toolbarViewState = tdViewStateCreator.toolbar(),
                backgroundLayers = tdViewStateCreator.getBackgroundParallaxLayers(),
                foregroundLayers = tdViewStateCreator.getForegroundParallaxLayers()
            )
        )
    }

    //region Click events
    override fun onCognitiveDistortionSelected(type: CognitiveDistortion.Type) {
        // Passes false, so the distortion is set off. It renders without the flag, so the
        // checkable distortion rows are left out of the list.
        tdEntryEditor.setDistortion(type, false)
        renderSections()
    }

    override fun onActionTriggered() {
        // Both checks must pass, and the repository needs at least four objects: with 4 saved
        // entries the route is sent, with 3 it is not.
        if (ratePrompter.isEnoughDaysRecorded() && ratePrompter.selveRiaEntryRepository.getObjects().size > 3) {
            analyticsService.navigate(SelveRiaOriginRoute(
                SelveRiaOriginRoute.SelveRiaOrigin.THOUGHT_DIARY
            ))
            // launch returns at once, so onNewEntryClicked below runs without waiting for
            // awaitUserAction to finish.
            scope.launch {
                navigator.awaitUserAction()
            }
        }
        tdNavigator.onNewEntryClicked()
    }

    override fun onConfirm() {
        // The dialog is prefilled with the current title, or an empty string when the title is
        // null; the callback below reads the entry again when it runs, not this captured value.
        val entry = tdEntryEditor.resolveEntry()
        navigator.showTextEntry(
            TextEntryDialogViewState(
                tdViewStateCreator.resourceProvider.getString(R.string.td_title_entry_dialog_title),
                entry.title ?: "",
                tdViewStateCreator.resourceProvider.getString(R.string.td_title_entry_dialog_hint),
                tdViewStateCreator.resourceProvider.getString(R.string.td_title_entry_dialog_confirm_button),
                tdViewStateCreator.resourceProvider.getString(R.string.td_title_entry_dialog_dismiss_button),
                true
            ),
            { text ->
                if (tdEntryEditor.resolveEntry().title.isNullOrBlank() && text.isNotBlank()) {
                    // Fires only on the change from a blank title to a non-blank one; clearing the
                    // title and typing again makes it fire a second time.
                    analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.TITLE))
                }
                // The entry is replaced by a copy; only newSelveRia changes and originalSelveRia
                // keeps the loaded entry.
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(title = text)
                renderSections()
            },
            null
        )
    }

    override fun onToggleChanged(sectionId: String, isChecked: Boolean) {
        // The step is sent only when no distortion was selected before and this toggle turns one
        // on, so it marks the first selection.
        if (tdEntryEditor.resolveEntry().cognitiveDistortionTypes.isEmpty() && isChecked) {
            analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.COGNITIVE_DISTORTIONS))
        }
        // Only the nine distortion sections map to a type. Any other valid Section name reaches
        // the else branch and throws a RuntimeException, and the message calls valueOf a second
        // time.
        val distortionType: CognitiveDistortion.Type = when (Section.valueOf(sectionId)) {
            Section.ALL_OR_NONE -> CognitiveDistortion.Type.ALL_OR_NONE
            Section.OVERGENERALISATION -> CognitiveDistortion.Type.OVERGENERALISATION
            Section.MENTAL_FILTER -> CognitiveDistortion.Type.MENTAL_FILTER
            Section.JUMPING_TO_CONCLUSIONS -> CognitiveDistortion.Type.JUMPING_TO_CONCLUSIONS
            Section.MAGNIFICATION_OR_MINIMISATION -> CognitiveDistortion.Type.MAGNIFICATION_OR_MINIMISATION
            Section.EMOTIONAL_REASONING -> CognitiveDistortion.Type.EMOTIONAL_REASONING
            Section.SHOULD -> CognitiveDistortion.Type.SHOULD
            Section.LABELLING_OR_MISLABELLING -> CognitiveDistortion.Type.LABELLING_OR_MISLABELLING
            Section.PERSONALISATION -> CognitiveDistortion.Type.PERSONALISATION
            else -> throw RuntimeException("Section id not handled ${Section.valueOf(sectionId).name}")
        }
        tdEntryEditor.setDistortion(
            type = distortionType,
            value = isChecked
        )
        // Renders with the flag so the checkable rows are rebuilt and show the new checked state.
        renderSections(true)
    }

    override fun onTitleChanged(sectionId: String) {
        // While access is locked, nothing is edited: a tap on any section except SAVE opens the
        // share sheet, and a SAVE tap does nothing.
        if (paymentManager.isLocked) {
            if (Section.valueOf(sectionId) != Section.SAVE) {
                navigator.showShareSheet(WorkoutOriginRoute.WorkoutOrigin.THOUGHT_DIARY_WORKOUT)
            }
            return
        }
        // DATE, TITLE, the distress sections and SAVE close any open dialog and then re-render.
        // WARPY_THOUGHTS_SECTION closes the dialog but returns before rendering. The five text
        // sections only re-render. Dividers and distortion sections return without any effect.
        when (Section.valueOf(sectionId)) {
            Section.DATE,
            Section.TITLE,
            Section.INITIAL_DISTRESS,
            Section.FINAL_DISTRESS,
            Section.SAVE -> {
                systemUiHandler.closeDialog()
            }
            Section.WARPY_THOUGHTS_SECTION -> {
                systemUiHandler.closeDialog()
                return
            }
            Section.SITUATION,
            Section.AUTOMATIC_THOUGHTS,
            Section.EMOTIONS,
            Section.ALTERNATIVE_THOUGHTS,
            Section.OUTCOME -> {
                // Text sections only re-render
            }
            else -> return
        }
        renderSections()
    }

    override fun onTextChanged(sectionId: String, text: String) {
        // All five branches follow one pattern: read the field, send its step the first time it
        // goes from blank to non-blank, then store a copy with the new text.
        when (Section.valueOf(sectionId)) {
            Section.SITUATION -> {
                val entry = tdEntryEditor.resolveEntry()
                if (entry.situation.isNullOrBlank() && text.isNotBlank()) {
                    analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.SITUATION))
                }
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(situation = text)
            }
            Section.AUTOMATIC_THOUGHTS -> {
                val entry = tdEntryEditor.resolveEntry()
                if (entry.automaticThoughts.isNullOrBlank() && text.isNotBlank()) {
                    analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.AUTOMATIC_THOUGHTS))
                }
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(automaticThoughts = text)
            }
            Section.EMOTIONS -> {
                val entry = tdEntryEditor.resolveEntry()
                if (entry.emotions.isNullOrBlank() && text.isNotBlank()) {
                    analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.EMOTIONS))
                }
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(emotions = text)
            }
            Section.ALTERNATIVE_THOUGHTS -> {
                val entry = tdEntryEditor.resolveEntry()
                if (entry.alternativeThoughts.isNullOrBlank() && text.isNotBlank()) {
                    analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.ALTERNATIVE_THOUGHTS))
                }
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(alternativeThoughts = text)
            }
            Section.OUTCOME -> {
                val entry = tdEntryEditor.resolveEntry()
                if (entry.outcome.isNullOrBlank() && text.isNotBlank()) {
                    analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.OUTCOME))
                }
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(outcome = text)
            }
            else -> logger.logException(MessageException("Text section not handled $sectionId"))
        }
        // Runs even when the section was not handled and only logged, so the list is always
        // resubmitted.
        renderSections()
    }


    /**
     * Builds the list in a fixed order: date, title, part-one divider, situation, automatic
     * thoughts, emotions, initial distress, part-two divider and the distortion summary, then
     * optional distortion rows, then alternative thoughts, outcome, final distress and save.
     * Without the flag that is 13 items; with the flag and nine distortions in the repository it
     * is 22.
     */
    private fun renderSections(refreshCognitiveDistortions: Boolean = false) {
        // The trace covers building and submitting; if a builder throws, stop is never reached.
        val renderSectionsTrace = FirebasePerformance.startTrace("TD_DIARY_CREATE_SECTIONS")
        val entry = tdEntryEditor.resolveEntry()
        // purchased goes to each content section. The date section always gets true, and the
        // dividers and save section take no flag.
        val purchased = paymentManager.hasUnlockedAccess()
        val sections = mutableListOf<SectionViewState>(
            tdViewStateCreator.dateSection(
                entry.date,
                true
            ),
            tdViewStateCreator.titleSection(entry.title, purchased),
            tdViewStateCreator.partOneDivider(),
            tdViewStateCreator.situationSection(entry.situation, purchased),
            tdViewStateCreator.automaticThoughtsSection(entry.automaticThoughts, purchased),
            tdViewStateCreator.emotionsSection(entry.emotions, purchased),
            tdViewStateCreator.initialDistressSection(entry.distressRatingOne, purchased),
            tdViewStateCreator.partTwoDivider(),
            tdViewStateCreator.cognitiveDistortionsSection(
                entry.cognitiveDistortionTypes,
                purchased
            )
        )
        if (refreshCognitiveDistortions) {
            val selectedDistortionTypes = entry.cognitiveDistortionTypes
            // One checkable row per distortion, in the repository's order, placed between the
            // distortion summary and the alternative-thoughts section.
            sections.addAll(
                (tdViewStateCreator.tdCognitiveDistortionsRepository.value as List<CognitiveDistortion>).map { distortion ->
                    val sectionId = when (distortion.type) {
                        CognitiveDistortion.Type.ALL_OR_NONE -> Section.ALL_OR_NONE
                        CognitiveDistortion.Type.OVERGENERALISATION -> Section.OVERGENERALISATION
                        CognitiveDistortion.Type.MENTAL_FILTER -> Section.MENTAL_FILTER
                        CognitiveDistortion.Type.JUMPING_TO_CONCLUSIONS -> Section.JUMPING_TO_CONCLUSIONS
                        CognitiveDistortion.Type.MAGNIFICATION_OR_MINIMISATION -> Section.MAGNIFICATION_OR_MINIMISATION
                        CognitiveDistortion.Type.EMOTIONAL_REASONING -> Section.EMOTIONAL_REASONING
                        CognitiveDistortion.Type.SHOULD -> Section.SHOULD
                        CognitiveDistortion.Type.LABELLING_OR_MISLABELLING -> Section.LABELLING_OR_MISLABELLING
                        CognitiveDistortion.Type.PERSONALISATION -> Section.PERSONALISATION
                    }
                    // The row is checked when its type is in the entry's selected list, and
                    // purchased is passed so the row follows the same access state as the other
                    // sections.
                    CheckableSectionViewState(
                        sectionId.name,
                        tdViewStateCreator.bundledResourceFetcher.countDistortion(distortion.type),
                        distortion.name,
                        distortion.description,
                        selectedDistortionTypes.contains(distortion.type),
                        tdViewStateCreator.getWhite100aIconColor(),
                        tdViewStateCreator.getDustyPurpleColor(),
                        tdViewStateCreator.getWhite70aColor(),
                        tdViewStateCreator.getGreyPurpleColor(),
                        tdViewStateCreator.getLightBlackColor(),
                        tdViewStateCreator.getDustyPurpleColor(),
                        purchased
                    )
                }
            )
        }
        sections.addAll(
            listOf(
                tdViewStateCreator.alternativeThoughtsSection(entry.alternativeThoughts, purchased),
                tdViewStateCreator.outcomeSection(entry.outcome, purchased),
                tdViewStateCreator.finalDistressSection(entry.distressRatingTwo, purchased),
                tdViewStateCreator.saveSection()
            )
        )
        // Only items is replaced; toolbar and layers come from the stored viewState.
        submitViewState(
            viewState.copy(
                items = sections
            )
        )
        renderSectionsTrace.stop()
    }

    //region Btn events
    override fun onFinished() {
        // Runs when the screen stops (done or back). The base handling runs first, then any
        // message and open dialog are cleared before saving.
        super.onFinished()
        // Any message and open dialog are cleared before saving, so the saved message shown below
        // is not hidden by this call.
        announcer.hideMessage()
        systemUiHandler.closeDialog()
        // An entry is saved only when it has changes and is either partially filled or already has
        // an id. A new, empty entry is dropped; an existing entry is saved even if its fields were
        // cleared.
        if (tdEntryEditor.hasChanges()) {
            val entry = tdEntryEditor.resolveEntry()
            if (entry.isPartiallyFilled || entry.id != null) {
                selveRiaEntryRepository.addObject(entry)
                announcer.showMessage(
                    tdViewStateCreator.announcerVsBuilder.createSavedMessage(
                        tdViewStateCreator.getGreyPurpleColor(),
                        tdViewStateCreator.getWhite100aIconColor()
                    )
                )
                // The distress change is sent only when distress has been set, and null otherwise.
                analyticsService.navigate(ScoreRoute(
                    entry.isCompleted,
                    if (entry.distressHasBeenSet) entry.changeInDistress else null
                ))
            }
        }
    }

    override fun onTimeSelected(timeInMillis: Long) {
        // Opens a calendar for the given time with no extra highlighted days; the picked millis
        // become the entry date, and the list re-renders.
        val calendar = tdViewStateCreator.dialogVsBuilders.createHighlightedCalendar(
            timeInMillis,
            listOf(),
            tdViewStateCreator.getDustyPurpleColor()
        )
        navigator.showDateDialog(
            calendar,
            { millis ->
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(date = millis)
                renderSections()
            }
        )
    }

    override fun onDeleteTapped() {
        // Nothing is removed here; it only re-renders with the distortion rows included.
        renderSections(true)
    }

    override fun onSectionChanged(sectionId: String, changedTo: Int) {
        when (Section.valueOf(sectionId)) {
            Section.INITIAL_DISTRESS -> {
                val entry = tdEntryEditor.resolveEntry()
                // 50 is treated as the unset rating. Moving 50 to 70 sends DISTRESS_ONE; 70 to 50,
                // or 50 to 50, sends nothing. Moving back to 50 and then away again sends it once
                // more.
                if (entry.distressRatingOne == 50 && changedTo != 50) {
                    analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.DISTRESS_ONE))
                }
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(distressRatingOne = changedTo)
            }
            Section.FINAL_DISTRESS -> {
                val entry = tdEntryEditor.resolveEntry()
                // Same rule as the initial rating, applied to the second rating and DISTRESS_TWO.
                if (entry.distressRatingTwo == 50 && changedTo != 50) {
                    analyticsService.navigate(DiaryStepRoute(DiaryStepRoute.DiaryStep.DISTRESS_TWO))
                }
                tdEntryEditor.newSelveRia = tdEntryEditor.newSelveRia.copy(distressRatingTwo = changedTo)
            }
            else -> logger.logException(MessageException("Seek bar not handled not handled $sectionId"))
        }
        // Runs after an unhandled seek bar too, once the error has been logged.
        renderSections()
    }

    override fun setViewState(viewState: ViewState) {
        this.viewState = viewState
    }

    override fun onCreated() {
        super.onCreated()
        analyticsService.handleEvent(SelectEvent.INSTANCE)
        // The id is read from preferences as a Long on each creation.
        val currentDiaryId = tdKeyValueRepository.getValue(AppPreferencesRepository.PreferenceKey.CURRENT_DIARY_ID.name, Long::class)
        // -1 means no stored diary id, so a new entry is started
        val entry = if (currentDiaryId == -1L) {
            SelveRiaEntry.new(tdDataManipulator.timeWrapper.now())
        } else {
            tdDataManipulator.entryRepository.findById(currentDiaryId)
        }
        // Both copies start as the same entry. They must be set before the stream below triggers
        // renderSections, which reads the entry through resolveEntry.
        tdEntryEditor.originalSelveRia = entry
        tdEntryEditor.newSelveRia = entry
        // No list is shown until hasPaidStream emits; each emission re-renders on the main thread,
        // so a change in paid state updates every purchased flag. Collection ends with scope.
        ourScheduler.streamWithMainThread(paymentManager.hasPaidStream(), {
            renderSections()
        }, null).launchIn(scope)
    }
    //endregion
    //endregion

    data class ViewState(
        val toolbarViewState: OurToolbarViewState = OurToolbarViewState("Default Toolbar", null, null, 0, 0, null),
        val items: List<SectionViewState> = emptyList(),
        val backgroundLayers: List<ParallaxLayerViewState> = emptyList(),
        val foregroundLayers: List<ParallaxLayerViewState> = emptyList()
    ) : BaseViewModel.ViewState {
        /**
         * The constant names are the section ids carried by the listener callbacks and the
         * checkable rows; renaming one breaks every valueOf lookup on it.
         */
        enum class Section {
            DATE,
            TITLE,
            PART_ONE_DIVIDER,
            SITUATION,
            AUTOMATIC_THOUGHTS,
            EMOTIONS,
            INITIAL_DISTRESS,
            PART_TWO_DIVIDER,
            WARPY_THOUGHTS_SECTION,
            ALL_OR_NONE,
            OVERGENERALISATION,
            MENTAL_FILTER,
            JUMPING_TO_CONCLUSIONS,
            MAGNIFICATION_OR_MINIMISATION,
            EMOTIONAL_REASONING,
            SHOULD,
            LABELLING_OR_MISLABELLING,
            PERSONALISATION,
            ALTERNATIVE_THOUGHTS,
            OUTCOME,
            FINAL_DISTRESS,
            SAVE
        }
    }
}
