/*
 * Builds the meditation screen's view states: parallax background layers, timer and control panel
 * states, the markdown and meditate-now sections, the settings switches, the custom sound chooser,
 * duration options, the volume slider and the volume-off message. Colors come from
 * resourceProvider through holder fields that small getters unbox, and each builder pairs those
 * colors with one of the injected item factories. The control panel starts from buildTimerState
 * and is then derived by copying: the three panel methods swap three Visibility values, and
 * updateProgress swaps the time text and progress. buildSettings is the list
 * MeditationSettingsViewModel rebuilds after every switch change and on dismissal.
 */
package app.meditation;

import app.content.data.MeditationTypeListTask;
import app.content.data.PersistedObjectRepository;
import app.content.data.PrimarySettingsStore;
import app.content.data.SoundscapeListTask;
import app.contract.DataSource;
import app.meditation.player.ui.CustomChooserViewState;
import app.meditation.player.ui.CustomSoundItem;
import app.meditation.player.ui.DurationChooserViewState;
import app.meditation.player.ui.MmProgressAndControlsViewState;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.progress.MusicPlayerProgress;
import app.ui.state.OurToolbarViewState;
import app.ui.Visibility;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.MarkdownSectionViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.PopupSwitchSettingViewState;
import app.ui.state.ScreenViewModel;
import app.ui.state.SettingsViewState;
import app.ui.state.factory.FancyButtonItemFactory;
import app.ui.state.factory.MarkdownItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.PlaceholderState;
import app.ui.state.factory.SettingsTimedItemFactory;
import app.ui.state.factory.TextItemFactory;
import app.ui.state.factory.ToolbarStateFactory;
import app.ui.state.factory.WorkoutMenuItems;
import app.util.AppUtilsKt;

import boundless.pelnemex.R;

import meditation.CustomMeditation;
import meditation.MeditationConfig;
import meditation.countdown.MeditationProgressTracker;
import ui.contract.MessagePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import u.p.b.j;

public final class MeditationViewStateCreator {
    /**
     * Each color holder wraps a function that reads one color id from resourceProvider; getValue()
     * returns Object, so readers cast to Number and take intValue().
     */
    public final u.d_2 coral50Color$delegate;
    public final u.d_2 darkMintColor$delegate;
    public final u.d_2 darkGrey50Color$delegate;
    public final u.d_2 darkGreyColor$delegate;
    /**
     * Reads the same white_100a color as white100Color$delegate, but through its own holder.
     */
    public final u.d_2 lightTextColor$delegate;
    public final StringResources resourceProvider;
    /**
     * Supplies the interruptions switch state through isReady() in buildSettings.
     */
    public final MeditationProgressTracker mmDataManipulator;
    public final TextItemFactory statisticVsBuilder;
    public final u.d_2 white100Color$delegate;
    public final FancyButtonItemFactory buttonBarVsBuilder;
    /**
     * Reads its color by a raw numeric id rather than an R.color constant; used for unselected
     * sound items in buildStatistics.
     */
    public final u.d_2 systemColor$delegate;
    public final SettingsTimedItemFactory parallaxLayerVsBuilder;
    /**
     * Supplies the custom meditations that buildStatistics turns into one item each.
     */
    public final SoundscapeListTask customMeditationRepository;
    public final PlaceholderState settingsVsBuilder;
    /**
     * Gives per-sound counts for buildStatistics and duration labels for buildDurationOption.
     */
    public final DataSource bundledResourceFetcher;
    public final u.d_2 mediumBlackColor$delegate;
    /**
     * Config holding the selected sound and the duration shown in the sound chooser.
     */
    public final PrimarySettingsStore customMeditationConfigRepository;
    /**
     * Read in buildSettings on every call for the gong flag, so each rebuild shows the latest
     * stored value.
     */
    public final PersistedObjectRepository meditationConfigRepository;
    public final u.d_2 white46Color$delegate;
    public final ToolbarStateFactory toolbarVsBuilder;
    public final WorkoutMenuItems menuVsBuilder;
    public final MeditationTypeListTask guidedMeditationRepository;
    public final MarkdownItemFactory markdownVsBuilder;
    /**
     * Formats the timer's initial five minutes, the remaining playback time and the custom
     * duration.
     */
    public final TimeFormatter timeFormatter;
    public final u.d_2 coralColor$delegate2;

