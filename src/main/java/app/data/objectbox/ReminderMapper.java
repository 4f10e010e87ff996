/*
 * Converts reminders both ways between the stored ReminderEntity and the domain Reminder. The type
 * and repeat enums are translated by ordinal, while enabled, scheduled time, missed count and
 * description are copied as they are. toEntity turns a missing id into 0, and toReminder passes
 * the entity id through. PlannedActivityMapper also calls toEntity for the reminder attached to an
 * activity.
 */
package app.data.objectbox;

import boundless.pelnemex.services.objectbox.ReminderEntity;

import app.reminder.Reminder;

public final class ReminderMapper {

  public final Reminder toReminder(ReminderEntity entity) {
    Long id = entity.getId();
    ReminderEntity.ReminderType entityType = entity.getType();
    Reminder.ReminderType type = Reminder.ReminderType.BEHAVIOURAL_SCHEDULING;
    // Stored ordinals 0 and 4 keep the default type
    switch (entityType.ordinal()) {
      case 0:
      case 4:
        break;
      case 1:
        type = Reminder.ReminderType.THREE_CLOUDS;
        break;
      case 2:
        type = Reminder.ReminderType.MINDFUL_MEDITATION;
        break;
      case 3:
        type = Reminder.ReminderType.THOUGHT_DIARY;
        break;
      default:
        throw new u.e();
    }
    ReminderEntity.RepeatType entityRepeatType = entity.getRepeatType();
    Reminder.RepeatType repeatType = Reminder.RepeatType.SINGLE_FIRE;
    int repeatOrdinal = entityRepeatType.ordinal();
    // Ordinals 0 and 1 both keep SINGLE_FIRE, only 2 becomes DAILY, and any higher ordinal throws
    // u.e.
    if (repeatOrdinal != 0 && repeatOrdinal != 1) {
      if (repeatOrdinal != 2) {
        throw new u.e();
      }
      repeatType = Reminder.RepeatType.DAILY;
    }
    boolean enabled = entity.isEnabled();
    long scheduledTime = entity.getScheduledTime();
    String description = entity.getDescription();
    int missedCount = entity.getMissedCount();
    // Mask 128 leaves the eighth constructor argument at its default
    return new Reminder(id, type, repeatType, enabled, scheduledTime, missedCount, description, null, 128);
  }
  
  public final ReminderEntity toEntity(Reminder reminder) {
    Long reminderId = reminder.id;
    // A null id is written as 0.
    long id = reminderId != null ? reminderId.longValue() : 0L;
    ReminderEntity.ReminderType type;
    // Ordinals differ between the two enums: domain ordinal 0 maps to THREE_CLOUDS here, while
    // toReminder takes THREE_CLOUDS from stored ordinal 1. Both switches therefore depend on each
    // enum's declaration order.
    switch (reminder.type.ordinal()) {
      case 0:
        type = ReminderEntity.ReminderType.THREE_CLOUDS;
        break;
      case 1:
        type = ReminderEntity.ReminderType.MINDFUL_MEDITATION;
        break;
      case 2:
        type = ReminderEntity.ReminderType.THOUGHT_DIARY;
        break;
      case 3:
        type = ReminderEntity.ReminderType.BEHAVIOURAL_SCHEDULING;
        break;
      default:
        throw new u.e();
    }
    ReminderEntity.RepeatType repeatType;
    // Only two domain repeat ordinals are handled, 0 to SINGLE_FIRE and 1 to DAILY; any other
    // throws u.e.
    switch (reminder.repeatType.ordinal()) {
      case 0:
        repeatType = ReminderEntity.RepeatType.SINGLE_FIRE;
        break;
      case 1:
        repeatType = ReminderEntity.RepeatType.DAILY;
        break;
      default:
        throw new u.e();
    }
    boolean enabled = reminder.enabled;
    long scheduledTime = reminder.scheduledTime;
    String description = reminder.description;
    int missedCount = reminder.missedCount;
    return new ReminderEntity(id, type, repeatType, enabled, scheduledTime, missedCount, description);
  }
  
  public ReminderMapper() {
    super();
  }
}
