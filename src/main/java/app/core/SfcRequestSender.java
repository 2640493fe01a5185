/*
 * Runs the remote multi-service call for SfcNetworkDataSource.makeRequest as a resumable block:
 * create binds a fresh copy to a completion, apply starts it, and invokeSuspend advances a
 * two-state label. In state 0 it checks the TransferRequest, flattens its fields and optional
 * filter into a RegistrationRequest, sets the label to 1 and calls fetchMultiService with the
 * owner's endpoint, returning SUSPENDED if that call suspends. State 1 returns the resumed value,
 * and any other label throws.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The arity 2 passed to LambdaBase matches apply, which takes a scope and a completion.
 */
@DebugMetadata(c = "com.example.mobile.android.core.sfc.implementation.datasource.SfcNetworkDataSource$makeRequest$response$1", f = "SfcNetworkDataSource.kt", l = 32, m = "invokeSuspend")
public final class SfcRequestSender extends LambdaBase implements Combiner {
    public final MultiServiceApi multiServiceApi;
    public final SfcNetworkDataSource owner;
    public final TransferRequest request;
    /**
     * 0 before the request is sent, 1 once fetchMultiService has been called.
     */
    public int label;

    public SfcRequestSender(MultiServiceApi multiServiceApi, SfcNetworkDataSource owner, TransferRequest request, Continuation2<? super SfcRequestSender> completion) {
        super(2, (Continuation2) completion);
        this.multiServiceApi = multiServiceApi;
        this.owner = owner;
        this.request = request;
    }

    /**
     * Six chars chained from slot 2; the result labels the null check on request.
     */
    private char[] decodeParamName(int seed) {
        char[] chars = new char[6];
        chars[2] = ((char)(seed ^ 719));
        chars[3] = ((char)(chars[2] ^ 1));
        chars[4] = ((char)(chars[3] ^ 26));
        chars[0] = ((char)(chars[2] ^ 84));
        chars[1] = ((char)(chars[0] ^ 72));
        chars[5] = ((char)(chars[0] ^ 2));
        return chars;
    }

    /**
     * 47 chars chained from slot 9; the result is the message for an unexpected label.
     */
    private char[] decodeIllegalStateMessage(int seed) {
        char[] chars = new char[47];
        chars[9] = ((char)(seed ^ 0xFFFFB97F));
        chars[33] = ((char)(chars[9] ^ 5));
        chars[30] = ((char)(chars[9] ^ 23));
        chars[12] = ((char)(chars[9] ^ 7));
        chars[25] = ((char)(chars[30] ^ 12));
        chars[31] = ((char)(chars[25] ^ 78));
        chars[15] = ((char)(chars[25] ^ 78));
        chars[41] = ((char)(chars[12] ^ 26));
        chars[3] = ((char)(chars[33] ^ 27));
        chars[40] = ((char)(chars[25] ^ 27));
        chars[44] = ((char)(chars[15] ^ 78));
        chars[7] = ((char)(chars[12] ^ 85));
        chars[6] = ((char)(chars[40] ^ 29));
        chars[14] = ((char)(chars[12] ^ 16));
        chars[4] = ((char)(chars[6] ^ 79));
        chars[8] = ((char)(chars[14] ^ 66));
        chars[26] = ((char)(chars[25] ^ 7));
        chars[28] = ((char)(chars[40] ^ 29));
        chars[1] = ((char)(chars[14] ^ 4));
        chars[5] = ((char)(chars[9] ^ 6));
        chars[38] = ((char)(chars[41] ^ 12));
        chars[21] = ((char)(chars[25] ^ 27));
        chars[16] = ((char)(chars[26] ^ 78));
        chars[35] = ((char)(chars[38] ^ 23));
        chars[11] = ((char)(chars[5] ^ 7));
        chars[29] = ((char)(chars[15] ^ 76));
        chars[20] = ((char)(chars[9] ^ 29));
        chars[37] = ((char)(chars[29] ^ 75));
        chars[10] = ((char)(chars[3] ^ 9));
        chars[22] = ((char)(chars[33] ^ 18));
        chars[43] = ((char)(chars[22] ^ 17));
        chars[46] = ((char)(chars[4] ^ 69));
        chars[27] = ((char)(chars[35] ^ 2));
        chars[39] = ((char)(chars[28] ^ 0));
        chars[0] = ((char)(chars[11] ^ 16));
        chars[18] = ((char)(chars[1] ^ 4));
        chars[45] = ((char)(chars[3] ^ 2));
        chars[42] = ((char)(chars[29] ^ 30));
        chars[19] = ((char)(chars[12] ^ 19));
        chars[2] = ((char)(chars[22] ^ 9));
        chars[17] = ((char)(chars[44] ^ 11));
        chars[32] = ((char)(chars[15] ^ 7));
        chars[13] = ((char)(chars[41] ^ 2));
        chars[36] = ((char)(chars[30] ^ 13));
        chars[23] = ((char)(chars[32] ^ 0));
        chars[34] = ((char)(chars[2] ^ 5));
        chars[24] = ((char)(chars[39] ^ 72));
        return chars;
    }