    /**
     * Each dependency goes into its matching field; resourceProvider is final because the
     * anonymous color functions below capture it.
     */
    public MeditationViewStateCreator(final StringResources resourceProvider, MeditationProgressTracker mmDataManipulator, DataSource bundledResourceFetcher, TimeFormatter timeFormatter, SettingsTimedItemFactory parallaxLayerVsBuilder, ToolbarStateFactory toolbarVsBuilder, WorkoutMenuItems menuVsBuilder, PlaceholderState settingsVsBuilder, TextItemFactory statisticVsBuilder, MarkdownItemFactory markdownVsBuilder, FancyButtonItemFactory buttonBarVsBuilder, MeditationTypeListTask guidedMeditationRepository, PersistedObjectRepository meditationConfigRepository, SoundscapeListTask customMeditationRepository, PrimarySettingsStore customMeditationConfigRepository, MessageStateFactory announcerVsBuilder) {
        j.e(resourceProvider, "resourceProvider");
        j.e(mmDataManipulator, "mmDataManipulator");
        j.e(bundledResourceFetcher, "bundledResourceFetcher");
        j.e(timeFormatter, "timeFormatter");
        j.e(parallaxLayerVsBuilder, "parallaxLayerVsBuilder");
        j.e(toolbarVsBuilder, "toolbarVsBuilder");
        j.e(menuVsBuilder, "menuVsBuilder");
        j.e(settingsVsBuilder, "settingsVsBuilder");
        j.e(statisticVsBuilder, "statisticVsBuilder");
        j.e(markdownVsBuilder, "markdownVsBuilder");
        j.e(buttonBarVsBuilder, "buttonBarVsBuilder");
        j.e(guidedMeditationRepository, "guidedMeditationRepository");
        j.e(meditationConfigRepository, "meditationConfigRepository");
        j.e(customMeditationRepository, "customMeditationRepository");
        j.e(customMeditationConfigRepository, "customMeditationConfigRepository");
        j.e(announcerVsBuilder, "announcerVsBuilder");
        this.resourceProvider = resourceProvider;
        this.mmDataManipulator = mmDataManipulator;
        this.bundledResourceFetcher = bundledResourceFetcher;
        this.timeFormatter = timeFormatter;
        this.parallaxLayerVsBuilder = parallaxLayerVsBuilder;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.menuVsBuilder = menuVsBuilder;
        this.settingsVsBuilder = settingsVsBuilder;
        this.statisticVsBuilder = statisticVsBuilder;
        this.markdownVsBuilder = markdownVsBuilder;
        this.buttonBarVsBuilder = buttonBarVsBuilder;
        this.guidedMeditationRepository = guidedMeditationRepository;
        this.meditationConfigRepository = meditationConfigRepository;
        this.customMeditationRepository = customMeditationRepository;
        this.customMeditationConfigRepository = customMeditationConfigRepository;
        this.coralColor$delegate2 = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.coral);
            }
        });
        this.darkMintColor$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.dark_mint);
            }
        });
        this.coral50Color$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.coral_50a);
            }
        });
        this.mediumBlackColor$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.medium_black);
            }
        });
        this.white100Color$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.white_100a);
            }
        });
        this.white46Color$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.white_46a);
            }
        });
        this.lightTextColor$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.white_100a);
            }
        });
        this.darkGreyColor$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.dark_grey);
            }
        });
        this.darkGrey50Color$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(R.color.dark_grey_50a);
            }
        });
        this.systemColor$delegate = q.a.a.i0(new u.p.a.a() {
            public final Object invoke() {
                return resourceProvider.getColor(17170445);
            }
        });
    }

    /**
     * All color getters follow this pattern: fetch the holder's boxed value, cast to Number,
     * return intValue().
     */
    public final int getDarkGreyColor() {
        return ((Number) this.darkGreyColor$delegate.getValue()).intValue();
    }

    public final int getWhite100Color() {
        return ((Number) this.white100Color$delegate.getValue()).intValue();
    }

    public final int getCoralColor() {
        return ((Number) this.coralColor$delegate2.getValue()).intValue();
    }

    public final int getMediumBlackColor() {
        return ((Number) this.mediumBlackColor$delegate.getValue()).intValue();
    }

    public final int getWhite46Color() {
        return ((Number) this.white46Color$delegate.getValue()).intValue();
    }

    /**
     * Same color id as getWhite100Color; used for text in the timer states and the volume-off
     * message.
     */
    public final int getLightTextColor() {
        return ((Number) this.lightTextColor$delegate.getValue()).intValue();
    }

    /**
     * Five layers built with createSimpleTimedItem; the second argument climbs 0.0, 0.187, 0.25,
     * 0.375, 0.5 and continues in buildHighLayers.
     */
    public final List<ParallaxLayerViewState> buildLowLayers() {
        return u.m.c.h(new ParallaxLayerViewState[]{SettingsTimedItemFactory.createSimpleTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.low_layer_1, 0.0f, null, 0L, 0L, 28), SettingsTimedItemFactory.createSimpleTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.low_layer_2, 0.187f, null, 0L, 0L, 28), SettingsTimedItemFactory.createSimpleTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.low_layer_3, 0.25f, null, 0L, 0L, 28), SettingsTimedItemFactory.createSimpleTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.low_layer_4, 0.375f, null, 0L, 0L, 28), SettingsTimedItemFactory.createSimpleTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.low_layer_5, 0.5f, null, 0L, 0L, 28)});
    }

    /**
     * Two layers continuing the low layers' sequence at 0.75 and 1f, with the same simple variant.
     */
    public final List<ParallaxLayerViewState> buildHighLayers() {
        return u.m.c.h(new ParallaxLayerViewState[]{SettingsTimedItemFactory.createSimpleTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.high_layer_1, 0.75f, null, 0L, 0L, 28), SettingsTimedItemFactory.createSimpleTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.high_layer_2, 1f, null, 0L, 0L, 28)});
    }

    /**
     * Caller picks the highlight and time-text colors; the three Visibility slots start INVISIBLE,
     * VISIBLE, INVISIBLE, the same as showPausePanel, the time text shows five minutes and
     * progress starts at 0.0f.
     */
    public final MmProgressAndControlsViewState buildTimerState(int timerHighlightColor, int timeTextColor) {
        return new MmProgressAndControlsViewState(timerHighlightColor, timeTextColor, Visibility.INVISIBLE, getLightTextColor(), Visibility.VISIBLE, getLightTextColor(), Visibility.INVISIBLE, getLightTextColor(), this.timeFormatter.formatWithUnit(5L, TimeUnit.MINUTES), getMediumBlackColor(), 0.0f);
    }

    /**
     * Section id is ButtonBarType.TEXT's string; text is white46 and the accent is read inline
     * from the dark mint holder.
     */
    public final MarkdownSectionViewState buildMarkdown(String rawMarkdownText) {
        j.e(rawMarkdownText, "rawMarkdownText");
        return this.markdownVsBuilder.createMarkdownItem(ScreenViewModel.ViewState.ButtonBarType.TEXT.toString(), rawMarkdownText, getWhite46Color(), ((Number) this.darkMintColor$delegate.getValue()).intValue());
    }

    /**
     * Section id is ButtonBarType.BUTTON_BAR's string; label from mm_meditate_now_button, with
     * white100 passed before coral.
     */
    public final ButtonBarSectionViewState buildMeditateNowButton() {
        return this.buttonBarVsBuilder.createFancyButton(ScreenViewModel.ViewState.ButtonBarType.BUTTON_BAR.toString(), AppUtilsKt.getString$default(this.resourceProvider, R.string.mm_meditate_now_button, null, 2, null), getWhite100Color(), getCoralColor());
    }

    /**
     * Mid layers use createTimedItem rather than the simple variant, with values from 0.0 to
     * 0.187.
     */
    public final List<ParallaxLayerViewState> buildMidLayers() {
        return u.m.c.h(new ParallaxLayerViewState[]{SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.mid_layer_1, 0.0f, null, 0L, 0L, 28), SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.mid_layer_2, 0.095f, null, 0L, 0L, 28), SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.mid_layer_3, 0.125f, null, 0L, 0L, 28), SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.mid_layer_4, 0.187f, null, 0L, 0L, 28)});
    }

    /**
     * Top layers also use createTimedItem with values 0.25 to 1f; only the second passes an
     * animation resource, and it ends with 24 where the others end with 28.
     */
    public final List<ParallaxLayerViewState> buildTopLayers() {
        return u.m.c.h(new ParallaxLayerViewState[]{SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.top_layer_1, 0.25f, null, 0L, 0L, 28), SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.top_layer_2, 0.375f, Integer.valueOf(R.raw.mm_living_animation), 0L, 0L, 24), SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.top_layer_3, 0.5f, null, 0L, 0L, 28), SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.top_layer_4, 0.75f, null, 0L, 0L, 28), SettingsTimedItemFactory.createTimedItem$default(this.parallaxLayerVsBuilder, R.drawable.top_layer_5, 1f, null, 0L, 0L, 28)});
    }

    /**
     * Start panel: the three Visibility arguments are INVISIBLE, VISIBLE, VISIBLE; all three panel
     * methods share the 1963 mask and the same other arguments, so only these values differ.
     */
    public final MmProgressAndControlsViewState showStartPanel(MmProgressAndControlsViewState lastState) {
        j.e(lastState, "lastState");
        Visibility visibility = Visibility.INVISIBLE;
        return MmProgressAndControlsViewState.copy$default(lastState, 0, 0, visibility, 0, Visibility.VISIBLE, 0, Visibility.VISIBLE, 0, null, 0, 0.0f, 1963);
    }

    /**
     * End panel: VISIBLE, INVISIBLE, VISIBLE, swapping the first two slots of the start panel.
     */
    public final MmProgressAndControlsViewState showEndPanel(MmProgressAndControlsViewState lastState) {
        j.e(lastState, "lastState");
        Visibility visibility = Visibility.INVISIBLE;
        return MmProgressAndControlsViewState.copy$default(lastState, 0, 0, Visibility.VISIBLE, 0, visibility, 0, Visibility.VISIBLE, 0, null, 0, 0.0f, 1963);
    }

    /**
     * Pause panel: INVISIBLE, VISIBLE, INVISIBLE, matching the layout buildTimerState starts with.
     */
    public final MmProgressAndControlsViewState showPausePanel(MmProgressAndControlsViewState lastState) {
        j.e(lastState, "lastState");
        Visibility visibility = Visibility.INVISIBLE;
        return MmProgressAndControlsViewState.copy$default(lastState, 0, 0, visibility, 0, Visibility.VISIBLE, 0, visibility, 0, null, 0, 0.0f, 1963);
    }

    /**
     * Time text is formatted from timeRemaining as milliseconds, so 90000 reads as 90 seconds. The
     * player's progress value is copied unchanged.
     */
    public final MmProgressAndControlsViewState updateProgress(MmProgressAndControlsViewState lastState, MusicPlayerProgress musicPlayerProgress) {
        j.e(lastState, "lastState");
        j.e(musicPlayerProgress, "musicPlayerProgress");
        // Uses mask 767 instead of the panels' 1963 and passes null where the panel methods pass
        // Visibility values.
        return MmProgressAndControlsViewState.copy$default(lastState, 0, 0, null, 0, null, 0, null, 0, this.timeFormatter.formatWithUnit(musicPlayerProgress.timeRemaining, TimeUnit.MILLISECONDS), 0, musicPlayerProgress.progress, 767);
    }

    /**
     * Switch ids are ConfigOption constant names so onSwitchChanged can parse them back with
     * valueOf. The interruptions switch reads mmDataManipulator.isReady(), while the gong switch
     * reads the stored config.
     */
    public final SettingsViewState buildSettings() {
        // The cast assumes the repository holds a MeditationConfig; get() runs on every build, so
        // no config is cached here.
        MeditationConfig config = (MeditationConfig) this.meditationConfigRepository.get();
        // Interruptions comes first and gong second; labels come from string resources, and only
        // the gong value depends on the config just read.
        List items = kotlin.collections.CollectionsKt.listOf(new PopupSwitchSettingViewState[]{buildSwitchSetting(MeditationConfig.ConfigOption.INTERRUPTIONS.name(), this.resourceProvider.getString(R.string.mm_interuptions_setting_label), this.mmDataManipulator.isReady()), buildSwitchSetting(MeditationConfig.ConfigOption.GONG.name(), this.resourceProvider.getString(R.string.mm_gong_setting_label), config.isGongEnabled)});
        return new SettingsViewState(items);
    }

    /**
     * Shared styling for both switches: coral, the coral 50 holder and medium black.
     */
    public final PopupSwitchSettingViewState buildSwitchSetting(String id, String label, boolean checked) {
        return new PopupSwitchSettingViewState(id, label, checked, getCoralColor(), ((Number) this.coral50Color$delegate.getValue()).intValue(), getMediumBlackColor());
    }

    /**
     * Items follow the repository's iteration order; expanded is only passed through to the
     * chooser state.
     */
    public final CustomChooserViewState buildStatistics(boolean expanded) {
        CustomMeditation.Config config = (CustomMeditation.Config) this.customMeditationConfigRepository.get();
        Iterable meditations = (Iterable) this.customMeditationRepository.getValue();
        ArrayList<CustomSoundItem> items = new ArrayList<>(q.a.a.u(meditations, 10));
        for (CustomMeditation meditation : (Iterable<CustomMeditation>) meditations) {
            // Selection compares by reference (==) with config.sound; if no meditation's sound
            // matches, nothing is selected, and if several share it, each one is selected.
            CustomMeditation.Sound soundscape = meditation.sound;
            // the configured soundscape is shown as selected
            items.add(soundscape == config.sound
                    ? new CustomSoundItem(soundscape, this.bundledResourceFetcher.countBySource(soundscape), this.bundledResourceFetcher.countByKind(soundscape), true, getCoralColor())
                    : new CustomSoundItem(soundscape, this.bundledResourceFetcher.countBySource(soundscape), this.bundledResourceFetcher.countByKind(soundscape), false, ((Number) this.systemColor$delegate.getValue()).intValue()));
        }
        // Duration is formatted from config.duration as milliseconds; the " minutes" text is a
        // separate argument, not appended to that string here.
        return new CustomChooserViewState(expanded, this.timeFormatter.formatLongWithUnit(config.duration, TimeUnit.MILLISECONDS), " minutes", items, getMediumBlackColor(), getWhite46Color(), getCoralColor());
    }
    
    /**
     * Collapsed chooser, the same as buildStatistics(false).
     */
    public final CustomChooserViewState buildDefaultStatistics() {
        return buildStatistics(false);
    }
    
    /**
     * Title text from mm_title through the shared back-icon toolbar helper, with white100 passed
     * before coral.
     */
    public final OurToolbarViewState buildTitle() {
        ToolbarStateFactory toolbarStateFactory = this.toolbarVsBuilder;
        String titleString = AppUtilsKt.getString$default(this.resourceProvider, R.string.mm_title, null, 2, null);
        int titleColor = getCoralColor();
        int colorInt = getWhite100Color();
        return ToolbarStateFactory.defaultCreateWithBackIconHelper(toolbarStateFactory, titleString, colorInt, titleColor, null, 8);
    }

    /**
     * The option keeps durationInMin as its value and asks bundledResourceFetcher for the label;
     * three color slots get dark grey and one gets the dark grey 50 holder.
     */
    public final DurationChooserViewState.Option buildDurationOption(int durationInMin) {
        return new DurationChooserViewState.Option(durationInMin, this.bundledResourceFetcher.getLabelFor(durationInMin), getDarkGreyColor(), getDarkGreyColor(), ((Number) this.darkGrey50Color$delegate.getValue()).intValue(), getDarkGreyColor());
    }

    /**
     * Volume slider at the given percent: mute, quiet (below 50) or loud icon, coral slider.
     */
    public final app.meditation.player.ui.VolumePresenter.VolumeViewState createVolumeState(int volumePercent) {
        // Example: 0 gives mute, 1 to 49 give quiet, 50 and above give loud; only 0 and 50 are
        // tested, so negatives get quiet and values over 100 get loud.
        int icon = volumePercent == 0 ? R.drawable.ic_volume_mute : volumePercent < 50 ? R.drawable.ic_volume_quiet : R.drawable.ic_volume_loud;
        return new app.meditation.player.ui.VolumePresenter.VolumeViewState(volumePercent, icon, getWhite100Color(), getCoralColor(), getWhite46Color(), getCoralColor());
    }

    /**
     * Message text from mm_volume_is_off_message, in the light text color with coral.
     */
    public final MessagePresenter.ViewState buildVolumeOffMessage() {
        return new MessagePresenter.ViewState(this.resourceProvider.getString(R.string.mm_volume_is_off_message), getLightTextColor(), getCoralColor());
    }
}
