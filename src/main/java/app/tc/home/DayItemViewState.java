/*
 * Holds the immutable display data for one day section on the clouds home board: ids, the day's
 * timestamp and formatted date, drawable and color ids, a layout bias and a list of indicator
 * states that each wrap one image id. A flag-driven constructor lets callers swap in defaults, and
 * equals, hashCode and toString cover all nine fields, indicator lists included.
 */
package app.tc.home;

import app.ui.state.SectionViewState;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import u.m.f;

/**
 * Represents a day of clouds on the home screen
 */
public final class DayItemViewState implements SectionViewState {

    /**
     * Id of the section
     */
    public final String sectionId;

    /**
     * Id of the item
     */
    public final Long itemId;

    /**
     * Timestamp of the day
     */
    public final long dateMs;


    /**
     * Human-readable date for this section
     */
    public final String date;

    /**
     * Drawable resource id for the section background; the home presenter passes
     * R.drawable.three_clouds for every day.
     */
    public final int backgroundImage;

    /**
     * Color of the date
     */
    public final int dateColor;

    /**
     * The horizontal bias of a dayOfClouds, randomised
     */
    public final float horizontalBias;

    /**
     * List of image ids for clouds on this day
     */
    public final List<ProgressIndicatorViewState> progressIndicatorViewStates;

    /**
     * Is section enabled
     */
    public final boolean sectionEnabled;

    /**
     * Represents an image of progress indicator
     */
    public static final class ProgressIndicatorViewState {

        /**
         * Icon of the indicator
         */
        public final int imageRes;

        /**
         * Stores only the drawable id, so two indicator lists compare equal when they hold the
         * same ids in the same order.
         */
        public ProgressIndicatorViewState(int imageRes) {
            this.imageRes = imageRes;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            else if(other instanceof ProgressIndicatorViewState) {
                ProgressIndicatorViewState first = this;
                ProgressIndicatorViewState second = (ProgressIndicatorViewState)other;
                return first.imageRes == second.imageRes;
            }
            else {
                return false;
            }
        }

        /**
         * Returns the id itself, which keeps hashing consistent with equals because equal ids give
         * equal hashes.
         */
        public int hashCode() {
            return this.imageRes;
        }

        public String toString() {
            return "ProgressIndicatorViewState(image=" + this.imageRes + ")";
        }
    }

    /**
     * Bit 128 of {@code defaults} takes an empty indicator list, bit 256 enables the section
     */
    public DayItemViewState(String sectionId, Long itemId, long dateMs,
                            String date, int backgroundImage, int dateColor,
                            float horizontalBias, List progressIndicatorViewStates,
                            boolean sectionEnabled, int defaults) {
        // A set bit discards the passed list; the presenter passes only 256, so the list it builds
        // is kept.
        if ((defaults & 128) != 0) {
            progressIndicatorViewStates = f.g;
        }
        // With bit 256 the passed flag is ignored: the presenter passes false together with 256,
        // so every section it builds ends up enabled.
        if ((defaults & 256) != 0) {
            sectionEnabled = true;
        }
        this.sectionId = sectionId;
        this.itemId = itemId;
        this.dateMs = dateMs;
        this.date = date;
        this.backgroundImage = backgroundImage;
        this.dateColor = dateColor;
        this.horizontalBias = horizontalBias;
        this.progressIndicatorViewStates = progressIndicatorViewStates;
        this.sectionEnabled = sectionEnabled;
    }

    /**
     * horizontalBias goes through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     * The presenter draws a fresh random bias on each build, so states built in two refreshes for
     * the same day usually compare unequal.
     */
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DayItemViewState) {
                DayItemViewState first = this;
                DayItemViewState second = (DayItemViewState)other;
                return Objects.equals(first.sectionId, second.sectionId) && Objects.equals(first.itemId, second.itemId) && first.dateMs == second.dateMs && Objects.equals(first.date, second.date) && first.backgroundImage == second.backgroundImage && first.dateColor == second.dateColor && Float.compare(first.horizontalBias, second.horizontalBias) == 0 && Objects.equals(first.progressIndicatorViewStates, second.progressIndicatorViewStates) && first.sectionEnabled == second.sectionEnabled;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order equals checks them, each as result = (result + fieldHash) * 31
     * with null counted as 0. The long timestamp XORs its high and low halves, the float uses its
     * raw bits to match Float.compare, and the boolean is added last as 1 or 0 with no further
     * multiply.
     */
    public int hashCode() {
        String sectionId = this.sectionId;
        int result = 0;
        int sectionHash = (sectionId != null ? sectionId.hashCode() : 0) * 31;
        Long itemId = this.itemId;
        result = (sectionHash + (itemId != null ? itemId.hashCode() : 0)) * 31;
        long dateMs = this.dateMs;
        result = (result + (int)(dateMs ^ dateMs >>> 32)) * 31;
        String date = this.date;
        result = (result + (date != null ? date.hashCode() : 0)) * 31 + this.backgroundImage;
        result = (result * 31 + this.dateColor) * 31;
        result = (result + Float.floatToIntBits(this.horizontalBias)) * 31;
        List indicators = this.progressIndicatorViewStates;
        int indicatorsHash = (result + (indicators != null ? indicators.hashCode() : 0)) * 31;

        return indicatorsHash + (this.sectionEnabled ? 1 : 0);
    }

    public String toString() {
        return "TcHomeDayItemViewState(sectionId=" + this.sectionId + ", itemId=" + this.itemId + ", dateMs=" + this.dateMs + ", date=" + this.date + ", backgroundImage=" + this.backgroundImage + ", dateColor=" + this.dateColor + ", horizontalBias=" + this.horizontalBias + ", progressIndicatorViewStates=" + this.progressIndicatorViewStates + ", sectionEnabled=" + this.sectionEnabled + ")";
    }

    /**
     * For day items the presenter sets this to the DAY_OF_CLOUDS name, so all day sections share
     * one section id.
     */
    @Override
    public String getSectionId() {
        return this.sectionId;
    }
    
}
