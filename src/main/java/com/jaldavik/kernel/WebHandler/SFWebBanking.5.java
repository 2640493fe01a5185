package com.jaldavik.kernel.WebHandler;

import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import app.core.TextConcat;
import app.core.TextJoin;

public class SFWebBanking {
    private CountDownLatch groupCallBackDialog;
    private String parametersToEvaluate;
    private List<String> taskJsonQueue;
    private String transactionScript;
    private String dsbridge;
    private String bridging;
    private int mode; // 2 = session stopped
    private String strCancel;
    private String url;
    private CFConnectorWeb client;
    private DWebView dWebView;

    // Injects the bridge scripts, the config and the transaction script, then runs the queued tasks
    private void reloadScript() {
	try {
	    // An empty dsbridge means it has not been loaded yet, so the script is read once and
	    // reused on later reloads.
	    if (dsbridge.isEmpty()) {
		char[] chars = decodeChars(-117 - 2078150030 ^ 0xf59957af);
		dsbridge = getJavaScript(new String(chars).intern());
	    }
	    if (bridging.isEmpty()) {
		char[] chars = decodeLongChars(-95 - 960820256 ^ 0xe46631d4);
		bridging = getJavaScript(new String(chars).intern());
	    }
	    // All three scripts must be present. If any is missing, nothing is injected and only a
	    // protocol entry is written.
	    if (!transactionScript.isEmpty() && !bridging.isEmpty() && !dsbridge.isEmpty()) {
		// The order matters: dsbridge goes first so that bridging, the config and the transaction
		// script can rely on the objects it defines.
		this.dWebView.evaluateJavascript(dsbridge);
		this.dWebView.evaluateJavascript(bridging);
		this.dWebView.evaluateJavascript(buildConfig());
		this.dWebView.evaluateJavascript(transactionScript);
	    } else {
		CFConnectorWeb client = this.client;
		char[] chars = new char[46];
		chars[17] = (char) (0xffffdd72 ^ 0xffffdd06);
		chars[14] = (char) (chars[17] ^ 6);
		chars[5] = (char) (chars[14] ^ 0x13);
		chars[15] = (char) (chars[17] ^ 0x1d);
		chars[7] = (char) (chars[5] ^ 0x15);
		chars[21] = (char) (chars[15] ^ 0x49);
		chars[32] = (char) (chars[7] ^ 0x17);
		chars[33] = (char) (chars[17] ^ 6);
		chars[25] = (char) (chars[33] ^ 0x16);
		chars[19] = (char) (chars[17] ^ 0x1b);
		chars[12] = (char) (chars[7] ^ 7);
		chars[31] = (char) (chars[7] ^ 7);
		chars[30] = (char) (chars[25] ^ 0x44);
		chars[43] = (char) (chars[31] ^ 3);
		chars[40] = (char) (chars[43] ^ 0x50);
		chars[18] = (char) (chars[19] ^ 0x4f);
		chars[28] = (char) (chars[40] ^ 0x4e);
		chars[29] = (char) (chars[19] ^ 8);
		chars[38] = (char) (chars[33] ^ 0x1b);
		chars[35] = (char) (chars[29] ^ 0x17);
		chars[8] = (char) (chars[21] ^ 0x49);
		chars[27] = (char) (chars[35] ^ 0x19);
		chars[1] = (char) (chars[21] ^ 0x52);
		chars[23] = (char) (chars[30] ^ 0x52);
		chars[26] = (char) (chars[12] ^ 0x14);
		chars[39] = (char) (chars[1] ^ 1);
		chars[13] = (char) (chars[12] ^ 0x10);
		chars[34] = (char) (chars[8] ^ 0);
		chars[11] = (char) (chars[34] ^ 0x49);
		chars[41] = (char) (chars[14] ^ 0x17);
		chars[44] = (char) (chars[14] ^ 6);
		chars[0] = (char) (chars[17] ^ 0x20);
		chars[4] = (char) (chars[13] ^ 0x10);
		chars[36] = (char) (chars[35] ^ 4);
		chars[10] = (char) (chars[30] ^ 0x4e);
		chars[6] = (char) (chars[28] ^ 0xd);
		chars[16] = (char) (chars[1] ^ 2);
		chars[45] = (char) (chars[44] ^ 0xd);
		chars[2] = (char) (chars[0] ^ 0x35);
		chars[9] = (char) (chars[21] ^ 0x4f);
		chars[42] = (char) (chars[23] ^ 0x1f);
		chars[20] = (char) (chars[17] ^ 6);
		chars[24] = (char) (chars[8] ^ 0);
		chars[22] = (char) (chars[26] ^ 5);
		chars[3] = (char) (chars[5] ^ 0xf);
		chars[37] = (char) (chars[0] ^ 0x74);
		client.addProtocolEntry(new String(chars).intern());
	    }
	} catch (IOException | JSONException e) {
	    e.printStackTrace();
	}
	Iterator<String> iterator = taskJsonQueue.iterator();
	int queuedEvaluated = 0;
	String viewerKey;
	// The viewer key is built before the hasNext check, so it is also set when the queue is empty.
	// The calls after the loop rely on this.
	while (true) {
	    boolean hasNext = iterator.hasNext();
	    char[] chars = new char[18];
	    chars[16] = (char) (0xffffdbd1 ^ 0xffffdba1);
	    chars[2] = (char) (chars[16] ^ 0x11);
	    chars[17] = (char) (chars[16] ^ 4);
	    chars[12] = (char) (chars[17] ^ 7);
	    chars[10] = (char) (chars[16] ^ 6);
	    chars[4] = (char) (chars[2] ^ 0x14);
	    chars[0] = (char) (chars[10] ^ 0x13);
	    chars[13] = (char) (chars[4] ^ 0x16);
	    chars[8] = (char) (chars[17] ^ 0x3e);
	    chars[5] = (char) (chars[13] ^ 2);
	    chars[11] = (char) (chars[8] ^ 0x2b);
	    chars[14] = (char) (chars[12] ^ 1);
	    chars[6] = (char) (chars[10] ^ 2);
	    chars[9] = (char) (chars[16] ^ 0x11);
	    chars[15] = (char) (chars[8] ^ 0x23);
	    chars[7] = (char) (chars[15] ^ 0xc);
	    chars[3] = (char) (chars[0] ^ 9);
	    chars[1] = (char) (chars[0] ^ 0x13);
	    viewerKey = new String(chars).intern();
	    if (!hasNext) {
		break;
	    }
	    String taskJson = iterator.next();
	    // Empty task entries are skipped and do not count as evaluated.
	    if (!taskJson.isEmpty()) {
		DWebView dWebView = this.dWebView;
		char[] chars1 = new char[17];
		chars1[16] = (char) (0xffff8110 ^ 0xffff8132);
		chars1[0] = (char) (chars1[16] ^ 0x51);
		chars1[9] = (char) (chars1[16] ^ 0x43);
		chars1[4] = (char) (chars1[16] ^ 0x46);
		chars1[11] = (char) (chars1[0] ^ 0x1a);
		chars1[3] = (char) (chars1[9] ^ 0);
		chars1[15] = (char) (chars1[11] ^ 0x41);
		chars1[1] = (char) (chars1[0] ^ 0x15);
		chars1[7] = (char) (chars1[3] ^ 2);
		chars1[5] = (char) (chars1[0] ^ 0x17);
		chars1[12] = (char) (chars1[3] ^ 0x25);
		chars1[2] = (char) (chars1[7] ^ 0x4d);
		chars1[13] = (char) (chars1[7] ^ 0x17);
		chars1[14] = (char) (chars1[13] ^ 0x1b);
		chars1[10] = (char) (chars1[15] ^ 0x58);
		chars1[6] = (char) (chars1[1] ^ 0x35);
		chars1[8] = (char) (chars1[14] ^ 7);
		String prefix = new String(chars1).intern();
		// Each task is escaped as a JSON string and wrapped between prefix and suffix before it is
		// evaluated. The protocol viewer gets a doubly escaped copy of the same call.
		StringBuilder builder = new StringBuilder(prefix).append(escapedJsonString(taskJson));
		char[] chars2 = new char[3];
		chars2[1] = (char) (0xffffa45e ^ 0xffffa477);
		chars2[0] = (char) (chars2[1] ^ 0xb);
		chars2[2] = (char) (chars2[0] ^ 0x19);
		String suffix = new String(chars2).intern();
		dWebView.evaluateJavascript(builder.append(suffix).toString());
		addProtocolViewer(viewerKey, escapedJsonString(TextJoin.appendAndBuild(new StringBuilder(prefix), escapedJsonString(taskJson), suffix)));
		// This flag stays 1 once any task has run, so the follow-up script runs at most once per
		// reload. For example, three tasks produce one follow-up call.
		queuedEvaluated = 1;
	    }
	}
	// The queue is cleared here so that the next reload does not repeat tasks. Tasks added while
	// this loop runs would break the iterator.
	taskJsonQueue.clear();
	if (queuedEvaluated == 1) {
	    DWebView dWebView = this.dWebView;
	    char[] chars = new char[23];
	    chars[22] = (char) (0xffffc6c4 ^ 0xffffc6ff);
	    chars[15] = (char) (chars[22] ^ 0x52);
	    chars[1] = (char) (chars[15] ^ 0xf);
	    chars[20] = (char) (chars[22] ^ 0x13);
	    chars[11] = (char) (chars[22] ^ 0x58);
	    chars[18] = (char) (chars[11] ^ 0xc);
	    chars[12] = (char) (chars[20] ^ 0x40);
	    chars[13] = (char) (chars[20] ^ 0x49);
	    chars[21] = (char) (chars[13] ^ 0x48);
	    chars[16] = (char) (chars[13] ^ 0x25);
	    chars[6] = (char) (chars[20] ^ 0x4b);
	    chars[7] = (char) (chars[6] ^ 0x16);
	    chars[4] = (char) (chars[13] ^ 0x19);
	    chars[17] = (char) (chars[4] ^ 0xc);
	    chars[19] = (char) (chars[13] ^ 0x12);
	    chars[3] = (char) (chars[13] ^ 4);
	    chars[0] = (char) (chars[6] ^ 0x10);
	    chars[5] = (char) (chars[22] ^ 0x5e);
	    chars[10] = (char) (chars[17] ^ 0x27);
	    chars[14] = (char) (chars[17] ^ 4);
	    chars[2] = (char) (chars[1] ^ 0x48);
	    chars[9] = (char) (chars[7] ^ 0x10);
	    chars[8] = (char) (chars[21] ^ 0x5d);
	    String script = new String(chars).intern();
	    dWebView.evaluateJavascript(script);
	    addProtocolViewer(viewerKey, escapedJsonString(script));
	}
	// The parameters are run once and then reset to empty. The viewer only ever receives the
	// masked form.
	if (!parametersToEvaluate.isEmpty()) {
	    this.dWebView.evaluateJavascript(parametersToEvaluate);
	    addProtocolViewer(viewerKey, escapedJsonString(getMaskedData(parametersToEvaluate)));
	    char[] chars = new char[0];
	    parametersToEvaluate = new String(chars).intern();
	}
    }

