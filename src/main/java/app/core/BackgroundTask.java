/*
 * Runs one of three jobs on a single held object, picking the job by an integer type. Type 0
 * dispatches a view event. Type 1 fetches a font file through a loader and turns it into a
 * typeface plus a memory-mapped buffer. It reads metadata from that buffer, wraps both into a
 * result object and hands either the result or any error to a callback read under the loader's
 * lock. Every other type null-checks a list and applies one visibility value to all of it. Each
 * name, tag and message string is rebuilt at run time from an XOR chain.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

/**
 * Runnable whose behaviour is fixed at construction by the pair of fields, so one instance always
 * performs the same job each time it runs.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Untyped payload that run casts according to type: a ViewEventListener for 0, an emoji loader
     * for 1, an ArrayList otherwise; a mismatched pair fails with ClassCastException at run time.
     */
    public final Object data;
    /**
     * Selects the switch branch in run; only 0 and 1 are special, and every other value falls into
     * the list-handling default.
     */
    public final int type;

    // Lifecycle

    public BackgroundTask(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    /**
     * Builds a 31-character trace section name for the inner metadata step. Slot 22 is seeded from
     * the key, and every other slot is an XOR of an already-filled slot, so the whole text depends
     * on that one key and changes entirely if it changes.
     */
    private char[] innerSectionChars(int key) {
        char[] chars = new char[31];
        chars[22] = (char) (0xffffe0e2 ^ key);
        chars[25] = (char) (chars[22] ^ 0x13);
        chars[11] = (char) (chars[22] ^ 0x5e);
        chars[3] = (char) (chars[22] ^ 0x1a);
        chars[29] = (char) (chars[3] ^ 0x1e);
        chars[30] = (char) (chars[29] ^ 0x11);
        chars[9] = (char) (chars[11] ^ 0x4f);
        chars[23] = (char) (chars[29] ^ 0x1b);
        chars[14] = (char) (chars[9] ^ 0x15);
        chars[27] = (char) (chars[30] ^ 0);
        chars[16] = (char) (chars[23] ^ 0xb);
        chars[18] = (char) (chars[29] ^ 0);
        chars[24] = (char) (chars[18] ^ 0x5a);
        chars[17] = (char) (chars[22] ^ 0x11);
        chars[4] = (char) (chars[24] ^ 0x47);
        chars[15] = (char) (chars[18] ^ 0x15);
        chars[20] = (char) (chars[22] ^ 0x22);
        chars[6] = (char) (chars[17] ^ 0xe);
        chars[0] = (char) (chars[30] ^ 0x20);
        chars[12] = (char) (chars[23] ^ 0x22);
        chars[7] = (char) (chars[24] ^ 0x43);
        chars[13] = (char) (chars[20] ^ 0x37);
        chars[8] = (char) (chars[0] ^ 0x35);
        chars[21] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[17] ^ 0xe);
        chars[10] = (char) (chars[25] ^ 0x17);
        chars[28] = (char) (chars[30] ^ 4);
        chars[1] = (char) (chars[25] ^ 0xe);
        chars[26] = (char) (chars[28] ^ 0x13);
        chars[5] = (char) (chars[21] ^ 0x26);
        chars[19] = (char) (chars[25] ^ 2);
        return chars;
    }

    /**
     * Same scheme as the inner builder but 54 characters long, seeded into slot 48; it names the
     * outer trace section that wraps typeface creation and metadata reading.
     */
    private char[] outerSectionChars(int key) {
        char[] chars = new char[54];
        chars[48] = (char) (0x6812 ^ key);
        chars[28] = (char) (chars[48] ^ 0x33);
        chars[31] = (char) (chars[28] ^ 0x33);
        chars[22] = (char) (chars[31] ^ 4);
        chars[20] = (char) (chars[31] ^ 0x15);
        chars[8] = (char) (chars[22] ^ 4);
        chars[18] = (char) (chars[48] ^ 1);
        chars[47] = (char) (chars[18] ^ 8);
        chars[43] = (char) (chars[20] ^ 0xc);
        chars[32] = (char) (chars[31] ^ 0x11);
        chars[11] = (char) (chars[28] ^ 0x6d);
        chars[9] = (char) (chars[18] ^ 0x10);
        chars[4] = (char) (chars[28] ^ 0x2a);
        chars[5] = (char) (chars[22] ^ 0x37);
        chars[51] = (char) (chars[47] ^ 0x18);
        chars[52] = (char) (chars[11] ^ 0x4d);
        chars[34] = (char) (chars[48] ^ 0x33);
        chars[40] = (char) (chars[11] ^ 0);
        chars[39] = (char) (chars[9] ^ 6);
        chars[37] = (char) (chars[47] ^ 0x1f);
        chars[24] = (char) (chars[47] ^ 0x14);
        chars[46] = (char) (chars[24] ^ 0x39);
        chars[3] = (char) (chars[20] ^ 0xf);
        chars[16] = (char) (chars[32] ^ 0x33);
        chars[17] = (char) (chars[18] ^ 0x14);
        chars[29] = (char) (chars[16] ^ 0x3d);
        chars[26] = (char) (chars[32] ^ 0xb);
        chars[42] = (char) (chars[22] ^ 1);
        chars[33] = (char) (chars[3] ^ 0x1e);
        chars[27] = (char) (chars[48] ^ 0x19);
        chars[19] = (char) (chars[18] ^ 4);
        chars[12] = (char) (chars[40] ^ 0x68);
        chars[36] = (char) (chars[11] ^ 0x40);
        chars[35] = (char) (chars[5] ^ 0x2c);
        chars[50] = (char) (chars[19] ^ 0x13);
        chars[38] = (char) (chars[43] ^ 0);
        chars[23] = (char) (chars[24] ^ 0x28);
        chars[30] = (char) (chars[18] ^ 0x1c);
        chars[45] = (char) (chars[18] ^ 0x15);
        chars[1] = (char) (chars[30] ^ 0);
        chars[0] = (char) (chars[35] ^ 0x2a);
        chars[25] = (char) (chars[12] ^ 0x29);
        chars[14] = (char) (chars[11] ^ 0x40);
        chars[44] = (char) (chars[11] ^ 0x42);
        chars[53] = (char) (chars[22] ^ 0x11);
        chars[13] = (char) (chars[27] ^ 6);
        chars[2] = (char) (chars[52] ^ 0xc);
        chars[10] = (char) (chars[1] ^ 0x19);
        chars[7] = (char) (chars[37] ^ 0xb);
        chars[41] = (char) (chars[3] ^ 8);
        chars[49] = (char) (chars[9] ^ 4);
        chars[15] = (char) (chars[17] ^ 0x11);
        chars[6] = (char) (chars[44] ^ 3);
        chars[21] = (char) (chars[49] ^ 0x16);
        return chars;
    }

    @Override
    public final void run() {
        // Each branch ends in a return or throw, so no case falls through into the next.
        switch (this.type) {
            case 0:
                ((ViewEventListener) data).dispatchEvent();
                throw null;
            case 1: {
                androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) data;
                // Prefix text for the error raised when the fetch reports a non-zero result code.
                char[] tagChars = new char[30];
                tagChars[7] = (char) (0x43f3 ^ 0x439d);
                tagChars[25] = (char) (tagChars[7] ^ 0x21);
                tagChars[26] = (char) (tagChars[25] ^ 4);
                tagChars[4] = (char) (tagChars[26] ^ 0x23);
                tagChars[21] = (char) (tagChars[7] ^ 0);
                tagChars[19] = (char) (tagChars[7] ^ 0x1d);
                tagChars[18] = (char) (tagChars[7] ^ 7);
                tagChars[29] = (char) (tagChars[18] ^ 0x41);
                tagChars[14] = (char) (tagChars[4] ^ 0x1d);
                tagChars[24] = (char) (tagChars[26] ^ 0x6b);
                tagChars[11] = (char) (tagChars[14] ^ 7);
                tagChars[3] = (char) (tagChars[18] ^ 0xa);
                tagChars[9] = (char) (tagChars[11] ^ 1);
                tagChars[17] = (char) (tagChars[24] ^ 0);
                tagChars[15] = (char) (tagChars[17] ^ 0x4c);
                tagChars[0] = (char) (tagChars[18] ^ 0xf);
                tagChars[1] = (char) (tagChars[7] ^ 0xb);
                tagChars[10] = (char) (tagChars[24] ^ 0);
                tagChars[13] = (char) (tagChars[21] ^ 0x1d);
                tagChars[2] = (char) (tagChars[1] ^ 0x11);
                tagChars[6] = (char) (tagChars[0] ^ 9);
                tagChars[23] = (char) (tagChars[11] ^ 6);
                tagChars[5] = (char) (tagChars[23] ^ 0x32);
                tagChars[28] = (char) (tagChars[0] ^ 0x46);
                tagChars[27] = (char) (tagChars[21] ^ 0x40);
                tagChars[20] = (char) (tagChars[0] ^ 0x46);
                tagChars[8] = (char) (tagChars[7] ^ 0x1a);
                tagChars[22] = (char) (tagChars[5] ^ 0x29);
                tagChars[12] = (char) (tagChars[19] ^ 0x16);
                tagChars[16] = (char) (tagChars[10] ^ 0x54);
                String tag = new String(tagChars).intern();
                // The loader's callback field is read under the loader's lock object; if no
                // callback is registered there is nobody to report to, so loading is skipped
                // entirely.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // Fetching happens outside the lock so a slow fetch does not block other
                    // threads using the same lock.
                    FontFile fontFile = loader.d();
                    int resultCode = fontFile.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code is turned into a RuntimeException of prefix, code
                    // and a one-character suffix. The outer catch receives it, so the callback's
                    // failure path sees it rather than the caller of run.
                    if (resultCode != 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(tag);
                        sb.append(resultCode);
                        char[] suffixChars = {(char) (0xfffffc3c ^ 0xfffffc15)};
                        sb.append(new String(suffixChars).intern());
                        throw new RuntimeException(sb.toString());
                    }
                    androidx.emoji2.text.h repo;
                    try {
                        // The outer trace section is paired with the end call in the finally block
                        // below, so it closes even when typeface creation or mapping throws.
                        String outerSection = new String(outerSectionChars((0x104814e4 ^ 0x76797c3c) - 118)).intern();
                        TraceCompat2.TraceSection.begin(outerSection);
                        androidx.emoji2.text.g.a helper = loader.c;
                        final Context context = loader.a;
                        helper.getClass();
                        // The typeface is created from the single fetched file; a null return is
                        // treated as failure just below.
                        Typeface typeface = TypefaceLoader.loaderImpl.createFromFontFiles(context, new FontFile[]{fontFile}, 0);
                        MappedByteBuffer buffer = FileCacheUtils.mapUriToBuffer(loader.a, fontFile.uri);
                        // Both the typeface and the mapped buffer are required; if either is
                        // missing a fixed message is thrown and routed to the failure callback by
                        // the outer catch.
                        if (buffer == null || typeface == null) {
                            char[] failureChars = new char[20];
                            failureChars[4] = (char) (0xffffb220 ^ 0xffffb24c);
                            failureChars[15] = (char) (failureChars[4] ^ 0xa);
                            failureChars[14] = (char) (failureChars[15] ^ 0x46);
                            failureChars[8] = (char) (failureChars[15] ^ 9);
                            failureChars[17] = (char) (failureChars[4] ^ 0);
                            failureChars[5] = (char) (failureChars[15] ^ 3);
                            failureChars[19] = (char) (failureChars[15] ^ 0x48);
                            failureChars[12] = (char) (failureChars[17] ^ 9);
                            failureChars[2] = (char) (failureChars[17] ^ 0xd);
                            failureChars[7] = (char) (failureChars[15] ^ 0x12);
                            failureChars[6] = (char) (failureChars[7] ^ 0x54);
                            failureChars[18] = (char) (failureChars[2] ^ 4);
                            failureChars[1] = (char) (failureChars[18] ^ 0xb);
                            failureChars[0] = (char) (failureChars[15] ^ 0x33);
                            failureChars[16] = (char) (failureChars[6] ^ 0x49);
                            failureChars[13] = (char) (failureChars[1] ^ 0);
                            failureChars[10] = (char) (failureChars[16] ^ 6);
                            failureChars[3] = (char) (failureChars[13] ^ 0xc);
                            failureChars[11] = (char) (failureChars[13] ^ 0x1e);
                            failureChars[9] = (char) (failureChars[17] ^ 0x4c);
                            throw new RuntimeException(new String(failureChars).intern());
                        }
                        try {
                            // The inner section opens inside the outer one and its finally ends
                            // first, so the two begin/end calls stay correctly nested on every
                            // path.
                            String innerSection = new String(innerSectionChars(922552819 + 1171838749 - 126)).intern();
                            TraceCompat2.TraceSection.begin(innerSection);
                            // Metadata comes from the mapped font buffer; it and the typeface
                            // together build the result handed to the callback.
                            ExtendedRecord metadata = BoxIndexReader.readTrackBox(buffer);
                            repo = new androidx.emoji2.text.h(typeface, metadata);
                        } finally {
                            TraceCompat2.TraceSection.end();
                        }
                    } finally {
                        TraceCompat2.TraceSection.end();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while loading ran unlocked; a cleared callback means the result is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.d.h callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // Called after both success and failure, so whatever this does runs exactly
                    // once per load attempt that reached the try.
                    loader.b();
                } catch (Throwable e) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.d.h callback = loader.h;
                        if (callback != null) {
                            callback.a(e);
                        }
                    }
                    loader.b();
                }
                return;
            }
            default: {
                ArrayList found = (ArrayList) data;
                char[] nameChars = new char[19];
                nameChars[9] = (char) (0xffffef7b ^ 0xffffef14);
                nameChars[6] = (char) (nameChars[9] ^ 6);
                nameChars[7] = (char) (nameChars[9] ^ 0x1b);
                nameChars[0] = (char) (nameChars[6] ^ 0x4d);
                nameChars[17] = (char) (nameChars[9] ^ 0x18);
                nameChars[14] = (char) (nameChars[7] ^ 0x22);
                nameChars[15] = (char) (nameChars[7] ^ 0x1d);
                nameChars[12] = (char) (nameChars[7] ^ 0x1a);
                nameChars[5] = (char) (nameChars[0] ^ 0x57);
                nameChars[2] = (char) (nameChars[12] ^ 0x1c);
                nameChars[1] = (char) (nameChars[6] ^ 0x1d);
                nameChars[18] = (char) (nameChars[1] ^ 7);
                nameChars[16] = (char) (nameChars[1] ^ 0x11);
                nameChars[3] = (char) (nameChars[16] ^ 4);
                nameChars[13] = (char) (nameChars[15] ^ 0xe);
                nameChars[10] = (char) (nameChars[7] ^ 0x1a);
                nameChars[11] = (char) (nameChars[14] ^ 0x3f);
                nameChars[8] = (char) (nameChars[12] ^ 7);
                nameChars[4] = (char) (nameChars[3] ^ 0xf);
                // Fails with a named null-parameter error before the list is touched.
                Checks.requireNonNullParam(found, new String(nameChars).intern());
                // Applies the value 4 to every view in the list through the helper.
                MapUtils2.setVisibilityAll(found, 4);
                return;
            }
        }
    }
}
