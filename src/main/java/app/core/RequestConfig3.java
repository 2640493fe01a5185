/*
 * RequestConfig3 is an immutable value that pairs a `StampedValue` request with a fixed mode, zero
 * flags and a fixed handler. Only the request varies between instances, since the one usable
 * constructor always sets the other three fields to the same defaults. `equals`, `hashCode` and
 * `toString` cover all four fields, so two configs are equal exactly when their requests match
 * under `Checks.nullSafeEquals`.
 */
package app.core;

public final class RequestConfig3 {
    public final StampedValue request;
    public final ResultItem mode;
    public final int flags;
    public final Transformer<StampedValue, Defaults2> handler;

    /**
     * `request` is checked with `Checks.requireNonNullParam` before any field is assigned. The
     * handler constant is checked the same way under its own parameter name.
     */
    public RequestConfig3(StampedValue request) {
        ResultItem defaultMode = ResultItem.INSTANCE;
        char[] cs = new char[5];
        cs[0] = (char) (0x4390 ^ 0x43f9);
        cs[2] = (char) (cs[0] ^ 8);
        cs[3] = (char) (cs[0] ^ 0xe);
        cs[4] = (char) (cs[0] ^ 0xc);
        cs[1] = (char) (cs[3] ^ 0xa);
        Checks.requireNonNullParam(request, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[1] = (char) (0x1bb5 ^ 0x1bdb);
        cs1[4] = (char) (cs1[1] ^ 0x1c);
        cs1[2] = (char) (cs1[4] ^ 0x37);
        cs1[3] = (char) (cs1[1] ^ 0x1c);
        cs1[5] = (char) (cs1[3] ^ 0x1d);
        cs1[0] = (char) (cs1[5] ^ 0);
        cs1[6] = (char) (cs1[1] ^ 0x1c);
        String handlerName = new String(cs1).intern();
        UnitHandler defaultHandler = UnitHandler.INSTANCE;
        Checks.requireNonNullParam(defaultHandler, handlerName);
        this.request = request;
        this.mode = defaultMode;
        // Flags always start at 0, and no other constructor or setter changes them.
        this.flags = 0;
        this.handler = defaultHandler;
    }

    /**
     * `throw null` always ends in a NullPointerException, so this constructor can never produce an
     * instance.
     */
    public RequestConfig3() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestConfig3)) {
            return false;
        }
        RequestConfig3 config = (RequestConfig3) other;
        StampedValue otherRequest = config.request;
        if (!Checks.nullSafeEquals(this.request, otherRequest)) {
            return false;
        }
        // Mode is compared by reference, which suits the shared `ResultItem.INSTANCE` every
        // instance holds.
        if (this.mode != config.mode) {
            return false;
        }
        if (this.flags != config.flags) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.handler, config.handler)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // `request.hashCode()` is called directly; this relies on the constructor having rejected
        // a null request. For example, a request hash of 1 and a mode hash of 2 give result 31 and
        // withMode (2+31)*31 = 1023.
        int result = this.request.hashCode() * 31;
        int withMode = (this.mode.hashCode() + result) * 31;
        // The handler hash is added after the flags are mixed in by `HashCodes.combine`, so the
        // handler term is not multiplied by 31.
        int withFlags = HashCodes.combine(this.flags, withMode, 31);
        return this.handler.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        char[] cs = new char[18];
        cs[17] = (char) (0xffffc0b4 ^ 0xffffc089);
        cs[5] = (char) (cs[17] ^ 0x7e);
        cs[12] = (char) (cs[5] ^ 0x2a);
        cs[3] = (char) (cs[17] ^ 0x5a);
        cs[11] = (char) (cs[5] ^ 0x6b);
        cs[14] = (char) (cs[11] ^ 0x49);
        cs[1] = (char) (cs[12] ^ 4);
        cs[9] = (char) (cs[5] ^ 0x2a);
        cs[10] = (char) (cs[5] ^ 0x24);
        cs[8] = (char) (cs[14] ^ 7);
        cs[2] = (char) (cs[10] ^ 6);
        cs[4] = (char) (cs[10] ^ 2);
        cs[16] = (char) (cs[9] ^ 0xc);
        cs[7] = (char) (cs[17] ^ 0x53);
        cs[6] = (char) (cs[12] ^ 6);
        cs[15] = (char) (cs[9] ^ 0xe);
        cs[0] = (char) (cs[10] ^ 0x2e);
        cs[13] = (char) (cs[9] ^ 4);
        String head = new String(cs).intern();
        StringBuilder builder = new StringBuilder(head).append(this.request);
        char[] cs1 = new char[12];
        cs1[11] = (char) (0xffffcaed ^ 0xffffcad0);
        cs1[2] = (char) (cs1[11] ^ 0x4e);
        cs1[5] = (char) (cs1[11] ^ 0x51);
        cs1[8] = (char) (cs1[2] ^ 0xa);
        cs1[0] = (char) (cs1[5] ^ 0x40);
        cs1[9] = (char) (cs1[2] ^ 3);
        cs1[10] = (char) (cs1[5] ^ 9);
        cs1[7] = (char) (cs1[5] ^ 0x38);
        cs1[3] = (char) (cs1[5] ^ 0xf);
        cs1[4] = (char) (cs1[10] ^ 4);
        cs1[6] = (char) (cs1[7] ^ 0x31);
        cs1[1] = (char) (cs1[0] ^ 0xc);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.mode);
        char[] cs2 = new char[16];
        cs2[6] = (char) (0x509 ^ 0x56b);
        cs2[7] = (char) (cs2[6] ^ 3);
        cs2[3] = (char) (cs2[6] ^ 3);
        cs2[4] = (char) (cs2[6] ^ 0xe);
        cs2[11] = (char) (cs2[4] ^ 1);
        cs2[14] = (char) (cs2[4] ^ 9);
        cs2[2] = (char) (cs2[6] ^ 4);
        cs2[12] = (char) (cs2[6] ^ 3);
        cs2[8] = (char) (cs2[2] ^ 5);
        cs2[10] = (char) (cs2[6] ^ 0x2b);
        cs2[5] = (char) (cs2[11] ^ 1);
        cs2[13] = (char) (cs2[2] ^ 1);
        cs2[15] = (char) (cs2[4] ^ 0x51);
        cs2[1] = (char) (cs2[2] ^ 0x46);
        cs2[9] = (char) (cs2[8] ^ 8);
        cs2[0] = (char) (cs2[3] ^ 0x4d);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.flags);
        char[] cs3 = new char[10];
        cs3[8] = (char) (0x5ee0 ^ 0x5e92);
        cs3[0] = (char) (cs3[8] ^ 0x5e);
        cs3[1] = (char) (cs3[8] ^ 0x52);
        cs3[5] = (char) (cs3[0] ^ 0x5e);
        cs3[4] = (char) (cs3[5] ^ 0x37);
        cs3[2] = (char) (cs3[4] ^ 0x2a);
        cs3[9] = (char) (cs3[5] ^ 0x4f);
        cs3[7] = (char) (cs3[0] ^ 0x43);
        cs3[3] = (char) (cs3[8] ^ 0x1c);
        cs3[6] = (char) (cs3[0] ^ 0x5e);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(this.handler);
        char[] cs4 = {(char) (0x22fd ^ 0x22d4)};
        return builder3.append(new String(cs4).intern()).toString();
    }
}
