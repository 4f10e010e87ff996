/*
 * Opens screens, dialogs and outside apps for the main activity, acting as the single object that
 * answers the view and listener interfaces it implements. Screens are swapped in one container and
 * found again by string tags. The fragment tagged TAG_HOME is the root: showLoading3 puts it in
 * place or clears the back stack down to it, and showSaved and openLegacyDataConversion call it
 * before doing their own work. Dialogs receive their view state as a serializable ARG_MODEL
 * argument, and their callbacks are set as properties before showDialog. Outside actions (email,
 * sharing, store pages, custom tabs, the file picker and the in-app review flow) go through
 * intents or Play Core tasks.
 */
package app.pelnemex

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.action.Presenter
import app.action.WorkoutOriginRoute
import app.di.factories.FeedbackPrompt
import app.di.factories.RatePrompt
import app.platform.AppLogger
import app.platform.StringFormatter
import app.platform.StringResources
import app.platform.TimeWrapper
import app.content.data.GeneralPreferences
import meditation.GuidedMeditation.MeditationType
import app.ui.base.BaseFragment
import app.ui.base.FragmentNavigator
import app.dialog.QuestionDialog
import app.dialog.TextEntryDialog
import app.entrymap.HomeFragment
import app.ui.onboarding.OnboardingFragment
import app.sytera.SyteRaFragment
import app.settings.SettingsFragment
import app.pelnemex.whatsnew.WhatsNewFragment
import app.dataio.DataExportView
import app.dataio.DataExportDialog
import app.dataio.DataImportFragment
import app.dataio.LegacyDataConversionFragment
import app.settings3.ActivityType
import app.ui.state.MultiChoiceDialogViewState
import app.home.viewstate.HomeEventListener
import app.meditation.MeditationPlayerView
import ui.contract.MoodSpaceView
import app.ui.state.DateDialogViewState
import app.ui.state.QuestionDialogViewState
import app.ui.state.TextEntryDialogViewState
import app.ui.state.TimeDialogViewState
import app.tagcloud.ui.CloudScreenListener
import app.selveria.sections.SelveRiaCallbacks
import app.util.hideKeyboard
import app.util.logException
import app.util.removeFragment
import app.util.replaceFragment
import boundless.pelnemex.R
import boundless.pelnemex.ui.MoodSpaceActivity
import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar

/**
 * Members not overridden in the body are served by the object named after each by. Several
 * overrides below forward explicitly to the same collaborator, so behaviour stays with it.
 */
