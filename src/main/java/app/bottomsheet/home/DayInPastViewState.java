/*
 * Holds the display state of one past-day section: id, timestamp, date text, a text for scheduled
 * activities with its color, date and background colors, a list of emotion icon states and an
 * enabled flag. The nested EmotionViewState wraps a single drawable resource id. The nine-argument
 * constructor sets every field, and the ten-argument one resolves a bit mask of defaults before
 * delegating. equals and hashCode cover all nine fields; the list takes part through its own
 * equals and hashCode, which in turn use the element methods defined below.
 */
package app.bottomsheet.home;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.ui.state.SectionViewState;

import java.util.List;
import java.util.Objects;

public final class DayInPastViewState implements SectionViewState {
  public DayInPastViewState(@NonNull final String sectionId,
                            final long dateMs,
                            @NonNull final String date,
                            @NonNull final String activitiesScheduled,
                            @ColorInt final int backgroundColor,
                            @ColorInt final int dateColor,
                            @ColorInt final int activitiesScheduledColor,
                            @NonNull final List<EmotionViewState> emotionViewStates,
                            final boolean sectionEnabled) {
    this.sectionId = sectionId;
    this.dateMs = dateMs;
    this.date = date;
    this.activitiesScheduled = activitiesScheduled;
    this.backgroundColor = backgroundColor;
    this.dateColor = dateColor;
    this.activitiesScheduledColor = activitiesScheduledColor;
    // The list reference is stored as passed, with no copy, so later changes the caller makes to
    // it show up in this state and in its equals and hashCode results.
    this.emotionViewStates = emotionViewStates;
    this.sectionEnabled = sectionEnabled;
  }

  @NonNull
  @Override
  public String getSectionId() {
    return sectionId;
  }

  @NonNull
  public final String sectionId;
  public final long dateMs;
  @NonNull
  public final String date;
  @NonNull
  public final String activitiesScheduled;
  @ColorInt
  public final int backgroundColor;
  @ColorInt
  public final int dateColor;
  @ColorInt
  public final int activitiesScheduledColor;
  @NonNull
  public final List<DayInPastViewState.EmotionViewState> emotionViewStates;
  public final boolean sectionEnabled;

  /**
   * Bit 128 replaces emotionViewStates with u.m.f.g, and bit 256 forces sectionEnabled to true;
   * other bits are ignored. Example: defaults 384 sets both bits, so neither the passed list nor
   * the passed flag is used.
   */
  public DayInPastViewState(@NonNull String sectionId, long dateMs, @NonNull String date, @NonNull String activitiesScheduled,
                            int backgroundColor, int dateColor, int activitiesScheduledColor, List emotionViewStates,
                            boolean sectionEnabled, int defaults) {
    // A set bit in defaults marks an omitted argument that takes its default value.
    this(sectionId, dateMs, date, activitiesScheduled, backgroundColor, dateColor, activitiesScheduledColor,
        (defaults & 128) != 0 ? u.m.f.g : emotionViewStates,
        (defaults & 256) != 0 || sectionEnabled);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DayInPastViewState)) {
      return false;
    }
    final DayInPastViewState other = (DayInPastViewState) o;
    return Objects.equals(sectionId, other.sectionId)
        && dateMs == other.dateMs
        && Objects.equals(date, other.date)
        && Objects.equals(activitiesScheduled, other.activitiesScheduled)
        && backgroundColor == other.backgroundColor
        && dateColor == other.dateColor
        && activitiesScheduledColor == other.activitiesScheduledColor
        && Objects.equals(emotionViewStates, other.emotionViewStates)
        && sectionEnabled == other.sectionEnabled;
  }

  @Override
  public int hashCode() {
    int result = Objects.hashCode(sectionId);
    result = 31 * result + (int) (dateMs ^ (dateMs >>> 32));
    result = 31 * result + Objects.hashCode(date);
    result = 31 * result + Objects.hashCode(activitiesScheduled);
    result = 31 * result + backgroundColor;
    result = 31 * result + dateColor;
    result = 31 * result + activitiesScheduledColor;
    // The list contributes its own hashCode, which is built from each element's hashCode below and
    // matches the list comparison in equals.
    result = 31 * result + Objects.hashCode(emotionViewStates);
    result = 31 * result + (sectionEnabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BsHomeDayInPastViewState(sectionId=" + sectionId + ", dateMs=" + dateMs + ", date=" + date
        + ", activitiesScheduled=" + activitiesScheduled + ", backgroundColor=" + backgroundColor
        + ", dateColor=" + dateColor + ", activitiesScheduledColor=" + activitiesScheduledColor
        + ", emotionViewStates=" + emotionViewStates + ", sectionEnabled=" + sectionEnabled + ")";
  }

  /**
   * One emotion icon in the section; two instances are equal exactly when their drawable ids
   * match.
   */
  public static final class EmotionViewState {
    @DrawableRes
    public final int image;

    public EmotionViewState(@DrawableRes final int image) {
      this.image = image;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof EmotionViewState)) {
        return false;
      }
      return image == ((EmotionViewState) o).image;
    }

    @Override
    public int hashCode() {
      // Using the id itself as the hash keeps hashCode consistent with equals, which compares only
      // that id.
      return image;
    }

    @Override
    public String toString() {
      return "EmotionViewState(image=" + image + ")";
    }
  }
}
