/*
 * Immutable state of one onboarding page: section id, picture, text and button with their colours,
 * an enabled flag, and a button visibility derived from the button text. Value equality, hashing
 * and a readable string cover every passed-in field, so two pages built from the same arguments
 * compare equal.
 */
package app.onboarding;

import app.ui.Visibility;
import app.ui.state.SectionViewState;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPageViewState
implements SectionViewState
{
  public final String sectionId;
  public final int picture;
  public final String text;
  public final int textColor;
  public final String buttonText;
  public final int buttonTextColor;
  public final boolean sectionEnabled;
  /**
   * Derived rather than passed: INVISIBLE for a null or empty buttonText, otherwise VISIBLE, so
   * pages built with a null button text hide their button.
   */
  public final Visibility visibility;

  @Override
  public String getSectionId() { return sectionId; }


  /**
   * No argument is null-checked here, so sectionId, text and buttonText may be null, and equals,
   * hashCode and toString all tolerate that. For example, createPage passes defaultsMask 64, which
   * is 0x40, so its sectionEnabled argument false becomes true.
   */
  public OnboardingPageViewState(String sectionId, int picture, String text, int textColor, String buttonText, int buttonTextColor, boolean sectionEnabled, int defaultsMask) {
    // bit 0x40 of defaultsMask selects the default value true for sectionEnabled
    boolean enabled = (defaultsMask & 0x40) != 0 ? true : sectionEnabled;
    this.sectionId = sectionId;
    this.picture = picture;
    this.text = text;
    this.textColor = textColor;
    this.buttonText = buttonText;
    this.buttonTextColor = buttonTextColor;
    this.sectionEnabled = enabled;
    visibility = (buttonText == null || buttonText.length() == 0 ? Visibility.INVISIBLE : Visibility.VISIBLE); }

  @Override
  public boolean equals(Object obj) {
    // Compares every field except visibility, which follows from buttonText, so equal button texts
    // already imply equal visibility.
    if (this != obj) {
      if (obj instanceof OnboardingPageViewState) {
        OnboardingPageViewState other = (OnboardingPageViewState)obj;
        if (Intrinsics.areEqual(sectionId, other.sectionId) && picture == other.picture && Intrinsics.areEqual(text, other.text)
            && textColor == other.textColor && Intrinsics.areEqual(buttonText, other.buttonText)
            && buttonTextColor == other.buttonTextColor && sectionEnabled == other.sectionEnabled) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 31 between them, with a null string
    // counting as 0 and sectionEnabled as 1 or 0, so pages that are equal get equal hashes.
    int result = ((sectionId != null ? sectionId.hashCode() : 0) * 31 + picture) * 31;
    result = ((result + (text != null ? text.hashCode() : 0)) * 31 + textColor) * 31;
    result = ((result + (buttonText != null ? buttonText.hashCode() : 0)) * 31 + buttonTextColor) * 31;
    return result + (sectionEnabled ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("OnboardingPageViewState(sectionId=");
    localStringBuilder.append(sectionId);
    localStringBuilder.append(", picture=");
    localStringBuilder.append(picture);
    localStringBuilder.append(", text=");
    localStringBuilder.append(text);
    localStringBuilder.append(", textColor=");
    localStringBuilder.append(textColor);
    localStringBuilder.append(", buttonText=");
    localStringBuilder.append(buttonText);
    localStringBuilder.append(", buttonTextColor=");
    localStringBuilder.append(buttonTextColor);
    localStringBuilder.append(", sectionEnabled=");
    localStringBuilder.append(sectionEnabled);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
