/*
 * Declares how callers hand work to a scheduler: delayed blocks in a coroutine scope, blocks run
 * with error and optional success callbacks, repeating blocks, and flows observed through onEach
 * and onError callbacks.
 */
package app.platform;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;

/**
 * A simple interface for background work.
 */
public interface AppScheduler {
  void schedule(CoroutineScope coroutineScope, long delayMillis, kotlin.jvm.functions.Function0<kotlin.Unit> block, TimeUnit timeUnit);

  <T> void execute(kotlin.jvm.functions.Function0<? extends T> block, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Exception, kotlin.Unit> onError, CoroutineScope coroutineScope);

  void execute(
          kotlin.jvm.functions.Function0<kotlin.Unit> block,
          kotlin.jvm.functions.Function1<? super Exception, kotlin.Unit> onError,
          CoroutineScope coroutineScope);

  /**
   * Same as the three-argument execute but without a CoroutineScope argument.
   */
  void execute(kotlin.jvm.functions.Function0<kotlin.Unit> block, kotlin.jvm.functions.Function1<? super Exception, kotlin.Unit> onError);

  /**
   * Returns a java.util.Timer, so the caller holds a Timer it can cancel.
   */
  Timer scheduleRepeating(long delayMillis, TimeUnit timeUnit, kotlin.jvm.functions.Function0<kotlin.Unit> block);

  <T> kotlinx.coroutines.flow.Flow<T> streamWithMainThread(
          kotlinx.coroutines.flow.Flow<? extends T> source,
          kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onEach,
          kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError);
}
