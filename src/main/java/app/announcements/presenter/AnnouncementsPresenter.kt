/*
 * Turns taps and loads of announcement cards into navigation and persisted "handled" flags, and
 * keeps the card list refreshed. Both tracking methods take a section id that must be an enum name
 * and map it to a MenuEntry tag. They may do a UI step on the calling thread, then hand the tag to
 * ourScheduler.execute, where a second when picks which prompter's repository to update.
 * onDismissed runs a fetch through AnnouncementsFetcher and ItemsReceiver, then re-runs it on each
 * payment-status or completion emission. The viewState field holds whatever setViewState last
 * stored.
 */
package app.announcements.presenter

import app.menu.FeedbackEntry
import app.menu.ShowWhatsNew
import app.di.factories.StartupPrompts
import app.di.factories.AppStartupCoordinator
import app.content.data.UserSettingsRepository
import app.platform.AppConfigFetcher
import app.platform.AppDispatchers
import app.platform.AppLogger
import app.platform.AppScheduler
import app.menu.EmailSupportEntry
import app.menu.HelpEntry
import app.menu.MainEntry
import app.menu.MenuEntry
import app.menu.RateAppEntry
import app.menu.SettingsEntry
import app.menu.ShareEntry
import app.menu.SurveyEntry
import app.menu.WhatsNew
import app.viewmodel.BaseViewModel
import app.announcements.presenter.AnnouncementViewStateMapper
import ui.contract.DialogController
import ui.contract.MoodSpacePresenter
import ui.contract.MoodSpaceView
import app.ui.state.SectionViewState
import app.core.provider.PaymentManager
import app.announcements.ui.DebugPaymentController
import app.announcements.presenter.EventSink
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import java.util.concurrent.TimeUnit

