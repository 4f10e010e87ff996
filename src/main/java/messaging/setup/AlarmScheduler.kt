/*
 * Schedules and cancels exact wake-up alarms that broadcast to SystemAlarmReceiver, keyed by a
 * Long id that must fit into an Int. Both methods narrow the id the same way and build the same
 * Intent with the id as an extra, so cancelAlarm finds the PendingIntent that scheduleAlarm made.
 */
package messaging.setup

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import boundless.pelnemex.platform.receivers.SystemAlarmReceiver
import app.billing.error.MessageException
import app.platform.AppLogger
import app.platform.DurationListener
import app.util.logException
import app.util.safeLongToInt

class AlarmScheduler(private val application: Application, private val logger: AppLogger) : DurationListener {

    private val alarmManager by lazy {
        application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * schedules alarm and errors if the id can't be converted to [Int] or larger than max [Int]
     * otherwise the id is used for pending intent
     */
    override fun scheduleAlarm(id: Long, triggerAtMillis: Long) {
        // When safeLongToInt cannot narrow the id, the failure is only logged, no alarm is set and
        // the caller gets no error.
        val realId = safeLongToInt(id) ?: run {
            logger.logException(
                MessageException("alarm id Long cannot be converted to Int alarm id = $id")
            )
            return
        }
        val alarmIntent = Intent(application, SystemAlarmReceiver::class.java)
        alarmIntent.putExtra("id", realId)

        // The Int id is the request code, so scheduling the same id again matches the existing
        // PendingIntent, and AlarmManager replaces the earlier alarm.
        val alarmPendingIntent = PendingIntent.getBroadcast(
            application,
            realId,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmPendingIntent)
    }


    override fun cancelAlarm(id: Long) {
        val realId = safeLongToInt(id) ?: run {
            logger.logException(
                MessageException("alarm id Long cannot be converted to Int alarm id = $id")
            )
            return
        }
        // cancel
        val alarmIntent = Intent(application, SystemAlarmReceiver::class.java)
        alarmIntent.putExtra("id", realId)

        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so cancelling an id
        // that was never scheduled does nothing.
        if (PendingIntent.getBroadcast(application, realId, alarmIntent, PendingIntent.FLAG_NO_CREATE) != null) {
            val pendingIntent = PendingIntent.getBroadcast(application, realId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            alarmManager.cancel(pendingIntent)
        }
    }
}
