/*
 * Unchecked exception base that records the Fragment involved in a failure alongside its message;
 * a null fragment is rejected.
 */
package app.core;

public abstract class FragmentException extends RuntimeException {
    public final androidx.fragment.app.Fragment host;

    public FragmentException(androidx.fragment.app.Fragment host, String message) {
        // The message goes to RuntimeException first, because a constructor must call super before
        // anything else, so the null check on host can only follow it.
        super(message);
        char[] cs = new char[8];
        cs[5] = (char) (0xffffba44 ^ 0xffffba21);
        cs[4] = (char) (cs[5] ^ 8);
        cs[7] = (char) (cs[4] ^ 0x19);
        cs[3] = (char) (cs[5] ^ 2);
        cs[2] = (char) (cs[5] ^ 4);
        cs[1] = (char) (cs[4] ^ 0x1f);
        cs[0] = (char) (cs[2] ^ 7);
        cs[6] = (char) (cs[5] ^ 0xb);
        Checks.requireNonNullParam(host, new String(cs).intern());
        this.host = host;
    }
}
