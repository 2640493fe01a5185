/*
 * Talks to another installed app whose package name is fixed when the object is built, using
 * continuation-passing methods that can suspend and later resume. fetchData runs a
 * FetchResponseContinuation for a Uri, decrypts the returned string with the private key from
 * HybridCipher's key entry and decodes it into a ResponseDto. loadPublicKey builds a Uri from the
 * remote package name, fetches a Base64 string the same way and parses it into a PublicKey.
 * sendRequest uses loadPublicKey the first time, keeps the key in the publicKey field and skips
 * the fetch on later calls. It then wraps the request with this app's package name, public key,
 * name and retry count, encrypts it with the remote key and posts it. getLaunchIntent builds the
 * Intent that opens the remote app.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.jaldavik.mobile.android.core.exchange.model.common.AppInfoDto;
import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeMode;
import com.jaldavik.mobile.android.core.exchange.model.common.RequestDto;
import com.jaldavik.mobile.android.core.exchange.model.common.ResponseCode;
import com.jaldavik.mobile.android.core.exchange.model.common.ResponseDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.RequestDataDto;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;

import kotlinx.serialization.KSerializer;

/**
 * Subclasses supply only the Json format. Everything else, including the remote package name, the
 * key cache and the suspend state handling, is fixed here.
 */
public abstract class BaseExchangeConsumer {

    /**
     * Sent to the remote side inside AppInfoDto by sendRequest. The constructor does not
     * null-check it, unlike context.
     */
    private final String appName;
    /**
     * Set once from charsFromKey and never changed. It is the package passed to
     * getLaunchIntentForPackage and the middle part of the Uri that loadPublicKey queries.
     */
    private final String remotePackageName;
    /**
     * Gives sendRequest this app's package name and gives getLaunchIntent the PackageManager.
     */
    public final Context context;
    /**
     * Remote key cache. It is null until sendRequest stores the result of loadPublicKey. While it
     * is non-null, sendRequest skips the key fetch, so a stale key stays in use until something
     * clears this field.
     */
    public PublicKey publicKey;

    /**
     * The same Json instance encodes outgoing RequestDto objects in sendRequest and decodes
     * incoming ResponseDto objects in fetchData.
     */
    public abstract kotlinx.serialization.json.Json getFormat();

