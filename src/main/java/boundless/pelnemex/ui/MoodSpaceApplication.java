/*
 * Runs process startup, timed as a whole by one performance trace that is stopped on both exit
 * paths. When required splits are missing it returns at once. Otherwise it sets up Firebase and
 * runs the component's member injection on this object. It then initializes several of the public
 * service fields in a fixed order, configures the image and emoji libraries, and hands six indexed
 * startup jobs to the scheduler. StartupTask later reads these same fields through the application
 * reference each job carries.
 */
package boundless.pelnemex.ui;

import android.app.Application;

import boundless.pelnemex.R;

import com.google.firebase.perf.metrics.Trace;

import app.di.AppComponent;
import app.contract.Measurement;
import app.contract.Repository;
import app.contract.Settings;
import app.action.Presenter;
import app.platform.AnalyticsTracker;
import app.platform.AppLifecycle;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.Navigator;
import app.platform.TimeWrapper;
import app.core.provider.AppServices;
import app.core.provider.AppTimeTracker;
import app.core.provider.ContentRepositories;
import app.core.provider.ReminderScheduler;
import app.pelnemex.AppErrorHandler;
import app.player.AppErrorReporter;


import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;

import com.bumptech.glide.request.target.ViewTarget;
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.FirebasePerformance;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Acts as the injector host; androidInjector hands back whatever the injection step stored in the
 * androidInjector field.
 */
public class MoodSpaceApplication extends Application implements HasAndroidInjector {

    /**
     * The service fields stay null until the injection call in onCreate; StartupTask checks each
     * one it reads for null before using it.
     */
    public Repository objectBoxService;
    public AppLifecycle taskInfoProvider;
    public TimeWrapper timeWrapper;
    public Settings sharedPreferenceService;
    public Measurement remoteConfigService;
    public Presenter analyticsService;
    public ContentRepositories cacheLoader;
    public AnalyticsTracker notificationDisplayer;
    public AppLogger dataSyncService;
    public Navigator firebaseMessageManager;
    public ReminderScheduler reminderManager;
    public AppErrorReporter hackDetector;
    public AppTimeTracker appTimeTracker;
    public AppScheduler ourScheduler;
    public AppServices userPropertyHandler;
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        Trace trace = FirebasePerformance.startTrace("APPLICATION_ON_CREATE");
        // A missing required split disables the app and ends this process; nothing else runs then.
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            trace.stop();
            return;
        }
        super.onCreate();
        // Where no FirebaseInitProvider ran before onCreate (a host that starts no providers),
        // Firebase is set up here from the project's settings; otherwise this returns the app set up.
        FirebaseApp.initializeApp(this);
        // Dagger setup gets its own trace, nested inside the outer one, so injection time is
        // measured apart from the rest of onCreate.
        Trace daggerSetupTrace = FirebasePerformance.startTrace("DAGGER_SETUP");
        new AppComponent(this).injectMembers(this);
        daggerSetupTrace.stop();
        // These initialization calls must follow injection, since each dereferences a field that
        // is null before it; moving them above the injection call would throw
        // NullPointerException.
        taskInfoProvider.register();
        timeWrapper.initialize();
        sharedPreferenceService.reset();
        objectBoxService.initialize();
        remoteConfigService.initialize();
        // Glide keeps its request on the view under this tag id
        ViewTarget.setTagId(R.id.glide_tag);
        EmojiCompat.init(new BundledEmojiCompatConfig(this).setReplaceAll(true)
                .registerInitCallback(new AppErrorHandler(this)));
        // Each job carries only an index and this application; the index from 0 to 5 selects its
        // branch in StartupTask.invoke, and any other index reaches a throw there.
        ourScheduler.execute(new StartupTask(0, this), null);
        ourScheduler.execute(new StartupTask(1, this), null);
        ourScheduler.execute(new StartupTask(2, this), null);
        ourScheduler.execute(new StartupTask(3, this), null);
        ourScheduler.execute(new StartupTask(4, this), null);
        ourScheduler.execute(new StartupTask(5, this), null);
        // The outer trace stops once all six jobs have been passed to the scheduler.
        trace.stop();
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        // Returns the injected field as it stands, so before injection this is null.
        return androidInjector;
    }
}
