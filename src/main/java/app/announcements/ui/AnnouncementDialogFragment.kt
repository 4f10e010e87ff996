/*
 * Shows a single-choice list of every AnnouncementType and, when one is tapped, sends a matching
 * menu entry into the presenter's debug channel and closes. The labels come from the enum names,
 * and the tapped index is turned back into a type through the same values() order, so the two must
 * stay in step. The presenter, preferences and tracker fields are lateinit and must be assigned
 * before the user picks an item.
 */
package app.announcements.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.content.data.LatestRankedItemTask
import app.di.factories.RemoteAnnouncementTimeoutPolicy
import app.ui.base.BaseConfirmDialog
import app.menu.EmailSupportEntry
import app.menu.FeedbackEntry
import app.menu.HelpEntry
import app.menu.MainEntry
import app.menu.RateAppEntry
import app.menu.SettingsEntry
import app.menu.ShareEntry
import app.menu.ShowWhatsNew
import app.menu.SurveyEntry
import app.overlay.LoadingOverlay
import boundless.pelnemex.ui.MoodSpaceActivity

/**
 * Dialog fragment for choosing an announcement to show.
 */
class AnnouncementDialogFragment : BaseConfirmDialog() {

    lateinit var presenter: DebugPaymentController
    override fun createLifecycleReceivers(): List<LoadingOverlay> = emptyList()

    /**
     * Labels are the enum constant names in declaration order, so index 6 shows "SURVEY".
     */
    private val options = AnnouncementType.values()
        .map { type -> type.toString() }
        .toTypedArray()

    lateinit var preferences: LatestRankedItemTask
    lateinit var tracker: RemoteAnnouncementTimeoutPolicy

    override fun onConfirmClicked() {
        // Dismisses even after the host's state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onCancelClicked() {
        // nothing to do
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws unless the fragment is attached to a MoodSpaceActivity.
        val builder = AlertDialog.Builder((activity as MoodSpaceActivity))
            .setTitle("Choose annnouncement")
            .setSingleChoiceItems(options, DEFAULT_INDEX) { dialog, index ->
                // The chosen entry goes to the debug channel, which the announcements presenter
                // shows on its own.
                presenter.debugDataChannel.trySend(when (AnnouncementType.values()[index]) {
                    AnnouncementType.UPDATE -> RateAppEntry.INSTANCE
                    // Carries whatever preferences.firstItem() returns at the moment of the tap.
                    AnnouncementType.WHATS_NEW -> ShowWhatsNew(preferences.firstItem())
                    AnnouncementType.MAILING_LIST -> EmailSupportEntry("")
                    AnnouncementType.FEEDBACK -> SettingsEntry.INSTANCE
                    AnnouncementType.RATE -> HelpEntry.INSTANCE
                    AnnouncementType.SHARE -> FeedbackEntry.INSTANCE
                    // The survey address is read from the remote config service each time this
                    // case is picked.
                    AnnouncementType.SURVEY -> SurveyEntry(tracker.remoteConfigService.surveyUrl)
                    AnnouncementType.THANKS_FOR_PAYMENT -> ShareEntry.INSTANCE
                    AnnouncementType.CANCEL_SUBSCRIPTION -> MainEntry.INSTANCE
                })
                // The dialog closes whether or not trySend accepted the entry; a refused entry is
                // not retried.
                dialog.dismiss()
            }
            .setPositiveButton("Done") { _, _ -> dismiss() }
        return builder.create()
    }

    enum class AnnouncementType {
        UPDATE,
        WHATS_NEW,
        MAILING_LIST,
        FEEDBACK,
        RATE,
        SHARE,
        SURVEY,
        THANKS_FOR_PAYMENT,
        CANCEL_SUBSCRIPTION
    }

    companion object {
        /**
         * Index 0 preselects UPDATE; the preselection sends nothing, only a tap does.
         */
        const val DEFAULT_INDEX = 0
    }
}
