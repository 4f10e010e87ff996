/*
 * Immutable view state for the journey-started section, holding a date string and a text color;
 * equals, hashCode and toString cover all four fields.
 */
package app.journey;

import app.ui.state.SectionViewState;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyStartedViewState
  implements SectionViewState
{
  public final String sectionId;
  public final String date;
  public final int textColor;
  public final boolean sectionEnabled;
  
  /**
   * The last int is a defaults mask and only bit 0x8 is read: false with mask 8 yields an enabled
   * section, while false with 0 leaves it disabled.
   */
  public JourneyStartedViewState(String paramString1, String paramString2, int paramInt, boolean paramBoolean, int paramInt2)
  {
    // bit 0x8 of the default mask makes the section enabled
    if ((paramInt2 & 0x8) != 0) {
      paramBoolean = true;
    }
    sectionId = paramString1;
    date = paramString2;
    textColor = paramInt;
    sectionEnabled = paramBoolean;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      // Null and other types compare unequal; strings are compared null-safely, and the ints and
      // the flag by value.
      if ((paramObject instanceof JourneyStartedViewState))
      {
        JourneyStartedViewState other = (JourneyStartedViewState)paramObject;
        if ((!Intrinsics.areEqual(sectionId, other.sectionId)) || (!Intrinsics.areEqual(date, other.date)) || (textColor != other.textColor) || (sectionEnabled != other.sectionEnabled)) {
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
    str = date;
    int k;
    if (str != null) {
      k = str.hashCode();
    } else {
      k = 0;
    }
    // Example with sectionId and date null, textColor 1 and disabled: ((0*31+0)*31+1)*31 = 31, and
    // adding 0 gives 31.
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
    localStringBuilder.append("JourneyStartedViewState(sectionId=");
    localStringBuilder.append(sectionId);
    localStringBuilder.append(", date=");
    localStringBuilder.append(date);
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
    // Returns the id as passed to the constructor, with no null check.
    return sectionId;
  }
}
