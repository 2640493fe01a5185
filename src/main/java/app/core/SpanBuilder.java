/*
 * Collects span requests over a fixed text and turns them into a SpannableString. addLink finds
 * the first occurrence of a substring and, if it lies inside the text, stores its inclusive range
 * with a click action as a RequestOptions entry. build walks the entries in the order they were
 * added, converts each inclusive range to Android's exclusive end, and applies bold, color, URL
 * and click spans as each entry's fields require. Each build call creates a new SpannableString,
 * so links added later do not change a string already returned.
 */
package app.core;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.Arrays;

public final class SpanBuilder {
    /**
     * Never null; the constructor checks it before storing it.
     */
    public final CharSequence text;
    /**
     * A raw list, but build copies it into a RequestOptions array, so an element of any other type
     * would throw ArrayStoreException there.
     */
    public final ArrayList spans;

    public SpanBuilder(String str) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffd8a3 ^ 0xffffd8d7);
        chars[0] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[0] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 0x11);
        Checks.requireNonNullParam(str, new String(chars).intern());
        this.text = str;
        this.spans = new ArrayList<>();
    }

    public final void addLink(String str, ResultTask resultTask) {
        char[] chars = new char[8];
        chars[2] = (char) (0x6af8 ^ 0x6a80);
        chars[7] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[7] ^ 0);
        chars[4] = (char) (chars[0] ^ 0x24);
        chars[5] = (char) (chars[4] ^ 0x31);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[6] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[5] ^ 0x15);
        Checks.requireNonNullParam(str, new String(chars).intern());
        CharSequence charSequence = this.text;
        char[] nameChars = new char[6];
        nameChars[1] = (char) (0x9c3 ^ 0x9b7);
        nameChars[3] = (char) (nameChars[1] ^ 0x1d);
        nameChars[2] = (char) (nameChars[3] ^ 1);
        nameChars[0] = (char) (nameChars[1] ^ 0x48);
        nameChars[5] = (char) (nameChars[0] ^ 2);
        nameChars[4] = (char) (nameChars[1] ^ 7);
        String name = new String(nameChars).intern();
        Checks.requireNonNullParam(charSequence, name);
        // Finds the first case-sensitive match from index 0. For example, text "Read terms" with
        // str "terms" gives start 5 and an inclusive range of 5..9, since the last index of
        // "terms" is 4.
        int start = kotlin.text.StringsKt.indexOf(charSequence, str.toString(), 0, false);
        IntRange intRange;
        if (start < 0) {
            // A missing substring becomes -1..-1, which the containment check below rejects, so no
            // span is added. An empty str matches at 0 and gives 0..-1, which is rejected for the
            // same reason.
            intRange = new IntRange(-1, -1);
        } else {
            intRange = new IntRange(start, kotlin.text.StringsKt.getLastIndex(str) + start);
        }
        String charSequence2 = charSequence.toString();
        Checks.requireNonNullParam(charSequence2, name);
        // The valid inclusive range is 0..length-1; an empty text gives 0..-1, which contains no
        // index, so no link can be added.
        IntRange intRange2 = new IntRange(0, kotlin.text.StringsKt.getLastIndex(charSequence2));
        // Only ranges that lie fully inside the text get a span.
        if (intRange2.contains(intRange.start) && intRange2.contains(intRange.last)) {
            // The click action is stored by wrapping resultTask in OptionalInvokeAction next to
            // the matched range.
            RequestOptions spanOptions = new RequestOptions(intRange, new OptionalInvokeAction(resultTask));
            this.spans.add(spanOptions);
        }
    }

    public final SpannableString build() {
        RequestOptions[] spanOptionsArr = (RequestOptions[]) this.spans.toArray(new RequestOptions[0]);
        // The spans are copied into a separate array, so build iterates over a fixed set of
        // entries.
        RequestOptions[] copyOf = Arrays.copyOf(spanOptionsArr, spanOptionsArr.length);
        CharSequence charSequence = this.text;
        char[] chars = new char[6];
        chars[1] = (char) (0xd43 ^ 0xd37);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[5] = (char) (chars[0] ^ 2);
        chars[2] = (char) (chars[1] ^ 0x1c);
        Checks.requireNonNullParam(charSequence, new String(chars).intern());
        char[] chars2 = new char[5];
        chars2[0] = (char) (0x4d40 ^ 0x4d29);
        chars2[2] = (char) (chars2[0] ^ 0xc);
        chars2[1] = (char) (chars2[2] ^ 0x11);
        chars2[4] = (char) (chars2[2] ^ 0x16);
        chars2[3] = (char) (chars2[1] ^ 0x19);
        Checks.requireNonNullParam(copyOf, new String(chars2).intern());
        SpannableString spannableString = new SpannableString(charSequence);
        for (RequestOptions spanOptions : copyOf) {
            IntRange range = spanOptions.range;
            int start = range.start;
            // Converts the inclusive end to setSpan's exclusive end; the range 5..9 becomes start
            // 5 and end 10.
            int last = range.last + 1;
            if (spanOptions.reversed) {
                // Style 1 is Typeface.BOLD; every span here is set with flags 0.
                spannableString.setSpan(new StyleSpan(1), start, last, 0);
            }
            int i = spanOptions.limit;
            // A limit of -1 means no color; any other value is applied as a foreground color int.
            if (i != -1) {
                spannableString.setSpan(new ForegroundColorSpan(i), start, last, 0);
            }
            String str = spanOptions.label;
            // Only a non-blank label produces a URLSpan.
            if (!TextChecks.isBlank(str)) {
                spannableString.setSpan(new URLSpan(str), start, last, 0);
            }
            if (spanOptions.task != null) {
                // A click span is added only when the entry carries a task, and the entry's
                // distinct flag is passed along with it.
                spannableString.setSpan(new CallbackClickListener(spanOptions, spanOptions.distinct), start, last, 0);
            }
        }
        return spannableString;
    }
}
