/*
 * Immutable state of the payment sales section: a non-null section id and title plus an enabled
 * flag, with value equality over all three fields. PaymentPromptPresenter creates it with the
 * section id SALES_PROMPT and the title set by setScreen.
 */
package app.payment;

import app.ui.state.SectionViewState;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPromptSection
        implements SectionViewState
{
  public final String sectionId;
  public final String title;
  public final boolean sectionEnabled;

  @Override
  public String getSectionId() {
    return sectionId;
  }

  /**
   * PaymentPromptPresenter passes false with mask 4, so its section ends up enabled; mask 0 keeps
   * the sectionEnabled argument as given.
   */
  public PaymentPromptSection(String sectionId, String title, boolean sectionEnabled, int defaultsMask)
  {
    Intrinsics.checkNotNullParameter(sectionId, "sectionId");
    Intrinsics.checkNotNullParameter(title, "title");
    // bit 4 of defaultsMask selects the default value true for sectionEnabled
    boolean enabled = (defaultsMask & 4) != 0 ? true : sectionEnabled;
    this.sectionId = sectionId;
    this.title = title;
    this.sectionEnabled = enabled;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PaymentPromptSection) {
        PaymentPromptSection other = (PaymentPromptSection)obj;
        if (Intrinsics.areEqual(sectionId, other.sectionId) && Intrinsics.areEqual(title, other.title)
            && sectionEnabled == other.sectionEnabled) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    String str1 = sectionId;
    // Combines sectionId, then title, then sectionEnabled as 1 or 0, multiplying by 31 between
    // steps, so sections equal under equals get equal hashes.
    int result = (str1 != null ? str1.hashCode() : 0) * 31;
    String str2 = title;
    result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
    int enabledHash = 0;
    if (sectionEnabled) {
      enabledHash = 1;
    }
    return result + enabledHash;
  }

  public String toString() {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("PaymentPromptViewState(sectionId=");
    localStringBuilder.append(sectionId);
    localStringBuilder.append(", title=");
    localStringBuilder.append(title);
    localStringBuilder.append(", sectionEnabled=");
    localStringBuilder.append(sectionEnabled);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
