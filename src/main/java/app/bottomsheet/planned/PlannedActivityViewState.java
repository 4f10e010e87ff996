/*
 * Holds the display state of one planned-activity row. It carries the activity text and hint,
 * checkbox colors and checked flag, text entry colors, icon colors, the plan status, a list of
 * idea strings and an optional selected emotion icon. It also holds the emotion chooser's title
 * color, entries and visibility, a keyboard-focus flag and an enabled flag. The single constructor
 * copies each argument into its field and also sets checkedSnapshot from checked. equals and
 * hashCode cover the twenty constructor arguments, using Objects methods for object fields, while
 * checkedSnapshot is left out of both and of toString.
 */
package app.bottomsheet.planned;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import planner.PlannedActivity.PlanStatus;
import app.ui.Visibility;
import app.ui.state.SectionViewState;

import java.util.List;
import java.util.Objects;

public final class PlannedActivityViewState implements SectionViewState {
		@NonNull
		public final String sectionId;
		@NonNull
		public final String activity;
		@NonNull
		public final String hint;
		public final long activityId;
		@ColorInt
		public final int checkboxEnabledColor;
		@ColorInt
		public final int checkboxDisabledColor;
		public final boolean checked;
		@ColorInt
		public final int textEntryTextColor;
		@ColorInt
		public final int textEntryHintColor;
		@ColorInt
		public final int textEntryUnderlineColor;
		@ColorInt
		public final int iconBackgroundColor;
		/**
		 * Null means no icon color is given; equals and hashCode go through Objects methods, so a
		 * null here is handled without a NullPointerException.
		 */
		@ColorInt
		@Nullable
		public final Integer iconColor;
		@NonNull
		public final PlanStatus planState;
		@NonNull
		public final List<String> planIdeas;
		/**
		 * A nullable drawable id; as with iconColor, a null is compared and hashed through Objects
		 * methods.
		 */
		@DrawableRes
		@Nullable
		public final Integer selectedEmotionIcon;
		@ColorInt
		public final int emotionChooserTitleColor;
		@NonNull
		public final List<EmotionViewState> emotionChooserViewStates;
		public final Visibility emotionChooserVisibility;
		public final boolean focusWithKeyboard;
		public final boolean sectionEnabled;

		/**
		 * The parameters come in a different order than the fields: activityId is second, before
		 * the activity text. Positional callers must follow this parameter list, not the field
		 * list.
		 */
		public PlannedActivityViewState(@NonNull final String sectionId,
		                         final long activityId,
		                         @NonNull final String activity,
		                         @NonNull final String hint,
		                         @ColorInt final int checkboxEnabledColor,
		                         @ColorInt final int checkboxDisabledColor,
		                         final boolean checked,
		                         @ColorInt final int textEntryTextColor,
		                         @ColorInt final int textEntryHintColor,
		                         @ColorInt final int textEntryUnderlineColor,
		                         @ColorInt final int iconBackgroundColor,
		                         @ColorInt @Nullable final Integer iconColor,
		                         @NonNull final PlanStatus planState,
		                         @NonNull final List<String> planIdeas,
		                         @DrawableRes @Nullable final Integer selectedEmotionIcon,
		                         @ColorInt final int emotionChooserTitleColor,
		                         @NonNull final List<EmotionViewState> emotionChooserViewStates,
		                         @NonNull final Visibility emotionChooserVisibility,
		                         final boolean focusWithKeyboard,
		                         final boolean sectionEnabled) {
			this.sectionId = sectionId;
			this.activity = activity;
			this.hint = hint;
			this.activityId = activityId;
			this.checkboxEnabledColor = checkboxEnabledColor;
			this.checkboxDisabledColor = checkboxDisabledColor;
			this.checked = checked;
			this.textEntryTextColor = textEntryTextColor;
			this.textEntryHintColor = textEntryHintColor;
			this.textEntryUnderlineColor = textEntryUnderlineColor;
			this.iconBackgroundColor = iconBackgroundColor;
			this.iconColor = iconColor;
			this.planState = planState;
			this.planIdeas = planIdeas;
			this.selectedEmotionIcon = selectedEmotionIcon;
			this.emotionChooserTitleColor = emotionChooserTitleColor;
			this.emotionChooserViewStates = emotionChooserViewStates;
			this.emotionChooserVisibility = emotionChooserVisibility;
			this.focusWithKeyboard = focusWithKeyboard;
			this.sectionEnabled = sectionEnabled;
			// Copied from the same argument as checked, and because it is final it stays equal to
			// checked for the life of the object.
			this.checkedSnapshot = checked;
		}

