/*
 * Converts API outcomes into Either values. toResult turns an ApiResponse into Right when it
 * succeeds with a body, and otherwise into Left holding an exception. wrapError turns any
 * Throwable into Left, passing an ApiException through and wrapping anything else in a new
 * ApiException.
 */
package app.core;

public final class ResultFactory2<T> {

    /**
     * An ApiException is stored as is. Any other throwable, such as an IOException, becomes an
     * ApiException with code -1, a fixed message and the original as its cause.
     */
    public final Either.Left wrapError(Throwable throwable) {
        Either.Left left;
        if (throwable instanceof ApiException) {
            left = new Either.Left<>(throwable);
        } else {
            char[] cArr3 = new char[24];
            cArr3[6] = (char) (0xffffd211 ^ 0xffffd278);
            cArr3[15] = (char) (cArr3[6] ^ 26);
            cArr3[7] = (char) (cArr3[15] ^ 29);
            cArr3[19] = (char) (cArr3[15] ^ 18);
            cArr3[3] = (char) (cArr3[6] ^ 10);
            cArr3[4] = (char) (cArr3[6] ^ 28);
            cArr3[5] = (char) (cArr3[6] ^ 29);
            cArr3[10] = (char) (cArr3[15] ^ 1);
            cArr3[11] = (char) (cArr3[3] ^ 6);
            cArr3[21] = (char) (cArr3[4] ^ 25);
            cArr3[1] = (char) (cArr3[6] ^ 17);
            cArr3[17] = (char) (cArr3[5] ^ 84);
            cArr3[0] = (char) (cArr3[15] ^ 54);
            cArr3[12] = (char) (cArr3[3] ^ 18);
            cArr3[23] = (char) (cArr3[3] ^ 7);
            cArr3[16] = (char) (cArr3[15] ^ 7);
            cArr3[18] = (char) (cArr3[0] ^ 35);
            cArr3[8] = (char) (cArr3[15] ^ 20);
            cArr3[13] = (char) (cArr3[15] ^ 6);
            cArr3[22] = (char) (cArr3[8] ^ 2);
            cArr3[14] = (char) (cArr3[19] ^ 4);
            cArr3[2] = (char) (cArr3[3] ^ 6);
            cArr3[20] = (char) (cArr3[7] ^ 7);
            cArr3[9] = (char) (cArr3[11] ^ 69);
            // Builds the fixed message for wrapped throwables.
            String text = new String(cArr3).intern();
            // Here the code is always -1, unlike toResult, which uses the raw response's code.
            ApiException exception = new ApiException(-1, text, throwable);
            left = new Either.Left<>(exception);
        }
        return left;
    }

    /**
     * A successful response with a body becomes Either.Right. Every other path returns Either.Left holding an
     * exception.
     */
    public final Either<Throwable, T> toResult(ApiResponse<T> apiResponse) {
        // A success with a null body yields Left(CodecException), never Right(null).
        if (apiResponse.isSuccessful()) {
            T body = apiResponse.body;
            if (body == null) {
                CodecException exception = new CodecException();
                return new Either.Left<>(exception);
            }
            return new Either.Right<>(body);
        }
        // On failure the response code and message go into an ApiException with no cause. For
        // example, a 404 response with message m yields Left(ApiException(404, m, null)).
        Response response = apiResponse.rawResponse;
        int i = response.code;
        char[] cArr = new char[12];
        cArr[11] = (char) (0xffffd7f6 ^ 0xffffd7df);
        cArr[10] = (char) (cArr[11] ^ 7);
        cArr[4] = (char) (cArr[10] ^ 79);
        cArr[6] = (char) (cArr[10] ^ 75);
        cArr[8] = (char) (cArr[4] ^ 79);
        cArr[1] = (char) (cArr[4] ^ 4);
        cArr[2] = (char) (cArr[10] ^ 93);
        cArr[0] = (char) (cArr[10] ^ 67);
        cArr[9] = (char) (cArr[8] ^ 0);
        cArr[7] = (char) (cArr[2] ^ 91);
        cArr[5] = (char) (cArr[8] ^ 73);
        cArr[3] = (char) (cArr[9] ^ 93);
        // Label for the message's not-null check.
        String text = new String(cArr).intern();
        String str = response.message;
        // Throws here instead of building an ApiException when the raw response's message is null.
        Checks.checkNotNullNamed(str, text);
        return new Either.Left<>(new ApiException(i, str, null));
    }
}
