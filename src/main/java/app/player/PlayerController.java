package app.player;

import android.app.Application;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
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

  public SimpleExoPlayer player;

  public  PlayerController( final Application application,AppScheduler ourScheduler, AppLogger logger) {
    this.application = application;
    this.scheduler = ourScheduler;
    this.logger = logger;
   SimpleExoPlayer player = AppUtilsKt.newSimpleExoPlayer(application);
    this.player = player;

  }

  /**
   * Replaces the playlist with a single raw resource and prepares the player if its state is 1.
   * andPlay selects repeat-all, otherwise repeat-off.
   */
  public void load(int rawResourceId, boolean andPlay) {
    // A fade-out still running from an earlier stop would otherwise stop the new track.
    cancelTimer();
    if (destroyed) {
      player =
          AppUtilsKt.newSimpleExoPlayer(application);
      destroyed = false;
    }
    Uri uri = RawResourceDataSource.buildRawResourceUri(rawResourceId);
    RawResourceDataSource dataSource = new RawResourceDataSource(application);

    // Build a progressive media source for the raw resource
    RawResourceSourceFactory factory = new RawResourceSourceFactory(dataSource);
    MediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));

    // Replace the player's playlist with the new source and prepare it
    SimpleExoPlayer exoPlayer = this.player;
    exoPlayer.setMediaSource(mediaSource);
    // Prepared only from the idle state.
    if (exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
      exoPlayer.prepare();
    }
    if (andPlay) {
      this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
    } else {
        this.player.setRepeatMode(Player.REPEAT_MODE_OFF);
    }
  }

  /**
   * Does nothing but log when player.isPlaying() already reports true and no fade is running.
   * Otherwise playback starts at volume 0 and ProgressStep runs every 3 ms.
   */
  public  void play() {
    if (destroyed) {
      throw new RuntimeException("Player has been destroyed. Call load before play");
    } else {
      if (this.player.isPlaying() && this.timer == null) {
        this.logger.logWarning(null, "Already playing, short circuiting play");
      } else {
        this.setVolume(0);
        this.player.setPlayWhenReady(true);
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

    // The player notifies its listeners only when the level actually changes.
    this.player.setVolume(storedVolume);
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
            return u.l.a;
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
   * Logs and returns when player.isPlaying() is false. x(false) is applied immediately. Without a running
   * timer, fadeOutThen applies it again once the volume reaches 0.
   */
  public  void pause() {
    if (!player.isPlaying()) {
      this.logger.logWarning(null, "Nothing is playing, short circuiting pause");
      return;
    }
    player.setPlayWhenReady(false);

    boolean hasTimer = this.timer != null;
    if (hasTimer) {
     cancelTimer();
        player.setPlayWhenReady(false);
    } else {
      this.fadeOutThen(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
        @Override
        public kotlin.Unit invoke() {
          PlayerController.this.player.setPlayWhenReady(false);
          return u.l.a;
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
        return u.l.a;
      }
    });
  }

    /**
     * Marks the controller destroyed first, so the next load builds a new player.
     */
    public void release() {
        destroyed = true;
        cancelTimer();
        player.stop(false);
        player.release();
    }
}
