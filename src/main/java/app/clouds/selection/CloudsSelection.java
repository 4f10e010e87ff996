/*
 * Keeps an original and an edited DayOfClouds, both public fields set from outside, and reports
 * which one counts as selected.
 */
package app.clouds.selection;

import app.planning.model.DayOfClouds;
import kotlin.UninitializedPropertyAccessException;
import u.p.b.j;

public final class CloudsSelection {
  public DayOfClouds originalClouds;
  public DayOfClouds newClouds;

  public final String nullIfBlank(String value) {
    // Empty or whitespace-only strings become null; any other string comes back unchanged.
    return kotlin.text.StringsKt.isBlank(value) ? null : value;
  }

  public final DayOfClouds getSelectedClouds() {
    // Otherwise falls back to originalClouds, which may itself be null when unset.
    return this.isChanged() ? this.newClouds : this.originalClouds;
  }

  // An unset selection counts as unchanged.
  public final boolean isChanged() {
    try {
      DayOfClouds original = this.originalClouds;
      if (original == null) {
        j.j("originalClouds");
        throw null;
      }
      DayOfClouds changed = this.newClouds;
      if (changed == null) {
        j.j("newClouds");
        throw null;
      }
      return !j.a(original, changed);
    }
    catch (UninitializedPropertyAccessException ex) {
      return false;
    }
  }

  public CloudsSelection() {
  }
}
