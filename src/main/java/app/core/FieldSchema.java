package app.core;

import java.io.IOException;

/**
 * Reads and writes a message's unknown fields: T is the field set, B the set being built.
 */
public abstract class FieldSchema<T, B> {
    public abstract void writeVarint(int fieldNumber, long value, B fields);

    public abstract void writeBytes(B fields, int fieldNumber, ByteString value);

    public abstract void writeGroup(int fieldNumber, B fields, T group);

    public abstract void writeFixed64(int fieldNumber, long value, B fields);

    public abstract void writeFixed32(B fields, int fieldNumber, int value);

    public abstract T merge(T message, T other);

    public abstract B getMutableUnknownFields(Object message);

    public abstract B empty();

    public abstract T getUnknownFields(Object message);

    public abstract void setUnknownFields(Object message, B fields);

    public abstract int computeSerializedSize(T fields);

    public abstract void makeImmutable(Object message);

    public abstract T freeze(B fields);

    public abstract void assignUnknownFields(Object message, T fields);

    public abstract int getSerializedSize(T fields);

    public abstract void writeTo(T fields, CodedWriter writer) throws IOException;

    public abstract void writeAsFields(T fields, CodedWriter writer) throws IOException;

    public abstract void prepareBuilder();
}
