package app.core;

import android.os.Handler;

public final class ResultDispatcher3 {
    public final androidx.core.provider.FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;

    public ResultDispatcher3(TypefaceLoader.ResultCallbackHandler resultCallbackHandler, Handler handler) {
        this.callback = resultCallbackHandler;
        this.handler = handler;
    }

    /**
     * Status 0 means success. Any other status goes to the failure runner unchanged.
     */
    public final void dispatch(FontLoader.TypefaceResult typefaceResult) {
        int status = typefaceResult.status;
        boolean succeeded = status == 0;
        if (succeeded) {
            // Both outcomes are posted, so the callback runs on the handler's thread.
            this.handler.post(new TypefaceApplier(this.callback, typefaceResult.typeface));
            return;
        }
        this.handler.post(new CallbackRunner2(this.callback, status));
    }
}