class AnnouncementsPresenter(
    val navigator: MoodSpaceView,
    val announcementsViewStateCreator: AnnouncementViewStateMapper,
    val announcementHandler: StartupPrompts,
    val ourScheduler: AppScheduler,
    val systemUiHandler: DialogController,
    val appConfigFetcher: AppConfigFetcher,
    val announcementRetreiver: AppStartupCoordinator,
    val debugRepository: DebugPaymentController,
    val paymentManager: PaymentManager,
    val ourUiHandler: MoodSpacePresenter,
    val announcementStatusRepository: UserSettingsRepository,
    logger: AppLogger,
    dispatcherProvider: AppDispatchers
) : BaseViewModel<AnnouncementsPresenter.ViewState>(dispatcherProvider, logger), EventSink {

  /**
   * Replaced whole on each setViewState call and never changed in place; it starts with an empty
   * item list.
   */
  private var viewState = ViewState()

  override fun setViewState(viewState: ViewState) {
    this.viewState = viewState
  }

  /**
   * An empty items list, the default, means no cards until a fetch or a debug item supplies some.
   */
  data class ViewState(val items: List<SectionViewState> = listOf()) : BaseViewModel.ViewState {
    /**
     * These names are the section id strings callers pass; valueOf throws IllegalArgumentException
     * for any other string, including a different case such as "whats_new".
     */
    enum class AnnouncementSection {
      UPDATE_AVAILABLE, WHATS_NEW, MAILING_LIST_PROMPT, FEEDBACK_PROMPT, RATE_PROMPT, SHARE_PROMPT
      , SURVEY_PROMPT, THANKS_FOR_PAYMENT, CANCEL_SUBSCRIPTION
    }
  }

  /**
   * The args a section needs depend on its id. WHATS_NEW needs args[0] to be a WhatsNew,
   * MAILING_LIST_PROMPT a String email, and SURVEY_PROMPT a List<String>. No args gives
   * ArrayIndexOutOfBoundsException, a wrong type gives ClassCastException, and an empty survey
   * list gives NoSuchElementException from first().
   */
  override fun trackEvent(sectionId: String, vararg args: Any) {
    // The entry serves only as a tag for the second when, and it does not follow section names:
    // UPDATE_AVAILABLE maps to RateAppEntry, RATE_PROMPT to HelpEntry and SHARE_PROMPT to
    // FeedbackEntry. Both whens here and both in trackError must change together.
    val announcement: MenuEntry
    when (ViewState.AnnouncementSection.valueOf(sectionId)) {
      ViewState.AnnouncementSection.UPDATE_AVAILABLE -> {
        navigator.showSettings()
        announcement = RateAppEntry.INSTANCE
      }
      ViewState.AnnouncementSection.WHATS_NEW -> {
        navigator.showNavigation()
        announcement = ShowWhatsNew(args[0] as WhatsNew)
      }
      ViewState.AnnouncementSection.MAILING_LIST_PROMPT -> {
        systemUiHandler.closeDialog()
        announcement = EmailSupportEntry(args[0] as String)
      }
      ViewState.AnnouncementSection.FEEDBACK_PROMPT -> {
        ourUiHandler.openDrawer()
        // Scrolls the drawer to its bottom (the feedback item) 750 ms later. It is scheduled in
        // scope, so it is cancelled with it.
        ourScheduler.schedule(scope, 750L, {
          ourUiHandler.scrollToBottom()
        }, TimeUnit.MILLISECONDS)
        announcement = SettingsEntry.INSTANCE
      }
      ViewState.AnnouncementSection.RATE_PROMPT -> {
        navigator.showSettings()
        announcement = HelpEntry.INSTANCE
      }
      ViewState.AnnouncementSection.SHARE_PROMPT -> {
        navigator.showOffline()
        announcement = FeedbackEntry.INSTANCE
      }
      ViewState.AnnouncementSection.SURVEY_PROMPT -> {
        // The first string of the list becomes the title; for ["Q1", "Q2"] that is "Q1".
        navigator.showTitle((args[0] as List<String>).first())
        // The empty string is never read; the second phase uses only the SurveyEntry type.
        announcement = SurveyEntry("")
      }
      ViewState.AnnouncementSection.THANKS_FOR_PAYMENT -> {
        announcement = ShareEntry.INSTANCE
      }
      ViewState.AnnouncementSection.CANCEL_SUBSCRIPTION -> {
        navigator.showEmptyState()
        announcement = MainEntry.INSTANCE
      }
      else -> throw NotImplementedError("$sectionId not handled")
    }

    // The flag writes run in the block given to ourScheduler.execute, not inline. This when has no
    // else, so an entry with no branch would write nothing.
    ourScheduler.execute({
      when (announcement) {
        RateAppEntry.INSTANCE -> {
          announcementHandler.updateAppPrompter.handled()
        }
        is ShowWhatsNew -> {
          // Stores the versionName of the WhatsNew passed in args[0] as the last handled
          // what's-new code.
          announcementHandler.whatsNewPrompter.announcementStatusRepository
              .setLastWhatsNewCodeHandled(announcement.whatsNew.versionName)
        }
        ShareEntry.INSTANCE -> {
          announcementHandler.thanksForPaymentPrompter.announcementStatusRepository
              .setThanksForPaymentHandled(true)
        }
        is EmailSupportEntry -> {
          announcementHandler.mailingListPrompter.announcementStatusRepository.setEmailHandled(true)
          // Only this path passes the user's email to mailingListAdderService; trackError sets the
          // flag alone.
          announcementHandler.mailingListPrompter.mailingListAdderService.accept(announcement.email)
        }
        SettingsEntry.INSTANCE -> {
          // As with rate, share and survey, the flag is paired with a timestamp from that
          // prompter's timeWrapper.now().
          announcementHandler.feedbackPrompter.announcementStatusRepository.setFeedbackIsHandled(true)
          announcementHandler.feedbackPrompter.announcementStatusRepository
              .setLastPromptBenefitingUs(announcementHandler.feedbackPrompter.timeWrapper.now())
        }
        HelpEntry.INSTANCE -> {
          announcementHandler.ratePrompter.announcementStatusRepository.setRateIsHandled(true)
          announcementHandler.ratePrompter.announcementStatusRepository
              .setLastPromptBenefitingUs(announcementHandler.ratePrompter.timeWrapper.now())
        }
        FeedbackEntry.INSTANCE -> {
          announcementHandler.sharePrompter.announcementStatusRepository.setShareIsHandled(true)
          announcementHandler.sharePrompter.announcementStatusRepository
              .setLastPromptBenefitingUs(announcementHandler.sharePrompter.timeWrapper.now())
        }
        is SurveyEntry -> {
          announcementHandler.surveyPrompter.announcementStatusRepository.setSurveyIsHandled(true)
          announcementHandler.surveyPrompter.announcementStatusRepository
              .setLastPromptBenefitingUs(announcementHandler.surveyPrompter.timeWrapper.now())
        }
        MainEntry.INSTANCE -> {
          // The cancel-subscription card has no handled flag: it stays while the subscription does.
        }
      }
    }, null)
  }

  /**
   * Marks a section as handled when it is loaded, with no navigation. A section with no branch
   * here reaches else and throws NotImplementedError.
   */
  override fun trackError(sectionId: String, vararg args: Any) {
    // The section-to-entry mapping matches trackEvent, but the only UI step is closing the dialog
    // for the mailing-list section.
    val announcement: MenuEntry
    when (ViewState.AnnouncementSection.valueOf(sectionId)) {
      ViewState.AnnouncementSection.UPDATE_AVAILABLE -> {
        announcement = RateAppEntry.INSTANCE
      }
      ViewState.AnnouncementSection.WHATS_NEW -> {
        announcement = ShowWhatsNew(args[0] as WhatsNew)
      }
      ViewState.AnnouncementSection.MAILING_LIST_PROMPT -> {
        systemUiHandler.closeDialog()
        // No email exists on this path, and the second phase never reads this empty string.
        announcement = EmailSupportEntry("")
      }
      ViewState.AnnouncementSection.FEEDBACK_PROMPT -> {
        announcement = SettingsEntry.INSTANCE
      }
      ViewState.AnnouncementSection.RATE_PROMPT -> {
        announcement = HelpEntry.INSTANCE
      }
      ViewState.AnnouncementSection.SHARE_PROMPT -> {
        announcement = FeedbackEntry.INSTANCE
      }
      ViewState.AnnouncementSection.SURVEY_PROMPT -> {
        announcement = SurveyEntry("")
      }
      ViewState.AnnouncementSection.THANKS_FOR_PAYMENT -> {
        announcement = ShareEntry.INSTANCE
      }
      ViewState.AnnouncementSection.CANCEL_SUBSCRIPTION -> {
        announcement = MainEntry.INSTANCE
      }
      else -> throw NotImplementedError("$sectionId not handled")
    }

    ourScheduler.execute({
      // The else below throws inside the scheduled block, not in the caller. It cannot be reached
      // from the nine entries mapped above.
      when (announcement) {
        RateAppEntry.INSTANCE -> {
          announcementHandler.updateAppPrompter.handled()
        }
        is ShowWhatsNew -> {
          announcementHandler.whatsNewPrompter.announcementStatusRepository
              .setLastWhatsNewCodeHandled(announcement.whatsNew.versionName)
        }
        ShareEntry.INSTANCE -> {
          announcementHandler.thanksForPaymentPrompter.announcementStatusRepository
              .setThanksForPaymentHandled(true)
        }
        is EmailSupportEntry -> {
          announcementHandler.mailingListPrompter.announcementStatusRepository.setEmailHandled(true)
        }
        SettingsEntry.INSTANCE -> {
          announcementHandler.feedbackPrompter.announcementStatusRepository.setFeedbackIsHandled(true)
          announcementHandler.feedbackPrompter.announcementStatusRepository
              .setLastPromptBenefitingUs(announcementHandler.feedbackPrompter.timeWrapper.now())
        }
        HelpEntry.INSTANCE -> {
          announcementHandler.ratePrompter.announcementStatusRepository.setRateIsHandled(true)
          announcementHandler.ratePrompter.announcementStatusRepository
              .setLastPromptBenefitingUs(announcementHandler.ratePrompter.timeWrapper.now())
        }
        FeedbackEntry.INSTANCE -> {
          announcementHandler.sharePrompter.announcementStatusRepository.setShareIsHandled(true)
          announcementHandler.sharePrompter.announcementStatusRepository
              .setLastPromptBenefitingUs(announcementHandler.sharePrompter.timeWrapper.now())
        }
        is SurveyEntry -> {
          announcementHandler.surveyPrompter.announcementStatusRepository.setSurveyIsHandled(true)
          announcementHandler.surveyPrompter.announcementStatusRepository
              .setLastPromptBenefitingUs(announcementHandler.surveyPrompter.timeWrapper.now())
        }
        MainEntry.INSTANCE -> {
          // The cancel-subscription card has no handled flag: it stays while the subscription does.
        }
        else -> throw NotImplementedError("${announcement::class.simpleName} not handled")
      }
    }, null)
  }

  /**
   * Fetches once now, then re-fetches in full on every emission of hasPaidStream or
   * completionChannel. All collectors are launched in scope and so stop with it.
   */
  override fun onDismissed() {
    super.onDismissed()
    ourScheduler.execute(AnnouncementsFetcher(this), ItemsReceiver(this), null, scope)
    if (appConfigFetcher.isDebuggable()) {
      // In debuggable builds each debug item replaces the whole view state with a one-card list
      // built from that item only; it is not appended to existing cards.
      ourScheduler.streamWithMainThread(debugRepository.debugDataChannel.openSubscription().consumeAsFlow(), { announcement ->
        submitViewState(ViewState(
            announcementsViewStateCreator.toViewStates(listOf(announcement))))
      }, null)
          .launchIn(scope)
    }
    ourScheduler.streamWithMainThread(paymentManager.hasPaidStream(), {
      ourScheduler.execute(AnnouncementsFetcher(this), ItemsReceiver(this), null, scope)
    }, null)
        .launchIn(scope)
    ourScheduler.streamWithMainThread(announcementStatusRepository.completionChannel.openSubscription().consumeAsFlow(), {
      ourScheduler.execute(AnnouncementsFetcher(this), ItemsReceiver(this), null, scope)
    }, null)
        .launchIn(scope)
  }

}
