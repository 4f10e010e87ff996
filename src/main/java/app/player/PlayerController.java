package app.player;

import android.app.Application;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.platform.AppLogger;
import app.platform.AppScheduler;
import app.platform.EmptyMarker;
import app.util.AppUtilsKt;

import p.e.a.b.d1;
import p.e.a.b.j0;
import p.e.a.b.k1;
import p.e.a.b.l0;
import p.e.a.b.l1;
import p.e.a.b.m0;
import p.e.a.b.n1;
import p.e.a.b.o1;
import p.e.a.b.p0;
import p.e.a.b.q0;
import p.e.a.b.r0;
import p.e.a.b.w0;
import p.e.a.b.x1.h0;
import p.e.a.b.y0;

/**
 * Wraps one player made by AppUtilsKt.newSimpleExoPlayer. After release sets destroyed, play
 * throws until load builds a fresh player and clears the flag.
 */
public final class PlayerController implements EmptyMarker {

  public final AppLogger logger;
  public final Application application;
  public final AppScheduler scheduler;
  /**
   * Set only by release and cleared only by load, which replaces player at the same time.
   */
  public boolean destroyed = false;

  /**
   * Last step passed to setVolume on a 0 to 100 scale. The fade timer reads it, so it must stay in
   * step with the player's actual level.
   */
  public int volume;
  /**
   * Non-null only while a repeating step is scheduled. cancelTimer nulls it, and stop and pause
   * treat non-null as "a ramp is running".
   */
  public Timer timer;

  public k1 player;

  public  PlayerController( final Application application,AppScheduler ourScheduler, AppLogger logger) {
    this.application = application;
    this.scheduler = ourScheduler;
    this.logger = logger;
   k1 player = AppUtilsKt.newSimpleExoPlayer(application);
    this.player = player;

  }

