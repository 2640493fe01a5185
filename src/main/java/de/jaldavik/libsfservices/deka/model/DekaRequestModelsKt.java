/*
 * Turns a DekaRequest into a JSON string with Gson. It rejects a null argument before serializing
 * and checks that the result is not null before returning it, so callers always get a non-null
 * String.
 */
package de.jaldavik.libsfservices.deka.model;

import com.google.gson.Gson;

import app.core.Checks;

public final class DekaRequestModelsKt {
    public static final String toJson(DekaRequest dekaRequest) {
        // Builds the parameter name used by the null check at runtime, one char at a time by XOR.
        // Each entry is derived from one set earlier in the sequence, so the assignment order must
        // stay as it is.
        char[] requestChars = new char[6];
        requestChars[0] = (char) (0xffff966e ^ 0xffff9652);
        requestChars[2] = (char) (requestChars[0] ^ 0x54);
        requestChars[4] = (char) (requestChars[2] ^ 0x1b);
        requestChars[3] = (char) (requestChars[2] ^ 1);
        requestChars[1] = (char) (requestChars[0] ^ 72);
        requestChars[5] = (char) (requestChars[3] ^ 87);
        Checks.requireNonNullParam(dekaRequest, new String(requestChars).intern());
        // A new Gson instance is made on every call, so nothing is shared between calls.
        String result = new Gson().toJson(dekaRequest);
        // The name for the result check is assembled by the same kind of ordered XOR chain. The
        // check enforces the non-null return that callers rely on.
        char[] resultChars = new char[11];
        resultChars[9] = (char) (0x5840 ^ 0x586e);
        resultChars[8] = (char) (resultChars[9] ^ 0);
        resultChars[10] = (char) (resultChars[9] ^ 7);
        resultChars[1] = (char) (resultChars[10] ^ 0x46);
        resultChars[7] = (char) (resultChars[8] ^ 0);
        resultChars[5] = (char) (resultChars[1] ^ 1);
        resultChars[2] = (char) (resultChars[9] ^ 0x64);
        resultChars[4] = (char) (resultChars[5] ^ 1);
        resultChars[6] = (char) (resultChars[7] ^ 6);
        resultChars[0] = (char) (resultChars[1] ^ 0x1b);
        resultChars[3] = (char) (resultChars[0] ^ 7);
        Checks.checkNotNullNamed(result, new String(resultChars).intern());
        return result;
    }
}
