/*
 * Runs a callback once a future completes, and reads results of futures that must already be done.
 * addCallback registers a CallbackRunnable as a listener on the given executor. When it runs,
 * getDone fetches the result, riding out interrupts, and the outcome goes to onSuccess or
 * onFailure.
 */
package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.base.MoreObjects;
import app.base.Preconditions;

public abstract class Futures extends FuturesBase {
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Preconditions.checkNotNull(callback);
        future.addListener(new CallbackRunnable(future, callback), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    private static final class CallbackRunnable implements Runnable {
        final Future future;
        final FutureCallback callback;

        CallbackRunnable(Future future, FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            Future f = this.future;
            FutureCallback c = this.callback;
            Object value;
            try {
                value = Futures.getDone(f);
            } catch (ExecutionException e) {
                // get wraps the task's own failure in ExecutionException, so only its cause is
                // handed to onFailure.
                c.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                c.onFailure(e);
                return;
            }
            // onSuccess is called outside the try, so an exception it throws propagates instead of
            // also being reported through onFailure.
            c.onSuccess(value);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.callback).toString();
        }
    }
}
