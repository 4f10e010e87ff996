/*
 * Builds section view states: subtitles, dividers, loading indicators, formatted times, done ticks
 * and text entries. Instance methods take every value explicitly. The static default helpers take
 * the factory plus an int mask whose bits make chosen arguments fall back to defaults before the
 * same checks run. The time formatter turns a raw time into its display text, and the tick icon
 * comes from a u.d_2 field that the constructor builds from IconSupplier.
 */
package app.ui.state.factory;

import app.platform.TimeFormatter;
import app.ui.state.DateSectionViewState;
import app.ui.state.DividerSectionViewState;
import app.ui.state.DoneSectionViewState;
import app.ui.state.LoadingOrErrorViewState;
import app.ui.state.LoadingViewState;
import app.ui.state.ShowHintButtonViewState;
import app.ui.state.SubtitleSectionViewState;
import app.ui.state.TextEntrySectionViewState;

import java.util.Objects;

import u.p.b.j;

/**
 * Factory for creating sections.
 */
public final class SectionFactory {
    public final TimeFormatter timeFormatter;

    public final u.d_2 addIcon;

    public final u.d_2 tickIcon;

    /**
     * Bit 1<<k of mask marks argument k, counted from sectionId, as defaulted. Bit 8 replaces
     * hintViewState with a state built from EmptyList.INSTANCE and zeros, and bit 16 forces sectionEnabled
     * true.
     */
    public static SubtitleSectionViewState defaultCreateSubtitleSection(SectionFactory factory, String sectionId, String title, int backgroundColor, ShowHintButtonViewState hintViewState, boolean sectionEnabled, int mask) {
        if ((mask & 8) != 0) {
            hintViewState = new ShowHintButtonViewState(u.m.f.g, 0, 0, 0);
        }

        if ((mask & 16) != 0) {
            sectionEnabled = true;
        }

        // The factory argument is only null-checked; no factory state is read, so the result
        // depends on the other arguments alone.
        Objects.requireNonNull(factory);
        j.e(sectionId, "sectionId");
        j.e(title, "title");
        j.e(hintViewState, "hintViewState");
        return new SubtitleSectionViewState(sectionId, title, backgroundColor, hintViewState, sectionEnabled);
    }

    /**
     * Only bit 16 is honored, and it forces sectionEnabled to true. For example, mask 16 enables
     * the divider even when false is passed, while other bits such as 8 change nothing.
     */
    public static DividerSectionViewState defaultCreateDividerSection(SectionFactory factory, String sectionId, String title, int backgroundColor, int titleTextColor, boolean sectionEnabled, int mask) {
        if ((mask & 16) != 0) {
            sectionEnabled = true;
        }

        Objects.requireNonNull(factory);
        j.e(sectionId, "sectionId");
        j.e(title, "title");
        return new DividerSectionViewState(sectionId, title, backgroundColor, titleTextColor, sectionEnabled);
    }

    /**
     * Bit 4 forces sectionEnabled to true. The loading state passes mask 2 to LoadingViewState,
     * whose constructor then sets isActive to true despite the false argument, so every loading
     * section built here is active.
     */
    public static LoadingOrErrorViewState defaultCreateLoadingSection(SectionFactory factory, int color, String sectionId, boolean sectionEnabled, int mask) {
        if ((mask & 4) != 0) {
            sectionEnabled = true;
        }

        // The factory is only null-checked, as in the other default helpers; color goes straight
        // into the nested loading state.
        Objects.requireNonNull(factory);
        j.e(sectionId, "sectionId");
        return new LoadingOrErrorViewState(sectionId, new LoadingViewState(color, false, 2), 0, null, true, sectionEnabled);
    }

    /**
     * Keeps the raw time next to the text from timeFormatter.formatTime, so the section holds both
     * the value and its display form.
     */
    public final DateSectionViewState createTimeSection(String sectionId, long time, int backgroundColor, int textColor, boolean sectionEnabled) {
        j.e(sectionId, "sectionId");
        return new DateSectionViewState(sectionId, time, timeFormatter.formatTime(time), backgroundColor, textColor, sectionEnabled);
    }

    public final DoneSectionViewState createTickSection(String sectionId, int backgroundColor, int iconColor, boolean sectionEnabled) {
        j.e(sectionId, "sectionId");
        // tickIcon holds the value from IconSupplier index 1, the tick drawable, which is unboxed
        // from Number to int.
        return new DoneSectionViewState(sectionId, ((Number) this.tickIcon.getValue()).intValue(), iconColor, backgroundColor, sectionEnabled);
    }

    /**
     * Counting from sectionId, bits 512 and 1024 mark arguments nine and ten. Bit 512 replaces
     * hintsViewState with the same default state that defaultCreateSubtitleSection builds, and bit
     * 1024 forces sectionEnabled to true. Unlike the other helpers, this one delegates to
     * createHintedContent, so that method's checks apply.
     */
    public static TextEntrySectionViewState defaultCreateTextEntrySection(SectionFactory factory, String sectionId, String title, String hint, String body, int backgroundColor, int titleTextColor, int textEntryBackgroundColor, int textEntryTextColor, int textEntryHintColor, ShowHintButtonViewState hintsViewState, boolean sectionEnabled, int mask) {
        return factory.createHintedContent(sectionId, title, hint, body, backgroundColor, titleTextColor, textEntryBackgroundColor, textEntryTextColor, textEntryHintColor,
                (mask & 512) != 0 ? new ShowHintButtonViewState(u.m.f.g, 0, 0, 0) : hintsViewState,
                (mask & 1024) != 0 ? true : sectionEnabled);
    }

    /**
     * Takes all values explicitly; the mask-based defaults live only in
     * defaultCreateTextEntrySection.
     */
    public final TextEntrySectionViewState createHintedContent(String sectionId, String title, String hint, String body, int backgroundColor, int titleTextColor, int textEntryBackgroundColor, int textEntryTextColor, int textEntryHintColor, ShowHintButtonViewState hintsViewState, boolean sectionEnabled) {
        j.e(sectionId, "sectionId");
        j.e(title, "title");
        j.e(hint, "hint");
        j.e(body, "body");
        j.e(hintsViewState, "hintsViewState");
        return new TextEntrySectionViewState(sectionId, title, hint, body, backgroundColor, titleTextColor, textEntryBackgroundColor, textEntryHintColor, textEntryTextColor, hintsViewState, sectionEnabled);
    }

    public SectionFactory(TimeFormatter timeFormatter) {
        j.e(timeFormatter, "timeFormatter");
        this.timeFormatter = timeFormatter;

        // Both icon fields are built from the shared IconSupplier instances: index 0 for add and 1
        // for tick.
        this.addIcon = q.a.a.i0(IconSupplier.addIconSupplier);
        this.tickIcon = q.a.a.i0(IconSupplier.tickIconSupplier);
    }
}
