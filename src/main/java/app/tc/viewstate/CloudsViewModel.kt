/*
 * Drives a screen for entering up to three text "clouds" for one day, turning editor and
 * repository data into an immutable ViewState. The init block submits the toolbar and background
 * layers once. onDismissed loads the day for the stored current date into tcCloudsEditor, starts a
 * drawerState collector that may show a swipe-training prompt, and submits the date, cloud and
 * done sections. onTextChanged replaces the editor's newClouds as the user types, and onFinished
 * saves through daysOfCloudsRepository only when the editor reports a change. Every submitted
 * state is a copy of viewState, so fields that are not named keep their previous values.
 */
package app.tc.viewstate

import app.action.CloudStepRoute
import app.action.DismissEvent
import app.action.HomeOriginRoute
import app.action.IndexRoute
import app.action.Presenter
import app.action.ResearchRoute
import app.action.SelveRiaOriginRoute
import app.billing.error.MessageException
import app.clouds.selection.CloudExampleResolver
import app.clouds.selection.CloudsSelection
import app.content.data.ExerciseStore
import app.content.data.GeneralPreferences
import app.content.data.TrainingPrefsStore
import app.di.factories.RatePrompt
import app.planning.model.DayOfClouds
import app.platform.AppDispatchers
import app.platform.AppLogger
import app.platform.AppScheduler
import app.platform.ContentFlowSource
import app.tagcloud.ui.CloudScreenBuilder
import app.tagcloud.ui.CloudScreenListener
import app.ui.state.ActionListener2
import app.ui.state.DateSectionViewState
import app.ui.state.DoneSectionViewState
import app.ui.state.OurToolbarViewState
import app.ui.state.ParallaxLayerViewState
import app.ui.state.TextChangeListener
import app.ui.state.TimeListener
import app.ui.state.factory.CalendarItemFactory
import app.util.logException
import app.viewmodel.BaseViewModel
import boundless.pelnemex.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ui.contract.DialogController
import ui.contract.MessagePresenter
import ui.contract.MoodSpaceView

/**
 * Implements TimeListener, TextChangeListener and ActionListener2, so date picks, text edits and
 * the screen's action all arrive here, and each callback reads or replaces the shared
 * tcCloudsEditor state.
 */
