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
import com.jaldavik.kernel.WebAccessDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.json.JSONException;
import org.json.JSONObject;
import app.core.StringHelpers;
import app.core.StringUtils2;
import android.os.Build;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CallbackItem;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import java.util.Iterator;
import app.core.TextConcat;
import app.core.TextJoin;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.TimeUnit;
import com.fasterxml.jackson.databind.JsonNode;
import app.core.StringBuilderFactory;
import app.core.StringBuilders;
import app.core.StringConcat;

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
                      else
                          result.cancel();
                }
                catch(JSONException e){
                    // A message that is not a JSON object is logged and the prompt cancelled here.
                    // It does not stop the session.
                    client.addProtocolEntry(e.toString());
                    result.cancel();
                }

                // Returning true tells the WebView the prompt is handled here, so no native dialog
                // is shown.
                return true;
            }
        });
    }

	// Writes a timestamped entry to the client's protocol viewer; values that are not JSON
	// objects or arrays get their quote characters replaced and are wrapped in quotes.
	private void addProtocolViewer(String msg1, String msg2) {
		String p;
		// msg2 must be non-null; an empty msg2 is treated as a plain value.
		if (!msg2.isEmpty() && (msg2.charAt(0) == '{' && msg2.charAt(msg2.length() - 1) == '}'
				|| msg2.charAt(0) == '[' && msg2.charAt(msg2.length() - 1) == ']')) {
			char[] emptyChars = new char[0];
			p = new String(emptyChars).intern();
		} else {
			char[] replacementChars = {(char) (0xef4 ^ 0xed3)};
			String replacement = new String(replacementChars).intern();
			char[] quoteChars = {(char) (0x1b0c ^ 0x1b2e)};
			p = new String(quoteChars).intern();
			// replaceAll treats p as a regular expression, not literal text.
			msg2 = msg2.replaceAll(p, replacement);
		}
		// Copied into a local, so the entry goes to the client held at this point.
		CFConnectorWeb client = this.client;
		char[] prefixChars = new char[13];
		// Each element is XORed from one set on an earlier line, so these assignments cannot be
		// reordered. The same holds for the arrays below.
		prefixChars[6] = (char) (0xffff903b ^ 0xffff9042);
		prefixChars[7] = (char) (prefixChars[6] ^ 9);
		prefixChars[5] = (char) (prefixChars[7] ^ 4);
		prefixChars[10] = (char) (prefixChars[5] ^ 0x4e);
		prefixChars[2] = (char) (prefixChars[7] ^ 0x7a);
		prefixChars[9] = (char) (prefixChars[10] ^ 0x18);
		prefixChars[3] = (char) (prefixChars[9] ^ 2);
		prefixChars[8] = (char) (prefixChars[6] ^ 0x1c);
		prefixChars[12] = (char) (prefixChars[2] ^ 0x28);
		prefixChars[4] = (char) (prefixChars[6] ^ 0x5b);
		prefixChars[1] = (char) (prefixChars[7] ^ 0xb);
		prefixChars[0] = (char) (prefixChars[4] ^ 0x28);
		prefixChars[11] = (char) (prefixChars[1] ^ 0x5b);
		String prefix = new String(prefixChars).intern();
		char[] afterNameChars = new char[13];
		afterNameChars[11] = (char) (0x5f4d ^ 0x5f6d);
		afterNameChars[6] = (char) (afterNameChars[11] ^ 0x49);
		afterNameChars[9] = (char) (afterNameChars[6] ^ 0x4b);
		afterNameChars[1] = (char) (afterNameChars[9] ^ 0xe);
		afterNameChars[12] = (char) (afterNameChars[1] ^ 0xe);
		afterNameChars[8] = (char) (afterNameChars[12] ^ 0x47);
		afterNameChars[3] = (char) (afterNameChars[9] ^ 2);
		afterNameChars[5] = (char) (afterNameChars[3] ^ 0x54);
		afterNameChars[0] = (char) (afterNameChars[12] ^ 0);
		afterNameChars[4] = (char) (afterNameChars[1] ^ 0xe);
		afterNameChars[7] = (char) (afterNameChars[3] ^ 0x4d);
		afterNameChars[10] = (char) (afterNameChars[0] ^ 0x18);
		afterNameChars[2] = (char) (afterNameChars[12] ^ 0x28);
		// The final entry reads: prefix, msg1, afterName text, timestamp, afterTime text, p, msg2,
		// p, suffix.
		StringBuilder builder = StringUtils2.newBuilder(prefix, msg1, new String(afterNameChars).intern());
		String currDateTime = this.getCurrDateTime();
		char[] afterTimeChars = new char[13];
		afterTimeChars[11] = (char) (0x290e ^ 0x2934);
		afterTimeChars[5] = (char) (afterTimeChars[11] ^ 0x4a);
		afterTimeChars[9] = (char) (afterTimeChars[11] ^ 0x57);
		afterTimeChars[4] = (char) (afterTimeChars[9] ^ 0x4f);
		afterTimeChars[6] = (char) (afterTimeChars[11] ^ 0x5b);
		afterTimeChars[0] = (char) (afterTimeChars[9] ^ 0x4f);
		afterTimeChars[7] = (char) (afterTimeChars[9] ^ 0x1f);
		afterTimeChars[12] = (char) (afterTimeChars[5] ^ 0x50);
		afterTimeChars[2] = (char) (afterTimeChars[4] ^ 0x28);
		afterTimeChars[8] = (char) (afterTimeChars[11] ^ 0x5b);
		afterTimeChars[3] = (char) (afterTimeChars[12] ^ 0);
		afterTimeChars[1] = (char) (afterTimeChars[4] ^ 0xe);
		afterTimeChars[10] = (char) (afterTimeChars[7] ^ 0x50);
		StringHelpers.appendAll(builder, currDateTime, new String(afterTimeChars).intern(), p, msg2);
		// The second p closes the wrapping that the p before msg2 opened.
		StringBuilder entryBuilder = builder.append(p);
		char[] suffixChars = new char[2];
		suffixChars[1] = (char) (0xffff8749 ^ 0xffff8734);
		suffixChars[0] = (char) (suffixChars[1] ^ 0x77);
		client.addProtocolViewerEntry(entryBuilder.append(new String(suffixChars).intern()).toString());
	}

/**
 * Returns 11 chars that depend only on seed; no instance field is read. Each slot is derived from
 * one filled earlier, so the order matters.
 */
private char[] decodeChars(int seed) {
	char[] buf = new char[11];
	// The cast keeps only the low 16 bits of the XOR with the negative constant.
	buf[7] = (char) (seed ^ -22985);
	buf[10] = (char) (buf[7] ^ 22);
	buf[2] = (char) (buf[10] ^ 17);
	buf[3] = (char) (buf[10] ^ 1);
	buf[6] = (char) (buf[7] ^ 2);
	buf[1] = (char) (buf[10] ^ 0);
	buf[4] = (char) (buf[1] ^ 26);
	buf[0] = (char) (buf[7] ^ 1);
	buf[5] = (char) (buf[10] ^ 23);
	buf[9] = (char) (buf[10] ^ 25);
	buf[8] = (char) (buf[6] ^ 73);
	return buf;
}

/**
 * Static counterpart producing 30 chars from seed. Every slot is assigned exactly once, each from
 * a slot set before it.
 */
