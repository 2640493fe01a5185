/*
 * Bridges an ApiCall callback to an OutputSink: onFailure and onResponse each turn the call's
 * outcome into a value passed to target.resume. Transport errors and non-successful HTTP responses
 * are both wrapped through FintsCodec.createFailure before resuming, while a successful body is
 * passed through unchanged. A successful response without a body becomes a wrapped
 * KotlinNullPointerException whose message names the declaring class and method taken from the
 * request's retrofit2.Invocation tag. Both callbacks first validate their arguments with
 * Checks.requireArgument, using parameter names built from char tables.
 */
package app.core;

import java.lang.reflect.Method;

/**
 * Adapts a callback API to a continuation. Each outcome resumes target once with a value or a
 * wrapped failure, except a successful response with no invocation tag, which throws instead.
 */
public final class ResultCallback3 implements Callback8<Object> {
    /**
     * Receives the outcome of each callback through resume; nothing else about the call is stored
     * here.
     */
    public final OutputSink target;

    public ResultCallback3(OutputSink target) {
        this.target = target;
    }

    /**
     * Builds a 21-character table from seed i. Every entry is XOR-chained from the seeded one, so
     * the seed determines the whole string. Its only use here is the message for the
     * declaring-class check.
     */
    private char[] charsFor(int i) {
        char[] chars = new char[21];
        chars[7] = (char) (0x3dec ^ i);
        chars[17] = (char) (chars[7] ^ 8);
        chars[18] = (char) (chars[17] ^ 13);
        chars[1] = (char) (chars[18] ^ 4);
        chars[14] = (char) (chars[1] ^ 11);
        chars[6] = (char) (chars[1] ^ 75);
        chars[12] = (char) (chars[17] ^ 30);
        chars[16] = (char) (chars[1] ^ 38);
        chars[8] = (char) (chars[6] ^ 75);
        chars[5] = (char) (chars[14] ^ 10);
        chars[4] = (char) (chars[14] ^ 1);
        chars[3] = (char) (chars[5] ^ 12);
        chars[15] = (char) (chars[12] ^ 21);
        chars[13] = (char) (chars[14] ^ 7);
        chars[9] = (char) (chars[17] ^ 15);
        chars[11] = (char) (chars[4] ^ 14);
        chars[2] = (char) (chars[3] ^ 28);
        chars[20] = (char) (chars[6] ^ 93);
        chars[10] = (char) (chars[13] ^ 5);
        chars[0] = (char) (chars[6] ^ 67);
        chars[19] = (char) (chars[0] ^ 30);
        return chars;
    }

    @Override
    public final void onFailure(ApiCall<Object> call, Throwable t) {
        // The argument checks run before t is wrapped, so a null call or throwable never reaches
        // target.
        char[] chars0 = new char[4];
        chars0[2] = (char) (0xffffe04e ^ 0xffffe022);
        chars0[0] = (char) (chars0[2] ^ 0xf);
        chars0[1] = (char) (chars0[0] ^ 0x2);
        chars0[3] = (char) (chars0[1] ^ 0xd);
        Checks.requireArgument(call, new String(chars0).intern());

        char[] chars1 = new char[1];
        chars1[0] = (char) (0xffff9a1e ^ 0xffff9a6a);
        Checks.requireArgument(t, new String(chars1).intern());

        // createFailure wraps the throwable as a failure value, so target receives it through the
        // same resume path as a success.
        Object r = FintsCodec.createFailure(t);
        target.resume(r);
    }