    /**
     * This runs at most once: mode 2 marks the session as stopped, and a null view means there is
     * nothing to stop.
     */
    private void stopSession(String errorMsg) {
	if (dWebView == null || mode == 2) {
	    return;
	}
	CFConnectorWeb client = this.client;
	char[] chars = new char[17];
	chars[16] = (char) (0x38de ^ 0x38fe);
	chars[6] = (char) (chars[16] ^ 0x73);
	chars[14] = (char) (chars[16] ^ 0x7d);
	chars[9] = (char) (chars[6] ^ 0x20);
	chars[15] = (char) (chars[16] ^ 0x1a);
	chars[1] = (char) (chars[16] ^ 0);
	chars[5] = (char) (chars[15] ^ 0x4a);
	chars[7] = (char) (chars[1] ^ 0x45);
	chars[10] = (char) (chars[9] ^ 0x1a);
	chars[8] = (char) (chars[14] ^ 0x2e);
	chars[0] = (char) (chars[5] ^ 0x2b);
	chars[13] = (char) (chars[15] ^ 0x1a);
	chars[12] = (char) (chars[8] ^ 0x1d);
	chars[4] = (char) (chars[7] ^ 0xa);
	chars[2] = (char) (chars[9] ^ 0);
	chars[11] = (char) (chars[13] ^ 0x4f);
	chars[3] = (char) (chars[0] ^ 0x2f);
	String prefix = new String(chars).intern();
	// The error text is masked before it reaches the protocol, the status text or the viewer.
	client.addProtocolEntry(new StringBuilder(prefix).append(getMaskedData(errorMsg)).toString());
	this.client.setStatusText(new StringBuilder(prefix).append(getMaskedData(errorMsg)).toString());
	String protocolMsg = escapedJsonString(getMaskedData(errorMsg));
	char[] chars1 = new char[11];
	chars1[0] = (char) (0x5417 ^ 0x5464);
	chars1[2] = (char) (chars1[0] ^ 0x1c);
	chars1[10] = (char) (chars1[2] ^ 1);
	chars1[1] = (char) (chars1[2] ^ 0x1b);
	chars1[7] = (char) (chars1[2] ^ 0x1c);
	chars1[3] = (char) (chars1[0] ^ 3);
	chars1[5] = (char) (chars1[10] ^ 0xb);
	chars1[8] = (char) (chars1[2] ^ 6);
	chars1[4] = (char) (chars1[5] ^ 0x36);
	chars1[6] = (char) (chars1[7] ^ 0);
	chars1[9] = (char) (chars1[2] ^ 0);
	addProtocolViewer(new String(chars1).intern(), protocolMsg);
	// JavaScript is turned off and loading is stopped before the cache is cleared, so no page
	// script can run against a half-cleared state.
	dWebView.getSettings().setJavaScriptEnabled(false);
	dWebView.stopLoading();
	clearCache();
	// Mode is set before the latch is released, so a waiter that wakes up already sees the session
	// as stopped.
	mode = 2;
	// This releases the thread waiting on the job. Because of the guard above, it is counted down
	// at most once per session.
	groupCallBackDialog.countDown();// Job beenden
    }

