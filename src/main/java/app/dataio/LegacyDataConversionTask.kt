package app.dataio

import app.content.data.GeneralPreferences
import app.reminder.Reminder
import com.google.firebase.perf.FirebasePerformance
import meditation.MeditationProgress

/**
 * Moves legacy data into the current repositories, then deletes the legacy stores and sets the
 * converted flag.
 */
class LegacyDataConversionTask(private val checker: LegacyDataChecker) : () -> Unit {

  override fun invoke() {
    val trace = FirebasePerformance.startTrace("LEGACY_DATA_CONVERSION")

    // When no migration is needed, the trace is stopped here and nothing else is touched.
    if (!checker.isLegacyMigrationNeeded) {
      trace.stop()
      return
    }

    checker.sqlLiteService.loadDaysOfClouds()
        .forEach {
          // Each record is saved before its legacy copy is deleted, so a failure in between leaves
          // it in the legacy store.
          checker.daysOfCloudsRepository.save(it)
          checker.sqlLiteService.deleteDayOfClouds(it.date)
        }

    checker.sugarService.getThoughtDiaries()
        .forEach {
          // The legacy automaticId is dropped before saving.
          checker.selveRiaEntryRepository.save(it.copy(automaticId = null))
          checker.sugarService.deleteSelveRia(it)
        }

    if (checker.legacyMeditationTracker.hasLegacyTime()) {
      val legacyMeditationTime = checker.legacyMeditationTracker.legacyTimeMeditated()
      // The same legacy time is kept both as a preference and as one progress entry dated now.
      checker.moodSpaceKeyValueRepository.putValue(GeneralPreferences.Key.LEGACY_TIME_MEDITATED.name, legacyMeditationTime)
      checker.meditationProgressRepository.save(MeditationProgress(
          date = checker.timeWrapper.getCurrentTime(),
          durationOfMeditation = legacyMeditationTime,
          timeMeditated = legacyMeditationTime))
      checker.legacyMeditationTracker.clear()
    }

    if (checker.legacyRemindersService.hasThreeCloudsReminder()) {
      val reminder = checker.legacyRemindersService.getThreeCloudsReminder()
      if (reminder.enabled) {
        val rem = checker.reminderManager.createReminder(Reminder.ReminderType.THREE_CLOUDS)
        checker.reminderManager.rescheduleReminder(rem, reminder.hourOfDay, reminder.minuteOfHour)
        checker.alarmService.recordMigrated(1L)
      }
      // Cleared whether or not it was enabled, so a disabled legacy reminder is dropped rather
      // than migrated.
      checker.legacyRemindersService.clearThreeCloudsReminder()
    }

    if (checker.legacyRemindersService.hasSelveRiaReminder()) {
      val reminder = checker.legacyRemindersService.getSelveRiaReminder()
      if (reminder.enabled) {
        val rem = checker.reminderManager.createReminder(Reminder.ReminderType.THOUGHT_DIARY)
        checker.reminderManager.rescheduleReminder(rem, reminder.hourOfDay, reminder.minuteOfHour)
        checker.alarmService.recordMigrated(2L)
      }
      checker.legacyRemindersService.clearSelveRiaReminder()
    }

    if (checker.legacyRemindersService.hasMindfulMeditationReminder()) {
      val reminder = checker.legacyRemindersService.getMindfulMeditationReminder()
      if (reminder.enabled) {
        val rem = checker.reminderManager.createReminder(Reminder.ReminderType.MINDFUL_MEDITATION)
        checker.reminderManager.rescheduleReminder(rem, reminder.hourOfDay, reminder.minuteOfHour)
        checker.alarmService.recordMigrated(3L)
      }
      checker.legacyRemindersService.clearMindfulMeditationReminder()
    }

    // Both databases are removed only after every row has been copied and deleted above.
    checker.sqlLiteService.deleteDatabase()
    checker.sugarService.deleteDatabase()

    // Written last, after all other steps have run.
    checker.moodSpaceKeyValueRepository.putValue(GeneralPreferences.Key.IS_LEGACY_DATA_CONVERTED.name, true)
    trace.stop()
  }
}
