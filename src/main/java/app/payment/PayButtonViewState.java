/*
 * Immutable section state for the buy button: it holds the section id, the payment method it buys,
 * title and label texts with their colors, a background color and an enabled flag. equals,
 * hashCode and toString all cover the same eight fields, so two states built from equal values
 * compare equal and hash alike.
 */
package app.payment;

import app.payment.model.PaymentMethod;
import app.ui.state.SectionViewState;

import u.p.b.Intrinsics;

public final class PayButtonViewState implements SectionViewState {
  public final String sectionId;
  public final PaymentMethod paymentMethod;
  public final String title;
  public final String label;
  public final int titleColor;
  public final int backgroundColor;
  public final int labelColor;
  public final boolean sectionEnabled;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PayButtonViewState) {
        PayButtonViewState state = (PayButtonViewState)other;
        // Strings and the payment method go through Intrinsics.areEqual and ints and the flag
        // through ==, so every one of the eight fields must match.
        if (Intrinsics.areEqual(this.sectionId, state.sectionId) && Intrinsics.areEqual(this.title, state.title) && this.titleColor == state.titleColor && Intrinsics.areEqual(this.label, state.label) && this.labelColor == state.labelColor && this.backgroundColor == state.backgroundColor && Intrinsics.areEqual(this.paymentMethod, state.paymentMethod) && this.sectionEnabled == state.sectionEnabled) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them, multiplying by 31 before each next
    // field; a null string or method adds 0, and sectionEnabled adds 1 or 0 at the end.
    int result = (this.sectionId != null ? this.sectionId.hashCode() : 0) * 31;
    result = ((result + (this.title != null ? this.title.hashCode() : 0)) * 31 + this.titleColor) * 31;
    result = (((result + (this.label != null ? this.label.hashCode() : 0)) * 31 + this.labelColor) * 31 + this.backgroundColor) * 31;
    result = (result + (this.paymentMethod != null ? this.paymentMethod.hashCode() : 0)) * 31;
    return result + (this.sectionEnabled ? 1 : 0);
  }

  @Override
  public String toString() {
    return "PayButtonViewState(sectionId=" + this.sectionId + ", title=" + this.title + ", titleColor=" + this.titleColor + ", label=" + this.label + ", labelColor=" + this.labelColor + ", backgroundColor=" + this.backgroundColor + ", paymentMethod=" + this.paymentMethod + ", sectionEnabled=" + this.sectionEnabled + ")";
  }

  @Override
  public String getSectionId() {
    return this.sectionId;
  }

  // Bit 0x80 of defaultsMask means sectionEnabled takes its default value, true
  public PayButtonViewState(String sectionId, String title, int titleColor, String label, int labelColor, int backgroundColor, PaymentMethod paymentMethod, boolean sectionEnabled, int defaultsMask) {
    // Example: PaymentViewModel passes sectionEnabled false with mask 128, so 128 & 128 is
    // non-zero and the button ends up enabled; a mask without that bit keeps the argument as
    // given.
    boolean enabled = (defaultsMask & 128) != 0 ? true : sectionEnabled;
    Intrinsics.e((Object)sectionId, "sectionId");
    Intrinsics.e((Object)title, "title");
    Intrinsics.e((Object)label, "label");
    this.sectionId = sectionId;
    this.title = title;
    this.titleColor = titleColor;
    this.label = label;
    this.labelColor = labelColor;
    this.backgroundColor = backgroundColor;
    this.paymentMethod = paymentMethod;
    this.sectionEnabled = enabled;
  }
}