private static char[] decodeCharsMain(int seed) {
	char[] buf = new char[30];
	buf[5] = (char) (seed ^ 31827);
	buf[14] = (char) (buf[5] ^ 19);
	buf[10] = (char) (buf[14] ^ 15);
	buf[25] = (char) (buf[5] ^ 24);
	buf[21] = (char) (buf[5] ^ 7);
	buf[16] = (char) (buf[25] ^ 10);
	buf[8] = (char) (buf[25] ^ 9);
	buf[3] = (char) (buf[16] ^ 1);
	buf[15] = (char) (buf[16] ^ 2);
	buf[28] = (char) (buf[3] ^ 13);
	buf[9] = (char) (buf[25] ^ 63);
	buf[12] = (char) (buf[21] ^ 2);
	buf[26] = (char) (buf[16] ^ 11);
	buf[29] = (char) (buf[28] ^ 14);
	buf[6] = (char) (buf[15] ^ 73);
	buf[27] = (char) (buf[3] ^ 2);
	buf[23] = (char) (buf[9] ^ 34);
	buf[11] = (char) (buf[26] ^ 44);
	buf[0] = (char) (buf[21] ^ 7);
	buf[4] = (char) (buf[8] ^ 9);
	buf[7] = (char) (buf[21] ^ 3);
	buf[22] = (char) (buf[16] ^ 0);
	buf[20] = (char) (buf[10] ^ 27);
	buf[2] = (char) (buf[29] ^ 9);
	buf[24] = (char) (buf[9] ^ 19);
	buf[1] = (char) (buf[2] ^ 7);
	buf[18] = (char) (buf[29] ^ 21);
	buf[17] = (char) (buf[7] ^ 36);
	buf[13] = (char) (buf[6] ^ 71);
	buf[19] = (char) (buf[1] ^ 8);
	return buf;
}

	
	// Builds the configuration as a JSON object and prefixes it with a fixed string.
	private String buildConfig() throws JSONException {
		// A new object per call means entries from an earlier call can never leak into this
		// result.
		JSONObject cfgJSON = new JSONObject();
		
		// Each key is assembled one char at a time from XOR expressions. The statements must run
		// in the order shown, because each one reads an element set by an earlier statement. If a
		// statement ran before its source element was set, it would read the default '\0' and
		// silently yield a different string.
		char[] charArray = new char[3];
        // The first assignment in each block is the only one built from two literals. Every later
        // element of that block is derived from it directly or through a chain, so changing this
        // seed changes the whole string.
        charArray[2] = (char) (0x51ff ^ 0x5198);
        // The XOR operands are small, so each derived element stays close in value to the one it
        // is read from.
        charArray[1] = (char) (charArray[2] ^ 8);
        charArray[0] = (char) (charArray[1] ^ 3);
		
        // Interning makes equal strings share one pooled instance. It does not affect the JSON
        // output.
        String firstEntry = new String(charArray).intern();
        // Key and value are the same string here. JSONObject.put replaces any earlier mapping with
        // the same name, so if two blocks ever produced equal strings, only the later entry would
        // survive.
        cfgJSON.put(firstEntry, firstEntry);
        
        // A fresh array is allocated for each entry. Unset slots would be '\0' rather than
        // leftovers from the previous string, so every index from 0 to length minus 1 must be
        // assigned in the block.
        charArray = new char[8];
        // These literals are sign-extended negative ints, but their upper 16 bits are identical
        // and cancel out in the XOR. The (char) cast then keeps only the low 16 bits, so the
        // result is the same as XOR-ing the low halves alone.
        charArray[0] = (char) (0xffffb5fa ^ 0xffffb588);
        charArray[7] = (char) (charArray[0] ^ 0x17);
        charArray[5] = (char) (charArray[0] ^ 0x1c);
        charArray[3] = (char) (charArray[7] ^ 0x15);
        charArray[4] = (char) (charArray[5] ^ 1);
        charArray[2] = (char) (charArray[5] ^ 0x1d);
        charArray[1] = (char) (charArray[7] ^ 0);
        charArray[6] = (char) (charArray[0] ^ 1);
        
        String secondEntry = new String(charArray).intern();
        cfgJSON.put(secondEntry, secondEntry);
        		
        charArray = new char[13];
        charArray[5] = (char) (0xffff8216 ^ 0xffff8265);
        charArray[6] = (char) (charArray[5] ^ 0x3e);
        charArray[10] = (char) (charArray[6] ^ 0x2c);
        charArray[0] = (char) (charArray[10] ^ 0x12);
        charArray[1] = (char) (charArray[5] ^ 7);
        charArray[12] = (char) (charArray[1] ^ 0x11);
        charArray[4] = (char) (charArray[0] ^ 6);
        charArray[11] = (char) (charArray[5] ^ 0x14);
        charArray[3] = (char) (charArray[4] ^ 1);
        charArray[2] = (char) (charArray[5] ^ 0x12);
        charArray[9] = (char) (charArray[0] ^ 0);
        charArray[8] = (char) (charArray[9] ^ 0);
        charArray[7] = (char) (charArray[2] ^ 4);
        
        String thirdEntry = new String(charArray).intern();
        cfgJSON.put(thirdEntry, thirdEntry);
        
        // Here the seed sits at index 0 instead of the end. Position within the array and order of
        // assignment are independent, and only the dependency order between statements matters.
        charArray = new char[26];
        charArray[0] = (char) (0x648c ^ 0x64f8);
        charArray[24] = (char) (charArray[0] ^ 7);
        charArray[10] = (char) (charArray[0] ^ 0x1b);
        charArray[2] = (char) (charArray[10] ^ 0xe);
        charArray[1] = (char) (charArray[10] ^ 0x1d);
        charArray[9] = (char) (charArray[0] ^ 0x1d);
        charArray[20] = (char) (charArray[1] ^ 1);
        charArray[8] = (char) (charArray[10] ^ 0x1c);
        charArray[15] = (char) (charArray[8] ^ 0x1c);
        charArray[17] = (char) (charArray[9] ^ 0x1d);
        charArray[13] = (char) (charArray[20] ^ 0x16);
        charArray[6] = (char) (charArray[1] ^ 0x1b);
        charArray[3] = (char) (charArray[9] ^ 7);
        charArray[18] = (char) (charArray[24] ^ 0x21);
        charArray[22] = (char) (charArray[1] ^ 0x1d);
        charArray[21] = (char) (charArray[18] ^ 0x22);
        charArray[14] = (char) (charArray[22] ^ 0x1f);
        charArray[7] = (char) (charArray[17] ^ 7);
        charArray[11] = (char) (charArray[7] ^ 0x1d);
        charArray[16] = (char) (charArray[2] ^ 0x13);
        charArray[25] = (char) (charArray[9] ^ 0xc);
        charArray[23] = (char) (charArray[22] ^ 1);
        charArray[5] = (char) (charArray[25] ^ 8);
        charArray[19] = (char) (charArray[15] ^ 0xa);
        charArray[12] = (char) (charArray[21] ^ 0x22);
        charArray[4] = (char) (charArray[2] ^ 0x12);
        
        String fourthEntry = new String(charArray).intern();
        cfgJSON.put(fourthEntry, fourthEntry);
        
        charArray = new char[25];
        charArray[15] = (char) (0x688 ^ 0x6e7);
        charArray[14] = (char) (charArray[15] ^ 0x1f);
        charArray[3] = (char) (charArray[15] ^ 1);
        charArray[10] = (char) (charArray[15] ^ 0);
        charArray[0] = (char) (charArray[15] ^ 0x1b);
        charArray[2] = (char) (charArray[0] ^ 0x15);
        charArray[18] = (char) (charArray[2] ^ 0x33);
        charArray[12] = (char) (charArray[3] ^ 0x3c);
        charArray[23] = (char) (charArray[10] ^ 0x1c);
        charArray[5] = (char) (charArray[14] ^ 0x1d);
        charArray[9] = (char) (charArray[0] ^ 0x1d);
        charArray[4] = (char) (charArray[2] ^ 0x12);
        charArray[13] = (char) (charArray[5] ^ 8);
        charArray[1] = (char) (charArray[9] ^ 0x1b);
        charArray[6] = (char) (charArray[13] ^ 0xc);
        charArray[16] = (char) (charArray[10] ^ 0x1d);
        charArray[21] = (char) (charArray[6] ^ 0x1c);
        charArray[17] = (char) (charArray[15] ^ 0x1b);
        charArray[11] = (char) (charArray[0] ^ 0x1a);
        charArray[19] = (char) (charArray[17] ^ 0x11);
        charArray[22] = (char) (charArray[14] ^ 0x15);
        charArray[8] = (char) (charArray[10] ^ 0x1c);
        charArray[20] = (char) (charArray[5] ^ 0x1c);
        charArray[7] = (char) (charArray[8] ^ 0);
        charArray[24] = (char) (charArray[8] ^ 7);
        String fifthEntry = new String(charArray).intern();
        cfgJSON.put(fifthEntry, fifthEntry);
        
        charArray = new char[20];
        charArray[7] = (char) (0xffff9ddb ^ 0xffff9db2);
        charArray[16] = (char) (charArray[7] ^ 0xb);
        charArray[6] = (char) (charArray[16] ^ 0xe);
        charArray[19] = (char) (charArray[7] ^ 2);
        charArray[8] = (char) (charArray[7] ^ 0x13);
        charArray[18] = (char) (charArray[16] ^ 1);
        charArray[13] = (char) (charArray[18] ^ 2);
        charArray[3] = (char) (charArray[13] ^ 0x15);
        charArray[4] = (char) (charArray[19] ^ 2);
        charArray[5] = (char) (charArray[16] ^ 3);
        charArray[15] = (char) (charArray[5] ^ 0xd);
        charArray[11] = (char) (charArray[8] ^ 0x33);
        charArray[12] = (char) (charArray[16] ^ 0x21);
        charArray[17] = (char) (charArray[18] ^ 2);
        charArray[2] = (char) (charArray[11] ^ 0x20);
        charArray[14] = (char) (charArray[19] ^ 7);
        charArray[10] = (char) (charArray[19] ^ 0x3e);
        charArray[0] = (char) (charArray[16] ^ 0xb);
        charArray[9] = (char) (charArray[10] ^ 0x30);
        charArray[1] = (char) (charArray[10] ^ 0x3b);
        String sixthEntry = new String(charArray).intern();
        cfgJSON.put(sixthEntry, sixthEntry);
        
        charArray = new char[12];
        charArray[5] = (char) (0x57f ^ 0x51a);
        charArray[8] = (char) (charArray[5] ^ 2);
        charArray[11] = (char) (charArray[8] ^ 0x13);
        charArray[0] = (char) (charArray[11] ^ 7);
        charArray[6] = (char) (charArray[11] ^ 6);
        charArray[3] = (char) (charArray[8] ^ 0x32);
        charArray[1] = (char) (charArray[6] ^ 0x17);
        charArray[4] = (char) (charArray[5] ^ 0x16);
        charArray[9] = (char) (charArray[1] ^ 0);
        charArray[10] = (char) (charArray[9] ^ 0xb);
        charArray[7] = (char) (charArray[1] ^ 0x24);
        charArray[2] = (char) (charArray[10] ^ 0x1a);
        
        String seventhEntry = new String(charArray).intern();
        cfgJSON.put(seventhEntry, seventhEntry);
        
        charArray = new char[16];
        charArray[2] = (char) (0xffff8402 ^ 0xffff8476);
        charArray[13] = (char) (charArray[2] ^ 0x11);
        charArray[0] = (char) (charArray[13] ^ 0x16);
        charArray[7] = (char) (charArray[13] ^ 0xa);
        charArray[15] = (char) (charArray[13] ^ 0x16);
        charArray[1] = (char) (charArray[0] ^ 0x16);
        charArray[9] = (char) (charArray[0] ^ 0x3b);
        charArray[11] = (char) (charArray[9] ^ 0x29);
        charArray[10] = (char) (charArray[0] ^ 0x16);
        charArray[5] = (char) (charArray[7] ^ 0x1c);
        charArray[3] = (char) (charArray[15] ^ 0x30);
        charArray[8] = (char) (charArray[10] ^ 8);
        charArray[14] = (char) (charArray[2] ^ 6);
        charArray[6] = (char) (charArray[13] ^ 0x11);
        charArray[4] = (char) (charArray[0] ^ 6);
        charArray[12] = (char) (charArray[14] ^ 0x16);

        String eighthEntry = new String(charArray).intern();
        cfgJSON.put(eighthEntry, eighthEntry);
        
        charArray = new char[20];
        charArray[11] = (char) (0xffffe61f ^ 0xffffe66f);
        charArray[1] = (char) (charArray[11] ^ 0x15);
        charArray[10] = (char) (charArray[1] ^ 0xc);
        charArray[2] = (char) (charArray[11] ^ 3);
        charArray[6] = (char) (charArray[11] ^ 4);
        charArray[15] = (char) (charArray[10] ^ 0x1d);
        charArray[8] = (char) (charArray[15] ^ 0x17);
        charArray[4] = (char) (charArray[11] ^ 0x11);
        charArray[0] = (char) (charArray[10] ^ 0x1b);
        charArray[13] = (char) (charArray[15] ^ 0x23);
        charArray[12] = (char) (charArray[0] ^ 6);
        charArray[7] = (char) (charArray[2] ^ 0x20);
        charArray[19] = (char) (charArray[7] ^ 0x1f);
        charArray[9] = (char) (charArray[8] ^ 0x11);
        charArray[17] = (char) (charArray[0] ^ 0x27);
        charArray[3] = (char) (charArray[2] ^ 7);
        charArray[14] = (char) (charArray[19] ^ 0x25);
        charArray[5] = (char) (charArray[2] ^ 1);
        charArray[18] = (char) (charArray[10] ^ 0x3b);
        charArray[16] = (char) (charArray[0] ^ 0x1a);
                
        String ninthEntry = new String(charArray).intern();
        cfgJSON.put(ninthEntry, ninthEntry);
        
        charArray = new char[12];
        charArray[3] = (char) (0x440d ^ 0x4462);
        charArray[2] = (char) (charArray[3] ^ 3);
        charArray[4] = (char) (charArray[3] ^ 0xe);
        charArray[11] = (char) (charArray[2] ^ 0x18);
        charArray[8] = (char) (charArray[2] ^ 0x1e);
        charArray[6] = (char) (charArray[11] ^ 0x27);
        charArray[9] = (char) (charArray[6] ^ 0x3a);
        charArray[1] = (char) (charArray[8] ^ 0x17);
        charArray[0] = (char) (charArray[8] ^ 0);
        charArray[5] = (char) (charArray[6] ^ 0x37);
        charArray[7] = (char) (charArray[11] ^ 0x17);
        charArray[10] = (char) (charArray[2] ^ 0x1c);
        
        String tenthEntry = new String(charArray).intern();
        cfgJSON.put(tenthEntry, tenthEntry);
        
        charArray = new char[19];
        charArray[7] = (char) (0xffffa461 ^ 0xffffa40f);
        charArray[11] = (char) (charArray[7] ^ 0xb);
        charArray[4] = (char) (charArray[7] ^ 0x3d);
        charArray[16] = (char) (charArray[11] ^ 0xc);
        charArray[15] = (char) (charArray[4] ^ 0x20);
        charArray[12] = (char) (charArray[4] ^ 5);
        charArray[3] = (char) (charArray[11] ^ 0x36);
        charArray[17] = (char) (charArray[12] ^ 0x39);
        charArray[5] = (char) (charArray[7] ^ 0x2d);
        charArray[18] = (char) (charArray[16] ^ 7);
        charArray[6] = (char) (charArray[16] ^ 0x2c);
        charArray[0] = (char) (charArray[4] ^ 0x34);
        charArray[13] = (char) (charArray[6] ^ 0x20);
        charArray[14] = (char) (charArray[12] ^ 0x24);
        charArray[10] = (char) (charArray[18] ^ 0);
        charArray[9] = (char) (charArray[12] ^ 0x3f);
        charArray[8] = (char) (charArray[5] ^ 0x24);
        charArray[1] = (char) (charArray[14] ^ 0x17);
        charArray[2] = (char) (charArray[18] ^ 0x1a);
        
        String numberKey = new String(charArray).intern();
        
        // Stored as a JSON number, so it serializes without quotes, unlike the SDK level further
        // down.
        cfgJSON.put(numberKey, 59);
        
        charArray = new char[16];
        charArray[4] = (char) (0xffffc556 ^ 0xffffc51b);
        charArray[1] = (char) (charArray[4] ^ 0x39);
        charArray[10] = (char) (charArray[1] ^ 6);
        charArray[5] = (char) (charArray[4] ^ 0x22);
        charArray[11] = (char) (charArray[4] ^ 0x2c);
        charArray[2] = (char) (charArray[5] ^ 0xe);
        charArray[6] = (char) (charArray[1] ^ 0x1a);
        charArray[0] = (char) (charArray[1] ^ 7);
        charArray[12] = (char) (charArray[4] ^ 0x3d);
        charArray[8] = (char) (charArray[11] ^ 0x18);
        charArray[13] = (char) (charArray[10] ^ 2);
        charArray[9] = (char) (charArray[12] ^ 0x27);
        charArray[7] = (char) (charArray[5] ^ 0xa);
        charArray[14] = (char) (charArray[2] ^ 4);
        charArray[3] = (char) (charArray[4] ^ 0x3f);
        charArray[15] = (char) (charArray[9] ^ 0x25);
        
        String disabledFlagKey = new String(charArray).intern();
        
        // Stored as a JSON boolean, so it serializes as an unquoted literal, not as a string.
        cfgJSON.put(disabledFlagKey, false);
        
        charArray = new char[14];
        charArray[12] = (char) (0xfffff77a ^ 0xfffff714);
        charArray[2] = (char) (charArray[12] ^ 0x1c);
        charArray[5] = (char) (charArray[12] ^ 0x2f);
        charArray[9] = (char) (charArray[5] ^ 0x33);
        charArray[4] = (char) (charArray[2] ^ 0);
        charArray[8] = (char) (charArray[2] ^ 0x13);
        charArray[6] = (char) (charArray[8] ^ 0x12);
        charArray[11] = (char) (charArray[2] ^ 0x1b);
        charArray[13] = (char) (charArray[11] ^ 0xe);
        charArray[10] = (char) (charArray[2] ^ 0x1c);
        charArray[1] = (char) (charArray[6] ^ 1);
        charArray[0] = (char) (charArray[9] ^ 0x17);
        charArray[7] = (char) (charArray[5] ^ 0x16);
        charArray[3] = (char) (charArray[1] ^ 0x1d);
        
        String eleventhEntry = new String(charArray).intern();
        cfgJSON.put(eleventhEntry, eleventhEntry);
        
        charArray = new char[12];
        charArray[1] = (char) (0xffffdddc ^ 0xffffddb0);
        charArray[0] = (char) (charArray[1] ^ 0xf);
        charArray[8] = (char) (charArray[1] ^ 7);
        charArray[9] = (char) (charArray[0] ^ 0xa);
        charArray[6] = (char) (charArray[9] ^ 6);
        charArray[10] = (char) (charArray[1] ^ 9);
        charArray[11] = (char) (charArray[10] ^ 0x16);
        charArray[3] = (char) (charArray[9] ^ 8);
        charArray[4] = (char) (charArray[11] ^ 1);
        charArray[5] = (char) (charArray[11] ^ 0x30);
        charArray[7] = (char) (charArray[6] ^ 0);
        charArray[2] = (char) (charArray[3] ^ 4);
        
        String twelfthEntry = new String(charArray).intern();
        cfgJSON.put(twelfthEntry, twelfthEntry);
        
        charArray = new char[7];
        charArray[5] = (char) (0xffffd61b ^ 0xffffd67e);
        charArray[1] = (char) (charArray[5] ^ 0xa);
        charArray[2] = (char) (charArray[1] ^ 0x3c);
        charArray[6] = (char) (charArray[2] ^ 0x23);
        charArray[4] = (char) (charArray[5] ^ 0);
        charArray[0] = (char) (charArray[1] ^ 0xb);
        charArray[3] = (char) (charArray[0] ^ 8);
        
        String thirteenthEntry = new String(charArray).intern();
        cfgJSON.put(thirteenthEntry, thirteenthEntry);

        // Requires connectorConfigKernel to be set before this method runs. Otherwise this call
        // throws NullPointerException, and no config is built.
        String productString = connectorConfigKernel.getProductName();
        
        charArray = new char[14];
        charArray[9] = (char) (0xffff8e3f ^ 0xffff8e4b);
        charArray[1] = (char) (charArray[9] ^ 0x11);
        charArray[12] = (char) (charArray[9] ^ 0x19);
        charArray[2] = (char) (charArray[12] ^ 0x19);
        charArray[5] = (char) (charArray[2] ^ 0x1b);
        charArray[6] = (char) (charArray[2] ^ 0x10);
        charArray[10] = (char) (charArray[12] ^ 0x23);
        charArray[13] = (char) (charArray[1] ^ 0);
        charArray[8] = (char) (charArray[5] ^ 0xc);
        charArray[7] = (char) (charArray[6] ^ 0x11);
        charArray[11] = (char) (charArray[6] ^ 5);
        charArray[0] = (char) (charArray[8] ^ 4);
        charArray[4] = (char) (charArray[8] ^ 0x11);
        charArray[3] = (char) (charArray[7] ^ 0x25);
        
        String productNameKey = new String(charArray).intern();
        
        // With org.json, putting a null value removes the key instead of storing null. If no
        // product name is available, this key is simply absent from the output.
        cfgJSON.put(productNameKey, productString);
        
        // Read before its key is built, but only used after, so the version is whatever the config
        // holds at this point in the call.
        String versString = connectorConfigKernel.getProductVersion();
        
        charArray = new char[17];
        charArray[2] = (char) (0xffffd4e2 ^ 0xffffd496);
        charArray[10] = (char) (charArray[2] ^ 0x22);
        charArray[12] = (char) (charArray[10] ^ 0x24);
        charArray[1] = (char) (charArray[10] ^ 0x33);
        charArray[6] = (char) (charArray[1] ^ 1);
        charArray[14] = (char) (charArray[1] ^ 0xc);
        charArray[13] = (char) (charArray[14] ^ 0x1a);
        charArray[16] = (char) (charArray[1] ^ 0xb);
        charArray[4] = (char) (charArray[6] ^ 0x16);
        charArray[9] = (char) (charArray[2] ^ 0);
        charArray[15] = (char) (charArray[6] ^ 0xb);
        charArray[5] = (char) (charArray[2] ^ 0x1b);
        charArray[3] = (char) (charArray[6] ^ 0x34);
        charArray[0] = (char) (charArray[13] ^ 0x14);
        charArray[11] = (char) (charArray[14] ^ 0xc);
        charArray[7] = (char) (charArray[10] ^ 0x23);
        charArray[8] = (char) (charArray[16] ^ 0xd);
        
        String productVersionKey = new String(charArray).intern();
        
        // As with the product name, a null version leaves this key out of the output entirely.
        cfgJSON.put(productVersionKey, versString);
        
        charArray = new char[18];
        charArray[5] = (char) (0xffffe1f0 ^ 0xffffe19f);
        charArray[6] = (char) (charArray[5] ^ 0xb);
        charArray[3] = (char) (charArray[6] ^ 0x34);
        charArray[17] = (char) (charArray[6] ^ 9);
        charArray[9] = (char) (charArray[3] ^ 0x24);
        charArray[10] = (char) (charArray[17] ^ 0x3d);
        charArray[12] = (char) (charArray[17] ^ 0xc);
        charArray[16] = (char) (charArray[12] ^ 0x13);
        charArray[15] = (char) (charArray[6] ^ 0xb);
        charArray[13] = (char) (charArray[15] ^ 0x1b);
        charArray[11] = (char) (charArray[15] ^ 3);
        charArray[7] = (char) (charArray[17] ^ 0x18);
        charArray[1] = (char) (charArray[6] ^ 1);
        charArray[8] = (char) (charArray[10] ^ 0x33);
        charArray[0] = (char) (charArray[1] ^ 2);
        charArray[2] = (char) (charArray[12] ^ 0x15);
        charArray[4] = (char) (charArray[6] ^ 0x16);
        charArray[14] = (char) (charArray[5] ^ 9);
        
        String fixedValueKey = new String(charArray).intern();
        
        // This array becomes a value, not a key. It is the only constant entry whose value differs
        // from its key.
        charArray = new char[7];
        charArray[1] = (char) (0xffffe6d9 ^ 0xffffe6b7);
        charArray[4] = (char) (charArray[1] ^ 1);
        charArray[0] = (char) (charArray[4] ^ 0x2e);
        charArray[3] = (char) (charArray[4] ^ 0x1d);
        charArray[5] = (char) (charArray[3] ^ 0x1b);
        charArray[2] = (char) (charArray[0] ^ 0x25);
        charArray[6] = (char) (charArray[2] ^ 0);
        
        // The value is a constant string, so unlike the product entries it is always present.
        cfgJSON.put(fixedValueKey, new String(charArray).intern());
        
        // String.valueOf turns the API level into text, so it serializes quoted, for example "30"
        // rather than 30. Changing this to the raw int would change the JSON type that readers of
        // this config see.
        String value = String.valueOf(Build.VERSION.SDK_INT);
        
        charArray = new char[25];
        charArray[20] = (char) (0x6ccb ^ 0x6cb9);
        charArray[22] = (char) (charArray[20] ^ 0x1b);
        charArray[6] = (char) (charArray[22] ^ 0xd);
        charArray[10] = (char) (charArray[20] ^ 0x22);
        charArray[8] = (char) (charArray[20] ^ 0x11);
        charArray[9] = (char) (charArray[6] ^ 0x10);
        charArray[13] = (char) (charArray[22] ^ 0x1d);
        charArray[1] = (char) (charArray[9] ^ 0x11);
        charArray[18] = (char) (charArray[13] ^ 0x22);
        charArray[5] = (char) (charArray[20] ^ 0x1d);
        charArray[24] = (char) (charArray[18] ^ 0x38);
        charArray[3] = (char) (charArray[13] ^ 0x24);
        charArray[21] = (char) (charArray[5] ^ 0x1c);
        charArray[19] = (char) (charArray[13] ^ 0x11);
        charArray[4] = (char) (charArray[21] ^ 1);
        charArray[23] = (char) (charArray[3] ^ 0x3f);
        charArray[16] = (char) (charArray[23] ^ 0x1d);
        charArray[15] = (char) (charArray[20] ^ 0x1d);
        charArray[7] = (char) (charArray[8] ^ 0x16);
        charArray[0] = (char) (charArray[13] ^ 0x13);
        charArray[2] = (char) (charArray[23] ^ 0x1b);
        charArray[17] = (char) (charArray[10] ^ 0x3d);
        charArray[11] = (char) (charArray[5] ^ 3);
        charArray[14] = (char) (charArray[21] ^ 0x15);
        charArray[12] = (char) (charArray[24] ^ 0xf);
        
        String sdkVersionKey = new String(charArray).intern();
        
        // Build.VERSION.SDK_INT is the level of the running device, so this entry varies between
        // devices while the other constant entries do not.
        cfgJSON.put(sdkVersionKey, value);
        
        // The longest string in the method. It is used as a plain text prefix, not as a JSON key,
        // so it never appears inside the object.
        charArray = new char[44];
        charArray[16] = (char) (0x2e81 ^ 0x2ef6);
        charArray[17] = (char) (charArray[16] ^ 0x59);
        charArray[36] = (char) (charArray[17] ^ 0x41);
        charArray[24] = (char) (charArray[16] ^ 0x1e);
        charArray[23] = (char) (charArray[16] ^ 5);
        charArray[37] = (char) (charArray[16] ^ 0x19);
        charArray[1] = (char) (charArray[24] ^ 8);
        charArray[35] = (char) (charArray[16] ^ 0x34);
        charArray[21] = (char) (charArray[16] ^ 0x1c);
        charArray[34] = (char) (charArray[21] ^ 0x19);
        charArray[41] = (char) (charArray[36] ^ 0x4f);
        charArray[33] = (char) (charArray[23] ^ 0x17);
        charArray[3] = (char) (charArray[41] ^ 0x41);
        charArray[20] = (char) (charArray[35] ^ 0x13);
        charArray[14] = (char) (charArray[3] ^ 5);
        charArray[2] = (char) (charArray[20] ^ 0x26);
        charArray[32] = (char) (charArray[20] ^ 0x20);
        charArray[38] = (char) (charArray[16] ^ 0x11);
        charArray[5] = (char) (charArray[24] ^ 0xa);
        charArray[26] = (char) (charArray[32] ^ 0x17);
        charArray[39] = (char) (charArray[21] ^ 2);
        charArray[0] = (char) (charArray[23] ^ 0x18);
        charArray[29] = (char) (charArray[41] ^ 0x52);
        charArray[13] = (char) (charArray[32] ^ 0x1e);
        charArray[12] = (char) (charArray[32] ^ 0x19);
        charArray[27] = (char) (charArray[34] ^ 0x17);
        charArray[25] = (char) (charArray[20] ^ 0x34);
        charArray[42] = (char) (charArray[34] ^ 0x4f);
        charArray[7] = (char) (charArray[20] ^ 0x39);
        charArray[30] = (char) (charArray[16] ^ 0x16);
        charArray[4] = (char) (charArray[34] ^ 1);
        charArray[28] = (char) (charArray[42] ^ 0x6a);
        charArray[8] = (char) (charArray[24] ^ 0x19);
        charArray[31] = (char) (charArray[24] ^ 0x19);
        charArray[43] = (char) (charArray[39] ^ 0x49);
        charArray[22] = (char) (charArray[41] ^ 0x62);
        charArray[15] = (char) (charArray[33] ^ 0xa);
        charArray[40] = (char) (charArray[7] ^ 0xe);
        charArray[18] = (char) (charArray[17] ^ 0x5d);
        charArray[9] = (char) (charArray[42] ^ 0x49);
        charArray[6] = (char) (charArray[41] ^ 0x52);
        charArray[19] = (char) (charArray[27] ^ 3);
        charArray[11] = (char) (charArray[6] ^ 5);
        charArray[10] = (char) (charArray[7] ^ 0x53);
        
        // Interned like the keys, although it is only used once, in the concatenation below.
        String prefix = new String(charArray).intern();

		// The prefix is joined directly to the serialized object with no separator. Anything that
		// reads this text has to know the prefix's exact length or content to find where the JSON
		// starts. JSONException can come from any of the put calls above, and none of them catch
		// it, so it reaches the caller.
		return prefix + cfgJSON.toString();

	}

    private static final int BAPI_LOCAL_IGNORE_RELOAD = 0;

    /**
     * Only entry 2 comes from the key; each later line XORs an entry that is already set, so the
     * assignments must stay in this order.
     */
    private char[] decodeShortChars(int key) {
        char[] value = new char[3];

        value[2] = (char) (0x1172 ^ key);
        value[0] = (char) (value[2] ^ 0x17);
        value[1] = (char) (value[0] ^ 0x13);
        return value;
    }

    /**
     * Entry 6 comes from the key and every other entry is derived from an entry set before it, so
     * reordering these lines changes the result.
     */
    private char[] decodeLongChars(int key) {
        char[] value = new char[11];

        value[6] = (char) (0x3A3B ^ key);
        value[9] = (char) (value[6] ^ 4);
        value[3] = (char) (value[6] ^ 10);
        value[4] = (char) (value[6] ^ 9);
        value[7] = (char) (value[4] ^ 0);
        value[10] = (char) (value[3] ^ 23);
        value[2] = (char) (value[3] ^ 13);
        value[5] = (char) (value[7] ^ 14);
        value[1] = (char) (value[4] ^ 21);
        value[0] = (char) (value[5] ^ 11);
        value[8] = (char) (value[2] ^ 71);
        return value;
    }

    /**
     * The five replacements run one after another on the output of the previous step, so an escape
     * added early is seen by the later steps. A null argument throws NullPointerException.
     */
    private String escapedJsonString(String jsonString) {
        // each step replaces one character with its two-character escape sequence
        char[] fromChars = {(char) (0x2bbd ^ 0x2be1)};
        String from = new String(fromChars).intern();
        char[] toChars = new char[2];
        toChars[0] = (char) (0x1c89 ^ 0x1cd5);
        // XOR with 0 copies the character, so both characters of this escape are the same.
        toChars[1] = (char) (toChars[0] ^ 0);
        String result = jsonString.replace(from, new String(toChars).intern());

        fromChars = new char[] {(char) (0xea2 ^ 0xe80)};
        from = new String(fromChars).intern();
        toChars = new char[2];
        toChars[0] = (char) (0xffff999b ^ 0xffff99c7);
        toChars[1] = (char) (toChars[0] ^ 0x7e);
        result = result.replace(from, new String(toChars).intern());

        fromChars = new char[] {(char) (0xffffa9b2 ^ 0xffffa9b8)};
        from = new String(fromChars).intern();
        toChars = new char[2];
        toChars[1] = (char) (0x1854 ^ 0x183a);
        toChars[0] = (char) (toChars[1] ^ 0x32);
        result = result.replace(from, new String(toChars).intern());

        fromChars = new char[] {(char) (0x1d33 ^ 0x1d3e)};
        from = new String(fromChars).intern();
        toChars = new char[2];
        toChars[1] = (char) (0x2251 ^ 0x2223);
        toChars[0] = (char) (toChars[1] ^ 0x2e);
        result = result.replace(from, new String(toChars).intern());

        fromChars = new char[] {(char) (0x7ffe ^ 0x7ff7)};
        from = new String(fromChars).intern();
        toChars = new char[2];
        toChars[0] = (char) (0x66e6 ^ 0x66ba);
        toChars[1] = (char) (toChars[0] ^ 0x28);
        // Trimming happens after all replacements, so only leading and trailing characters up to
        // U+0020 that survive the escaping are removed.
        return result.replace(from, new String(toChars).intern()).trim();
    }

    /**
     * Every call goes to dWebView, which must be set before this runs.
     */
    private void clearCache() {
        dWebView.clearCache(true);
        dWebView.clearFormData();
        dWebView.clearHistory();
        dWebView.clearSslPreferences();
    }

    /**
     * Each char is derived from an entry set on an earlier line, so the order of these assignments
     * matters.
     */
    private String getCurrDateTime() {
        char[] pattern = new char[19];
        pattern[6] = (char) (0xffffc891 ^ 0xffffc8dc);
        pattern[2] = (char) (pattern[6] ^ 0x34);
        pattern[17] = (char) (pattern[6] ^ 0x3e);
        pattern[10] = (char) (pattern[17] ^ 0x53);
        pattern[8] = (char) (pattern[10] ^ 0x44);
        pattern[12] = (char) (pattern[6] ^ 5);
        pattern[18] = (char) (pattern[6] ^ 0x3e);
        pattern[9] = (char) (pattern[8] ^ 0);
        pattern[4] = (char) (pattern[12] ^ 0x65);
        pattern[3] = (char) (pattern[4] ^ 0x54);
        pattern[15] = (char) (pattern[10] ^ 0x4d);
        pattern[5] = (char) (pattern[12] ^ 5);
        pattern[1] = (char) (pattern[3] ^ 0);
        pattern[14] = (char) (pattern[15] ^ 0);
        pattern[0] = (char) (pattern[17] ^ 0xa);
        pattern[11] = (char) (pattern[12] ^ 0);
        pattern[7] = (char) (pattern[12] ^ 0x65);
        pattern[16] = (char) (pattern[17] ^ 0x49);
        pattern[13] = (char) (pattern[15] ^ 0x57);
        String formatPattern = new String(pattern).intern();
        // The formatter uses the device's default locale, so the same instant can give different
        // text on different devices.
        Locale locale = Locale.getDefault();
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern, locale);
        return simpleDateFormat.format(new Date());
    }

    private String getJavaScript(String fileName) throws IOException {
        String filesDir = context.getFilesDir().getAbsolutePath();
        char[] pathChars = new char[21];
        pathChars[18] = (char) (0xffff99f7 ^ 0xffff9983);
        pathChars[0] = (char) (pathChars[18] ^ 0x5b);
        pathChars[6] = (char) (pathChars[0] ^ 0x5f);
        pathChars[16] = (char) (pathChars[18] ^ 0x1d);
        pathChars[10] = (char) (pathChars[18] ^ 0);
        pathChars[3] = (char) (pathChars[10] ^ 0x17);
        pathChars[4] = (char) (pathChars[0] ^ 0);
        pathChars[12] = (char) (pathChars[16] ^ 0x46);
        pathChars[19] = (char) (pathChars[18] ^ 7);
        pathChars[15] = (char) (pathChars[10] ^ 6);
        pathChars[5] = (char) (pathChars[6] ^ 0x11);
        pathChars[9] = (char) (pathChars[18] ^ 0x15);
        pathChars[14] = (char) (pathChars[4] ^ 0x4c);
        pathChars[2] = (char) (pathChars[5] ^ 7);
        pathChars[1] = (char) (pathChars[5] ^ 2);
        pathChars[11] = (char) (pathChars[19] ^ 0x12);
        pathChars[17] = (char) (pathChars[0] ^ 0x5f);
        pathChars[20] = (char) (pathChars[18] ^ 0x5b);
        pathChars[7] = (char) (pathChars[1] ^ 0x13);
        pathChars[13] = (char) (pathChars[17] ^ 3);
        pathChars[8] = (char) (pathChars[4] ^ 0x4b);
        // The 21-char segment and fileName are appended to the files directory exactly as they
        // are, with no separator added.
        String destDir = filesDir + new String(pathChars).intern() + fileName;

        String jsValue;
        try {
            File dataDir = new File(destDir);
            FileInputStream fileInputStream = new FileInputStream(dataDir);
            // available() is used as the file size, so the buffer is sized once before the single
            // read.
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            fileInputStream.close();
            char[] charsetChars = new char[5];
            charsetChars[0] = (char) (0x58a4 ^ 0x58f1);
            charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
            charsetChars[1] = (char) (charsetChars[0] ^ 1);
            charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x12);
            String charsetName = new String(charsetChars).intern();
            // An unsupported charset name throws UnsupportedEncodingException, which is an
            // IOException and so ends in the catch below.
            jsValue = new String(buffer, charsetName);
        } catch (IOException e) {
            // A failed read is logged through client and becomes an empty script instead of an
            // exception.
            client.addProtocolEntry(e.toString());
            jsValue = new String(new char[0]).intern();
        }
        return jsValue;
    }

    /**
     * Editable item values in the callback JSON are replaced with a fixed mask before the text is
     * passed on. Any other input is returned unchanged.
     */
    private String getMaskedData(String json) {
        char[] markerChars = new char[14];
        markerChars[2] = (char) (0x3582 ^ 0x35c1);
        markerChars[13] = (char) (markerChars[2] ^ 0x22);
        markerChars[6] = (char) (markerChars[13] ^ 3);
        markerChars[9] = (char) (markerChars[13] ^ 0xa);
        markerChars[3] = (char) (markerChars[9] ^ 0xa);
        markerChars[12] = (char) (markerChars[2] ^ 0x37);
        markerChars[1] = (char) (markerChars[2] ^ 5);
        markerChars[11] = (char) (markerChars[2] ^ 0x22);
        markerChars[0] = (char) (markerChars[11] ^ 0x22);
        markerChars[5] = (char) (markerChars[1] ^ 0x2a);
        markerChars[4] = (char) (markerChars[13] ^ 0xd);
        markerChars[10] = (char) (markerChars[9] ^ 0x2f);
        markerChars[8] = (char) (markerChars[3] ^ 2);
        markerChars[7] = (char) (markerChars[4] ^ 0xd);
        final String maskMarker = new String(markerChars).intern();
        // Parsing happens only when the marker is present and client is set. The contains call
        // runs first, so a null json throws.
        if (json.contains( maskMarker ) && this.client != null && json.length() > 0) {
            try {
                CFCallbackData callbackData = objectMapper.readValue(json, CFCallbackData.class);
                ArrayList<CallbackItem> callbackItemVector = (ArrayList<CallbackItem>) callbackData.getCallbackItemVector();

                int size = callbackItemVector.size();

                for (int i = 0; i < size; i++) {
                    CallbackItem callbackItem = callbackItemVector.get(i);

                    // editable values are replaced before the data is passed on
                    if (callbackItem != null && callbackItem.getEditable() && callbackItem.getValue() != null) {
                        char[] maskChars = new char[5];
                        // Every other entry is this one XOR 0, so the mask is five copies of the
                        // same character.
                        maskChars[4] = (char) (0xffffd53c ^ 0xffffd516);
                        maskChars[0] = (char) (maskChars[4] ^ 0);
                        maskChars[3] = (char) (maskChars[4] ^ 0);
                        maskChars[2] = (char) (maskChars[4] ^ 0);
                        maskChars[1] = (char) (maskChars[3] ^ 0);
                        callbackItem.setValue(new String(maskChars).intern());
                    }
                }
                // Items are edited in place, so writing callbackData again gives the masked JSON.
                json = objectMapper.writeValueAsString(callbackData);
            } catch (IOException e) {
                e.printStackTrace();
                client.addProtocolEntry(e.toString());
            }
        }
        return json;
    }

    /**
     * Every key is optional. A missing key leaves the matching field as it was from an earlier
     * call. Malformed JSON throws JSONException to the caller.
     */
    private void loadUrlRequest(Object request) throws JSONException {
        JSONObject jsonObject = new JSONObject(request.toString());

        char[] certChars = new char[14];
        certChars[3] = (char) (0x4351 ^ 0x4334);
        certChars[0] = (char) (certChars[3] ^ 6);
        certChars[6] = (char) (certChars[3] ^ 0xc);
        certChars[1] = (char) (certChars[6] ^ 8);
        certChars[4] = (char) (certChars[1] ^ 0x13);
        certChars[7] = (char) (certChars[0] ^ 5);
        certChars[5] = (char) (certChars[3] ^ 0x11);
        certChars[9] = (char) (certChars[0] ^ 0);
        certChars[13] = (char) (certChars[0] ^ 0x10);
        certChars[11] = (char) (certChars[1] ^ 0x15);
        certChars[12] = (char) (certChars[6] ^ 0xc);
        certChars[8] = (char) (certChars[9] ^ 0xa);
        certChars[2] = (char) (certChars[0] ^ 0x20);
        certChars[10] = (char) (certChars[4] ^ 0x13);
        final String certKey = new String(certChars).intern();

        if ( jsonObject.has(certKey)) {
            // get().toString() stores a non-string value as its JSON text.
            caCertificates = jsonObject.get(certKey).toString();
        }

        char[] fingerprintChars = new char[19];
        fingerprintChars[6] = (char) (0x740c ^ 0x7468);
        fingerprintChars[5] = (char) (fingerprintChars[6] ^ 1);
        fingerprintChars[10] = (char) (fingerprintChars[5] ^ 2);
        fingerprintChars[9] = (char) (fingerprintChars[10] ^ 9);
        fingerprintChars[1] = (char) (fingerprintChars[9] ^ 0x1c);
        fingerprintChars[14] = (char) (fingerprintChars[1] ^ 0);
        fingerprintChars[12] = (char) (fingerprintChars[10] ^ 0x15);
        fingerprintChars[16] = (char) (fingerprintChars[6] ^ 0xa);
        fingerprintChars[13] = (char) (fingerprintChars[1] ^ 2);
        fingerprintChars[11] = (char) (fingerprintChars[6] ^ 1);
        fingerprintChars[3] = (char) (fingerprintChars[11] ^ 0x16);
        fingerprintChars[0] = (char) (fingerprintChars[13] ^ 4);
        fingerprintChars[18] = (char) (fingerprintChars[11] ^ 0x16);
        fingerprintChars[4] = (char) (fingerprintChars[18] ^ 7);
        fingerprintChars[8] = (char) (fingerprintChars[13] ^ 0x19);
        fingerprintChars[15] = (char) (fingerprintChars[6] ^ 0xd);
        fingerprintChars[2] = (char) (fingerprintChars[11] ^ 0x10);
        fingerprintChars[7] = (char) (fingerprintChars[11] ^ 0x23);
        fingerprintChars[17] = (char) (fingerprintChars[10] ^ 0x13);
        final String fingerprintKey = new String(fingerprintChars).intern();

        if (jsonObject.has(fingerprintKey)) {
            JSONArray jsonArray = jsonObject.getJSONArray(fingerprintKey);

            // Entries are appended and never removed here, so repeated calls collect duplicates.
            for (int i = 0; i < jsonArray.length(); i++)
                trustedFingerprints.add(jsonArray.getString(i));

        }

        char[] domainChars = new char[13];
        domainChars[2] = (char) (0xffff8d74 ^ 0xffff8d13);
        domainChars[11] = (char) (domainChars[2] ^ 9);
        domainChars[5] = (char) (domainChars[2] ^ 3);
        domainChars[3] = (char) (domainChars[2] ^ 9);
        domainChars[7] = (char) (domainChars[5] ^ 0xb);
        domainChars[9] = (char) (domainChars[5] ^ 5);
        domainChars[8] = (char) (domainChars[11] ^ 3);
        domainChars[10] = (char) (domainChars[7] ^ 6);
        domainChars[4] = (char) (domainChars[8] ^ 8);
        domainChars[12] = (char) (domainChars[5] ^ 0x17);
        domainChars[6] = (char) (domainChars[9] ^ 0x25);
        domainChars[0] = (char) (domainChars[9] ^ 0x12);
        domainChars[1] = (char) (domainChars[9] ^ 8);
        final String signedDomainsKey = new String(domainChars).intern();

        if (jsonObject.has(signedDomainsKey)) {

            JSONArray jsonArray = jsonObject.getJSONArray(signedDomainsKey);

            // Like the fingerprints, signed domains build up across calls.
            for (int i = 0; i < jsonArray.length(); i++)
                signedDomains.add(jsonArray.getString(i));

        }

        char[] urlChars = new char[3];
        urlChars[0] = (char) (0xffffce04 ^ 0xffffce71);
        urlChars[2] = (char) (urlChars[0] ^ 0x19);
        urlChars[1] = (char) (urlChars[0] ^ 7);
        final String urlKey = new String(urlChars).intern();

        if (jsonObject.has(urlKey)) {
            // If no request has ever supplied this key, url is still null when loadUrl runs.
            url = jsonObject.get(urlKey).toString();
        }

        char[] scriptChars = new char[8];
        scriptChars[7] = (char) (0xffffe18e ^ 0xffffe1fd);
        scriptChars[3] = (char) (scriptChars[7] ^ 7);
        scriptChars[4] = (char) (scriptChars[3] ^ 0x1d);
        scriptChars[6] = (char) (scriptChars[4] ^ 0xe);
        scriptChars[2] = (char) (scriptChars[3] ^ 0);
        scriptChars[5] = (char) (scriptChars[4] ^ 7);
        scriptChars[0] = (char) (scriptChars[6] ^ 0x14);
        scriptChars[1] = (char) (scriptChars[6] ^ 2);
        final String scriptKey = new String(scriptChars).intern();

        boolean hasScript = jsonObject.has(scriptKey);
        // The default is an empty string, so later code never sees a null option.
        String scriptOption = new String( new char[0] ).intern();

        if (hasScript) {
            // The nested value is parsed again from its text, so it must be a JSON object or a
            // string holding one. Otherwise JSONException is thrown.
            JSONObject jsonObject2 = new JSONObject(jsonObject.get(scriptKey).toString());

            char[] optionChars = new char[9];
            optionChars[5] = (char) (0x5c28 ^ 0x5c5c);
            optionChars[8] = (char) (optionChars[5] ^ 0x1a);
            optionChars[3] = (char) (optionChars[8] ^ 0x1c);
            optionChars[4] = (char) (optionChars[5] ^ 0x15);
            optionChars[0] = (char) (optionChars[5] ^ 0x1b);
            optionChars[1] = (char) (optionChars[3] ^ 2);
            optionChars[2] = (char) (optionChars[8] ^ 0xb);
            optionChars[6] = (char) (optionChars[8] ^ 7);
            optionChars[7] = (char) (optionChars[4] ^ 0xe);
            final String scriptOptionKey = new String(optionChars).intern();

            if (jsonObject2.has(scriptOptionKey)) {
                scriptOption = jsonObject2.get(scriptOptionKey).toString();

                char[] matchChars = new char[4];
                matchChars[0] = (char) (0x3984 ^ 0x39d4);
                matchChars[3] = (char) (matchChars[0] ^ 4);
                matchChars[1] = (char) (matchChars[0] ^ 0x1f);
                matchChars[2] = (char) (matchChars[0] ^ 3);
                final String matchingOption = new String(matchChars).intern();

                // Only a case-insensitive match replaces the option, and only when the replacement
                // key is also present.
                if ( scriptOption.equalsIgnoreCase( matchingOption ) ) {
                    char[] replacementChars = new char[4];
                    replacementChars[2] = (char) (0xffff876d ^ 0xffff8719);
                    replacementChars[0] = (char) (replacementChars[2] ^ 0x10);
                    replacementChars[3] = (char) (replacementChars[0] ^ 5);
                    replacementChars[1] = (char) (replacementChars[0] ^ 5);
                    final String replacementKey = new String(replacementChars).intern();

                    if (jsonObject2.has(replacementKey)) {
                        scriptOption = jsonObject2.get(replacementKey).toString();
                    }
                }
            }

            char[] headerChars = new char[7];
            headerChars[0] = (char) (0xffffeb20 ^ 0xffffeb48);
            headerChars[6] = (char) (headerChars[0] ^ 0x1b);
            headerChars[3] = (char) (headerChars[6] ^ 0x17);
            headerChars[5] = (char) (headerChars[3] ^ 0x16);
            headerChars[4] = (char) (headerChars[3] ^ 1);
            headerChars[2] = (char) (headerChars[0] ^ 9);
            headerChars[1] = (char) (headerChars[5] ^ 0x17);
            final String headersKey = new String(headerChars).intern();

            if (jsonObject2.has(headersKey)) {
                // Headers must be in place before the load below, because extraHeaders is cleared
                // right after it.
                putExtraHeaders(new JSONObject(jsonObject2.get(headersKey).toString()));
            }

            char[] skipReloadChars = new char[16];
            skipReloadChars[5] = (char) (0xfffffdda ^ 0xfffffdbf);
            skipReloadChars[7] = (char) (skipReloadChars[5] ^ 0xa);
            skipReloadChars[11] = (char) (skipReloadChars[5] ^ 6);
            skipReloadChars[14] = (char) (skipReloadChars[5] ^ 0x15);
            skipReloadChars[15] = (char) (skipReloadChars[14] ^ 4);
            skipReloadChars[12] = (char) (skipReloadChars[15] ^ 6);
            skipReloadChars[0] = (char) (skipReloadChars[15] ^ 7);
            skipReloadChars[3] = (char) (skipReloadChars[5] ^ 0x15);
            skipReloadChars[9] = (char) (skipReloadChars[11] ^ 7);
            skipReloadChars[4] = (char) (skipReloadChars[15] ^ 0x26);
            skipReloadChars[6] = (char) (skipReloadChars[7] ^ 3);
            skipReloadChars[8] = (char) (skipReloadChars[5] ^ 4);
            skipReloadChars[2] = (char) (skipReloadChars[7] ^ 6);
            skipReloadChars[1] = (char) (skipReloadChars[0] ^ 0x18);
            skipReloadChars[10] = (char) (skipReloadChars[11] ^ 0x30);
            skipReloadChars[13] = (char) (skipReloadChars[6] ^ 5);
            final String skipReloadKey = new String(skipReloadChars).intern();

            if (jsonObject2.has(skipReloadKey)) {
                // optInt falls back to BAPI_LOCAL_IGNORE_RELOAD (0) when the value can't be read
                // as an int. Without the key, skipReloadScript keeps its previous value.
                skipReloadScript = jsonObject2.optInt(skipReloadKey, BAPI_LOCAL_IGNORE_RELOAD);
            }
        }

        scriptOption.length();
        dWebView.loadUrl(url, extraHeaders);
        // Clearing after the load means headers from this request apply to this load only.
        extraHeaders.clear();
    }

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


    /**
     * JS-Call for ticking away time
     * @param millisUntilFinished time in milliSeconds
     * @throws InterruptedException if interrupted while sleeping
     */
    @JavascriptInterface
    public void doSleep(Object millisUntilFinished) throws InterruptedException {
        // The callback script is built one character at a time at run time. Each entry is derived
        // from entries assigned before it, so the order of these assignments must be kept.
        char[] callbackChars = new char[24];
        callbackChars[23] = (char) (0xfffffe57 ^ 0xfffffe6c);
        callbackChars[9] = (char) (callbackChars[23] ^ 0x4e);
        callbackChars[15] = (char) (callbackChars[23] ^ 0x49);
        callbackChars[19] = (char) (callbackChars[9] ^ 0x10);
        callbackChars[6] = (char) (callbackChars[19] ^ 0x11);
        callbackChars[2] = (char) (callbackChars[9] ^ 0x5b);
        callbackChars[13] = (char) (callbackChars[9] ^ 1);
        callbackChars[4] = (char) (callbackChars[19] ^ 0xa);
        callbackChars[18] = (char) (callbackChars[6] ^ 0x11);
        callbackChars[12] = (char) (callbackChars[13] ^ 0x12);
        callbackChars[20] = (char) (callbackChars[12] ^ 0x16);
        callbackChars[1] = (char) (callbackChars[9] ^ 0x13);
        callbackChars[3] = (char) (callbackChars[6] ^ 0x17);
        callbackChars[11] = (char) (callbackChars[1] ^ 0x27);
        callbackChars[0] = (char) (callbackChars[1] ^ 0x15);
        callbackChars[17] = (char) (callbackChars[23] ^ 0x57);
        callbackChars[7] = (char) (callbackChars[3] ^ 0xa);
        callbackChars[8] = (char) (callbackChars[4] ^ 1);
        callbackChars[10] = (char) (callbackChars[2] ^ 0x4b);
        callbackChars[14] = (char) (callbackChars[18] ^ 0);
        callbackChars[21] = (char) (callbackChars[20] ^ 0x58);
        callbackChars[5] = (char) (callbackChars[13] ^ 0x1a);
        callbackChars[16] = (char) (callbackChars[17] ^ 0x3f);
        callbackChars[22] = (char) (callbackChars[14] ^ 0x4c);
        String callback = new String(callbackChars).intern();

        // Null input throws here, before anything is logged. Any other input is logged below even
        // if it later fails to parse as a number.
        String millisText = millisUntilFinished.toString();
        char[] callNameChars = new char[7];
        callNameChars[2] = (char) (0x4435 ^ 0x4466);
        callNameChars[0] = (char) (callNameChars[2] ^ 0x37);
        callNameChars[3] = (char) (callNameChars[0] ^ 8);
        callNameChars[4] = (char) (callNameChars[3] ^ 9);
        callNameChars[5] = (char) (callNameChars[0] ^ 1);
        callNameChars[6] = (char) (callNameChars[5] ^ 0x15);
        callNameChars[1] = (char) (callNameChars[4] ^ 0xa);
        String callName = new String(callNameChars).intern();

        writeCallbackDataToProtocol(millisText, callName);
        addProtocolViewer(callName, getMaskedData(millisUntilFinished.toString()));

        try {
            // A non-numeric value throws NumberFormatException before the sleep, so neither the
            // callback nor its log entry happens. A zero or negative value does not sleep and goes
            // straight to the callback.
            TimeUnit.MILLISECONDS.sleep(Long.parseLong(millisUntilFinished.toString()));
            dWebView.evaluateJavascript(callback);
            char[] labelChars = new char[18];
            labelChars[12] = (char) (0xfffff5db ^ 0xfffff5a8);
            labelChars[5] = (char) (labelChars[12] ^ 0x12);
            labelChars[2] = (char) (labelChars[5] ^ 0);
            labelChars[15] = (char) (labelChars[5] ^ 8);
            labelChars[1] = (char) (labelChars[5] ^ 0x17);
            labelChars[0] = (char) (labelChars[15] ^ 0xc);
            labelChars[16] = (char) (labelChars[12] ^ 3);
            labelChars[17] = (char) (labelChars[15] ^ 0x1d);
            labelChars[11] = (char) (labelChars[15] ^ 8);
            labelChars[7] = (char) (labelChars[16] ^ 0x15);
            labelChars[6] = (char) (labelChars[1] ^ 2);
            labelChars[10] = (char) (labelChars[5] ^ 0x17);
            labelChars[9] = (char) (labelChars[5] ^ 0);
            labelChars[8] = (char) (labelChars[7] ^ 0x2f);
            labelChars[14] = (char) (labelChars[8] ^ 0x38);
            labelChars[4] = (char) (labelChars[17] ^ 1);
            labelChars[13] = (char) (labelChars[6] ^ 0x17);
            labelChars[3] = (char) (labelChars[6] ^ 0x18);
            // The log entry is written only after the callback has been handed to the WebView.
            addProtocolViewer(new String(labelChars).intern(), escapedJsonString(callback));
        }catch(NumberFormatException e){
            // not a number: no sleep and no callback
        }
    }

    /**
     * JS-Callback function for setting errorAsWarning and continueOnError
     * @param errorAsWarningValue JSON object; integer values set errorAsWarning, boolean values set continueOnError
     */
    @JavascriptInterface
    public void errorAsWarning(Object errorAsWarningValue) {
        // Null input throws here, before anything is logged or changed.
        String valueText = errorAsWarningValue.toString();
        char[] callNameChars = new char[14];
        callNameChars[12] = (char) (0x2f2d ^ 0x2f43);
        callNameChars[10] = (char) (callNameChars[12] ^ 0);
        callNameChars[13] = (char) (callNameChars[12] ^ 9);
        callNameChars[0] = (char) (callNameChars[12] ^ 0xb);
        callNameChars[5] = (char) (callNameChars[12] ^ 0x2f);
        callNameChars[11] = (char) (callNameChars[10] ^ 7);
        callNameChars[2] = (char) (callNameChars[10] ^ 0x1c);
        callNameChars[9] = (char) (callNameChars[13] ^ 0x15);
        callNameChars[1] = (char) (callNameChars[11] ^ 0x1b);
        callNameChars[7] = (char) (callNameChars[9] ^ 0x25);
        callNameChars[3] = (char) (callNameChars[7] ^ 0x38);
        callNameChars[8] = (char) (callNameChars[3] ^ 0xe);
        callNameChars[6] = (char) (callNameChars[0] ^ 0x16);
        callNameChars[4] = (char) (callNameChars[11] ^ 0x1b);
        String callName = new String(callNameChars).intern();

        writeCallbackDataToProtocol(valueText, callName);
        addProtocolViewer(callName, getMaskedData(errorAsWarningValue.toString()));
        try {

              // Invalid JSON throws at this point, so both fields keep their previous values and
              // only the exception is logged.
              JSONObject obj = new JSONObject(errorAsWarningValue.toString());
                Iterator<String> iterator = obj.keys();

                while (iterator.hasNext()) {


                    // Keys are not checked, only value types. Every key whose value matches a type
                    // overwrites the same field, so with several such keys the one seen last in
                    // iteration wins.
                    String key = iterator.next();

                    // dispatch on the simple class name of the value
                    String typeName = obj.get(key).getClass().getSimpleName();
                    // The hash is compared first and equals() then rules out hash collisions, the
                    // same shape as a switch on String. Values whose type matches neither branch
                    // are ignored.
                    int hashCode = typeName.hashCode();
                    if (hashCode == -672261858) {
                        // The expected type name is built character by character, with each entry
                        // derived from an earlier one, so the assignment order matters.
                        char[] typeChars = new char[7];
                        typeChars[0] = (char) (0x5eff ^ 0x5eb6);
                        typeChars[3] = (char) (typeChars[0] ^ 0x2c);
                        typeChars[1] = (char) (typeChars[0] ^ 0x27);
                        typeChars[4] = (char) (typeChars[0] ^ 0x2e);
                        typeChars[6] = (char) (typeChars[1] ^ 0x1c);
                        typeChars[2] = (char) (typeChars[0] ^ 0x3d);
                        typeChars[5] = (char) (typeChars[6] ^ 0x17);
                        if (typeName.equals(new String(typeChars).intern())) {
                            // This sets errorAsWarning, which stays 0 until JS sets it.
                            errorAsWarning = obj.getInt(key);
                        }
                    } else if (hashCode == 1729365000) {
                        char[] typeChars = new char[7];
                        typeChars[1] = (char) (0xffffeeb6 ^ 0xffffeed9);
                        typeChars[0] = (char) (typeChars[1] ^ 0x2d);
                        typeChars[6] = (char) (typeChars[1] ^ 1);
                        typeChars[3] = (char) (typeChars[6] ^ 2);
                        typeChars[5] = (char) (typeChars[0] ^ 0x23);
                        typeChars[4] = (char) (typeChars[3] ^ 9);
                        typeChars[2] = (char) (typeChars[6] ^ 1);
                        if (typeName.equals(new String(typeChars).intern())) {
                            // This sets continueOnError, which stays false until JS sets it.
                            continueOnError = obj.getBoolean(key);
                        }
                    }

                }

        } catch (JSONException e) {
            e.printStackTrace();
            client.addProtocolEntry(e.toString());

        }

    }

