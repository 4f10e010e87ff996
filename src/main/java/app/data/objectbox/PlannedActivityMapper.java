/*
 * Converts a domain PlannedActivity into a PlannedActivityEntity, translating its activity type
 * and optional emotion by ordinal and attaching its optional reminder through the entity's
 * reminder relation. The reminder is handed to the ReminderMapper given at construction. A nested
 * reminder therefore follows the same id, type and repeat rules as one stored on its own.
 */
package app.data.objectbox;

import boundless.pelnemex.services.objectbox.PlannedActivityEntity;
import boundless.pelnemex.services.objectbox.ReminderEntity;

import app.platform.TimeWrapper;

import planner.PlannedActivity;

import app.reminder.Reminder;

import io.objectbox.relation.ToOne;

public final class PlannedActivityMapper {
  public final ReminderMapper reminderMapper;
  public final TimeWrapper timeWrapper;
  
  public final PlannedActivityEntity toEntity(PlannedActivity plannedActivity) {
    Long activityId = plannedActivity.activityId;
    // A null activityId is written as 0; any other value is unboxed as it is.
    long id = activityId != null ? activityId.longValue() : 0L;
    PlannedActivityEntity.ActivityType activityType;
    // activityType is read without a null check, so a PlannedActivity must carry one; if it is
    // null, this throws before the entity exists.
    switch (plannedActivity.activityType.ordinal()) {
      case 0:
        activityType = PlannedActivityEntity.ActivityType.WORK;
        break;
      case 1:
        activityType = PlannedActivityEntity.ActivityType.REST;
        break;
      case 2:
        activityType = PlannedActivityEntity.ActivityType.PLAY;
        break;
      default:
        throw new u.e();
    }
    long date = plannedActivity.date;
    String description = plannedActivity.description;
    boolean isDone = plannedActivity.isDone;
    PlannedActivity.Emotion activityEmotion = plannedActivity.emotion;
    PlannedActivityEntity.Emotion emotion;
    if (activityEmotion != null) {
      switch (activityEmotion.ordinal()) {
        case 0:
          emotion = PlannedActivityEntity.Emotion.DISGUST;
          break;
        case 1:
          emotion = PlannedActivityEntity.Emotion.FEARFUL;
          break;
        case 2:
          emotion = PlannedActivityEntity.Emotion.SADNESS;
          break;
        case 3:
          emotion = PlannedActivityEntity.Emotion.TIREDNESS;
          break;
        case 4:
          emotion = PlannedActivityEntity.Emotion.SURPRISE;
          break;
        case 5:
          emotion = PlannedActivityEntity.Emotion.ANTICIPATION;
          break;
        case 6:
          emotion = PlannedActivityEntity.Emotion.JOY;
          break;
        case 7:
          emotion = PlannedActivityEntity.Emotion.LOVE;
          break;
        default:
          throw new u.e();
      }
    } else {
      // Unlike the meditation mapper, a missing emotion stays null in the entity instead of
      // becoming a marker constant.
      emotion = null;
    }
    // The reminder relation can only be set after construction, because it is reached through the
    // new entity's reminder field.
    PlannedActivityEntity entity = new PlannedActivityEntity(id, activityType, date, isDone, description, emotion);
    ToOne<ReminderEntity> reminderRelation = entity.reminder;
    Reminder reminder = plannedActivity.reminder;
    ReminderEntity reminderEntity;
    if (reminder != null) {
      reminderEntity = reminderMapper.toEntity(reminder);
    } else {
      reminderEntity = null;
    }
    // Point the relation at the mapped reminder, or clear it when there is none
    reminderRelation.setTarget(reminderEntity);
    return entity;
  }
  
  public PlannedActivityMapper(ReminderMapper reminderMapper, TimeWrapper timeWrapper) {
    this.reminderMapper = reminderMapper;
    this.timeWrapper = timeWrapper;
  }
}