    @Override
    public final void onResponse(ApiCall<Object> call, ApiResponse<Object> response) {
        char[] chars0 = new char[4];
        chars0[1] = (char) (0xffffa110 ^ 0xffffa171);
        chars0[2] = (char) (chars0[1] ^ 0xd);
        chars0[3] = (char) (chars0[2] ^ 0);
        chars0[0] = (char) (chars0[1] ^ 2);
        Checks.requireArgument(call, new String(chars0).intern());

        char[] chars1 = new char[8];
        chars1[7] = (char) (0xffffcc87 ^ 0xffffcce2);
        chars1[1] = (char) (chars1[7] ^ 0);
        chars1[3] = (char) (chars1[1] ^ 21);
        chars1[2] = (char) (chars1[3] ^ 3);
        chars1[4] = (char) (chars1[3] ^ 31);
        chars1[6] = (char) (chars1[1] ^ 22);
        chars1[0] = (char) (chars1[1] ^ 23);
        chars1[5] = (char) (chars1[7] ^ 11);
        Checks.requireArgument(response, new String(chars1).intern());

        // Three cases follow: a successful response with a body, a successful response with a null
        // body, and a non-successful response.
        if (response.isSuccessful()) {
            Object body = response.body;
            // Only a non-null body resumes target directly; a null body falls through to the
            // error-reporting path below.
            if (body != null) {
                target.resume(body);
                return;
            }
            // call.timeout() supplies the Request2 whose tags map is searched for the
            // retrofit2.Invocation recording which service method made the call.
            Request2 timeout = call.timeout();

            // Class.cast passes a missing entry through as null, and throws ClassCastException if
            // the stored value is not an Invocation.
            retrofit2.Invocation tag = retrofit2.Invocation.class.cast(timeout.tags.get(retrofit2.Invocation.class));
            // Without the tag there is no method to name, so this case throws from onResponse
            // instead of resuming target. sanitizeStackTrace is applied with the Checks class name
            // before the throw.
            if (tag == null) {
                kotlin.KotlinNullPointerException exception = new kotlin.KotlinNullPointerException();
                Checks.sanitizeStackTrace(Checks.class.getName(), exception);
                throw exception;
            }

            // Prefix of the error message, built from a char table and later followed by
            // Class.method and a fixed suffix.
            char[] chars2 = new char[14];
            chars2[12] = (char) (0x1eca ^ 0x1ea7);
            chars2[13] = (char) (chars2[12] ^ 77);
            chars2[9] = (char) (chars2[12] ^ 11);
            chars2[11] = (char) (chars2[12] ^ 2);
            chars2[8] = (char) (chars2[13] ^ 0);
            chars2[4] = (char) (chars2[8] ^ 79);
            chars2[2] = (char) (chars2[9] ^ 21);
            chars2[1] = (char) (chars2[11] ^ 10);
            chars2[7] = (char) (chars2[9] ^ 3);
            chars2[3] = (char) (chars2[7] ^ 21);
            chars2[0] = (char) (chars2[1] ^ 55);
            chars2[5] = (char) (chars2[0] ^ '<');
            chars2[10] = (char) (chars2[3] ^ 2);
            chars2[6] = (char) (chars2[1] ^ 22);
            String contentToString = new String(chars2).intern();

            StringBuilder sb = new StringBuilder(contentToString);

            // tag.method() gives the reflected service method, and checkState guards it and then
            // its declaring class before their names are used.
            Method method = tag.method();
            char[] chars3 = new char[6];
            chars3[0] = (char) (0xffffe3ba ^ 0xffffe3d7);
            chars3[5] = (char) (chars3[0] ^ 9);
            chars3[2] = (char) (chars3[0] ^ 25);
            chars3[3] = (char) (chars3[0] ^ 5);
            chars3[1] = (char) (chars3[3] ^ 13);
            chars3[4] = (char) (chars3[1] ^ 10);
            Checks.checkState(method, new String(chars3).intern());

            Class<?> declaringClass = method.getDeclaringClass();

            // The seed is computed from constants at run time and passed to charsFor to produce
            // this check's message text.
            char[] charsDeclaringClass = charsFor((0x7462ad33 ^ 0x5f4d9073) + 72);

            Checks.checkState(declaringClass, new String(charsDeclaringClass).intern());

            // The message so far is the prefix, the fully qualified declaring class name, a dot
            // and the method name. For example, a method load declared in a top-level class Api in
            // the default package appends Api.load.
            StringBuilder append = sb.append(declaringClass.getName()).append('.').append(method.getName());

            // A fixed suffix, also built from a char table, closes the message.
            char[] charsAppend = new char[57];
            charsAppend[27] = (char) (0xffffca54 ^ 0xffffca74);
            charsAppend[30] = (char) (charsAppend[27] ^ 80);
            charsAppend[54] = (char) (charsAppend[27] ^ 85);
            charsAppend[45] = (char) (charsAppend[30] ^ 80);
            charsAppend[53] = (char) (charsAppend[27] ^ 78);
            charsAppend[14] = (char) (charsAppend[45] ^ 82);
            charsAppend[33] = (char) (charsAppend[14] ^ 5);
            charsAppend[32] = (char) (charsAppend[54] ^ 85);
            charsAppend[1] = (char) (charsAppend[27] ^ 87);
            charsAppend[37] = (char) (charsAppend[53] ^ 10);
            charsAppend[47] = (char) (charsAppend[1] ^ 4);
            charsAppend[5] = (char) (charsAppend[45] ^ 78);
            charsAppend[9] = (char) (charsAppend[27] ^ 0);
            charsAppend[35] = (char) (charsAppend[9] ^ 83);
            charsAppend[26] = (char) (charsAppend[9] ^ 89);
            charsAppend[22] = (char) (charsAppend[35] ^ 83);
            charsAppend[55] = (char) (charsAppend[33] ^ 27);
            charsAppend[0] = (char) (charsAppend[26] ^ 89);
            charsAppend[8] = (char) (charsAppend[47] ^ 31);
            charsAppend[6] = (char) (charsAppend[55] ^ 25);
            charsAppend[51] = (char) (charsAppend[30] ^ 30);
            charsAppend[28] = (char) (charsAppend[26] ^ 13);
            charsAppend[42] = (char) (charsAppend[14] ^ 0);
            charsAppend[10] = (char) (charsAppend[54] ^ 23);
            charsAppend[17] = (char) (charsAppend[9] ^ 80);
            charsAppend[29] = (char) (charsAppend[14] ^ 11);
            charsAppend[4] = (char) (charsAppend[26] ^ 89);
            charsAppend[36] = (char) (charsAppend[35] ^ 83);
            charsAppend[39] = (char) (charsAppend[35] ^ 16);
            charsAppend[43] = (char) (charsAppend[30] ^ 21);
            charsAppend[2] = (char) (charsAppend[4] ^ 65);
            charsAppend[15] = (char) (charsAppend[45] ^ 69);
            charsAppend[13] = (char) (charsAppend[15] ^ 69);
            charsAppend[16] = (char) (charsAppend[51] ^ 29);
            charsAppend[46] = (char) (charsAppend[28] ^ 21);
            charsAppend[34] = (char) (charsAppend[32] ^ 65);
            charsAppend[18] = (char) (charsAppend[39] ^ 12);
            charsAppend[19] = (char) (charsAppend[4] ^ 78);
            charsAppend[52] = (char) (charsAppend[37] ^ 73);
            charsAppend[25] = (char) (charsAppend[22] ^ 68);
            charsAppend[24] = (char) (charsAppend[42] ^ 29);
            charsAppend[31] = (char) (charsAppend[18] ^ 10);
            charsAppend[11] = (char) (charsAppend[45] ^ 85);
            charsAppend[12] = (char) (charsAppend[22] ^ 84);
            charsAppend[23] = (char) (charsAppend[32] ^ 66);
            charsAppend[3] = (char) (charsAppend[53] ^ 29);
            charsAppend[40] = (char) (charsAppend[53] ^ 2);
            charsAppend[38] = (char) (charsAppend[46] ^ 4);
            charsAppend[49] = (char) (charsAppend[32] ^ 78);
            charsAppend[20] = (char) (charsAppend[4] ^ 83);
            charsAppend[7] = (char) (charsAppend[45] ^ 76);
            charsAppend[56] = (char) (charsAppend[9] ^ 76);
            charsAppend[50] = (char) (charsAppend[24] ^ 0);
            charsAppend[48] = (char) (charsAppend[7] ^ 76);
            charsAppend[44] = (char) (charsAppend[0] ^ 68);
            charsAppend[41] = (char) (charsAppend[34] ^ 0);
            charsAppend[21] = (char) (charsAppend[24] ^ 10);

            String contentToString2 = new String(charsAppend).intern();

            String str = append.append(contentToString2).toString();

            // A null body is reported to target as a failure value carrying the built message; in
            // this path it is not thrown.
            Object wrapped = FintsCodec.createFailure(new kotlin.KotlinNullPointerException(str));
            target.resume(wrapped);
        } else {
            // Any non-successful status wraps the whole response in HttpStatusException; the
            // response body is not read here.
            Object wrapped = FintsCodec.createFailure(new HttpStatusException(response));
            target.resume(wrapped);
        }
    }
}
