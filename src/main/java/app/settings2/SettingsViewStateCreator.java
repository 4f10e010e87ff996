/*
 * Builds the pieces of the settings screen state. It makes switch rows through createSwitchItem
 * and exposes the string resources, toolbar factory, settings store and four color holders that
 * SettingsPresenter reads directly. Each color holder is built by q.a.a.i0 from a ColorLambda
 * whose index picks one color resource. Wherever a color int is needed, the holder's getValue
 * result is cast to Number.
 */
package app.settings2;

import boundless.pelnemex.R;

import app.content.data.SecondarySettingsStore;
import app.platform.StringResources;
import app.ui.state.factory.ToolbarStateFactory;

import u.p.b.j;

public final class SettingsViewStateCreator {
    public final StringResources resourceProvider;
    public final ToolbarStateFactory toolbarVsBuilder;
    /**
     * Store whose cached MoodSpaceSettings SettingsPresenter.onDismissed reads when it builds the
     * rows.
     */
    public final SecondarySettingsStore settingsRepository;
    public final u.d_2 greyPurpleColor;

    public final u.d_2 black26Color;
    public final u.d_2 mediumBlackColor;
    public final u.d_2 white100Color;

    public final SettingsSwitchItemViewState createSwitchItem(String sectionId, String title, String description, boolean switchEnabled) {
        // Title and description share medium black, the on state uses grey purple and the off
        // state uses black 26. The false sectionEnabled argument is overridden to true by mask
        // 256.
        return new SettingsSwitchItemViewState(sectionId, title, description, switchEnabled, ((Number) this.mediumBlackColor.getValue()).intValue(), ((Number) this.mediumBlackColor.getValue()).intValue(), ((Number) this.greyPurpleColor.getValue()).intValue(), ((Number) this.black26Color.getValue()).intValue(), false, 256);
    }

    public SettingsViewStateCreator(StringResources resourceProvider, ToolbarStateFactory toolbarVsBuilder, SecondarySettingsStore settingsRepository) {

        // The color holders are created before resourceProvider is assigned below, and
        // ColorLambda.invoke reads resourceProvider, so a color read during construction would
        // find it null.
        this.greyPurpleColor = q.a.a.i0(new ColorLambda(2, this));

        this.black26Color = q.a.a.i0(new ColorLambda(0, this));

        this.mediumBlackColor = q.a.a.i0(new ColorLambda(3, this));

        this.white100Color = q.a.a.i0(new ColorLambda(1, this));

        j.e(resourceProvider, "resourceProvider");
        j.e(toolbarVsBuilder, "toolbarVsBuilder");
        j.e(settingsRepository, "settingsRepository");

        this.resourceProvider = resourceProvider;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Lazily resolves one of the creator's colors, selected by {@code colorIndex}.
     */
    public static final class ColorLambda extends u.p.b.k implements u.p.a.a {
        public final int colorIndex;
        public final Object owner;

        /**
         * Index 0 is black 26, 1 is white 100, 2 is grey purple and 3 is medium black, matching
         * the indexes passed in the constructor. Any other index ends in throw null, which raises
         * NullPointerException.
         */
        @Override
        public final Object invoke() {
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

        /**
         * owner is kept as Object and cast back to SettingsViewStateCreator on each invoke.
         */
        public ColorLambda(int colorIndex, Object owner) {
            super(0);
            this.colorIndex = colorIndex;
            this.owner = owner;
        }
    }

}
