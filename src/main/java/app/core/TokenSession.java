/*
 * Receives one reply from a connected service via an IntentCallbackStub override, releases the
 * connector's connection and passes the callback a wrapper around the pending intent from the
 * reply bundle. The constructor keeps the connector and adapter and builds its logger's tag from a
 * character array.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

public final class TokenSession extends IntentCallbackStub {
    public final TaskCompletionAdapter callback;
    public final ServiceConnector source;
    public final TaggedLogger token;

    public TokenSession(ServiceConnector connector, TaskCompletionAdapter adapter) {
        super();
        // Slots are filled out of index order, each one an XOR of the seed at index 0 or of a slot
        // already set, so reordering these assignments changes the result.
        char[] nameChars = new char[24];
        nameChars[0] = (char) (0x560f ^ 0x5640);
        nameChars[21] = (char) (nameChars[0] ^ 46);
        nameChars[18] = (char) (nameChars[0] ^ 35);
        nameChars[20] = (char) (nameChars[21] ^ 3);
        nameChars[10] = (char) (nameChars[20] ^ '\f');
        nameChars[22] = (char) (nameChars[21] ^ 2);
        nameChars[5] = (char) (nameChars[18] ^ 25);
        nameChars[1] = (char) (nameChars[22] ^ '\r');
        nameChars[15] = (char) (nameChars[21] ^ '\r');
        nameChars[7] = (char) (nameChars[15] ^ 31);
        nameChars[8] = (char) (nameChars[20] ^ 22);
        nameChars[3] = (char) (nameChars[1] ^ 11);
        nameChars[11] = (char) (nameChars[7] ^ 0);
        nameChars[9] = (char) (nameChars[5] ^ '<');
        nameChars[12] = (char) (nameChars[1] ^ 26);
        nameChars[2] = (char) (nameChars[7] ^ '!');
        nameChars[17] = (char) (nameChars[15] ^ '\r');
        nameChars[19] = (char) (nameChars[8] ^ 24);
        nameChars[23] = (char) (nameChars[2] ^ '9');
        nameChars[13] = (char) (nameChars[12] ^ 21);
        nameChars[16] = (char) (nameChars[2] ^ 17);
        nameChars[4] = (char) (nameChars[11] ^ 2);
        nameChars[14] = (char) (nameChars[20] ^ 14);
        nameChars[6] = (char) (nameChars[22] ^ 6);
        // The interned 24-character string becomes the logger's tag.
        this.token = new TaggedLogger(new String(nameChars).intern());
        this.source = connector;
        this.callback = adapter;
    }

    /**
     * The service replied: the connection is released and the callback gets the pending intent
     * that starts the review flow.
     */
    @Override
    public final void onResult(Bundle bundle) {
        // The release comes before the callback, so it still happens if setResult throws.
        this.source.connection.release();
        // A null bundle, or one without this key, yields null, which is wrapped as is rather than
        // failing.
        PendingIntent pendingIntent = bundle == null ? null : (PendingIntent) bundle.getParcelable("confirmation_intent");
        this.callback.setResult(new PendingIntentWrapper(pendingIntent));
    }
}
