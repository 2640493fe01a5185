/*
 * A single option value whose key is always null, so every NoneKey equals every other NoneKey and
 * all share one hash code.
 */
package app.core;

import java.util.Arrays;

public final class NoneKey implements ApiRegistration.ApiOptions {
    public static final NoneKey INSTANCE = new NoneKey();
    public final String key = null;

    @Override
    public final boolean equals(Object any) {
        boolean result = false;
        // Since key is null on every instance, any NoneKey passes all the checks and the method
        // returns true.
        if (any == this) {
            result = true;

        } else if (!(any instanceof NoneKey)) {
            result = false;

        } else if ((Equivalence.equal(this.key, ((NoneKey) any).key)) == false) {
            result = false;

        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding null, so the result is the same for every instance.
        return Arrays.hashCode(new Object[]{this.key});
    }
}
