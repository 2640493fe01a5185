package com.jaldavik.kernel.WebHandler;
import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import org.json.JSONException;
import org.json.JSONObject;
import app.core.StringBuilderFactory;
import app.core.StringBuilderUtils;
import app.core.StringConcat;

public class SFWebBanking {

    /**
     * Counted down only by statusMessage, when mode moves from 1 to 2.
     */
    private CountDownLatch groupCallBackDialog;
    /**
     * Overwritten by every successful restartScriptWithURL call; earlier values are not kept.
     */
    private String parametersToEvaluate;
    /**
     * Only statusMessage changes it here: 1 becomes 2 once the expected status arrives. No other
     * transition is shown.
     */
    private int mode;
    private ObjectMapper objectMapper;
    private CFConnectorWeb client;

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
            String json = result.toString();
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
                    stopSession(json);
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
        addProtocolViewer(title, StringBuilderUtils.appendAndBuild(new StringBuilder(wrapper), escapedJsonString(maskedData), wrapper));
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
}
