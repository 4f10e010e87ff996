/*
 * Writes ReminderEntity objects into the store with one native collect call each. put turns a null
 * description, type or repeat type into property id 0 so that slot is skipped. It converts the two
 * enums to their integer codes with ReminderEntity's converters. The id the native call returns is
 * written back to the entity.
 */
package boundless.pelnemex.services.objectbox;

import app.data.objectbox.ReminderProperties;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

import s.c.h.a;
import io.objectbox.internal.CursorFactory;

public final class ReminderEntityCursor extends Cursor<ReminderEntity> {
    /**
     * Wraps each transaction and native cursor handle it is given in a new ReminderEntityCursor.
     */
    public static final class ReminderCursorFactory implements a<ReminderEntity> {
        @Override
        public Cursor<ReminderEntity> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new ReminderEntityCursor(transaction, cursor, boxStore);
        }
    }

    public final ReminderEntity.ReminderTypeConverter reminderTypeConverter = new ReminderEntity.ReminderTypeConverter();
    public final ReminderEntity.RepeatTypeConverter repeatTypeConverter = new ReminderEntity.RepeatTypeConverter();

    public ReminderEntityCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, ReminderProperties.instance, boxStore);
    }

    @Override // io.objectbox.Cursor
    public long getId(ReminderEntity reminderEntity) {
        // The static getter is only checked for null; the id is read from the entity.
        Objects.requireNonNull(ID_GETTER);
        return reminderEntity.getId();
    }

    @Override // io.objectbox.Cursor
    public long put(ReminderEntity reminderEntity) {
        String description;
        int descriptionId;
        String entityDescription = reminderEntity.getDescription();
        if (entityDescription != null) {
            description = entityDescription;
            descriptionId = DESCRIPTION;
        } else {
            description = null;
            descriptionId = 0;
        }
        ReminderEntity.ReminderType type = reminderEntity.getType();
        // Both stay 0 when the type is null, so the native put skips the slot.
        int typeId = 0;
        long typeValue = 0;
        if (type != null) {
            typeId = TYPE;
            typeValue = (long) this.reminderTypeConverter.convertToDatabaseValue(type).intValue();
        }
        ReminderEntity.RepeatType repeatType = reminderEntity.getRepeatType();
        int repeatTypeId = 0;
        long repeatTypeValue = 0;
        if (repeatType != null) {
            repeatTypeId = REPEAT_TYPE;
            repeatTypeValue = (long) this.repeatTypeConverter.convertToDatabaseValue(repeatType).intValue();
        }
        // Flag 3 marks a single first-and-complete put. The description fills the string slot, the
        // longs carry scheduled time, type code and repeat code, and the ints carry missed count
        // and enabled as 1 or 0; for example, a DAILY reminder stores repeat code 2.
        long collect313311 = Cursor.collect313311(this.cursor, reminderEntity.getId(), 3, descriptionId, description, 0, null, 0, null, 0, null, SCHEDULED_TIME, reminderEntity.getScheduledTime(), typeId, typeValue, repeatTypeId, repeatTypeValue, MISSED_COUNT, reminderEntity.getMissedCount(), ENABLED, reminderEntity.isEnabled() ? 1 : 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Unlike the planned-activity cursor, this one attaches no store afterwards;
        // ReminderEntity has no field for one.
        reminderEntity.setId(collect313311);
        return collect313311;
    }

    /**
     * Property ids from the generated properties class, used as the slot keys in put.
     */
    public static final ReminderProperties.ReminderIdGetter ID_GETTER = ReminderProperties.idGetter;
    public static final int TYPE = ReminderProperties.typeProperty.id;
    public static final int REPEAT_TYPE = ReminderProperties.repeatTypeProperty.id;
    public static final int ENABLED = ReminderProperties.enabledProperty.id;
    public static final int SCHEDULED_TIME = ReminderProperties.scheduledTimeProperty.id;
    public static final int MISSED_COUNT = ReminderProperties.missedCountProperty.id;
    public static final int DESCRIPTION = ReminderProperties.descriptionProperty.id;
}
