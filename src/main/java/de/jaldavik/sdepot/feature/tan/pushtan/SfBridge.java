package de.jaldavik.sdepot.feature.tan.pushtan;

import android.app.Activity;
import android.util.Base64;

import app.core.AppConfigInitializer;
import app.core.NavigationHost;
import app.core.Node;

import org.json.JSONObject;

import java.util.Map;

/**
 * The object the push-TAN web page talks to. It keeps the TAN store shared with the TAN app, the
 * last input the page sent and the id of the push-TAN request it belongs to, and hands results
 * back to the page through its callback.
 */
public final class SfBridge {

    /** Receives a result for the page: the request id, the action parameters and extra data. */
    public interface JsCallback {
        void onResult(String type, String command, String data);
    }

    public final JsCallback callback;
    public final AppConfigInitializer pushTanStore;
    public final NavigationHost navigationHost;
    public final Activity activity;
    public final Node owner;

    /** The last input the page sent; empty when nothing is pending. */
    public String lastInput = "";

    /** The id of the push-TAN request the pending input answers, or null. */
    public String pushTanId;

    public SfBridge(JsCallback callback, AppConfigInitializer pushTanStore, NavigationHost navigationHost,
                    Activity activity, Node owner) {
        this.callback = callback;
        this.pushTanStore = pushTanStore;
        this.navigationHost = navigationHost;
        this.activity = activity;
        this.owner = owner;
    }

    /**
     * Reads a string of hex digit pairs as bytes and returns them Base64-encoded without line
     * breaks. An odd trailing digit is ignored; a character that is not a hex digit fails.
     */
    public static String hexToBase64(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex string");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Writes the parameters as one JSON object, in the form the page reads them. */
    public static String formatParams(Map<?, ?> params) {
        return new JSONObject(params).toString();
    }
}
