/*
 * Immutable value for one small item in a section's list: an add flag, an optional distortion type
 * and description, an icon, a background and its colors, plus a floating delete state. equals,
 * hashCode and toString all cover the same eight fields. A list of these items therefore compares
 * by content when the enclosing section state is compared.
 */
package app.selveria.diary;

import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;

import app.ui.state.FloatingDeleteViewState;

import u.p.b.j;

public final class WarpyMiniItemViewState {
   public final FloatingDeleteViewState floatingDeleteViewState;
   public final boolean isAddItem;
   public final CognitiveDistortion.Type cognitiveDistortionType;
   public final String description;
   public final int icon;
   public final int background;
   public final int backgroundColor;
   public final int iconColor;

   /**
    * Only floatingDeleteViewState is passed to j.e. cognitiveDistortionType and description are
    * not checked, and equals and hashCode handle null for both.
    */
   public WarpyMiniItemViewState(boolean isAddItem, CognitiveDistortion.Type cognitiveDistortionType, String description, int icon, int background, int backgroundColor, int iconColor, FloatingDeleteViewState floatingDeleteViewState) {
      j.e(floatingDeleteViewState, "floatingDeleteViewState");
      this.isAddItem = isAddItem;
      this.cognitiveDistortionType = cognitiveDistortionType;
      this.description = description;
      this.icon = icon;
      this.background = background;
      this.backgroundColor = backgroundColor;
      this.iconColor = iconColor;
      this.floatingDeleteViewState = floatingDeleteViewState;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WarpyMiniItemViewState) {
            // Equal only when all eight fields match, with the ints and the boolean compared by
            // value.
            if (this.isAddItem == ((WarpyMiniItemViewState)other).isAddItem && j.a(this.cognitiveDistortionType, ((WarpyMiniItemViewState)other).cognitiveDistortionType) && j.a(this.description, ((WarpyMiniItemViewState)other).description) && this.icon == ((WarpyMiniItemViewState)other).icon && this.background == ((WarpyMiniItemViewState)other).background && this.backgroundColor == ((WarpyMiniItemViewState)other).backgroundColor && this.iconColor == ((WarpyMiniItemViewState)other).iconColor && j.a(this.floatingDeleteViewState, ((WarpyMiniItemViewState)other).floatingDeleteViewState)) {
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
      int deleteHash = 0;
      // Starts from 1 or 0 for isAddItem, then folds in each later field with multiplier 31, a
      // null reference counting 0. For example, isAddItem true with a null type gives (1*31+0)*31
      // before the description hash is added.
      int result = this.isAddItem ? 1 : 0;

      result *= 31;
      CognitiveDistortion.Type type = this.cognitiveDistortionType;
      int fieldHash;
      if (type != null) {
         fieldHash = type.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      String description = this.description;
      if (description != null) {
         fieldHash = description.hashCode();
      } else {
         fieldHash = 0;
      }

      // icon, background, backgroundColor and iconColor enter as raw ints in that order; int
      // overflow wraps, which does not affect hash consistency.
      result = (((((result + fieldHash) * 31 + this.icon) * 31 + this.background) * 31 + this.backgroundColor) * 31 + this.iconColor) * 31;
      FloatingDeleteViewState deleteState = this.floatingDeleteViewState;
      if (deleteState != null) {
         deleteHash = deleteState.hashCode();
      }

      return result + deleteHash;
   }

   @Override
   public String toString() {
      // The printed label is TdDiaryWarpyMiniItemViewState, not the class name, so search logs for
      // that text.
      StringBuilder builder = new StringBuilder("TdDiaryWarpyMiniItemViewState(isAddItem=");
      builder.append(this.isAddItem);
      builder.append(", cognitiveDistortionType=");
      builder.append(this.cognitiveDistortionType);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", background=");
      builder.append(this.background);
      builder.append(", backgroundColor=");
      builder.append(this.backgroundColor);
      builder.append(", iconColor=");
      builder.append(this.iconColor);
      builder.append(", floatingDeleteViewState=");
      builder.append(this.floatingDeleteViewState);
      builder.append(")");
      return builder.toString();
   }
}
