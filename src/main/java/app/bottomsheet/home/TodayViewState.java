/*
 * Holds the display state of today's section: id, timestamp, plan count, texts and colors for the
 * no-plans, done and remaining messages, a background color and an enabled flag. The full
 * constructor also derives two visibilities from the plan count. The twelve-argument constructor
 * resolves its defaults bit before delegating to the full one. equals and hashCode cover the
 * eleven constructor arguments but leave out the two visibilities. Because those follow from
 * numberOfPlans, which is compared, equal states still always carry equal visibilities.
 */
package app.bottomsheet.home;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.ui.Visibility;
import app.ui.state.SectionViewState;

import java.util.Objects;

public final class TodayViewState implements SectionViewState {
  @NonNull
  public final String sectionId;
  public final long dateMs;
  public final int numberOfPlans;
  @NonNull
  public final String noPlansText;
  @ColorInt
  public final int noPlansTextColor;
  @NonNull
  public final String plansDoneText;
  @ColorInt
  public final int plansDoneTextColor;
  @NonNull
  public final String plansRemainingText;
  @ColorInt
  public final int plansRemainingTextColor;
  @ColorInt
  public final int backgroundColor;
  public final boolean sectionEnabled;
  @NonNull
  public final Visibility noPlansVisibility;
  @NonNull
  public final Visibility plansVisibility;

  /**
   * Only bit 1024 of defaults is read, and it forces sectionEnabled to true. For example, defaults
   * 1024 with false stores true, while defaults 0 keeps false.
   */
  public TodayViewState(@NonNull String sectionId, long dateMs, int numberOfPlans, @NonNull String noPlansText,
                        int noPlansTextColor, @NonNull String plansDoneText, int plansDoneTextColor,
                        @NonNull String plansRemainingText, int plansRemainingTextColor, int backgroundColor,
                        boolean sectionEnabled, int defaults) {
    // A set bit in defaults marks an omitted argument that takes its default value.
    this(sectionId, dateMs, numberOfPlans, noPlansText, noPlansTextColor, plansDoneText, plansDoneTextColor,
        plansRemainingText, plansRemainingTextColor, backgroundColor, (defaults & 1024) != 0 || sectionEnabled);
  }

  /**
   * This is the only place fields are assigned, and numberOfPlans is taken as given, with no check
   * for negative values.
   */
  public TodayViewState(@NonNull String sectionId, long dateMs, int numberOfPlans, @NonNull String noPlansText,
                       int noPlansTextColor, @NonNull String plansDoneText, int plansDoneTextColor,
                       @NonNull String plansRemainingText, int plansRemainingTextColor, int backgroundColor, boolean sectionEnabled) {
    this.sectionId = sectionId;
    this.dateMs = dateMs;
    this.numberOfPlans = numberOfPlans;
    this.noPlansText = noPlansText;
    this.noPlansTextColor = noPlansTextColor;
    this.plansDoneText = plansDoneText;
    this.plansDoneTextColor = plansDoneTextColor;
    this.plansRemainingText = plansRemainingText;
    this.plansRemainingTextColor = plansRemainingTextColor;
    this.backgroundColor = backgroundColor;
    this.sectionEnabled = sectionEnabled;
    // The two visibilities are always opposite and depend only on whether numberOfPlans is exactly
    // zero: 0 gives noPlansVisibility VISIBLE and plansVisibility INVISIBLE; any other count,
    // negative included, gives the reverse.
    this.noPlansVisibility = this.numberOfPlans == 0 ? Visibility.VISIBLE : Visibility.INVISIBLE;
    this.plansVisibility = this.numberOfPlans == 0 ? Visibility.INVISIBLE : Visibility.VISIBLE;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TodayViewState)) {
      return false;
    }
    final TodayViewState other = (TodayViewState) o;
    return Objects.equals(sectionId, other.sectionId)
        && dateMs == other.dateMs
        && numberOfPlans == other.numberOfPlans
        && Objects.equals(noPlansText, other.noPlansText)
        && noPlansTextColor == other.noPlansTextColor
        && Objects.equals(plansDoneText, other.plansDoneText)
        && plansDoneTextColor == other.plansDoneTextColor
        && Objects.equals(plansRemainingText, other.plansRemainingText)
        && plansRemainingTextColor == other.plansRemainingTextColor
        && backgroundColor == other.backgroundColor
        && sectionEnabled == other.sectionEnabled;
  }

  @Override
  public int hashCode() {
    int result = Objects.hashCode(sectionId);
    // Xoring the timestamp's two 32-bit halves turns the long into an int; for example, dateMs 7
    // gives 7, since its high half is 0.
    result = 31 * result + (int) (dateMs ^ (dateMs >>> 32));
    // The count enters the hash unchanged: numberOfPlans 3 adds 3 after the running total is
    // multiplied by 31.
    result = 31 * result + numberOfPlans;
    result = 31 * result + Objects.hashCode(noPlansText);
    result = 31 * result + noPlansTextColor;
    result = 31 * result + Objects.hashCode(plansDoneText);
    result = 31 * result + plansDoneTextColor;
    result = 31 * result + Objects.hashCode(plansRemainingText);
    result = 31 * result + plansRemainingTextColor;
    result = 31 * result + backgroundColor;
    // Booleans contribute 1 or 0, the same encoding the other state classes here use.
    result = 31 * result + (sectionEnabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text form leaves out the two visibilities, which can be read off numberOfPlans.
    return "BsHomeTodayViewState(sectionId=" + sectionId + ", dateMs=" + dateMs + ", numberOfPlans=" + numberOfPlans
        + ", noPlansText=" + noPlansText + ", noPlansTextColor=" + noPlansTextColor + ", plansDoneText="
        + plansDoneText + ", plansDoneTextColor=" + plansDoneTextColor + ", plansRemainingText="
        + plansRemainingText + ", plansRemainingTextColor=" + plansRemainingTextColor + ", backgroundColor="
        + backgroundColor + ", sectionEnabled=" + sectionEnabled + ")";
  }

  @NonNull
  @Override
  public String getSectionId() {
    return sectionId;
  }
}
