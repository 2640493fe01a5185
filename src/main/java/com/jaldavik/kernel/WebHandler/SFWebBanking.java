package com.jaldavik.kernel.WebHandler;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.kernel.CFConnectorConfigKernel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives one web banking session inside its own DWebView. The constructor builds the configuration
 * key strings, prepares the view, and installs the page and script hooks that end or steer the
 * session.
 */
public class SFWebBanking {
    /**
     * STOP and CALLBACKDLG are distinct mode values, 2 and 1.
     */
    public final static int STOP      = 2;

    /**
     * Starts empty, never null.
     */
    private String parametersToEvaluate = "";

	/**
	 * Starts as an empty list, never null.
	 */
	private List<String> taskJsonQueue = new ArrayList<String>();
	private Map<String, String> extraHeaders = new HashMap<String, String>();

    private CFConnectorWeb client;
    private DWebView dWebView;
    private Context context;
    private String transactionScript = "";
    private CountDownLatch group;
    private String dsbridge = "";
    private String bridging = "";
    private boolean terminated = false;
    /**
     * A new session starts in CALLBACKDLG mode.
     */
    private int mode = CALLBACKDLG;
    private int errorAsWarning = 0;
    /**
     * Signed counter read on every finished page load. See onPageFinished for how each sign is
     * handled.
     */
    private int skipReloadScript = 0;
    /**
     * Off by default, so errors take their normal course unless this is set.
     */
    private boolean continueOnError = false;
    private CountDownLatch groupCallBackDialog;
    /**
     * Text returned to page prompts that match. While empty, the prompt still confirms with an
     * empty string but writes no protocol entry.
     */
    private String strCancel = "";
    private String url = "";
    private String caCertificates = "";
    private List<String> trustedFingerprints = new ArrayList<String>();
    private List<String> signedDomains = new ArrayList<String>();

    /**
     * 50*6 evaluates to 300. The unit is set by the code that waits with it.
     */
    private final long waitTaskTimeout = 50*6L;
    /**
     * Same value as the task timeout, 300, but kept as a separate constant.
     */
    private final long waitDialogTimeout = 50*6L;

    public final static int CALLBACKDLG    = 1;

    private final String kConfigName;
    private final String kConfigLog;
    private final String kConfigResponse;
    private final String kConfigStatusMessage;

    private final String kConfigTransmissionReportResponse;
    private final String kConfigTransmissionReportRequest;

    private final String kConfigInitializeUICallback;
    private final String kConfigSetUserAgent;
    private final String kConfigSetCustomHeaders;
    private final String kConfigClearCookies;
    private final String kConfigGetSSCEngineVersionKey;
    private final int kConfigGetSSCEngineVersion;

    private final String kConfigStarMoneyWrapperKey;
    private final boolean kConfigStarMoneyWrapper;
    private final String kConfigRestartScriptWithURL;
    private final String kConfigReloadScript;

    private final String kConfigErrorAsWarning;
    private final String kConfigDoSleep;

    private final String kConfigProductNameKey;
    private final String kConfigProductVersionKey;
    private final String kConfigProductPlatformKey;
    private final String kConfigProductPlatform;
    private final String kConfigProductPlatformVersionKey;

    /**
     * Stays 0 until an HTTP error response is seen. After that it holds the most recent error's
     * status code.
     */
    private long statusCode = 0;
    /**
     * Filled only from HTTP error responses and never cleared in this constructor.
     */
    private Map<String, String> responseHeaders = new HashMap<String, String>();

    /**
     * Starts empty, never null.
     */
    private String dataCallBackDialog = "";

    private CFConnectorConfigKernel connectorConfigKernel;
    /**
     * One mapper per session instance.
     */
    private ObjectMapper objectMapper = new ObjectMapper();

