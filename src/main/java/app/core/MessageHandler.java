package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Sends itself an empty message every second, so that an idle background looper does not keep the
 * last handled message (and what it references) alive.
 */
public final class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        sendMessageDelayed(obtainMessage(), 1000L);
    }
}
