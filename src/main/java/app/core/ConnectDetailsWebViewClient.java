package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus.DekaConnectDetailsFragment;

public final class ConnectDetailsWebViewClient extends WebViewClient {
    public final DekaConnectDetailsFragment fragment;

    public ConnectDetailsWebViewClient(DekaConnectDetailsFragment dekaConnectDetailsFragment) {
        this.fragment = dekaConnectDetailsFragment;
    }

    /**
     * Returning false lets the WebView load every URL itself instead of handing it elsewhere.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }

    /**
     * This overload exists from API 23 on, hence the lint suppression; it can fire for failed
     * subresources, not only the main page, and those are ignored.
     */
    @Override // android.webkit.WebViewClient
    @SuppressLint({"NewApi"})
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        char[] cArr = new char[14];
        cArr[2] = (char) (0xffff8355 ^ 0xffff8321);
        cArr[7] = (char) (cArr[2] ^ 26);
        cArr[4] = (char) (cArr[7] ^ 26);
        cArr[3] = (char) (cArr[2] ^ 39);
        cArr[6] = (char) (cArr[3] ^ 58);
        cArr[12] = (char) (cArr[6] ^ 71);
        cArr[11] = (char) (cArr[2] ^ 90);
        cArr[10] = (char) (cArr[7] ^ 64);
        cArr[0] = (char) (cArr[10] ^ 73);
        cArr[8] = (char) (cArr[10] ^ 73);
        cArr[13] = (char) (cArr[4] ^ 93);
        cArr[1] = (char) (cArr[4] ^ 17);
        cArr[9] = (char) (cArr[8] ^ 79);
        cArr[5] = (char) (cArr[9] ^ 90);
        String str = new String(cArr).intern();
        DekaConnectDetailsFragment host = this.fragment;
        Context context = host.getContext();
        // Without a context (detached host) or for a failed subresource, neither the dialog nor
        // the navigation below runs; all four texts are checked under one shared label.
        if (context == null || !webResourceRequest.isForMainFrame()) {
            return;
        }
        if (context != null) {
            String errorTitle = host.getString(R.string.error);
            Checks.checkNotNullNamed(errorTitle, str);
            String connectionProblem = host.getString(R.string.error_connection_problem);
            Checks.checkNotNullNamed(connectionProblem, str);
            String detailTitle = host.getString(R.string.asset_detail_bevestor_title);
            Checks.checkNotNullNamed(detailTitle, str);
            String loadDetailsError = host.getString(R.string.error_bevestor_cant_load_details);
            Checks.checkNotNullNamed(loadDetailsError, str);
            ConnectionHelper.showErrorDialog(context, errorTitle, connectionProblem, detailTitle, loadDetailsError, null);
        }
        // Runs after the dialog was shown, so a main-page error leaves this screen.
        SecurityHelper.findNavController(host).popBackStack();
    }
}
