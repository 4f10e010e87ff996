/*
 * Builds WorkoutExerciseSectionViewState objects with fixed colour choices, resolving five colours
 * and four bundled resources on demand through Lazy fields. The constructor stores the injected
 * collaborators first and creates the Lazy fields afterwards, so each lookup already sees
 * resourceProvider and bundledResourceFetcher set. createSection reads the colour getters along
 * with mediumBlack and lightBlack, and picks the reminder colours by the highlighted flag.
 */
package app.home.section;

import app.platform.StringResources;
import app.core.provider.ReminderScheduler;
import app.contract.DataSource;
import app.ui.state.factory.CalendarItemFactory;
import app.ui.state.factory.MessageStateFactory;
import app.ui.state.factory.SectionFactory;
import app.ui.state.factory.ToolbarStateFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionViewStateBuilder {

    public final SectionFactory commonSectionVsBuilders;
    public final MessageStateFactory announcerVsBuilder;
    public final CalendarItemFactory dialogVsBuilders;
    public final StringResources resourceProvider;
    public final ReminderScheduler reminderManager;
    public final ToolbarStateFactory toolbarVsBuilder;
    public final DataSource bundledResourceFetcher;
    /**
     * Each field holds the result of its own getRange() call: A uses lookup index 2, B uses 3, C
     * uses 1 and D uses 0.
     */
    public final Lazy bundledResourceA;
    public final Lazy bundledResourceB;
    public final Lazy bundledResourceC;
    public final Lazy bundledResourceD;
    /**
     * Colour values, each resolved through a SectionColorLookup; createSection uses all of them
     * except greyPink.
     */
    public final Lazy greyPink;
    public final Lazy lightBlack;
    public final Lazy mediumBlack;
    public final Lazy white100;
    public final Lazy black54;

    /**
     * Each getter reads its Lazy and unboxes the Number returned by getColor to an int; the first
     * read triggers the resource lookup.
     */
    public final int getGreyPink() {
        return ((Number) this.greyPink.getValue()).intValue();
    }

    public final int getBlack54() {
        return ((Number) this.black54.getValue()).intValue();
    }

    public final int getWhite100() {
        return ((Number) this.white100.getValue()).intValue();
    }

    /**
     * The argument order differs from the view state's constructor. There, mask and innerShadow
     * follow picture, ahead of the colours, while title and subTitle come last.
     */
    public final WorkoutExerciseSectionViewState createSection(String sectionId, int picture, String title, String subTitle, boolean highlighted, int mask, int innerShadow) {
        // Highlighted sections get a black54 icon on a white100 background; other sections get a
        // mediumBlack icon on lightBlack.
        int reminderIconColor = highlighted ? getBlack54() : ((Number) this.mediumBlack.getValue()).intValue();
        int reminderBackgroundColor = highlighted ? getWhite100() : ((Number) this.lightBlack.getValue()).intValue();
        // Label and quick-action colours stay fixed whatever the highlight: white100 for the
        // background and black54 for the text or icon. The false here is overridden, because flags
        // 4096 makes the constructor set sectionEnabled to true, so every section built here is
        // enabled.
        return new WorkoutExerciseSectionViewState(sectionId, picture, mask, innerShadow, getWhite100(), getBlack54(), reminderBackgroundColor, reminderIconColor, getWhite100(), getBlack54(), title, subTitle, false, 4096);
    }

    public SectionViewStateBuilder(StringResources resourceProvider, MessageStateFactory announcerVsBuilder, ToolbarStateFactory toolbarVsBuilder, ReminderScheduler reminderManager, SectionFactory commonSectionVsBuilders, CalendarItemFactory dialogVsBuilders, DataSource bundledResourceFetcher) {
        Intrinsics.e(resourceProvider, "resourceProvider");
        Intrinsics.e(announcerVsBuilder, "announcerVsBuilder");
        Intrinsics.e(toolbarVsBuilder, "toolbarVsBuilder");
        Intrinsics.e(reminderManager, "reminderManager");
        Intrinsics.e(commonSectionVsBuilders, "commonSectionVsBuilders");
        Intrinsics.e(dialogVsBuilders, "dialogVsBuilders");
        Intrinsics.e(bundledResourceFetcher, "bundledResourceFetcher");
        this.resourceProvider = resourceProvider;
        this.announcerVsBuilder = announcerVsBuilder;
        this.toolbarVsBuilder = toolbarVsBuilder;
        this.reminderManager = reminderManager;
        this.commonSectionVsBuilders = commonSectionVsBuilders;
        this.dialogVsBuilders = dialogVsBuilders;
        this.bundledResourceFetcher = bundledResourceFetcher;
        this.greyPink = q.a.a.i0(new SectionColorLookup(2, this));
        this.lightBlack = q.a.a.i0(new SectionColorLookup(0, this));
        this.mediumBlack = q.a.a.i0(new SectionColorLookup(1, this));
        this.white100 = q.a.a.i0(new SectionColorLookup(4, this));
        this.black54 = q.a.a.i0(new SectionColorLookup(3, this));
        // Each of these four fields calls getRange() separately on its first read; they do not share
        // one result.
        this.bundledResourceA = q.a.a.i0(new SectionResourceLookup(2, this));
        this.bundledResourceB = q.a.a.i0(new SectionResourceLookup(3, this));
        this.bundledResourceC = q.a.a.i0(new SectionResourceLookup(1, this));
        this.bundledResourceD = q.a.a.i0(new SectionResourceLookup(0, this));
    }


    /**
     * Maps an index to a colour resource read through the builder's resourceProvider: 0 is
     * light_black, 1 medium_black, 2 grey_pink, 3 black_54a and 4 white_100a.
     */
    final static class SectionColorLookup extends Lambda implements Function0 {
        private final int index;
        private final Object builder;

        @Override
        public final Object invoke() {
            int colorIndex = this.index;
            if (colorIndex == 0) {
                return ((SectionViewStateBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.light_black);
            } else if (colorIndex == 1) {
                return ((SectionViewStateBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.medium_black);
            } else if (colorIndex == 2) {
                return ((SectionViewStateBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.grey_pink);
            } else if (colorIndex == 3) {
                return ((SectionViewStateBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.black_54a);
            } else if (colorIndex == 4) {
                return ((SectionViewStateBuilder) this.builder).resourceProvider.getColor(boundless.pelnemex.R.color.white_100a);
            } else {
                // Indexes beyond 4 throw NullPointerException; the constructor uses only 0 to 4.
                throw null;
            }
        }

        SectionColorLookup(int index, Object builder) {
            super(0);
            this.index = index;
            this.builder = builder;
        }
    }

    /**
     * Every index from 0 to 3 makes the same call, bundledResourceFetcher.getRange(), and returns
     * its result unconverted; the index only tells the four Lazy fields apart.
     */
    final static class SectionResourceLookup extends Lambda implements Function0 {
        private final int index;
        private final Object builder;

        @Override
        public final Object invoke() {
            int resourceIndex = this.index;
            if (resourceIndex == 0) {
                return ((SectionViewStateBuilder) this.builder).bundledResourceFetcher.getRange();
            } else if (resourceIndex == 1) {
                return ((SectionViewStateBuilder) this.builder).bundledResourceFetcher.getRange();
            } else if (resourceIndex == 2) {
                return ((SectionViewStateBuilder) this.builder).bundledResourceFetcher.getRange();
            } else if (resourceIndex == 3) {
                return ((SectionViewStateBuilder) this.builder).bundledResourceFetcher.getRange();
            } else {
                // Any other index throws NullPointerException.
                throw null;
            }
        }

        SectionResourceLookup(int index, Object builder) {
            super(0);
            this.index = index;
            this.builder = builder;
        }
    }
}