    public SFWebBanking(CFConnectorWeb client, Context context, CFConnectorConfigKernel connectorConfigKernel){
        // configuration keys are assembled from encoded characters
        this.kConfigName = new String(decodeCharsMain((0x277835b4 ^ 0x21e54e7e) + 90)).intern();

        // Each key is built one character at a time, and most slots are derived from a slot set
        // earlier. Reordering these lines changes the result. Every slot must be filled before the
        // String is made, because an unfilled slot stays as the zero character.
        char[] logChars = new char[3];
        logChars[0] = (char) (0xffff838f ^ 0xffff83e3);
        logChars[1] = (char) (logChars[0] ^ 3);
        logChars[2] = (char) (logChars[1] ^ 8);
        this.kConfigLog = new String(logChars).intern();

        // As with the other keys, the index order is not sequential. Each right-hand index must
        // already hold its final value when it is read.
        char[] responseChars = new char[8];
        responseChars[0] = (char) (0x6ff3 ^ 0x6f81);
        responseChars[1] = (char) (responseChars[0] ^ 0x17);
        responseChars[4] = (char) (responseChars[1] ^ 0xa);
        responseChars[3] = (char) (responseChars[4] ^ 0x1f);
        responseChars[5] = (char) (responseChars[0] ^ 0x1c);
        responseChars[2] = (char) (responseChars[4] ^ 0x1c);
        responseChars[7] = (char) (responseChars[1] ^ 0);
        responseChars[6] = (char) (responseChars[4] ^ 0x1c);
        this.kConfigResponse = new String(responseChars).intern();

        char[] statusMessageChars = new char[13];
        statusMessageChars[11] = (char) (0x1c2f ^ 0x1c48);
        statusMessageChars[10] = (char) (statusMessageChars[11] ^ 6);
        statusMessageChars[0] = (char) (statusMessageChars[10] ^ 0x12);
        statusMessageChars[4] = (char) (statusMessageChars[0] ^ 6);
        statusMessageChars[9] = (char) (statusMessageChars[11] ^ 0x14);
        statusMessageChars[6] = (char) (statusMessageChars[9] ^ 0x3e);
        statusMessageChars[1] = (char) (statusMessageChars[10] ^ 0x15);
        statusMessageChars[2] = (char) (statusMessageChars[11] ^ 6);
        statusMessageChars[3] = (char) (statusMessageChars[10] ^ 0x15);
        statusMessageChars[5] = (char) (statusMessageChars[2] ^ 0x12);
        statusMessageChars[7] = (char) (statusMessageChars[9] ^ 0x16);
        statusMessageChars[12] = (char) (statusMessageChars[5] ^ 0x16);
        statusMessageChars[8] = (char) (statusMessageChars[6] ^ 0x3e);
        this.kConfigStatusMessage = new String(statusMessageChars).intern();

        char[] reportResponseChars = new char[26];
        reportResponseChars[22] = (char) (0x2574 ^ 0x251b);
        reportResponseChars[3] = (char) (reportResponseChars[22] ^ 1);
        reportResponseChars[2] = (char) (reportResponseChars[22] ^ 0xe);
        reportResponseChars[20] = (char) (reportResponseChars[3] ^ 0x1d);
        reportResponseChars[10] = (char) (reportResponseChars[2] ^ 0xe);
        reportResponseChars[16] = (char) (reportResponseChars[10] ^ 0x1d);
        reportResponseChars[4] = (char) (reportResponseChars[10] ^ 0x1c);
        reportResponseChars[17] = (char) (reportResponseChars[22] ^ 0x1b);
        reportResponseChars[13] = (char) (reportResponseChars[10] ^ 0xa);
        reportResponseChars[14] = (char) (reportResponseChars[22] ^ 0x1f);
        reportResponseChars[7] = (char) (reportResponseChars[20] ^ 0);
        reportResponseChars[23] = (char) (reportResponseChars[17] ^ 0x1a);
        reportResponseChars[24] = (char) (reportResponseChars[13] ^ 0x16);
        reportResponseChars[25] = (char) (reportResponseChars[20] ^ 0x16);
        reportResponseChars[0] = (char) (reportResponseChars[13] ^ 0x11);
        reportResponseChars[15] = (char) (reportResponseChars[25] ^ 0xa);
        reportResponseChars[9] = (char) (reportResponseChars[22] ^ 6);
        reportResponseChars[8] = (char) (reportResponseChars[4] ^ 0);
        reportResponseChars[19] = (char) (reportResponseChars[9] ^ 0xc);
        reportResponseChars[12] = (char) (reportResponseChars[22] ^ 0x3d);
        reportResponseChars[5] = (char) (reportResponseChars[7] ^ 0x1e);
        reportResponseChars[11] = (char) (reportResponseChars[4] ^ 0x1d);
        reportResponseChars[18] = (char) (reportResponseChars[23] ^ 0x3c);
        reportResponseChars[1] = (char) (reportResponseChars[16] ^ 0);
        reportResponseChars[21] = (char) (reportResponseChars[20] ^ 3);
        reportResponseChars[6] = (char) (reportResponseChars[21] ^ 0x19);
        this.kConfigTransmissionReportResponse = new String(reportResponseChars).intern();

        char[] reportRequestChars = new char[25];
        reportRequestChars[7] = (char) (0xffffdb5c ^ 0xffffdb2f);
        reportRequestChars[0] = (char) (reportRequestChars[7] ^ 7);
        reportRequestChars[6] = (char) (reportRequestChars[0] ^ 0x1d);
        reportRequestChars[13] = (char) (reportRequestChars[7] ^ 0x16);
        reportRequestChars[22] = (char) (reportRequestChars[13] ^ 0);
        reportRequestChars[9] = (char) (reportRequestChars[13] ^ 0xc);
        reportRequestChars[5] = (char) (reportRequestChars[7] ^ 0x1e);
        reportRequestChars[1] = (char) (reportRequestChars[7] ^ 1);
        reportRequestChars[15] = (char) (reportRequestChars[7] ^ 0x1c);
        reportRequestChars[23] = (char) (reportRequestChars[15] ^ 0x1c);
        reportRequestChars[2] = (char) (reportRequestChars[6] ^ 8);
        reportRequestChars[12] = (char) (reportRequestChars[13] ^ 0x37);
        reportRequestChars[20] = (char) (reportRequestChars[9] ^ 0x18);
        reportRequestChars[10] = (char) (reportRequestChars[9] ^ 6);
        reportRequestChars[19] = (char) (reportRequestChars[15] ^ 0xa);
        reportRequestChars[17] = (char) (reportRequestChars[15] ^ 0x1b);
        reportRequestChars[3] = (char) (reportRequestChars[17] ^ 0x1a);
        reportRequestChars[24] = (char) (reportRequestChars[3] ^ 0x1a);
        reportRequestChars[11] = (char) (reportRequestChars[5] ^ 3);
        reportRequestChars[4] = (char) (reportRequestChars[5] ^ 0x1e);
        reportRequestChars[18] = (char) (reportRequestChars[23] ^ 0x21);
        reportRequestChars[8] = (char) (reportRequestChars[1] ^ 1);
        reportRequestChars[16] = (char) (reportRequestChars[15] ^ 0x1d);
        reportRequestChars[14] = (char) (reportRequestChars[11] ^ 0x1e);
        reportRequestChars[21] = (char) (reportRequestChars[14] ^ 5);
        this.kConfigTransmissionReportRequest = new String(reportRequestChars).intern();

        char[] uiCallbackChars = new char[20];
        uiCallbackChars[2] = (char) (0x43a8 ^ 0x43c1);
        uiCallbackChars[15] = (char) (uiCallbackChars[2] ^ 5);
        uiCallbackChars[17] = (char) (uiCallbackChars[15] ^ 0xd);
        uiCallbackChars[10] = (char) (uiCallbackChars[2] ^ 0x3c);
        uiCallbackChars[4] = (char) (uiCallbackChars[10] ^ 0x3c);
        uiCallbackChars[13] = (char) (uiCallbackChars[4] ^ 8);
        uiCallbackChars[0] = (char) (uiCallbackChars[17] ^ 8);
        uiCallbackChars[5] = (char) (uiCallbackChars[2] ^ 8);
        uiCallbackChars[8] = (char) (uiCallbackChars[2] ^ 0x13);
        uiCallbackChars[16] = (char) (uiCallbackChars[17] ^ 3);
        uiCallbackChars[18] = (char) (uiCallbackChars[16] ^ 1);
        uiCallbackChars[9] = (char) (uiCallbackChars[4] ^ 0xc);
        uiCallbackChars[11] = (char) (uiCallbackChars[13] ^ 0x28);
        uiCallbackChars[7] = (char) (uiCallbackChars[13] ^ 8);
        uiCallbackChars[19] = (char) (uiCallbackChars[16] ^ 9);
        uiCallbackChars[1] = (char) (uiCallbackChars[2] ^ 7);
        uiCallbackChars[6] = (char) (uiCallbackChars[2] ^ 5);
        uiCallbackChars[12] = (char) (uiCallbackChars[5] ^ 0x22);
        uiCallbackChars[3] = (char) (uiCallbackChars[18] ^ 0x17);
        uiCallbackChars[14] = (char) (uiCallbackChars[17] ^ 0xd);
        this.kConfigInitializeUICallback = new String(uiCallbackChars).intern();

        char[] userAgentKeyChars = new char[12];
        userAgentKeyChars[7] = (char) (0x5e61 ^ 0x5e20);
        userAgentKeyChars[3] = (char) (userAgentKeyChars[7] ^ 0x14);
        userAgentKeyChars[6] = (char) (userAgentKeyChars[7] ^ 0x33);
        userAgentKeyChars[8] = (char) (userAgentKeyChars[6] ^ 0x15);
        userAgentKeyChars[5] = (char) (userAgentKeyChars[7] ^ 0x24);
        userAgentKeyChars[1] = (char) (userAgentKeyChars[5] ^ 0);
        userAgentKeyChars[11] = (char) (userAgentKeyChars[6] ^ 6);
        userAgentKeyChars[2] = (char) (userAgentKeyChars[5] ^ 0x11);
        userAgentKeyChars[4] = (char) (userAgentKeyChars[11] ^ 7);
        userAgentKeyChars[0] = (char) (userAgentKeyChars[11] ^ 7);
        userAgentKeyChars[10] = (char) (userAgentKeyChars[4] ^ 0x1d);
        userAgentKeyChars[9] = (char) (userAgentKeyChars[11] ^ 0x11);
        this.kConfigSetUserAgent = new String(userAgentKeyChars).intern();

        char[] customHeadersChars = new char[16];
        customHeadersChars[0] = (char) (0xffffd311 ^ 0xffffd362);
        customHeadersChars[8] = (char) (customHeadersChars[0] ^ 0x1e);
        customHeadersChars[13] = (char) (customHeadersChars[0] ^ 0x16);
        customHeadersChars[10] = (char) (customHeadersChars[13] ^ 0);
        customHeadersChars[11] = (char) (customHeadersChars[13] ^ 4);
        customHeadersChars[7] = (char) (customHeadersChars[0] ^ 0x1c);
        customHeadersChars[14] = (char) (customHeadersChars[7] ^ 0x1d);
        customHeadersChars[6] = (char) (customHeadersChars[13] ^ 0x11);
        customHeadersChars[5] = (char) (customHeadersChars[13] ^ 0x16);
        customHeadersChars[3] = (char) (customHeadersChars[13] ^ 0x26);
        customHeadersChars[12] = (char) (customHeadersChars[14] ^ 0x16);
        customHeadersChars[4] = (char) (customHeadersChars[3] ^ 0x36);
        customHeadersChars[15] = (char) (customHeadersChars[13] ^ 0x16);
        customHeadersChars[2] = (char) (customHeadersChars[8] ^ 0x19);
        customHeadersChars[1] = (char) (customHeadersChars[11] ^ 4);
        customHeadersChars[9] = (char) (customHeadersChars[13] ^ 0x2d);
        this.kConfigSetCustomHeaders = new String(customHeadersChars).intern();

        char[] clearCookiesChars = new char[12];
        clearCookiesChars[0] = (char) (0xffffb762 ^ 0xffffb701);
        clearCookiesChars[3] = (char) (clearCookiesChars[0] ^ 2);
        clearCookiesChars[7] = (char) (clearCookiesChars[0] ^ 0xc);
        clearCookiesChars[5] = (char) (clearCookiesChars[7] ^ 0x2c);
        clearCookiesChars[6] = (char) (clearCookiesChars[0] ^ 0xc);
        clearCookiesChars[8] = (char) (clearCookiesChars[7] ^ 4);
        clearCookiesChars[9] = (char) (clearCookiesChars[6] ^ 6);
        clearCookiesChars[1] = (char) (clearCookiesChars[7] ^ 3);
        clearCookiesChars[10] = (char) (clearCookiesChars[5] ^ 0x26);
        clearCookiesChars[4] = (char) (clearCookiesChars[7] ^ 0x1d);
        clearCookiesChars[11] = (char) (clearCookiesChars[6] ^ 0x1c);
        clearCookiesChars[2] = (char) (clearCookiesChars[5] ^ 0x26);
        this.kConfigClearCookies = new String(clearCookiesChars).intern();

        char[] engineVersionChars = new char[19];
        engineVersionChars[18] = (char) (0x1d9f ^ 0x1df1);
        engineVersionChars[6] = (char) (engineVersionChars[18] ^ 0x2b);
        engineVersionChars[3] = (char) (engineVersionChars[6] ^ 0x16);
        engineVersionChars[4] = (char) (engineVersionChars[18] ^ 0x3d);
        engineVersionChars[16] = (char) (engineVersionChars[3] ^ 0x3a);
        engineVersionChars[9] = (char) (engineVersionChars[4] ^ 0x3a);
        engineVersionChars[5] = (char) (engineVersionChars[16] ^ 0x2a);
        engineVersionChars[1] = (char) (engineVersionChars[18] ^ 0xb);
        engineVersionChars[17] = (char) (engineVersionChars[9] ^ 6);
        engineVersionChars[7] = (char) (engineVersionChars[17] ^ 1);
        engineVersionChars[14] = (char) (engineVersionChars[9] ^ 0x1b);
        engineVersionChars[2] = (char) (engineVersionChars[17] ^ 0x1b);
        engineVersionChars[15] = (char) (engineVersionChars[17] ^ 0x1c);
        engineVersionChars[0] = (char) (engineVersionChars[17] ^ 8);
        engineVersionChars[12] = (char) (engineVersionChars[5] ^ 0x15);
        engineVersionChars[8] = (char) (engineVersionChars[0] ^ 0);
        engineVersionChars[10] = (char) (engineVersionChars[12] ^ 0x38);
        engineVersionChars[13] = (char) (engineVersionChars[8] ^ 2);
        engineVersionChars[11] = (char) (engineVersionChars[2] ^ 0x11);
        this.kConfigGetSSCEngineVersionKey = new String(engineVersionChars).intern();
        // The engine version is fixed at 59 and stored next to its key. Nothing in this
        // constructor changes it.
        this.kConfigGetSSCEngineVersion = 59;

        char[] wrapperChars = new char[16];
        wrapperChars[14] = (char) (0xfffff514 ^ 0xfffff571);
        wrapperChars[2] = (char) (wrapperChars[14] ^ 4);
        wrapperChars[8] = (char) (wrapperChars[2] ^ 0x18);
        wrapperChars[13] = (char) (wrapperChars[14] ^ 0x15);
        wrapperChars[7] = (char) (wrapperChars[2] ^ 4);
        wrapperChars[9] = (char) (wrapperChars[8] ^ 0x2e);
        wrapperChars[5] = (char) (wrapperChars[13] ^ 0x1f);
        wrapperChars[4] = (char) (wrapperChars[14] ^ 0x28);
        wrapperChars[3] = (char) (wrapperChars[7] ^ 0x17);
        wrapperChars[15] = (char) (wrapperChars[9] ^ 0x25);
        wrapperChars[12] = (char) (wrapperChars[15] ^ 2);
        wrapperChars[11] = (char) (wrapperChars[9] ^ 0x36);
        wrapperChars[10] = (char) (wrapperChars[12] ^ 2);
        wrapperChars[1] = (char) (wrapperChars[14] ^ 0x11);
        wrapperChars[6] = (char) (wrapperChars[5] ^ 1);
        wrapperChars[0] = (char) (wrapperChars[14] ^ 0x16);
        this.kConfigStarMoneyWrapperKey = new String(wrapperChars).intern();
        // The wrapper flag is always false for this class.
        this.kConfigStarMoneyWrapper = false;

        char[] restartChars = new char[20];
        restartChars[3] = (char) (0xffffebcc ^ 0xffffebb8);
        restartChars[19] = (char) (restartChars[3] ^ 0x38);
        restartChars[17] = (char) (restartChars[19] ^ 0x19);
        restartChars[7] = (char) (restartChars[3] ^ 0x27);
        restartChars[0] = (char) (restartChars[17] ^ 0x27);
        restartChars[14] = (char) (restartChars[0] ^ 0x1b);
        restartChars[9] = (char) (restartChars[3] ^ 6);
        restartChars[15] = (char) (restartChars[0] ^ 6);
        restartChars[11] = (char) (restartChars[19] ^ 0x3c);
        restartChars[16] = (char) (restartChars[15] ^ 0x1c);
        restartChars[8] = (char) (restartChars[3] ^ 0x17);
        restartChars[1] = (char) (restartChars[11] ^ 0x15);
        restartChars[2] = (char) (restartChars[0] ^ 1);
        restartChars[5] = (char) (restartChars[16] ^ 0x1a);
        restartChars[6] = (char) (restartChars[1] ^ 0x11);
        restartChars[18] = (char) (restartChars[15] ^ 0x26);
        restartChars[13] = (char) (restartChars[19] ^ 0x1b);
        restartChars[12] = (char) (restartChars[0] ^ 6);
        restartChars[10] = (char) (restartChars[1] ^ 0xc);
        restartChars[4] = (char) (restartChars[9] ^ 0x13);
        this.kConfigRestartScriptWithURL = new String(restartChars).intern();

        char[] reloadChars = new char[12];
        reloadChars[8] = (char) (0x1088 ^ 0x10fa);
        reloadChars[9] = (char) (reloadChars[8] ^ 0x1b);
        reloadChars[10] = (char) (reloadChars[9] ^ 0x19);
        reloadChars[3] = (char) (reloadChars[10] ^ 0x1f);
        reloadChars[7] = (char) (reloadChars[9] ^ 0xa);
        reloadChars[6] = (char) (reloadChars[8] ^ 0x21);
        reloadChars[11] = (char) (reloadChars[9] ^ 0x1d);
        reloadChars[0] = (char) (reloadChars[8] ^ 0);
        reloadChars[5] = (char) (reloadChars[11] ^ 0x10);
        reloadChars[2] = (char) (reloadChars[3] ^ 3);
        reloadChars[4] = (char) (reloadChars[9] ^ 8);
        reloadChars[1] = (char) (reloadChars[9] ^ 0xc);
        this.kConfigReloadScript = new String(reloadChars).intern();

        char[] errorAsWarningChars = new char[14];
        errorAsWarningChars[11] = (char) (0xffff9372 ^ 0xffff931b);
        errorAsWarningChars[8] = (char) (errorAsWarningChars[11] ^ 8);
        errorAsWarningChars[12] = (char) (errorAsWarningChars[11] ^ 7);
        errorAsWarningChars[4] = (char) (errorAsWarningChars[8] ^ 0x13);
        errorAsWarningChars[3] = (char) (errorAsWarningChars[11] ^ 6);
        errorAsWarningChars[10] = (char) (errorAsWarningChars[8] ^ 0xf);
        errorAsWarningChars[7] = (char) (errorAsWarningChars[4] ^ 0x25);
        errorAsWarningChars[13] = (char) (errorAsWarningChars[10] ^ 9);
        errorAsWarningChars[5] = (char) (errorAsWarningChars[4] ^ 0x33);
        errorAsWarningChars[2] = (char) (errorAsWarningChars[12] ^ 0x1c);
        errorAsWarningChars[6] = (char) (errorAsWarningChars[13] ^ 0x14);
        errorAsWarningChars[0] = (char) (errorAsWarningChars[11] ^ 0xc);
        errorAsWarningChars[1] = (char) (errorAsWarningChars[7] ^ 0x25);
        errorAsWarningChars[9] = (char) (errorAsWarningChars[12] ^ 0x1c);
        this.kConfigErrorAsWarning = new String(errorAsWarningChars).intern();

        char[] doSleepChars = new char[7];
        doSleepChars[1] = (char) (0x4036 ^ 0x4059);
        doSleepChars[4] = (char) (doSleepChars[1] ^ 0xa);
        doSleepChars[2] = (char) (doSleepChars[1] ^ 0x3c);
        doSleepChars[5] = (char) (doSleepChars[2] ^ 0x36);
        doSleepChars[6] = (char) (doSleepChars[2] ^ 0x23);
        doSleepChars[0] = (char) (doSleepChars[1] ^ 0xb);
        doSleepChars[3] = (char) (doSleepChars[0] ^ 8);
        this.kConfigDoSleep = new String(doSleepChars).intern();

        char[] productNameChars = new char[14];
        productNameChars[10] = (char) (0x325e ^ 0x3210);
        productNameChars[7] = (char) (productNameChars[10] ^ 0x3b);
        productNameChars[6] = (char) (productNameChars[10] ^ 0x2a);
        productNameChars[4] = (char) (productNameChars[7] ^ 7);
        productNameChars[11] = (char) (productNameChars[4] ^ 0x13);
        productNameChars[1] = (char) (productNameChars[7] ^ 0x10);
        productNameChars[2] = (char) (productNameChars[11] ^ 0x15);
        productNameChars[3] = (char) (productNameChars[6] ^ 0x34);
        productNameChars[12] = (char) (productNameChars[3] ^ 0x3d);
        productNameChars[0] = (char) (productNameChars[2] ^ 0x13);
        productNameChars[5] = (char) (productNameChars[12] ^ 2);
        productNameChars[8] = (char) (productNameChars[10] ^ 0x2d);
        productNameChars[13] = (char) (productNameChars[2] ^ 0x11);
        productNameChars[9] = (char) (productNameChars[5] ^ 0x1b);
        this.kConfigProductNameKey = new String(productNameChars).intern();

        char[] productVersionChars = new char[17];
        productVersionChars[16] = (char) (0x438a ^ 0x43e4);
        productVersionChars[11] = (char) (productVersionChars[16] ^ 0xb);
        productVersionChars[15] = (char) (productVersionChars[16] ^ 1);
        productVersionChars[6] = (char) (productVersionChars[11] ^ 1);
        productVersionChars[1] = (char) (productVersionChars[15] ^ 0xa);
        productVersionChars[10] = (char) (productVersionChars[6] ^ 0x32);
        productVersionChars[12] = (char) (productVersionChars[15] ^ 0x1d);
        productVersionChars[14] = (char) (productVersionChars[16] ^ 7);
        productVersionChars[3] = (char) (productVersionChars[14] ^ 0x39);
        productVersionChars[4] = (char) (productVersionChars[1] ^ 0x17);
        productVersionChars[9] = (char) (productVersionChars[14] ^ 0x1d);
        productVersionChars[2] = (char) (productVersionChars[6] ^ 0x10);
        productVersionChars[0] = (char) (productVersionChars[14] ^ 0xe);
        productVersionChars[13] = (char) (productVersionChars[0] ^ 0x14);
        productVersionChars[5] = (char) (productVersionChars[1] ^ 0xa);
        productVersionChars[7] = (char) (productVersionChars[15] ^ 0x1a);
        productVersionChars[8] = (char) (productVersionChars[5] ^ 0xc);
        this.kConfigProductVersionKey = new String(productVersionChars).intern();

        char[] productPlatformKeyChars = new char[18];
        productPlatformKeyChars[10] = (char) (0x4fc1 ^ 0x4f91);
        productPlatformKeyChars[17] = (char) (productPlatformKeyChars[10] ^ 0x3d);
        productPlatformKeyChars[4] = (char) (productPlatformKeyChars[10] ^ 0x22);
        productPlatformKeyChars[12] = (char) (productPlatformKeyChars[10] ^ 0x31);
        productPlatformKeyChars[9] = (char) (productPlatformKeyChars[12] ^ 0x15);
        productPlatformKeyChars[5] = (char) (productPlatformKeyChars[10] ^ 0x3f);
        productPlatformKeyChars[13] = (char) (productPlatformKeyChars[5] ^ 0x1b);
        productPlatformKeyChars[0] = (char) (productPlatformKeyChars[13] ^ 0x13);
        productPlatformKeyChars[15] = (char) (productPlatformKeyChars[4] ^ 0x1d);
        productPlatformKeyChars[6] = (char) (productPlatformKeyChars[10] ^ 0x34);
        productPlatformKeyChars[11] = (char) (productPlatformKeyChars[4] ^ 0x1e);
        productPlatformKeyChars[14] = (char) (productPlatformKeyChars[0] ^ 1);
        productPlatformKeyChars[8] = (char) (productPlatformKeyChars[11] ^ 0xf);
        productPlatformKeyChars[7] = (char) (productPlatformKeyChars[12] ^ 0x14);
        productPlatformKeyChars[1] = (char) (productPlatformKeyChars[9] ^ 0x11);
        productPlatformKeyChars[3] = (char) (productPlatformKeyChars[10] ^ 0);
        productPlatformKeyChars[2] = (char) (productPlatformKeyChars[1] ^ 0x11);
        productPlatformKeyChars[16] = (char) (productPlatformKeyChars[9] ^ 6);
        this.kConfigProductPlatformKey = new String(productPlatformKeyChars).intern();

        char[] productPlatformChars = new char[7];
        productPlatformChars[3] = (char) (0xffffa5e9 ^ 0xffffa59b);
        productPlatformChars[2] = (char) (productPlatformChars[3] ^ 0x16);
        productPlatformChars[6] = (char) (productPlatformChars[3] ^ 0x16);
        productPlatformChars[1] = (char) (productPlatformChars[3] ^ 0x1c);
        productPlatformChars[0] = (char) (productPlatformChars[1] ^ 0x2f);
        productPlatformChars[4] = (char) (productPlatformChars[2] ^ 0xb);
        productPlatformChars[5] = (char) (productPlatformChars[0] ^ 0x28);
        this.kConfigProductPlatform = new String(productPlatformChars).intern();

        char[] platformVersionChars = new char[25];
        platformVersionChars[18] = (char) (0xffff928c ^ 0xffff92da);
        platformVersionChars[16] = (char) (platformVersionChars[18] ^ 0x24);
        platformVersionChars[8] = (char) (platformVersionChars[16] ^ 0x11);
        platformVersionChars[24] = (char) (platformVersionChars[16] ^ 0x1c);
        platformVersionChars[2] = (char) (platformVersionChars[16] ^ 6);
        platformVersionChars[13] = (char) (platformVersionChars[24] ^ 0x1a);
        platformVersionChars[21] = (char) (platformVersionChars[16] ^ 1);
        platformVersionChars[19] = (char) (platformVersionChars[8] ^ 6);
        platformVersionChars[1] = (char) (platformVersionChars[18] ^ 0x33);
        platformVersionChars[6] = (char) (platformVersionChars[24] ^ 0xa);
        platformVersionChars[15] = (char) (platformVersionChars[16] ^ 0x1d);
        platformVersionChars[14] = (char) (platformVersionChars[6] ^ 2);
        platformVersionChars[7] = (char) (platformVersionChars[16] ^ 7);
        platformVersionChars[23] = (char) (platformVersionChars[21] ^ 0x1c);
        platformVersionChars[3] = (char) (platformVersionChars[6] ^ 0x34);
        platformVersionChars[20] = (char) (platformVersionChars[3] ^ 0x22);
        platformVersionChars[11] = (char) (platformVersionChars[21] ^ 0x1f);
        platformVersionChars[5] = (char) (platformVersionChars[7] ^ 0x1a);
        platformVersionChars[22] = (char) (platformVersionChars[18] ^ 0x3f);
        platformVersionChars[10] = (char) (platformVersionChars[22] ^ 0x39);
        platformVersionChars[0] = (char) (platformVersionChars[23] ^ 8);
        platformVersionChars[17] = (char) (platformVersionChars[0] ^ 0xa);
        platformVersionChars[12] = (char) (platformVersionChars[8] ^ 2);
        platformVersionChars[9] = (char) (platformVersionChars[10] ^ 0x24);
        platformVersionChars[4] = (char) (platformVersionChars[12] ^ 0x13);
        this.kConfigProductPlatformVersionKey = new String(platformVersionChars).intern();

        // The collaborators are stored before the web view is created, because the callbacks
        // installed below use client.
        this.context = context;
        this.client = client;
        this.connectorConfigKernel = connectorConfigKernel;

        // Each SFWebBanking owns a fresh DWebView. The view is never shared between instances.
        this.dWebView = new DWebView(context);

        // Cache and history are cleared before any load, so a session starts without pages or
        // resources left by earlier views.
        this.dWebView.clearCache(true);
        this.dWebView.clearHistory();
        // Custom headers start empty for every new session.
        extraHeaders.clear();
        // Registers this object with the web view before any page loads, so it is present from the
        // first page on.
        this.dWebView.addJavascriptObject(this, null);

        // JavaScript must be on, because the console and prompt hooks below only fire for page
        // scripts.
        this.dWebView.getSettings().setJavaScriptEnabled(true);

        // The user agent is set once here and applies to every request this view makes. It is
        // built the same way as the keys, in 115 slots, and the same ordering rule holds.
        WebSettings settings = this.dWebView.getSettings();
        char[] agentChars = new char[115];
        agentChars[103] = (char) (0xffffb607 ^ 0xffffb666);
        agentChars[35] = (char) (agentChars[103] ^ 0x32);
        agentChars[90] = (char) (agentChars[103] ^ 0x12);
        agentChars[73] = (char) (agentChars[35] ^ 0x7f);
        agentChars[55] = (char) (agentChars[90] ^ 0x1a);
        agentChars[86] = (char) (agentChars[73] ^ 0xc);
        agentChars[98] = (char) (agentChars[86] ^ 0x10);
        agentChars[81] = (char) (agentChars[103] ^ 4);
        agentChars[83] = (char) (agentChars[73] ^ 0x47);
        agentChars[14] = (char) (agentChars[55] ^ 8);
        agentChars[16] = (char) (agentChars[103] ^ 8);
        agentChars[109] = (char) (agentChars[73] ^ 0x19);
        agentChars[113] = (char) (agentChars[81] ^ 0x54);
        agentChars[88] = (char) (agentChars[83] ^ 0xe);
        agentChars[21] = (char) (agentChars[88] ^ 0xd);
        agentChars[114] = (char) (agentChars[55] ^ 0x5c);
        agentChars[72] = (char) (agentChars[73] ^ 0x60);
        agentChars[15] = (char) (agentChars[113] ^ 0x52);
        agentChars[40] = (char) (agentChars[109] ^ 5);
        agentChars[37] = (char) (agentChars[72] ^ 0x14);
        agentChars[57] = (char) (agentChars[72] ^ 0x63);
        agentChars[6] = (char) (agentChars[98] ^ 0x51);
        agentChars[96] = (char) (agentChars[72] ^ 0x7e);
        agentChars[93] = (char) (agentChars[98] ^ 0x5e);
        agentChars[79] = (char) (agentChars[35] ^ 0x73);
        agentChars[38] = (char) (agentChars[57] ^ 0xf);
        agentChars[51] = (char) (agentChars[109] ^ 0x62);
        agentChars[34] = (char) (agentChars[57] ^ 0x60);
        agentChars[84] = (char) (agentChars[113] ^ 0x5e);
        agentChars[20] = (char) (agentChars[79] ^ 0x53);
        agentChars[19] = (char) (agentChars[81] ^ 0xa);
        agentChars[87] = (char) (agentChars[57] ^ 0x79);
        agentChars[46] = (char) (agentChars[114] ^ 0x74);
        agentChars[63] = (char) (agentChars[93] ^ 0x40);
        agentChars[107] = (char) (agentChars[90] ^ 0x45);
        agentChars[30] = (char) (agentChars[79] ^ 0x6d);
        agentChars[65] = (char) (agentChars[87] ^ 0x63);
        agentChars[44] = (char) (agentChars[15] ^ 0x4a);
        agentChars[92] = (char) (agentChars[81] ^ 0xa);
        agentChars[25] = (char) (agentChars[88] ^ 0xb);
        agentChars[50] = (char) (agentChars[30] ^ 0x28);
        agentChars[77] = (char) (agentChars[107] ^ 0x5d);
        agentChars[48] = (char) (agentChars[92] ^ 0x1f);
        agentChars[66] = (char) (agentChars[55] ^ 0x49);
        agentChars[112] = (char) (agentChars[25] ^ 0x40);
        agentChars[91] = (char) (agentChars[65] ^ 0x5c);
        agentChars[27] = (char) (agentChars[20] ^ 0x16);
        agentChars[70] = (char) (agentChars[88] ^ 0x31);
        agentChars[24] = (char) (agentChars[66] ^ 0x69);
        agentChars[1] = (char) (agentChars[65] ^ 0x5a);
        agentChars[68] = (char) (agentChars[91] ^ 0x22);
        agentChars[28] = (char) (agentChars[77] ^ 7);
        agentChars[36] = (char) (agentChars[112] ^ 0xe);
        agentChars[100] = (char) (agentChars[48] ^ 0x23);
        agentChars[69] = (char) (agentChars[27] ^ 0x2d);
        agentChars[89] = (char) (agentChars[16] ^ 0x1b);
        agentChars[13] = (char) (agentChars[112] ^ 0x63);
        agentChars[95] = (char) (agentChars[44] ^ 0x18);
        agentChars[105] = (char) (agentChars[109] ^ 0x5c);
        agentChars[101] = (char) (agentChars[15] ^ 2);
        agentChars[85] = (char) (agentChars[100] ^ 0x7a);
        agentChars[97] = (char) (agentChars[93] ^ 0x40);
        agentChars[58] = (char) (agentChars[51] ^ 0x61);
        agentChars[56] = (char) (agentChars[85] ^ 0x5d);
        agentChars[110] = (char) (agentChars[65] ^ 0x1b);
        agentChars[52] = (char) (agentChars[103] ^ 4);
        agentChars[23] = (char) (agentChars[96] ^ 0x12);
        agentChars[29] = (char) (agentChars[6] ^ 0x41);
        agentChars[54] = (char) (agentChars[25] ^ 0x25);
        agentChars[59] = (char) (agentChars[77] ^ 0x5b);
        agentChars[71] = (char) (agentChars[79] ^ 0x6d);
        agentChars[106] = (char) (agentChars[107] ^ 0x19);
        agentChars[0] = (char) (agentChars[30] ^ 0);
        agentChars[22] = (char) (agentChars[0] ^ 0x76);
        agentChars[17] = (char) (agentChars[100] ^ 0x3d);
        agentChars[12] = (char) (agentChars[46] ^ 0x69);
        agentChars[49] = (char) (agentChars[87] ^ 0x3a);
        agentChars[64] = (char) (agentChars[12] ^ 0x19);
        agentChars[94] = (char) (agentChars[87] ^ 0x79);
        agentChars[47] = (char) (agentChars[77] ^ 0x1b);
        agentChars[62] = (char) (agentChars[97] ^ 0x1f);
        agentChars[78] = (char) (agentChars[69] ^ 0x2d);
        agentChars[7] = (char) (agentChars[20] ^ 0x5c);
        agentChars[45] = (char) (agentChars[38] ^ 0);
        agentChars[53] = (char) (agentChars[55] ^ 0xb);
        agentChars[32] = (char) (agentChars[83] ^ 8);
        agentChars[80] = (char) (agentChars[81] ^ 0x22);
        agentChars[41] = (char) (agentChars[53] ^ 0x3d);
        agentChars[10] = (char) (agentChars[73] ^ 0x1c);
        agentChars[61] = (char) (agentChars[15] ^ 0x4d);
        agentChars[33] = (char) (agentChars[72] ^ 0x6c);
        agentChars[9] = (char) (agentChars[50] ^ 0x4b);
        agentChars[76] = (char) (agentChars[114] ^ 0x5c);
        agentChars[31] = (char) (agentChars[93] ^ 0xf);
        agentChars[67] = (char) (agentChars[31] ^ 0x49);
        agentChars[3] = (char) (agentChars[14] ^ 8);
        agentChars[74] = (char) (agentChars[23] ^ 0);
        agentChars[75] = (char) (agentChars[12] ^ 0x44);
        agentChars[60] = (char) (agentChars[15] ^ 0x56);
        agentChars[42] = (char) (agentChars[100] ^ 0x62);
        agentChars[5] = (char) (agentChars[35] ^ 0x3f);
        agentChars[104] = (char) (agentChars[52] ^ 0x17);
        agentChars[43] = (char) (agentChars[19] ^ 0x5b);
        agentChars[108] = (char) (agentChars[67] ^ 0x18);
        agentChars[8] = (char) (agentChars[43] ^ 1);
        agentChars[18] = (char) (agentChars[15] ^ 0x17);
        agentChars[11] = (char) (agentChars[77] ^ 0x4b);
        agentChars[99] = (char) (agentChars[61] ^ 0xe);
        agentChars[39] = (char) (agentChars[35] ^ 0x62);
        agentChars[111] = (char) (agentChars[43] ^ 5);
        agentChars[82] = (char) (agentChars[58] ^ 0x55);
        agentChars[26] = (char) (agentChars[1] ^ 0x1b);
        agentChars[4] = (char) (agentChars[73] ^ 0x40);
        agentChars[102] = (char) (agentChars[67] ^ 0x4e);
        agentChars[2] = (char) (agentChars[74] ^ 0x5a);
        settings.setUserAgentString(new String(agentChars).intern());

        // All three callbacks below run on the WebView's own thread and change this object's
        // fields directly.
        this.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The super call receives dWebView rather than view. This client is installed only
                // on dWebView, so both refer to the same instance.
                super.onPageFinished(dWebView, url);

                // postLoad runs on every finished page, before the reload decision. A skipped
                // reload therefore still gets the post-load step.
                postLoad();
                // skipReloadScript counts how many upcoming page finishes must not re-inject the
                // script. A value of zero or below runs reloadScript. A positive value skips it
                // once and counts down. Example: a value of 2 skips two finished loads, logging 2
                // and then 1, and the third load reloads.
                if (skipReloadScript <= 0) {
                    reloadScript();
                    // A negative counter is clamped back to zero after the reload. This keeps a
                    // later positive setting exact.
                    if (skipReloadScript < 0)
                        skipReloadScript = 0;
                }
                else {
                    char[] noticeChars = new char[29];
                    noticeChars[18] = (char) (0xffff8a8b ^ 0xffff8aab);
                    noticeChars[4] = (char) (noticeChars[18] ^ 0x4c);
                    noticeChars[15] = (char) (noticeChars[4] ^ 0x1b);
                    noticeChars[22] = (char) (noticeChars[15] ^ 7);
                    noticeChars[17] = (char) (noticeChars[18] ^ 0x53);
                    noticeChars[3] = (char) (noticeChars[15] ^ 0x12);
                    noticeChars[6] = (char) (noticeChars[15] ^ 0x16);
                    noticeChars[8] = (char) (noticeChars[17] ^ 0x20);
                    noticeChars[23] = (char) (noticeChars[15] ^ 7);
                    noticeChars[20] = (char) (noticeChars[17] ^ 0x18);
                    noticeChars[9] = (char) (noticeChars[4] ^ 0xf);
                    noticeChars[12] = (char) (noticeChars[18] ^ 0x50);
                    noticeChars[25] = (char) (noticeChars[9] ^ 7);
                    noticeChars[0] = (char) (noticeChars[17] ^ 0x28);
                    noticeChars[27] = (char) (noticeChars[15] ^ 0x57);
                    noticeChars[5] = (char) (noticeChars[25] ^ 0xb);
                    noticeChars[28] = (char) (noticeChars[17] ^ 0x2e);
                    noticeChars[19] = (char) (noticeChars[8] ^ 0x20);
                    noticeChars[1] = (char) (noticeChars[12] ^ 0x50);
                    noticeChars[14] = (char) (noticeChars[18] ^ 0);
                    noticeChars[7] = (char) (noticeChars[3] ^ 1);
                    noticeChars[21] = (char) (noticeChars[20] ^ 2);
                    noticeChars[2] = (char) (noticeChars[1] ^ 0x72);
                    noticeChars[11] = (char) (noticeChars[20] ^ 2);
                    noticeChars[16] = (char) (noticeChars[25] ^ 5);
                    noticeChars[10] = (char) (noticeChars[15] ^ 5);
                    noticeChars[13] = (char) (noticeChars[15] ^ 3);
                    noticeChars[26] = (char) (noticeChars[21] ^ 0x53);
                    noticeChars[24] = (char) (noticeChars[0] ^ 0x3e);
                    String notice = new String(noticeChars).intern();
                    // The same notice plus counter goes to both the protocol and the status text.
                    // The two always show the same value.
                    client.addProtocolEntry(notice + Integer
                        .toString(skipReloadScript));
                    client.setStatusText(notice + Integer
                        .toString(skipReloadScript));
                    // The decrement comes after both messages, so the logged number is the count
                    // before this skip.
                    skipReloadScript--;
                }
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any failed resource load ends the session. The reason combines the error
                // description, a separator and the failing URL. The TargetApi annotation only
                // marks the request-based overload, which the platform calls from API 23 on.
                super.onReceivedError(view, request, error);
                char[] separatorChars = new char[2];
                separatorChars[0] = (char) (0x5210 ^ 0x522a);
                separatorChars[1] = (char) (separatorChars[0] ^ 0x1a);
                // getDescription returns a CharSequence, hence the toString before concatenation.
                stopSession(error.getDescription().toString() + new String(separatorChars).intern() + request.getUrl().toString());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);
                // HTTP error responses do not stop the session. They only record the last status
                // code and merge its headers.
                statusCode = response.getStatusCode();
                // Headers from several error responses accumulate in one map. A later response
                // replaces values for keys that repeat.
                responseHeaders.putAll(response.getResponseHeaders());
            }
        });
        this.dWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only console messages at ERROR level end the session. Warnings and logs fall
                // through unchanged.
                if(consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    char[] prefixChars = new char[18];
                    prefixChars[10] = (char) (0x317e ^ 0x315e);
                    prefixChars[17] = (char) (prefixChars[10] ^ 0);
                    prefixChars[7] = (char) (prefixChars[10] ^ 0x49);
                    prefixChars[4] = (char) (prefixChars[7] ^ 0x1a);
                    prefixChars[1] = (char) (prefixChars[7] ^ 8);
                    prefixChars[0] = (char) (prefixChars[1] ^ 0x2b);
                    prefixChars[11] = (char) (prefixChars[1] ^ 4);
                    prefixChars[6] = (char) (prefixChars[11] ^ 0x17);
                    prefixChars[15] = (char) (prefixChars[1] ^ 0x13);
                    prefixChars[14] = (char) (prefixChars[4] ^ 0x1c);
                    prefixChars[13] = (char) (prefixChars[17] ^ 0x52);
                    prefixChars[3] = (char) (prefixChars[15] ^ 0x13);
                    prefixChars[2] = (char) (prefixChars[4] ^ 5);
                    prefixChars[12] = (char) (prefixChars[15] ^ 0);
                    prefixChars[16] = (char) (prefixChars[6] ^ 0x48);
                    prefixChars[9] = (char) (prefixChars[17] ^ 0x54);
                    prefixChars[5] = (char) (prefixChars[15] ^ 0x11);
                    prefixChars[8] = (char) (prefixChars[12] ^ 2);
                    char[] middleChars = new char[14];
                    middleChars[3] = (char) (0x4c07 ^ 0x4c27);
                    middleChars[6] = (char) (middleChars[3] ^ 0x4f);
                    middleChars[9] = (char) (middleChars[6] ^ 3);
                    middleChars[12] = (char) (middleChars[3] ^ 0x45);
                    middleChars[1] = (char) (middleChars[9] ^ 0x41);
                    middleChars[0] = (char) (middleChars[1] ^ 0xd);
                    middleChars[7] = (char) (middleChars[12] ^ 8);
                    middleChars[2] = (char) (middleChars[9] ^ 0x41);
                    middleChars[5] = (char) (middleChars[0] ^ 0x52);
                    middleChars[4] = (char) (middleChars[1] ^ 0x6b);
                    middleChars[10] = (char) (middleChars[1] ^ 0x44);
                    middleChars[13] = (char) (middleChars[1] ^ 0xd);
                    middleChars[11] = (char) (middleChars[0] ^ 0x4e);
                    middleChars[8] = (char) (middleChars[4] ^ 0x66);
                    char[] suffixChars = new char[4];
                    suffixChars[3] = (char) (0xffff9f88 ^ 0xffff9fa8);
                    suffixChars[0] = (char) (suffixChars[3] ^ 0);
                    suffixChars[1] = (char) (suffixChars[3] ^ 0x4f);
                    suffixChars[2] = (char) (suffixChars[1] ^ 9);
                    // The stop text is made of the prefix, the script message, a middle part, the
                    // line number, a suffix and the source id, in that order.
                    stopSession(new String(prefixChars).intern() + consoleMessage.message() + new String(middleChars).intern() + consoleMessage.lineNumber() + new String(suffixChars).intern() + consoleMessage.sourceId());
                }

                // The console message is still handed to the default handler after any stop.
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                char[] keyChars = new char[12];
                keyChars[10] = (char) (0x242b ^ 0x2446);
                keyChars[6] = (char) (keyChars[10] ^ 2);
                keyChars[8] = (char) (keyChars[6] ^ 0x21);
                keyChars[4] = (char) (keyChars[10] ^ 0x19);
                keyChars[3] = (char) (keyChars[8] ^ 0x2d);
                keyChars[2] = (char) (keyChars[8] ^ 0x20);
                keyChars[7] = (char) (keyChars[2] ^ 0);
                keyChars[11] = (char) (keyChars[10] ^ 8);
                keyChars[1] = (char) (keyChars[3] ^ 0x16);
                keyChars[0] = (char) (keyChars[1] ^ 0x13);
                keyChars[5] = (char) (keyChars[6] ^ 6);
                keyChars[9] = (char) (keyChars[3] ^ 2);
                String key = new String(keyChars).intern();
                char[] entryChars = new char[18];
                entryChars[13] = (char) (0xffffdca0 ^ 0xffffdcc5);
                entryChars[11] = (char) (entryChars[13] ^ 4);
                entryChars[1] = (char) (entryChars[13] ^ 3);
                entryChars[16] = (char) (entryChars[1] ^ 0x46);
                entryChars[8] = (char) (entryChars[1] ^ 0xa);
                entryChars[9] = (char) (entryChars[11] ^ 0x32);
                entryChars[0] = (char) (entryChars[11] ^ 0x12);
                entryChars[12] = (char) (entryChars[11] ^ 0x15);
                entryChars[10] = (char) (entryChars[9] ^ 0x27);
                entryChars[17] = (char) (entryChars[16] ^ 2);
                entryChars[6] = (char) (entryChars[1] ^ 5);
                entryChars[2] = (char) (entryChars[10] ^ 0x5a);
                entryChars[14] = (char) (entryChars[11] ^ 0x41);
                entryChars[7] = (char) (entryChars[12] ^ 0x11);
                entryChars[4] = (char) (entryChars[10] ^ 0x15);
                entryChars[5] = (char) (entryChars[4] ^ 0xf);
                entryChars[15] = (char) (entryChars[7] ^ 0x58);
                entryChars[3] = (char) (entryChars[14] ^ 0x43);
                String entry = new String(entryChars).intern();
                try{
                    JSONObject jsonObject = new JSONObject(message);
                      if(jsonObject.has(key)) {
                          // toString lets numbers or booleans under the key be compared by their
                          // text form, not only strings.
                          String keyEntry = jsonObject.get(key).toString();
                          char[] matchChars = new char[14];
                          matchChars[9] = (char) (0x46ad ^ 0x46fe);
                          matchChars[1] = (char) (matchChars[9] ^ 0x36);
                          matchChars[5] = (char) (matchChars[1] ^ 0xb);
                          matchChars[11] = (char) (matchChars[5] ^ 0xf);
                          matchChars[6] = (char) (matchChars[5] ^ 0xd);
                          matchChars[2] = (char) (matchChars[9] ^ 0x27);
                          matchChars[4] = (char) (matchChars[2] ^ 0x15);
                          matchChars[7] = (char) (matchChars[5] ^ 0xb);
                          matchChars[12] = (char) (matchChars[1] ^ 0x11);
                          matchChars[3] = (char) (matchChars[1] ^ 0x26);
                          matchChars[0] = (char) (matchChars[12] ^ 0x13);
                          matchChars[10] = (char) (matchChars[3] ^ 0x37);
                          matchChars[13] = (char) (matchChars[4] ^ 4);
                          matchChars[8] = (char) (matchChars[2] ^ 0x18);
                          if(keyEntry.equalsIgnoreCase(new String(matchChars).intern())) {
                              // A protocol entry is written only when a cancel text is set. An
                              // empty strCancel still confirms, but with an empty string and no
                              // entry.
                              if(!strCancel.isEmpty()) {
                                  char[] titleChars = new char[18];
                                  titleChars[9] = (char) (0x7ef9 ^ 0x7e98);
                                  titleChars[15] = (char) (titleChars[9] ^ 8);
                                  titleChars[10] = (char) (titleChars[15] ^ 0x1f);
                                  titleChars[2] = (char) (titleChars[15] ^ 8);
                                  titleChars[16] = (char) (titleChars[10] ^ 6);
                                  titleChars[0] = (char) (titleChars[16] ^ 0x15);
                                  titleChars[6] = (char) (titleChars[0] ^ 0x11);
                                  titleChars[7] = (char) (titleChars[0] ^ 0);
                                  titleChars[5] = (char) (titleChars[7] ^ 4);
                                  titleChars[4] = (char) (titleChars[10] ^ 3);
                                  titleChars[12] = (char) (titleChars[0] ^ 0x16);
                                  titleChars[17] = (char) (titleChars[15] ^ 0x1d);
                                  titleChars[3] = (char) (titleChars[15] ^ 5);
                                  titleChars[13] = (char) (titleChars[17] ^ 0x17);
                                  titleChars[14] = (char) (titleChars[16] ^ 2);
                                  titleChars[8] = (char) (titleChars[12] ^ 0x39);
                                  titleChars[1] = (char) (titleChars[12] ^ 5);
                                  titleChars[11] = (char) (titleChars[8] ^ 0x2b);
                                  char[] suffixChars = new char[2];
                                  suffixChars[0] = (char) (0x405b ^ 0x4079);
                                  suffixChars[1] = (char) (suffixChars[0] ^ 0x19);
                                  // The entry text is passed through escapedJsonString before
                                  // reaching the protocol viewer, so quotes in strCancel cannot
                                  // break its JSON.
                                  addProtocolViewer(new String(titleChars).intern(), escapedJsonString(entry + strCancel + new String(suffixChars).intern()));
                              }
                              // The confirmed string becomes the return value of the page's prompt
                              // call.
                              result.confirm(strCancel);
                          }
                          else
                              result.confirm();
                      }
                }
                catch(JSONException e){
                    // A message that is not a JSON object is only logged here. It does not stop
                    // the session.
                    client.addProtocolEntry(e.toString());
                }

                // Returning true tells the WebView the prompt is handled here, so no native dialog
                // is shown.
                return true;
            }
        });
    }
}
