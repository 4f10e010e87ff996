/*
 * Loads a list at most once per 15-second window and publishes each outcome on a conflated
 * broadcast channel, which keeps only the latest result. refresh() decides whether a load may
 * start and then hands LoadAction to the scheduler. LoadAction publishes the loaded list;
 * LoadErrorHandler publishes a Failure wrapping the exception.
 */
package app.domain.repository.base;

import app.platform.AppScheduler;
import app.platform.TimeWrapper;
import app.content.data.PaymentsRepository;
import app.settings3.LoadingResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.internal.Lambda;

public abstract class RateLimitedLoader<T> {
    public final AppScheduler scheduler;
    public final TimeWrapper timeWrapper;
    public final long minIntervalMillis;
    public ConflatedBroadcastChannel<LoadingResult<T>> resultChannel;
    public long lastLoadTime;

    public RateLimitedLoader(TimeWrapper timeWrapper, AppScheduler ourScheduler) {
        j.e(timeWrapper, "timeWrapper");
        j.e(ourScheduler, "ourScheduler");
        this.timeWrapper = timeWrapper;
        scheduler = ourScheduler;
        minIntervalMillis = TimeUnit.SECONDS.toMillis(15);
        resultChannel = new ConflatedBroadcastChannel<>();
    }

    public void refresh() {
        // lastLoadTime starts at 0 and is set before the load runs, so a failed load also blocks
        // retries for the window. Example: with lastLoadTime 100,000, a call at 110,000 is below
        // 115,000 and returns at once, while a call at 115,000 proceeds.
        if (timeWrapper.now() < lastLoadTime + minIntervalMillis) {
            return;
        }

        lastLoadTime = timeWrapper.now();

        {
            LoadingResult<T> loadingResult = new LoadingResult<T>(LoadingResult.ErrorType.NETWORK);
            resultChannel.offer(loadingResult);
        }

        scheduler.execute(
                new LoadAction(), new LoadErrorHandler());
    }

    final class LoadAction extends k implements u.p.a.a {

        LoadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The load treats this object as a PaymentsRepository and reads summaries from its
            // paymentService, so the instance must be of that type for the load to succeed.
            List result = ((PaymentsRepository) RateLimitedLoader.this).paymentService.getSummaries();
            LoadingResult<T> loadingResult = new LoadingResult<T>(result);
            resultChannel.offer(loadingResult);

            return u.l.a;
        }
    }

    final class LoadErrorHandler extends k implements u.p.a.l {

        LoadErrorHandler() {
            super(1);
        }

        @Override
        public Object j(final Object o) {
            Exception it = (Exception) o;
            j.e(it, "it");
            resultChannel.offer(new LoadingResult<T>(new LoadingResult.Failure(it)));

            return u.l.a;
        }
    }
}
