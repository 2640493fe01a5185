/*
 * Creates Either results from a message alone, or from an error code, an offset and a message.
 */
package app.core;

public interface ResultFactory3 {
    public Either<Throwable, Dimensions> toErrorResult( String s);

    public Either create(int errorCode, int offset, String s);
}