class NavigatorImpl constructor(
    private val moodSpaceActivity: MoodSpaceActivity,
    private val supportFragmentManager: FragmentManager,
    private val resourceProvider: StringResources,
    private val timeWrapper: TimeWrapper,
    private val feedbackPrompter: FeedbackPrompt,
    private val tdNavigator: SelveRiaCallbacks,
    private val tcNavigator: CloudScreenListener,
    private val mmNavigator: MeditationPlayerView,
    private val bsNavigator: HomeEventListener,
    private val dataTransferNavigator: DataExportView,
    private val fileWrapper: StringFormatter,
    private val analyticsService: Presenter,
    private val logger: AppLogger,
    private val ratePrompter: RatePrompt
) : FragmentNavigator(
    moodSpaceActivity,
    supportFragmentManager
),
    MoodSpaceView,
    SelveRiaCallbacks by tdNavigator,
    MeditationPlayerView by mmNavigator,
    HomeEventListener by bsNavigator,
    CloudScreenListener by tcNavigator,
    DataExportView by dataTransferNavigator {

    /**
     * The flag is the inverse of isLoading. For example, setLoading(true) passes false for the
     * onboarding tag, and setLoading(false) passes true.
     */
    override fun setLoading(isLoading: Boolean) {
        popOrReplaceFragment(
            containerId,
            "TAG_ONBOARDING",
            !isLoading,
            { OnboardingFragment() }
        )
    }

    /**
     * Subject and body are percent-encoded with Uri.encode, so spaces and newlines survive inside
     * the mailto URI; for example, "Import error" becomes "Import%20error". The intent is then
     * offered through a chooser with a localized title.
     */
    fun sendEmail(emailAddress: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(
                "mailto:$emailAddress?" +
                    "&subject=${Uri.encode(subject)}&" +
                    "body=${Uri.encode(body)}"
            )
        }
        startChooser(
            intent, resourceProvider.getString(R.string.email_client_chooser_title), false
        )
    }

    override fun sendFeedbackEmail() {
        val subject = resourceProvider.getString(R.string.announcement_feedback_email_subject)
        // The body is prefilled with the app version and device fields taken from
        // feedbackPrompter. A divider and blank lines follow, leaving space for the user's own
        // text.
        sendEmail(
            "support@mail.example",
            subject,
            "Device Info:\n   MoodSpace version: " + feedbackPrompter.appConfigFetcher.versionName +
                "\n   OS API Level: " + feedbackPrompter.deviceConfigFetcher.id +
                "\n   Device: " + feedbackPrompter.deviceConfigFetcher.name() +
                "\n   Manufacturer: " + feedbackPrompter.deviceConfigFetcher.value +
                "\n _______________________" +
                "\n\n "
        )
    }

    override fun showExportedData(attachmentUris: List<String>) {
        dataTransferNavigator.showExportedData(attachmentUris)
    }

    override fun showShareSheet(origin: WorkoutOriginRoute.WorkoutOrigin) {
        // The origin is handed to the presenter before the fragment change, so it is recorded even
        // if the screen is already shown.
        analyticsService.navigate(WorkoutOriginRoute(origin))
        popOrReplaceFragment(
            containerId,
            "TAG_SALES_PITCH",
            true,
            { SyteRaFragment() }
        )
    }

    override fun showSettings() {
        // Falls back to the web store page when no store app can handle the market link
        try {
            // Only ActivityNotFoundException triggers the fallback. An exception thrown by the web
            // intent itself is not caught here.
            moodSpaceActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=org.example.app")
                )
            )
        } catch (e: ActivityNotFoundException) {
            moodSpaceActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=org.example.app")
                )
            )
        }
    }

    override fun showSaved() {
        showLoading3()
        // This lookup expects showLoading3 to have put a fragment tagged TAG_HOME in place.
        val homeFragment = supportFragmentManager.findFragmentByTag("TAG_HOME") as HomeFragment
        // The view pager is touched only once the fragment's view exists; otherwise the current
        // page is left unchanged. Item 0 is the first page.
        if (homeFragment.isViewCreated) {
            homeFragment.binding().homeViewPager.currentItem = 0
        }
    }

    override fun dismiss() {
        dataTransferNavigator.dismiss()
    }

    override fun showOffline() {
        val intent =
            Intent(Intent.ACTION_SEND).apply {
                // The message text carries the store link, passed as the format argument of the
                // localized share string.
                type = "text/jpeg"
                putExtra(
                    Intent.EXTRA_TEXT,
                    resourceProvider.getFormattedString(
                        R.string.share_message_with_link_to_moodspace,
                        "https://play.google.com/store/apps/details?id=org.example.app"
                    )
                )
            }
        // fileWrapper turns the logo drawable into a URI string under the name "share-image",
        // which is then attached as the stream.
        val newAppLogoUri =
            fileWrapper.formatCount("share-image", R.drawable.new_app_logo)
        // Without this flag, the receiving app could not read the attached image URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(
            Intent.EXTRA_STREAM,
            Uri.parse(newAppLogoUri)
        )
        startChooser(
            intent,
            resourceProvider.getString(R.string.share_chooser_title),
            false,
        )
    }

    override fun showTutorial() {
        // Removes whatever fragment is registered under DIALOG_TAG.
        supportFragmentManager.removeFragment("DIALOG_TAG")
    }

    override fun showNavigation() {
        popOrReplaceFragment(
            containerId,
            "TAG_WHATS_NEW",
            true,
            { WhatsNewFragment() }
        )
    }

    override fun showCheckIn() {
        popOrReplaceFragment(
            containerId,
            "TAG_SETTINGS",
            true,
            { SettingsFragment() }
        )
    }

    override fun showQuestionDialog(viewState: QuestionDialogViewState, yesCallback: () -> Unit, onCancel: () -> Unit) {
        val dialog = QuestionDialog()
        dialog.arguments = Bundle().apply {
            putSerializable("ARG_MODEL", viewState)
        }
        // Callbacks are assigned as properties, not stored in the arguments Bundle next to the
        // view state.
        dialog.onCancelAction = onCancel
        dialog.onConfirmAction = yesCallback
        showDialog(dialog)
    }

    override fun showDateDialog(dateDialogViewState: DateDialogViewState, callback: (Long) -> Unit) {
        val year = timeWrapper.getYear(dateDialogViewState.selectedDate)
        // DatePickerDialog takes a zero-based month, and the listener adds 1 back for
        // getTimeForDate. For example, picking March yields month 2, and getTimeForDate receives
        // 3.
        val month = timeWrapper.getMonthIndex(dateDialogViewState.selectedDate)
        val dayOfMonth = timeWrapper.getDayOfMonth(dateDialogViewState.selectedDate)
        val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            callback(
                timeWrapper.getTimeForDate(
                    year,
                    month + 1,
                    day
                )
            )
        }
        val dialog = DatePickerDialog.newInstance(dateListener, year, month, dayOfMonth)
        dialog.setOkColor(dateDialogViewState.color)
        dialog.setCancelColor(dateDialogViewState.color)
        dialog.setAccentColor(dateDialogViewState.color)
        // Vibration is turned off, and the picker closes itself when the activity pauses.
        dialog.vibrate(false)
        dialog.dismissOnPause(true)
        // Each epoch-millisecond value in highlightedDays becomes its own Calendar. An empty list
        // gives an empty array, so no days are highlighted.
        dialog.setHighlightedDays(
            dateDialogViewState.highlightedDays.map { date ->
                Calendar.getInstance()
                    .also { calendar -> calendar.timeInMillis = date }
            }.toTypedArray()
        )
        showDialog(dialog)
    }

    override fun showError(error: String) {
        // The raw error text becomes the whole email body, under a fixed subject.
        sendEmail(
            "support@mail.example",
            "Import error",
            body = error
        )
    }

    override fun showLoading() {
        dataTransferNavigator.showLoading()
    }

    override fun showLoading2() {
        mmNavigator.showLoading2()
    }

    override fun showFinished() {
        mmNavigator.showFinished()
    }

    override fun showEmptyState() {
        val url = "http://play.google.com/store/account/subscriptions"
        // The subscriptions page opens in a custom tab through showTitle.
        showTitle(url)
    }

    override fun showHistory() {
        showTitle("https://policy.example/privacy-policy")
    }

    override fun showTimeDialog(timeDialogViewState: TimeDialogViewState, callback: (Int, Int) -> Unit) {
        // The listener wraps the callback so that only hour and minute reach it.
        val listener = TimeSetListener(callback)
        val hour: Int = timeWrapper.getHour(timeDialogViewState.selectedTime)
        val minute: Int = timeWrapper.getMinute(timeDialogViewState.selectedTime)
        // The final true shows the picker in 24-hour mode, which matches the hour range from
        // getHour.
        val dialog = TimePickerDialog.newInstance(listener, hour, minute, true)
        dialog.setOkColor(timeDialogViewState.color)
        dialog.setCancelColor(timeDialogViewState.color)
        dialog.setAccentColor(timeDialogViewState.color)
        dialog.vibrate(false)
        dialog.dismissOnPause(true)
        showDialog(dialog)
    }

    /**
     * The timestamp is written before the review is requested, so it is recorded even when the
     * flow fails or is never shown.
     */
    override suspend fun awaitUserAction() {
        // Remember when the review prompt was last shown
        ratePrompter.moodSpaceKeyValueRepository.putValue(
            GeneralPreferences.Key.LAST_RATE_PROMPT_TIME.name,
            ratePrompter.timeWrapper.now()
        )
        val reviewManager = ReviewManagerFactory.create(moodSpaceActivity)
        // launchReview runs only after requestReview has produced a ReviewInfo. An exception from
        // either step is logged and does not propagate to the caller.
        try {
            val reviewInfo = reviewManager.requestReview()
            reviewManager.launchReview(moodSpaceActivity, reviewInfo)
        } catch (e: Exception) {
            logger.logException(e)
        }
    }

    override fun showTrack(guidedMeditationType: MeditationType) {
        mmNavigator.showTrack(guidedMeditationType)
    }

    override fun showError() {
        dataTransferNavigator.showError()
    }

    override fun onStart() {
        tcNavigator.onStart()
    }

    /**
     * Every in-app web page in this class opens through the activity's custom tab.
     */
    override fun showTitle(url: String) {
        moodSpaceActivity.openCustomTab(url)
    }

    override fun showPaused() {
        mmNavigator.showPaused()
    }

    override fun showPlaying() {
        mmNavigator.showPlaying()
    }

    override fun onNewEntryClicked() {
        tdNavigator.onNewEntryClicked()
    }

    override fun onStop() {
        tcNavigator.onStop()
    }

    override fun showTextEntry(viewState: TextEntryDialogViewState, submitCallback: (String) -> Unit, cancelAction: (() -> Unit)?) {
        val dialog = TextEntryDialog()
        dialog.arguments = Bundle().apply {
            putSerializable("ARG_MODEL", viewState)
        }
        dialog.onCancelAction = cancelAction
        dialog.onTextConfirmed = submitCallback
        showDialog(dialog)
    }

    override fun showMuted(isChecked: Boolean) {
        mmNavigator.showMuted(isChecked)
    }

    override fun showClosed() {
        mmNavigator.showClosed()
    }

    /**
     * If a home fragment exists, the whole back stack is popped; a null name with
     * POP_BACK_STACK_INCLUSIVE pops every entry. Otherwise a new HomeFragment replaces the
     * container under TAG_HOME. Its factory also clears the back stack first, so the home screen
     * starts with no entries above it.
     */
    override fun showLoading3() {
        val containerId: Int = this.containerId
        val createFragment: () -> BaseFragment = {
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            HomeFragment()
        }
        // An existing home screen is reached by clearing everything above it
        if (supportFragmentManager.findFragmentByTag("TAG_HOME") != null) {
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            supportFragmentManager.replaceFragment(
                containerId,
                createFragment(),
                "TAG_HOME",
                false,
                "DEFAULT_BACKSTACK_TAG"
            )
        }
    }

    override fun onShare() {
        tcNavigator.onShare()
    }

    override fun hideKeyboard() {
        moodSpaceActivity.hideKeyboard()
    }

    override fun showDataExport() {
        // One option per kind, by its ActivityType name, all picked at first.
        val options = ArrayList(
            listOf(
                ActivityType.THREE_CLOUDS to R.string.tc_title,
                ActivityType.THOUGHT_DIARY to R.string.td_title,
                ActivityType.MEDITATION to R.string.mm_title,
                ActivityType.DAY_PLANNER to R.string.bs_title
            ).map { (type, title) -> MultiChoiceDialogViewState.Option(type.name, resourceProvider.getString(title), true) }
        )
        // The dialog model holds a title, the options, and the confirm and dismiss button labels,
        // in that order.
        val dialog = DataExportDialog()
        dialog.arguments = Bundle().apply {
            putSerializable(
                "ARG_MODEL",
                MultiChoiceDialogViewState(
                    resourceProvider.getString(R.string.side_menu_tools_export_title),
                    options,
                    resourceProvider.getString(R.string.data_export_confirm_button),
                    resourceProvider.getString(R.string.td_title_entry_dialog_dismiss_button)
                )
            )
        }
        showDialog(dialog)
    }

    override fun showDataImport() {
        // The picked file's URI is kept for the import screen, whose import starts once it shows.
        moodSpaceActivity.activityResultCallback = { requestCode, resultCode, data ->
            val uri = data?.data
            if (requestCode == REQUEST_CODE_DATA_IMPORT && resultCode == Activity.RESULT_OK && uri != null) {
                // The URI is stored as a string under DATA_IMPORT_URI, where the import screen can
                // read it.
                ratePrompter.moodSpaceKeyValueRepository.putValue(GeneralPreferences.Key.DATA_IMPORT_URI.name, uri.toString())
                popOrReplaceFragment(containerId, "TAG_DATA_IMPORT", true, { DataImportFragment() })
            }
        }
        // The system document picker is opened for any openable file, of any MIME type.
        moodSpaceActivity.startActivityForResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"),
            REQUEST_CODE_DATA_IMPORT
        )
    }

    override fun openLegacyDataConversion() {
        // Above home, so its finish button, which goes back, lands there.
        showLoading3()
        popOrReplaceFragment(containerId, "TAG_LEGACY_DATA_CONVERSION", true, { LegacyDataConversionFragment() })
    }
}

/**
 * The same code is sent with the picker intent and checked in activityResultCallback, which lets
 * that callback recognise the import result.
 */
private const val REQUEST_CODE_DATA_IMPORT = 16

/**
 * Play Core's ktx artifact is not served; these await Play Core's own Task the way its
 * requestReview and launchReview do.
 */
private suspend fun <T> Task<T>.awaitResult(): T = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) continuation.resume(task.result) else continuation.resumeWithException(task.exception!!)
    }
}

/**
 * Suspends until the request task completes. A failed task is rethrown as its exception, which
 * awaitUserAction catches.
 */
private suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().awaitResult()

/**
 * The result of the launch task is discarded; the call only waits for the flow to finish or fail.
 */
private suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).awaitResult()
}
