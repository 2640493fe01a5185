/*
 * Answers set lookups for a non-null string by calling the held ApiSession's query with false as
 * its second argument.
 */
package app.core;

import java.util.Set;

public final class KeySetProvider implements KeySetSource {
    public final ApiSession source;

    public KeySetProvider(ApiSession apiSession) {
        this.source = apiSession;
    }

    @Override
    public final Set lookup(String string) {
        char[] paramName = new char[3];
        paramName[2] = (char) (0x18c3 ^ 0x18af);
        paramName[1] = (char) (paramName[2] ^ 0x1e);
        paramName[0] = (char) (paramName[1] ^ 7);
        // A null string is rejected here, before the session is reached.
        Checks.requireNonNullParam(string, new String(paramName).intern());
        return this.source.query(string, false);
    }
}