    /**
     * The entry text is prefix, then secondParam, then separator, then the masked firstParam. Only
     * firstParam is masked. The same text goes to the protocol and the status line.
     */
    private void writeCallbackDataToProtocol(String firstParam, String secondParam) {
	CFConnectorWeb client = this.client;
	char[] chars = new char[2];
	chars[0] = (char) (0x216f ^ 0x2134);
	chars[1] = (char) (chars[0] ^ 0x7b);
	String prefix = new String(chars).intern();
	char[] chars1 = new char[13];
	chars1[5] = (char) (0x7752 ^ 0x7730);
	chars1[12] = (char) (chars1[5] ^ 0x42);
	chars1[10] = (char) (chars1[12] ^ 0x7d);
	chars1[3] = (char) (chars1[5] ^ 0xe);
	chars1[11] = (char) (chars1[3] ^ 0x56);
	chars1[9] = (char) (chars1[10] ^ 0x7d);
	chars1[4] = (char) (chars1[9] ^ 0x4c);
	chars1[0] = (char) (chars1[10] ^ 0x7d);
	chars1[6] = (char) (chars1[5] ^ 3);
	chars1[2] = (char) (chars1[11] ^ 0x5b);
	chars1[1] = (char) (chars1[12] ^ 0x43);
	chars1[8] = (char) (chars1[11] ^ 0x51);
	chars1[7] = (char) (chars1[11] ^ 0x59);
	String separator = new String(chars1).intern();
	client.addProtocolEntry(TextConcat.startWith(prefix, secondParam, separator).append(getMaskedData(firstParam)).toString());
	this.client.setStatusText(TextConcat.startWith(prefix, secondParam, separator).append(getMaskedData(firstParam)).toString());
    }

