package app.pelnemex.whatsnew;

import app.ui.base.BaseViewModelFragment;
import app.whatsnew.WhatsNewViewModel;

/**
 * The what's-new screen: the release notes and the bottom button that WhatsNewViewModel builds,
 * shown by the shared view-model screen with its default parallax factor.
 */
public final class WhatsNewFragment extends BaseViewModelFragment<WhatsNewViewModel> {
}
