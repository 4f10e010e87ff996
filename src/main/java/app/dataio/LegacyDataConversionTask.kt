/*
 * Moves legacy app data into the current repositories once, under a Firebase Performance trace. A
 * guard on LegacyMigrationChecker returns early when no migration is needed. Otherwise it copies
 * diary entries, thought diaries, legacy meditation time and three reminders. It then deletes both
 * legacy databases and sets the converted flag as the last write.
 */
package app.dataio

import app.content.data.GeneralPreferences
import app.core.provider.LegacyMigrationChecker
import app.reminder.Reminder
import com.google.firebase.perf.FirebasePerformance
import meditation.MeditationProgress

/**
 * Implementing () -> Unit lets the task be passed wherever a plain function is expected.
 */
class LegacyDataConversionTask(private val checker: LegacyMigrationChecker) : () -> Unit {

  override fun invoke() {
    val trace = FirebasePerformance.startTrace("LEGACY_DATA_CONVERSION")

    if (!checker.isLegacyMigrationNeeded()) {
      trace.stop()
      return
    }

    // Each entry is deleted by date right after it is copied, so entries already moved are gone
    // from the legacy store if a later one fails.
    checker.sqlLiteService.getEntries()
        .forEach {
          checker.daysOfCloudsRepository.addObject(it)
          checker.sqlLiteService.deleteEntry(it.date)
        }

    checker.sugarService.getThoughtDiaries()
        .forEach {
          // The legacy id is dropped before saving.
          checker.selveRiaEntryRepository.addObject(it.copy(id = null, repositoryObjectId = null))
          checker.sugarService.deleteSelveRia(it)
        }

    // The legacy time is kept twice: under a key-value key and in a new MeditationProgress record
    // stamped with now(), where it fills two fields.
    if (checker.legacyMeditationTracker.isEnabled()) {
      val legacyMeditationTime = checker.legacyMeditationTracker.getLastUpdated()
      checker.moodSpaceKeyValueRepository.putValue(GeneralPreferences.Key.LEGACY_TIME_MEDITATED.name, legacyMeditationTime)
      checker.meditationProgressRepository.addObject(MeditationProgress(
          null, checker.timeWrapper.now(),
          legacyMeditationTime,
          legacyMeditationTime, null, null, null))
      checker.legacyMeditationTracker.clear()
    }

    // Each reminder block reads the legacy time, schedules the new reminder type and moves it to
    // that hour and minute, then cancels that block's own legacy alarm id. The clearing call after
    // the inner if runs whether or not the reminder was enabled.
    if (checker.legacyRemindersService.isNotificationsEnabled()) {
      val reminder = checker.legacyRemindersService.getAccentColor()
      if (reminder.enabled) {
        val rem = checker.reminderManager.scheduleReminder(Reminder.ReminderType.THREE_CLOUDS, true)
        checker.reminderManager.rescheduleReminder(rem, reminder.hourOfDay, reminder.minuteOfHour)
        checker.alarmService.cancelAlarm(1L)
      }
      checker.legacyRemindersService.onStart()
    }

    if (checker.legacyRemindersService.isDarkMode()) {
      val reminder = checker.legacyRemindersService.getPrimaryColor()
      if (reminder.enabled) {
        val rem = checker.reminderManager.scheduleReminder(Reminder.ReminderType.THOUGHT_DIARY, true)
        checker.reminderManager.rescheduleReminder(rem, reminder.hourOfDay, reminder.minuteOfHour)
        checker.alarmService.cancelAlarm(2L)
      }
      checker.legacyRemindersService.onStop()
    }

    if (checker.legacyRemindersService.isReminderEnabled()) {
      val reminder = checker.legacyRemindersService.getSecondaryColor()
      if (reminder.enabled) {
        val rem = checker.reminderManager.scheduleReminder(Reminder.ReminderType.MINDFUL_MEDITATION, true)
        checker.reminderManager.rescheduleReminder(rem, reminder.hourOfDay, reminder.minuteOfHour)
        checker.alarmService.cancelAlarm(3L)
      }
      checker.legacyRemindersService.reset()
    }

    // The databases are deleted only after every copy above has run.
    checker.sqlLiteService.deleteDatabase()
    checker.sugarService.deleteDatabase()

    checker.moodSpaceKeyValueRepository.putValue(GeneralPreferences.Key.IS_LEGACY_DATA_CONVERTED.name, true)
    trace.stop()
  }
}
