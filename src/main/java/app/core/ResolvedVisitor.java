/*
 * Writes values to an output stream by resolving each one and calling its writeTo with this writer
 * and a true flag. The three accept methods differ only in their input: one value, an array of
 * values, or an array of sources.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public final class ResolvedVisitor extends ByteWriter {
    public ResolvedVisitor(OutputStream out) {
        super(out);
    }

    @Override
    public final ResolvedVisitor asSelf() {
        return this;
    }

    @Override
    public final void acceptAllItems(ResultSource[] items) throws IOException {
        int length = items.length;
        for (int i = 0; i < length; i++) {
            // Each source is converted with toValue first, then resolved and written the same way
            // as an element in acceptAll.
            items[i].toValue().resolve().writeTo(this, true);
        }
    }

    @Override
    public final void accept(ProtoValue value) throws IOException {
        value.resolve().writeTo(this, true);
    }

    @Override
    public final void acceptAll(ProtoValue[] values) throws IOException {
        int length = values.length;
        for (int i = 0; i < length; i++) {
            values[i].resolve().writeTo(this, true);
        }
    }
}
