/*
 * Registers the app's notification channels and turns NotificationConfig objects into posted
 * notifications. On Oreo and later the builder is bound to config.channelId, and a notification
 * whose channel was never created is not shown, so createNotificationChannels has to run before
 * showNotification. Each show method from AnalyticsTracker builds a NotificationConfig subtype
 * from its arguments and passes it to showNotification. That method reads the id, intent, flags,
 * icons, colors and texts from the config.
 */
package messaging.setup

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.app.NotificationCompat
import boundless.pelnemex.R
import app.announcements.AnnouncementNotification
import app.announcements.WhatsNewNotification
import app.syvavik.BsTodayNotification
import app.syvavik.ReminderNotification
import app.diary.SelveRiaReminderNotification
import app.meditation.guided.CustomMeditationNotification
import app.notify.model.NotificationConfig
import app.platform.AnalyticsTracker
import app.zaltelin.ZalteLinReminderNotification
import app.util.getColorCompat
import app.util.isMarshmellowOrAbove
import app.util.isOreoOrAbove

/**
 *
 * Wrapper for Notifications and resources associated (notification channels ids etc) for Android OS
 */
class ChannelNotifier(
    private val application: Application
) : AnalyticsTracker {

    override fun createNotificationChannels() {
        application.run {
            // Channels exist only on Oreo and later, so on older versions nothing is registered
            // here.
            if (isOreoOrAbove()) {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // The three channels differ only in id and name, and NotificationConfig.channelId
                // must match one of these ids. Re-creating an existing channel can update its
                // name, but its importance and lights stay as they are, so changing those
                // arguments does not reach devices that already have the channel.
                createNotificationChannel(
                    id = "REMINDERS",
                    channelName = application.getString(R.string.notification_channel_name_reminder),
                    importance = NotificationManager.IMPORTANCE_LOW,
                    enableLights = true,
                    notificationManager = notificationManager
                )
                createNotificationChannel(
                    id = "ANNOUNCEMENTS",
                    channelName = application.getString(R.string.notification_channel_name_announcements),
                    importance = NotificationManager.IMPORTANCE_LOW,
                    enableLights = true,
                    notificationManager = notificationManager
                )
                createNotificationChannel(
                    id = "SCHEDULED_ACTIVITY",
                    channelName = application.getString(R.string.notification_channel_name_scheduled_activities),
                    importance = NotificationManager.IMPORTANCE_LOW,
                    enableLights = true,
                    notificationManager = notificationManager
                )
            }
        }
    }

    private fun createNotificationChannel(
        id: String,
        channelName: String,
        importance: Int,
        enableLights: Boolean,
        notificationManager: NotificationManager
    ) {
        val channel = NotificationChannel(id, channelName, importance)
        channel.enableLights(enableLights)
        // The light color is set on every channel made here even when enableLights is false, and
        // vibration is always turned off.
        channel.lightColor = application.getColorCompat(R.color.desaturated_purple)
        channel.enableVibration(false)
        notificationManager.createNotificationChannel(channel)
    }

    fun showNotification(config: NotificationConfig) {
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appContext = application
        val notificationId = config.id

        val builder =
            if (appContext.isOreoOrAbove()) NotificationCompat.Builder(
                appContext,
                config.channelId
            ) else NotificationCompat.Builder(appContext)

        // config.id is also the request code, so configs with different ids get separate
        // PendingIntents. A repeated id reuses one according to config.pendingIntentFlags.
        val contentIntent = PendingIntent.getActivity(
            appContext,
            config.id,
            config.intent,
            config.pendingIntentFlags
        )

        builder.apply {
            // Intents
            setContentIntent(contentIntent)
            // The timestamp is the moment of posting, not any scheduled trigger time.
            setWhen(System.currentTimeMillis())
            setAutoCancel(config.autoCancel)
            setGroup(config.group)
            // Prioritization
            setPriority(config.priority)
            // Display
            setSmallIcon(config.iconResId)
            setColor(appContext.getColorCompat(config.colorResId))
            // Display content
            setTicker(config.statusBarText)
            // Draw the drawable resource into a bitmap for the large icon
            val drawable = appContext.getDrawable(config.largeIconResId)!!
            val colorBitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(colorBitmap)
            // Bounds must be set before draw, or the drawable paints into an empty rectangle. Here
            // they span the whole bitmap, so the resource fills the large icon.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            setLargeIcon(colorBitmap)
            setContentTitle(config.title)
            setContentText(config.content)
            // CATEGORY_REMINDER is set only from Marshmallow on, so older devices post the
            // notification without a category.
            if (appContext.isMarshmellowOrAbove()) {
                setCategory(NotificationCompat.CATEGORY_REMINDER)
            }
        }

        val notification = builder.build()
        // Posting with an id that is already shown replaces that notification instead of adding a
        // second one.
        notificationManager.notify(notificationId, notification)
    }

    //region fun showNotification....
    override fun showAnnouncement(message: String, body: String) {
        showNotification(WhatsNewNotification(application, message, body))
    }

    override fun showScheduledActivity(id: Int) {
        showNotification(SelveRiaReminderNotification(application, id))
    }

    override fun showMoodReminder(id: Int) {
        showNotification(ReminderNotification(application, id))
    }

    override fun showAlert(id: Int) {
        showNotification(CustomMeditationNotification(application, id))
    }

    override fun showReminder(message: String, body: String) {
        showNotification(AnnouncementNotification(application, message, body))
    }

    override fun showBadge(id: Int) {
        showNotification(ZalteLinReminderNotification(application, id))
    }

    override fun showPlanNotification(id: Int, plan: String) {
        showNotification(BsTodayNotification(application, id, plan))
    }
    //endregion
}
