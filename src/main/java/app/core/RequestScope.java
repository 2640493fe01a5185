/*
 * Holds exactly one ServiceMessage and hands it on once it arrives. The constructor rejects a null
 * owner or callback and adds one tag to the inherited tag stack. putElement accepts a single
 * element under one interned name. It stores that element, then passes it to the inherited
 * dispatcher. A second delivery under that name, or a delivery under any other name, throws
 * IllegalArgumentException. getCurrent returns the stored element and throws the same exception
 * type until putElement has succeeded. Every check label, tag and error message is assembled at
 * runtime from a char array.
 */
package app.core;

/**
 * Declared final, so the overrides of getCurrent and putElement below cannot be changed by a
 * subclass.
 */
public final class RequestScope extends EncoderSink {
    /**
     * Stays null until the first accepted putElement call. That method and getCurrent both treat
     * null as "nothing delivered yet", so setting this from outside bypasses the dispatch that
     * putElement performs.
     */
    public ServiceMessage request;

    /**
     * Both arguments are null-checked right after the superclass constructor runs, so a null owner
     * or callback fails here.
     */
    public RequestScope(SerialFormat owner, Transformer<? super ServiceMessage, Defaults2> callback) {
        super(owner, callback);
        // The label for the owner check is built one character at a time. Each element after the
        // first is derived from one already filled in, so the assignments must stay in this order.
        // Moving a line above the one it reads from would XOR against a zero char.
        char[] cs = new char[4];
        // Seeds the array by XOR-ing two int constants. The narrowing cast keeps only the low 16
        // bits, so the sign-extended high bits cancel out.
        cs[1] = (char) (0xfffff196 ^ 0xfffff1e5);
        cs[0] = (char) (cs[1] ^ 0x19);
        cs[3] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[3] ^ 1);
        // The interned label only names the failing argument. The check itself depends on owner
        // alone.
        Checks.requireNotNull(owner, new String(cs).intern());
        // Same scheme as above for the callback label. cs1[9] is the seed and every other index is
        // reached through a chain from it.
        char[] cs1 = new char[12];
        cs1[9] = (char) (0xfffff347 ^ 0xfffff32a);
        cs1[2] = (char) (cs1[9] ^ 9);
        cs1[8] = (char) (cs1[9] ^ 0x18);
        cs1[3] = (char) (cs1[9] ^ 8);
        cs1[7] = (char) (cs1[3] ^ 0x16);
        cs1[6] = (char) (cs1[2] ^ 0xa);
        cs1[10] = (char) (cs1[8] ^ 0x10);
        cs1[4] = (char) (cs1[2] ^ 0x27);
        cs1[5] = (char) (cs1[6] ^ 1);
        cs1[0] = (char) (cs1[6] ^ 0);
        cs1[1] = (char) (cs1[5] ^ 0);
        cs1[11] = (char) (cs1[2] ^ 0x16);
        // Runs after the owner check, so when both arguments are null the failure reports the
        // owner.
        Checks.requireNotNull(callback, new String(cs1).intern());
        // The tag stack is inherited. Pushing after super(...) keeps whatever the superclass
        // constructor put there and appends this scope's one name.
        char[] cs2 = new char[9];
        // Seeds the tag name. The remaining eight characters are all chained from cs2[4].
        cs2[4] = (char) (0x2abd ^ 0x2ad4);
        cs2[5] = (char) (cs2[4] ^ 0x1d);
        cs2[6] = (char) (cs2[5] ^ 0x1d);
        cs2[1] = (char) (cs2[5] ^ 6);
        cs2[0] = (char) (cs2[1] ^ 2);
        cs2[3] = (char) (cs2[4] ^ 4);
        cs2[2] = (char) (cs2[5] ^ 0x1d);
        cs2[7] = (char) (cs2[0] ^ 6);
        cs2[8] = (char) (cs2[2] ^ 0xc);
        // Interning means the pushed tag is the canonical instance for its text, so other code can
        // compare it by identity.
        pushTag(new String(cs2).intern());
    }

    @Override
    public final ServiceMessage getCurrent() {
        // Reads the field once into a local, so the null test and the returned value come from the
        // same read.
        ServiceMessage request = this.request;
        if (request != null) {
            // Normal path once putElement has stored a request. No string is built here.
            return request;
        }
        // The 88-character message is assembled only on the failure path, so a successful call
        // allocates nothing.
        char[] cs = new char[88];
        cs[33] = (char) (0xffffa256 ^ 0xffffa235);
        cs[64] = (char) (cs[33] ^ 0x10);
        cs[34] = (char) (cs[33] ^ 0xc);
        cs[22] = (char) (cs[34] ^ 1);
        cs[14] = (char) (cs[34] ^ 0xa);
        cs[31] = (char) (cs[33] ^ 0x11);
        cs[1] = (char) (cs[33] ^ 0x11);
        cs[47] = (char) (cs[22] ^ 2);
        cs[43] = (char) (cs[34] ^ 0x4f);
        cs[36] = (char) (cs[1] ^ 0x16);
        cs[29] = (char) (cs[22] ^ 0);
        cs[28] = (char) (cs[22] ^ 0xb);
        cs[52] = (char) (cs[14] ^ 0x4b);
        cs[40] = (char) (cs[33] ^ 0x43);
        cs[50] = (char) (cs[47] ^ 3);
        cs[85] = (char) (cs[47] ^ 9);
        cs[24] = (char) (cs[31] ^ 6);
        cs[17] = (char) (cs[29] ^ 0x4e);
        cs[5] = (char) (cs[1] ^ 6);
        cs[2] = (char) (cs[17] ^ 0x49);
        cs[66] = (char) (cs[5] ^ 0x19);
        cs[15] = (char) (cs[43] ^ 0x4e);
        cs[62] = (char) (cs[24] ^ 0x54);
        cs[81] = (char) (cs[2] ^ 8);
        cs[26] = (char) (cs[47] ^ 0xe);
        cs[23] = (char) (cs[34] ^ 0);
        cs[83] = (char) (cs[85] ^ 0xc);
        cs[60] = (char) (cs[1] ^ 0xa);
        cs[54] = (char) (cs[50] ^ 1);
        cs[69] = (char) (cs[66] ^ 0x1e);
        cs[37] = (char) (cs[36] ^ 1);
        cs[82] = (char) (cs[1] ^ 0x1e);
        cs[56] = (char) (cs[62] ^ 0x4f);
        cs[77] = (char) (cs[1] ^ 1);
        cs[63] = (char) (cs[77] ^ 0x1a);
        cs[20] = (char) (cs[60] ^ 0xb);
        cs[3] = (char) (cs[83] ^ 4);
        cs[61] = (char) (cs[34] ^ 0x17);
        cs[16] = (char) (cs[5] ^ 0);
        cs[80] = (char) (cs[81] ^ 8);
        cs[86] = (char) (cs[54] ^ 0x1c);
        cs[9] = (char) (cs[85] ^ 0x45);
        cs[84] = (char) (cs[24] ^ 0xe);
        cs[30] = (char) (cs[23] ^ 0x4f);
        cs[38] = (char) (cs[61] ^ 0x1c);
        cs[58] = (char) (cs[9] ^ 0x45);
        cs[87] = (char) (cs[69] ^ 0x4c);
        cs[39] = (char) (cs[62] ^ 0xe);
        cs[51] = (char) (cs[22] ^ 0x4e);
        cs[78] = (char) (cs[84] ^ 0x1f);
        cs[12] = (char) (cs[28] ^ 0);
        cs[55] = (char) (cs[31] ^ 0x11);
        cs[59] = (char) (cs[29] ^ 0x36);
        cs[67] = (char) (cs[77] ^ 0x1a);
        cs[75] = (char) (cs[9] ^ 0x4e);
        cs[4] = (char) (cs[50] ^ 6);
        cs[35] = (char) (cs[75] ^ 0x1c);
        cs[57] = (char) (cs[77] ^ 0x17);
        cs[6] = (char) (cs[31] ^ 0x1b);
        cs[13] = (char) (cs[34] ^ 2);
        cs[45] = (char) (cs[56] ^ 0xe);
        cs[11] = (char) (cs[64] ^ 0x1f);
        cs[32] = (char) (cs[67] ^ 0xc);
        cs[25] = (char) (cs[2] ^ 0x49);
        cs[53] = (char) (cs[3] ^ 8);
        cs[70] = (char) (cs[54] ^ 7);
        cs[74] = (char) (cs[14] ^ 0xc);
        cs[19] = (char) (cs[56] ^ 0xe);
        cs[73] = (char) (cs[80] ^ 0x49);
        cs[71] = (char) (cs[81] ^ 0xf);
        cs[41] = (char) (cs[77] ^ 0x3a);
        cs[76] = (char) (cs[20] ^ 0x53);
        cs[21] = (char) (cs[32] ^ 0x45);
        cs[8] = (char) (cs[84] ^ 0x1f);
        cs[68] = (char) (cs[78] ^ 0x16);
        cs[18] = (char) (cs[19] ^ 9);
        cs[7] = (char) (cs[50] ^ 0x19);
        cs[46] = (char) (cs[43] ^ 0x4c);
        cs[27] = (char) (cs[4] ^ 0xc);
        cs[10] = (char) (cs[55] ^ 6);
        cs[44] = (char) (cs[14] ^ 6);
        cs[42] = (char) (cs[74] ^ 0x1a);
        cs[49] = (char) (cs[19] ^ 0x15);
        cs[79] = (char) (cs[26] ^ 0x10);
        cs[0] = (char) (cs[3] ^ 0x3d);
        cs[48] = (char) (cs[5] ^ 0x54);
        cs[72] = (char) (cs[1] ^ 0x15);
        cs[65] = (char) (cs[24] ^ 0x54);
        // Calling toString on a String returns the same object, so message is the interned
        // instance.
        String message = new String(cs).intern().toString();
        // Signals that getCurrent was called before any request was delivered. The caller must
        // order putElement first.
        throw new IllegalArgumentException(message);
    }

    @Override
    public final void putElement(String name, ServiceMessage request) {
        // Builds the label for the name check. The seed is cs[2], and cs[1] and cs[0] follow from
        // it in that order.
        char[] cs = new char[3];
        cs[2] = (char) (0xfffff0f6 ^ 0xfffff08f);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[1] ^ 0xe);
        // Name is checked before request, so when both are null the name failure is the one
        // reported.
        Checks.requireNotNull(name, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[2] = (char) (0xffffa774 ^ 0xffffa711);
        cs1[4] = (char) (cs1[2] ^ 0);
        cs1[6] = (char) (cs1[2] ^ 0x11);
        cs1[5] = (char) (cs1[2] ^ 0xb);
        cs1[1] = (char) (cs1[6] ^ 0x18);
        cs1[0] = (char) (cs1[6] ^ 0x11);
        cs1[3] = (char) (cs1[6] ^ 0x19);
        // A null request is rejected before the name is inspected. A null payload under an unknown
        // name therefore fails here rather than with the unknown-name error.
        Checks.requireNotNull(request, new String(cs1).intern());
        // Builds the one accepted element name, seeded from cs2[5].
        char[] cs2 = new char[9];
        cs2[5] = (char) (0x4ec6 ^ 0x4eb2);
        cs2[7] = (char) (cs2[5] ^ 2);
        cs2[4] = (char) (cs2[5] ^ 0x1d);
        cs2[0] = (char) (cs2[5] ^ 4);
        cs2[1] = (char) (cs2[4] ^ 0x1b);
        cs2[2] = (char) (cs2[1] ^ 0x1b);
        cs2[8] = (char) (cs2[7] ^ 0x13);
        cs2[3] = (char) (cs2[2] ^ 4);
        cs2[6] = (char) (cs2[3] ^ 4);
        // Interning yields the canonical String for this text, which makes the identity test below
        // possible. A caller's string literal with the same text is the same object. An equal
        // string built at runtime and not interned is a different object and falls through to the
        // unknown-name error.
        String expectedName = new String(cs2).intern();
        // Identity comparison against the interned property name
        if (name == expectedName) {
            // Allows only one assignment. Null means no request has been accepted yet.
            if (this.request == null) {
                // The field is set before dispatch, so code reached from the dispatcher that calls
                // getCurrent already sees this request. If invoke throws, the field stays set and
                // any retry takes the duplicate branch.
                this.request = request;
                // Forwards the newly accepted request to the dispatcher the superclass holds. This
                // happens at most once per scope.
                dispatcher.invoke(request);
                return;
            }
            // The duplicate-delivery message, built only when the matching name arrives a second
            // time. The stored request is left unchanged.
            char[] cs3 = new char[86];
            cs3[55] = (char) (0x3b3c ^ 0x3b52);
            cs3[10] = (char) (cs3[55] ^ 0xb);
            cs3[61] = (char) (cs3[55] ^ 0x16);
            cs3[52] = (char) (cs3[10] ^ 0x45);
            cs3[36] = (char) (cs3[61] ^ 0x1d);
            cs3[23] = (char) (cs3[52] ^ 0x4c);
            cs3[21] = (char) (cs3[10] ^ 0x45);
            cs3[70] = (char) (cs3[10] ^ 0x45);
            cs3[57] = (char) (cs3[21] ^ 0x4f);
            cs3[6] = (char) (cs3[52] ^ 0x49);
            cs3[28] = (char) (cs3[21] ^ 0x59);
            cs3[35] = (char) (cs3[21] ^ 0x44);
            cs3[82] = (char) (cs3[52] ^ 0x4e);
            cs3[75] = (char) (cs3[36] ^ 0x45);
            cs3[13] = (char) (cs3[36] ^ 8);
            cs3[78] = (char) (cs3[70] ^ 0x41);
            cs3[32] = (char) (cs3[70] ^ 0x43);
            cs3[42] = (char) (cs3[35] ^ 1);
            cs3[7] = (char) (cs3[78] ^ 0x17);
            cs3[50] = (char) (cs3[13] ^ 0x19);
            cs3[65] = (char) (cs3[35] ^ 5);
            cs3[39] = (char) (cs3[6] ^ 0x49);
            cs3[4] = (char) (cs3[52] ^ 0x49);
            cs3[37] = (char) (cs3[32] ^ 7);
            cs3[80] = (char) (cs3[13] ^ 0x4d);
            cs3[85] = (char) (cs3[55] ^ 0x51);
            cs3[22] = (char) (cs3[42] ^ 4);
            cs3[58] = (char) (cs3[55] ^ 0xa);
            cs3[33] = (char) (cs3[28] ^ 0x16);
            cs3[69] = (char) (cs3[52] ^ 0x4e);
            cs3[54] = (char) (cs3[35] ^ 1);
            cs3[62] = (char) (cs3[55] ^ 0x16);
            cs3[34] = (char) (cs3[4] ^ 0x1b);
            cs3[48] = (char) (cs3[50] ^ 0x18);
            cs3[27] = (char) (cs3[54] ^ 1);
            cs3[30] = (char) (cs3[50] ^ 6);
            cs3[18] = (char) (cs3[78] ^ 0x16);
            cs3[40] = (char) (cs3[57] ^ 0x2b);
            cs3[26] = (char) (cs3[6] ^ 8);
            cs3[79] = (char) (cs3[57] ^ 1);
            cs3[25] = (char) (cs3[62] ^ 0x1d);
            cs3[63] = (char) (cs3[82] ^ 0x4e);
            cs3[43] = (char) (cs3[80] ^ 0x53);
            cs3[14] = (char) (cs3[26] ^ 4);
            cs3[47] = (char) (cs3[13] ^ 1);
            cs3[68] = (char) (cs3[69] ^ 0xb);
            cs3[59] = (char) (cs3[65] ^ 4);
            cs3[84] = (char) (cs3[75] ^ 0x45);
            cs3[11] = (char) (cs3[25] ^ 9);
            cs3[44] = (char) (cs3[13] ^ 0x4d);
            cs3[53] = (char) (cs3[10] ^ 0x4b);
            cs3[15] = (char) (cs3[75] ^ 0x4e);
            cs3[73] = (char) (cs3[80] ^ 0x52);
            cs3[46] = (char) (cs3[50] ^ 0x15);
            cs3[45] = (char) (cs3[82] ^ 0xd);
            cs3[51] = (char) (cs3[78] ^ 0xe);
            cs3[77] = (char) (cs3[36] ^ 0xd);
            cs3[31] = (char) (cs3[68] ^ 0);
            cs3[83] = (char) (cs3[53] ^ 0x4d);
            cs3[2] = (char) (cs3[4] ^ 0);
            cs3[29] = (char) (cs3[14] ^ 0x45);
            cs3[8] = (char) (cs3[18] ^ 0x12);
            cs3[67] = (char) (cs3[84] ^ 0x15);
            cs3[64] = (char) (cs3[45] ^ 0xb);
            cs3[56] = (char) (cs3[48] ^ 0xf);
            cs3[49] = (char) (cs3[68] ^ 0x45);
            cs3[41] = (char) (cs3[82] ^ 1);
            cs3[9] = (char) (cs3[34] ^ 0x52);
            cs3[17] = (char) (cs3[77] ^ 0x48);
            cs3[20] = (char) (cs3[85] ^ 0x4c);
            cs3[60] = (char) (cs3[51] ^ 0x37);
            cs3[5] = (char) (cs3[53] ^ 0x5a);
            cs3[38] = (char) (cs3[37] ^ 0x4a);
            cs3[12] = (char) (cs3[49] ^ 0x45);
            cs3[74] = (char) (cs3[18] ^ 0x12);
            cs3[81] = (char) (cs3[8] ^ 0xa);
            cs3[71] = (char) (cs3[48] ^ 1);
            cs3[76] = (char) (cs3[21] ^ 0x54);
            cs3[16] = (char) (cs3[51] ^ 0x1b);
            cs3[72] = (char) (cs3[26] ^ 0xe);
            cs3[3] = (char) (cs3[76] ^ 0x19);
            cs3[1] = (char) (cs3[58] ^ 0x16);
            cs3[24] = (char) (cs3[14] ^ 0x17);
            cs3[0] = (char) (cs3[9] ^ 0x70);
            cs3[19] = (char) (cs3[0] ^ 0x31);
            cs3[66] = (char) (cs3[22] ^ 0x11);
            String message = new String(cs3).intern().toString();
            // Rejects the repeat without calling the dispatcher again. The first request stays the
            // one getCurrent returns.
            throw new IllegalArgumentException(message);
        }
        // Reached for any name that is not the identical interned instance above. That covers a
        // different name or an equal but non-interned string.
        char[] cs3 = new char[60];
        // Seeds the unknown-name message at index 5. The other 59 characters are derived from
        // elements set earlier in this sequence.
        cs3[5] = (char) (0xffffb7db ^ 0xffffb7b4);
        cs3[25] = (char) (cs3[5] ^ 0x1a);
        cs3[7] = (char) (cs3[25] ^ 1);
        cs3[36] = (char) (cs3[25] ^ 3);
        cs3[39] = (char) (cs3[5] ^ 0x4f);
        cs3[43] = (char) (cs3[36] ^ 0x1e);
        cs3[11] = (char) (cs3[5] ^ 0x4f);
        cs3[51] = (char) (cs3[7] ^ 0);
        cs3[19] = (char) (cs3[11] ^ 0x59);
        cs3[23] = (char) (cs3[25] ^ 0x1b);
        cs3[44] = (char) (cs3[7] ^ 0x54);
        cs3[15] = (char) (cs3[11] ^ 0);
        cs3[49] = (char) (cs3[36] ^ 0x1b);
        cs3[26] = (char) (cs3[43] ^ 5);
        cs3[28] = (char) (cs3[44] ^ 0);
        cs3[29] = (char) (cs3[26] ^ 0x1d);
        cs3[20] = (char) (cs3[49] ^ 0x4d);
        cs3[21] = (char) (cs3[20] ^ 0x43);
        cs3[55] = (char) (cs3[20] ^ 7);
        cs3[32] = (char) (cs3[26] ^ 0);
        cs3[30] = (char) (cs3[23] ^ 0x1c);
        cs3[0] = (char) (cs3[7] ^ 0x20);
        cs3[31] = (char) (cs3[49] ^ 4);
        cs3[45] = (char) (cs3[26] ^ 0x4a);
        cs3[16] = (char) (cs3[7] ^ 0x1b);
        cs3[54] = (char) (cs3[0] ^ 0x31);
        cs3[57] = (char) (cs3[30] ^ 6);
        cs3[10] = (char) (cs3[51] ^ 0);
        cs3[37] = (char) (cs3[11] ^ 0x45);
        cs3[33] = (char) (cs3[26] ^ 4);
        cs3[50] = (char) (cs3[10] ^ 0x1d);
        cs3[41] = (char) (cs3[57] ^ 0x1d);
        cs3[59] = (char) (cs3[51] ^ 0x13);
        cs3[1] = (char) (cs3[37] ^ 0xd);
        cs3[52] = (char) (cs3[16] ^ 6);
        cs3[27] = (char) (cs3[33] ^ 0xc);
        cs3[34] = (char) (cs3[25] ^ 1);
        cs3[12] = (char) (cs3[19] ^ 0x1a);
        cs3[6] = (char) (cs3[45] ^ 0x52);
        cs3[4] = (char) (cs3[28] ^ 0);
        cs3[35] = (char) (cs3[55] ^ 0x4e);
        cs3[40] = (char) (cs3[5] ^ 0x18);
        cs3[8] = (char) (cs3[16] ^ 0x1f);
        cs3[48] = (char) (cs3[4] ^ 0x49);
        cs3[24] = (char) (cs3[27] ^ 0x16);
        cs3[38] = (char) (cs3[24] ^ 0);
        cs3[17] = (char) (cs3[32] ^ 3);
        cs3[13] = (char) (cs3[57] ^ 0x15);
        cs3[22] = (char) (cs3[5] ^ 0);
        cs3[18] = (char) (cs3[1] ^ 4);
        cs3[58] = (char) (cs3[8] ^ 0x11);
        cs3[2] = (char) (cs3[40] ^ 0x1e);
        cs3[56] = (char) (cs3[44] ^ 0);
        cs3[3] = (char) (cs3[15] ^ 0x53);
        cs3[42] = (char) (cs3[23] ^ 0x1a);
        cs3[53] = (char) (cs3[56] ^ 0x56);
        cs3[47] = (char) (cs3[27] ^ 0x17);
        cs3[9] = (char) (cs3[5] ^ 0x1a);
        cs3[46] = (char) (cs3[36] ^ 6);
        cs3[14] = (char) (cs3[41] ^ 7);
        String message = new String(cs3).intern().toString();
        // Neither the field nor the dispatcher is touched on this path, so a later call with the
        // correct name still succeeds.
        throw new IllegalArgumentException(message);
    }
}
