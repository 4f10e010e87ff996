/*
 * Holds the display data for one section of the meditation home screen: its id, a background
 * value, a title, three colors and an enabled flag. The presenter builds these, and getSectionId
 * hands the id back so that a selection can be mapped to a SectionId. Equality, hash and text form
 * cover all seven fields.
 */
package app.meditation.home;

import app.ui.state.SectionViewState;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationSectionViewState implements SectionViewState {
  public final String sectionId;
  public final int background;
  public final String title;
  public final int titleColor;
  public final int titleBackgroundColor;
  public final int playButtonColor;
  public final boolean sectionEnabled;

  /**
   * With bit 0x40 set, as in each presenter call, sectionEnabled ends up true whatever value is
   * passed.
   */
  public MeditationSectionViewState(
      String sectionId,
      int background,
      String title,
      int titleColor,
      int titleBackgroundColor,
      int playButtonColor,
      boolean sectionEnabled,
      int defaultsMask) {
    // sectionId and title must be non-null, while the numeric fields accept any value.
    Intrinsics.checkNotNullParameter(sectionId, "sectionId");
    Intrinsics.checkNotNullParameter(title, "title");
    // Bit 0x40 of the mask selects the default, enabled state
    boolean enabled = (defaultsMask & 0x40) != 0 ? true : sectionEnabled;
    this.sectionId = sectionId;
    this.background = background;
    this.title = title;
    this.titleColor = titleColor;
    this.titleBackgroundColor = titleBackgroundColor;
    this.playButtonColor = playButtonColor;
    this.sectionEnabled = enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof MeditationSectionViewState) {
      MeditationSectionViewState state = (MeditationSectionViewState) other;
      if (Intrinsics.areEqual(this.sectionId, state.sectionId)
          && this.background == state.background
          && Intrinsics.areEqual(this.title, state.title)
          && this.titleColor == state.titleColor
          && this.titleBackgroundColor == state.titleBackgroundColor
          && this.playButtonColor == state.playButtonColor
          && this.sectionEnabled == state.sectionEnabled) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    String sectionId = this.sectionId;
    // Folds the fields in declaration order with multiplier 31, and the enabled flag adds 1 when
    // true and 0 when false, so a disabled section hashes one lower than an otherwise equal
    // enabled one.
    int result = ((sectionId != null ? sectionId.hashCode() : 0) * 31 + this.background) * 31;
    String title = this.title;
    result = (((((result + (title != null ? title.hashCode() : 0)) * 31 + this.titleColor) * 31
                    + this.titleBackgroundColor)
                * 31
            + this.playButtonColor)
        * 31);
    int enabled = this.sectionEnabled ? 1 : 0;

    return result + (enabled != 0 ? 1 : enabled);
  }

  @Override
  public String toString() {
    StringBuilder builder =
        (new StringBuilder())
            .append("MmHomeMeditationSectionViewState(sectionId=")
            .append(this.sectionId)
            .append(", background=")
            .append(this.background)
            .append(", title=")
            .append(this.title)
            .append(", titleColor=")
            .append(this.titleColor)
            .append(", titleBackgroundColor=")
            .append(this.titleBackgroundColor)
            .append(", playButtonColor=")
            .append(this.playButtonColor)
            .append(", sectionEnabled=");
    builder = builder.append(this.sectionEnabled).append(")");
    return builder.toString();
  }

  @Override
  public String getSectionId() {
    // The id is a SectionId name, which onSectionSelected parses back with valueOf.
    return this.sectionId;
  }
}
