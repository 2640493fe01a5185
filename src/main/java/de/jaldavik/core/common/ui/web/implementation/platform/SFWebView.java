/*
 * Sets up a WebView with JavaScript enabled and connects its client callbacks to Publisher fields,
 * so listeners can subscribe to them. A WebViewCallbackClient wraps a handler that feeds
 * loadingStates. A chrome client feeds titleEvents and progressEvents, and a download listener
 * receives the view itself. setupUrlLoading later installs a URL filter on the stored client.
 */
package de.jaldavik.core.common.ui.web.implementation.platform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.core.Transformer;
import app.core.CallRecord;
import app.core.Checks;
import app.core.WebChromeProgressClient;
import app.core.WebDownloadListener;
import app.core.TransferRequestHandler;
import app.core.BestaendeRequestHandler;
import app.core.MessageSinkAction;
import app.core.WebViewCallbackClient;
import app.core.Publisher;

@SuppressLint("SetJavaScriptEnabled")
public final class SFWebView extends WebView {
	
	public final static int TRANSITIONED = 0;
	
	public final Publisher loadingStates = new Publisher<>();
	public final Publisher progressEvents = new Publisher<>();
	public final Publisher titleEvents = new Publisher<>();
	public final Publisher downloadEvents = new Publisher<>();
	public final Publisher errorEvents = new Publisher<>();
	
	public final WebViewCallbackClient webViewClient;
	
	public SFWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		char[] cs = new char[7];
		cs[2] = (char) (0xffffe897 ^ 0xffffe8f9);
		cs[5] = (char) (cs[2] ^ 0x16);
		cs[1] = (char) (cs[5] ^ 0x17);
		cs[3] = (char) (cs[2] ^ 0x1a);
		cs[4] = (char) (cs[3] ^ 0x11);
		cs[6] = (char) (cs[3] ^ 0);
		cs[0] = (char) (cs[4] ^ 6);
		// Rejects a null context. The label passed along is assembled from a character array just
		// above.
		Checks.requireNonNullParam(context, new String(cs).intern());
		char[] cs1 = new char[10];
		cs1[4] = (char) (0xffff8ba5 ^ 0xffff8bcc);
		cs1[9] = (char) (cs1[4] ^ 0x1a);
		cs1[0] = (char) (cs1[9] ^ 0x12);
		cs1[8] = (char) (cs1[9] ^ 0x16);
		cs1[7] = (char) (cs1[9] ^ 7);
		cs1[5] = (char) (cs1[4] ^ 0xb);
		cs1[1] = (char) (cs1[8] ^ 0x11);
		cs1[6] = (char) (cs1[1] ^ 1);
		cs1[3] = (char) (cs1[0] ^ 0x13);
		cs1[2] = (char) (cs1[8] ^ 0x11);
		// Rejects null attrs before any WebView settings are changed.
		Checks.requireNonNullParam(attrs, new String(cs1).intern());
		
		getSettings().setJavaScriptEnabled(true);
		
		// Kept in a field because setupUrlLoading writes its urlFilter after construction.
		this.webViewClient = new WebViewCallbackClient(new TransferRequestHandler(this.loadingStates));
		setWebViewClient(this.webViewClient);
		
		// titleEvents is handed to the request handler and progressEvents to the message sink
		// action; both are wrapped by one chrome client.
		setWebChromeClient(new WebChromeProgressClient(new BestaendeRequestHandler(this.titleEvents), new MessageSinkAction(this.progressEvents)));
		setDownloadListener(new WebDownloadListener(this));
	}
	
	public final void setupUrlLoading(Transformer<? super CallRecord, Boolean> urlFilter) {
		char[] cs = new char[14];
		cs[2] = (char) (0xffffdc46 ^ 0xffffdc29);
		cs[9] = (char) (cs[2] ^ 0x1d);
		cs[13] = (char) (cs[2] ^ 0xa);
		cs[3] = (char) (cs[2] ^ 0x1a);
		cs[4] = (char) (cs[3] ^ 0x19);
		cs[7] = (char) (cs[3] ^ 3);
		cs[0] = (char) (cs[7] ^ 5);
		cs[11] = (char) (cs[0] ^ 0x1a);
		cs[8] = (char) (cs[2] ^ 0xa);
		cs[12] = (char) (cs[7] ^ 0x12);
		cs[10] = (char) (cs[0] ^ 1);
		cs[5] = (char) (cs[0] ^ 0x17);
		cs[6] = (char) (cs[5] ^ 0x2b);
		cs[1] = (char) (cs[8] ^ 0xd);
		// A null filter fails here, before the client is touched.
		Checks.requireNonNullParam(urlFilter, new String(cs).intern());
		// Replaces any filter set earlier; the latest call wins.
		this.webViewClient.urlFilter = urlFilter;
	}

}
