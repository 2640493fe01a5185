package com.jaldavik.kernel.WebHandler;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SFWebbanking RequestApi to JavascriptCall methods
 */
public class SFWebBanking{


   private DWebView dWebView; //WebView used to run JavaScript
   private int errorAsWarning; //set from JS via errorAsWarning()
   private boolean continueOnError; //set from JS via errorAsWarning()
   private CFConnectorWeb client;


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



}
