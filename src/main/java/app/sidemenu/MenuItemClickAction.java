/*
 * Zero-argument callback that carries out the side menu's response to one item. It keeps the view
 * model and item type given at construction, and on invoke it makes a single call on the view
 * model's navigator, chosen by the type. For the feedback and share items it first marks that
 * prompt as handled and records the current time as the last prompt time, so those repository
 * writes come before navigation.
 */
package app.sidemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.di.factories.AnnouncementTimeoutPolicy;
import app.di.factories.FeedbackPrompt;
import app.sidemenu.SideMenuViewModel.SideMenuViewState.MenuItemType;

public final class MenuItemClickAction extends Lambda implements Function0 {
    public final SideMenuViewModel viewModel;
    public final MenuItemType menuItem;

    /**
     * A null menuItem makes the switch throw NullPointerException. All fifteen MenuItemType
     * constants have a case, so no item falls through without a navigator call.
     */
    @Override
    public final Object invoke() {
        AnnouncementTimeoutPolicy announcementTimeoutPolicy;
        FeedbackPrompt feedbackPrompt;
        // Each case calls exactly one navigator method. The workout cases open each workout's home
        // screen through its router.
        switch (this.menuItem) {
            case HOME:
                this.viewModel.navigator.showLoading3();
                break;
            case FEEDBACK:
                // Both writes go through the feedback prompt's own repository and clock; the share
                // case below does the same with the share prompter.
                feedbackPrompt = this.viewModel.feedbackPrompter;
                feedbackPrompt.announcementStatusRepository.setFeedbackIsHandled(true);
                feedbackPrompt.announcementStatusRepository.setLastPromptBenefitingUs(feedbackPrompt.timeWrapper.now());
                this.viewModel.navigator.sendFeedbackEmail();
                break;
            case SHARE:
                announcementTimeoutPolicy = this.viewModel.sharePrompter;
                announcementTimeoutPolicy.announcementStatusRepository.setShareIsHandled(true);
                announcementTimeoutPolicy.announcementStatusRepository.setLastPromptBenefitingUs(announcementTimeoutPolicy.timeWrapper.now());
                this.viewModel.navigator.showOffline();
                break;
            case WHATS_NEW:
                this.viewModel.navigator.showNavigation();
                break;
            case RATE:
                this.viewModel.navigator.showSettings();
                break;
            case SETTINGS:
                this.viewModel.navigator.showCheckIn();
                break;
            case ONBOARDING:
                this.viewModel.navigator.setLoading(false);
                break;
            case MANAGE_SUBSCRIPTION:
                this.viewModel.navigator.showEmptyState();
                break;
            case PRIVACY_POLICY:
                this.viewModel.navigator.showHistory();
                break;
            case DATA_IMPORT:
                this.viewModel.navigator.showDataImport();
                break;
            case DATA_EXPORT:
                this.viewModel.navigator.showDataExport();
                break;
            case BEHAVIOURAL_SCHEDULING:
                this.viewModel.navigator.onDismiss();
                break;
            case MINDFUL_MEDITATION:
                this.viewModel.navigator.showClosed();
                break;
            case THREE_CLOUDS:
                this.viewModel.navigator.onShare();
                break;
            case THOUGHT_DIARY:
                this.viewModel.navigator.onNewEntryClicked();
                break;
        }
        // Every path that does not throw returns Unit, the value a Kotlin function with no result
        // hands back.
        return Unit.INSTANCE;
    }

    public MenuItemClickAction(SideMenuViewModel viewModel, MenuItemType menuItem) {
        // Arity zero for the Kotlin Lambda base, matching Function0.
        super(0);
        this.viewModel = viewModel;
        this.menuItem = menuItem;
    }
}
