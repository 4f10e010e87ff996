/*
 * Acts as an Android backup agent that also reports backup and restore events through Presenter
 * routes. onCreate builds an AppComponent, copies its dependencies into lateinit fields and
 * initializes Firebase and several services. The platform calls onCreate before any backup
 * callback. A full backup records a timestamp, and a restore either proceeds or is refused by
 * version code. Each reporting path then blocks for one second.
 */
package boundless.pelnemex.services.backup

import android.app.Application
import android.app.backup.BackupAgentHelper
import android.app.backup.BackupDataInput
import android.app.backup.FullBackupDataOutput
import android.os.ParcelFileDescriptor
import app.di.AppComponent
import app.contract.Clock
import app.contract.Measurement
import app.action.DayPlannerRoute
import app.action.IndexPairRoute
import app.action.Presenter
import app.action.WorkoutMenuRoute
import app.platform.AppConfigFetcher
import app.platform.AppLogger
import app.platform.ErrorReporter
import app.platform.TimeWrapper
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit

class DataBackupAgent : BackupAgentHelper()  {

    private lateinit var dataBackupService: Clock
    private lateinit var logger: AppLogger
    private lateinit var timeWrapper: TimeWrapper
    private lateinit var configStore: ErrorReporter
    private lateinit var analyticsService: Presenter
    private lateinit var remoteConfigService: Measurement
    private lateinit var appConfigFetcher: AppConfigFetcher

    /**
     * Backups written by a version code at or below this value are never restored.
     */
    private val legacyVersionCutoff: Int = 12480
    override fun onCreate() {
        super.onCreate()
        with(AppComponent(applicationContext as Application)) {
            // Providers are read only here, and the callbacks would throw on these lateinit fields
            // if onCreate had not run.
            dataBackupService = ratingProvider.get()
            logger = sessionStoreProvider.get()
            timeWrapper = dbProvider.get()
            configStore = preferenceStoreProvider.get()
            analyticsService = resourcesProvider.get()
            remoteConfigService = goalProvider.get()
            appConfigFetcher = provideAppHelper()
        }
        FirebaseApp.initializeApp(applicationContext)
        timeWrapper.initialize()

        remoteConfigService.initialize()
        analyticsService.start()
    }

    private fun sleepOneSecond() {
        Thread.sleep(TimeUnit.SECONDS.toMillis(1))
    }

    override fun onFullBackup(data: FullBackupDataOutput) {
        super.onFullBackup(data)
        // The timestamp is stored only after the platform's own full backup has returned.
        dataBackupService.setTimestamp(timeWrapper.now())
        analyticsService.navigate(DayPlannerRoute.INSTANCE)

        sleepOneSecond()
    }

    override fun onQuotaExceeded(backupDataBytes: Long, quotaBytes: Long) {
        super.onQuotaExceeded(backupDataBytes, quotaBytes)
            logger.logWarning(null, "Google backup quota exceeded total data to backup = $backupDataBytes allowedQuota = $quotaBytes")
    }

    override fun onRestore(
        data: BackupDataInput,
        appVersionCode: Int,
        newState: android.os.ParcelFileDescriptor
    ) {
        // Restores only when the backup's version code is above the cutoff and not above the
        // installed one. With 13000 installed, 12500 restores, while 12480 or 14000 falls to the
        // else branch.
        when {
            appVersionCode > legacyVersionCutoff && appVersionCode <= appConfigFetcher.getVersionCode() -> super.onRestore(
                data,
                appVersionCode,
                newState
            )
            else -> {
                // A refused restore is reported with the installed version code first and the
                // backup's second, and the input data is left unread.
                analyticsService.navigate(
                    IndexPairRoute(
                        appConfigFetcher.getVersionCode(),
                        appVersionCode
                    )
                )
                sleepOneSecond()
            }

        }
    }

    override fun onRestoreFinished() {
        super.onRestoreFinished()
        analyticsService.navigate(WorkoutMenuRoute.INSTANCE)
        sleepOneSecond()
    }
}
