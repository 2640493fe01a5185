package com.jaldavik.kernel.WebHandler;
import android.content.Context;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CallbackItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SFWebBanking
{

    private String url;

    private ObjectMapper objectMapper;

    private String caCertificates;
    private List<String> trustedFingerprints;
    private List<String> signedDomains;

    private DWebView dWebView;
    private CFConnectorWeb client;
    private int skipReloadScript;
    private Context context;

    private Map<String, String> extraHeaders;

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
}
