/*
 * Observer of the view model's result LiveData that loads each emitted value into a WebView as a
 * URL. onChanged does the work. createAdapter describes the observer as an EntityKeyRef tied to
 * the WebView, and equals and hashCode both rely on that description, so two observers built for
 * the same WebView can compare equal.
 */
package de.jaldavik.sdepot.feature.depot.overview.bevestor;

import android.webkit.WebView;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.EntityKeyRef;
import app.core.Initializer2;

public final class LoadUrlObserver implements Callback6, AdapterProvider {
    /**
     * Held strongly. The observer must therefore be removed along with the view, which the
     * view-lifecycle owner used in BevestorDetailsFragment does.
     */
    public final WebView webView;

    public LoadUrlObserver(WebView webView) {
        this.webView = webView;
    }

    /**
     * Builds a new EntityKeyRef on every call, including each call from equals and hashCode. It
     * holds the WebView, its class and two fixed strings, and the ints 1 and 0 are passed through
     * as they stand.
     */
    @Override // app.core.AdapterProvider
    public final Initializer2 createAdapter() {
        WebView webView = this.webView;
        Class<WebView> cls = WebView.class;
        char[] cArr = new char[7];
        cArr[4] = (char) (17273 ^ 17196);
        cArr[1] = (char) (cArr[4] ^ 58);
        cArr[5] = (char) (cArr[4] ^ 39);
        cArr[3] = (char) (cArr[4] ^ 49);
        cArr[2] = (char) (cArr[5] ^ 19);
        cArr[6] = (char) (cArr[5] ^ 30);
        cArr[0] = (char) (cArr[1] ^ 3);
        String internString = new String(cArr).intern();
        char[] cArr2 = new char[28];
        cArr2[8] = (char) (6074 ^ 6134);
        cArr2[26] = (char) (cArr2[8] ^ 101);
        cArr2[5] = (char) (cArr2[26] ^ 91);
        cArr2[15] = (char) (cArr2[5] ^ 19);
        cArr2[12] = (char) (cArr2[15] ^ 0);
        cArr2[25] = (char) (cArr2[15] ^ 90);
        cArr2[17] = (char) (cArr2[15] ^ 6);
        cArr2[21] = (char) (cArr2[5] ^ 0);
        cArr2[11] = (char) (cArr2[25] ^ 77);
        cArr2[9] = (char) (cArr2[12] ^ 11);
        cArr2[19] = (char) (cArr2[17] ^ 52);
        cArr2[10] = (char) (cArr2[15] ^ 0);
        cArr2[1] = (char) (cArr2[12] ^ 14);
        cArr2[18] = (char) (cArr2[1] ^ 64);
        cArr2[23] = (char) (cArr2[5] ^ 28);
        cArr2[6] = (char) (cArr2[11] ^ 26);
        cArr2[20] = (char) (cArr2[26] ^ 93);
        cArr2[0] = (char) (cArr2[17] ^ 11);
        cArr2[22] = (char) (cArr2[5] ^ 27);
        cArr2[4] = (char) (cArr2[8] ^ 25);
        cArr2[7] = (char) (cArr2[10] ^ 73);
        cArr2[27] = (char) (cArr2[20] ^ 34);
        cArr2[14] = (char) (cArr2[6] ^ 0);
        cArr2[3] = (char) (cArr2[14] ^ 8);
        cArr2[24] = (char) (cArr2[23] ^ 9);
        cArr2[16] = (char) (cArr2[14] ^ 2);
        cArr2[2] = (char) (cArr2[23] ^ 15);
        cArr2[13] = (char) (cArr2[26] ^ 6);
        String internString2 = new String(cArr2).intern();
        return new EntityKeyRef(1, webView, cls, internString, internString2, 0);
    }

    /**
     * The other object must implement both Callback6 and AdapterProvider. The two adapters are
     * then compared with nullSafeEquals.
     */
    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof Callback6 && (obj instanceof AdapterProvider) && Checks.nullSafeEquals(createAdapter(), ((AdapterProvider) obj).createAdapter());
    }

    /**
     * The value must be a String: anything else fails the cast with a ClassCastException. A null
     * value is stopped by the check before it reaches loadUrl.
     */
    @Override // app.core.Callback6
    public final void onChanged(Object obj) {
        String str = (String) obj;
        char[] cArr = new char[2];
        cArr[0] = (char) (6128 ^ 6016);
        cArr[1] = (char) (cArr[0] ^ 64);
        String internString = new String(cArr).intern();
        Checks.requireNonNullParam(str, internString);
        this.webView.loadUrl(str);
    }

    /**
     * Uses the same adapter as equals, so observers that are equal also share a hash code. Any
     * change to createAdapter affects both methods together.
     */
    @Override
    public final int hashCode() {
        return createAdapter().hashCode();
    }
}
