/*
 * Configures Firebase Remote Config and serves three remote values through the Measurement
 * interface. initialize sets the fetch interval, registers defaults and starts a first
 * fetchAndActivate. It then attaches a refetch action to the flow the scheduler builds from the
 * lifecycle events, and collects that flow in a scope built on the IO dispatcher. Each fetch
 * reports through FetchCompleteListener, which reads this manager's logger and device manager. The
 * getters read the shared FirebaseRemoteConfig instance, so they return activated values once a
 * fetch succeeds and the registered defaults before that.
 */
package app.config;

import android.util.Log;

import app.contract.Measurement;
import app.platform.AppConfigFetcher;
import app.platform.AppDispatchers;
import app.platform.AppLifecycle;
import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.PlaybackController;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import u.p.b.k;

public final class RemoteConfigManager implements Measurement {
    /**
     * Twelve hours, that is 43200 seconds; this is the minimum gap between server fetches in
     * release builds.
     */
    public static final long CACHE_EXPIRATION_SECONDS = TimeUnit.HOURS.toSeconds(12L);
    public final AppLogger logger;
    public final PlaybackController deviceManager;
    public final AppConfigFetcher appConfig;
    public final AppLifecycle taskInfoProvider;
    public final AppScheduler scheduler;
    public final AppDispatchers dispatcherProvider;
    public final u.d_2 scope$delegate;

    @Override
    public void initialize() {
        long fetchInterval;
        // Release builds throttle fetches to the twelve-hour interval, while other builds use 0 so
        // that every fetch, including each refetch, goes to the server.
        if(this.appConfig.isRelease()) {
            fetchInterval = RemoteConfigManager.CACHE_EXPIRATION_SECONDS;
        }
        else {
            fetchInterval = 0L;
        }
        FirebaseRemoteConfigSettings config = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchInterval).build();
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(config);
        // These are the three keys the getters below read, and their defaults apply until a fetch
        // is activated. For example, getActiveAmplitudePercentage returns 1.0 from the "1"
        // default.
        Pair[] pairs = new Pair[3];
        Pair versionPair = new Pair<>("available_app_version", "0.0.0");
        int index = 0;
        pairs[0] = versionPair;
        pairs[1] = new Pair<>("survey_url", "");
        pairs[2] = new Pair<>("active_amplitude_percentage", "1");
        LinkedHashMap map = new LinkedHashMap<>(q.a.a.l0(3));
        for (; index < 3; index++) {
            Pair pair = pairs[index];
            map.put(pair.getFirst(), pair.getSecond());
        }
        // Registers the in-app default values
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(map);
        // This first fetch is issued after the settings and defaults calls, and each of the three
        // calls is asynchronous.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new FetchCompleteListener<>(this));
        // Fetches the remote config again whenever the scheduled task runs
        final class RefetchAction extends k implements u.p.a.l {
            /**
             * The incoming task info is ignored, so any event that reaches this action starts a
             * fresh fetch, reported through a new FetchCompleteListener.
             */
            @Override
            public Object j(Object taskInfo) {
                RemoteConfigManager manager = RemoteConfigManager.this;
                Objects.requireNonNull(manager);
                FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new FetchCompleteListener<>(manager));
                return u.l.a;
            }

            public RefetchAction() {
                super(1);
            }
        }
        // The scope delegate is read here, so the collection of the refetch flow runs in the
        // IO-dispatcher scope for as long as that scope lives.
        kotlinx.coroutines.flow.FlowKt.launchIn(this.scheduler.streamWithMainThread(this.taskInfoProvider.events(), new RefetchAction(), null), (CoroutineScope) this.scope$delegate.getValue());
    }

    @Override
    public double getActiveAmplitudePercentage() {
        double doubleValue = FirebaseRemoteConfig.getInstance().getDouble("active_amplitude_percentage");
        return doubleValue;
    }

    @Override
    public String getSurveyUrl() {
        String surveyUrl = FirebaseRemoteConfig.getInstance().getString("survey_url");
        return surveyUrl;
    }

    @Override
    public String getAvailableAppVersion() {
        String availableVersion = FirebaseRemoteConfig.getInstance().getString("available_app_version");
        return availableVersion;
    }

    public RemoteConfigManager(AppLogger logger, PlaybackController deviceManager, AppConfigFetcher appConfig, AppLifecycle taskInfoProvider, AppScheduler ourScheduler, AppDispatchers dispatcherProvider) {
        super();
        this.logger = logger;
        this.deviceManager = deviceManager;
        this.appConfig = appConfig;
        this.taskInfoProvider = taskInfoProvider;
        this.scheduler = ourScheduler;
        this.dispatcherProvider = dispatcherProvider;
        // Creates the coroutine scope lazily on the first scheduled task
        final class ScopeFactory extends k implements u.p.a.a {
            @Override
            public Object invoke() {
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(RemoteConfigManager.this.dispatcherProvider.getIoDispatcher());
            }

            public ScopeFactory() {
                super(0);
            }
        }
        this.scope$delegate = q.a.a.i0(new ScopeFactory());
    }
}
