/*
 * Handles WebView download requests by deriving a file name from the content disposition and
 * emitting it, with the URL and MIME type, on the web view's download events. The name is the text
 * that follows a search string, cut at an end character, with a further character passed through
 * replaceAll. When the search string is absent, a fixed name built by fallbackChars is used
 * instead. The web view is checked for null on every call, before any parsing.
 */
package app.core;

import android.webkit.DownloadListener;

import de.jaldavik.core.common.ui.web.implementation.platform.SFWebView;

public final class WebDownloadListener implements DownloadListener {

    public final SFWebView webView;

    public WebDownloadListener(SFWebView sFWebView) {
        this.webView = sFWebView;
    }

    // Decodes the value used when the content disposition lacks the searched text.
    private char[] fallbackChars(int seed) {
        char[] chars = new char[16];
        // Only chars[13] depends on seed, keeping the low 16 bits after the XOR. Every other slot
        // chains from it through further XORs, so any change to those seed bits alters all sixteen
        // characters.
        chars[13] = (char) (0xffffe933 ^ seed);
        chars[8] = (char) (chars[13] ^ 0x1e);
        chars[14] = (char) (chars[8] ^ 0xa);
        chars[4] = (char) (chars[8] ^ 1);
        chars[10] = (char) (chars[8] ^ 3);
        chars[2] = (char) (chars[8] ^ 5);
        chars[3] = (char) (chars[8] ^ 0);
        chars[6] = (char) (chars[14] ^ 0xa);
        chars[11] = (char) (chars[4] ^ 0xa);
        chars[12] = (char) (chars[2] ^ 0x45);
        chars[5] = (char) (chars[12] ^ 0x59);
        chars[7] = (char) (chars[6] ^ 0x31);
        chars[0] = (char) (chars[7] ^ 0x2a);
        chars[15] = (char) (chars[7] ^ 0x39);
        chars[9] = (char) (chars[13] ^ 0x11);
        chars[1] = (char) (chars[7] ^ 0x31);
        return chars;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        SFWebView sFWebView = this.webView;
        char[] checkChars = new char[6];
        checkChars[5] = (char) (0x180d ^ 0x183d);
        checkChars[3] = (char) (checkChars[5] ^ 0x43);
        checkChars[4] = (char) (checkChars[3] ^ 0x57);
        checkChars[2] = (char) (checkChars[3] ^ 0x1a);
        checkChars[0] = (char) (checkChars[3] ^ 7);
        checkChars[1] = (char) (checkChars[0] ^ 0x1c);
        Checks.checkNotNullParameter(sFWebView, new String(checkChars).intern());
        // The disposition must be non-null before it is searched; url and mimetype are checked
        // only later, after the file name has been derived.
        Checks.checkNotNull(contentDisposition);
        char[] searchChars = new char[9];
        searchChars[2] = (char) (0x39e5 ^ 0x3989);
        searchChars[3] = (char) (searchChars[2] ^ 9);
        searchChars[5] = (char) (searchChars[3] ^ 4);
        searchChars[1] = (char) (searchChars[3] ^ 0xc);
        searchChars[8] = (char) (searchChars[5] ^ 0x5c);
        searchChars[4] = (char) (searchChars[5] ^ 0xf);
        searchChars[6] = (char) (searchChars[1] ^ 4);
        searchChars[7] = (char) (searchChars[2] ^ 9);
        searchChars[0] = (char) (searchChars[1] ^ 0xf);
        String search = new String(searchChars).intern();
        String fileName;
        if (StringUtils.contains(contentDisposition, search, false)) {
            // Everything after the search text is kept, then cut at the end character and passed
            // through replaceAll with the removal text, yielding the file name.
            String afterSearch = StringHelpers.substringAfter(contentDisposition, search);
            char[] endChars = {(char) (0xffffb4f3 ^ 0xffffb4c8)};
            String beforeEnd = StringHelpers.substringBefore(afterSearch, new String(endChars).intern());
            char[] removeChars = {(char) (0x42d7 ^ 0x42f5)};
            String remove = new String(removeChars).intern();
            char[] emptyChars = new char[0];
            fileName = StringsKt.replaceAll(beforeEnd, remove, new String(emptyChars).intern());
        } else {
            char[] fallback = fallbackChars(514941224 - 245266300 - 105);
            fileName = new String(fallback).intern();
        }
        Checks.checkNotNull(url);
        Checks.checkNotNull(mimetype);
        // The url and mimetype are passed through unchanged; only the file name is derived by this
        // method.
        DepotImportParams params = new DepotImportParams(url, fileName, mimetype);
        sFWebView.downloadEvents.emit(params);
    }
}
