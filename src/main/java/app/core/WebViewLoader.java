/*
 * Loads content into a WebView. Non-blank HTML data is preferred: three single-character sequences
 * are removed from it, and the result is loaded with the optional base URL. Otherwise a non-blank
 * URL is loaded, with extra headers when a header map is supplied. When both data and URL are null
 * or blank, nothing is loaded. The private helpers each build a short fixed character array from
 * an integer key.
 */
package app.core;

import android.webkit.WebView;

public final class WebViewLoader {
    public static int state;

    public static final void loadContent(WebView view, String baseUrl, androidx.databinding.ObservableMap headers, CharSequence data) {
        // Builds the label that is reported with view if the null check below fails.
        char[] chars = decodeSix((0x36c424ce ^ 0x2f76d7b2) - 67);
        NullChecks.requireNonNullParam(view, new String(chars).intern());
        boolean hasData = data != null && !StringUtils.isBlank(data);
        Defaults2 handled = null;
        if (hasData) {
            // A blank base URL is passed as null, so the WebView uses its default origin for the
            // data.
            String text = (baseUrl == null || StringUtils.isBlank(baseUrl)) ? null : baseUrl;
            String sanitized;
            if (StringUtils.isBlank(data)) {
                char[] chars1 = decodeEight((0x34e89856 ^ 0x468db04b) + 42);
                sanitized = new String(chars1).intern();
            } else {
                String htmlData = data.toString();
                char[] chars1 = decodeOneAlt(0x9915aa68 ^ (-80 - 1899251444));
                String delimiter = new String(chars1).intern();
                // decodeEmpty always returns a zero-length array, so each of the three replaceAll
                // calls deletes every occurrence of its pattern.
                char[] chars2 = decodeEmpty(515370218 - 280432271 + 113);
                String replacement = new String(chars2).intern();
                String replaced = StringsKt.replaceAll(htmlData, delimiter, replacement);
                char[] chars3 = decodeSingle((0x78500a98 ^ 0x4e6d23a5) + 112);
                replaced = StringsKt.replaceAll(replaced, new String(chars3).intern(), replacement);
                char[] chars4 = decodeOne(311847476 - 131446753 - 13);
                sanitized = StringsKt.replaceAll(replaced, new String(chars4).intern(), replacement);
            }
            char[] chars5 = decodeNine(165479157 - -739855675 + 60);
            // The MIME type comes from the nine-character helper, the encoding is the name of
            // Charsets.primaryCharset, and the history URL is null.
            view.loadDataWithBaseURL(text, sanitized, new String(chars5).intern(), Charsets.primaryCharset.name(), null);
            // Returning here means the URL and headers are ignored whenever data is present.
            return;
        }
        if (baseUrl != null && !StringUtils.isBlank(baseUrl)) {
            // Headers go through the two-argument loadUrl. The handled marker prevents a second,
            // header-less load of the same URL.
            if (headers != null) {
                view.loadUrl(baseUrl, headers);
                handled = Defaults2.INSTANCE;
            }
            if (handled == null) {
                view.loadUrl(baseUrl);
            }
        }
    }

    /**
     * Each single-character helper XORs its own constant with the key passed in by the caller.
     */
    private static char[] decodeOne(int key) {
        return new char[]{(char)(0xffffb24f ^ key)};
    }

    private static char[] decodeOneAlt(int key) {
        return new char[]{(char)(0x12d9 ^ key)};
    }

    /**
     * The first character comes from the key, and the other eight follow from it through fixed XOR
     * steps.
     */
    private static char[] decodeNine(int key) {
        char[] c = new char[9];
        c[8] = (char)(0x5000 ^ key);
        c[4] = (char)(c[8] ^ 0x43);
        c[0] = (char)(c[8] ^ 0x18);
        c[5] = (char)(c[4] ^ 0x47);
        c[6] = (char)(c[0] ^ 0x0);
        c[7] = (char)(c[4] ^ 0x42);
        c[3] = (char)(c[5] ^ 0x1c);
        c[1] = (char)(c[6] ^ 0x11);
        c[2] = (char)(c[5] ^ 0x10);
        return c;
    }

    private static char[] decodeEight(int key) {
        char[] c = new char[8];
        c[3] = (char)(0x282a ^ key);
        c[0] = (char)(c[3] ^ 0x51);
        c[2] = (char)(c[0] ^ 0x48);
        c[4] = (char)(c[3] ^ 0x1);
        c[7] = (char)(c[2] ^ 0x4a);
        c[5] = (char)(c[0] ^ 0x1c);
        c[6] = (char)(c[0] ^ 0x13);
        c[1] = (char)(c[7] ^ 0x56);
        return c;
    }

    /**
     * The key is ignored, and the result is always empty.
     */
    private static char[] decodeEmpty(int key) {
        return new char[0];
    }

    /**
     * Derives six characters from the key, starting at position 0.
     */
    private static char[] decodeSix(int key) {
        char[] c = new char[6];
        c[0] = (char)(0xfffff305 ^ key);
        c[2] = (char)(c[0] ^ 0x54);
        c[1] = (char)(c[0] ^ 0x48);
        c[3] = (char)(c[2] ^ 0x1);
        c[5] = (char)(c[2] ^ 0x56);
        c[4] = (char)(c[5] ^ 0x4d);
        return c;
    }

    private static char[] decodeSingle(int key) {
        return new char[]{(char)(0x29a7 ^ key)};
    }
}
