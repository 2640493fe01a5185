/*
 * Accumulates JSON text in a char array borrowed from a shared pool held by
 * ClickActionHolder.INSTANCE, and hands the array back through release. The listener callbacks
 * append at position length. Single chars go in as they are, strings are quoted and escaped, and
 * longs and other text go in raw. Every append first calls ensureCapacity, which may swap in a
 * larger array, so code reads this.buffer again after that call. toString copies out what was
 * written, and release belongs after the last write and toString, because the writer still points
 * at the array it hands back.
 */
package app.core;

import java.util.Arrays;

public final class JsonWriter implements AccessInputListener {
    /**
     * Only the first length chars count as output; a recycled array may hold older chars beyond
     * that point, which toString never reads.
     */
    public char[] buffer;
    /**
     * Next write position and number of chars written; it starts at 0 even when the array is
     * recycled.
     */
    public int length;

    // Reuses a pooled buffer when one is available.
    public JsonWriter() {
        super();
        // Locking this shared object guards both the pool and cachedSize, which release updates
        // under the same lock.
        StreamCondition charPool = ClickActionHolder.INSTANCE;
        synchronized (charPool) {
            RingBuffer arrays = ((RingBuffer)charPool.pool);
            char[] recycled = null;
            Object last = arrays.isEmpty() ? null : arrays.removeLast();
            if(((char[])last) != null) {
                // cachedSize is the total length of the arrays sitting in the pool, so taking one
                // out subtracts its length and release adds it back.
                charPool.cachedSize -= ((char[])last).length;
                recycled = ((char[])last);
            }

            if(recycled == null) {
                // An empty pool yields a fresh array of 128 chars.
                recycled = new char[128];
            }
            this.buffer = recycled;
        }
    }

    @Override
    public final void onCharInput(char elem) {
        this.ensureCapacity(this.length, 1);
        this.buffer[this.length++] = elem;
    }

    // Writes the text in quotes, escaping characters flagged in JsonEscaper.
    @Override
    public final void onTextInput(String text) {
        char[] chars = new char[4];
        chars[2] = ((char)(0xE97 ^ 0xEEF));
        chars[3] = ((char)(chars[2] ^ 12));
        chars[0] = ((char)(chars[3] ^ 0));
        chars[1] = ((char)(chars[0] ^ 17));
        Checks.requireNonNullParam(text, new String(chars).intern());
        // The two extra slots hold the opening and closing quotes, so the fast path needs no
        // further growth. Example: "ab" written at length 0 reserves 4, puts the quote at 0, the
        // text at 1 and 2, the closing quote at 3, and leaves length 4.
        int needed = text.length() + 2;
        this.ensureCapacity(this.length, needed);
        char[] target = this.buffer;
        int start = this.length;
        int textStart = start + 1;
        // 34 is the double-quote char.
        target[start] = 34;
        int textLength = text.length();
        // The text is copied raw first and rewritten only if the scan below finds a char that
        // needs escaping.
        text.getChars(0, textLength, target, textStart);
        int end = textLength + textStart;
        for(int pos = textStart; pos < end; pos++) {
            char current = target[pos];
            // Chars at or above the table length are never escaped.
            if(current < JsonEscaper.ESCAPE_FLAGS.length && JsonEscaper.ESCAPE_FLAGS[current] != 0) {
                // Rewrite the rest of the text from here on with escapes.
                int total = text.length();
                // Reads from text rather than the buffer, because an escape is longer than its
                // char and overwrites raw chars still ahead of pos. The chars before pos needed no
                // escape and are kept.
                for(int index = pos - textStart; index < total; index++) {
                    // Reserves room for a plain char or a backslash pair at pos; a string escape
                    // reserves its own length below. This may replace the array, so each branch
                    // rereads this.buffer instead of using target.
                    this.ensureCapacity(pos, 2);
                    char ch = text.charAt(index);
                    int flag = 0;
                    if(ch < JsonEscaper.ESCAPE_FLAGS.length) {
                        flag = JsonEscaper.ESCAPE_FLAGS[ch];
                    }
                    if(flag != 0) {
                        // Flag 1 selects a replacement string from ESCAPES; any other nonzero flag
                        // is itself the char written after a backslash.
                        if(flag == 1) {
                            String escape = JsonEscaper.ESCAPES[ch];
                            Checks.checkNotNull(escape);
                            this.ensureCapacity(pos, escape.length());
                            char[] destination = this.buffer;
                            escape.getChars(0, escape.length(), destination, pos);
                            pos = escape.length() + pos;
                            this.length = pos;
                        }
                        else {
                            char[] destination = this.buffer;
                            // 92 is the backslash.
                            destination[pos] = 92;
                            destination[pos + 1] = ((char)flag);
                            pos += 2;
                            this.length = pos;
                        }
                    }
                    else {
                        char[] destination = this.buffer;
                        destination[pos] = ch;
                        // A plain char moves pos without updating length, which is set once at the
                        // end.
                        ++pos;
                    }
                }

                // The closing quote can fall past what the loop reserved, so capacity is checked
                // once more.
                this.ensureCapacity(pos, 1);
                this.buffer[pos] = 34;
                this.length = pos + 1;
                return;
            }
        }

        target[end] = 34;
        this.length = end + 1;
    }

