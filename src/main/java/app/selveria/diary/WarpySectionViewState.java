/*
 * Immutable state for one section: a titled list of mini items with its colors and an enabled
 * flag, addressed by sectionId. equals, hashCode and toString cover all eight fields. Because
 * items compares as a List, two sections are equal only when their mini items match one for one
 * and in the same order.
 */
package app.selveria.diary;

import app.ui.state.SectionViewState;

import java.util.List;

import u.p.b.j;

public final class WarpySectionViewState implements SectionViewState {
   public final String sectionId;
   public final String title;
   public final List<WarpyMiniItemViewState> items;
   public final int backgroundColor;
   public final int titleTextColor;
   public final int iconBackgroundColor;
   public final int iconColor;
   public final boolean sectionEnabled;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WarpySectionViewState) {
            if (j.a(this.sectionId, ((WarpySectionViewState)other).sectionId) && j.a(this.title, ((WarpySectionViewState)other).title) && j.a(this.items, ((WarpySectionViewState)other).items) && this.backgroundColor == ((WarpySectionViewState)other).backgroundColor && this.titleTextColor == ((WarpySectionViewState)other).titleTextColor && this.iconBackgroundColor == ((WarpySectionViewState)other).iconBackgroundColor && this.iconColor == ((WarpySectionViewState)other).iconColor && this.sectionEnabled == ((WarpySectionViewState)other).sectionEnabled) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds fields in equals order with multiplier 31, sectionId first. A null sectionId, title
      // or items counts 0, and sectionEnabled counts 1 or 0. For example, two sections that differ
      // only in sectionEnabled hash exactly one apart.
      int itemsHash = 0;
      String text = this.sectionId;
      int result;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      text = this.title;
      int titleHash;
      if (text != null) {
         titleHash = text.hashCode();
      } else {
         titleHash = 0;
      }

      result = result + titleHash;
      List items = this.items;
      if (items != null) {
         itemsHash = items.hashCode();
      }

      // After title, the chain multiplies by 31 before adding each of items, backgroundColor,
      // titleTextColor, iconBackgroundColor, iconColor and the enabled flag.
      result = (result * 31 + itemsHash) * 31 + this.backgroundColor;
      result = (result * 31 + this.titleTextColor) * 31 + this.iconBackgroundColor;
      result = (result * 31 + this.iconColor) * 31;
      int enabledHash = this.sectionEnabled ? 1 : 0;

      return result + enabledHash;
   }

   @Override
   public String toString() {
      // Prints under the label TdDiaryWarpySectionViewState rather than the class name.
      StringBuilder builder = new StringBuilder("TdDiaryWarpySectionViewState(sectionId=");
      builder.append(this.sectionId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", items=");
      builder.append(this.items);
      builder.append(", backgroundColor=");
      builder.append(this.backgroundColor);
      builder.append(", titleTextColor=");
      builder.append(this.titleTextColor);
      builder.append(", iconBackgroundColor=");
      builder.append(this.iconBackgroundColor);
      builder.append(", iconColor=");
      builder.append(this.iconColor);
      builder.append(", sectionEnabled=");
      builder.append(this.sectionEnabled);
      builder.append(")");
      return builder.toString();
   }

   /**
    * sectionId, title and items are passed to j.e; the color ints and the flag accept any value.
    */
   public WarpySectionViewState(String sectionId, String title, List<WarpyMiniItemViewState> items, int backgroundColor, int titleTextColor, int iconBackgroundColor, int iconColor, boolean sectionEnabled) {
      j.e(sectionId, "sectionId");
      j.e(title, "title");
      j.e(items, "items");
      this.sectionId = sectionId;
      this.title = title;
      this.items = items;
      this.backgroundColor = backgroundColor;
      this.titleTextColor = titleTextColor;
      this.iconBackgroundColor = iconBackgroundColor;
      this.iconColor = iconColor;
      this.sectionEnabled = sectionEnabled;
   }

   /**
    * Returns the id that listener callbacks receive as their sectionId argument.
    */
   @Override
   public String getSectionId() {
      return this.sectionId;
   }
}
