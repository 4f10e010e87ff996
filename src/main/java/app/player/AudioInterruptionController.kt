/*
 * Implements PlaybackController on top of the system audio, notification and connectivity
 * services. Volume is read and written on the music stream as a whole-number percent of its
 * maximum, truncated in both directions. Do not disturb works as a pair: silenceInterruptions
 * stores the user's current interruption filter in GeneralPreferences and switches to alarms-only,
 * and restoreInterruptionFilter later reads that stored value back, so silence must run before
 * restore. Both steps log a MessageException and change nothing when notification policy access is
 * missing.
 */
package app.player

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import app.billing.error.MessageException
import app.content.data.GeneralPreferences
import app.platform.AppLogger
import app.platform.PlaybackController
import app.util.logException

/**
 * Controls the music stream volume and do not disturb interruptions, and reports connectivity.
 */
class AudioInterruptionController(private val application: Application,
                                  private val moodSpaceKeyValueRepository: GeneralPreferences,
                                  private val logger: AppLogger) : PlaybackController {

    /**
     * Wrapped in lazy so getSystemService runs on first access through the delegated properties
     * further down, not at construction.
     */
    private val audioManagerLazy = lazy {
        application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val notificationManagerLazy = lazy {
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    private val connectivityManagerLazy = lazy {
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /** Silences calls/messages, saving the current interruption filter so it can be restored */
    override fun silenceInterruptions() {
        if (!hasDndPermission()) {
            logger.logException(MessageException("Disabling interruptions requires do not disturb permission"))
            return
        }
        // Saved before changing it so restoreInterruptionFilter can put the user's filter back. When
        // the alarms-only filter is already set, the earlier saved filter is kept.
        notificationManager.currentInterruptionFilter
                .takeIf { it != NotificationManager.INTERRUPTION_FILTER_ALARMS }
                ?.let { moodSpaceKeyValueRepository.putValue(GeneralPreferences.Key.LAST_INTERRUPTION_FILTER.name, it) }
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
    }

    /**  MANIFEST.permission#ACCESS_NETWORK_STATE */
    override fun isOffline(): Boolean {
        // activeNetworkInfo is null when there is no default network, which counts as offline just
        // like a network that exists but is not connected.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        return !isConnected
    }

    override fun isVolumeFixed() = audioManager.isVolumeFixed

    /**
     * True only when the percent truncates to zero; with a max of 15 even level 1 gives 6, so only
     * level 0 counts as muted there.
     */
    override fun isMuted() = getVolumePercent() == 0

    override fun lacksDndPermission() = !hasDndPermission()

    /** Restore the saved interruption filter */
    override fun restoreInterruptionFilter() {
        // A stored value of -1 is treated as nothing saved; this check runs before the permission
        // check, so it is logged whether or not access is granted.
        if (moodSpaceKeyValueRepository.getLastInterruptionFilter() == -1) {
            logger.logException(MessageException("Tried resetting interruption filter, but the last filter was not saved" +
                    "ensure disableInterruptions is called before resetUsersInterruptionSettings"))
            return
        }
        if (!hasDndPermission()) {
            logger.logException(MessageException("Disabling interruptions requires do not disturb permission"))
            return
        }
        notificationManager.setInterruptionFilter(moodSpaceKeyValueRepository.getLastInterruptionFilter())
    }

    override fun hasDndPermission() = notificationManager.isNotificationPolicyAccessGranted
    private val audioManager: AudioManager by audioManagerLazy
    private val notificationManager: NotificationManager by notificationManagerLazy
    private val connectivityManager: ConnectivityManager by connectivityManagerLazy

    /**
     * Integer stream volume is divided by the float max, times 100, then truncated: level 7 of max
     * 15 gives 46.66 and returns 46.
     */
    override fun getVolumePercent() = ((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()) * 100).toInt()

    override fun setVolumePercent(percent: Int) {
        val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Truncates toward zero, so 46 percent of max 15 is 6.9 and sets level 6; reading it back
        // then gives 40, not 46.
        val streamValue = (streamMaxVolume * (percent / 100.0)).toInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamValue, 0)
    }
}