/**
 * Evaluates the given JavaScript on the main thread.
 * When called from another thread, the evaluation is posted to the main looper and the
 * calling thread waits on a latch until it has run.
 * @param evaluationString JavaScript to evaluate
 */

    public void evaluateJavascriptMainThread(final String evaluationString) {

        // Off the main thread, the evaluation is posted to the main looper and the caller waits
        // for it. On the main thread, it runs inline.
        if(isMainThread() == false){
            // make Handler
            Handler handler = new Handler(Looper.getMainLooper());


            // The count of 1 is released once by the posted Runnable.
            final CountDownLatch countDownLatch = new CountDownLatch(1);

            // Run the method
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dWebView.evaluateJavascript(evaluationString);
                    String escaped = escapedJsonString(evaluationString);
                    char[] labelChars = new char[18];
                    labelChars[1] = (char) (0x1d96 ^ 0x1de0);
                    labelChars[10] = (char) (labelChars[1] ^ 0);
                    labelChars[8] = (char) (labelChars[10] ^ 0x3c);
                    labelChars[3] = (char) (labelChars[10] ^ 0x1a);
                    labelChars[16] = (char) (labelChars[1] ^ 6);
                    labelChars[12] = (char) (labelChars[3] ^ 0x1f);
                    labelChars[15] = (char) (labelChars[12] ^ 0x1a);
                    labelChars[6] = (char) (labelChars[12] ^ 7);
                    labelChars[9] = (char) (labelChars[15] ^ 8);
                    labelChars[17] = (char) (labelChars[9] ^ 0x15);
                    labelChars[14] = (char) (labelChars[15] ^ 0x1b);
                    labelChars[5] = (char) (labelChars[10] ^ 0x17);
                    labelChars[4] = (char) (labelChars[10] ^ 3);
                    labelChars[7] = (char) (labelChars[1] ^ 0x13);
                    labelChars[11] = (char) (labelChars[10] ^ 0x17);
                    labelChars[2] = (char) (labelChars[17] ^ 0x15);
                    labelChars[0] = (char) (labelChars[14] ^ 0x17);
                    labelChars[13] = (char) (labelChars[0] ^ 6);
                    // The label is assembled character by character from earlier entries, so the
                    // order of the assignments matters.
                    addProtocolViewer(new String(labelChars).intern(), escaped);
                    // This is the last step, so the waiting caller is released only after both the
                    // evaluation call and its log entry have run.
                    countDownLatch.countDown();
                }
            });

            // Block the calling thread until the main thread has evaluated the script
            try {
                // This waits with no timeout. It must not be called from a thread that the main
                // thread is itself waiting on, or neither can proceed.
                countDownLatch.await();
            } catch (InterruptedException e) {
                // On interrupt the caller stops waiting and returns. The posted script still runs
                // later when the main looper reaches it.
                e.printStackTrace();
            }
        }else{
            dWebView.evaluateJavascript(evaluationString);
            char[] labelChars = new char[18];
            labelChars[17] = (char) (0xfffff2f7 ^ 0xfffff283);
            labelChars[15] = (char) (labelChars[17] ^ 0x1d);
            labelChars[12] = (char) (labelChars[17] ^ 7);
            labelChars[6] = (char) (labelChars[17] ^ 0);
            labelChars[14] = (char) (labelChars[17] ^ 6);
            labelChars[9] = (char) (labelChars[12] ^ 0x12);
            labelChars[3] = (char) (labelChars[14] ^ 0x1e);
            labelChars[7] = (char) (labelChars[3] ^ 9);
            labelChars[10] = (char) (labelChars[15] ^ 0x1f);
            labelChars[16] = (char) (labelChars[7] ^ 0x15);
            labelChars[4] = (char) (labelChars[3] ^ 0x19);
            labelChars[2] = (char) (labelChars[15] ^ 8);
            labelChars[5] = (char) (labelChars[4] ^ 0x14);
            labelChars[13] = (char) (labelChars[17] ^ 0x17);
            labelChars[1] = (char) (labelChars[6] ^ 2);
            labelChars[11] = (char) (labelChars[10] ^ 0x17);
            labelChars[8] = (char) (labelChars[11] ^ 0x2b);
            labelChars[0] = (char) (labelChars[9] ^ 4);
            // This branch logs with the same escaping as the posted branch, so both paths leave
            // the same kind of protocol entry.
            addProtocolViewer(new String(labelChars).intern(), escapedJsonString(evaluationString));
        }
    }

    @JavascriptInterface
    public void response(Object result) throws JSONException {
        String content = result.toString();
        char[] titleChars = new char[8];
        // Each character is derived from one set earlier in this block, so the assignments must
        // keep this order. Moving one up would XOR against an unset slot holding 0. The leading
        // 0xffff bits of both operands cancel, so the cast to char loses nothing.
        titleChars[1] = (char) (0xffffc5f3 ^ 0xffffc596);
        titleChars[4] = (char) (titleChars[1] ^ 0xa);
        titleChars[3] = (char) (titleChars[4] ^ 0x1f);
        titleChars[7] = (char) (titleChars[4] ^ 0xa);
        titleChars[6] = (char) (titleChars[4] ^ 0x1c);
        titleChars[5] = (char) (titleChars[3] ^ 0x1e);
        titleChars[2] = (char) (titleChars[4] ^ 0x1c);
        titleChars[0] = (char) (titleChars[7] ^ 0x17);
        String title = new String(titleChars).intern();

        // Raw text goes to the protocol and masked text to the viewer before parsing, so payloads
        // that fail to parse are still recorded.
        writeCallbackDataToProtocol(content,title);
        addProtocolViewer(title, getMaskedData(result.toString()));

        try {
            final String json = result.toString();
            // Malformed or empty input throws an IOException subclass, caught below. In that case
            // nothing is stored and no error handling runs.
            JsonNode jsonNode = objectMapper.readValue(json, JsonNode.class);

            char[] keyChars = new char[9];
            // Same derived-character scheme as the title, so the assignment order matters here
            // too.
            keyChars[4] = (char) (0xffffaab5 ^ 0xffffaac6);
            keyChars[2] = (char) (keyChars[4] ^ 0x12);
            keyChars[1] = (char) (keyChars[4] ^ 0x1f);
            keyChars[8] = (char) (keyChars[2] ^ 4);
            keyChars[6] = (char) (keyChars[4] ^ 0x12);
            keyChars[5] = (char) (keyChars[1] ^ 0x22);
            keyChars[3] = (char) (keyChars[4] ^ 0);
            keyChars[0] = (char) (keyChars[4] ^ 0x10);
            keyChars[7] = (char) (keyChars[4] ^ 0x1e);
            // get returns null when the key is absent or the root is not a JSON object, such as an
            // array or scalar. The response is then dropped without storing or error handling.
            JsonNode checkedNode = jsonNode.get(new String(keyChars).intern());

            if(checkedNode != null) {
                // asText gives an empty string for object and array nodes, so those never match
                // the value below.
                String checkedValue = checkedNode.asText();
                char[] valueChars = new char[17];
                valueChars[3] = (char) (0xffffb5aa ^ 0xffffb5c5);
                valueChars[16] = (char) (valueChars[3] ^ 0x1c);
                valueChars[8] = (char) (valueChars[16] ^ 7);
                valueChars[12] = (char) (valueChars[8] ^ 6);
                valueChars[11] = (char) (valueChars[12] ^ 0x37);
                valueChars[1] = (char) (valueChars[8] ^ 0x32);
                valueChars[7] = (char) (valueChars[1] ^ 0x25);
                valueChars[15] = (char) (valueChars[12] ^ 0);
                valueChars[14] = (char) (valueChars[1] ^ 0x29);
                valueChars[13] = (char) (valueChars[7] ^ 0x11);
                valueChars[9] = (char) (valueChars[11] ^ 0x2a);
                valueChars[4] = (char) (valueChars[14] ^ 1);
                valueChars[6] = (char) (valueChars[9] ^ 0xa);
                valueChars[10] = (char) (valueChars[6] ^ 0x17);
                valueChars[5] = (char) (valueChars[12] ^ 0x1c);
                valueChars[2] = (char) (valueChars[5] ^ 0x2d);
                valueChars[0] = (char) (valueChars[1] ^ 5);

                // Case-insensitive whole-string match. On a match the result is handled as an
                // error and is not stored.
                if(checkedValue.equalsIgnoreCase(new String(valueChars).intern())){
                    // handleErrors runs before stopSession, and both receive the raw JSON text.
                    client.handleErrors(json);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            stopSession(json);
                        }
                    });
                } else {
                    client.storeTaskResult(result.toString());
                }
            }

        } catch (IOException e) {
            // Parse failures are only recorded; the exception is not passed back to the page.
            client.addProtocolEntry(e.toString());
        }


    }

    @JavascriptInterface
    public void restartScriptWithURL(Object url) throws JSONException {
        // The request is logged in masked form before parsing, so a malformed request still shows
        // in the viewer. The JSONException from parsing then leaves this method. In that case
        // parametersToEvaluate keeps its previous value and no load is started.
        String dataToMask = url.toString();
        String maskedData = getMaskedData(dataToMask);
        char[] titleChars = new char[20];
        titleChars[6] = (char) (0xffffecf4 ^ 0xffffec80);
        titleChars[4] = (char) (titleChars[6] ^ 0x15);
        titleChars[5] = (char) (titleChars[6] ^ 6);
        titleChars[10] = (char) (titleChars[6] ^ 0x1d);
        titleChars[7] = (char) (titleChars[4] ^ 0x32);
        titleChars[15] = (char) (titleChars[4] ^ 0x15);
        titleChars[1] = (char) (titleChars[15] ^ 0x11);
        titleChars[11] = (char) (titleChars[6] ^ 4);
        titleChars[9] = (char) (titleChars[15] ^ 6);
        titleChars[8] = (char) (titleChars[9] ^ 0x11);
        titleChars[0] = (char) (titleChars[7] ^ 0x21);
        titleChars[17] = (char) (titleChars[8] ^ 0x36);
        titleChars[19] = (char) (titleChars[6] ^ 0x38);
        titleChars[14] = (char) (titleChars[6] ^ 0x1d);
        titleChars[12] = (char) (titleChars[6] ^ 0);
        titleChars[16] = (char) (titleChars[5] ^ 0x1a);
        titleChars[13] = (char) (titleChars[8] ^ 0x34);
        titleChars[18] = (char) (titleChars[11] ^ 0x22);
        titleChars[2] = (char) (titleChars[14] ^ 0x1a);
        titleChars[3] = (char) (titleChars[8] ^ 0x17);
        String title = new String(titleChars).intern();
        addProtocolViewer(title, maskedData);

        //Anfrage aus dem JS Code parsieren und Inhalt weitrverwenden
        JSONObject json = new JSONObject(url.toString());
        char[] firstKeyChars = new char[16];
        firstKeyChars[11] = (char) (0x54e4 ^ 0x54b5);
        firstKeyChars[4] = (char) (firstKeyChars[11] ^ 0x22);
        firstKeyChars[9] = (char) (firstKeyChars[11] ^ 0x3e);
        firstKeyChars[13] = (char) (firstKeyChars[11] ^ 0x34);
        firstKeyChars[3] = (char) (firstKeyChars[4] ^ 0x1d);
        firstKeyChars[2] = (char) (firstKeyChars[3] ^ 0xf);
        firstKeyChars[0] = (char) (firstKeyChars[2] ^ 0x15);
        firstKeyChars[14] = (char) (firstKeyChars[11] ^ 0x24);
        firstKeyChars[8] = (char) (firstKeyChars[3] ^ 7);
        firstKeyChars[6] = (char) (firstKeyChars[8] ^ 0xa);
        firstKeyChars[7] = (char) (firstKeyChars[0] ^ 0);
        firstKeyChars[15] = (char) (firstKeyChars[11] ^ 0x34);
        firstKeyChars[10] = (char) (firstKeyChars[6] ^ 0xd);
        firstKeyChars[5] = (char) (firstKeyChars[10] ^ 0xf);
        firstKeyChars[1] = (char) (firstKeyChars[15] ^ 0x17);
        firstKeyChars[12] = (char) (firstKeyChars[7] ^ 1);
        String firstKey = new String(firstKeyChars).intern();
        // has is true even for a JSON null value, whose toString() gives "null", so that text
        // would be appended.
        boolean hasFirstKey = json.has(firstKey);
        char[] separatorChars = {(char) (0xffff9ad1 ^ 0xffff9aea)};
        String separator = new String(separatorChars).intern();
        char[] prefixChars = new char[15];
        prefixChars[6] = (char) (0x3de8 ^ 0x3d86);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x1c);
        prefixChars[8] = (char) (prefixChars[6] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[8] ^ 0);
        prefixChars[14] = (char) (prefixChars[4] ^ 0x52);
        prefixChars[12] = (char) (prefixChars[4] ^ 0x52);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x40);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[4] ^ 1);
        prefixChars[2] = (char) (prefixChars[10] ^ 0x13);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x23);
        prefixChars[11] = (char) (prefixChars[4] ^ 0x17);
        prefixChars[9] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x48);
        prefixChars[13] = (char) (prefixChars[1] ^ 0x4e);
        String urlParm = new String(prefixChars).intern();
        if (hasFirstKey) {
            // Values are appended as toString() renders them: plain text for strings, JSON text
            // for nested objects or arrays, with no escaping. Each appended value is followed by
            // the separator.
            urlParm = StringConcat.concat(new StringBuilder(urlParm).append(json.get(firstKey).toString()).toString(), separator);
        }
        char[] secondKeyChars = new char[13];
        secondKeyChars[4] = (char) (0xffff9bf4 ^ 0xffff9b91);
        secondKeyChars[5] = (char) (secondKeyChars[4] ^ 0x1d);
        secondKeyChars[2] = (char) (secondKeyChars[5] ^ 0x16);
        secondKeyChars[3] = (char) (secondKeyChars[2] ^ 0x1a);
        secondKeyChars[7] = (char) (secondKeyChars[3] ^ 0x24);
        secondKeyChars[9] = (char) (secondKeyChars[7] ^ 0x22);
        secondKeyChars[8] = (char) (secondKeyChars[5] ^ 0x19);
        secondKeyChars[6] = (char) (secondKeyChars[5] ^ 0xc);
        secondKeyChars[10] = (char) (secondKeyChars[4] ^ 4);
        secondKeyChars[11] = (char) (secondKeyChars[8] ^ 0xc);
        secondKeyChars[12] = (char) (secondKeyChars[3] ^ 7);
        secondKeyChars[0] = (char) (secondKeyChars[11] ^ 0xe);
        secondKeyChars[1] = (char) (secondKeyChars[3] ^ 0x1b);
        String secondKey = new String(secondKeyChars).intern();
        // Unlike the first value, this one is preceded by a fixed name string.
        if (json.has(secondKey)) {
            char[] secondNameChars = new char[20];
            secondNameChars[3] = (char) (0x24c3 ^ 0x24ed);
            secondNameChars[7] = (char) (secondNameChars[3] ^ 0x5a);
            secondNameChars[4] = (char) (secondNameChars[3] ^ 0x4d);
            secondNameChars[17] = (char) (secondNameChars[4] ^ 0x43);
            secondNameChars[1] = (char) (secondNameChars[17] ^ 0x53);
            secondNameChars[16] = (char) (secondNameChars[7] ^ 7);
            secondNameChars[5] = (char) (secondNameChars[16] ^ 0x1c);
            secondNameChars[13] = (char) (secondNameChars[3] ^ 0x5c);
            secondNameChars[8] = (char) (secondNameChars[17] ^ 0x45);
            secondNameChars[6] = (char) (secondNameChars[8] ^ 0xb);
            secondNameChars[19] = (char) (secondNameChars[16] ^ 0x53);
            secondNameChars[11] = (char) (secondNameChars[1] ^ 0x23);
            secondNameChars[12] = (char) (secondNameChars[7] ^ 0x15);
            secondNameChars[15] = (char) (secondNameChars[1] ^ 0x1e);
            secondNameChars[18] = (char) (secondNameChars[8] ^ 0x58);
            secondNameChars[10] = (char) (secondNameChars[11] ^ 0x24);
            secondNameChars[0] = (char) (secondNameChars[8] ^ 0x45);
            secondNameChars[2] = (char) (secondNameChars[0] ^ 0x46);
            secondNameChars[9] = (char) (secondNameChars[1] ^ 0xb);
            secondNameChars[14] = (char) (secondNameChars[15] ^ 0xc);
            urlParm = StringConcat.concat(StringBuilderFactory.create(StringConcat.concat(urlParm, new String(secondNameChars).intern())).append(json.get(secondKey).toString()).toString(), separator);
        }
        char[] suffixChars = new char[18];
        suffixChars[14] = (char) (0x3133 ^ 0x3156);
        suffixChars[9] = (char) (suffixChars[14] ^ 0);
        suffixChars[7] = (char) (suffixChars[9] ^ 0x10);
        suffixChars[6] = (char) (suffixChars[14] ^ 6);
        suffixChars[16] = (char) (suffixChars[7] ^ 0x5c);
        suffixChars[15] = (char) (suffixChars[16] ^ 1);
        suffixChars[11] = (char) (suffixChars[15] ^ 0x5d);
        suffixChars[13] = (char) (suffixChars[11] ^ 0);
        suffixChars[2] = (char) (suffixChars[13] ^ 0x5b);
        suffixChars[5] = (char) (suffixChars[16] ^ 0x4c);
        suffixChars[4] = (char) (suffixChars[16] ^ 0x51);
        suffixChars[17] = (char) (suffixChars[9] ^ 0x5e);
        suffixChars[12] = (char) (suffixChars[9] ^ 0);
        suffixChars[10] = (char) (suffixChars[6] ^ 0x32);
        suffixChars[3] = (char) (suffixChars[12] ^ 0);
        suffixChars[0] = (char) (suffixChars[11] ^ 6);
        suffixChars[1] = (char) (suffixChars[13] ^ 0x13);
        suffixChars[8] = (char) (suffixChars[7] ^ 1);

        // With both keys present the result is prefix + v1 + sep + name + v2 + sep + suffix. With
        // neither present it is just prefix + suffix.
        parametersToEvaluate = StringConcat.concat(urlParm, new String(suffixChars).intern());


        // Runs after parametersToEvaluate is assigned, so the new value is already in place when
        // the load starts. The original argument is passed on, not the parsed JSON.
        loadUrlRequest(url);
    }

    @JavascriptInterface
    public void setCustomHeaders(Object customheaders) throws JSONException {
        char[] titleChars = new char[16];
        titleChars[11] = (char) (0x652f ^ 0x654e);
        titleChars[12] = (char) (titleChars[11] ^ 5);
        titleChars[0] = (char) (titleChars[11] ^ 0x12);
        titleChars[13] = (char) (titleChars[12] ^ 1);
        titleChars[6] = (char) (titleChars[0] ^ 7);
        titleChars[3] = (char) (titleChars[11] ^ 0x22);
        titleChars[5] = (char) (titleChars[6] ^ 7);
        titleChars[15] = (char) (titleChars[6] ^ 7);
        titleChars[1] = (char) (titleChars[6] ^ 0x11);
        titleChars[2] = (char) (titleChars[11] ^ 0x15);
        titleChars[9] = (char) (titleChars[11] ^ 0x29);
        titleChars[10] = (char) (titleChars[2] ^ 0x11);
        titleChars[8] = (char) (titleChars[15] ^ 0x1e);
        titleChars[4] = (char) (titleChars[6] ^ 1);
        titleChars[14] = (char) (titleChars[4] ^ 7);
        titleChars[7] = (char) (titleChars[3] ^ 0x2c);
        String title = new String(titleChars).intern();
        String dataToMask = customheaders.toString();
        String maskedData = getMaskedData(dataToMask);
        // Raw text is logged before parsing. Malformed JSON then throws out of this method, and no
        // headers are applied.
        writeCallbackDataToProtocol(dataToMask,title);
        addProtocolViewer(title,maskedData);
        JSONObject json = new JSONObject(customheaders.toString());
        putExtraHeaders(json);
    }

    @JavascriptInterface
    public void setUserAgent(Object customUserAgent) {
        char[] titleChars = new char[12];
        titleChars[2] = (char) (0x11d3 ^ 0x11a7);
        titleChars[3] = (char) (titleChars[2] ^ 0x21);
        titleChars[9] = (char) (titleChars[3] ^ 0x30);
        titleChars[5] = (char) (titleChars[9] ^ 0);
        titleChars[7] = (char) (titleChars[3] ^ 0x14);
        titleChars[6] = (char) (titleChars[7] ^ 0x33);
        titleChars[10] = (char) (titleChars[3] ^ 0x3b);
        titleChars[1] = (char) (titleChars[9] ^ 0);
        titleChars[0] = (char) (titleChars[2] ^ 7);
        titleChars[8] = (char) (titleChars[6] ^ 0x15);
        titleChars[11] = (char) (titleChars[9] ^ 0x11);
        titleChars[4] = (char) (titleChars[3] ^ 0x26);
        String title = new String(titleChars).intern();
        String dataToMask = customUserAgent.toString();
        // The unmasked value goes to the protocol before the masked copy is made for the viewer.
        writeCallbackDataToProtocol(dataToMask,title);
        String maskedData = getMaskedData(dataToMask);
        addProtocolViewer(title,maskedData);
    }

    @JavascriptInterface
    public void statusMessage(Object message) {
        char[] keyChars = new char[6];
        keyChars[2] = (char) (0x5ff7 ^ 0x5f85);
        keyChars[1] = (char) (keyChars[2] ^ 0x13);
        keyChars[0] = (char) (keyChars[1] ^ 0x11);
        keyChars[4] = (char) (keyChars[2] ^ 0x1f);
        keyChars[3] = (char) (keyChars[0] ^ 0x11);
        keyChars[5] = (char) (keyChars[1] ^ 0x53);
        // Built before logging but only used after the parse below.
        String key = new String(keyChars).intern();
        String dataToMask = message.toString();
        char[] titleChars = new char[13];
        titleChars[5] = (char) (0xffffea1e ^ 0xffffea6d);
        titleChars[6] = (char) (titleChars[5] ^ 0x3e);
        titleChars[1] = (char) (titleChars[5] ^ 7);
        titleChars[0] = (char) (titleChars[5] ^ 0);
        titleChars[2] = (char) (titleChars[6] ^ 0x2c);
        titleChars[4] = (char) (titleChars[5] ^ 6);
        titleChars[11] = (char) (titleChars[4] ^ 0x12);
        titleChars[7] = (char) (titleChars[4] ^ 0x10);
        titleChars[12] = (char) (titleChars[7] ^ 0);
        titleChars[9] = (char) (titleChars[1] ^ 7);
        titleChars[8] = (char) (titleChars[4] ^ 6);
        titleChars[3] = (char) (titleChars[11] ^ 0x13);
        titleChars[10] = (char) (titleChars[4] ^ 0x14);
        String title = new String(titleChars).intern();
        // The raw, unmasked message goes to the protocol. Only the viewer gets the masked and
        // escaped form.
        writeCallbackDataToProtocol(dataToMask,title);
        char[] wrapperChars = {(char) (0xffff9913 ^ 0xffff9931)};
        String wrapper = new String(wrapperChars).intern();
        String maskedData = getMaskedData(message.toString());
        // the escaped value is enclosed in the wrapper string on both sides
        addProtocolViewer(title, StringBuilders.appendAndBuild(new StringBuilder(wrapper), escapedJsonString(maskedData), wrapper));
        try {
            dataToMask = message.toString();
            char[] removedChars = {(char) (0x5f8f ^ 0x5faf)};
            // replace removes every occurrence of this one character, not just the first. The
            // copies logged above still contain it.
            dataToMask = dataToMask.replace(new String(removedChars).intern(), "");
            JSONObject json = new JSONObject(dataToMask);

            if(json.has(key)){
                // Non-string values are matched against their JSON text.
                String statusValue = json.get(key).toString();
                char[] expectedChars = new char[4];
                expectedChars[2] = (char) (0xffff8266 ^ 0xffff825c);
                expectedChars[0] = (char) (expectedChars[2] ^ 0x49);
                expectedChars[1] = (char) (expectedChars[0] ^ 7);
                expectedChars[3] = (char) (expectedChars[2] ^ 9);

                // Case-sensitive substring check. The mode guard lets the latch count down at most
                // once while mode is 1; later matching messages do nothing.
                if(statusValue.contains(new String(expectedChars).intern()) && mode == 1){
                    // mode is changed before countDown, so a thread returning from await on the
                    // latch already sees 2.
                    mode = 2;
                    groupCallBackDialog.countDown();
                }

            }


        } catch (JSONException e) {
            // A malformed message is printed and recorded but not rethrown, and mode and the latch
            // stay unchanged.
            e.printStackTrace();
            client.addProtocolEntry(e.toString());
        }
    }

    @JavascriptInterface
    public void transmissionReportRequest(Object report) {
        String dataToMask = report.toString();
        String maskedData = getMaskedData(dataToMask);
        char[] titleChars = new char[25];
        titleChars[12] = (char) (0x3afc ^ 0x3aae);
        titleChars[9] = (char) (titleChars[12] ^ 0x3b);
        titleChars[17] = (char) (titleChars[12] ^ 0x26);
        titleChars[23] = (char) (titleChars[12] ^ 0x21);
        titleChars[15] = (char) (titleChars[9] ^ 6);
        titleChars[22] = (char) (titleChars[23] ^ 0x16);
        titleChars[3] = (char) (titleChars[23] ^ 0x1d);
        titleChars[2] = (char) (titleChars[22] ^ 4);
        titleChars[5] = (char) (titleChars[3] ^ 3);
        titleChars[24] = (char) (titleChars[15] ^ 0x1b);
        titleChars[4] = (char) (titleChars[12] ^ 0x21);
        titleChars[13] = (char) (titleChars[3] ^ 0xb);
        titleChars[8] = (char) (titleChars[9] ^ 0x1a);
        titleChars[18] = (char) (titleChars[24] ^ 0x26);
        titleChars[14] = (char) (titleChars[8] ^ 3);
        titleChars[7] = (char) (titleChars[13] ^ 0x16);
        titleChars[1] = (char) (titleChars[8] ^ 1);
        titleChars[19] = (char) (titleChars[8] ^ 0x16);
        titleChars[10] = (char) (titleChars[19] ^ 0xa);
        titleChars[20] = (char) (titleChars[23] ^ 2);
        titleChars[0] = (char) (titleChars[7] ^ 7);
        titleChars[6] = (char) (titleChars[15] ^ 6);
        titleChars[16] = (char) (titleChars[5] ^ 0x1f);
        titleChars[11] = (char) (titleChars[9] ^ 7);
        titleChars[21] = (char) (titleChars[2] ^ 0x14);
        String title = new String(titleChars).intern();
        // Only the masked form is recorded. Unlike response, the raw text is not written to the
        // protocol.
        addProtocolViewer(title, maskedData);
    }

    @JavascriptInterface
    public void transmissionReportResponse(Object report) {
        String dataToMask = report.toString();
        String maskedData = getMaskedData(dataToMask);
        char[] titleChars = new char[26];
        titleChars[24] = (char) (0x6ce7 ^ 0x6c94);
        titleChars[15] = (char) (titleChars[24] ^ 0x1c);
        titleChars[21] = (char) (titleChars[15] ^ 0x1f);
        titleChars[2] = (char) (titleChars[15] ^ 0xe);
        titleChars[17] = (char) (titleChars[24] ^ 7);
        titleChars[12] = (char) (titleChars[15] ^ 0x3d);
        titleChars[5] = (char) (titleChars[15] ^ 2);
        titleChars[9] = (char) (titleChars[21] ^ 0x19);
        titleChars[20] = (char) (titleChars[9] ^ 0x1a);
        titleChars[7] = (char) (titleChars[12] ^ 0x21);
        titleChars[10] = (char) (titleChars[21] ^ 0x1f);
        titleChars[19] = (char) (titleChars[2] ^ 4);
        titleChars[22] = (char) (titleChars[5] ^ 2);
        titleChars[8] = (char) (titleChars[24] ^ 0);
        titleChars[18] = (char) (titleChars[20] ^ 0x21);
        titleChars[6] = (char) (titleChars[15] ^ 6);
        titleChars[1] = (char) (titleChars[22] ^ 0x1d);
        titleChars[4] = (char) (titleChars[17] ^ 7);
        titleChars[16] = (char) (titleChars[10] ^ 0x1d);
        titleChars[3] = (char) (titleChars[9] ^ 7);
        titleChars[14] = (char) (titleChars[24] ^ 3);
        titleChars[25] = (char) (titleChars[7] ^ 0x16);
        titleChars[23] = (char) (titleChars[6] ^ 7);
        titleChars[11] = (char) (titleChars[21] ^ 0x1e);
        titleChars[0] = (char) (titleChars[23] ^ 0x1a);
        titleChars[13] = (char) (titleChars[14] ^ 0x15);
        String title = new String(titleChars).intern();
        // Only the masked form is recorded. The raw report never reaches the protocol from here.
        addProtocolViewer(title, maskedData);
    }

    /**
     * Runs the given tasks of one access: the transaction script of the access is injected with
     * the bridge scripts on the next finished page, and a calling thread other than the main thread waits until the
     * session ends (statusMessage or stopSession) or waitTaskTimeout seconds pass.
     */
    public void execute(ArrayList<String> taskJsonList, WebAccessDto access) {
        // The caller empties its list after this returns, so the tasks are copied.
        taskJsonQueue.addAll(taskJsonList);
        transactionScript = access.getTransactionScript() == null ? "" : access.getTransactionScript();
        mode = CALLBACKDLG;
        groupCallBackDialog = new CountDownLatch(1);
        Runnable start = new Runnable() {
            @Override
            public void run() {
                // stopSession turns JavaScript off, so each run turns it on again.
                dWebView.getSettings().setJavaScriptEnabled(true);
                dWebView.loadUrl("about:blank");
            }
        };
        if (isMainThread()) {
            start.run();
            return;
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
        try {
            groupCallBackDialog.await(waitTaskTimeout, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the HTTP error seen while loading the finished page, if any, to the protocol and
     * forgets it.
     */
    private void postLoad() {
        if (statusCode != 0) {
            client.addProtocolEntry(Long.toString(statusCode) + responseHeaders.toString());
            statusCode = 0;
            responseHeaders.clear();
        }
    }

    /**
     * Each entry of the JSON object becomes a header of the next page load.
     */
    private void putExtraHeaders(JSONObject headers) throws JSONException {
        Iterator<String> keys = headers.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            extraHeaders.put(key, headers.get(key).toString());
        }
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