  /**
   * Replaces the playlist with a single raw resource and prepares the player if its state is 1.
   * andPlay selects 2, otherwise 0, for player.y.
   */
  public void load(int rawResourceId, boolean andPlay) {
    if (destroyed) {
      player =
          AppUtilsKt.newSimpleExoPlayer(application);
      destroyed = false;
    }
    Uri uri = RawResourceDataSource.buildRawResourceUri(rawResourceId);
    Map<String, String> requestProperties = Collections.emptyMap();
    p.e.a.b.b2.o_2 dataSpec =
        new p.e.a.b.b2.o_2(uri, 0L, 1, null, requestProperties, 0L, -1L, null, 0, null);

    RawResourceDataSource dataSource = new RawResourceDataSource(application);
    // sourceUri is read from dataSource.f after this call, and Objects.requireNonNull throws if it
    // is still null, so this call must come first.
    dataSource.e(dataSpec);

    // Build a progressive media source for the opened raw resource
    RawResourceSourceFactory factory = new RawResourceSourceFactory(dataSource);
    p.e.a.b.u1.l extractorsFactory = p.e.a.b.u1.g0.d_2.d;
    p.e.a.b.b2.v_2 loadErrorHandlingPolicy = new p.e.a.b.b2.v_2();
    Uri sourceUri = dataSource.f;
    Objects.requireNonNull(sourceUri);
    Collections.emptyList();
    Collections.emptyMap();
    List streamKeys = Collections.emptyList();
    List subtitles = Collections.emptyList();
    p.e.a.b.a2.e.e(true);
    q0.d_2 playbackProperties = new q0.d_2(sourceUri, null, null, streamKeys, null, subtitles, null, null, null);
    String mediaId = sourceUri.toString();
    Objects.requireNonNull(mediaId);
    q0.b clippingProperties = new q0.b(0L, Long.MIN_VALUE, false, false, false, null);
    r0 mediaMetadata = new r0(null, null);
    q0 mediaItem = new q0(mediaId, clippingProperties, playbackProperties, mediaMetadata, null);
    p.e.a.b.t1.l mediaDrmProvider = p.e.a.b.t1.l.a;
    Objects.requireNonNull(playbackProperties);
    q0.c drmConfiguration = mediaItem.b.c;
    p.e.a.b.t1.v_2 drmSessionManager;
    // The DRM manager is built only when the configuration and its b are non-null and z.a_4 is at
    // least 18. Every other case uses the shared v_2.a_4.
    if (drmConfiguration != null && drmConfiguration.b != null && p.e.a.b.c2.z.a_4 >= 18) {
      String userAgent = m0.a_4;
      p.e.a.b.b2.u_2 httpDataSourceFactory = new p.e.a.b.b2.u_2(userAgent, null);
      String licenseUri = drmConfiguration.b.toString();
      boolean forceDefaultLicenseUri = drmConfiguration.f;
      p.e.a.b.t1.c0 drmCallback = new p.e.a.b.t1.c0(licenseUri, forceDefaultLicenseUri, httpDataSourceFactory);
      // Each header is copied under the lock on drmCallback.d. A null key or value throws
      // NullPointerException before the copy.
      for (Map.Entry<String, String> entry : drmConfiguration.c.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        synchronized (drmCallback.d) {
          drmCallback.d.put(key, value);
        }
      }
      HashMap keyRequestParameters = new HashMap<>();
      UUID defaultUuid = p.e.a.b.d0.d;
      int defaultMode = p.e.a.b.t1.b0.d;
      p.e.a.b.b2.v_2 drmLoadErrorHandlingPolicy = new p.e.a.b.b2.v_2();
      UUID uuid = drmConfiguration.a;
      Objects.requireNonNull(uuid);
      boolean multiSession = drmConfiguration.d;
      boolean playClearContentWithoutKey = drmConfiguration.e;
      int[] trackTypes = p.e.a.e.a.w1(drmConfiguration.g);
      for (int trackType : trackTypes) {
        // Every track type is checked against 1 or 2.
        p.e.a.b.a2.e.b(trackType == 2 || trackType == 1);
      }
      // Cloned so the session manager keeps its own array.
      int[] trackTypesCopy = (int[]) trackTypes.clone();
      p.e.a.b.t1.q_2 sessionManager = new p.e.a.b.t1.q_2(uuid, mediaDrmProvider, drmCallback, keyRequestParameters,
          multiSession, trackTypesCopy, playClearContentWithoutKey, drmLoadErrorHandlingPolicy, 300000L, null);
      byte[] keySetId = drmConfiguration.h;
      // Copied so later writes to drmConfiguration.h cannot reach the manager. A null key set id
      // stays null.
      byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
      p.e.a.b.a2.e.e(sessionManager.m.isEmpty());
      sessionManager.v = 0;
      sessionManager.w = keySetIdCopy;
      drmSessionManager = sessionManager;
    } else {
      drmSessionManager = p.e.a.b.t1.v_2.a_4;
    }
    p.e.a.b.x1.c0 mediaSource = new p.e.a.b.x1.c0(mediaItem, factory, extractorsFactory, drmSessionManager,
        loadErrorHandlingPolicy, 1048576);

    // Replace the player's playlist with the new source and prepare it
    k1 exoPlayer = this.player;
    exoPlayer.C();
    List mediaSources = Collections.singletonList(mediaSource);
    exoPlayer.C();
    Objects.requireNonNull(exoPlayer.l_2);
    j0 exoPlayerImpl = exoPlayer.c_3;
    Objects.requireNonNull(exoPlayerImpl);
    mediaSources.size();
    // Every source is cast and null-checked before the playlist is cleared. A bad entry fails
    // while the old playlist is still intact.
    for (int index = 0; index < mediaSources.size(); index++) {
      Objects.requireNonNull((p.e.a.b.x1.x_2) mediaSources.get(index));
    }
    exoPlayerImpl.s();
    exoPlayerImpl.m();
    exoPlayerImpl.s++;
    // Old entries are removed first, so the playlist ends up holding only the new resource.
    if (!exoPlayerImpl.l.isEmpty()) {
      exoPlayerImpl.z(0, exoPlayerImpl.l.size());
    }
    ArrayList holders = new ArrayList<>();
    for (int index = 0; index < mediaSources.size(); index++) {
      p.e.a.b.x1.x_2 source = (p.e.a.b.x1.x_2) mediaSources.get(index);
      boolean useLazyPreparation = exoPlayerImpl.m;
      w0.c holder = new w0.c(source, useLazyPreparation);
      holders.add(holder);
      List<j0.a> holderSnapshots = exoPlayerImpl.l;
      Object uid = holder.b;
      p.e.a.b.x1.t_2.a maskingTimeline = holder.a.n;
      // Inserting from position 0 keeps the snapshot order the same as the holders.
      holderSnapshots.add(index + 0, new j0.a(uid, maskingTimeline));
    }
    h0 shuffleOrder = exoPlayerImpl.w = exoPlayerImpl.w.d(0, holders.size());
    d1 timeline = new d1(exoPlayerImpl.l, shuffleOrder);
    if (!timeline.p() && timeline.e <= 0) {
      throw new p0(timeline, 0, -9223372036854775807L);
    }
    y0 playbackInfo = exoPlayerImpl.v(exoPlayerImpl.x, timeline, exoPlayerImpl.t(timeline, 0, -9223372036854775807L));
    int playbackState = playbackInfo.d;
    // State 1 is kept as is. Any other state becomes 2 when the timeline is non-empty with e above
    // 0, and 4 otherwise.
    y0 maskedInfo = playbackInfo.g(playbackState != 1 ? !timeline.p() && timeline.e > 0 ? 2 : 4 : playbackState);
    l0 internalPlayer = exoPlayerImpl.g;
    long startPositionUs = p.e.a.b.d0.a(-9223372036854775807L);
    h0 currentShuffleOrder = exoPlayerImpl.w;
    internalPlayer.m.a(17, new l0.a(holders, currentShuffleOrder, 0, startPositionUs, null)).sendToTarget();
    exoPlayerImpl.D(maskedInfo, false, 4, 0, 1, false);
    exoPlayer.C();
    boolean playWhenReady = exoPlayer.e();
    int playerCommand = exoPlayer.n.d(playWhenReady, 2);
    exoPlayer.B(playWhenReady, playerCommand, k1.t(playWhenReady, playerCommand));
    j0 impl = exoPlayer.c_3;
    y0 currentInfo = impl.x;
    // The prepare message is sent only from state 1. The new state is 4 for an empty timeline and
    // 2 otherwise.
    if (currentInfo.d == 1) {
      y0 clearedInfo = currentInfo.e(null);
      y0 preparedInfo = clearedInfo.g(clearedInfo.a.p() ? 4 : 2);
      impl.s++;
      impl.g.m.a.obtainMessage(0).sendToTarget();
      impl.D(preparedInfo, false, 4, 1, 1, false);
    }
    if (andPlay) {
      this.player.y(2);
    } else {
        this.player.y(0);
    }
  }

