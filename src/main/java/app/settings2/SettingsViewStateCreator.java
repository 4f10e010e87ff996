package app.settings2;

import boundless.pelnemex.R;

import app.content.data.SecondarySettingsStore;
import app.platform.StringResources;
import app.ui.state.factory.ToolbarStateFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the resources, toolbar builder and settings store used to build the settings screen, plus
 * four colors resolved through ColorLambda.
 */
public final class SettingsViewStateCreator {
    public final StringResources resourceProvider;
    public final ToolbarStateFactory toolbarVsBuilder;
    public final SecondarySettingsStore settingsRepository;
    public final kotlin.Lazy greyPurpleColor;

    public final kotlin.Lazy black26Color;
    public final kotlin.Lazy mediumBlackColor;
    public final kotlin.Lazy white100Color;

    public final SettingsSwitchItemViewState createSwitchItem(String sectionId, String title, String description, boolean switchEnabled) {
        // Title and description share medium black, and the switch uses grey purple when on and
        // black 26 when off. Mask 256 turns the passed false into sectionEnabled true.
        return new SettingsSwitchItemViewState(sectionId, title, description, switchEnabled, ((Number) this.mediumBlackColor.getValue()).intValue(), ((Number) this.mediumBlackColor.getValue()).intValue(), ((Number) this.greyPurpleColor.getValue()).intValue(), ((Number) this.black26Color.getValue()).intValue(), false, 256);
    }

    public SettingsViewStateCreator(StringResources resourceProvider, ToolbarStateFactory toolbarVsBuilder, SecondarySettingsStore settingsRepository) {

        // Indices map as 0 black 26, 1 white 100, 2 grey purple, 3 medium black. ColorLambda reads
        // resourceProvider only inside invoke, so building it before that field is assigned reads
        // nothing yet.
        this.greyPurpleColor = kotlin.LazyKt.lazy(new ColorLambda(2, this));

        this.black26Color = kotlin.LazyKt.lazy(new ColorLambda(0, this));

        this.mediumBlackColor = kotlin.LazyKt.lazy(new ColorLambda(3, this));

        this.white100Color = kotlin.LazyKt.lazy(new ColorLambda(1, this));

        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(toolbarVsBuilder, "toolbarVsBuilder");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.resourceProvider = resourceProvider;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Lazily resolves one of the creator's colors, selected by {@code colorIndex}.
     */
    public static final class ColorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final int colorIndex;
        public final Object owner;

        @Override
        public final Object invoke() {
            // Any index outside 0..3 reaches throw null, which raises a NullPointerException.
            int index = colorIndex;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw null;
                        }
                        return ((SettingsViewStateCreator) owner).resourceProvider.getColor(R.color.medium_black);
                    }
                    return ((SettingsViewStateCreator) owner).resourceProvider.getColor(R.color.grey_purple);
                }
                return ((SettingsViewStateCreator) owner).resourceProvider.getColor(R.color.white_100a);
            }
            return ((SettingsViewStateCreator) owner).resourceProvider.getColor(R.color.black_26a);
        }

        public ColorLambda(int colorIndex, Object owner) {
            super(0);
            this.colorIndex = colorIndex;
            this.owner = owner;
        }
    }

}
