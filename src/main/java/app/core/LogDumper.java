/*
 * Exposes a fixed content URI and writes a one-line summary of a ComponentRegistry to the Android
 * log. The static block builds the URI's scheme and authority once from XOR-derived strings. The
 * constructor creates a LogPrinter at priority 4 with a tag built the same way. dump copies the
 * registry's instances and sorts them with ClassNameComparator, then joins their non-empty
 * toString results with a separator and prints the joined text as one line.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LogPrinter;

import java.util.ArrayList;
import java.util.Collections;

public final class LogDumper implements UriSource {
    public static final Uri CONTENT_URI;

    public final LogPrinter printer;

    static {
        Uri.Builder builder = new Uri.Builder();
        char[] cArr = new char[3];
        cArr[1] = (char) (-6164 ^ -6242);
        cArr[2] = (char) (cArr[1] ^ 27);
        cArr[0] = (char) (cArr[1] ^ 7);
        Uri.Builder builderScheme = builder.scheme(new String(cArr).intern());
        char[] cArr2 = new char[5];
        cArr2[2] = (char) (-3821 ^ -3728);
        cArr2[4] = (char) (cArr2[2] ^ 15);
        cArr2[3] = (char) (cArr2[2] ^ 2);
        cArr2[1] = (char) (cArr2[4] ^ 3);
        cArr2[0] = (char) (cArr2[2] ^ 15);
        CONTENT_URI = builderScheme.authority(new String(cArr2).intern()).build();
    }

    public LogDumper() {
        char[] cArr = new char[18];
        cArr[9] = (char) (-10847 ^ -10763);
        cArr[5] = (char) (cArr[9] ^ '3');
        cArr[6] = (char) (cArr[5] ^ '$');
        cArr[17] = (char) (cArr[6] ^ '7');
        cArr[13] = (char) (cArr[17] ^ 7);
        cArr[4] = (char) (cArr[5] ^ '\b');
        cArr[12] = (char) (cArr[9] ^ ':');
        cArr[1] = (char) (cArr[5] ^ '&');
        cArr[15] = (char) (cArr[13] ^ 28);
        cArr[7] = (char) (cArr[9] ^ '5');
        cArr[16] = (char) (cArr[17] ^ 6);
        cArr[11] = (char) (cArr[13] ^ 18);
        cArr[2] = (char) (cArr[15] ^ '@');
        cArr[14] = (char) (cArr[1] ^ '1');
        cArr[0] = (char) (cArr[17] ^ '3');
        cArr[3] = (char) (cArr[11] ^ '-');
        cArr[8] = (char) (cArr[5] ^ 19);
        cArr[10] = (char) (cArr[3] ^ '>');
        String str = new String(cArr).intern();
        this.printer = new LogPrinter(4, str);
    }

    @Override // app.core.UriSource
    public final Uri getContentUri() {
        return CONTENT_URI;
    }

    @Override // app.core.UriSource
    public final void dump(ComponentRegistry registry) {
        // Copying the values into a new list lets the sort reorder only the copy and leaves the
        // registry's map as it was.
        ArrayList arrayList = new ArrayList(registry.instances.values());
        Collections.sort(arrayList, new ClassNameComparator());
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each instance is cast to MessageFormatter, so a registry value of another type makes
            // dump throw ClassCastException.
            String string = ((MessageFormatter) arrayList.get(i)).toString();
            if (!TextUtils.isEmpty(string)) {
                // The separator goes only between kept entries, because it is skipped while the
                // builder is still empty and empty strings are dropped. For example, the strings
                // "a", "" and "b" give "a", the separator, then "b".
                if (sb.length() != 0) {
                    char[] cArr = new char[2];
                    cArr[1] = (char) (-21559 ^ -21527);
                    cArr[0] = (char) (cArr[1] ^ '\f');
                    sb.append(new String(cArr).intern());
                }
                sb.append(string);
            }
        }
        // When no entry has text, an empty line is still printed.
        this.printer.println(sb.toString());
    }
}
