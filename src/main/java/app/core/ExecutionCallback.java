/*
 * Forwards a task's StatusResult2 to the owning ServiceClient3's connectionListener, and on
 * cancellation reports SUCCESS_RESULT to that same listener before returning true.
 */
package app.core;

public final class ExecutionCallback extends IntentResultTask {
    public final ServiceClient3 owner;

    public ExecutionCallback(ServiceClient3 serviceClient3, int i) {
        super(serviceClient3, i, null);
        this.owner = serviceClient3;
    }

    @Override
    public final void deliverResult(StatusResult2 statusResult2) {
        ServiceClient3 serviceClient3 = this.owner;
        // getClass() throws NullPointerException when owner is null, before the listener is
        // reached.
        serviceClient3.getClass();
        serviceClient3.connectionListener.onResult(statusResult2);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isCancelled() {
        this.owner.connectionListener.onResult(StatusResult2.SUCCESS_RESULT);
        return true;
    }
}
