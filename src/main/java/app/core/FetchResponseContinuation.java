/*
 * Reads one string value from an Android content provider on behalf of a BaseExchangeConsumer, as
 * a suspend block run by SuspendTask. create and apply build a fresh instance bound to the same
 * source and uri, then run invokeSuspend. invokeSuspend queries the uri through the source's
 * context, reads one column from the first row, closes the cursor and returns the value, or null
 * when the query gives no cursor or no rows.
 */
package app.core;

import android.database.Cursor;
import android.net.Uri;

@CoroutineDebugInfo(c = "com.example.mobile.android.core.exchange.BaseExchangeConsumer$fetchResponse$2", f = "BaseExchangeConsumer.kt", l = {}, m = "invokeSuspend")
public final class FetchResponseContinuation extends SuspendTask implements Combiner {
    public final BaseExchangeConsumer source;
    public final Uri uri;

    public FetchResponseContinuation(BaseExchangeConsumer baseExchangeConsumer, Uri uri, Continuation2<? super FetchResponseContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.source = baseExchangeConsumer;
        this.uri = uri;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2<?> continuation) {
        // Every new continuation gets its own instance with the same source and uri, so repeated
        // runs share no ValueHolder2 state.
        return (Continuation2) new FetchResponseContinuation(this.source, this.uri, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument is cast to ConfigProvider only to pick the create overload; its value
        // is never used by the query.
        return ((FetchResponseContinuation) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.SUSPENDED;
        FintsCodec.throwCause(obj);
        ValueHolder2 valueHolder2 = new ValueHolder2();
        try {
            // An exception thrown by the query itself skips all cursor handling and goes straight
            // to the catches below.
            Cursor cursor = this.source.context.getContentResolver().query(this.uri, null, null, null, null);
            if (cursor != null) {
                try {
                    boolean hasRow = cursor.moveToFirst();
                    char[] chars = new char[4];
                    chars[1] = (char) (0x1028 ^ 0x1049);
                    chars[2] = (char) (chars[1] ^ 0x15);
                    chars[3] = (char) (chars[1] ^ 0);
                    chars[0] = (char) (chars[1] ^ 5);
                    // With an empty cursor, valueHolder2.value stays null and the method returns
                    // null.
                    if (hasRow) {
                        valueHolder2.value = cursor.getString(cursor.getColumnIndex(new String(chars).intern()));
                    }
                    Defaults2 defaults2 = Defaults2.INSTANCE;
                } catch (Throwable th) {
                    // Close the cursor with the failure attached, then rethrow it.
                    AppUtils.closeQuietly(cursor, th);
                    throw th;
                }
            }
            // Also reached when the query returned null, so closeQuietly gets a null cursor on
            // that path.
            AppUtils.closeQuietly(cursor, null);
            return (String) valueHolder2.value;
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException and SecurityException from the query or the read end up
            // wrapped in WrappedException3; the inner catch rethrows them after closing the
            // cursor.
            throw new WrappedException3(e);
        } catch (SecurityException e2) {
            throw new WrappedException3(e2);
        }
    }
}
