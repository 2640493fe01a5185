/*
 * Runs as a no-argument task that submits a pushTAN response when the user's last input matches
 * the stored encoded value. It reads the challenge text and the encoded text from the store state
 * held by the SfBridge, converts bridge.lastInput with SfBridge.hexToBase64 and compares the two.
 * On a match it sends a two-entry parameter map through the bridge callback under the current
 * pushTanId, then clears the input and the id. Once the input checks pass, it also clears the
 * stored state, whether or not the response matched.
 */
package app.core;

import android.text.TextUtils;

import de.jaldavik.sdepot.feature.tan.pushtan.SfBridge;

import java.util.Map;

public final class PushTanSendAction extends Lambda implements ResultTask {
    public final SfBridge bridge;

    public PushTanSendAction(SfBridge bridge) {
        // Arity 0, matching the no-argument invoke.
        super(0);
        this.bridge = bridge;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        String matchingText;
        SfBridge bridge = this.bridge;
        AppConfigInitializer pushTanStore = bridge.pushTanStore;
        NamedValue challenge = pushTanStore.state.receivedValue;
        if (challenge != null) {
            matchingText = challenge.text;
        } else {
            matchingText = null;
        }
        // Nothing happens unless lastInput is non-empty and the challenge has non-empty text.
        // Calling length() requires lastInput to be non-null.
        boolean isEmpty = bridge.lastInput.length() == 0;
        if (!(isEmpty)) {
            boolean isEmpty2 = TextUtils.isEmpty(this.bridge.lastInput);
            if (!(isEmpty2)) {
                boolean isEmpty3 = TextUtils.isEmpty(matchingText);
                if (!(isEmpty3)) {
                    // The input is converted from hex to Base64 before it is compared with the
                    // stored encoded text. A missing encoded text compares as null, so it matches
                    // only if the converted value is also null.
                    String lastResponse = SfBridge.hexToBase64(this.bridge.lastInput);
                    AppHolder appHolder = pushTanStore.state;
                    EncodedText encodedText = appHolder.encodedText;
                    String response = null;
                    if (encodedText != null) {
                        response = encodedText.encoded;
                    }
                    boolean responseMatches = Checks.nullSafeEquals(lastResponse, response);
                    if (responseMatches) {
                        // Builds the two parameter keys one character at a time. The first key
                        // maps to the raw hex input and the second to the challenge text.
                        char[] cArr = new char[7];
                        cArr[2] = (char) (0xffffeb6d ^ 0xffffeb09);
                        cArr[3] = (char) (cArr[2] ^ 1);
                        cArr[1] = (char) (cArr[2] ^ 22);
                        cArr[4] = (char) (cArr[3] ^ 23);
                        cArr[0] = (char) (cArr[4] ^ 29);
                        cArr[5] = (char) (cArr[3] ^ 44);
                        cArr[6] = (char) (cArr[0] ^ 11);
                        String intern = new String(cArr).intern();
                        char[] cArr2 = new char[3];
                        cArr2[1] = (char) (0xffffe236 ^ 0xffffe257);
                        cArr2[0] = (char) (cArr2[1] ^ 21);
                        cArr2[2] = (char) (cArr2[0] ^ 26);
                        String intern2 = new String(cArr2).intern();
                        Pair2[] pairArr = new Pair2[2];
                        pairArr[0] = new Pair2(intern, this.bridge.lastInput);
                        pairArr[1] = new Pair2(intern2, matchingText);
                        Map finishAction = MapUtils.toMap(pairArr);
                        String str = this.bridge.pushTanId;
                        String actionParams = SfBridge.formatParams(finishAction);
                        // Sends the result to the callback with a null third argument. Resetting
                        // the input and id afterwards makes a later call find empty input and stop
                        // early.
                        this.bridge.callback.onResult(str, actionParams, null);
                        String emptyString = new String(new char[0]).intern();
                        bridge.lastInput = emptyString;
                        bridge.pushTanId = null;
                    }
                    // Clears the stored state whether or not the response matched, provided both
                    // the input and the challenge text were present.
                    AppHolder appHolder2 = pushTanStore.state;
                    appHolder2.appInfo = null;
                    appHolder2.encodedText = null;
                    appHolder2.receivedValue = null;
                }
            }
        }
        // Returns the shared Defaults2 instance on every path.
        return Defaults2.INSTANCE;
    }
}
