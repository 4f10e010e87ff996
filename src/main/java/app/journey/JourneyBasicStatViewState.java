/*
 * Immutable view state for one journey statistic section: a number with its label, text color,
 * background and mask values, and an enabled flag. equals, hashCode and toString all cover the
 * same seven fields, so instances with equal fields are interchangeable as list items.
 */
package app.journey;

import app.ui.state.SectionViewState;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyBasicStatViewState
  implements SectionViewState
{
  public final String sectionId;
  public final String number;
  public final String label;
  public final int textColor;
  public final int backgroundImage;
  public final int mask;
  public final boolean sectionEnabled;
  
  /**
   * The last int is a defaults mask, separate from the mask field; it only decides whether
   * sectionEnabled is forced on.
   */
  public JourneyBasicStatViewState(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean, int paramInt4)
  {
    // bit 0x40 of the default mask makes the section enabled
    if ((paramInt4 & 0x40) != 0) {
      paramBoolean = true;
    }
    sectionId = paramString1;
    number = paramString2;
    label = paramString3;
    textColor = paramInt1;
    backgroundImage = paramInt2;
    mask = paramInt3;
    sectionEnabled = paramBoolean;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    // The same reference is equal; null or any other class is unequal; otherwise all seven fields
    // must match, with strings compared null-safely.
    if (this != paramObject)
    {
      if ((paramObject instanceof JourneyBasicStatViewState))
      {
        JourneyBasicStatViewState other = (JourneyBasicStatViewState)paramObject;
        if ((!Intrinsics.areEqual(sectionId, other.sectionId)) || (!Intrinsics.areEqual(number, other.number)) || (!Intrinsics.areEqual(label, other.label)) || (textColor != other.textColor) || (backgroundImage != other.backgroundImage) || (mask != other.mask) || (sectionEnabled != other.sectionEnabled)) {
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
    str = number;
    int j;
    if (str != null) {
      j = str.hashCode();
    } else {
      j = 0;
    }
    str = label;
    int k;
    if (str != null) {
      k = str.hashCode();
    } else {
      k = 0;
    }
    // Null strings contribute 0, each field is folded in with a factor of 31, and int overflow
    // simply wraps.
    i = (((((i * 31 + j) * 31 + k) * 31 + textColor) * 31 + backgroundImage) * 31 + mask) * 31;
    // After the last multiplication, true adds 1 and false adds 0.
    int m = sectionEnabled ? 1 : 0;
    int n = m;
    if (m != 0) {
      n = 1;
    }
    return i + n;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("JourneyBasicStatViewState(sectionId=");
    localStringBuilder.append(sectionId);
    localStringBuilder.append(", number=");
    localStringBuilder.append(number);
    localStringBuilder.append(", label=");
    localStringBuilder.append(label);
    localStringBuilder.append(", textColor=");
    localStringBuilder.append(textColor);
    localStringBuilder.append(", backgroundImage=");
    localStringBuilder.append(backgroundImage);
    localStringBuilder.append(", mask=");
    localStringBuilder.append(mask);
    localStringBuilder.append(", sectionEnabled=");
    localStringBuilder.append(sectionEnabled);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  @Override
  public String getSectionId()
  {
    return sectionId;
  }
}