    /**
     * This only records the cancel text. The session itself is not stopped here.
     */
    public void cancel(boolean primary) {
	String cancelText;
	if (primary) {
	    char[] chars = new char[11];
	    chars[7] = (char) (0x389c ^ 0x38e8);
	    chars[4] = (char) (chars[7] ^ 0x10);
	    chars[0] = (char) (chars[7] ^ 0x3d);
	    chars[3] = (char) (chars[7] ^ 0x11);
	    chars[10] = (char) (chars[7] ^ 0xd);
	    chars[6] = (char) (chars[0] ^ 0x28);
	    chars[2] = (char) (chars[6] ^ 0xc);
	    chars[9] = (char) (chars[2] ^ 1);
	    chars[8] = (char) (chars[10] ^ 0x1c);
	    chars[1] = (char) (chars[2] ^ 0);
	    chars[5] = (char) (chars[8] ^ 0xc);
	    cancelText = new String(chars).intern();
	} else {
	    char[] chars = new char[16];
	    chars[7] = (char) (0x3b6e ^ 0x3b0f);
	    chars[8] = (char) (chars[7] ^ 0xf);
	    chars[14] = (char) (chars[8] ^ 1);
	    chars[4] = (char) (chars[14] ^ 0x1d);
	    chars[13] = (char) (chars[8] ^ 7);
	    chars[3] = (char) (chars[4] ^ 0x17);
	    chars[15] = (char) (chars[8] ^ 0);
	    chars[1] = (char) (chars[3] ^ 3);
	    chars[0] = (char) (chars[3] ^ 0x24);
	    chars[11] = (char) (chars[1] ^ 5);
	    chars[6] = (char) (chars[8] ^ 0x1c);
	    chars[2] = (char) (chars[15] ^ 0x1a);
	    chars[10] = (char) (chars[14] ^ 0xe);
	    chars[9] = (char) (chars[8] ^ 0x1d);
	    chars[12] = (char) (chars[14] ^ 0x1b);
	    chars[5] = (char) (chars[7] ^ 0x35);
	    cancelText = new String(chars).intern();
	}
	strCancel = cancelText;
    }

