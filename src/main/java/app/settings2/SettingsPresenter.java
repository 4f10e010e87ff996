/*
 * Drives a settings screen. The constructor publishes a state holding only a titled toolbar,
 * onDismissed fills in two switch rows read from the cached MoodSpaceSettings, and
 * onSettingChanged writes a toggled flag back to the settings store. Rows are keyed by the names
 * of ViewState.SettingKey, and onSettingChanged parses those same names back with valueOf, so that
 * enum is the contract between the rows built and the updates applied. The viewState field is the
 * snapshot each copy starts from.
 */
package app.settings2;

import boundless.pelnemex.R;

import app.action.Presenter;
import app.action.SkipEvent;
import app.content.data.SecondarySettingsStore;
import app.domain.repository.base.SingleObjectRepository;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.settings3.MoodSpaceSettings;
import app.ui.state.OurToolbarViewState;
import app.ui.state.SectionViewState;
import app.ui.state.factory.ToolbarStateFactory;
import app.viewmodel.BaseViewModel;

import java.util.List;
import java.util.Objects;

import u.p.b.j;

public final class SettingsPresenter extends BaseViewModel implements SettingChangeListener {
    public final SettingsViewStateCreator settingsViewStateCreator;
    /**
     * Receives SkipEvent each time the screen is dismissed.
     */
    public final Presenter analyticsService;
    /**
     * Store that onSettingChanged both reads the cached settings from and writes updates to.
     * onDismissed instead reads through the creator's own settingsRepository.
     */
    public final SecondarySettingsStore settingsRepository;
    /**
     * Holds the last state handed to setViewState. onDismissed copies from it.
     */
    public ViewState viewState;

    /**
     * Immutable pair of toolbar and section rows. A change is made by building a new instance,
     * here always through copy$default.
     */
    public static final class ViewState implements BaseViewModel.ViewState {
        public final OurToolbarViewState toolbarViewState;
        public final List<SectionViewState> items;

        /**
         * Each constant's name() becomes a row's sectionId, and its ordinal picks the branch in
         * onSettingChanged, so reordering the constants changes which flag a switch writes.
         */
        public enum SettingKey {
            BACKGROUND_ANIMATION,
            ROTATION_PARALLAX
        }

        /**
         * Creates the default state; each bit set in {@code mask} selects the default value of one field.
         */
        public ViewState(OurToolbarViewState toolbarViewState, List items, int mask) {
            List emptyItems = null;
            OurToolbarViewState defaultToolbar;
            // Bit 1 chooses a toolbar titled Default Toolbar whose other arguments are null or
            // zero. The no-argument constructor passes mask 3, so both fields take their defaults.
            if ((mask & 1) != 0) {
                defaultToolbar = new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null);
            } else {
                defaultToolbar = null;
            }
            if ((mask & 2) != 0) {
                emptyItems = u.m.f.g;
            }
            j.e(defaultToolbar, "toolbarViewState");
            j.e(emptyItems, "items");
            this.toolbarViewState = defaultToolbar;
            this.items = emptyItems;
        }

        /**
         * Builds a new state in which each set mask bit keeps the old value of a field: bit 1
         * keeps the toolbar and bit 2 keeps the items. The presenter's constructor passes 2 to
         * replace only the toolbar, and onDismissed passes 1 to replace only the items.
         */
        public static ViewState copy$default(ViewState viewState, OurToolbarViewState toolbarViewState, List items, int mask) {
            if ((mask & 1) != 0) {
                toolbarViewState = viewState.toolbarViewState;
            }
            if ((mask & 2) != 0) {
                items = viewState.items;
            }
            Objects.requireNonNull(viewState);
            j.e(toolbarViewState, "toolbarViewState");
            j.e(items, "items");
            return new ViewState(toolbarViewState, items);
        }

        public ViewState() {
            this(null, null, 3);
        }

