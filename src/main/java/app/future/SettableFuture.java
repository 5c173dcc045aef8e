/*
 * Holds a value that can be set once. Readers block in get until set runs, and isSet checks
 * without blocking.
 */
package app.future;

import androidx.appcompat.app.w_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.tasks.TaskRunner;

public class SettableFuture implements ResultHolder {

    /**
     * A count of one: the single countDown in set opens it for good and releases every waiting
     * get.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private Object value;
    private Collection pendingListeners;

    public synchronized void set(final Object value) {
        if(isSet()) {
            return;
        }
        // The value is stored before countDown, so a reader released by the latch sees it.
        this.value = value;
        this.latch.countDown();
        if(this.pendingListeners != null) {
            TaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    for(Iterator i = pendingListeners.iterator(); i.hasNext();) {
                        w_2.a(i.next());
                        throw null;
                    }
                    pendingListeners = null;
                }
            });
        }
    }

    public boolean isSet() {
        while(true) {
            try {
                // A zero timeout makes await return at once, true only if the count has reached
                // zero.
                return latch.await(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                continue;
            }
        }
    }

    @Override
    public Object get() {
        while(true) {
            try {
                this.latch.await();
            } catch (InterruptedException e) {
                continue;
            }
            return this.value;
        }
    }
}