		/**
		 * Because it always equals checked, leaving it out of equals and hashCode cannot make two
		 * equal states differ here.
		 */
		public final boolean checkedSnapshot;

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof PlannedActivityViewState)) {
				return false;
			}
			final PlannedActivityViewState other = (PlannedActivityViewState) o;
			// All twenty compared fields must match. Lists are equal when their elements match in
			// order, and Objects.equals treats two nulls as equal.
			return Objects.equals(sectionId, other.sectionId)
					&& activityId == other.activityId
					&& Objects.equals(activity, other.activity)
					&& Objects.equals(hint, other.hint)
					&& checkboxEnabledColor == other.checkboxEnabledColor
					&& checkboxDisabledColor == other.checkboxDisabledColor
					&& checked == other.checked
					&& textEntryTextColor == other.textEntryTextColor
					&& textEntryHintColor == other.textEntryHintColor
					&& textEntryUnderlineColor == other.textEntryUnderlineColor
					&& iconBackgroundColor == other.iconBackgroundColor
					&& Objects.equals(iconColor, other.iconColor)
					&& Objects.equals(planState, other.planState)
					&& Objects.equals(planIdeas, other.planIdeas)
					&& Objects.equals(selectedEmotionIcon, other.selectedEmotionIcon)
					&& emotionChooserTitleColor == other.emotionChooserTitleColor
					&& Objects.equals(emotionChooserViewStates, other.emotionChooserViewStates)
					&& Objects.equals(emotionChooserVisibility, other.emotionChooserVisibility)
					&& focusWithKeyboard == other.focusWithKeyboard
					&& sectionEnabled == other.sectionEnabled;
		}

		@Override
		public int hashCode() {
			int result = Objects.hashCode(sectionId);
			// Folds the 64-bit activityId into an int by xoring its halves; for example,
			// activityId 2^32 + 1 gives 1 ^ 1 = 0.
			result = 31 * result + (int) (activityId ^ (activityId >>> 32));
			result = 31 * result + Objects.hashCode(activity);
			result = 31 * result + Objects.hashCode(hint);
			result = 31 * result + checkboxEnabledColor;
			result = 31 * result + checkboxDisabledColor;
			result = 31 * result + (checked ? 1 : 0);
			result = 31 * result + textEntryTextColor;
			result = 31 * result + textEntryHintColor;
			result = 31 * result + textEntryUnderlineColor;
			result = 31 * result + iconBackgroundColor;
			// Objects.hashCode gives 0 for null, and Integer 0 also hashes to 0. So a null
			// iconColor and a color of 0 hash the same, yet equals tells them apart.
			result = 31 * result + Objects.hashCode(iconColor);
			result = 31 * result + Objects.hashCode(planState);
			result = 31 * result + Objects.hashCode(planIdeas);
			result = 31 * result + Objects.hashCode(selectedEmotionIcon);
			result = 31 * result + emotionChooserTitleColor;
			result = 31 * result + Objects.hashCode(emotionChooserViewStates);
			result = 31 * result + Objects.hashCode(emotionChooserVisibility);
			result = 31 * result + (focusWithKeyboard ? 1 : 0);
			// Booleans add 1 for true and 0 for false, after the running total is multiplied by
			// 31.
			result = 31 * result + (sectionEnabled ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return "BsPlannedActivityViewState(sectionId=" + sectionId + ", activityId=" + activityId
					+ ", activity=" + activity + ", hint=" + hint + ", checkboxEnabledColor=" + checkboxEnabledColor
					+ ", checkboxDisabledColor=" + checkboxDisabledColor + ", checked=" + checked
					+ ", textEntryTextColor=" + textEntryTextColor + ", textEntryHintColor=" + textEntryHintColor
					+ ", textEntryUnderlineColor=" + textEntryUnderlineColor + ", iconBackgroundColor="
					+ iconBackgroundColor + ", iconColor=" + iconColor + ", planState=" + planState
					+ ", planIdeas=" + planIdeas + ", selectedEmotionIcon=" + selectedEmotionIcon
					+ ", emotionChooserTitleColor=" + emotionChooserTitleColor + ", emotionChooserViewStates="
					+ emotionChooserViewStates + ", emotionChooserVisibility=" + emotionChooserVisibility
					+ ", focusWithKeyboard=" + focusWithKeyboard + ", sectionEnabled=" + sectionEnabled + ")";
		}

		@NonNull
		@Override
		public String getSectionId() {
			return sectionId;
		}
	}