    @Override
    public final void onLongInput(long value) {
        // Gives decimal digits, with a leading minus for negatives, which are appended without
        // quotes.
        String text = String.valueOf(value);
        this.onValueChanged(text);
    }

    @Override
    public final void onValueChanged(String text) {
        char[] chars = new char[4];
        chars[2] = ((char)(0x718F ^ 0x71F7));
        chars[1] = ((char)(chars[2] ^ 29));
        chars[3] = ((char)(chars[1] ^ 17));
        chars[0] = ((char)(chars[2] ^ 12));
        Checks.requireNonNullParam(text, new String(chars).intern());
        int textLength = text.length();
        // Empty text changes nothing and skips the capacity check.
        if(textLength != 0) {
            this.ensureCapacity(this.length, textLength);
            char[] target = this.buffer;
            // No quotes or escaping are added, so any of that is up to the caller.
            text.getChars(0, text.length(), target, this.length);
            this.length += textLength;
        }
    }

    /**
     * offset is the write position; onTextInput passes its own cursor pos, which can run ahead of
     * length.
     */
    public final void ensureCapacity(int offset, int count) {
        int required = count + offset;
        char[] current = this.buffer;
        // The array grows when required reaches its length, not only when required exceeds it, so
        // a write that would exactly fill the array still grows it.
        if(current.length <= required) {
            int doubled = offset * 2;
            // The new size is the larger of required and twice offset, not twice the current
            // length. Example: a 128 array with offset 128 and count 1 gives 256; offset 0 and
            // count 200 gives 200. If offset*2 overflows it turns negative, and required wins.
            char[] grown = Arrays.copyOf(current, required < doubled ? doubled : required);
            char[] chars = new char[21];
            chars[6] = ((char)(0xB8B7 ^ 0xB89F));
            chars[9] = ((char)(chars[6] ^ 65));
            chars[7] = ((char)(chars[9] ^ 29));
            chars[8] = ((char)(chars[7] ^ 28));
            chars[12] = ((char)(chars[6] ^ 8));
            chars[19] = ((char)(chars[8] ^ 13));
            chars[4] = ((char)(chars[6] ^ 103));
            chars[0] = ((char)(chars[12] ^ 67));
            chars[17] = ((char)(chars[9] ^ 0));
            chars[1] = ((char)(chars[8] ^ 7));
            chars[14] = ((char)(chars[4] ^ 42));
            chars[20] = ((char)(chars[19] ^ 76));
            chars[2] = ((char)(chars[7] ^ 4));
            chars[15] = ((char)(chars[19] ^ 18));
            chars[16] = ((char)(chars[8] ^ 59));
            chars[5] = ((char)(chars[20] ^ 79));
            chars[3] = ((char)(chars[6] ^ 81));
            chars[18] = ((char)(chars[2] ^ 10));
            chars[10] = ((char)(chars[4] ^ 60));
            chars[11] = ((char)(chars[9] ^ 69));
            chars[13] = ((char)(chars[7] ^ 26));
            Checks.checkNotNullNamed(grown, new String(chars).intern());
            this.buffer = grown;
        }
    }

    public final void release() {
        StreamCondition charPool = ClickActionHolder.INSTANCE;
        char[] released = this.buffer;
        char[] chars = new char[5];
        chars[0] = ((char)(0x67A5 ^ 0x67C4));
        chars[2] = ((char)(chars[0] ^ 19));
        chars[1] = ((char)(chars[2] ^ 0));
        chars[3] = ((char)(chars[1] ^ 19));
        chars[4] = ((char)(chars[2] ^ 11));
        Checks.requireNonNullParam(released, new String(chars).intern());
        synchronized(charPool) {
            int cached = charPool.cachedSize;
            // Arrays are pooled only while their total stays below BufferSizeConfig.bufferSize;
            // otherwise this one is dropped. Example: cached 900, released 128, limit 1024: 1028
            // is not below 1024, so it is not pooled.
            if(released.length + cached < BufferSizeConfig.bufferSize) {
                charPool.cachedSize = cached + released.length;
                ((RingBuffer)charPool.pool).addLast(released);
            }

        }
    }

    @Override
    public final String toString() {
        // Copies chars 0 to length-1, so later writes do not change the returned string.
        return new String(this.buffer, 0, this.length);
    }
}
