package app.platform;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import m.a.b0;

/**
 * A simple interface for background work.
 */
public interface AppScheduler {
  void schedule(b0 coroutineScope, long delayMillis, u.p.a.a<u.l> block, TimeUnit timeUnit);

  <T> void runAsync(u.p.a.a<? extends T> block, u.p.a.l<? super T, u.l> onSuccess, u.p.a.l<? super Exception, u.l> onError, b0 coroutineScope);

  void runOnScope(
          u.p.a.a<u.l> block,
          u.p.a.l<? super Exception, u.l> onError,
          b0 coroutineScope);

  void runSafely(u.p.a.a<u.l> block, u.p.a.l<? super Exception, u.l> onError);

  /**
   * The Timer is returned, so the caller holds the handle to cancel it.
   */
  Timer scheduleTimer(long delayMillis, TimeUnit timeUnit, u.p.a.a<u.l> block);

  <T> m.a.d2.a<T> catchErrors(
          m.a.d2.a<? extends T> source,
          u.p.a.l<? super T, u.l> onEach,
          u.p.a.l<? super Throwable, u.l> onError);
}
