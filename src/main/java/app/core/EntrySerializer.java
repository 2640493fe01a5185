/*
 * Abstract contract, typed by a self-referential Extensible.Disposable parameter. It covers
 * checking, reading, writing and clearing field values and map entries, and creating field
 * references and plain or mutable Extensible messages. No method has a body, so each subclass
 * supplies every operation.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

public abstract class EntrySerializer<T extends Extensible.Disposable<T>> {
    public abstract boolean isFieldPresent(ProtoMessage message);

    public abstract void writeTo(Object value) throws IOException;

    public abstract Object readValue(Object value) throws IOException;

    public abstract void writeValue(Object value) throws IOException;

    public abstract void writeEntryTo(Map.Entry entry) throws IOException;

    public abstract void applyEntry(Map.Entry entry);

    public abstract void clearField(Object value);

    public abstract GeneratedMessage.FieldRef createBuilder(LookupContext context, ProtoMessage message, int number);

    public abstract Extensible<T> createMessage(Object message);

    public abstract Extensible<T> createMutableMessage(Object message);

}
