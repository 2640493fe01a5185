/*
 * Holds a byte constant named CRLF and two routines over the segmented Buffer2. readUtf8Line
 * decodes a line whose terminator index the caller already knows, then consumes that terminator.
 * selectIndex walks a ByteTrieList's flat int array against the buffered bytes to find which
 * option the data starts with, and consumes nothing. The names passed to NullChecks are assembled
 * at run time from char arrays filled by chained XOR.
 */
package app.core;

import java.io.EOFException;
import java.nio.charset.Charset;

/**
 * Static helpers for reading lines and picking options from a Buffer2.
 */
public final class BufferUtils {

    /**
     * Set once in the static block, and assigned only after NullChecks has accepted the encoded
     * bytes.
     */
    public static final byte[] CRLF;

    static {
        Charset charset = TextCharsets.UTF_8;
        char[] chars = new char[16];
        chars[12] = (char) (0xfffff94c ^ 0xfffff92f);
        chars[10] = (char) (chars[12] ^ 2);
        chars[3] = (char) (chars[12] ^ 0x50);
        chars[1] = (char) (chars[12] ^ 0x52);
        chars[2] = (char) (chars[12] ^ 0x51);
        chars[8] = (char) (chars[12] ^ 0x5b);
        chars[11] = (char) (chars[10] ^ 3);
        chars[15] = (char) (chars[3] ^ 0x55);
        chars[6] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[15] ^ 0x52);
        chars[13] = (char) (chars[8] ^ 0x5c);
        chars[0] = (char) (chars[3] ^ 3);
        chars[5] = (char) (chars[15] ^ 0x53);
        chars[7] = (char) (chars[10] ^ 0x56);
        chars[14] = (char) (chars[12] ^ 6);
        chars[9] = (char) (chars[15] ^ 0x5f);
        // The 16 chars above are each derived by XOR from element 12 and encoded here with
        // TextCharsets.UTF_8.
        byte[] crlf = new String(chars).intern().getBytes(charset);
        char[] nameChars = new char[43];
        nameChars[16] = (char) (0x46a9 ^ 0x46ce);
        nameChars[12] = (char) (nameChars[16] ^ 0x49);
        nameChars[25] = (char) (nameChars[16] ^ 0x49);
        nameChars[19] = (char) (nameChars[25] ^ 0x5a);
        nameChars[1] = (char) (nameChars[25] ^ 0x46);
        nameChars[28] = (char) (nameChars[19] ^ 0);
        nameChars[42] = (char) (nameChars[19] ^ 0x5d);
        nameChars[24] = (char) (nameChars[42] ^ 0);
        nameChars[18] = (char) (nameChars[19] ^ 0x27);
        nameChars[11] = (char) (nameChars[19] ^ 0x15);
        nameChars[20] = (char) (nameChars[25] ^ 0x5c);
        nameChars[27] = (char) (nameChars[20] ^ 0x17);
        nameChars[26] = (char) (nameChars[12] ^ 0x49);
        nameChars[38] = (char) (nameChars[1] ^ 0x1a);
        nameChars[13] = (char) (nameChars[28] ^ 0x18);
        nameChars[37] = (char) (nameChars[24] ^ 0x48);
        nameChars[2] = (char) (nameChars[19] ^ 0x1d);
        nameChars[40] = (char) (nameChars[18] ^ 0x36);
        nameChars[9] = (char) (nameChars[2] ^ 8);
        nameChars[32] = (char) (nameChars[27] ^ 0);
        nameChars[36] = (char) (nameChars[42] ^ 0x41);
        nameChars[31] = (char) (nameChars[24] ^ 0x5d);
        nameChars[5] = (char) (nameChars[11] ^ 0);
        nameChars[39] = (char) (nameChars[32] ^ 0x16);
        nameChars[30] = (char) (nameChars[26] ^ 0x1e);
        nameChars[17] = (char) (nameChars[42] ^ 7);
        nameChars[21] = (char) (nameChars[38] ^ 0x1b);
        nameChars[15] = (char) (nameChars[13] ^ 2);
        nameChars[22] = (char) (nameChars[27] ^ 0xb);
        nameChars[29] = (char) (nameChars[24] ^ 0x6b);
        nameChars[41] = (char) (nameChars[5] ^ 0x15);
        nameChars[3] = (char) (nameChars[27] ^ 0x16);
        nameChars[33] = (char) (nameChars[29] ^ 0x31);
        nameChars[0] = (char) (nameChars[19] ^ 0);
        nameChars[23] = (char) (nameChars[39] ^ 0x14);
        nameChars[10] = (char) (nameChars[31] ^ 2);
        nameChars[35] = (char) (nameChars[24] ^ 0x4a);
        nameChars[8] = (char) (nameChars[27] ^ 0xf);
        nameChars[7] = (char) (nameChars[29] ^ 0x62);
        nameChars[6] = (char) (nameChars[26] ^ 0x14);
        nameChars[14] = (char) (nameChars[30] ^ 0x18);
        nameChars[4] = (char) (nameChars[22] ^ 0x4e);
        nameChars[34] = (char) (nameChars[9] ^ 0x49);
        // The 43-char text built just above is the label NullChecks receives together with crlf.
        NullChecks.checkExpressionValueNotNull(
            crlf,
            new String(nameChars).intern())
        ;
        CRLF = crlf;
    }

    /**
     * newline is the buffer index of the line's terminating byte. Bytes before it are decoded as
     * UTF-8, and the terminator is consumed as well. Example: for bytes "ab\r\n" with newline 3,
     * index 2 holds '\r', so 2 bytes are read as "ab" and 2 more are skipped. For "ab\n" with
     * newline 2, index 1 is 'b', so 2 bytes are read and 1 is skipped.
     */
    public static final String readUtf8Line(
            Buffer2 buffer,
            long newline) throws EOFException {
        final String s;

        char[] nameChars = new char[6];
        nameChars[4] = (char) (0xffffcd1f ^ 0xffffcd6c);
        nameChars[2] = (char) (nameChars[4] ^ 0x1b);
        nameChars[0] = (char) (nameChars[4] ^ 0x4f);
        nameChars[3] = (char) (nameChars[4] ^ 0x1a);
        nameChars[5] = (char) (nameChars[3] ^ 0x57);
        nameChars[1] = (char) (nameChars[0] ^ 0x48);
        NullChecks.checkParameterNotNull(
            buffer,
            new String(nameChars).intern());
        // The guard keeps getByte from being asked for index -1. With newline 0 the result is an
        // empty string and one byte is skipped.
        if (newline > 0L) {
            long index = newline - 1;
            if (buffer.getByte(index) == (byte) '\r') {
                // Read up to the '\r', then skip it and the byte after it.
                s = buffer.readString(index, TextCharsets.UTF_8);
                buffer.skip(2L);
                return s;
            }
        }

        // Read up to the terminator, then skip it.
        s = buffer.readString(newline, TextCharsets.UTF_8);
        buffer.skip(1L);
        return s;
    }

    /**
     * Builds the 6-char text passed as the name with the buffer null check in selectIndex.
     */
    private static char[] bufferParamChars(int seed) {
        char[] cs = new char[6];
        cs[3] = (char) (0xffffe8b1 ^ seed);
        cs[0] = (char) (cs[3] ^ 0x55);
        cs[1] = (char) (cs[0] ^ 0x48);
        cs[4] = (char) (cs[1] ^ 7);
        cs[5] = (char) (cs[0] ^ 2);
        cs[2] = (char) (cs[3] ^ 1);
        return cs;
    }

    /**
     * Treats options.offsets as a flat program. Each node starts with a count, then a
     * possible-prefix index. A negative count -n means the next n bytes must equal the next n trie
     * values, followed by one next-step value. A positive count n lists n candidate bytes followed
     * by their n next steps. A non-negative next step is the option index returned. A negative one
     * is the negated position of the next node. When the data ends before a decision, the result
     * is -2 if selectTruncated is set, otherwise the last prefix index seen.
     */
    public static final int selectIndex(
                Buffer2 buffer,
                ByteTrieList options,
                boolean selectTruncated
            ) {
        char[] cs = bufferParamChars(121099499 - -545133674 - 125);
        NullChecks.checkParameterNotNull(buffer, new String(cs).intern());
        char[] cs1 = optionsParamChars(171253186 + 148125599 + 36);
        NullChecks.checkParameterNotNull(options, new String(cs1).intern());

        Segment head = buffer.head;
        if (head == null) {
            // An empty buffer counts as data that ended before any decision.
            return selectTruncated ? -2 : -1;
        }

        // Walk the segments in place; the buffer itself is not changed.
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment s = head;
        // Stays -1 until some node's possible-prefix slot names an option.
        int result = -1;
        int trieIndex = 0;
        loop:
        while (true) {
            int[] trie = options.offsets;
            int scanOrSelect = trie[trieIndex++];
            int possiblePrefixIndex = trie[trieIndex++];
            // A node's own option is remembered because that shorter option is a prefix of the
            // data if later bytes stop matching.
            if (possiblePrefixIndex != -1) {
                result = possiblePrefixIndex;
            }

            // The data ran out on the previous step, so stop after recording this node's prefix
            // index.
            if (s == null) {
                break;
            }

            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: the following bytes must match a run of the trie.
                int trieLimit = trieIndex + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    int dataByte = data[pos] & 0xff;
                    if (dataByte != trie[trieIndex++]) {
                        return result;
                    }
                    boolean scanComplete = trieIndex == trieLimit;

                    // Segments form a circular list, so returning to head means every buffered
                    // byte has been read.
                    if (nextPos == limit) {
                        NullChecks.checkNotNull(s);
                        s = s.next;
                        NullChecks.checkNotNull(s);
                        nextPos = s.pos;
                        limit = s.limit;
                        data = s.data;
                        if (s == head) {
                            // Running out mid-run cannot decide the match and goes to the
                            // truncated return. A run that finishes exactly at the end still uses
                            // its next step.
                            if (!scanComplete) {
                                break loop;
                            }
                            s = null;
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[trieIndex];
                        break;
                    }
                    pos = nextPos;
                }
            } else {
                // Select: the next byte picks one of the branches.
                nextPos = pos + 1;
                int dataByte = data[pos] & 0xff;
                // Candidates sit at trie[trieIndex] up to selectLimit-1, and their next steps sit
                // scanOrSelect slots later. Example: count 2 with candidates at trie[2] and
                // trie[3] puts their steps at trie[4] and trie[5].
                int selectLimit = trieIndex + scanOrSelect;
                while (true) {
                    // No candidate matched, so the last possible-prefix index stands.
                    if (trieIndex == selectLimit) {
                        return result;
                    }
                    if (dataByte == trie[trieIndex]) {
                        nextStep = trie[trieIndex + scanOrSelect];
                        if (nextPos == limit) {
                            s = s.next;
                            NullChecks.checkNotNull(s);
                            nextPos = s.pos;
                            limit = s.limit;
                            data = s.data;
                            if (s == head) {
                                s = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }

            // A non-negative step ends the search with that option's index.
            if (nextStep >= 0) {
                return nextStep;
            }
            // A negative step is the negated index of the next node's count slot.
            trieIndex = -nextStep;
            pos = nextPos;
        }

        // The data ended before the trie decided. The caller's flag chooses between -2 and the
        // best prefix found.
        if (selectTruncated) {
            return -2;
        } else {
            return result;
        }
    }

    /**
     * Builds the 7-char text passed as the name with the options null check.
     */
    private static char[] optionsParamChars(int seed) {
        char[] cs = new char[7];
        cs[1] = (char) (0x55f5 ^ seed);
        cs[6] = (char) (cs[1] ^ 3);
        cs[3] = (char) (cs[1] ^ 0x19);
        cs[0] = (char) (cs[6] ^ 0x1c);
        cs[2] = (char) (cs[0] ^ 0x1b);
        cs[4] = (char) (cs[6] ^ 0x1c);
        cs[5] = (char) (cs[2] ^ 0x1a);
        return cs;
    }
}
