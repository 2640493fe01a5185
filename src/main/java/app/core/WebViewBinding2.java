/*
 * Holds the root, progress bar and web view of the web-view fragment layout. inflate creates the
 * layout without attaching it to the parent, then looks up both children inside it. If either
 * child is missing, it throws a NullPointerException whose message ends with the missing view's
 * resource name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;

public final class WebViewBinding2 {
    public final View progressBar;
    public final ViewGroup rootView;
    public final View webView;

    public WebViewBinding2(ViewGroup view, View view2, View view3) {
        this.rootView = view;
        this.progressBar = view2;
        this.webView = view3;
    }

    public static WebViewBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_webview, viewGroup, false);
        // i tracks the id being looked up, so after a failed lookup it names the missing view; for
        // example, if the progress bar is found but the web view is absent, i is left at
        // R.id.webview.
        int i = R.id.progress;
        ProgressBar progressBar = (ProgressBar) AppUtils.findViewInChildren(inflate, R.id.progress);
        if (progressBar != null) {
            i = R.id.webview;
            WebView webView = (WebView) AppUtils.findViewInChildren(inflate, R.id.webview);
            if (webView != null) {
                // The root is cast to ConstraintLayout, so a layout with any other root type fails
                // here with ClassCastException.
                return new WebViewBinding2((ConstraintLayout) inflate, progressBar, webView);
            }
        }
        // Reached only when one of the lookups returned null; the exception message is a fixed
        // prefix followed by this resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        char[] cArr = new char[31];
        cArr[4] = (char) (0xfffff7b6 ^ 0xfffff7df);
        cArr[21] = (char) (cArr[4] ^ 0x49);
        cArr[19] = (char) (cArr[4] ^ 0xc);
        cArr[27] = (char) (cArr[4] ^ 0x20);
        cArr[16] = (char) (cArr[4] ^ 0x49);
        cArr[10] = (char) (cArr[19] ^ 0x14);
        cArr[18] = (char) (cArr[27] ^ 0x20);
        cArr[12] = (char) (cArr[16] ^ 0x49);
        cArr[8] = (char) (cArr[19] ^ 0x17);
        cArr[3] = (char) (cArr[19] ^ 0x16);
        cArr[0] = (char) (cArr[27] ^ 4);
        cArr[17] = (char) (cArr[8] ^ 4);
        cArr[28] = (char) (cArr[18] ^ 0x2d);
        cArr[29] = (char) (cArr[12] ^ 0x53);
        cArr[13] = (char) (cArr[12] ^ 0x1b);
        cArr[9] = (char) (cArr[10] ^ 0x14);
        cArr[2] = (char) (cArr[16] ^ 0x53);
        cArr[15] = (char) (cArr[2] ^ 0x17);
        cArr[26] = (char) (cArr[2] ^ 0x53);
        cArr[25] = (char) (cArr[19] ^ 0xd);
        cArr[14] = (char) (cArr[3] ^ 0x16);
        cArr[20] = (char) (cArr[13] ^ 5);
        cArr[11] = (char) (cArr[0] ^ 0x38);
        cArr[1] = (char) (cArr[19] ^ 0xc);
        cArr[23] = (char) (cArr[25] ^ 1);
        cArr[30] = (char) (cArr[10] ^ 0x51);
        cArr[5] = (char) (cArr[0] ^ 0x23);
        cArr[24] = (char) (cArr[17] ^ 2);
        cArr[7] = (char) (cArr[18] ^ 0x49);
        cArr[6] = (char) (cArr[20] ^ 0x10);
        cArr[22] = (char) (cArr[17] ^ 1);
        throw new NullPointerException(new String(cArr).intern().concat(resourceName));
    }
}