    @Override
    public final Continuation2<Defaults2> create(Object local, Continuation2<?> completion) {
        SfcNetworkDataSource owner = this.owner;
        TransferRequest request = this.request;
        return (Continuation2<Defaults2>) (Continuation2) new SfcRequestSender(this.multiServiceApi, owner, request, (Continuation2) completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        // The scope is cast to ConfigProvider but create ignores it; the new instance's first step
        // runs with Defaults2.INSTANCE as its result.
        return ((SfcRequestSender) (Object) this.create((ConfigProvider) scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        switch(this.label) {
            case 0: {
                // The incoming result goes through FintsCodec.throwCause before any work.
                FintsCodec.throwCause(result);
                SfcNetworkDataSource sfcNetworkDataSource = this.owner;
                String endpoint = sfcNetworkDataSource.endpoint;
                TransferRequest request = this.request;
                char[] chars = this.decodeParamName(635287420 + 8604471 - 12);
                String fieldName = new String(chars).intern();
                // The request is checked before any of its fields are read.
                Checks.requireNonNullParam(request, fieldName);
                String user = request.title;
                int limit = request.limit;
                boolean enabled = request.enabled;
                SearchFilter filter = request.filter;
                boolean selfParsed = false;
                // Set only when a filter exists and its enabled equals Boolean.TRUE; a null or
                // FALSE value leaves it false.
                if (filter != null && Checks.nullSafeEquals(filter.enabled, Boolean.TRUE)) {
                    selfParsed = true;
                }
                int useSharedObjectPool;
                // The flag chooses 9 or 3 as the second RegistrationRequest argument.
                if (selfParsed) {
                    useSharedObjectPool = 9;
                } else {
                    useSharedObjectPool = 3;
                }
                // Items go through ListUtils.copyList before they are placed in the body.
                List compositeEncoder = ListUtils.copyList(request.items);
                Iterable set = request.tags;
                ArrayList keys;
                // Each tag becomes a SecurityContext with its code, name and message; a null tag
                // collection gives a null list rather than an empty one.
                if (set != null) {
                    int size = CollectionUtils.collectionSizeOrDefault(set, 10);
                    keys = new ArrayList<>(size);
                    for (Object s : set) {
                        int keyCode = ((ResultKey)s).code;
                        String keyName = ((ResultKey)s).name;
                        String message = ((ResultKey)s).message;
                        SecurityContext caster = new SecurityContext(keyCode, keyName, message);
                        keys.add(caster);
                    }
                } else {
                    keys = null;
                }

                String region = request.region;
                String member = request.sortKey;
                String serializedName = request.direction;
                String code = request.cursor;
                String accountId;
                // Each filter field falls back to null when there is no filter, so the body
                // carries nulls for all six.
                if (filter != null) {
                    accountId = filter.symbol;
                } else {
                    accountId = null;
                }
                String currencyCode;
                if (filter != null) {
                    currencyCode = filter.name;
                } else {
                    currencyCode = null;
                }
                String exchangeId;
                if (filter != null) {
                    exchangeId = filter.exchange;
                } else {
                    exchangeId = null;
                }
                String ratePlanId;
                if (filter != null) {
                    ratePlanId = filter.currency;
                } else {
                    ratePlanId = null;
                }
                Integer portfolioId;
                if (filter != null) {
                    portfolioId = filter.minQuantity;
                } else {
                    portfolioId = null;
                }
                Integer maxQuantity;
                if (filter != null) {
                    maxQuantity = filter.maxQuantity;
                } else {
                    maxQuantity = null;
                }

                String context = request.token;
                // Argument order matters: after cursor come filter.name, exchange, currency,
                // symbol, minQuantity and maxQuantity, whatever the local names suggest.
                RegistrationRequest registrationRequest = new RegistrationRequest(user, useSharedObjectPool, limit, enabled, compositeEncoder, keys, region, member, serializedName, code, currencyCode, exchangeId, ratePlanId, accountId, portfolioId, maxQuantity, context);
                // The label is set before the call so that a resumed run takes the state-1 branch.
                this.label = 1;
                Object responses = this.multiServiceApi.fetchMultiService(endpoint, registrationRequest, this);
                if (responses == suspended) {
                    return suspended;
                }

                // When the call completes without suspending, its value is returned directly.
                return responses;
            }
            case 1: {
                // Resumption: the value passed to invokeSuspend is returned after the throwCause
                // check.
                FintsCodec.throwCause(result);
                return result;
            }
            default: {
                // Any other label throws IllegalStateException with the decoded message.
                char[] chars = decodeIllegalStateMessage((0x5c957890 ^ 0x48f7c04e) + 47);
                String errorMsg = new String(chars).intern();
                throw new IllegalStateException(errorMsg);
            }
        }
    }
}
