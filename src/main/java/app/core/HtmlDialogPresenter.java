/*
 * Holds the collaborators and action callbacks for an HTML dialog, and offers a static helper that
 * turns an HTML string into styled text. The constructor null-checks only the callback data and
 * stores each argument in a final field, so nothing changes after construction. getKoin resolves
 * the service registry through the KoinHost contract.
 */
package app.core;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;

import com.jaldavik.kernel.CFCallbackData;

public final class HtmlDialogPresenter implements KoinHost {
    public final CFCallbackData callbackData;
    public final CallbackSource dataSource;
    public final LayoutInflater inflater;
    public final Transformer<Transformer<? super BannerItem2, Defaults2>, Defaults2> onDetailHandler;
    public final ResultTask<Defaults2> onCloseHandler;
    public final ResultTask<Defaults2> onRefreshHandler;
    public final Transformer<Transformer<? super ModelHolder, Defaults2>, Defaults2> onSelectHandler;
    public final ConfigCallback formatter;
    public final AppContextProvider owner;
    public final Invoice resources;

    public HtmlDialogPresenter(CFCallbackData cFCallbackData, AppContextProvider appContextProvider, LayoutInflater layoutInflater, CallbackSource callbackSource, Invoice customTabCache, ConfigCallback loadingAdapter, ResultAction onSelect, AttachAction onDetail, ResultTask<Defaults2> onClose, RefreshAction onRefresh) {
        // The label reported if cFCallbackData is null is assembled here. Every entry is derived
        // by XOR from cArr[6], directly or through another entry, so cArr[6] must be set first.
        char[] cArr = new char[12];
        cArr[6] = (char) (0xffff8a0b ^ 0xffff8a68);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[2] = (char) (cArr[7] ^ 7);
        cArr[5] = (char) (cArr[6] ^ 2);
        cArr[10] = (char) (cArr[6] ^ 23);
        cArr[1] = (char) (cArr[6] ^ 2);
        cArr[0] = (char) (cArr[6] ^ 0);
        cArr[3] = (char) (cArr[5] ^ 13);
        cArr[9] = (char) (cArr[10] ^ 21);
        cArr[4] = (char) (cArr[5] ^ 3);
        cArr[8] = (char) (cArr[2] ^ 40);
        cArr[11] = (char) (cArr[2] ^ 13);
        // Only cFCallbackData is checked. The other nine arguments are stored as passed.
        Checks.requireNonNullParam(cFCallbackData, new String(cArr).intern());
        this.callbackData = cFCallbackData;
        this.owner = appContextProvider;
        this.inflater = layoutInflater;
        this.dataSource = callbackSource;
        this.resources = customTabCache;
        this.formatter = loadingAdapter;
        // Casting through the raw Transformer type lets the ResultAction be stored under the
        // generic field type. At runtime only the raw type is checked, so a mismatch in type
        // arguments shows up later, when the handler is used.
        this.onSelectHandler = (Transformer<Transformer<? super ModelHolder, Defaults2>, Defaults2>) (Transformer) onSelect;
        this.onDetailHandler = (Transformer<Transformer<? super BannerItem2, Defaults2>, Defaults2>) (Transformer) onDetail;
        this.onCloseHandler = onClose;
        this.onRefreshHandler = onRefresh;
    }

    public static Spanned htmlToSpanned(String str) {
        // Null and zero-length input return early with a SpannedString over a zero-length char
        // array, so null never reaches Html.fromHtml.
        if (str == null || str.length() == 0) {
            char[] cArr = new char[0];
            String str2 = new String(cArr);
            return new SpannedString(str2.intern());
        }
        // Block elements are separated by single line breaks instead of blank lines.
        Spanned from = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT);
        // The label for the null check on the parsed result is built by the same XOR scheme as the
        // constructor's, starting from cArr2[10].
        char[] cArr2 = new char[13];
        cArr2[10] = (char) (0xffffe327 ^ 0xffffe309);
        cArr2[5] = (char) (cArr2[10] ^ 90);
        cArr2[0] = (char) (cArr2[5] ^ 18);
        cArr2[12] = (char) (cArr2[0] ^ 79);
        cArr2[1] = (char) (cArr2[5] ^ 6);
        cArr2[11] = (char) (cArr2[1] ^ 92);
        cArr2[3] = (char) (cArr2[5] ^ 25);
        cArr2[4] = (char) (cArr2[5] ^ 60);
        cArr2[6] = (char) (cArr2[11] ^ 67);
        cArr2[8] = (char) (cArr2[12] ^ 1);
        cArr2[9] = (char) (cArr2[0] ^ 72);
        cArr2[7] = (char) (cArr2[5] ^ 24);
        cArr2[2] = (char) (cArr2[4] ^ 39);
        Checks.checkNotNullNamed(from, new String(cArr2).intern());
        return from;
    }

    @Override // app.core.KoinHost
    public final ResourceRegistry getKoin() {
        // The registry is resolved on every call; this presenter caches nothing.
        return KoinHost.KoinProvider.resolveKoin();
    }
}
