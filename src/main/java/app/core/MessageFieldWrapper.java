/*
 * Encodes a tagged value as a wrapper around its inner primitive. writeTo emits an identifier
 * whose constructed bit is set when the wrapper is explicit or the inner value encodes
 * constructed. An explicit wrapper then writes the inner value with its own identifier between an
 * indefinite-length marker and two end-of-contents zero bytes. Otherwise only the inner value's
 * content follows. encodedLength mirrors this layout, so computed sizes match what writeTo emits.
 */
package app.core;

import java.io.IOException;

public final class MessageFieldWrapper extends TaggedKey {
    protected MessageFieldWrapper() {
        super(0, 0, 0, null);
    }

    @Override
    public final Asn1Sequence newEncoder(ProtoValue c) {
        return new ElementSequence(c);
    }

    @Override
    public final void writeTo(ByteWriter w, boolean withID) throws IOException {
        ProtoValue c = this.value.toPrimitive();
        boolean isExplicit = isConstructed();
        if (withID) {
            int tag = this.tagNumber;
            if (isExplicit || c.encodesConstructed()) {
                // 32 is the constructed bit of a BER identifier octet.
                tag |= 32;
            }
            w.writeIdentifier(tag, this.length);
        }
        if (isExplicit) {
            w.write(128);
            c.writeTo(w, true);
            w.write(0);
            w.write(0);
            return;
        }
        c.writeTo(w, false);
    }

    @Override
    public final boolean encodesConstructed() {
        return isConstructed() || this.value.toPrimitive().encodesConstructed();
    }

    @Override
    public final int encodedLength(boolean withID) throws IOException {
        ProtoValue c = this.value.toPrimitive();
        boolean isExplicit = isConstructed();
        int len = c.encodedLength(isExplicit);
        if (isExplicit) {
            // Counts the 128 marker and the two trailing zero bytes that writeTo adds.
            len += 3;
        }
        if (withID) {
            len++;
            int l = this.length;
            // Values of 31 or more take the long identifier form: one leading octet plus one octet
            // per 7 bits. For example, 200 gives 1 + 1 + 1 = 3 octets.
            if (l >= 31) {
                len++;
                while (true) {
                    l >>>= 7;
                    if (l == 0) {
                        break;
                    }
                    len++;
                }
            }
        }
        return len;
    }
}
