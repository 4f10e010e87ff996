/*
 * Builds one section view state per announcement entry and keeps the input order. Each entry is
 * matched against singleton entries by equality, or against entry types by instanceof, and given a
 * fixed picture, localized strings from StringResources, and colors resolved through two
 * ColorLookup holders. Most prompt cards go through createActionable$default, which fills in
 * colors and enables the section. An entry kind the chain does not know ends the call with a throw
 * instead of a partial list.
 */
package app.announcements.presenter;

import app.menu.EmailSupportEntry;
import app.menu.FeedbackEntry;
import app.menu.HelpEntry;
import app.menu.MainEntry;
import app.menu.MenuEntry;
import app.menu.RateAppEntry;
import app.menu.SettingsEntry;
import app.menu.ShareEntry;
import app.menu.ShowWhatsNew;
import app.menu.SurveyEntry;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.ui.state.SectionViewState;
import app.util.AppUtilsKt;

import boundless.pelnemex.R;

import app.announcements.presenter.AnnouncementsPresenter.ViewState.AnnouncementSection;

import u.p.b.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns announcement menu entries into section view states, one per entry, in the same order. Each
 * entry kind maps to a fixed AnnouncementSection, and that type's toString becomes the section id.
 */
public final class AnnouncementViewStateMapper {
    /**
     * Supplies every label and, through ColorLookup, both colors.
     */
    public final StringResources resources;
    public final TimeFormatter timeFormatter;
    /**
     * Wraps ColorLookup kind 0, which reads the medium_black color; read only for the update
     * card's close-button color.
     */
    public final u.d_2 _textColor;
    /**
     * Wraps ColorLookup kind 1, which reads the black_54a color; every read goes through
     * get_buttonTextColor.
     */
    public final u.d_2 _buttonTextColor;

    /**
     * Mask bits 64 and 128 replace i2 and i3 with the button text color. Every caller passes 192,
     * which is 64 plus 128, so the 0, 0 it passes are always overwritten. The false with mask 256
     * makes the built state's sectionEnabled true.
     */
    public static AnnouncementBasicActionableViewState createActionable$default(
            AnnouncementViewStateMapper announcementViewStateMapper, String str, int i, String str2,
            String str3, String str4, List list, int i2, int i3, int i4) {
        if ((i4 & 64) != 0) {
            i2 = announcementViewStateMapper.get_buttonTextColor();
        }
        if ((i4 & 128) != 0) {
            i3 = announcementViewStateMapper.get_buttonTextColor();
        }
        return new AnnouncementBasicActionableViewState(str, list, i, str2, str3, str4, i2, i3, false, 256);
    }

