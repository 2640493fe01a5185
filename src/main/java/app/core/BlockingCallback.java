package app.core;

import java.util.concurrent.CountDownLatch;

/**
 * Counts its latch down once a result or an error arrives.
 */
public final class BlockingCallback implements ResultCallback13, ErrorCallback {

    /**
     * Count of one: the first result or error releases any waiter, and later calls change nothing.
     */
    public final CountDownLatch latch;

    public BlockingCallback() {
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onResult(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void onError(Exception ex) {
        this.latch.countDown();
    }

}
