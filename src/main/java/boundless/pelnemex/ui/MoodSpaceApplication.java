package boundless.pelnemex.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import boundless.pelnemex.R;

import com.google.android.play.core.missingsplits.PlayCoreMissingSplitsActivity;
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
import app.player.ErrorReporter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import p.e.c.x.c;
import p.g.b;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Application entry point. onCreate first checks for missing install splits, and only when that
 * check passes does it call super.onCreate, inject fields and start the startup tasks; otherwise
 * it returns early or the process exits.
 */
public class MoodSpaceApplication extends b implements HasAndroidInjector {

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
    public ErrorReporter hackDetector;
    public AppTimeTracker appTimeTracker;
    public AppScheduler ourScheduler;
    public AppServices userPropertyHandler;
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        // This trace covers the whole of onCreate and is stopped on both the early-return path and
        // the normal path.
        Trace trace = c.b("APPLICATION_ON_CREATE");
        p.e.a.f.a.f.c placeholderChecker = new p.e.a.f.a.f.c(this, Runtime.getRuntime(), new p.e.a.f.a.f.b(this, getPackageManager()), p.e.a.f.a.f.a.a);
        boolean superCalledAndExceptionThrownByPlayCore;
        boolean hasPlaceholdersComponents;
        // The split check runs once per placeholderChecker under this lock, and its result is
        // cached in d; later reads reuse the cached value.
        synchronized (p.e.a.f.a.f.a.a) {
            if (placeholderChecker.d.get() == null) {
                // Splits count as missing when the manifest requires them but none are installed
                boolean splitsMissing = false;
                PackageManager packageManager = placeholderChecker.a.getPackageManager();
                boolean splitsRequired = false;
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(placeholderChecker.a.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        Bundle metaData = applicationInfo.metaData;
                        // Only a Boolean TRUE in the metadata counts, so a String value "true"
                        // leaves splitsRequired false.
                        splitsRequired = metaData != null && Boolean.TRUE.equals(metaData.get("com.android.vending.splits.required"));
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    // If the package lookup fails, splitsRequired stays false and the splits are
                    // treated as present.
                    p.e.a.f.a.f.c.e.b(5, "App '%s' is not found in the PackageManager", new Object[]{placeholderChecker.a.getPackageName()});
                }
                if (splitsRequired) {
                    Set<String> splitNames;
                    try {
                        PackageInfo packageInfo = placeholderChecker.a.getPackageManager().getPackageInfo(placeholderChecker.a.getPackageName(), 0);
                        splitNames = new HashSet<>();
                        if (packageInfo != null && packageInfo.splitNames != null) {
                            Collections.addAll(splitNames, packageInfo.splitNames);
                        }
                    } catch (PackageManager.NameNotFoundException exception) {
                        p.e.a.f.a.f.c.e.b(5, "App '%s' is not found in PackageManager", new Object[]{placeholderChecker.a.getPackageName()});
                        // A failed lookup yields an empty set, which counts as missing below.
                        splitNames = Collections.emptySet();
                    }
                    // For example, {} and {""} count as missing, while a set holding one named
                    // split counts as present.
                    splitsMissing = splitNames.isEmpty() || (splitNames.size() == 1 && splitNames.contains(""));
                }
                placeholderChecker.d.set(splitsMissing);
            }
            hasPlaceholdersComponents = placeholderChecker.d.get().booleanValue();
        }
        if (hasPlaceholdersComponents) {
            boolean canBeAutofinishedByPlayCore = false;
            // If some task already shows PlayCoreMissingSplitsActivity, the branch below is
            // skipped and onCreate returns without super.onCreate.
            for (ActivityManager.AppTask task : placeholderChecker.a()) {
                if (task.getTaskInfo() == null
                        || task.getTaskInfo().baseIntent == null
                        || task.getTaskInfo().baseIntent.getComponent() == null) {
                    continue;
                }
                ComponentName taskActivity = task.getTaskInfo().baseIntent.getComponent();
                String activityClassName = taskActivity.getClassName();
                if (PlayCoreMissingSplitsActivity.class.getName().equals(activityClassName)) {
                    canBeAutofinishedByPlayCore = true;
                    break;
                }
            }
            if (!canBeAutofinishedByPlayCore) {
                // This decides whether any task is rooted at an Activity, which controls whether
                // the missing-splits screen is started before exit.
                boolean hasAtLeastOneActivity = false;
                for (ActivityManager.AppTask task : placeholderChecker.a()) {
                    ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                    if (taskInfo == null) {
                        continue;
                    }
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent == null || baseIntent.getComponent() == null) {
                        continue;
                    }
                    ComponentName componentName = taskInfo.baseIntent.getComponent();
                    String className = componentName.getClassName();
                    Class<?> clazz = null;
                    try {
                        clazz = Class.forName(className);
                    } catch (ClassNotFoundException exception) {
                        p.e.a.f.a.f.c.e.b(5, "ClassNotFoundException when scanning class hierarchy of '%s'", new Object[]{className});
                    }
                    if (clazz == null) {
                        // Fall back to the component information when the class cannot be loaded
                        try {
                            // A class that cannot be loaded is checked against the manifest
                            // instead. An unknown component skips the task rather than failing.
                            ActivityInfo activityInfo = placeholderChecker.a.getPackageManager().getActivityInfo(componentName, 0);
                            if (activityInfo != null) {
                                hasAtLeastOneActivity = true;
                                break;
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                            continue;
                        }
                    } else {
                        // Search for Activity class in hierarchy
                        while (clazz != null) {
                            if (clazz.equals(Activity.class)) {
                                hasAtLeastOneActivity = true;
                                break;
                            }
                            Class<?> superclass = clazz.getSuperclass();
                            if (superclass == clazz) {
                                // Break the loop to avoid loop in case the superclass of Object is Object
                                clazz = null;
                            } else {
                                clazz = superclass;
                            }
                        }
                        if (hasAtLeastOneActivity) {
                            break;
                        }
                    }
                }
                p.e.a.f.a.f.b componentManager = placeholderChecker.c;
                p.e.a.f.a.f.b.c.b(4, "Disabling all non-activity components", new Object[0]);
                // Components are disabled before the tasks are finished and the process exits. The
                // else branch below re-enables them once the splits are present.
                componentManager.a(componentManager.b(), PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
                for (ActivityManager.AppTask task : placeholderChecker.a()) {
                    task.finishAndRemoveTask();
                }
                if (hasAtLeastOneActivity) {
                    // The screen is enabled with DONT_KILL_APP so this process survives long
                    // enough to start it.
                    placeholderChecker.a.getPackageManager().setComponentEnabledSetting(new ComponentName(placeholderChecker.a, PlayCoreMissingSplitsActivity.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    Intent intent = new Intent(placeholderChecker.a, PlayCoreMissingSplitsActivity.class)
                            .addFlags(884998144);
                    placeholderChecker.a.startActivity(intent);
                }
                // The process ends here, so the assignment below runs only when a task already
                // showed the missing-splits screen.
                placeholderChecker.b.exit(0);
            }
            superCalledAndExceptionThrownByPlayCore = true;
        } else {
            // Splits are present: restore the components if an earlier run disabled them all
            p.e.a.f.a.f.b componentManager = placeholderChecker.c;
            boolean allComponentsDisabled = true;
            for (ComponentInfo info : componentManager.b()) {
                // A single component that is not disabled means no earlier run disabled them all,
                // so nothing is reset.
                if (componentManager.b.getComponentEnabledSetting(new ComponentName(info.packageName, info.name)) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    p.e.a.f.a.f.b.c.b(3, "Not all non-activity components are disabled", new Object[0]);
                    allComponentsDisabled = false;
                    break;
                }
            }
            // If b() lists no components, the loop leaves this true, so the reset and exit also
            // run in that case.
            if (allComponentsDisabled) {
                p.e.a.f.a.f.b.c.b(3, "All non-activity components are disabled", new Object[0]);
                p.e.a.f.a.f.b resetManager = placeholderChecker.c;
                p.e.a.f.a.f.b.c.b(4, "Resetting enabled state of all non-activity components", new Object[0]);
                resetManager.a(resetManager.b(), PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
                // The process exits after the reset, so this launch does not continue into normal
                // startup.
                placeholderChecker.b.exit(0);
            }
            superCalledAndExceptionThrownByPlayCore = false;
        }
        // super.onCreate runs only after the split check has passed.
        if (!superCalledAndExceptionThrownByPlayCore) {
            super.onCreate();
        } else {
            trace.stop();
            return;
        }
        Trace daggerSetupTrace = c.b("DAGGER_SETUP");
        // Injection must come before any use of the public fields. They are null until this call,
        // and StartupTask throws on a null field.
        new AppComponent(this, null).injectMembers(this);
        daggerSetupTrace.stop();
        // These init calls run synchronously, before any StartupTask is handed to the scheduler.
        taskInfoProvider.init();
        timeWrapper.init();
        sharedPreferenceService.init();
        objectBoxService.init();
        remoteConfigService.init();
        // Glide keeps its request on the view under this tag id
        if (p.d.a.q.h.j.i) {
            throw new IllegalArgumentException("You cannot set the tag id more than once or change the tag id after the first request has been made");
        }
        p.d.a.q.h.j.j = R.id.glide_tag;
        o.n.c.a.c emojiConfig = new o.n.b.a(this);
        emojiConfig.b = true;
        AppErrorHandler initCallback = new AppErrorHandler(this);
        o.h.b.f.h(initCallback, "initCallback cannot be null");
        if (emojiConfig.c == null) {
            emojiConfig.c = new o.e.c<>();
        }
        emojiConfig.c.add(initCallback);
        // Double-checked creation: the instance is built once under the lock, and if it already
        // exists, this config and its callback are not used.
        if (o.n.c.a.j == null) {
            synchronized (o.n.c.a.i) {
                if (o.n.c.a.j == null) {
                    o.n.c.a.j = new o.n.c.a(emojiConfig);
                }
            }
        }
        // Indices must stay within 0 to 5, because StartupTask throws for any other index.
        ourScheduler.execute(new StartupTask(0, this), null);
        ourScheduler.execute(new StartupTask(1, this), null);
        ourScheduler.execute(new StartupTask(2, this), null);
        ourScheduler.execute(new StartupTask(3, this), null);
        ourScheduler.execute(new StartupTask(4, this), null);
        ourScheduler.execute(new StartupTask(5, this), null);
        trace.stop();
    }

    @Override
    public dagger.android.AndroidInjector<Object> d() {
        return androidInjector;
    }
}
