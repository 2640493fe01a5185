/*
 * Contract for dispatching callback data with invoice and config objects, delivering integer
 * results through continuations, plus token checks, cancellation, error handling and status
 * notices.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

public interface CallbackDispatcher {
    void cancel();

    void requestResult(Continuation2<? super Integer> continuation);

    void dispatchCallback(CFCallbackData callbackData, Continuation2<? super Integer> continuation,
                          Invoice invoice, ConfigCallback configCallback,
                          DepotAccessConfig depotAccessConfig);

    boolean isValidToken(String str);

    void handleError(CloseAction2 closeAction2);

    void notifyStatus(String str);
}
