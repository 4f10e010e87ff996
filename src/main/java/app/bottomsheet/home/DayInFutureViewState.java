/*
 * Holds the display state of one future-day section: its id, a timestamp in milliseconds, date and
 * label text, three colors and an enabled flag, all fixed at construction. The eight-argument
 * constructor sets every field, and the nine-argument one resolves a bit mask of defaults before
 * delegating to it. equals and hashCode both cover all eight fields, so two states built from the
 * same values compare equal and hash alike. getSectionId returns the id to callers that see the
 * object only as a SectionViewState.
 */
package app.bottomsheet.home;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.ui.state.SectionViewState;

import java.util.Objects;

public final class DayInFutureViewState implements SectionViewState {
		@NonNull
		public final String sectionId;
		public final long dateMs;
		@NonNull
		public final String date;
		@NonNull
		public final String label;
		@ColorInt
		public final int backgroundColor;
		@ColorInt
		public final int dateColor;
		@ColorInt
		public final int labelColor;
		public final boolean sectionEnabled;

		public DayInFutureViewState(@NonNull final String sectionId,
		                     final long dateMs,
		                     @NonNull final String date,
		                     @NonNull final String label,
		                     @ColorInt final int backgroundColor,
		                     @ColorInt final int dateColor,
		                     @ColorInt final int labelColor,
		                     final boolean sectionEnabled) {
			this.sectionId = sectionId;
			this.dateMs = dateMs;
			this.date = date;
			this.label = label;
			this.backgroundColor = backgroundColor;
			this.dateColor = dateColor;
			this.labelColor = labelColor;
			this.sectionEnabled = sectionEnabled;
		}

		/**
		 * Only bit 128 of defaults is read: it forces sectionEnabled to true, and every other bit
		 * is ignored. Example: sectionEnabled false with defaults 128 stores true, and with
		 * defaults 0 it stores false.
		 */
		public DayInFutureViewState(@NonNull final String sectionId,
		                     final long dateMs,
		                     @NonNull final String date,
		                     @NonNull final String label,
		                     @ColorInt final int backgroundColor,
		                     @ColorInt final int dateColor,
		                     @ColorInt final int labelColor,
		                     final boolean sectionEnabled,
		                     final int defaults) {
			// A set bit in defaults marks an omitted argument that takes its default value.
			this(sectionId, dateMs, date, label, backgroundColor, dateColor, labelColor,
					(defaults & 128) != 0 || sectionEnabled);
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof DayInFutureViewState)) {
				return false;
			}
			final DayInFutureViewState other = (DayInFutureViewState) o;
			// Primitives are compared with ==, and the three strings with Objects.equals, which
			// also treats two nulls as equal.
			return Objects.equals(sectionId, other.sectionId)
					&& dateMs == other.dateMs
					&& Objects.equals(date, other.date)
					&& Objects.equals(label, other.label)
					&& backgroundColor == other.backgroundColor
					&& dateColor == other.dateColor
					&& labelColor == other.labelColor
					&& sectionEnabled == other.sectionEnabled;
		}

		@Override
		public int hashCode() {
			int result = Objects.hashCode(sectionId);
			// Folds the 64-bit timestamp into an int by xoring its high and low halves; for dateMs
			// = 2^32 + 5 this gives 1 ^ 5 = 4.
			result = 31 * result + (int) (dateMs ^ (dateMs >>> 32));
			result = 31 * result + Objects.hashCode(date);
			result = 31 * result + Objects.hashCode(label);
			result = 31 * result + backgroundColor;
			result = 31 * result + dateColor;
			result = 31 * result + labelColor;
			result = 31 * result + (sectionEnabled ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return "BsHomeDayInFutureViewState(sectionId=" + sectionId + ", dateMs=" + dateMs + ", date=" + date
					+ ", label=" + label + ", backgroundColor=" + backgroundColor + ", dateColor=" + dateColor
					+ ", labelColor=" + labelColor + ", sectionEnabled=" + sectionEnabled + ")";
		}

		@NonNull
		@Override
		public String getSectionId() {
			return sectionId;
		}
	}
