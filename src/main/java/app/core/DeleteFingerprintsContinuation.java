/*
 * Holds the suspended state of VkaRemoteDataSource.deleteFingerprintsAndRetryRequest across a
 * suspension point, as a continuation tied to the given data source. On resume, invokeSuspend
 * stores the result, marks the int field, and calls the method again, passing null arguments and
 * this object. The method's working values are carried between calls in the public fields.
 */
package app.core;

@SourceInfo(className="de.jaldavik.core.vka.implementation.remote.VkaRemoteDataSource", fileName="VkaRemoteDataSource.kt", lineNumber=302, methodName="deleteFingerprintsAndRetryRequest")
public final class DeleteFingerprintsContinuation extends SubscriptionHolder {
    public RemoteRequest credentials;
    public Object request;
    public VkaRemoteDataSource result;
    public RequestState state;
    public int dataSource;
    public final VkaRemoteDataSource outer;

    public DeleteFingerprintsContinuation(VkaRemoteDataSource $outer, Continuation2<? super DeleteFingerprintsContinuation> completion) {
        super(completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.request = result;
        // The OR sets only the sign bit and keeps every lower bit, so the value turns negative
        // whatever it held before.
        this.dataSource |= 0x80000000;
        DeleteFingerprintsContinuation $continuation = this;
        // Every argument except the outer instance and this continuation is null, so the
        // re-entered method has to read its state from this object.
        return VkaRemoteDataSource.deleteFingerprintsAndRetryRequest(this.outer, null, null, null, $continuation);
    }
}
