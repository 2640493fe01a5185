/*
 * Value holder that hands its first two constructor arguments to Pair4 and keeps the other three
 * as an error code, a timeout and a detail string.
 */
package app.core;

public final class ErrorDetails extends Pair4 {

    public final int errorCode;
    public final long timeoutMillis;
    public final String detail;

    public ErrorDetails(int totalPinCount, String tanTwoStepPara, int remainingTries, long requiredTransfer, String tanMedia) {
        super(totalPinCount, tanTwoStepPara);
        this.errorCode = remainingTries;
        this.timeoutMillis = requiredTransfer;
        this.detail = tanMedia;
    }
}
