package app.config;

import android.util.Log;

import app.core.services.RemoteConfig;
import app.core.wrappers.AppConfig;
import app.core.wrappers.DeviceManager;
import app.core.wrappers.DispatcherProvider;
import app.core.wrappers.Logger;
import app.core.wrappers.OurScheduler;
import app.core.wrappers.TaskInfoProvider;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

import p.e.c.z.l;

import kotlin.jvm.internal.Lambda;

public final class RemoteConfigManager implements RemoteConfig {
    /**
     * 12 hours, which is 43200 seconds.
     */
    public static final long CACHE_EXPIRATION_SECONDS = TimeUnit.HOURS.toSeconds(12L);
    public final Logger logger;
    public final DeviceManager deviceManager;
    public final AppConfig appConfig;
    public final TaskInfoProvider taskInfoProvider;
    public final OurScheduler scheduler;
    public final DispatcherProvider dispatcherProvider;
    public final kotlin.Lazy scope$delegate;

    @Override
    public void initialize() {
        long fetchInterval;
        p.e.c.v.a firebase = p.e.c.v.a.a;
        // Release builds use the 12-hour fetch interval. Other builds use 0, so every fetch goes
        // to the server.
        if(this.appConfig.isRelease()) {
            fetchInterval = RemoteConfigManager.CACHE_EXPIRATION_SECONDS;
        }
        else {
            fetchInterval = 0L;
        }
        l.b settingsBuilder = new l.b();
        settingsBuilder.a(fetchInterval);
        l config = new l(settingsBuilder, null);
        p.e.c.z.g configSettings = p.e.a.e.a.K0(firebase);
        p.e.a.d.b.a.c(configSettings.b, new p.e.c.z.f(configSettings, config));
        // Defaults: version "0.0.0", an empty survey URL, and amplitude percentage "1". Getters
        // fall back to these until a fetch succeeds.
        u.g[] pairs = new u.g[3];
        u.g versionPair = new u.g<>("available_app_version", "0.0.0");
        int index = 0;
        pairs[0] = versionPair;
        pairs[1] = new u.g<>("survey_url", "");
        pairs[2] = new u.g<>("active_amplitude_percentage", "1");
        LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(3));
        for (; index < 3; index++) {
            u.g pair = pairs[index];
            map.put(pair.g, pair.h);
        }
        p.e.c.z.g remoteConfig = p.e.a.e.a.K0(firebase);
        HashMap hashMap = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object value = entry.getValue();
            // Defaults are stored as strings. Byte arrays are decoded with the platform charset,
            // everything else goes through toString.
            boolean isBytes = value instanceof byte[];
            Object key = entry.getKey();
            if (isBytes) {
                hashMap.put(key, new String((byte[]) value));
                continue;
            }
            hashMap.put(key, value.toString());
        }
        // Registers the in-app default values
        setDefaults: {
            p.e.c.z.r.f defaults;
            try {
                p.e.c.z.r.f.b defaultsBuilder = p.e.c.z.r.f.b();
                defaultsBuilder.a = new JSONObject(hashMap);
                defaults = defaultsBuilder.a();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                p.e.a.d.b.a.B(null);
                break setDefaults;
            }
            remoteConfig.e_3.c(defaults).o(p.e.c.z.a.a_4);
        }
        // The first fetch starts right away. Its result is only logged by FetchCompleteListener.
        p.e.a.e.a.K0(firebase).a().b(new FetchCompleteListener<>(this));
        // Fetches the remote config again whenever the scheduled task runs
        final class RefetchAction extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object taskInfo) {
                RemoteConfigManager manager = RemoteConfigManager.this;
                Objects.requireNonNull(manager);
                p.e.a.e.a.K0(p.e.c.v.a.a).a().b(new FetchCompleteListener<>(manager));
                return kotlin.Unit.INSTANCE;
            }

            public RefetchAction() {
                super(1);
            }
        }
        // Each run of the remote-config task fetches again, inside the lazily created background
        // scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(this.scheduler.catchErrors(this.taskInfoProvider.getRemoteConfigTask(), new RefetchAction(), null), (CoroutineScope) this.scope$delegate.getValue());
    }

    @Override
    public double getActiveAmplitudePercentage() {
        // Lookup order: the active value, then the default, then 0.0. With the "1" default in
        // place, 0.0 is reached only when defaults failed to register.
        p.e.c.z.r.l handler = p.e.a.e.a.K0(p.e.c.v.a.a).g;
        Double activeValue = p.e.c.z.r.l.b(handler.a, "active_amplitude_percentage");
        double doubleValue;
        if (activeValue != null) {
            doubleValue = activeValue;
        } else {
            Double defaultValue = p.e.c.z.r.l.b(handler.b, "active_amplitude_percentage");
            if (defaultValue != null) {
                doubleValue = defaultValue;
            } else {
                p.e.c.z.r.l.e("active_amplitude_percentage", "Double");
                doubleValue = 0.0;
            }
        }
        return doubleValue;
    }

    @Override
    public String getSurveyUrl() {
        // Returns "" from the defaults until a fetched value replaces it.
        String surveyUrl = p.e.a.e.a.K0(p.e.c.v.a.a).c("survey_url");
        return surveyUrl;
    }

    @Override
    public String getAvailableAppVersion() {
        String availableVersion = p.e.a.e.a.K0(p.e.c.v.a.a).c("available_app_version");
        return availableVersion;
    }

    public RemoteConfigManager(Logger logger, DeviceManager deviceManager, AppConfig appConfig, TaskInfoProvider taskInfoProvider, OurScheduler ourScheduler, DispatcherProvider dispatcherProvider) {
        super();
        this.logger = logger;
        this.deviceManager = deviceManager;
        this.appConfig = appConfig;
        this.taskInfoProvider = taskInfoProvider;
        this.scheduler = ourScheduler;
        this.dispatcherProvider = dispatcherProvider;
        // Creates the coroutine scope lazily on the first scheduled task
        final class ScopeFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(RemoteConfigManager.this.dispatcherProvider.getBackgroundDispatcher());
            }

            public ScopeFactory() {
                super(0);
            }
        }
        // The scope is built on first access, on the background dispatcher.
        this.scope$delegate = kotlin.LazyKt.lazy(new ScopeFactory());
    }
}