    /**
     * The section id of each state is the toString of its AnnouncementSection constant, so the ids
     * are fixed per entry kind. For example, a list of ShareEntry then SurveyEntry yields a
     * thanks-for-payment state followed by a survey-prompt state.
     */
    public final List<SectionViewState> toViewStates(List<? extends MenuEntry> announcements) {
        // Shared as the args list for cards that carry no extra arguments.
        kotlin.collections.EmptyList fVar = kotlin.collections.EmptyList.INSTANCE;
        j.e(announcements, "announcements");
        ArrayList<SectionViewState> viewStates = new ArrayList<>(q.a.a.u(announcements, 10));
        for (MenuEntry menuEntry : announcements) {
            SectionViewState viewState;
            if (j.a(menuEntry, RateAppEntry.INSTANCE)) {
                String s =
                        AnnouncementSection.UPDATE_AVAILABLE.toString();
                String string$default =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_update_available_message, null, 2, null);
                String string$default2 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_update_button, null, 2, null);
                int color = get_buttonTextColor();
                int color2 = get_buttonTextColor();
                // Text and button text colors both get the button text color, while the close
                // button gets the text color from _textColor. Mask 128 enables the section.
                viewState = new AnnouncementUpdateViewState(s, R.drawable.announcement_image_update,
                        string$default, string$default2, color, color2, ((Number) this._textColor.getValue()).intValue(), false, 128);
            } else if (menuEntry instanceof ShowWhatsNew) {
                ShowWhatsNew showWhatsNew = (ShowWhatsNew) menuEntry;
                String s2 =
                        AnnouncementSection.WHATS_NEW.toString();
                // The release date is turned into relative text here, so the view state holds a
                // ready-made string while the whatsNew object is also passed along whole.
                String strFormat = this.timeFormatter.formatRelative(showWhatsNew.whatsNew.date);
                String versionName = showWhatsNew.whatsNew.versionName;
                String summary = showWhatsNew.whatsNew.summary;
                String string$default3 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_whats_new_go_to_button, null, 2, null);
                String string$default4 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_whats_new_dismiss_button, null, 2, null);
                // Mask 1024 enables the section; both colors are again the button text color.
                viewState = new AnnouncementWhatsNewViewState(s2, showWhatsNew.whatsNew,
                        R.drawable.announcement_image_whats_new, strFormat, versionName, summary,
                        string$default3, string$default4, get_buttonTextColor(),
                        get_buttonTextColor(), false, 1024);
            } else if (j.a(menuEntry, ShareEntry.INSTANCE)) {
                String s3 =
                        AnnouncementSection.THANKS_FOR_PAYMENT.toString();
                String string$default5 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_thanks_for_payment_message, null, 2, null);
                String string$default6 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_thanks_for_payment_button, null, 2, null);
                int color3 = get_buttonTextColor();
                int color4 = get_buttonTextColor();
                // Mask 64 sets sectionEnabled to true despite the false argument.
                viewState = new AnnouncementThanksForPaymentViewState(s3, R.drawable.announcement_image_thanks,
                        string$default5, string$default6, color3, color4, false, 64);
            } else if (j.a(menuEntry, HelpEntry.INSTANCE)) {
                // HelpEntry produces the rate prompt; it carries no args, so it gets the shared
                // empty list.
                viewState = createActionable$default(this,
                        AnnouncementSection.RATE_PROMPT.toString(),
                        R.drawable.announcement_image_rate,
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_rate_message, null, 2, null),
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_rate_accept_button, null, 2, null),
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_rate_dismiss_button, null, 2, null),
                        fVar, 0, 0, 192);
            } else if (j.a(menuEntry, SettingsEntry.INSTANCE)) {
                viewState = createActionable$default(this,
                        AnnouncementSection.FEEDBACK_PROMPT.toString(),
                        R.drawable.announcement_image_feedback,
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_feedback_message, null, 2, null),
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_feedback_accept_button, null, 2, null),
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_feedback_dismiss_button, null, 2, null),
                        fVar, 0, 0, 192);
            } else if (menuEntry instanceof EmailSupportEntry) {
                // The mailing-list card is the only one whose picture is followed by three
                // separate texts: title, subtitle and input hint.
                String s4 =
                        AnnouncementSection.MAILING_LIST_PROMPT.toString();
                String string$default7 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_mailing_list_title, null, 2, null);
                String string$default8 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_mailing_list_subtitle, null, 2, null);
                String string$default9 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_mailing_list_hint, null, 2, null);
                String string$default10 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_mailing_list_submit_button, null, 2, null);
                String string$default11 =
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_mailing_list_dismiss_button, null, 2, null);
                // That state keeps a single color, so only one button-text-color read is needed.
                int color5 = get_buttonTextColor();
                viewState =
                        new AnnouncementMailingListViewState(s4,
                                R.drawable.announcement_image_mailing_list, string$default7,
                                string$default8, string$default9, color5, string$default10,
                                string$default11, false, 256);
            } else if (j.a(menuEntry, FeedbackEntry.INSTANCE)) {
                viewState = createActionable$default(this,
                        AnnouncementSection.SHARE_PROMPT.toString(),
                        R.drawable.announcement_image_share,
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_share_message, null, 2, null),
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_share_accept_button, null, 2, null),
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_share_dismiss_button, null, 2, null),
                        fVar, 0, 0, 192);
            } else if (menuEntry instanceof SurveyEntry) {
                // The survey card is the only prompt built with a non-empty source for args,
                // derived from the entry's surveyUrl.
                viewState = createActionable$default(this,
                        AnnouncementSection.SURVEY_PROMPT.toString(),
                        R.drawable.announcement_image_survey,
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_survey_message, null, 2, null),
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_survey_accept_button, null, 2, null),
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_survey_dismiss_button, null, 2, null),
                        q.a.a.j0(((SurveyEntry) menuEntry).surveyUrl), 0, 0, 192);
            } else {
                // MainEntry is the last kind checked. Any entry matching none of the branches
                // throws here, so adding a new menu entry kind needs a branch above.
                if (!j.a(menuEntry, MainEntry.INSTANCE)) {
                    throw new u.e();
                }
                // The dismiss text is "", which makes hasDismissButton false, so this card shows
                // only an accept button. Its accept label is read through resources.getString
                // directly rather than the helper.
                viewState = createActionable$default(this,
                        AnnouncementSection.CANCEL_SUBSCRIPTION.toString(),
                        R.drawable.announcement_image_cancel_subscription,
                        AppUtilsKt.getString$default(this.resources,
                                R.string.announcement_cancel_subscription_message, null, 2, null),
                        this.resources.getString(R.string.announcement_cancel_subscription_accept_button),
                        "",
                        fVar, 0, 0, 192);
            }
            viewStates.add(viewState);
        }
        return viewStates;
    }

    /**
     * Both color holders are created here from the same mapper, so the string and time helpers
     * must be set before any color is read.
     */
    public AnnouncementViewStateMapper(StringResources stringResources, TimeFormatter timeFormatter) {
        j.e(stringResources, "resourceProvider");
        j.e(timeFormatter, "timeFormatter");
        this.resources = stringResources;
        this.timeFormatter = timeFormatter;
        this._textColor =
                q.a.a.i0(new ColorLookup(0, this));
        this._buttonTextColor =
                q.a.a.i0(new ColorLookup(1, this));
    }

    /**
     * Called several times per entry; each call reads the value held by _buttonTextColor.
     */
    public final int get_buttonTextColor() {
        return ((Number) this._buttonTextColor.getValue()).intValue();
    }
}