    /**
     * This is callable from page JavaScript. cookieNames is either a JSON array of domains or a
     * value containing the marker text, which selects the current url.
     */
    @JavascriptInterface
    public void clearCookies(Object cookieNames) throws JSONException {
	ArrayList<String> values = new ArrayList<>();
	char[] chars = new char[4];
	chars[3] = (char) (0xffe ^ 0xf92);
	chars[2] = (char) (chars[3] ^ 0);
	chars[1] = (char) (chars[2] ^ 0x19);
	chars[0] = (char) (chars[2] ^ 2);
	if (!cookieNames.toString().contains(new String(chars).intern())) {
	    // A value that is neither the marker nor a valid JSON array throws JSONException back to
	    // the caller.
	    JSONArray jsonArray = new JSONArray(cookieNames.toString());
	    for (int i = 0; i < jsonArray.length(); i++) {
		values.add(jsonArray.get(i).toString());
	    }
	} else {
	    values.add(url);
	}
	CookieManager cookieManager = CookieManager.getInstance();
	// If there are no cookies at all, nothing is logged or rewritten.
	if (cookieManager.hasCookies()) {
	    for (String domain : values) {
		String cookies = cookieManager.getCookie(domain);
		// Domains with no cookies are skipped, not treated as an error.
		if (cookies == null) {
		    continue;
		}
		char[] chars1 = {(char) (0xffff8583 ^ 0xffff85a3)};
		String[] temp = cookies.split(new String(chars1).intern());
		for (String cookie : temp) {
		    char[] chars2 = new char[12];
		    chars2[2] = (char) (0x5b87 ^ 0x5be2);
		    chars2[10] = (char) (chars2[2] ^ 0);
		    chars2[0] = (char) (chars2[2] ^ 6);
		    chars2[5] = (char) (chars2[10] ^ 0x26);
		    chars2[9] = (char) (chars2[10] ^ 0xc);
		    chars2[4] = (char) (chars2[10] ^ 0x17);
		    chars2[3] = (char) (chars2[5] ^ 0x22);
		    chars2[8] = (char) (chars2[4] ^ 0x19);
		    chars2[1] = (char) (chars2[4] ^ 0x1e);
		    chars2[7] = (char) (chars2[9] ^ 6);
		    chars2[11] = (char) (chars2[7] ^ 0x1c);
		    chars2[6] = (char) (chars2[9] ^ 6);
		    final String callback = new String(chars2).intern();
		    // Each raw cookie is logged before it is rewritten. Both log paths mask it.
		    writeCallbackDataToProtocol(cookie, callback);
		    addProtocolViewer(callback, getMaskedData(cookie));
		    char[] chars3 = decodeShortChars(539981293 - -993958803 - 40);
		    String replacement = new String(chars3).intern();
		    char[] chars5 = new char[2];
		    chars5[1] = (char) (0x14dd ^ 0x14e6);
		    chars5[0] = (char) (chars5[1] ^ 6);
		    // replaceAll treats the replacement text as a regular expression. The rewritten cookie
		    // is then set back under the same domain.
		    cookie = cookie.replaceAll(replacement, new String(chars5).intern());
		    cookieManager.setCookie(domain, cookie);
		}
	    }
	}
    }
}
