/*
 * Contract for a per-type schema object that constructs, parses, merges, sizes, hashes, compares
 * and writes messages of type T, which are passed to it as arguments.
 */
package app.core;

import java.io.IOException;

public interface MessageSchema2<T> {
    T newInstance();
    boolean isInitialized(T message);
    void mergeFields(T message, T msg);
    void mergeFrom(T message, InputReader input, ProviderRegistry4 registry) throws IOException;
    int computeSize(T message);
    void mergeFromBytes(T message, byte[] data, int offset, int end, ByteDecoders.State registry) throws IOException;
    void makeImmutable(T message);
    int computeHash(T message);
    boolean fieldsEqual(T oldField, T newField);
    void writeTo(Object oldField, CodedWriter writer) throws IOException;
}