  /**
   * Does nothing but log when player.o() already reports true. Otherwise playback starts at volume
   * 0 and ProgressStep runs every 3 ms.
   */
  public  void play() {
    if (destroyed) {
      throw new RuntimeException("Player has been destroyed. Call load before play");
    } else {
      if (this.player.o()) {
        this.logger.logWarning(null, "Already playing, short circuiting play");
      } else {
        this.setVolume(0);
        this.player.x(true);
       cancelTimer();
        // Set again after the old timer is cancelled, so the new timer always starts from 0.
        this.setVolume(0);
        timer = this.scheduler.scheduleRepeating(3L, TimeUnit.MILLISECONDS, new ProgressStep(this, null));
      }
    }
  }

  /**
   * Out-of-range steps are absorbed by the clamps rather than rejected.
   */
  public final void setVolume(int newVolume) {
    this.volume = newVolume;
    // Map the linear step onto a logarithmic volume curve
    float f = 1.0F - (float) Math.log(100 - newVolume) / (float)Math.log(100);
    float volumeLevel;
    if (Float.isNaN(f)) {
      volumeLevel = 1.0F;
    } else {
      volumeLevel = f;
    }

    float storedVolume = volumeLevel;
    if (volumeLevel < 0.0F) {
      storedVolume = 0.0F;
    } else if (volumeLevel > 1.0F) {
      storedVolume = 1.0F;
    }

    k1 exoPlayer = this.player;
    exoPlayer.C();
    float clampedVolume = p.e.a.b.c2.z.g(storedVolume, 0.0F, 1.0F);
    // Listeners in f are notified only when the level actually changes.
    if (exoPlayer.A != clampedVolume) {
      exoPlayer.A = clampedVolume;
      exoPlayer.w(1, 2, exoPlayer.n.g * clampedVolume);
      for (p.e.a.b.q1.o_2 audioListener : exoPlayer.f) {
        audioListener.A(clampedVolume);
      }
    }
  }

