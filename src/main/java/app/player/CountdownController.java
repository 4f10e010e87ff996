/*
 * Wraps Android's CountDownTimer as a restartable countdown that reports each TimerProgress to a
 * listener. setDuration stores the listener, resets state to the new length and builds a timer for
 * it; before that, the length is 0 and there is no listener. start, pause and reset start or
 * cancel that timer and push the new state to the listener, while ticks update it once per second.
 * Pausing cancels the timer, so resuming builds a fresh one from the stored remaining time.
 */
package app.player;

import android.os.CountDownTimer;

import app.platform.AppLogger;
import app.platform.Placeholder;
import app.progress.TimerProgress;
import app.util.AppUtilsKt;

import java.util.concurrent.TimeUnit;

import u.p.a.a;
import kotlin.jvm.functions.Function0;

public final class CountdownController implements Placeholder {

  public final AppLogger logger;
  /**
   * Called once when a countdown reaches zero; state is not updated there, so the last tick's
   * value stays in state.
   */
  public Function0<kotlin.Unit> onFinish;
  public kotlin.jvm.functions.Function1<? super TimerProgress, kotlin.Unit> listener;
  public CountDownTimer countdownTimer;
  public final long intervalMillis;
  public TimerProgress state;

  /**
   * Ticks are one second apart, and a zero-length timer is built up front so countdownTimer is
   * non-null whenever start, pause or reset uses it.
   */
  public CountdownController(final AppLogger logger) {
    this.logger = logger;
    this.intervalMillis = TimeUnit.SECONDS.toMillis(1L);
    this.state = new TimerProgress(0L, 0L, false);
    this.createCountdown(0L);
  }

  public void reset() {
      // Cancels but does not rebuild the timer; the state copy passes state.duration back in with
      // false.
      countdownTimer.cancel();
    this.state = TimerProgress.copy(this.state, 0L, this.state.duration, false, 1);
    kotlin.jvm.functions.Function1<? super TimerProgress, kotlin.Unit> currentListener = this.listener;
    if (currentListener != null) {
      currentListener.invoke(this.state);
    }

  }

  /**
   * At the start (the full duration remaining), the existing countdown starts from its built
   * length. A zero duration is logged, not rejected. Otherwise a new countdown is built from
   * timeRemaining, because a CountDownTimer always restarts from the length it was created with.
   */
  public void start() {
    if (this.state.isAtStart()) {
      if (this.state.duration == 0L) {
        this.logger.logThrowable(new RuntimeException("Duration must be greater than 0"), true, null);
      }

      this.state = TimerProgress.copy(this.state, 0L, 0L, true, 3);
      kotlin.jvm.functions.Function1<? super TimerProgress, kotlin.Unit> startListener = this.listener;
      if (startListener != null) {
        startListener.invoke(this.state);
      }

        countdownTimer.start();
    } else {
      if (state.isAtStart()) {
        this.logger.logThrowable(new RuntimeException("Start must be called before resume"), true, null);
      }

      long remaining = this.state.timeRemaining;
      this.createCountdown(remaining);
      countdownTimer.start();
      this.state = TimerProgress.copy(this.state, 0L, 0L, true, 3);
      kotlin.jvm.functions.Function1<? super TimerProgress, kotlin.Unit> resumeListener = this.listener;
      if (resumeListener != null) {
        resumeListener.invoke(this.state);
      }

    }
  }
  public void pause() {
      countdownTimer.cancel();
    TimerProgress current = this.state;
    current = this.state = TimerProgress.copy(current, 0L, 0L, false, 3);
    kotlin.jvm.functions.Function1<? super TimerProgress, kotlin.Unit> pauseListener = this.listener;
    if (pauseListener != null) {
      pauseListener.invoke(current);
    }

  }
  public void setDuration(long duration, TimeUnit durationUnit, kotlin.jvm.functions.Function1<? super TimerProgress, kotlin.Unit> listener) {
    if (!this.state.isAtStart()) {
        this.pause();
    }

    this.listener = listener;
    // Both TimerProgress fields get the same millisecond value; for example, setDuration(5,
    // SECONDS, l) gives 5000 and 5000, with false.
    this.state = new TimerProgress(durationUnit.toMillis(duration), durationUnit.toMillis(duration), false);
    kotlin.jvm.functions.Function1<? super TimerProgress, kotlin.Unit> currentListener = this.listener;
    if (currentListener != null) {
      currentListener.invoke(this.state);
    }

        // Rebuilt after the listener sees the new state, so a start() at the beginning counts down
        // the full 5000 ms in ticks of 1000 ms.
        this.createCountdown(this.state.duration);
  }

  public final void createCountdown(final long duration) {
    this.countdownTimer = (new CountDownTimer(duration, this.intervalMillis) {
      @Override
      public void onTick(long remaining) {
        TimerProgress current = CountdownController.this.state;
        CountdownController.this.state = TimerProgress.copy(current, 0L, remaining, false, 5);
        kotlin.jvm.functions.Function1<? super TimerProgress, kotlin.Unit> tickListener = CountdownController.this.listener;
        if (tickListener != null) {
          tickListener.invoke(CountdownController.this.state);
        }

      }

      @Override
      public void onFinish() {
        Function0<kotlin.Unit> finishAction = CountdownController.this.onFinish;
        if (finishAction != null) {
          finishAction.invoke();
        }

      }
    });
  }
}
