/*
 * Backs the meditation settings popup: switch changes arrive through onSwitchChanged and are
 * written either to the stored meditation config or to the progress tracker's enabled flag. Each
 * change ends by rebuilding the settings list from MeditationViewStateCreator and submitting it.
 * The cached viewState is replaced through setViewState, and onDismissed resubmits a freshly built
 * list so the switches match what was stored. When turning the first option on needs a missing
 * permission, the decision is handed to the dialog controller as two callbacks instead of being
 * applied at once.
 */
package app.meditation;

import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.PlaybackController;
import app.ui.state.PopupListener;
import app.ui.state.SettingsViewState;
import app.viewmodel.BaseViewModel;

import meditation.MeditationConfig;
import meditation.countdown.MeditationProgressTracker;
import ui.contract.DialogController;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import u.p.b.j;
import u.m.f;
import u.l;

public final class MeditationSettingsViewModel extends BaseViewModel implements PopupListener {
    /**
     * Target of both switch paths: its configRepository holds the config object, and setEnabled
     * takes the first option's value.
     */
    public final MeditationProgressTracker mmDataManipulator;
    public final PlaybackController deviceManager;
    public final DialogController systemUiHandler;
    public final MeditationViewStateCreator viewStateCreator;
    /**
     * Last state handed to setViewState; it starts as the placeholder built in the constructor.
     */
    public MeditationSettingsViewState viewState;

    /**
     * The cast means any other ViewState type throws ClassCastException here.
     */
    @Override public void setViewState(BaseViewModel.ViewState viewState) {
        MeditationSettingsViewState settingsViewState = (MeditationSettingsViewState) viewState;
        j.e(settingsViewState, "<set-?>");
        this.viewState = settingsViewState;
    }

    @Override public void onSwitchChanged(String settingId, boolean state) {
        j.e(settingId, "settingId");
        // valueOf throws IllegalArgumentException when settingId is not a constant name, so ids
        // must be ConfigOption names, as buildSettings produces them.
        int i = MeditationConfig.ConfigOption.valueOf(settingId).ordinal();
        // Ordinal 0 goes to the enabled flag below and ordinal 1 rewrites the config; any later
        // ordinal changes nothing but still reaches the rebuild at the end.
        if (i != 0) {
            if (i == 1) {
                MeditationProgressTracker mmDataManipulator = this.mmDataManipulator;
                // Only the second config field comes from the switch. The stored
                // canDisableInterruptions is carried over so it is not reset.
                boolean interruptionsEnabled = ((MeditationConfig) mmDataManipulator.configRepository.getCachedValue()).canDisableInterruptions;
                MeditationConfig config = new MeditationConfig(interruptionsEnabled, state);
                mmDataManipulator.configRepository.update(config);
            }
        } else if (state && this.deviceManager.lacksDndPermission()) {
            // The first callback enables and the second disables; which one runs is left to the
            // dialog controller, so the flag is untouched until then.
            this.systemUiHandler.setCallbacks(new kotlin.jvm.functions.Function0() {
                public final Object invoke() {
                    mmDataManipulator.setEnabled(true);
                    return l.a;
                }
            }, new u.p.a.a() {
                public final Object invoke() {
                    mmDataManipulator.setEnabled(false);
                    return l.a;
                }
            });
        } else {
            this.mmDataManipulator.setEnabled(state);
        }
        // In the permission path this rebuild reads isReady() before either dialog callback has
        // run, so the list can lag until a later rebuild such as the one in onDismissed.
        submitViewState(new MeditationSettingsViewState(this.viewStateCreator.buildSettings()));
    }

    public static final class MeditationSettingsViewState implements BaseViewModel.ViewState {
        public final SettingsViewState settings;

        @Override
        public String toString() {
            return new StringBuilder("ViewState(settings=").append(this.settings).append(")").toString();
        }

        /**
         * Equality and hashCode depend only on settings, so two states with equal settings count
         * as the same state.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MeditationSettingsViewState) {
                    MeditationSettingsViewState meditationSettingsViewState = (MeditationSettingsViewState) obj;
                    if (j.a((Object) this.settings, (Object) meditationSettingsViewState.settings)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SettingsViewState settingsViewState = this.settings;
            // A null settings value hashes to 0.
            return settingsViewState != null ? settingsViewState.hashCode() : 0;
        }

        /**
         * The no-argument form builds the same default settings that the view model's constructor
         * uses.
         */
        public MeditationSettingsViewState() {
            this(new SettingsViewState(f.g));
        }

        public MeditationSettingsViewState(SettingsViewState settingsViewState) {
            j.e(settingsViewState, "settings");
            this.settings = settingsViewState;
        }
    }

    public MeditationSettingsViewModel(MeditationViewStateCreator meditationViewStateCreator, PlaybackController deviceManager, DialogController systemUiHandler, MeditationProgressTracker mmDataManipulator, AppLogger appLogger, AppDispatchers appDispatchers) {
        super(appDispatchers, appLogger);
        j.e(meditationViewStateCreator, "mmViewStateCreator");
        j.e(deviceManager, "deviceManager");
        j.e(systemUiHandler, "systemUiHandler");
        j.e(mmDataManipulator, "mmDataManipulator");
        j.e(appLogger, "logger");
        j.e(appDispatchers, "dispatcherProvider");
        this.viewStateCreator = meditationViewStateCreator;
        this.deviceManager = deviceManager;
        this.systemUiHandler = systemUiHandler;
        this.mmDataManipulator = mmDataManipulator;
        // Placeholder only; it is stored but not submitted until a switch change or dismissal.
        this.viewState = new MeditationSettingsViewState(new SettingsViewState(f.g));
    }

    /**
     * Calls super first, then resubmits a rebuilt list so the switches show stored values once the
     * popup closes.
     */
    @Override public void onDismissed() {
        super.onDismissed();
            submitViewState(new MeditationSettingsViewState(this.viewStateCreator.buildSettings()));
    }
}