  /**
   * A running ramp is cut short and playback stops at once. Otherwise the volume fades from 100 to
   * 0 before stopping. If starting the fade throws, playback stops at once and the exception is
   * logged.
   */
  public  void stop() {
    if (timer != null) {
        cancelTimer();
      AppUtilsKt.stopAndResetToStart(this.player);
    } else {
      try {
        fadeOutThen(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
          @Override
          public kotlin.Unit invoke() {
            AppUtilsKt.stopAndResetToStart(PlayerController.this.player);
            return kotlin.Unit.INSTANCE;
          }
        });
      } catch (Exception exception) {
          cancelTimer();
        AppUtilsKt.stopAndResetToStart(this.player);
        this.logger.logThrowable(exception, true, null);
      }
    }

  }

  /**
   * Logs and returns when player.o() is false. x(false) is applied immediately. Without a running
   * timer, fadeOutThen applies it again once the volume reaches 0.
   */
  public  void pause() {
    if (!player.o()) {
      this.logger.logWarning(null, "Nothing is playing, short circuiting pause");
      return;
    }
    player.x(false);

    boolean hasTimer = this.timer != null;
    if (hasTimer) {
     cancelTimer();
        player.x(false);
    } else {
      this.fadeOutThen(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
        @Override
        public kotlin.Unit invoke() {
          PlayerController.this.player.x(false);
          return kotlin.Unit.INSTANCE;
        }
      });
    }

  }
  /**
   * Does nothing when no timer is set, so callers may call it unconditionally.
   */
  public final void cancelTimer() {
    if (this.timer != null) {
      this.timer.cancel();
      this.timer.purge();
      this.timer = null;
    }

  }
  /**
   * Jumps to 100, then lowers the level by 1 every 3 ms. That is 100 steps, about 300 ms nominal.
   * onComplete runs once, after the timer is cancelled, when the volume reaches 0.
   */
  public final void fadeOutThen( final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete) {
      cancelTimer();
    this.setVolume(100);
    this.timer = this.scheduler.scheduleRepeating(3L, TimeUnit.MILLISECONDS, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
      @Override
      public kotlin.Unit invoke() {
        int currentVolume = PlayerController.this.volume;
        int newVolume = currentVolume - 1;
        if (newVolume < 0) {
          newVolume = 0;
        } else if (currentVolume > 100) {
          newVolume = 100;
        }

        PlayerController.this.setVolume(newVolume);
        if (PlayerController.this.volume == 0) {
            cancelTimer();
          onComplete.invoke();
        }
        return kotlin.Unit.INSTANCE;
      }
    });
  }

    /**
     * Marks the controller destroyed first, so the next load builds a new player.
     */
    public void release() {
        destroyed = true;
        cancelTimer();
        player.A(false);
        k1 internalPlayer = player;
        internalPlayer.C();
        internalPlayer.m.a(false);

        l1 componentListener = internalPlayer.o;
        // Flag i guards the unregister. Android throws IllegalArgumentException when a receiver
        // that is not registered is unregistered.
        if (!componentListener.i) {
            componentListener.a.unregisterReceiver(componentListener.e_3);
            componentListener.i = true;
        }
        n1 wifiLockManager = internalPlayer.p_3;
        wifiLockManager.d = false;
        wifiLockManager.a();
        o1 wakeLockManager = internalPlayer.q;
        wakeLockManager.d = false;
        wakeLockManager.a();
        p.e.a.b.a0 audioFocusManager = internalPlayer.n;
        audioFocusManager.c = null;
        audioFocusManager.a();
        j0 player = internalPlayer.c_3;
        Objects.requireNonNull(player);
        String playerId = Integer.toHexString(System.identityHashCode(player));
        String deviceInfo = p.e.a.b.c2.z.e_3;
        String REL_ID = "ExoPlayerLib/2.12.0";
        String registeredModules;
        synchronized (m0.class) {
            registeredModules = m0.c;
        }
        Log.i("ExoPlayerImpl", "Release " + playerId + " [" + REL_ID + "] [" + deviceInfo + "] [" + registeredModules + "]");
        l0 internalPlayer2 = player.g;
        boolean released;
        // Interrupts during the wait are recorded rather than ending it. The loop waits until C is
        // true, then restores the thread's interrupt flag.
        synchronized (internalPlayer2) {
            if (!internalPlayer2.C && internalPlayer2.n.isAlive()) {
                internalPlayer2.m.b(7);
                boolean interrupted = false;
                // Wait until the playback thread reports that it has released
                while (!internalPlayer2.C) {
                    try {
                        internalPlayer2.wait();
                    } catch (InterruptedException exception) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                released = internalPlayer2.C;
            } else {
                released = true;
            }
        }
        if (!released) {
            p.e.a.b.b0.b emptyAction = p.e.a.b.c.a;
            // Listeners are notified from a snapshot of player.i.
            CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>(player.i);
            player.w(() -> j0.u(listeners, emptyAction));
        }
        player.e_3.removeCallbacksAndMessages(null);
        p.e.a.b.p1.a analyticsCollector = player.o;
        if (analyticsCollector != null) {
            player.q.b(analyticsCollector);
        }
        y0 playbackInfo = player.x.g(1);
        player.x = playbackInfo;
        playbackInfo = playbackInfo.a(playbackInfo.b);
        player.x = playbackInfo;
        playbackInfo.n = playbackInfo.p_3;
        player.x.o = 0L;

        internalPlayer.v();
        Surface surface = internalPlayer.r;
        if (surface != null) {
            // The surface is released only when s is true. Otherwise only the reference is
            // dropped.
            if (internalPlayer.s) {
                surface.release();
            }
            internalPlayer.r = null;
        }
        if (internalPlayer.E) {
            throw null;
        }
        internalPlayer.C = Collections.emptyList();
    }
}