        /**
         * Stores the given list reference as is; the cast does not copy it.
         */
        public ViewState(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items) {
            j.e(toolbarViewState, "toolbarViewState");
            j.e(items, "items");
            this.toolbarViewState = toolbarViewState;
            this.items = (List<SectionViewState>) items;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once. Another ViewState is equal only when j.a holds
            // for both the toolbar pair and the items pair.
            if (this != other) {
                if (other instanceof ViewState) {
                    ViewState other2 = (ViewState) other;

                    if (j.a(toolbarViewState, other2.toolbarViewState) && j.a(items, other2.items)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OurToolbarViewState toolbarViewState = this.toolbarViewState;
            int i = 0;
            // The hash is 31 times the toolbar hash plus the items hash, with null counted as 0.
            // For example, toolbar hash 2 and items hash 5 give 67.
            int hashCode = (toolbarViewState != null ? toolbarViewState.hashCode() : 0) * 31;
            List<SectionViewState> list = this.items;
            if (list != null) {
                i = list.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ViewState(toolbarViewState=");
            builder.append(this.toolbarViewState);
            builder.append(", items=");
            builder.append(this.items);
            builder.append(")");
            return builder.toString();
        }
    }

    @Override
    public void setViewState(BaseViewModel.ViewState newViewState) {
        // The cast throws ClassCastException for any other BaseViewModel.ViewState type.
        ViewState newState = (ViewState) newViewState;
        j.e(newState, "<set-?>");
        viewState = newState;
    }

    public SettingsPresenter(SettingsViewStateCreator settingsViewStateCreator, Presenter analyticsService, SecondarySettingsStore settingsRepository, AppLogger logger, AppDispatchers dispatcherProvider) {
        super(dispatcherProvider, logger);
        j.e(settingsViewStateCreator, "settingsViewStateCreator");
        j.e(analyticsService, "analyticsService");
        j.e(settingsRepository, "settingsRepository");
        j.e(logger, "logger");
        j.e(dispatcherProvider, "dispatcherProvider");
        this.settingsViewStateCreator = settingsViewStateCreator;
        this.analyticsService = analyticsService;
        this.settingsRepository = settingsRepository;
        // The field is seeded here, so onDismissed has a state to copy even if setViewState has
        // not been called yet.
        ViewState viewState = new ViewState(null, null, 3);
        this.viewState = viewState;
        SettingsViewStateCreator settingsViewStateCreator2 = this.settingsViewStateCreator;
        // Replaces only the toolbar (mask 2 keeps the default items). The toolbar is built from
        // the settings_title string with grey purple as the first color and white 100 as the
        // second. Each color holder's getValue result is cast to Number and unboxed to an int.
        submitViewState(ViewState.copy$default(viewState, ToolbarStateFactory.defaultCreateWithBackIconHelper(settingsViewStateCreator2.toolbarVsBuilder, settingsViewStateCreator2.resourceProvider.getString(R.string.settings_title), ((Number) settingsViewStateCreator2.greyPurpleColor.getValue()).intValue(), ((Number) settingsViewStateCreator2.white100Color.getValue()).intValue(), null, 8), null, 2));
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // SkipEvent is sent after the superclass handling and before the rows are rebuilt.
        this.analyticsService.handleEvent(SkipEvent.INSTANCE);
        // Snapshot taken before the rows are built; the submitted copy keeps this snapshot's
        // toolbar.
        ViewState viewState = this.viewState;
        SettingsViewStateCreator settingsViewStateCreator = this.settingsViewStateCreator;
        SettingsSwitchItemViewState[] settingsSwitchItemViewStateArr = new SettingsSwitchItemViewState[2];
        // Reads the cached value from the creator's store, not the presenter's, and both switches
        // reflect this single read.
        MoodSpaceSettings moodSpaceSettings = (MoodSpaceSettings) settingsViewStateCreator.settingsRepository.getCachedValue();
        // Row order is fixed: background animation first and rotation parallax second, each with
        // its SettingKey name as sectionId.
        settingsSwitchItemViewStateArr[0] = settingsViewStateCreator.createSwitchItem(ViewState.SettingKey.BACKGROUND_ANIMATION.name(), settingsViewStateCreator.resourceProvider.getString(R.string.settings_background_animation_title), settingsViewStateCreator.resourceProvider.getString(R.string.settings_background_animation_description), moodSpaceSettings.backgroundAnimationsIsEnabled);
        settingsSwitchItemViewStateArr[1] = settingsViewStateCreator.createSwitchItem(ViewState.SettingKey.ROTATION_PARALLAX.name(), settingsViewStateCreator.resourceProvider.getString(R.string.settings_rotation_parallax_title), settingsViewStateCreator.resourceProvider.getString(R.string.settings_rotation_parallax_description), moodSpaceSettings.rotationParallaxIsEnabled);
        // Mask 1 keeps the snapshot's toolbar and replaces the items with the result of u.m.c.h on
        // the two-row array.
        submitViewState(ViewState.copy$default(viewState, null, u.m.c.h(settingsSwitchItemViewStateArr), 1));
    }

    @Override
    public void onSettingChanged(String sectionId, boolean enabled) {
        MoodSpaceSettings moodSpaceSettings;
        SingleObjectRepository<MoodSpaceSettings> singleObjectRepository;
        j.e(sectionId, "sectionId");
        MoodSpaceSettings moodSpaceSettings2 = (MoodSpaceSettings) this.settingsRepository.getCachedValue();
        // valueOf throws IllegalArgumentException for any id other than a SettingKey name, before
        // anything is written.
        switch (ViewState.SettingKey.valueOf(sectionId).ordinal()) {
            // Ordinal 0 replaces the background animation flag and keeps the cached parallax flag.
            // For example, cached (true, false) with enabled false becomes (false, false).
            case 0:
                singleObjectRepository = this.settingsRepository;
                moodSpaceSettings = new MoodSpaceSettings(enabled, moodSpaceSettings2.rotationParallaxIsEnabled);
                break;
            // Ordinal 1 replaces the parallax flag and keeps the cached background flag. For
            // example, cached (true, false) with enabled true becomes (true, true).
            case 1:
                singleObjectRepository = this.settingsRepository;
                moodSpaceSettings = new MoodSpaceSettings(moodSpaceSettings2.backgroundAnimationsIsEnabled, enabled);
                break;
            // SettingKey has two constants, and neither of them reaches this branch.
            default:
                return;
        }
        // Writes a single new MoodSpaceSettings that holds both flags, so the untouched flag is
        // carried over from the same cached read.
        singleObjectRepository.update(moodSpaceSettings);
    }
}
