/*
 * Turns rotation vector sensor readings into a two-axis translation for parallax. When the
 * rotation parallax setting is on, startTracking stores the callback and registers a listener;
 * each sensor event is handed to AppScheduler, which compares the current rotation matrix with the
 * first one seen, clamps and scales the angle change, and drops changes too small to matter.
 * Surviving translations are posted to the main looper, where the callback is read only when the
 * post runs, so stopTracking clearing it also stops posts already queued.
 */
package app.player

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.WindowManager
import app.content.data.SecondarySettingsStore
import app.platform.AppLogger
import app.platform.AppScheduler
import app.platform.TranslationContainer
import app.settings3.MoodSpaceSettings
import app.util.logException
import app.util.toRotationMatrix
import java.util.concurrent.TimeUnit

/** Largest angle change, in radians, taken into account on each axis */
private const val MAX_ANGLE_PER_EVENT = 1.5707964F

/** Smallest change of the translation that is reported */
private const val MIN_ROTATION = 0.01F

/**
 * Reads the rotation vector sensor to track translation. Used for parallax scrolling.
 */
class RotationSensor(
        private val application: Application,
        private val logger: AppLogger,
        private val settingsRepository: SecondarySettingsStore,
        private val ourScheduler: AppScheduler
) : TranslationContainer {

    private val mainHandlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val mainHandler: Handler by mainHandlerLazy

    private val windowManagerLazy = lazy {
        application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    private val windowManager: WindowManager by windowManagerLazy
    private val sensorManagerLazy = lazy {
        application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    private val sensorManager: SensorManager by sensorManagerLazy

    override fun startTracking(callback: (TranslationContainer.Translation) -> Unit) {
        (settingsRepository.getCachedValue() as MoodSpaceSettings).apply {
            if (!rotationParallaxIsEnabled) return
        }
        onChangeCallback = callback
        // The sampling period is given in microseconds: 50 ms becomes 50000.
        sensorManager
            .registerListener(sensorListener, rotationSensor,
                    TimeUnit.MILLISECONDS.toMicros(50).toInt())
    }

    override fun stopTracking() {
        // Onchange callback is read by listener
        onChangeCallback = null
        sensorManager.unregisterListener(sensorListener)
    }

    // <editor-fold desc="Private">
    private val sensorListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

        // The translation is computed on the scheduler and the callback is posted on the main thread
        override fun onSensorChanged(event: SensorEvent?) {
            ourScheduler.execute({
                // This local copy shadows the field, so the assignment below must go through
                // this@RotationSensor to reach the field.
                val previousRotationMatrix = previousRotationMatrix
                val translation = event.let {
                    if (it == null) return@let null
                    val currentRotationMatrix = it.toRotationMatrix()
                    // The first event only records a baseline and reports nothing; the field is
                    // set only while null, so every later change is measured against this first
                    // matrix.
                    if (previousRotationMatrix == null) {
                        this@RotationSensor.previousRotationMatrix = currentRotationMatrix
                        return@let null
                    }
                    windowManager.defaultDisplay.apply {
                        // Any display rotation other than ROTATION_0 logs an error and skips the
                        // event, on every reading, since the axes below are mapped for portrait
                        // only.
                        if (rotation != Surface.ROTATION_0) {
                            logger.logException(NotImplementedError("Rotation listener does not handle non-portrait. " +
                                    "To handle, remap coordiante system"))
                            return@let null
                        }
                    }
                    val rotationChange = FloatArray(3)
                    // Output indices follow the SensorManager order azimuth, pitch, roll; azimuth
                    // is not used, roll becomes x and negated pitch becomes y.
                    SensorManager.getAngleChange(rotationChange, currentRotationMatrix, previousRotationMatrix)
                    rotationChange
                            .map {
                                when {
                                    // Clamping to plus or minus MAX_ANGLE_PER_EVENT and then
                                    // dividing by π keeps each component within about -0.5 to 0.5;
                                    // an angle of 3.0 becomes 1.5707964 and then 0.5.
                                    it > MAX_ANGLE_PER_EVENT -> MAX_ANGLE_PER_EVENT
                                    it < -MAX_ANGLE_PER_EVENT -> -MAX_ANGLE_PER_EVENT
                                    else -> it
                                }
                            }
                            .map { v -> v / Math.PI.toFloat() }
                            .toFloatArray()
                            .run { TranslationContainer.Translation(this[2], -this[1]) }
                }

                // Only significant changes are reported
                val shouldMoveTo = translation != null &&
                        (lastRotation?.run {
                            // Reports when x or y differs from the last reported value by more
                            // than MIN_ROTATION: with last x 0.10, an x of 0.105 is dropped and
                            // 0.12 is reported. A null lastRotation lets the first translation
                            // through.
                            translation.x - x > MIN_ROTATION
                                    || translation.x - x < -MIN_ROTATION
                                    || translation.y - y > MIN_ROTATION
                                    || translation.y - y < -MIN_ROTATION
                        } ?: true)

                if (translation == null || !shouldMoveTo) return@execute

                // Updated only on a report, so slow drift adds up against the last reported value
                // until it passes the threshold.
                lastRotation = translation

                mainHandler.post {
                    onChangeCallback?.invoke(translation)
                }
            }, { e: Exception -> logger.logException(e) })
        }

    }

    /**
     * Null when the device has no rotation vector sensor.
     */
    private val rotationSensor: Sensor? by lazy {
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    }

    /**
     * Written by startTracking and stopTracking, read on the main thread inside the posted
     * runnable.
     */
    private var onChangeCallback: ((TranslationContainer.Translation) -> Unit)? = null

    /**
     * Set once, on the first event after construction; stopTracking does not clear it.
     */
    private var previousRotationMatrix: FloatArray? = null

    /** Used to throttle the callback */
    private var lastRotation: TranslationContainer.Translation? = null

    // </editor-fold>
}