    /**
     * context is checked first. The remote package name is built from a fixed key, so it is the
     * same for every instance.
     */
    public BaseExchangeConsumer(Context context, String appName) {
        // Builds the parameter name handed to the null check. Every character is derived by XOR
        // from cs[6], whose value comes from the first constant pair.
        char[] cs = new char[7];
        cs[6] = (char) (0x2c46 ^ 0x2c32);
        cs[4] = (char) (cs[6] ^ 0x11);
        cs[5] = (char) (cs[6] ^ 0xc);
        cs[1] = (char) (cs[4] ^ 0xa);
        cs[2] = (char) (cs[4] ^ 0xb);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[6] ^ 0x17);
        Checks.requireNonNullParam(context, new String(cs).intern());
        this.context = context;
        this.appName = appName;
        // The key is a sum of constants computed at run time. charsFromKey XORs it into its first
        // character, and every other character follows from that one, so a different key changes
        // the whole string.
        this.remotePackageName = new String(charsFromKey(136529114 + 1650726492 - 40)).intern();
    }

    /**
     * Static accessor that exposes the private field to code outside this class, for example code
     * that only holds the consumer.
     */
    public static final String remotePackageNameOf(BaseExchangeConsumer consumer) {
        return consumer.remotePackageName;
    }

    /**
     * Returns a ResponseDto or SuspendState.SUSPENDED. On a suspend, completion arrives later
     * through FetchDataContinuation.invokeSuspend, which calls this method again with the saved
     * state. A null or undecodable-to-null response yields ResponseDto(ResponseCode.ERROR) rather
     * than an exception.
     */
    public final Object fetchData(Uri uri, Continuation2<? super ResponseDto> continuation) throws WrappedException3 {

        @DebugMetadata(c = "com.jaldavik.mobile.android.core.exchange.BaseExchangeConsumer", f = "BaseExchangeConsumer.kt", l = 106, m = "fetchData")
        final class FetchDataContinuation extends SubscriptionHolder {

            public int label;
            public Object result;
            public BaseExchangeConsumer owner;

            @Override
            public final Object invokeSuspend(Object result) throws WrappedException3 {
                this.result = result;
                // Sets the high bit so that fetchData can tell a resume from a fresh call. For
                // example, label 1 becomes 0x80000001, and fetchData subtracts 0x80000000 to get
                // back to 1.
                this.label |= 0x80000000;
                // The Uri is passed as null because step 1 reads only result and owner, never the
                // Uri.
                return BaseExchangeConsumer.this.fetchData(null, this);
            }

            public FetchDataContinuation(Continuation2 completion) {
                super(completion);
            }
        }
        FetchDataContinuation fetchContinuation;
        // A continuation of this class is reused only when its high bit is set, meaning it is
        // resuming this very call.
        if (continuation instanceof FetchDataContinuation) {
            fetchContinuation = (FetchDataContinuation) continuation;
            final int label = fetchContinuation.label;
            if ((label & 0x80000000) != 0) {
                fetchContinuation.label = label - 0x80000000;
            } else {
                // A FetchDataContinuation without the flag belongs to some other call, so it is
                // wrapped in a new one as the completion instead of being reused.
                fetchContinuation = new FetchDataContinuation(continuation);
            }
        } else {
            fetchContinuation = new FetchDataContinuation(continuation);
        }

        Object result = fetchContinuation.result;
        final SuspendState COROUTINE_SUSPENDED = SuspendState.SUSPENDED;
        // 0 means a fresh call and 1 means resuming after the response fetch. Any other value
        // reaches the default branch.
        int progress = fetchContinuation.label;

        // A failure handed in on the first run is not wrapped
        if (progress == 0) {
            FintsCodec.throwCause(result);
        }
        try {
            BaseExchangeConsumer container;
            switch (progress) {

                case 0:
                    // Saved before the call that may suspend, because step 1 reads the consumer
                    // back from here rather than from this.
                    fetchContinuation.owner = this;
                    // The label must be set before the call. If it suspends, the resume enters
                    // case 1 instead of repeating the fetch.
                    fetchContinuation.label = 1;
                    // Runs the Uri fetch through LazyFactory.withContext with this method's
                    // continuation. The value is either the response or the suspend marker.
                    result = LazyFactory.withContext(SharedDefaults.defaultFactory,
                        new FetchResponseContinuation(this, uri, null), fetchContinuation);

                    if (result == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                    container = this;
                    break;

                case 1:
                    // On resume, restores the consumer saved on the first run and checks the
                    // delivered result before it is used below.
                    container = fetchContinuation.owner;
                    FintsCodec.throwCause(result);
                    break;

                default: {
                    // Only a corrupted or foreign label reaches this branch. It throws
                    // IllegalStateException with a message built character by character from XOR
                    // chains.
                    char[] cs = new char[47];
                    cs[42] = (char) (0xffff92de ^ 0xffff92ab);
                    cs[41] = (char) (cs[42] ^ 0x1a);
                    cs[16] = (char) (cs[42] ^ 0x55);
                    cs[13] = (char) (cs[41] ^ 2);
                    cs[33] = (char) (cs[16] ^ 0x57);
                    cs[5] = (char) (cs[16] ^ 0x54);
                    cs[15] = (char) (cs[5] ^ 0x53);
                    cs[8] = (char) (cs[16] ^ 7);
                    cs[24] = (char) (cs[8] ^ 0);
                    cs[46] = (char) (cs[42] ^ 0x10);
                    cs[27] = (char) (cs[46] ^ 0x13);
                    cs[14] = (char) (cs[16] ^ 0x45);
                    cs[32] = (char) (cs[16] ^ 0);
                    cs[2] = (char) (cs[8] ^ 0x4b);
                    cs[21] = (char) (cs[33] ^ 5);
                    cs[44] = (char) (cs[32] ^ 0x49);
                    cs[39] = (char) (cs[32] ^ 0x4f);
                    cs[6] = (char) (cs[15] ^ 0x48);
                    cs[34] = (char) (cs[41] ^ 6);
                    cs[29] = (char) (cs[2] ^ 7);
                    cs[18] = (char) (cs[46] ^ 0);
                    cs[37] = (char) (cs[13] ^ 0x4d);
                    cs[3] = (char) (cs[18] ^ 9);
                    cs[45] = (char) (cs[2] ^ 2);
                    cs[7] = (char) (cs[14] ^ 0x45);
                    cs[36] = (char) (cs[34] ^ 1);
                    cs[30] = (char) (cs[13] ^ 8);
                    cs[26] = (char) (cs[44] ^ 7);
                    cs[25] = (char) (cs[42] ^ 0x1c);
                    cs[28] = (char) (cs[18] ^ 0xa);
                    cs[35] = (char) (cs[5] ^ 0);
                    cs[1] = (char) (cs[24] ^ 0x46);
                    cs[43] = (char) (cs[29] ^ 0x1f);
                    cs[11] = (char) (cs[43] ^ 7);
                    cs[22] = (char) (cs[34] ^ 0xc);
                    cs[4] = (char) (cs[14] ^ 0x45);
                    cs[19] = (char) (cs[22] ^ 3);
                    cs[17] = (char) (cs[30] ^ 7);
                    cs[9] = (char) (cs[36] ^ 0x1a);
                    cs[10] = (char) (cs[14] ^ 0);
                    cs[31] = (char) (cs[13] ^ 0x4a);
                    cs[20] = (char) (cs[21] ^ 0x1d);
                    cs[12] = (char) (cs[9] ^ 7);
                    cs[0] = (char) (cs[30] ^ 6);
                    cs[40] = (char) (cs[32] ^ 0x52);
                    cs[23] = (char) (cs[12] ^ 0x55);
                    cs[38] = (char) (cs[32] ^ 0x43);
                    throw new IllegalStateException(new String(cs).intern());
                }
            }
            // The fetch result is treated as a String. A null response skips decryption entirely
            // and falls through to the ERROR response.
            String response = (String) result;
            if (response != null) {
                kotlinx.serialization.json.Json codec = container.getFormat();
                KSerializer<ResponseDto> serializer = ResponseDto.Companion.serializer();
                // The private key comes from HybridCipher's stored key entry and is checked for
                // null, with a name built in place, before decryption.
                PrivateKey privateKey = HybridCipher.getKeyEntry().getPrivateKey();
                char[] cs = new char[46];
                cs[2] = (char) (0xffffe285 ^ 0xffffe2f1);
                cs[13] = (char) (cs[2] ^ 0x32);
                cs[7] = (char) (cs[13] ^ 0x23);
                cs[32] = (char) (cs[7] ^ 4);
                cs[44] = (char) (cs[13] ^ 0x23);
                cs[16] = (char) (cs[44] ^ 8);
                cs[15] = (char) (cs[32] ^ 0xe);
                cs[28] = (char) (cs[2] ^ 0xd);
                cs[8] = (char) (cs[16] ^ 0x14);
                cs[10] = (char) (cs[32] ^ 0);
                cs[1] = (char) (cs[7] ^ 0);
                cs[11] = (char) (cs[44] ^ 0xc);
                cs[0] = (char) (cs[16] ^ 0xa);
                cs[3] = (char) (cs[44] ^ 0x37);
                cs[35] = (char) (cs[32] ^ 0x4f);
                cs[9] = (char) (cs[7] ^ 0x35);
                cs[41] = (char) (cs[7] ^ 0x11);
                cs[17] = (char) (cs[11] ^ 0x22);
                cs[5] = (char) (cs[44] ^ 4);
                cs[25] = (char) (cs[13] ^ 0x6e);
                cs[33] = (char) (cs[17] ^ 0x38);
                cs[43] = (char) (cs[25] ^ 0x63);
                cs[26] = (char) (cs[5] ^ 0xa);
                cs[21] = (char) (cs[35] ^ 0x5a);
                cs[27] = (char) (cs[3] ^ 0x37);
                cs[20] = (char) (cs[3] ^ 1);
                cs[31] = (char) (cs[43] ^ 0x22);
                cs[19] = (char) (cs[10] ^ 0x18);
                cs[38] = (char) (cs[44] ^ 0xc);
                cs[45] = (char) (cs[5] ^ 0x18);
                cs[4] = (char) (cs[38] ^ 0x1a);
                cs[18] = (char) (cs[25] ^ 0x4d);
                cs[40] = (char) (cs[26] ^ 0xa);
                cs[29] = (char) (cs[18] ^ 0x24);
                cs[30] = (char) (cs[27] ^ 9);
                cs[36] = (char) (cs[29] ^ 0x31);
                cs[23] = (char) (cs[35] ^ 0x5c);
                cs[24] = (char) (cs[35] ^ 0x4b);
                cs[14] = (char) (cs[15] ^ 0x1d);
                cs[42] = (char) (cs[0] ^ 2);
                cs[12] = (char) (cs[21] ^ 6);
                cs[6] = (char) (cs[26] ^ 0x20);
                cs[39] = (char) (cs[29] ^ 0x37);
                cs[37] = (char) (cs[2] ^ 6);
                cs[34] = (char) (cs[3] ^ 0x7b);
                cs[22] = (char) (cs[6] ^ 0x24);
                Checks.checkNotNullNamed(privateKey, new String(cs).intern());
                // Decrypts first, then decodes the plaintext with the subclass's Json and the
                // ResponseDto serializer.
                ResponseDto dto = (ResponseDto) codec.decodeFromString(serializer, HybridCipher.decryptString(response, privateKey));
                if (dto != null) {
                    return dto;
                }
            }
            // Used both for a null response and for a decode result of null.
            return new ResponseDto(ResponseCode.ERROR);
        } catch (final ChainedException2 ex) {
            throw new IllegalArgumentException(ex);
        } catch (final IllegalArgumentException ex) {
            throw new WrappedException3(ex);
        }
    }

    /**
     * Returns the parsed PublicKey or SuspendState.SUSPENDED. It does not store the key itself;
     * sendRequest does. The flow is the same as in fetchData: label 0 builds the Uri and fetches
     * it, label 1 resumes after the fetch, and any other label throws.
     */
    public final Serializable loadPublicKey(Continuation2 continuation) throws ChainedException {
        FetchRemotePublicKeyContinuation fetchContinuation;
        // Same reuse rule as fetchData: an existing FetchRemotePublicKeyContinuation is reused
        // only if its high bit marks a resume.
        if (continuation instanceof FetchRemotePublicKeyContinuation) {
            fetchContinuation = (FetchRemotePublicKeyContinuation) continuation;
            final int label = fetchContinuation.label;
            if ((label & 0x80000000) != 0) {
                fetchContinuation.label = label - 0x80000000;
            } else {
                fetchContinuation = new FetchRemotePublicKeyContinuation(this, continuation);
            }
        } else {
            fetchContinuation = new FetchRemotePublicKeyContinuation(this, continuation);
        }

        Object result = fetchContinuation.result;
        final SuspendState COROUTINE_SUSPENDED = SuspendState.SUSPENDED;
        switch (fetchContinuation.label) {
            case 0: {
                FintsCodec.throwCause(result);
                // Prefix of the key Uri, built from XOR chains off cs[2]. The remote package name
                // is appended after it.
                char[] cs = new char[10];
                cs[2] = (char) (0x51eb ^ 0x5185);
                cs[5] = (char) (cs[2] ^ 0);
                cs[6] = (char) (cs[5] ^ 0x1a);
                cs[1] = (char) (cs[6] ^ 0x1b);
                cs[3] = (char) (cs[2] ^ 0x1a);
                cs[9] = (char) (cs[6] ^ 0x5b);
                cs[0] = (char) (cs[6] ^ 0x17);
                cs[7] = (char) (cs[9] ^ 0x15);
                cs[4] = (char) (cs[9] ^ 0x4a);
                cs[8] = (char) (cs[7] ^ 0x15);
                // The Uri text is prefix plus remotePackageName plus a fixed suffix. Because of
                // this, the queried location changes if the package name changes.
                StringBuilder builder = new StringBuilder(new String(cs).intern()).append(remotePackageName);
                char[] cs1 = new char[22];
                cs1[8] = (char) (0x737f ^ 0x731a);
                cs1[21] = (char) (cs1[8] ^ 0x1c);
                cs1[19] = (char) (cs1[8] ^ 0xe);
                cs1[5] = (char) (cs1[19] ^ 0xa);
                cs1[11] = (char) (cs1[8] ^ 0x17);
                cs1[20] = (char) (cs1[11] ^ 0x17);
                cs1[12] = (char) (cs1[11] ^ 0x1d);
                cs1[1] = (char) (cs1[12] ^ 0xa);
                cs1[15] = (char) (cs1[12] ^ 0xb);
                cs1[16] = (char) (cs1[1] ^ 0);
                cs1[9] = (char) (cs1[15] ^ 0x4a);
                cs1[13] = (char) (cs1[11] ^ 4);
                cs1[2] = (char) (cs1[20] ^ 0x1d);
                cs1[17] = (char) (cs1[1] ^ 0x17);
                cs1[10] = (char) (cs1[17] ^ 2);
                cs1[3] = (char) (cs1[1] ^ 6);
                cs1[18] = (char) (cs1[10] ^ 0x5f);
                cs1[7] = (char) (cs1[9] ^ 0x49);
                cs1[0] = (char) (cs1[18] ^ 1);
                cs1[6] = (char) (cs1[16] ^ 0xb);
                cs1[4] = (char) (cs1[21] ^ 0x11);
                cs1[14] = (char) (cs1[12] ^ 6);
                final Uri uri = Uri.parse(builder.append(new String(cs1).intern()).toString());
                // Builds the name used by the null check on the parsed Uri.
                char[] cs2 = new char[50];
                cs2[34] = (char) (0x3234 ^ 0x3251);
                cs2[14] = (char) (cs2[34] ^ 0x5f);
                cs2[17] = (char) (cs2[34] ^ 0x41);
                cs2[15] = (char) (cs2[34] ^ 0x4a);
                cs2[4] = (char) (cs2[17] ^ 0x41);
                cs2[47] = (char) (cs2[15] ^ 0x56);
                cs2[3] = (char) (cs2[17] ^ 0x57);
                cs2[25] = (char) (cs2[15] ^ 0x4a);
                cs2[27] = (char) (cs2[14] ^ 0x5f);
                cs2[9] = (char) (cs2[17] ^ 0x4a);
                cs2[24] = (char) (cs2[14] ^ 0x201c);
                cs2[39] = (char) (cs2[27] ^ 0x13);
                cs2[40] = (char) (cs2[4] ^ 0xc);
                cs2[20] = (char) (cs2[3] ^ 0x1e);
                cs2[21] = (char) (cs2[47] ^ 0x16);
                cs2[33] = (char) (cs2[27] ^ 2);
                cs2[45] = (char) (cs2[3] ^ 0x18);
                cs2[38] = (char) (cs2[9] ^ 1);
                cs2[48] = (char) (cs2[24] ^ 0x2004);
                cs2[16] = (char) (cs2[40] ^ 0x46);
                cs2[22] = (char) (cs2[25] ^ 0x11);
                cs2[42] = (char) (cs2[3] ^ 0x16);
                cs2[36] = (char) (cs2[15] ^ 0x5f);
                cs2[29] = (char) (cs2[40] ^ 0xa);
                cs2[7] = (char) (cs2[42] ^ 6);
                cs2[8] = (char) (cs2[42] ^ 0xa);
                cs2[26] = (char) (cs2[27] ^ 0x4b);
                cs2[37] = (char) (cs2[29] ^ 0x11);
                cs2[10] = (char) (cs2[15] ^ 0x5b);
                cs2[32] = (char) (cs2[10] ^ 0x1a);
                cs2[13] = (char) (cs2[42] ^ 0x11);
                cs2[31] = (char) (cs2[4] ^ 4);
                cs2[1] = (char) (cs2[31] ^ 0);
                cs2[0] = (char) (cs2[20] ^ 0x1d);
                cs2[2] = (char) (cs2[40] ^ 0x1b);
                cs2[6] = (char) (cs2[31] ^ 0x43);
                cs2[12] = (char) (cs2[21] ^ 1);
                cs2[44] = (char) (cs2[48] ^ 0xd);
                cs2[35] = (char) (cs2[21] ^ 0x41);
                cs2[18] = (char) (cs2[44] ^ 0x5d);
                cs2[46] = (char) (cs2[9] ^ 0xb);
                cs2[23] = (char) (cs2[2] ^ 0x17);
                cs2[28] = (char) (cs2[3] ^ 0xb);
                cs2[30] = (char) (cs2[0] ^ 0x18);
                cs2[5] = (char) (cs2[35] ^ 6);
                cs2[49] = (char) (cs2[45] ^ 0x42);
                cs2[43] = (char) (cs2[35] ^ 0x5c);
                cs2[41] = (char) (cs2[0] ^ 0x14);
                cs2[19] = (char) (cs2[12] ^ 0xb);
                cs2[11] = (char) (cs2[37] ^ 0x17);
                Checks.checkNotNullNamed(uri, new String(cs2).intern());

                // As in fetchData, the label is set before the call that may suspend, so a resume
                // enters case 1.
                fetchContinuation.label = 1;
                result = LazyFactory.withContext(SharedDefaults.defaultFactory,
                    new FetchResponseContinuation(this, uri, null), fetchContinuation);
                if (result == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
                break;
            }

            case 1:
                // On resume, the delivered result is checked before the shared code below casts it
                // to String.
                FintsCodec.throwCause(result);
                break;

            default: {
                // Reached only with a label other than 0 or 1.
                char[] cs = new char[47];
                cs[0] = (char) (0x6741 ^ 0x6722);
                cs[4] = (char) (cs[0] ^ 0x43);
                cs[8] = (char) (cs[0] ^ 0x44);
                cs[6] = (char) (cs[0] ^ 0xc);
                cs[37] = (char) (cs[8] ^ 7);
                cs[17] = (char) (cs[37] ^ 0x42);
                cs[24] = (char) (cs[8] ^ 0);
                cs[10] = (char) (cs[37] ^ 0x45);
                cs[21] = (char) (cs[6] ^ 0x1d);
                cs[20] = (char) (cs[17] ^ 0xd);
                cs[13] = (char) (cs[20] ^ 2);
                cs[38] = (char) (cs[20] ^ 0xc);
                cs[42] = (char) (cs[4] ^ 0x55);
                cs[16] = (char) (cs[38] ^ 0x43);
                cs[22] = (char) (cs[8] ^ 0x42);
                cs[19] = (char) (cs[37] ^ 0x46);
                cs[18] = (char) (cs[8] ^ 0x42);
                cs[25] = (char) (cs[10] ^ 0xc);
                cs[30] = (char) (cs[10] ^ 0);
                cs[45] = (char) (cs[13] ^ 3);
                cs[23] = (char) (cs[18] ^ 0x45);
                cs[11] = (char) (cs[25] ^ 0x1a);
                cs[31] = (char) (cs[0] ^ 0x44);
                cs[5] = (char) (cs[16] ^ 0x54);
                cs[34] = (char) (cs[37] ^ 0x49);
                cs[41] = (char) (cs[38] ^ 0xc);
                cs[3] = (char) (cs[4] ^ 0x4c);
                cs[29] = (char) (cs[45] ^ 5);
                cs[46] = (char) (cs[10] ^ 0);
                cs[33] = (char) (cs[45] ^ 0x19);
                cs[35] = (char) (cs[33] ^ 3);
                cs[43] = (char) (cs[19] ^ 0x12);
                cs[40] = (char) (cs[33] ^ 5);
                cs[12] = (char) (cs[17] ^ 0x17);
                cs[9] = (char) (cs[35] ^ 6);
                cs[15] = (char) (cs[5] ^ 0x53);
                cs[7] = (char) (cs[6] ^ 0x4f);
                cs[27] = (char) (cs[6] ^ 0x19);
                cs[36] = (char) (cs[6] ^ 7);
                cs[32] = (char) (cs[29] ^ 0x4b);
                cs[1] = (char) (cs[16] ^ 0x41);
                cs[14] = (char) (cs[6] ^ 0xa);
                cs[26] = (char) (cs[9] ^ 0x1c);
                cs[2] = (char) (cs[37] ^ 0x4c);
                cs[39] = (char) (cs[37] ^ 0x4f);
                cs[28] = (char) (cs[45] ^ 1);
                cs[44] = (char) (cs[17] ^ 0xb);
                throw new IllegalStateException(new String(cs).intern());
            }
        }
        // A null key string fails with a bare IllegalArgumentException, which is not caught by
        // this method's own handler.
        final String encodedKey = (String) result;
        if (encodedKey == null) {
            throw new IllegalArgumentException();
        }

        try {
            // NO_WRAP decoding of a malformed string raises IllegalArgumentException from
            // android.util.Base64. That exception also escapes here, and sendRequest turns it into
            // WrappedException3.
            byte[] rawKey = Base64.decode(encodedKey, Base64.NO_WRAP);
            // Builds the name for the null check on the decoded bytes.
            char[] cs = new char[40];
            cs[27] = (char) (0x1774 ^ 0x1707);
            cs[20] = (char) (cs[27] ^ 0x38);
            cs[8] = (char) (cs[20] ^ 0x25);
            cs[12] = (char) (cs[20] ^ 0x2e);
            cs[22] = (char) (cs[8] ^ 0x17);
            cs[0] = (char) (cs[22] ^ 0x1d);
            cs[9] = (char) (cs[27] ^ 0x10);
            cs[2] = (char) (cs[9] ^ 0);
            cs[32] = (char) (cs[9] ^ 0x2d);
            cs[35] = (char) (cs[20] ^ 0x1c);
            cs[16] = (char) (cs[9] ^ 1);
            cs[1] = (char) (cs[32] ^ 0x2b);
            cs[11] = (char) (cs[16] ^ 6);
            cs[6] = (char) (cs[35] ^ 0x7f);
            cs[7] = (char) (cs[2] ^ 6);
            cs[36] = (char) (cs[8] ^ 0x3c);
            cs[13] = (char) (cs[2] ^ 7);
            cs[10] = (char) (cs[16] ^ 0xd);
            cs[21] = (char) (cs[22] ^ 0x1c);
            cs[33] = (char) (cs[22] ^ 0x36);
            cs[3] = (char) (cs[32] ^ 0x21);
            cs[30] = (char) (cs[6] ^ 0x1c);
            cs[26] = (char) (cs[0] ^ 5);
            cs[24] = (char) (cs[27] ^ 0x53);
            cs[17] = (char) (cs[12] ^ 9);
            cs[15] = (char) (cs[7] ^ 0x10);
            cs[23] = (char) (cs[0] ^ 0x48);
            cs[39] = (char) (cs[1] ^ 0x4c);
            cs[37] = (char) (cs[33] ^ 0xe);
            cs[29] = (char) (cs[2] ^ 0x55);
            cs[5] = (char) (cs[9] ^ 6);
            cs[28] = (char) (cs[20] ^ 0x2e);
            cs[18] = (char) (cs[24] ^ 0x49);
            cs[4] = (char) (cs[1] ^ 1);
            cs[31] = (char) (cs[10] ^ 0x41);
            cs[19] = (char) (cs[5] ^ 6);
            cs[14] = (char) (cs[16] ^ 0x32);
            cs[38] = (char) (cs[23] ^ 0x7c);
            cs[25] = (char) (cs[6] ^ 0x6a);
            cs[34] = (char) (cs[14] ^ 0xf);
            Checks.checkNotNullNamed(rawKey, new String(cs).intern());

            // Only a ChainedException2 from parsing is converted to ChainedException. The message
            // is kept and the cause is chained.
            return HybridCipher.parsePublicKey(rawKey);
        } catch (ChainedException2 ex) {
            throw new ChainedException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns 19 characters, all derived from cs[14]. cs[14] is the seed XORed with a fixed
     * constant, so a wrong seed shifts every character together. sendRequest uses the result as
     * the name in its package name check.
     */
    private char[] charsFromSeed(int seed) {
        char[] cs = new char[19];
        cs[14] = (char) (0xffffdfa3 ^ seed);
        cs[17] = (char) (cs[14] ^ 8);
        cs[0] = (char) (cs[17] ^ 0xe);
        cs[9] = (char) (cs[0] ^ 2);
        cs[6] = (char) (cs[14] ^ 0x11);
        cs[3] = (char) (cs[0] ^ 0x17);
        cs[15] = (char) (cs[3] ^ 0x3a);
        cs[13] = (char) (cs[17] ^ 0xa);
        cs[8] = (char) (cs[14] ^ 0x15);
        cs[4] = (char) (cs[15] ^ 0x2b);
        cs[1] = (char) (cs[9] ^ 0xe);
        cs[11] = (char) (cs[15] ^ 0x25);
        cs[5] = (char) (cs[3] ^ 0xc);
        cs[7] = (char) (cs[9] ^ 0x4f);
        cs[12] = (char) (cs[7] ^ 0x4f);
        cs[2] = (char) (cs[13] ^ 9);
        cs[16] = (char) (cs[6] ^ 0x15);
        cs[18] = (char) (cs[14] ^ 0);
        cs[10] = (char) (cs[12] ^ 2);
        return cs;
    }

    /**
     * Same scheme with 41 characters rooted at cs[5]. The constructor calls it to produce
     * remotePackageName, which is why it has to be static and independent of instance state.
     */
    private static char[] charsFromKey(int key) {
        char[] cs = new char[41];
        cs[5] = (char) (0x5b7a ^ key);
        cs[25] = (char) (cs[5] ^ 0x1d);
        cs[30] = (char) (cs[25] ^ 0);
        cs[33] = (char) (cs[25] ^ 7);
        cs[8] = (char) (cs[25] ^ 0xf);
        cs[0] = (char) (cs[5] ^ 0x17);
        cs[36] = (char) (cs[0] ^ 0x17);
        cs[13] = (char) (cs[30] ^ 0x13);
        cs[7] = (char) (cs[8] ^ 0x14);
        cs[26] = (char) (cs[36] ^ 0x10);
        cs[4] = (char) (cs[5] ^ 7);
        cs[40] = (char) (cs[7] ^ 1);
        cs[21] = (char) (cs[0] ^ 0xd);
        cs[6] = (char) (cs[30] ^ 8);
        cs[24] = (char) (cs[25] ^ 6);
        cs[32] = (char) (cs[24] ^ 0xe);
        cs[15] = (char) (cs[8] ^ 0x15);
        cs[17] = (char) (cs[13] ^ 0x15);
        cs[18] = (char) (cs[25] ^ 0xb);
        cs[19] = (char) (cs[30] ^ 0x47);
        cs[14] = (char) (cs[15] ^ 0x5d);
        cs[28] = (char) (cs[40] ^ 0);
        cs[11] = (char) (cs[18] ^ 3);
        cs[39] = (char) (cs[5] ^ 1);
        cs[9] = (char) (cs[30] ^ 0);
        cs[29] = (char) (cs[17] ^ 9);
        cs[34] = (char) (cs[19] ^ 0x54);
        cs[1] = (char) (cs[18] ^ 0xd);
        cs[10] = (char) (cs[40] ^ 0x1d);
        cs[12] = (char) (cs[36] ^ 0x1a);
        cs[23] = (char) (cs[5] ^ 6);
        cs[27] = (char) (cs[13] ^ 0x54);
        cs[2] = (char) (cs[9] ^ 4);
        cs[3] = (char) (cs[21] ^ 0x40);
        cs[22] = (char) (cs[23] ^ 0x16);
        cs[16] = (char) (cs[26] ^ 9);
        cs[38] = (char) (cs[30] ^ 0x1d);
        cs[37] = (char) (cs[36] ^ 0x15);
        cs[20] = (char) (cs[27] ^ 0x4f);
        cs[35] = (char) (cs[39] ^ 6);
        cs[31] = (char) (cs[8] ^ 8);
        return cs;
    }

    /**
     * Returns null when the PackageManager finds no launch Intent for the remote package, for
     * example when it is not installed. Callers must handle null.
     */
    public final Intent getLaunchIntent() {
        Intent launchIntent = this.context.getPackageManager().getLaunchIntentForPackage(this.remotePackageName);

        if (launchIntent != null) {
            // Builds the key of a boolean extra set to true on the launch Intent.
            char[] cs = new char[8];
            cs[2] = (char) (0x464a ^ 0x4609);
            cs[3] = (char) (cs[2] ^ 0xb);
            cs[4] = (char) (cs[2] ^ 2);
            cs[1] = (char) (cs[4] ^ 0x19);
            cs[5] = (char) (cs[3] ^ 6);
            cs[0] = (char) (cs[2] ^ 6);
            cs[7] = (char) (cs[1] ^ 0x1d);
            cs[6] = (char) (cs[3] ^ 0xf);
            launchIntent.putExtra(new String(cs).intern(), true);
        }

        if (launchIntent != null) {
            // NEW_TASK is needed to start an activity from a non-activity Context. CLEAR_TASK
            // together with it replaces any existing task of the remote app, so the app starts
            // from its launch activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return launchIntent;
    }

    /**
     * Returns the post result or SuspendState.SUSPENDED. resultFlags acts as the label. 0 means a
     * fresh call. 1 means resuming after loadPublicKey, with the arguments restored from the
     * continuation. 2 means resuming after the post, when the delivered result is returned as is.
     */
    public final Object sendRequest(ExchangeRequestDto requestData,
                                    ExchangeMode exchangeMode, int retryCount, Continuation2 continuation) {
        try {
            RequestDataDto request = requestData;
            RequestContinuation requestContinuation;
            resume:
            {
                // Integer.MIN_VALUE is the same high bit as 0x80000000 in the other methods.
                // Clearing it and breaking out of the block keeps the resumed continuation. Every
                // other path falls through to a new RequestContinuation.
                if (continuation instanceof RequestContinuation) {
                    requestContinuation = (RequestContinuation) continuation;
                    if ((requestContinuation.resultFlags & Integer.MIN_VALUE) != 0x0) {
                        requestContinuation.resultFlags -= Integer.MIN_VALUE;
                        break resume;
                    }
                }
                requestContinuation = new RequestContinuation(this, continuation);
            }
            Object result = requestContinuation.result;
            final Object coroutine_SUSPENDED = SuspendState.SUSPENDED;
            int progress = requestContinuation.resultFlags;

            // A failure handed in on the first run is not wrapped
            if (progress == 0) {
                FintsCodec.throwCause(result);
            } else if (progress != 1 && progress != 2) {
                char[] cs = new char[47];
                cs[16] = (char) (0x6f ^ 0x4f);
                cs[8] = (char) (cs[16] ^ 7);
                cs[4] = (char) (cs[16] ^ 0);
                cs[0] = (char) (cs[16] ^ 0x43);
                cs[18] = (char) (cs[8] ^ 0x42);
                cs[2] = (char) (cs[18] ^ 9);
                cs[39] = (char) (cs[8] ^ 0x48);
                cs[1] = (char) (cs[18] ^ 4);
                cs[9] = (char) (cs[4] ^ 0x52);
                cs[5] = (char) (cs[18] ^ 0x11);
                cs[3] = (char) (cs[1] ^ 0xd);
                cs[13] = (char) (cs[18] ^ 8);
                cs[28] = (char) (cs[0] ^ 0xc);
                cs[45] = (char) (cs[13] ^ 3);
                cs[36] = (char) (cs[28] ^ 7);
                cs[22] = (char) (cs[2] ^ 9);
                cs[44] = (char) (cs[5] ^ 0x1d);
                cs[12] = (char) (cs[16] ^ 0x55);
                cs[42] = (char) (cs[36] ^ 0x1d);
                cs[25] = (char) (cs[5] ^ 0x1d);
                cs[24] = (char) (cs[25] ^ 0x4e);
                cs[46] = (char) (cs[25] ^ 0xc);
                cs[20] = (char) (cs[44] ^ 6);
                cs[27] = (char) (cs[4] ^ 0x56);
                cs[38] = (char) (cs[2] ^ 0xf);
                cs[15] = (char) (cs[12] ^ 0x52);
                cs[34] = (char) (cs[22] ^ 0xc);
                cs[17] = (char) (cs[18] ^ 7);
                cs[41] = (char) (cs[22] ^ 0xa);
                cs[43] = (char) (cs[27] ^ 2);
                cs[6] = (char) (cs[9] ^ 0x1d);
                cs[33] = (char) (cs[43] ^ 3);
                cs[21] = (char) (cs[1] ^ 0x13);
                cs[30] = (char) (cs[16] ^ 0x45);
                cs[19] = (char) (cs[1] ^ 7);
                cs[31] = (char) (cs[34] ^ 0x4e);
                cs[40] = (char) (cs[44] ^ 0x1b);
                cs[10] = (char) (cs[17] ^ 7);
                cs[32] = (char) (cs[6] ^ 0x4f);
                cs[29] = (char) (cs[36] ^ 3);
                cs[11] = (char) (cs[17] ^ 0x11);
                cs[37] = (char) (cs[33] ^ 0x57);
                cs[23] = (char) (cs[17] ^ 0x42);
                cs[26] = (char) (cs[10] ^ 0xb);
                cs[7] = (char) (cs[27] ^ 0x56);
                cs[14] = (char) (cs[4] ^ 0x45);
                cs[35] = (char) (cs[42] ^ 1);
                throw new IllegalStateException(new String(cs).intern());
            }
            try {
                // After the post has completed there is nothing left to do, so the delivered value
                // is the method's result.
                if (progress == 2) {
                    FintsCodec.throwCause(result);
                    return result;
                }
                BaseExchangeConsumer consumer;
                if (progress == 1) {
                    // The arguments were stored on the continuation before suspending, because the
                    // re-entry call does not carry the original values.
                    retryCount = requestContinuation.retryCount;
                    BaseExchangeConsumer keyHolder = requestContinuation.consumer;
                    exchangeMode = requestContinuation.exchangeMode;
                    request = requestContinuation.requestData;
                    consumer = requestContinuation.retryConsumer;
                    FintsCodec.throwCause(result);
                    // The freshly loaded key is cached on the consumer that started the load, so
                    // later calls take the publicKey != null branch.
                    keyHolder.publicKey = (PublicKey) result;
                } else if (publicKey != null) {
                    consumer = this;
                } else {
                    // The remote public key is fetched once and kept for later requests
                    requestContinuation.retryConsumer = this;
                    // All four arguments and the label are saved before loadPublicKey, which may
                    // suspend and resume this method in state 1.
                    requestContinuation.requestData = requestData;
                    requestContinuation.exchangeMode = exchangeMode;
                    requestContinuation.consumer = this;
                    requestContinuation.retryCount = retryCount;
                    requestContinuation.resultFlags = 1;
                    result = loadPublicKey(requestContinuation);
                    if (result == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    // loadPublicKey finished without suspending, so the original arguments are
                    // still valid and the key is cached directly.
                    consumer = this;
                    request = requestData;
                    this.publicKey = (PublicKey) result;
                }

                // This app's own package name goes into AppInfoDto and is checked for null with a
                // name from charsFromSeed.
                final String packageName = consumer.context.getPackageName();
                Checks.checkNotNullNamed(packageName, new String(charsFromSeed(1972788308 - 1180466288 - 30)).intern());
                AppCrypto crypto = AppCrypto.instance;
                // The wait must come before reading publicKey. Reading it earlier could see a
                // value that has not yet been set.
                crypto.ready.await();
                String appPublicKey = crypto.publicKey;
                // A missing app public key is reported through Checks.throwUninitialized with a
                // built message, before any request is built.
                if (appPublicKey == null) {
                    char[] cs1 = new char[29];
                    cs1[11] = (char) (0xffffb62b ^ 0xffffb642);
                    cs1[21] = (char) (cs1[11] ^ 0x19);
                    cs1[13] = (char) (cs1[21] ^ 0x22);
                    cs1[26] = (char) (cs1[21] ^ 0x3b);
                    cs1[19] = (char) (cs1[11] ^ 0x1b);
                    cs1[20] = (char) (cs1[11] ^ 0x10);
                    cs1[6] = (char) (cs1[20] ^ 0x1d);
                    cs1[16] = (char) (cs1[11] ^ 0x2c);
                    cs1[3] = (char) (cs1[21] ^ 0x1f);
                    cs1[2] = (char) (cs1[3] ^ 0xc);
                    cs1[14] = (char) (cs1[21] ^ 3);
                    cs1[1] = (char) (cs1[26] ^ 0x25);
                    cs1[24] = (char) (cs1[13] ^ 0x3d);
                    cs1[7] = (char) (cs1[1] ^ 0x3e);
                    cs1[18] = (char) (cs1[7] ^ 0x33);
                    cs1[10] = (char) (cs1[26] ^ 0x27);
                    cs1[9] = (char) (cs1[24] ^ 0xd);
                    cs1[17] = (char) (cs1[19] ^ 0x1c);
                    cs1[27] = (char) (cs1[1] ^ 0xb);
                    cs1[5] = (char) (cs1[14] ^ 0x16);
                    cs1[4] = (char) (cs1[16] ^ 0x21);
                    cs1[15] = (char) (cs1[7] ^ 0x31);
                    cs1[0] = (char) (cs1[4] ^ 1);
                    cs1[8] = (char) (cs1[2] ^ 0x16);
                    cs1[12] = (char) (cs1[19] ^ 0x11);
                    cs1[23] = (char) (cs1[20] ^ 0x10);
                    cs1[22] = (char) (cs1[10] ^ 0x18);
                    cs1[25] = (char) (cs1[27] ^ 0xb);
                    cs1[28] = (char) (cs1[13] ^ 0x2b);
                    Checks.throwUninitialized(new String(cs1).intern());
                }
                final String appName = consumer.appName;
                // retryCount travels with the request inside AppInfoDto, alongside the package
                // name, the app public key and appName.
                final AppInfoDto info = new AppInfoDto(packageName, appPublicKey, appName, retryCount);
                final RequestDto requestDto = new RequestDto(info, request, exchangeMode);
                // The request is serialized to JSON with the subclass's format, then turned into
                // bytes in Charsets.primaryCharset before encryption.
                final byte[] bytes = consumer.getFormat().encodeToString(RequestDto.Companion.serializer(), requestDto).getBytes(Charsets.primaryCharset);
                // Builds the name for the null check on the serialized bytes.
                char[] cs1 = new char[43];
                cs1[30] = (char) (0xfffff710 ^ 0xfffff769);
                cs1[12] = (char) (cs1[30] ^ 0x57);
                cs1[35] = (char) (cs1[30] ^ 0x1a);
                cs1[31] = (char) (cs1[30] ^ 0xd);
                cs1[25] = (char) (cs1[30] ^ 0x57);
                cs1[3] = (char) (cs1[12] ^ 0x5d);
                cs1[7] = (char) (cs1[3] ^ 0x53);
                cs1[28] = (char) (cs1[35] ^ 0x17);
                cs1[10] = (char) (cs1[35] ^ 0x15);
                cs1[6] = (char) (cs1[10] ^ 5);
                cs1[14] = (char) (cs1[10] ^ 0x17);
                cs1[17] = (char) (cs1[31] ^ 0x5a);
                cs1[1] = (char) (cs1[6] ^ 0x1b);
                cs1[0] = (char) (cs1[10] ^ 2);
                cs1[8] = (char) (cs1[3] ^ 0x19);
                cs1[41] = (char) (cs1[17] ^ 0x5a);
                cs1[18] = (char) (cs1[3] ^ 0x20);
                cs1[36] = (char) (cs1[25] ^ 0x46);
                cs1[40] = (char) (cs1[7] ^ 0x45);
                cs1[29] = (char) (cs1[36] ^ 0x2a);
                cs1[27] = (char) (cs1[6] ^ 0x16);
                cs1[32] = (char) (cs1[10] ^ 0x13);
                cs1[34] = (char) (cs1[8] ^ 0x42);
                cs1[39] = (char) (cs1[7] ^ 0x53);
                cs1[19] = (char) (cs1[14] ^ 0x15);
                cs1[37] = (char) (cs1[3] ^ 0x12);
                cs1[15] = (char) (cs1[8] ^ 4);
                cs1[11] = (char) (cs1[36] ^ 9);
                cs1[9] = (char) (cs1[30] ^ 0x18);
                cs1[20] = (char) (cs1[8] ^ 0x18);
                cs1[26] = (char) (cs1[39] ^ 0x14);
                cs1[38] = (char) (cs1[9] ^ 0x13);
                cs1[5] = (char) (cs1[29] ^ 0x23);
                cs1[33] = (char) (cs1[12] ^ 0x5d);
                cs1[2] = (char) (cs1[30] ^ 0x10);
                cs1[24] = (char) (cs1[27] ^ 0x4c);
                cs1[21] = (char) (cs1[3] ^ 0x1a);
                cs1[42] = (char) (cs1[19] ^ 0x5d);
                cs1[22] = (char) (cs1[31] ^ 0x1a);
                cs1[4] = (char) (cs1[25] ^ 0xe);
                cs1[23] = (char) (cs1[24] ^ 0x4e);
                cs1[16] = (char) (cs1[37] ^ 6);
                cs1[13] = (char) (cs1[27] ^ 9);
                Checks.checkNotNullNamed(bytes, new String(cs1).intern());

                // The key always comes from consumer, which matches the consumer whose key state 1
                // or the fresh path has just filled.
                PublicKey remoteKey = consumer.publicKey;
                Checks.checkNotNull(remoteKey);
                final String encrypted = HybridCipher.encryptToBase64(bytes, remoteKey);
                // The saved arguments are no longer needed, so they are cleared before suspending
                // and the continuation does not keep them alive. Label 2 makes a resume return the
                // post result directly.
                requestContinuation.retryConsumer = null;
                requestContinuation.requestData = null;
                requestContinuation.exchangeMode = null;
                requestContinuation.consumer = null;
                requestContinuation.resultFlags = 2;
                // Posts the Base64 ciphertext through LazyFactory.withContext with
                // PostRequestContinuation, using this method's continuation.
                result = LazyFactory.withContext(SharedDefaults.defaultFactory,
                    new PostRequestContinuation(encrypted, consumer, null), requestContinuation);
                if (result == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                return result;
            } catch (ChainedException ex) {
                throw new WrappedException3(ex);
            } catch (IllegalArgumentException ex) {
                throw new WrappedException3(ex);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged, including the WrappedException3
            // thrown by the inner handlers.
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions pass without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x), so the compiler treats
        // that path as ending there.
        throw (T) throwable;
    }
}
