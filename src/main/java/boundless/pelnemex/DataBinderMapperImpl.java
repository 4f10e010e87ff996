/*
 * Maps Android layout resource ids to data-binding classes for the androidx data binding runtime.
 * A static table keys each R.layout id to a small local number from 1 to 87. getDataBinder(View)
 * looks up that number, checks the root view's tag against the one string expected for that
 * layout, and builds the matching binding class from the view. getLayoutId runs the tag path
 * backwards by reflecting on R.layout, and convertBrIdToString reads names from the nested
 * InnerLegacyBrKt table. collectDependencies returns three further mappers, and the static table
 * is filled once at class load, before any of these methods can run.
 */
package boundless.pelnemex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.BsTodayBinding;
import app.databinding.CategoryCardBinding;
import app.databinding.ClickableCardBindingImpl;
import app.databinding.CommonComponentToastBinding;
import app.databinding.CommonSectionCheckableBinding;
import app.databinding.CommonSectionTitleBinding;
import app.databinding.CommonSectionButtonBarBinding;
import app.databinding.CommonSectionCoolStatBinding;
import app.databinding.CommonSectionDateBinding;
import app.databinding.DeleteButtonBindingImpl;
import app.databinding.DialogTextEntryBinding;
import app.databinding.EmotionCardBindingImpl;
import app.databinding.FabMenuBinding;
import app.databinding.FabSectionBindingImpl;
import app.databinding.FakeFooterBinding;
import app.databinding.FakeHeaderBinding;
import app.databinding.FancyTextFragmentBinding;
import app.databinding.HintButtonBindingImpl;
import app.databinding.HomeNavigationBinding;
import app.databinding.IconLabelBindingImpl;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTextItemBinding;
import app.databinding.IndicatorBindingImpl;
import app.databinding.ItemActionsBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.LoadingOverlayDialogBinding;
import app.databinding.LottieFrameBinding;
import app.databinding.LottieImageBindingImpl;
import app.databinding.MainDrawerBindingImpl;
import app.databinding.MarkdownTextBinding;
import app.databinding.MeditationPlayerBinding;
import app.databinding.MiniCloudBinding;
import app.databinding.MmCustomSoundItemBinding;
import app.databinding.MoodCardBindingImpl;
import app.databinding.OnboardingPageBinding;
import app.databinding.PagerBindingImpl;
import app.databinding.ParallaxBindingImpl;
import app.databinding.ParallaxListBinding;
import app.databinding.ParallaxListBindingImpl;
import app.databinding.ParallaxListBindingImpl2;
import app.databinding.ParallaxSectionBindingImpl;
import app.databinding.PaymentStatusBinding;
import app.databinding.ProgressSliderBindingImpl;
import app.databinding.ReminderSwitchBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RootBindingImpl;
import app.databinding.SeekBarBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SoundEditBindingImpl;
import app.databinding.SoundItemBindingImpl;
import app.databinding.ShowHintEditBindingImpl;
import app.databinding.UnboundLayoutBinding;
import app.databinding.BsDayOfPlansFragmentBinding;
import app.databinding.PopupSettingsBinding;
import app.databinding.PopupSettingEnabableBinding;
import app.databinding.MmHomeFragmentBinding;
import app.databinding.MmGuidedFragmentBinding;
import app.databinding.MmCustomFragmentBinding;
import app.databinding.MmMeditationItemBinding;
import app.databinding.TdDiarySavedItemBinding;
import app.databinding.DiaryBinding;
import app.databinding.TdHomeFragmentBinding;
import app.databinding.SettingsFragmentBinding2;
import app.databinding.AnnoucementThanksForPaymentBinding;
import app.databinding.AnnoucementUpdateBinding;
import app.databinding.PayButtonBinding;
import app.databinding.SyteRaBinding2;
import app.databinding.ParallaxListBaseBindingImpl;
import app.databinding.LoadingStatusBindingImpl;
import app.databinding.EmotionIconItemBinding;
import app.databinding.EmotionPlanItemBinding;
import app.databinding.PopupTextBinding;
import app.databinding.TcCloudTextEntryBinding;
import app.databinding.TdWarpyMiniItemBinding;
import app.databinding.TintedItemBindingImpl;
import app.databinding.TintedLabelBinding;
import app.databinding.SelveRiaItemBinding;
import app.databinding.WarpySectionBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.ArticleCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Keeps no instance state: every method reads only the static INTERNAL_LAYOUT_ID_LOOKUP and
 * InnerLegacyBrKt tables or builds new objects, so any number of instances give the same results
 * for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 87 with no gaps, in alphabetical order of the layout file
   * names. 0 is kept free because SparseIntArray.get returns 0 for a missing key, and the methods
   * below treat 0 as an unknown layout. The split of getDataBinder into two switches at 50 depends
   * on these exact values, so a new layout needs a number and a case in the matching switch.
   */
  private static final int LAYOUT_ANNOUCEMENTBASICACTIONABLE = 1;

  private static final int LAYOUT_ANNOUCEMENTMAILINGLIST = 2;

  private static final int LAYOUT_ANNOUCEMENTMAILINGLISTWRAPPER = 3;

  private static final int LAYOUT_ANNOUCEMENTTHANKSFORPAYMENT = 4;

  private static final int LAYOUT_ANNOUCEMENTUPDATE = 5;

  private static final int LAYOUT_ANNOUCEMENTWHATSNEW = 6;

  private static final int LAYOUT_BSDAYINFUTURE = 7;

  private static final int LAYOUT_BSDAYINPAST = 8;

  private static final int LAYOUT_BSDAYOFPLANSEXAMPLEFRAGMENT = 9;

  private static final int LAYOUT_BSDAYOFPLANSFRAGMENT = 10;

  private static final int LAYOUT_BSEMOTIONITEM = 11;

  private static final int LAYOUT_BSHOMEEMOTIONITEM = 12;

  private static final int LAYOUT_BSHOMEFRAGMENT = 13;

  private static final int LAYOUT_BSPLANNEDACTIVITY = 14;

  private static final int LAYOUT_BSTODAY = 15;

  private static final int LAYOUT_COMMONCOMPONENTBOTTOMNAVIGATION = 16;

  private static final int LAYOUT_COMMONCOMPONENTFANCYBUTTON = 17;

  private static final int LAYOUT_COMMONCOMPONENTHINTBUTTON = 18;

  private static final int LAYOUT_COMMONCOMPONENTLOADING = 19;

  private static final int LAYOUT_COMMONCOMPONENTPARALLAX = 20;

  private static final int LAYOUT_COMMONCOMPONENTPARALLAXLAYER = 21;

  private static final int LAYOUT_COMMONCOMPONENTSPRINGYFABBUTTON = 22;

  private static final int LAYOUT_COMMONCOMPONENTSPRINGYFABMENU = 23;

  private static final int LAYOUT_COMMONCOMPONENTTOAST = 24;

  private static final int LAYOUT_COMMONCOMPONENTTOOLBAR = 25;

  private static final int LAYOUT_COMMONLOADINGORERROR = 26;

  private static final int LAYOUT_COMMONSECTIONADDROW = 27;

  private static final int LAYOUT_COMMONSECTIONBUTTONBAR = 28;

  private static final int LAYOUT_COMMONSECTIONCHECKABLE = 29;

  private static final int LAYOUT_COMMONSECTIONCOOLSTAT = 30;

  private static final int LAYOUT_COMMONSECTIONDATE = 31;

  private static final int LAYOUT_COMMONSECTIONDIVIDER = 32;

  private static final int LAYOUT_COMMONSECTIONDONE = 33;

  private static final int LAYOUT_COMMONSECTIONMARKDOWN = 34;

  private static final int LAYOUT_COMMONSECTIONNEWENTRY = 35;

  private static final int LAYOUT_COMMONSECTIONSEEKBAR = 36;

  private static final int LAYOUT_COMMONSECTIONSIMPLETEXT = 37;

  private static final int LAYOUT_COMMONSECTIONSUBTITLE = 38;

  private static final int LAYOUT_COMMONSECTIONTEXTENTRY = 39;

  private static final int LAYOUT_COMMONSECTIONTITLE = 40;

  private static final int LAYOUT_DIALOGTEXTENTRY = 41;

  private static final int LAYOUT_FAKEFOOTER = 42;

  private static final int LAYOUT_FAKEHEADER = 43;

  private static final int LAYOUT_FANCYTEXTFRAGMENT = 44;

  private static final int LAYOUT_HOMEFRAGMENT = 45;

  private static final int LAYOUT_JOURNEYBASICSTAT = 46;

  private static final int LAYOUT_JOURNEYDIVIDER = 47;

  private static final int LAYOUT_JOURNEYFRAGMENT = 48;

  private static final int LAYOUT_JOURNEYSTARTEDITEM = 49;

  /**
   * 50 is the highest number handled by the first switch in getDataBinder; moving a layout across
   * this boundary means moving its case into the other switch as well.
   */
  private static final int LAYOUT_LOADINGOVERLAYDIALOG = 50;

  /**
   * 51 opens the range 51 to 87, which only the second switch in getDataBinder handles, behind its
   * > 50 test.
   */
  private static final int LAYOUT_LONGLOADINGFRAGMENT = 51;

  private static final int LAYOUT_MMCHOOSER = 52;

  private static final int LAYOUT_MMCUSTOMFRAGMENT = 53;

  private static final int LAYOUT_MMCUSTOMSOUNDITEM = 54;

  private static final int LAYOUT_MMGUIDEDFRAGMENT = 55;

  private static final int LAYOUT_MMHOMEFRAGMENT = 56;

  private static final int LAYOUT_MMMEDITATIONITEM = 57;

  private static final int LAYOUT_MMPROGRESSANDCONTROLS = 58;

  private static final int LAYOUT_MMVOLUMESEEKBAR = 59;

  private static final int LAYOUT_MOODSPACEACTIVITY = 60;

  private static final int LAYOUT_ONBOARDINGFRAGMENT = 61;

  private static final int LAYOUT_ONBOARDINGPAGE = 62;

  private static final int LAYOUT_PAYBUTTON = 63;

  private static final int LAYOUT_PAYMENTPROMPTITEM = 64;

  private static final int LAYOUT_POPUPDELETE = 65;

  private static final int LAYOUT_POPUPSETTINGENABABLE = 66;

  private static final int LAYOUT_POPUPSETTINGS = 67;

  private static final int LAYOUT_POPUPTEXT = 68;

  /**
   * The constant name does not follow the layout name here: the static block registers it for
   * R.layout.sales_pitch, and getDataBinder matches it against the sales_pitch tag.
   */
  private static final int LAYOUT_SYTERA = 69;

  private static final int LAYOUT_SETTINGSFRAGMENT = 70;

  private static final int LAYOUT_SETTINGSSWITCHITEM = 71;

  private static final int LAYOUT_SIDEMENUHEADER = 72;

  private static final int LAYOUT_TCCLOUDEXAMPLEFRAGMENT = 73;

  private static final int LAYOUT_TCCLOUDFRAGMENT = 74;

  private static final int LAYOUT_TCCLOUDTEXTENTRY = 75;

  private static final int LAYOUT_TCHOMEDAYITEM = 76;

  private static final int LAYOUT_TCHOMEFRAGMENT = 77;

  private static final int LAYOUT_TCHOMEMINICLOUDITEM = 78;

  private static final int LAYOUT_TDDIARYEXAMPLEFRAGMENT = 79;

  private static final int LAYOUT_TDDIARYFRAGMENT = 80;

  private static final int LAYOUT_TDDIARYSAVEDITEM = 81;

  private static final int LAYOUT_TDHOMEFRAGMENT = 82;

  private static final int LAYOUT_TDWARPYMINIITEM = 83;

  private static final int LAYOUT_TDWARPYSECTION = 84;

  private static final int LAYOUT_WORKOUTHOMEPAGESPROMPTITEM = 85;

  private static final int LAYOUT_WORKOUTMENUFRAGMENT = 86;

  /**
   * 87 is the highest local number; it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * the number of puts in the static block.
   */
  private static final int LAYOUT_WORKOUTMENUITEM = 87;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. Lookups go through
   * SparseIntArray.get, which returns 0 for an absent key, so every stored value must be at least
   * 1 for getDataBinder and getLayoutId to tell a known layout from an unknown one. The capacity
   * of 87 equals the number of puts below, so filling the table needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once when the class is loaded, before any method here can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups; it only mirrors the alphabetical numbering of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annoucement_basic_actionable, LAYOUT_ANNOUCEMENTBASICACTIONABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annoucement_mailing_list, LAYOUT_ANNOUCEMENTMAILINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annoucement_mailing_list_wrapper, LAYOUT_ANNOUCEMENTMAILINGLISTWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annoucement_thanks_for_payment, LAYOUT_ANNOUCEMENTTHANKSFORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annoucement_update, LAYOUT_ANNOUCEMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annoucement_whats_new, LAYOUT_ANNOUCEMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_day_in_future, LAYOUT_BSDAYINFUTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_day_in_past, LAYOUT_BSDAYINPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_day_of_plans_example_fragment, LAYOUT_BSDAYOFPLANSEXAMPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_day_of_plans_fragment, LAYOUT_BSDAYOFPLANSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_emotion_item, LAYOUT_BSEMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_home_emotion_item, LAYOUT_BSHOMEEMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_home_fragment, LAYOUT_BSHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_planned_activity, LAYOUT_BSPLANNEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_today, LAYOUT_BSTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_bottom_navigation, LAYOUT_COMMONCOMPONENTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_fancy_button, LAYOUT_COMMONCOMPONENTFANCYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_hint_button, LAYOUT_COMMONCOMPONENTHINTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_loading, LAYOUT_COMMONCOMPONENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_parallax, LAYOUT_COMMONCOMPONENTPARALLAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_parallax_layer, LAYOUT_COMMONCOMPONENTPARALLAXLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_springy_fab_button, LAYOUT_COMMONCOMPONENTSPRINGYFABBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_springy_fab_menu, LAYOUT_COMMONCOMPONENTSPRINGYFABMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_toast, LAYOUT_COMMONCOMPONENTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_component_toolbar, LAYOUT_COMMONCOMPONENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_or_error, LAYOUT_COMMONLOADINGORERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_add_row, LAYOUT_COMMONSECTIONADDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_button_bar, LAYOUT_COMMONSECTIONBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_checkable, LAYOUT_COMMONSECTIONCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_cool_stat, LAYOUT_COMMONSECTIONCOOLSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_date, LAYOUT_COMMONSECTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_divider, LAYOUT_COMMONSECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_done, LAYOUT_COMMONSECTIONDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_markdown, LAYOUT_COMMONSECTIONMARKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_new_entry, LAYOUT_COMMONSECTIONNEWENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_seekbar, LAYOUT_COMMONSECTIONSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_simple_text, LAYOUT_COMMONSECTIONSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_sub_title, LAYOUT_COMMONSECTIONSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_text_entry, LAYOUT_COMMONSECTIONTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_section_title, LAYOUT_COMMONSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_entry, LAYOUT_DIALOGTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fake_footer, LAYOUT_FAKEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fake_header, LAYOUT_FAKEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fancy_text_fragment, LAYOUT_FANCYTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_basic_stat, LAYOUT_JOURNEYBASICSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_divider, LAYOUT_JOURNEYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_fragment, LAYOUT_JOURNEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_started_item, LAYOUT_JOURNEYSTARTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_overlay_dialog, LAYOUT_LOADINGOVERLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.long_loading_fragment, LAYOUT_LONGLOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_chooser, LAYOUT_MMCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_custom_fragment, LAYOUT_MMCUSTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_custom_sound_item, LAYOUT_MMCUSTOMSOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_guided_fragment, LAYOUT_MMGUIDEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_home_fragment, LAYOUT_MMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_meditation_item, LAYOUT_MMMEDITATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_progress_and_controls, LAYOUT_MMPROGRESSANDCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_volume_seek_bar, LAYOUT_MMVOLUMESEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moodspace_activity, LAYOUT_MOODSPACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_page, LAYOUT_ONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_button, LAYOUT_PAYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_prompt_item, LAYOUT_PAYMENTPROMPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_delete, LAYOUT_POPUPDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_setting_enabable, LAYOUT_POPUPSETTINGENABABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_settings, LAYOUT_POPUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_text, LAYOUT_POPUPTEXT);
    // Placed at the alphabetical position of sales_pitch, so its value 69 sits between popup_text
    // at 68 and settings_fragment at 70, and the numbering stays free of gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_pitch, LAYOUT_SYTERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_switch_item, LAYOUT_SETTINGSSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_header, LAYOUT_SIDEMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_cloud_example_fragment, LAYOUT_TCCLOUDEXAMPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_cloud_fragment, LAYOUT_TCCLOUDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_cloud_text_entry, LAYOUT_TCCLOUDTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_home_day_item, LAYOUT_TCHOMEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_home_fragment, LAYOUT_TCHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_home_mini_cloud_item, LAYOUT_TCHOMEMINICLOUDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.td_diary_example_fragment, LAYOUT_TDDIARYEXAMPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.td_diary_fragment, LAYOUT_TDDIARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.td_diary_saved_item, LAYOUT_TDDIARYSAVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.td_home_fragment, LAYOUT_TDHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.td_warpy_mini_item, LAYOUT_TDWARPYMINIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.td_warpy_section, LAYOUT_TDWARPYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_home_pages_prompt_item, LAYOUT_WORKOUTHOMEPAGESPROMPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_menu_fragment, LAYOUT_WORKOUTMENUFRAGMENT);
    // After this put the table holds 87 entries, each R.layout id once. A repeated key would
    // replace the earlier value instead of adding an entry, leaving one local number with no
    // layout pointing at it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_menu_item, LAYOUT_WORKOUTMENUITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first turned into its
   * local number. An id this mapper does not know gives 0, and the method returns null without
   * touching the view, which leaves the layout to other mappers. For a known layout the tag alone
   * decides between a new binding and an exception; no known layout leads to a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.bs_today looks up to 15 (LAYOUT_BSTODAY), and the view then needs the tag
    // "layout/bs_today_0" to get a new BsTodayBinding built from it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test relies on every value in the table being at least 1; a layout stored under 0
    // would look exactly like an absent one and fall through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts may carry any
      // tag or none without causing an error here.
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error, not as a miss: the
      // RuntimeException ends the call instead of returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles local numbers 1 to 50. Each of them has a case here that either returns or throws,
      // so control leaves this switch only for numbers 51 to 87.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: one exact tag, one binding class, built from
        // bindingComponent and view unchanged. The binding class need not share the layout's name
        // (annoucement_basic_actionable is built as SelveRiaItemBinding), so this switch is
        // the only place that pairs a layout with its class.
        case  LAYOUT_ANNOUCEMENTBASICACTIONABLE: {
          // equals is called on the constant string, so a tag that is not a String, such as an
          // Integer, just fails the test and reaches the throw. String concatenation then prints
          // the tag in the message through its toString.
          if("layout/annoucement_basic_actionable_0".equals(tag)) {
            return new SelveRiaItemBinding(bindingComponent, view);
          }
          // Only the tag ending in _0 is accepted for each layout, so any other tag, even one
          // naming the same layout with another suffix, ends here. Unlike the null-tag
          // RuntimeException, the message names the expected layout and shows the tag received.
          throw new IllegalArgumentException("The tag for annoucement_basic_actionable is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUCEMENTMAILINGLIST: {
          if("layout/annoucement_mailing_list_0".equals(tag)) {
            // The same UnboundLayoutBinding class is built for six layouts in this method:
            // annoucement_mailing_list, annoucement_mailing_list_wrapper,
            // common_component_bottom_navigation, common_component_fancy_button,
            // common_component_hint_button and common_section_simple_text. Changing what that
            // class expects of its view affects all six.
            return new UnboundLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for annoucement_mailing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUCEMENTMAILINGLISTWRAPPER: {
          if("layout/annoucement_mailing_list_wrapper_0".equals(tag)) {
            return new UnboundLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for annoucement_mailing_list_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUCEMENTTHANKSFORPAYMENT: {
          if("layout/annoucement_thanks_for_payment_0".equals(tag)) {
            return new AnnoucementThanksForPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for annoucement_thanks_for_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUCEMENTUPDATE: {
          if("layout/annoucement_update_0".equals(tag)) {
            return new AnnoucementUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for annoucement_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUCEMENTWHATSNEW: {
          if("layout/annoucement_whats_new_0".equals(tag)) {
            return new CategoryCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for annoucement_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDAYINFUTURE: {
          if("layout/bs_day_in_future_0".equals(tag)) {
            // The two neighbouring day layouts get different classes, ClickableCardBindingImpl for
            // bs_day_in_future and EmotionCardBindingImpl for bs_day_in_past, so a change to one
            // class does not reach the other layout.
            return new ClickableCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_day_in_future is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDAYINPAST: {
          if("layout/bs_day_in_past_0".equals(tag)) {
            return new EmotionCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_day_in_past is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDAYOFPLANSEXAMPLEFRAGMENT: {
          if("layout/bs_day_of_plans_example_fragment_0".equals(tag)) {
            // ParallaxListBinding here, ParallaxListBindingImpl2 for bs_home_fragment,
            // ParallaxListBindingImpl for tc_home_fragment and ParallaxListBaseBindingImpl for
            // td_diary_example_fragment are four separate imports. Swapping one of these close
            // names makes the layout get a different class.
            return new ParallaxListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_day_of_plans_example_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDAYOFPLANSFRAGMENT: {
          if("layout/bs_day_of_plans_fragment_0".equals(tag)) {
            return new BsDayOfPlansFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_day_of_plans_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BSEMOTIONITEM: {
          if("layout/bs_emotion_item_0".equals(tag)) {
            return new IndicatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_emotion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHOMEEMOTIONITEM: {
          if("layout/bs_home_emotion_item_0".equals(tag)) {
            return new SoundItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_home_emotion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHOMEFRAGMENT: {
          if("layout/bs_home_fragment_0".equals(tag)) {
            return new ParallaxListBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BSPLANNEDACTIVITY: {
          if("layout/bs_planned_activity_0".equals(tag)) {
            return new EmotionPlanItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_planned_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSTODAY: {
          if("layout/bs_today_0".equals(tag)) {
            return new BsTodayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bs_today is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTBOTTOMNAVIGATION: {
          if("layout/common_component_bottom_navigation_0".equals(tag)) {
            return new UnboundLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTFANCYBUTTON: {
          if("layout/common_component_fancy_button_0".equals(tag)) {
            return new UnboundLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_fancy_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTHINTBUTTON: {
          if("layout/common_component_hint_button_0".equals(tag)) {
            return new UnboundLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_hint_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTLOADING: {
          if("layout/common_component_loading_0".equals(tag)) {
            // The loading layouts each build a different class: LottieFrameBinding here,
            // LoadingStatusBindingImpl for common_loading_or_error, LoadingOverlayDialogBinding
            // for loading_overlay_dialog and LoadingBindingImpl for long_loading_fragment.
            return new LottieFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTPARALLAX: {
          if("layout/common_component_parallax_0".equals(tag)) {
            return new RootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_parallax is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTPARALLAXLAYER: {
          if("layout/common_component_parallax_layer_0".equals(tag)) {
            return new LottieImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_parallax_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTSPRINGYFABBUTTON: {
          if("layout/common_component_springy_fab_button_0".equals(tag)) {
            return new TintedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_springy_fab_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTSPRINGYFABMENU: {
          if("layout/common_component_springy_fab_menu_0".equals(tag)) {
            return new FabMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_springy_fab_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTTOAST: {
          if("layout/common_component_toast_0".equals(tag)) {
            return new CommonComponentToastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMPONENTTOOLBAR: {
          if("layout/common_component_toolbar_0".equals(tag)) {
            return new MoodCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_component_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADINGORERROR: {
          if("layout/common_loading_or_error_0".equals(tag)) {
            return new LoadingStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_loading_or_error is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONADDROW: {
          if("layout/common_section_add_row_0".equals(tag)) {
            return new EmotionIconItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_add_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONBUTTONBAR: {
          if("layout/common_section_button_bar_0".equals(tag)) {
            return new CommonSectionButtonBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONCHECKABLE: {
          if("layout/common_section_checkable_0".equals(tag)) {
            return new CommonSectionCheckableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONCOOLSTAT: {
          if("layout/common_section_cool_stat_0".equals(tag)) {
            return new CommonSectionCoolStatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_cool_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONDATE: {
          if("layout/common_section_date_0".equals(tag)) {
            return new CommonSectionDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_date is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONDIVIDER: {
          if("layout/common_section_divider_0".equals(tag)) {
            return new TintedLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONDONE: {
          if("layout/common_section_done_0".equals(tag)) {
            return new FabSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_done is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONMARKDOWN: {
          if("layout/common_section_markdown_0".equals(tag)) {
            return new MarkdownTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_markdown is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONNEWENTRY: {
          if("layout/common_section_new_entry_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_new_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONSEEKBAR: {
          if("layout/common_section_seekbar_0".equals(tag)) {
            return new SeekBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONSIMPLETEXT: {
          if("layout/common_section_simple_text_0".equals(tag)) {
            return new UnboundLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONSUBTITLE: {
          if("layout/common_section_sub_title_0".equals(tag)) {
            return new HintButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_sub_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONTEXTENTRY: {
          if("layout/common_section_text_entry_0".equals(tag)) {
            return new ShowHintEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_text_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONTITLE: {
          if("layout/common_section_title_0".equals(tag)) {
            return new CommonSectionTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTENTRY: {
          if("layout/dialog_text_entry_0".equals(tag)) {
            return new DialogTextEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FAKEFOOTER: {
          if("layout/fake_footer_0".equals(tag)) {
            return new FakeFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fake_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FAKEHEADER: {
          if("layout/fake_header_0".equals(tag)) {
            return new FakeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fake_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FANCYTEXTFRAGMENT: {
          if("layout/fancy_text_fragment_0".equals(tag)) {
            return new FancyTextFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fancy_text_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeNavigationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYBASICSTAT: {
          if("layout/journey_basic_stat_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for journey_basic_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYDIVIDER: {
          if("layout/journey_divider_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for journey_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYFRAGMENT: {
          if("layout/journey_fragment_0".equals(tag)) {
            // RecyclerBindingImpl is built for journey_fragment, while workout_menu_fragment
            // builds the separately imported RecyclerListBindingImpl.
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for journey_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYSTARTEDITEM: {
          if("layout/journey_started_item_0".equals(tag)) {
            // journey_started_item gets ImageTextBinding, while payment_prompt_item gets the
            // separate ImageTextBindingImpl; the two imports differ only by the Impl suffix.
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for journey_started_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGOVERLAYDIALOG: {
          // Number 50, the last case of the first switch; all higher numbers pass through this
          // switch without a match.
          if("layout/loading_overlay_dialog_0".equals(tag)) {
            return new LoadingOverlayDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_overlay_dialog is invalid. Received: " + tag);
        }
      }
      // Reached only when the first switch matched nothing, which for a known layout means a
      // number from 51 to 87, so this test holds whenever it is evaluated. The second switch
      // covers exactly 51 to 87, and each case again returns or throws.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // Starts at 51, one above the first switch's last case; the cases follow the
          // alphabetical order of the constants up to 87 for workout_menu_item.
          case  LAYOUT_LONGLOADINGFRAGMENT: {
            if("layout/long_loading_fragment_0".equals(tag)) {
              return new LoadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for long_loading_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MMCHOOSER: {
            if("layout/mm_chooser_0".equals(tag)) {
              return new SoundEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mm_chooser is invalid. Received: " + tag);
          }
          case  LAYOUT_MMCUSTOMFRAGMENT: {
            if("layout/mm_custom_fragment_0".equals(tag)) {
              return new MmCustomFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mm_custom_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MMCUSTOMSOUNDITEM: {
            if("layout/mm_custom_sound_item_0".equals(tag)) {
              return new MmCustomSoundItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mm_custom_sound_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MMGUIDEDFRAGMENT: {
            if("layout/mm_guided_fragment_0".equals(tag)) {
              return new MmGuidedFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mm_guided_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MMHOMEFRAGMENT: {
            if("layout/mm_home_fragment_0".equals(tag)) {
              return new MmHomeFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mm_home_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MMMEDITATIONITEM: {
            if("layout/mm_meditation_item_0".equals(tag)) {
              return new MmMeditationItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mm_meditation_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MMPROGRESSANDCONTROLS: {
            if("layout/mm_progress_and_controls_0".equals(tag)) {
              return new MeditationPlayerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mm_progress_and_controls is invalid. Received: " + tag);
          }
          case  LAYOUT_MMVOLUMESEEKBAR: {
            if("layout/mm_volume_seek_bar_0".equals(tag)) {
              return new ProgressSliderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mm_volume_seek_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_MOODSPACEACTIVITY: {
            if("layout/moodspace_activity_0".equals(tag)) {
              return new MainDrawerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for moodspace_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_ONBOARDINGFRAGMENT: {
            if("layout/onboarding_fragment_0".equals(tag)) {
              return new PagerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_ONBOARDINGPAGE: {
            if("layout/onboarding_page_0".equals(tag)) {
              return new OnboardingPageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_page is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYBUTTON: {
            if("layout/pay_button_0".equals(tag)) {
              return new PayButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for pay_button is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTPROMPTITEM: {
            if("layout/payment_prompt_item_0".equals(tag)) {
              return new ImageTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for payment_prompt_item is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPDELETE: {
            if("layout/popup_delete_0".equals(tag)) {
              return new DeleteButtonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popup_delete is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPSETTINGENABABLE: {
            if("layout/popup_setting_enabable_0".equals(tag)) {
              return new PopupSettingEnabableBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popup_setting_enabable is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPSETTINGS: {
            if("layout/popup_settings_0".equals(tag)) {
              return new PopupSettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popup_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPTEXT: {
            if("layout/popup_text_0".equals(tag)) {
              return new PopupTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popup_text is invalid. Received: " + tag);
          }
          case  LAYOUT_SYTERA: {
            if("layout/sales_pitch_0".equals(tag)) {
              // Paired through number 69 with R.layout.sales_pitch, so the tag tested is the
              // sales_pitch one, not a string built from the constant's name.
              return new SyteRaBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for sales_pitch is invalid. Received: " + tag);
          }
          case  LAYOUT_SETTINGSFRAGMENT: {
            if("layout/settings_fragment_0".equals(tag)) {
              return new SettingsFragmentBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_SETTINGSSWITCHITEM: {
            if("layout/settings_switch_item_0".equals(tag)) {
              return new ReminderSwitchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_switch_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SIDEMENUHEADER: {
            if("layout/side_menu_header_0".equals(tag)) {
              return new ArticleCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for side_menu_header is invalid. Received: " + tag);
          }
          case  LAYOUT_TCCLOUDEXAMPLEFRAGMENT: {
            if("layout/tc_cloud_example_fragment_0".equals(tag)) {
              return new ParallaxBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tc_cloud_example_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_TCCLOUDFRAGMENT: {
            if("layout/tc_cloud_fragment_0".equals(tag)) {
              return new ParallaxSectionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tc_cloud_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_TCCLOUDTEXTENTRY: {
            if("layout/tc_cloud_text_entry_0".equals(tag)) {
              return new TcCloudTextEntryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tc_cloud_text_entry is invalid. Received: " + tag);
          }
          case  LAYOUT_TCHOMEDAYITEM: {
            // The class names here do not follow the layout names: tc_home_day_item builds
            // MiniCloudBinding and tc_home_mini_cloud_item builds PaymentStatusBinding. To find a
            // layout's class, go by this switch, not by the names.
            if("layout/tc_home_day_item_0".equals(tag)) {
              return new MiniCloudBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tc_home_day_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TCHOMEFRAGMENT: {
            if("layout/tc_home_fragment_0".equals(tag)) {
              return new ParallaxListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tc_home_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_TCHOMEMINICLOUDITEM: {
            if("layout/tc_home_mini_cloud_item_0".equals(tag)) {
              return new PaymentStatusBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tc_home_mini_cloud_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TDDIARYEXAMPLEFRAGMENT: {
            if("layout/td_diary_example_fragment_0".equals(tag)) {
              return new ParallaxListBaseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for td_diary_example_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_TDDIARYFRAGMENT: {
            if("layout/td_diary_fragment_0".equals(tag)) {
              return new DiaryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for td_diary_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_TDDIARYSAVEDITEM: {
            if("layout/td_diary_saved_item_0".equals(tag)) {
              return new TdDiarySavedItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for td_diary_saved_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TDHOMEFRAGMENT: {
            if("layout/td_home_fragment_0".equals(tag)) {
              return new TdHomeFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for td_home_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_TDWARPYMINIITEM: {
            if("layout/td_warpy_mini_item_0".equals(tag)) {
              return new TdWarpyMiniItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for td_warpy_mini_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TDWARPYSECTION: {
            if("layout/td_warpy_section_0".equals(tag)) {
              return new WarpySectionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for td_warpy_section is invalid. Received: " + tag);
          }
          case  LAYOUT_WORKOUTHOMEPAGESPROMPTITEM: {
            if("layout/workout_home_pages_prompt_item_0".equals(tag)) {
              return new IconLabelBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for workout_home_pages_prompt_item is invalid. Received: " + tag);
          }
          case  LAYOUT_WORKOUTMENUFRAGMENT: {
            if("layout/workout_menu_fragment_0".equals(tag)) {
              return new RecyclerListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for workout_menu_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_WORKOUTMENUITEM: {
            if("layout/workout_menu_item_0".equals(tag)) {
              return new ItemActionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for workout_menu_item is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id absent from the table. The
    // null result tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Returns the base-adapters mapper from androidx data binding and two mappers from the
   * bindingcollectionadapter2 packages, the second being the recyclerview one, so layouts this
   * mapper returns null for can be looked up there. Each call creates a new list and three new
   * mapper objects, and the list capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR variable id into its name by reading InnerLegacyBrKt.names; for example 6 gives
   * "viewModel" and 0 gives "_all". An id outside 0 to 7 has no entry, and SparseArray.get returns
   * null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerLegacyBrKt.names.get(localId);
  }

  /**
   * Entry for layouts whose root is given as several views. It returns null for a null or empty
   * array and for an unknown layout. For a known layout it requires the first view to carry a tag
   * and throws a RuntimeException if it does not; otherwise it also returns null, since no binding
   * is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array ends in a null return instead of
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag "layout/<name>_0" back into R.layout.<name>, for the layouts this mapper
   * knows; any other tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The two string checks also keep the substring below in range. "layout/" ends in a slash, so
    // the "_0" suffix cannot overlap it and must start at index 7 or later; any tag passing both
    // checks is at least nine characters long.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Cuts off the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // static int field of that name from R.layout by reflection; getInt(null) works because the
      // field is static. Example: "layout/popup_text_0" has length 19, so substring(7, 17) gives
      // "popup_text", and R.layout.popup_text is read.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field found in R.layout still counts only if the table knows its id, so the result is
      // either 0 or a key of INTERNAL_LAYOUT_ID_LOOKUP. For popup_text the lookup gives 68, so its
      // resource id is returned. That is the same id getDataBinder maps to 68 when it sees the tag
      // "layout/popup_text_0".
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field makes getField throw NoSuchFieldException, a
      // ReflectiveOperationException, and the tag is answered with 0 like any other unmatched tag.
      return 0;
    }
  }

  // Binding variable names, indexed by BR id.
  public static class InnerLegacyBrKt {
    /**
     * Capacity 8 matches the eight ids 0 to 7 put below; in this file, convertBrIdToString is the
     * only reader.
     */
    public static final SparseArray<String> names = new SparseArray<String>(8);

    static {
      // Id 0 holds "_all", the data binding name for a change to every property at once. Ids 1 to
      // 7 follow the case-sensitive alphabetical order of the variable names, which is why
      // listItemBinding comes before listener.
      names.put(0, "_all");
      names.put(1, "cloudSyncViewState");
      names.put(2, "headerViewState");
      names.put(3, "items");
      names.put(4, "listItemBinding");
      names.put(5, "listener");
      names.put(6, "viewModel");
      names.put(7, "viewState");
    }
  }
}
