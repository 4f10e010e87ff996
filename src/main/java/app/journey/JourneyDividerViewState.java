/*
 * Immutable view state for a divider section with a title and text color; equality, hashing and
 * toString cover sectionId, title, textColor and sectionEnabled.
 */
package app.journey;

import app.ui.state.SectionViewState;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyDividerViewState
  implements SectionViewState
{
  public final String sectionId;
  public final String title;
  public final int textColor;
  public final boolean sectionEnabled;
  
  /**
   * The final int is a defaults mask and only bit 0x8 is read: false with mask 8 gives an enabled
   * section, while false with mask 0 stays disabled.
   */
  public JourneyDividerViewState(String paramString1, String paramString2, int paramInt1, boolean paramBoolean, int paramInt2)
  {
    // bit 0x8 of the default mask makes the section enabled
    if ((paramInt2 & 0x8) != 0) {
      paramBoolean = true;
    }
    sectionId = paramString1;
    title = paramString2;
    textColor = paramInt1;
    sectionEnabled = paramBoolean;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      // Identity returns true at once; null and other types give false; otherwise all four fields
      // are compared, with strings compared null-safely.
      if ((paramObject instanceof JourneyDividerViewState))
      {
        JourneyDividerViewState other = (JourneyDividerViewState)paramObject;
        if ((!Intrinsics.areEqual(sectionId, other.sectionId)) || (!Intrinsics.areEqual(title, other.title)) || (textColor != other.textColor) || (sectionEnabled != other.sectionEnabled)) {
          return false;
        }
      }
      else
      {
        return false;
      }
    }
    else {
      return true;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    String str = sectionId;
    int i;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    }
    str = title;
    int k;
    if (str != null) {
      k = str.hashCode();
    } else {
      k = 0;
    }
    // Example with both strings null, textColor 2 and enabled: ((0*31+0)*31+2)*31 = 62, and adding
    // 1 gives 63.
    i = ((i * 31 + k) * 31 + textColor) * 31;
    k = sectionEnabled ? 1 : 0;
    int j = k;
    if (k != 0) {
      j = 1;
    }
    return i + j;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("JourneyDividerViewState(sectionId=");
    localStringBuilder.append(sectionId);
    localStringBuilder.append(", title=");
    localStringBuilder.append(title);
    localStringBuilder.append(", textColor=");
    localStringBuilder.append(textColor);
    localStringBuilder.append(", sectionEnabled=");
    localStringBuilder.append(sectionEnabled);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  @Override
  public String getSectionId()
  {
    // Returns the id exactly as passed to the constructor, which does no null check.
    return sectionId;
  }
}
