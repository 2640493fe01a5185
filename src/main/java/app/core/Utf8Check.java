package app.core;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * Checks byte arrays for well-formed UTF-8.
 */
public final class Utf8Check {
    public static final Utf8Check PROCESSOR = new Utf8Check();

    /**
     * 0 when bytes[0, limit) is complete, well-formed UTF-8 (state 0 is the start of a sequence,
     * the only state callers pass); -1 when it is malformed or ends inside a sequence.
     */
    public int partialIsValidUtf8(int state, byte[] bytes, int limit) {
        CharsetDecoder decoder = ProtoUtil.charset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        ByteBuffer in = ByteBuffer.wrap(bytes, 0, limit);
        CharBuffer out = CharBuffer.allocate(limit);
        CoderResult result = decoder.decode(in, out, true);
        return result.isError() ? -1 : 0;
    }
}
