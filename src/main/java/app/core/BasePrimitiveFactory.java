package app.core;

import java.io.IOException;

/**
 * A tagged value read from a stream: its tag class (index), its tag number (field) and the
 * parser over its contents. Subclasses load it in create().
 */
public abstract class BasePrimitiveFactory implements ResultSource, KeyEncodable {
    public final int index;
    public final int field;
    public final KeyHandle handle;

    public BasePrimitiveFactory(int index, int field, KeyHandle handle) {
        this.index = index;
        this.field = field;
        this.handle = handle;
    }

    public abstract ProtoValue create() throws IOException;

    @Override
    public final ProtoValue getLoadedValue() throws IOException {
        return create();
    }

    @Override
    public final ProtoValue toProtoValue() {
        try {
            return create();
        } catch (IOException e) {
            throw new WrappedStateException(e.getMessage(), e);
        }
    }
}
