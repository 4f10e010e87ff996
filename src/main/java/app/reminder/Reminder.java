/*
 * Immutable reminder record: an optional id, a type and repeat kind, an enabled flag with its
 * inverse kept in disabled, a scheduled time, a missed count, an optional description and an
 * optional repository object id exposed through HasRepositoryObjectId. The static copy and the
 * mask constructor both take a bit mask, with opposite meanings: in copy a set bit keeps the
 * source reminder's field, while in the constructor a set bit replaces the argument with a
 * default. equals, hashCode and toString cover the eight constructor fields; disabled is left out
 * since it is derived from enabled.
 */
package app.reminder;

import app.settings3.HasRepositoryObjectId;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents user-defined notifications associated with the app.
 */
public final class Reminder implements HasRepositoryObjectId {
    public static final Companion Companion = new Companion(null);
    public final Long id;
    public final ReminderType type;
    public final RepeatType repeatType;
    public final boolean enabled;
    public final long scheduledTime;
    public final int missedCount;
    public final String description;
    public final Long repositoryObjectId;
    public final boolean disabled;

    /**
     * Copies {@code reminder}, taking the current value of each field whose bit is set in {@code mask}.
     */
    public static Reminder copy(Reminder reminder, Long id, ReminderType type, RepeatType repeatType, boolean enabled, long scheduledTime, int missedCount, String description, Long repositoryObjectId, int mask) {
        // Bits follow parameter order: 1 id, 2 type, 4 repeatType, 8 enabled, 0x10 scheduledTime,
        // 0x20 missedCount, 0x40 description, 0x80 repositoryObjectId; mask 0xFF returns a copy
        // equal to reminder.
        Long newId = (mask & 1) != 0 ? reminder.id : id;
        ReminderType newType = (mask & 2) != 0 ? reminder.type : type;
        RepeatType newRepeatType = (mask & 4) != 0 ? reminder.repeatType : repeatType;
        boolean newEnabled = (mask & 8) != 0 ? reminder.enabled : enabled;
        long newScheduledTime = (mask & 0x10) != 0 ? reminder.scheduledTime : scheduledTime;
        int newMissedCount = (mask & 0x20) != 0 ? reminder.missedCount : missedCount;
        String newDescription = (mask & 0x40) != 0 ? reminder.description : description;
        Long newRepositoryObjectId = (mask & 0x80) != 0 ? reminder.repositoryObjectId : repositoryObjectId;
        // Runs after the fields were read, so a null reminder has already thrown unless mask is 0.
        Objects.requireNonNull(reminder);
        // Checked again after selection because a clear bit passes the caller's argument through,
        // which may be null.
        Intrinsics.checkNotNullParameter(newType, "type");
        Intrinsics.checkNotNullParameter(newRepeatType, "repeatType");
        return new Reminder(newId, newType, newRepeatType, newEnabled, newScheduledTime, newMissedCount, newDescription, newRepositoryObjectId);
    }

    @Override
    public Long getRepositoryObjectId() {
        return repositoryObjectId;
    }

    public Reminder(Long id, ReminderType type, RepeatType repeatType, boolean enabled, long scheduledTime, int missedCount, String description, Long repositoryObjectId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(repeatType, "repeatType");
        this.id = id;
        this.type = type;
        this.repeatType = repeatType;
        this.enabled = enabled;
        this.scheduledTime = scheduledTime;
        this.missedCount = missedCount;
        this.description = description;
        this.repositoryObjectId = repositoryObjectId;
        // Derived here rather than passed in, so it always mirrors enabled, including in instances
        // made by copy.
        this.disabled = !enabled;
    }

    /**
     * Only bits 1, 64 and 128 matter: 1 nulls id, 64 nulls description, and 128 sets
     * repositoryObjectId to the resulting id instead of backingField. Example: id 7 with mask 128
     * gives id 7 and repositoryObjectId 7; with mask 129 both become null.
     */
    public Reminder(Long id, ReminderType type, RepeatType repeatType, boolean enabled, long scheduledTime, int missedCount, String description, Long backingField, int mask) {
        this(
                (mask & 1) != 0 ? null : id,
                type,
                repeatType,
                enabled,
                scheduledTime,
                missedCount,
                (mask & 64) != 0 ? null : description,
                (mask & 128) != 0 ? (mask & 1) != 0 ? null : id : backingField
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Reminder)) {
            return false;
        }
        Reminder other = (Reminder) o;
        return Intrinsics.areEqual(id, other.id)
                && Intrinsics.areEqual(type, other.type)
                && Intrinsics.areEqual(repeatType, other.repeatType)
                && enabled == other.enabled
                && scheduledTime == other.scheduledTime
                && missedCount == other.missedCount
                && Intrinsics.areEqual(description, other.description)
                && Intrinsics.areEqual(repositoryObjectId, other.repositoryObjectId);
    }

    @Override
    public int hashCode() {
        // id, description and repositoryObjectId may be null and contribute 0; type and repeatType
        // are non-null after the constructor checks.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (repeatType != null ? repeatType.hashCode() : 0);
        result = result * 31 + (enabled ? 1 : 0);
        // The long scheduledTime is folded to 32 bits by XORing its halves; missedCount is added
        // as is.
        result = result * 31 + (int) (scheduledTime ^ (scheduledTime >>> 32));
        result = result * 31 + missedCount;
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (repositoryObjectId != null ? repositoryObjectId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Reminder(id=").append(id)
                .append(", type=").append(type)
                .append(", repeatType=").append(repeatType)
                .append(", enabled=").append(enabled)
                .append(", scheduledTime=").append(scheduledTime)
                .append(", missedCount=").append(missedCount)
                .append(", description=").append(description)
                .append(", repositoryObjectId=").append(repositoryObjectId)
                .append(")").toString();
    }

    /**
     * Enum constants compare by identity in equals, and their hashCode is the identity hash, so
     * Reminder hash values can differ between runs.
     */
    public enum ReminderType {
        THREE_CLOUDS, MINDFUL_MEDITATION, THOUGHT_DIARY, BEHAVIOURAL_SCHEDULING
    }

    public enum RepeatType {
        SINGLE_FIRE, DAILY
    }

    /**
     * Has no members; the only instance is the static Companion field.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
