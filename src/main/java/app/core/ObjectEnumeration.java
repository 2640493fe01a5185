/*
 * Enumerates the objects read one at a time from a byte array. It keeps one object read ahead, so
 * hasMoreElements only tests whether a next object is buffered. The constructor reads the first
 * object; nextElement hands back the buffered object after reading its successor, and a null read
 * marks the end. An IOException from the reader is rethrown as WrappedStateException with a
 * prefixed message. It must be unchecked, because neither the constructor nor nextElement declares
 * it.
 */
package app.core;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class ObjectEnumeration implements Enumeration {

    /**
     * The reader over the whole input; each readObject call advances it by one object.
     */
    public final Reader2 parser;
    /**
     * The buffered look-ahead object; null means the enumeration is exhausted.
     */
    public ProtoValue nextObject;

    public ObjectEnumeration(byte[] data) {
        this.parser = new Reader2(data);

        try {
            // If this first read yields null, hasMoreElements is false from the start.
            this.nextObject = this.parser.readObject();
        } catch (IOException e) {
            char[] chars = new char[17];
            chars[14] = (char)(0x26e9 ^ 0x26d8);
            chars[13] = (char)(chars[14] ^ 31);
            chars[3] = (char)(chars[13] ^ 72);
            chars[7] = (char)(chars[3] ^ 3);
            chars[8] = (char)(chars[7] ^ 1);
            chars[16] = (char)(chars[14] ^ 17);
            chars[15] = (char)(chars[14] ^ 11);
            chars[0] = (char)(chars[7] ^ 8);
            chars[11] = (char)(chars[14] ^ 98);
            chars[4] = (char)(chars[15] ^ 85);
            chars[9] = (char)(chars[0] ^ 77);
            chars[1] = (char)(chars[8] ^ 5);
            chars[10] = (char)(chars[8] ^ 37);
            chars[12] = (char)(chars[7] ^ 43);
            chars[5] = (char)(chars[1] ^ 19);
            chars[6] = (char)(chars[15] ^ 87);
            chars[2] = (char)(chars[6] ^ 1);
            String prefix = (new String(chars)).intern();
            // The message is the prefix followed by the exception's toString, and the original
            // exception is kept as the cause.
            String message = new StringBuilder(prefix).append(e).toString();
            throw new WrappedStateException(message, e);
        }
    }

    public boolean hasMoreElements() {
        return this.nextObject != null;
    }

    public Object nextElement() {
        // The buffered object is saved before the reader moves on, because the next read
        // overwrites the field.
        ProtoValue current = this.nextObject;
        if (current != null) {
            try {
                // The successor is read before returning. If that read fails, the exception is
                // thrown and the saved object is never returned.
                this.nextObject = this.parser.readObject();
            } catch (IOException e) {
                char[] chars = new char[17];
                chars[10] = (char)(0x7f1f ^ 0x7f5e);
                chars[14] = (char)(chars[10] ^ 112);
                chars[0] = (char)(chars[14] ^ 92);
                chars[15] = (char)(chars[0] ^ 87);
                chars[2] = (char)(chars[10] ^ 45);
                chars[13] = (char)(chars[14] ^ 31);
                chars[12] = (char)(chars[14] ^ 127);
                chars[11] = (char)(chars[0] ^ 62);
                chars[1] = (char)(chars[14] ^ 80);
                chars[9] = (char)(chars[1] ^ 65);
                chars[3] = (char)(chars[15] ^ 92);
                chars[8] = (char)(chars[14] ^ 85);
                chars[7] = (char)(chars[15] ^ 95);
                chars[4] = (char)(chars[9] ^ 79);
                chars[5] = (char)(chars[7] ^ 23);
                chars[6] = (char)(chars[10] ^ 44);
                chars[16] = (char)(chars[6] ^ 77);
                String prefix = (new String(chars)).intern();
                String message = new StringBuilder(prefix).append(e).toString();
                throw new WrappedStateException(message, e);
            }
            return current;
        } else {
            // Calling after the end throws, as the Enumeration contract requires, rather than
            // returning null.
            throw new NoSuchElementException();
        }
    }
}
