package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A response header block is read line by line up to its blank line; the body stays unread. */
public class HeaderReaderTest {

    @Test
    public void readsOneHeaderBlockAndLeavesTheBody() throws Exception {
        Buffer2 source = new Buffer2().writeUtf8("Content-Type: text/plain\r\nContent-Length: 4\r\n\r\nbody");
        okhttp3.Headers headers = new HeaderReader(source).readHeaderBlock();
        assertEquals(2, headers.size());
        assertEquals("4", headers.get("Content-Length"));
        assertEquals("body", source.readUtf8(4));
    }
}
