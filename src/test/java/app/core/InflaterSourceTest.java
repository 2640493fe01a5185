package app.core;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import org.junit.Test;

/** Inflating a deflated text hands back no more bytes than the caller asks for. */
public class InflaterSourceTest {

    @Test
    public void readsNoMoreThanTheRequestedBytes() throws Exception {
        Deflater deflater = new Deflater();
        deflater.setInput("hello, depot".getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        byte[] deflated = new byte[64];
        int n = deflater.deflate(deflated);
        Buffer2 source = new Buffer2().writeBytesRange(0, deflated, n);
        InflaterSource inflaterSource = new InflaterSource(source, new Inflater());
        Buffer2 sink = new Buffer2();
        assertEquals(0L, inflaterSource.read(sink, 0L));
        assertEquals(5L, inflaterSource.read(sink, 5L));
        assertEquals("hello", sink.readUtf8(5));
    }
}