class CloudsViewModel(

    private val navigator: MoodSpaceView,
    private val tcNavigator: CloudScreenListener,
    private val announcer: MessagePresenter,
    private val tcViewStateCreator: CloudScreenBuilder,
    private val daysOfCloudsRepository: ExerciseStore,
    private val tcCloudsEditor: CloudsSelection,
    private val systemUiHandler: DialogController,
    private val logger: AppLogger,
    private val tcDataManipulator: CloudExampleResolver,
    private val analyticsService: Presenter,
    private val ratePrompter: RatePrompt,
    dialogVsBuilders: CalendarItemFactory,
    private val tcKeyValueRepository: TrainingPrefsStore,
    moodSpaceKeyValueRepository: GeneralPreferences,
    private val keyboardEventListener: ContentFlowSource,
    private val ourScheduler: AppScheduler,
    dispatcherProvider: AppDispatchers,

) : BaseViewModel<CloudsViewModel.ViewState>(
    dispatcherProvider,
    logger,
), TimeListener,
    TextChangeListener, ActionListener2 {

    /**
     * Holds the defaults until setViewState supplies the latest state; copies in this class
     * start from it.
     */
    private var viewState = ViewState()

    /**
     * Every field has a blank default, so a copy that changes only some sections leaves the others
     * at their last submitted values.
     */
    data class ViewState(
        val toolbarViewState: OurToolbarViewState = OurToolbarViewState("Default Toolbar", null, null, 0, 0, null),
        val dateViewState: DateSectionViewState = DateSectionViewState("", 0L, "", 0, 0, true),
        val doneViewState: DoneSectionViewState = DoneSectionViewState("", 0, 0, 0, true),
        val cloudOneViewState: CloudSectionViewState = CloudSectionViewState("", "", "", 0, 0, 0, true),
        val cloudTwoViewState: CloudSectionViewState = CloudSectionViewState("", "", "", 0, 0, 0, true),
        val cloudThreeViewState: CloudSectionViewState = CloudSectionViewState("", "", "", 0, 0, 0, true),
        val backgroundLayers: List<ParallaxLayerViewState> = emptyList(),
        val foregroundLayers: List<ParallaxLayerViewState> = emptyList(),
        val formLayerParallaxSpeed: Float = 0f,
    ) : BaseViewModel.ViewState {

        // Section names are the string ids the screen passes in, and onTextChanged turns them back
        // into constants with valueOf; an id that matches no constant throws before any branch
        // runs, while DATE and SAVE reach the logging branch.
        enum class Section {
            DATE,
            CLOUD_ONE,
            CLOUD_TWO,
            CLOUD_THREE,
            SAVE,
        }
    }

    /**
     * ResearchRoute is always sent first and onShare always runs last; the rate-prompt route is
     * added only when enough days are recorded and the repository holds more than five objects, so
     * six entries qualify and five do not.
     */
    override fun onActionTriggered() {
        analyticsService.navigate(ResearchRoute.INSTANCE)
        if (ratePrompter.isEnoughDaysRecorded() &&
            ratePrompter.daysOfCloudsRepository.getObjects().size > 5
        ) {
            analyticsService.navigate(SelveRiaOriginRoute(SelveRiaOriginRoute.SelveRiaOrigin.THREE_CLOUDS))
            // launch returns at once, so onShare below runs without waiting for awaitUserAction to
            // finish.
            scope.launch {
                navigator.awaitUserAction()
            }
        }
        tcNavigator.onShare()
    }

    override fun onTextChanged(sectionId: String, text: String) {
        when (ViewState.Section.valueOf(sectionId)) {
            ViewState.Section.CLOUD_ONE -> {
                // The analytics step fires only when the stored cloud was blank and the new text
                // is not, so typing "rain" into an empty field fires it, and changing "rain" to
                // "rainy" does not.
                if (tcCloudsEditor.getSelectedClouds().cloudOne.isNullOrBlank() &&
                    !text.isBlank()
                ) {
                    analyticsService.navigate(CloudStepRoute(CloudStepRoute.CloudStep.CLOUD_ONE))
                }
                // The new text goes through nullIfBlank before it is copied into newClouds, so
                // clearing a field removes that cloud instead of storing whitespace.
                tcCloudsEditor.newClouds = DayOfClouds.`copy$default`(tcCloudsEditor.newClouds, 0L, null, tcCloudsEditor.nullIfBlank(text), null, null, null, null, 123)
            }

            ViewState.Section.CLOUD_TWO -> {
                if (tcCloudsEditor.getSelectedClouds().cloudTwo.isNullOrBlank() &&
                    !text.isBlank()
                ) {
                    analyticsService.navigate(CloudStepRoute(CloudStepRoute.CloudStep.CLOUD_TWO))
                }
                tcCloudsEditor.newClouds = DayOfClouds.`copy$default`(tcCloudsEditor.newClouds, 0L, null, null, tcCloudsEditor.nullIfBlank(text), null, null, null, 119)
            }

            ViewState.Section.CLOUD_THREE -> {
                if (tcCloudsEditor.getSelectedClouds().cloudThree.isNullOrBlank() &&
                    !text.isBlank()
                ) {
                    analyticsService.navigate(CloudStepRoute(CloudStepRoute.CloudStep.CLOUD_THREE))
                }
                tcCloudsEditor.newClouds = DayOfClouds.`copy$default`(tcCloudsEditor.newClouds, 0L, null, null, null, tcCloudsEditor.nullIfBlank(text), null, null, 111)
            }

            else -> logger.logException(MessageException("sectionId not handled $sectionId"))
        }
    }

    /**
     * Only stores the state; later copies in onDismissed and init build on whatever was stored
     * last.
     */
    override fun setViewState(state: ViewState) {
        viewState = state
    }

    /**
     * Any message and dialog are closed before the save, so the saved message below is the one
     * left showing.
     */
    override fun onFinished() {
        super.onFinished()
        announcer.hideMessage()
        systemUiHandler.closeDialog()
        if (tcCloudsEditor.isChanged()) {
            val dayOfClouds: DayOfClouds = tcCloudsEditor.getSelectedClouds()
            daysOfCloudsRepository.saveExercise(dayOfClouds)
            announcer.showMessage(
                tcViewStateCreator.announcerVsBuilder.createSavedMessage(
                    tcViewStateCreator.getTellaColor(),
                    tcViewStateCreator.getPastelOrangeColor(),
                ),
            )
            // The route carries the cloud count of the day that was just saved.
            analyticsService.navigate(IndexRoute(dayOfClouds.getCloudCount()))
        }
    }

    /**
     * A stored date of -1 skips the repository lookup and yields an empty day dated -1.
     */
    override fun onDismissed() {
        super.onDismissed()
        analyticsService.handleEvent(DismissEvent.INSTANCE)
        val currentDateSelected = tcKeyValueRepository.getValue(
            TrainingPrefsStore.TrainingPrefKey.CURRENT_DATE.name,
            Long::class,
        )

        // For a timestamp that isSameDay matches to a stored entry, that entry becomes the
        // original; with no match, an empty DayOfClouds carrying that timestamp is used instead.
        tcCloudsEditor.originalClouds =
            if (currentDateSelected.toLong() != -1L) {
                (tcDataManipulator.daysOfCloudsRepository.getObjects() as List<DayOfClouds>).firstOrNull {
                    tcDataManipulator.timeWrapper.isSameDay(
                        it.date,
                        currentDateSelected.toLong(),
                    )
                } ?: DayOfClouds(currentDateSelected.toLong(), null, null, null, null, null, null, 126)
            } else {
                DayOfClouds(currentDateSelected.toLong(), null, null, null, null, null, null, 126)
            }
        // Both start as the loaded day; onTextChanged later replaces only newClouds, so
        // originalClouds keeps what was loaded.
        tcCloudsEditor.newClouds = tcCloudsEditor.originalClouds

        // Once enough new days were entered with only two clouds filled, prompt to train swiping
        // Collected in jobs, which onFinished cancels, so each start has one collector.
        ourScheduler.streamWithMainThread(keyboardEventListener.drawerState, {
            // Each drawerState emission checks again, and nothing is shown while the editor
            // reports no change.
            if (tcCloudsEditor.isChanged()) {
                val dayOfClouds: DayOfClouds = tcCloudsEditor.getSelectedClouds()
                // Counts days entered since the prompt was last shown; with 20 stored days and 12
                // saved at the last prompt this is 8, and the prompt needs 8 to exceed
                // exampleLimit.
                val daysRecorded =
                    tcDataManipulator.daysOfCloudsRepository.getObjects().size -
                        tcDataManipulator.tcKeyValueRepository.getValue(
                            TrainingPrefsStore.TrainingPrefKey.LAST_SWIPE_TRAINING_SEEN_AT_X_DAYS_ENTERED
                                .name,
                            Int::class,
                        ).toInt()
                // The prompt also needs clouds one and two filled and cloud three blank, so a day
                // with all three filled never triggers it.
                if (daysRecorded >
                    tcDataManipulator.exampleLimit &&
                    !dayOfClouds.cloudOne.isNullOrBlank() &&
                    !dayOfClouds.cloudTwo.isNullOrBlank() &&
                    dayOfClouds.cloudThree.isNullOrBlank()
                ) {
                    announcer.showMessage(
                        tcViewStateCreator.announcerVsBuilder.createText(
                            tcViewStateCreator.resourceProvider.getString(
                                R.string.tc_prompt_to_train_swiping_to_change_clouds,
                            ),
                            tcViewStateCreator.getTellaColor(),
                            tcViewStateCreator.getPastelOrangeColor(),
                        ),
                    )
                    // Saves the current day count, so the next prompt needs more than exampleLimit
                    // further days; after saving 20, the count must pass 20 plus the limit.
                    tcKeyValueRepository.putValue(
                        TrainingPrefsStore.TrainingPrefKey.LAST_SWIPE_TRAINING_SEEN_AT_X_DAYS_ENTERED
                            .name,
                        daysOfCloudsRepository.getObjects().size,
                    )
                }
            }
        }, null).launchIn(jobs)

        // Sections are built from the day just loaded, and null clouds become empty strings so
        // each builder always receives text.
        val dayOfClouds: DayOfClouds = tcCloudsEditor.getSelectedClouds()
        val dateViewState =
            tcViewStateCreator.buildDateSection(
                dayOfClouds.date,
                true,
            )
        val cloudOneViewState =
            tcViewStateCreator.buildCloudOne(
                dayOfClouds.cloudOne ?: "",
                true,
            )
        val cloudTwoViewState =
            tcViewStateCreator.buildCloudTwo(
                dayOfClouds.cloudTwo ?: "",
                true,
            )
        val cloudThreeViewState =
            tcViewStateCreator.buildCloudThree(
                dayOfClouds.cloudThree ?: "",
                true,
            )
        // The done section uses the SAVE name as its id.
        val doneViewState =
            tcViewStateCreator.commonSectionVsBuilders.createTickSection(
                CloudsViewModel.ViewState.Section.SAVE.name,
                (tcViewStateCreator.`secondaryWhiteColor$delegate`.value as Number).toInt(),
                tcViewStateCreator.getTellaColor(),
                true,
            )
        // Toolbar and parallax layers set in init are kept because the copy leaves them unnamed.
        submitViewState(
            viewState.copy(
                dateViewState = dateViewState,
                doneViewState = doneViewState,
                cloudOneViewState = cloudOneViewState,
                cloudTwoViewState = cloudTwoViewState,
                cloudThreeViewState = cloudThreeViewState,
            ),
        )
    }

    /**
     * Title changes are ignored.
     */
    override fun onTitleChanged(sectionId: String) {
    }

    /**
     * The dialog lists days around timeMillis together with the current clouds; the clicked value
     * is turned into a Long and passed on with the CLOUDS_CALENDAR origin.
     */
    override fun onTimeSelected(timeMillis: Long) {
        navigator.showDateDialog(
            tcViewStateCreator.buildDayList(
                timeMillis,
                tcCloudsEditor.getSelectedClouds(),
            ),
        ) {
            tcNavigator.onItemClicked(
                it.toLong(),
                HomeOriginRoute.HomeOrigin.CLOUDS_CALENDAR,
                true,
            )
        }
    }

    /**
     * Runs after the viewState property is initialised, so the copy starts from the defaults; the
     * background layers are built once here, the foreground stays empty and the form layer gets a
     * parallax speed of 125.
     */
    init {
        val backgroundLayers = tcViewStateCreator.buildLivingAnimations()
        submitViewState(
            viewState.copy(
                toolbarViewState = tcViewStateCreator.buildToolbar(),
                backgroundLayers = backgroundLayers,
                foregroundLayers = emptyList(),
                formLayerParallaxSpeed = 125f,
            ),
        )
    }
}
