/*
 * Declares a buffered byte source that can also be used as an NIO ReadableByteChannel or, through
 * inputStream(), as an InputStream. Callers read bytes, integers, byte strings and text from it,
 * check what is available with exhausted() and require(), skip bytes, and match upcoming bytes
 * against a ByteTrieList with select().
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource2 extends Source3, ReadableByteChannel {
    Buffer2 buffer();

    boolean exhausted() throws IOException;

    InputStream inputStream();

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    ByteString2 readByteString(long byteCount) throws IOException;

    long readAll(Buffer2 sink) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    String readString(Charset charset) throws IOException;

    String readUtf8(long byteCount) throws IOException;

    String readUtf8Line() throws IOException;

    void require(long byteCount) throws IOException;

    int select(ByteTrieList options) throws IOException;

    void skip(long byteCount) throws IOException;
}
