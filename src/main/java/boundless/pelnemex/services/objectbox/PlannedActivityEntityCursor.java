/*
 * Writes PlannedActivityEntity objects into the store with one native collect call per entity. put
 * first stores a new reminder target if the ToOne needs it, then turns each nullable field into a
 * property id, using id 0 to skip a slot. It maps the type and emotion enums to integers with the
 * entity's converters. The id returned by the native call is written back into the entity, and the
 * store is attached so the relation can be used later.
 */
package boundless.pelnemex.services.objectbox;

import app.data.objectbox.PlannedActivityProperties;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import java.util.Objects;

import s.c.h.a;
import io.objectbox.internal.CursorFactory;

public final class PlannedActivityEntityCursor extends Cursor<PlannedActivityEntity> {
    /**
     * Builds one cursor per call from the given transaction, native cursor handle and store.
     */
    public static final class PlannedActivityCursorFactory implements a<PlannedActivityEntity> {
        @Override
        public Cursor<PlannedActivityEntity> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new PlannedActivityEntityCursor(transaction, cursor, boxStore);
        }
    }

    /**
     * Property ids come from the generated properties class; they are the keys the native put uses
     * to place each value.
     */
    public static final PlannedActivityProperties.PlannedActivityIdGetter ID_GETTER = PlannedActivityProperties.idGetter;
    public static final int TYPE = PlannedActivityProperties.activityTypeProperty.id;
    public static final int SCHEDULED_TIME = PlannedActivityProperties.dateProperty.id;
    public static final int DONE = PlannedActivityProperties.isDoneProperty.id;
    public static final int DESCRIPTION = PlannedActivityProperties.descriptionProperty.id;
    public static final int EMOTION = PlannedActivityProperties.emotionProperty.id;
    public static final int REMINDER_ID = PlannedActivityProperties.reminderIdProperty.id;
    public final PlannedActivityEntity.ActivityTypeConverter activityTypeConverter = new PlannedActivityEntity.ActivityTypeConverter();
    public final PlannedActivityEntity.EmotionConverter emotionConverter = new PlannedActivityEntity.EmotionConverter();

    public PlannedActivityEntityCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, PlannedActivityProperties.instance, boxStore);
    }

    @Override // io.objectbox.Cursor
    public long getId(PlannedActivityEntity plannedActivityEntity) {
        // Only checks that the static getter is set; the id itself is read straight from the
        // entity.
        Objects.requireNonNull(ID_GETTER);
        return plannedActivityEntity.getId();
    }

    @Override // io.objectbox.Cursor
    public long put(PlannedActivityEntity plannedActivityEntity) {
        String description;
        int descriptionId;
        int typeId;
        int emotionId;
        ToOne<ReminderEntity> toOne = plannedActivityEntity.reminder;
        // A new reminder target is put first so that its id can be stored with the activity.
        if (toOne != null && toOne.internalRequiresPutTarget()) {
            // The target cursor is closed in finally, so it is released even when putting the
            // reminder throws.
            Cursor<ReminderEntity> cursor = getRelationTargetCursor(ReminderEntity.class);
            try {
                toOne.internalPutTarget(cursor);
            } finally {
                cursor.close();
            }
        }
        String entityDescription = plannedActivityEntity.getDescription();
        // Stays 0 when there is no type; the value is then ignored because its property id is 0
        // too.
        long typeValue = 0;
        // A null description sends property id 0, which tells the native put to leave that string
        // slot empty.
        if (entityDescription != null) {
            description = entityDescription;
            descriptionId = DESCRIPTION;
        } else {
            description = null;
            descriptionId = 0;
        }
        PlannedActivityEntity.ActivityType activityType = plannedActivityEntity.getActivityType();
        if (activityType != null) {
            typeId = TYPE;
            typeValue = (long) this.activityTypeConverter.convertToDatabaseValue(activityType).intValue();
        } else {
            typeId = 0;
        }
        PlannedActivityEntity.Emotion emotion = plannedActivityEntity.getEmotion();
        int emotionValue = 0;
        if (emotion != null) {
            emotionId = EMOTION;
            emotionValue = this.emotionConverter.convertToDatabaseValue(emotion).intValue();
        } else {
            emotionId = 0;
        }
        // Flag 3 marks this call as both first and complete, so the whole entity goes in one call.
        // The slots are one string (description), no blob, three longs (date, reminder target id,
        // type code), two ints (emotion code, done as 1 or 0), and no float or double. An id of 0
        // asks for a new id, so a new activity with id 0 gets the next free id back.
        long collect313311 = Cursor.collect313311(this.cursor, plannedActivityEntity.getId(), 3, descriptionId, description, 0, null, 0, null, 0, null, SCHEDULED_TIME, plannedActivityEntity.getDate(), REMINDER_ID, plannedActivityEntity.reminder.getTargetId(), typeId, typeValue, emotionId, emotionValue, DONE, plannedActivityEntity.isDone() ? 1 : 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Writing the id back makes a later put of the same object update the row instead of
        // inserting another.
        plannedActivityEntity.setId(collect313311);
        // Gives the entity the store it was written through, which its relation fields need to
        // load their targets.
        plannedActivityEntity.__boxStore = this.boxStoreForEntities;
        return collect313311;
    }
}
