/*
 * A coroutine body that stores one string through a ContentResolver insert. It puts $content into
 * ContentValues under a single key built at run time. It targets a URI formed from a fixed prefix,
 * the value BaseExchangeConsumer.remotePackageNameOf gives for the captured consumer, and a fixed
 * suffix. The resulting Uri is returned directly, so invokeSuspend never reports a suspension.
 * create copies the captured string and consumer into a fresh instance, and invoke runs that
 * instance with Unit. Failures from the insert surface as WrappedException3, and all throwables
 * leave through sneakyThrow.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

@DebugMetadata(c = "com.jaldavik.mobile.android.core.exchange.BaseExchangeConsumer$postRequest$2", f = "BaseExchangeConsumer.kt", l = {}, m = "invokeSuspend")
public final class PostRequestContinuation extends SuspendLambda implements Function2 {
    public final String $content;
    public final BaseExchangeConsumer this$0;

    public PostRequestContinuation(String str, BaseExchangeConsumer baseExchangeConsumer, Continuation<? super PostRequestContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$content = str;
        this.this$0 = baseExchangeConsumer;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each call yields a new instance bound to the given continuation, so one instance is not
        // reused across runs.
        return (Continuation) new PostRequestContinuation(this.$content, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast but otherwise unused. Work starts by running invokeSuspend on
        // a fresh instance with Unit.
        return ((PostRequestContinuation) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object uri) {
        try {
            BaseExchangeConsumer consumer = this.this$0;
            // A 10-character URI prefix, assembled by XOR steps that all derive from the constant
            // placed at index 1.
            char[] cs = new char[10];
            cs[1] = (char) (0xffffa6c7 ^ 0xffffa6a8);
            cs[6] = (char) (cs[1] ^ 0x1b);
            cs[4] = (char) (cs[1] ^ 0xa);
            cs[9] = (char) (cs[4] ^ 0x4a);
            cs[2] = (char) (cs[6] ^ 0x1a);
            cs[3] = (char) (cs[1] ^ 0x1b);
            cs[8] = (char) (cs[9] ^ 0);
            cs[0] = (char) (cs[2] ^ 0xd);
            cs[7] = (char) (cs[4] ^ 0x5f);
            cs[5] = (char) (cs[7] ^ 0x54);
            String uriPrefix = new String(cs).intern();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The incoming result is checked first, so no insert is attempted when the
            // continuation resumed with a failure.
            FintsCodec.throwOnFailure(uri);
            ContentValues contentValues = new ContentValues();
            // The column key for the content value, four characters built from the constant at
            // index 3.
            char[] cs1 = new char[4];
            cs1[3] = (char) (0xfffffca8 ^ 0xfffffcc9);
            cs1[0] = (char) (cs1[3] ^ 5);
            cs1[2] = (char) (cs1[3] ^ 0x15);
            cs1[1] = (char) (cs1[3] ^ 0);
            contentValues.put(new String(cs1).intern(), this.$content);
            try {
                ContentResolver contentResolver = consumer.context.getContentResolver();
                // The URI is rebuilt on every run, so the remote package name is read afresh each
                // time.
                StringBuilder builder = new StringBuilder(uriPrefix).append(BaseExchangeConsumer.remotePackageNameOf(consumer));
                char[] cs2 = new char[27];
                cs2[16] = (char) (0x737e ^ 0x731b);
                cs2[20] = (char) (cs2[16] ^ 0x1d);
                cs2[11] = (char) (cs2[20] ^ 0xa);
                cs2[13] = (char) (cs2[20] ^ 0xe);
                cs2[10] = (char) (cs2[16] ^ 0x15);
                cs2[3] = (char) (cs2[11] ^ 0x11);
                cs2[24] = (char) (cs2[13] ^ 0x18);
                cs2[22] = (char) (cs2[24] ^ 6);
                cs2[8] = (char) (cs2[22] ^ 0xd);
                cs2[7] = (char) (cs2[10] ^ 0x17);
                cs2[17] = (char) (cs2[11] ^ 0);
                cs2[18] = (char) (cs2[24] ^ 0x41);
                cs2[5] = (char) (cs2[22] ^ 9);
                cs2[12] = (char) (cs2[11] ^ 0x1d);
                cs2[0] = (char) (cs2[5] ^ 0x4f);
                cs2[1] = (char) (cs2[22] ^ 0xd);
                cs2[26] = (char) (cs2[13] ^ 0x13);
                cs2[23] = (char) (cs2[11] ^ 0x13);
                cs2[25] = (char) (cs2[0] ^ 0x49);
                cs2[21] = (char) (cs2[12] ^ 0xc);
                cs2[15] = (char) (cs2[12] ^ 0xb);
                cs2[9] = (char) (cs2[11] ^ 0x5c);
                cs2[2] = (char) (cs2[12] ^ 0x17);
                cs2[4] = (char) (cs2[3] ^ 0xb);
                cs2[14] = (char) (cs2[3] ^ 0xa);
                cs2[6] = (char) (cs2[15] ^ 0xa);
                cs2[19] = (char) (cs2[0] ^ 0x4b);
                // Returns whatever insert returns, which may be null if the provider declines the
                // row.
                return contentResolver.insert(Uri.parse(builder.append(new String(cs2).intern()).toString()), contentValues);
            } catch (IllegalArgumentException e) {
                throw new WrappedException3(e);
            } catch (SecurityException e2) {
                throw new WrappedException3(e2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The caller's
        // throw statement exists only to mark the path as ending, since this method never returns.
        throw (T) thrown;
    }
}
