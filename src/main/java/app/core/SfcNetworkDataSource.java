/*
 * Sends a batch of service requests through one remote multi-service call and turns the reply into
 * per-request results. The constructor checks the shared default dispatcher, stores the contact
 * source and builds the endpoint string. makeRequest is a resumable state machine: it hands an
 * SfcRequestSender to LazyFactory.withContext on the dispatcher, resumes with the ApiResponse, and
 * maps SSL, request and IO exceptions and non-successful replies to Selection2 failures. On
 * success it indexes the requests by service key, parses each matching JSON member with Gson into
 * the class the request names, collects LoadResults per key, pushes each list into its request and
 * returns the requests as a set.
 */
package app.core;

import com.google.gson.internal.LinkedTreeMapAccess;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.net.ssl.SSLException;

/**
 * All three fields are set once in the constructor; makeRequest reads api and dispatcher, and
 * SfcRequestSender reads endpoint through its owner reference.
 */
public final class SfcNetworkDataSource implements Synchronizer {
    /**
     * Built by decodeEndpoint and interned; SfcRequestSender passes it as the first argument to
     * fetchMultiService.
     */
    public final String endpoint;
    public final ContactSource api;
    /**
     * Always SharedDefaults.defaultPolicy, since the constructor takes no dispatcher argument;
     * makeRequest runs the network block on it through LazyFactory.withContext.
     */
    public final Dispatcher2 dispatcher;

    public SfcNetworkDataSource(ContactSource source) {
        Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
        // Builds a 12-char name by XOR: slot 1 comes from two constants and each later slot from
        // one already set, so the statements can't be reordered without changing the text.
        char[] chars = new char[12];
        chars[1] = (char) (0xffffa8a1 ^ 0xffffa8ce);
        chars[9] = (char) (chars[1] ^ 7);
        chars[5] = (char) (chars[9] ^ 24);
        chars[4] = (char) (chars[9] ^ 27);
        chars[11] = (char) (chars[9] ^ 26);
        chars[2] = (char) (chars[5] ^ 52);
        chars[7] = (char) (chars[9] ^ 28);
        chars[8] = (char) (chars[5] ^ 19);
        chars[6] = (char) (chars[4] ^ 18);
        chars[10] = (char) (chars[4] ^ 22);
        chars[0] = (char) (chars[5] ^ 25);
        chars[3] = (char) (chars[0] ^ 0);
        String paramName = new String(chars).intern();
        // The default policy is checked before any field is assigned, using the name built above
        // as the label.
        Checks.requireNonNullParam(defaultDispatcher, paramName);
        this.api = source;
        // The seed is an int expression with wrapping arithmetic; decodeEndpoint XORs it into its
        // first slot, so changing any term changes every derived character.
        char[] chars2 = decodeEndpoint(91 - 1780561940 ^ 0xf4d776f6);
        this.endpoint = new String(chars2).intern();
        this.dispatcher = defaultDispatcher;
    }

    /**
     * Yields the 102-char message for the NullPointerException raised when a parsed result casts
     * to null. Slot 25 is the seed XOR 31269 and every other slot is XORed from a slot set
     * earlier, so the order of the statements is part of the result; only the low 16 bits of each
     * value survive the char cast.
     */
    private static char[] decodeNullResultMessage(int seed) {
        char[] chars = new char[102];
        chars[25] = (char)(seed ^ 31269);
        chars[101] = (char)(chars[25] ^ 0xB);
        chars[7] = (char)(chars[101] ^ 0xB);
        chars[69] = (char)(chars[101] ^ 23);
        chars[48] = (char)(chars[69] ^ 19);
        chars[30] = (char)(chars[25] ^ 2);
        chars[23] = (char)(chars[30] ^ 2);
        chars[71] = (char)(chars[48] ^ 79);
        chars[81] = (char)(chars[25] ^ 13);
        chars[84] = (char)(chars[30] ^ 0x3F);
        chars[76] = (char)(chars[71] ^ 0x5D);
        chars[4] = (char)(chars[48] ^ 65);
        chars[94] = (char)(chars[25] ^ 0x3C);
        chars[42] = (char)(chars[81] ^ 23);
        chars[75] = (char)(chars[25] ^ 0x40);
        chars[22] = (char)(chars[94] ^ 0x72);
        chars[21] = (char)(chars[42] ^ 27);
        chars[14] = (char)(chars[42] ^ 84);
        chars[43] = (char)(chars[81] ^ 2);
        chars[87] = (char)(chars[71] ^ 0x7D);
        chars[85] = (char)(chars[48] ^ 7);
        chars[35] = (char)(chars[84] ^ 0x36);
        chars[45] = (char)(chars[87] ^ 0x35);
        chars[64] = (char)(chars[21] ^ 6);
        chars[65] = (char)(chars[43] ^ 5);
        chars[95] = (char)(chars[94] ^ 55);
        chars[57] = (char)(chars[22] ^ 0x45);
        chars[72] = (char)(chars[75] ^ 0x5D);
        chars[82] = (char)(chars[42] ^ 17);
        chars[12] = (char)(chars[48] ^ 3);
        chars[61] = (char)(chars[43] ^ 5);
        chars[74] = (char)(chars[7] ^ 13);
        chars[54] = (char)(chars[82] ^ 7);
        chars[55] = (char)(chars[22] ^ 73);
        chars[26] = (char)(chars[42] ^ 0x59);
        chars[17] = (char)(chars[54] ^ 17);
        chars[91] = (char)(chars[4] ^ 73);
        chars[15] = (char)(chars[4] ^ 67);
        chars[62] = (char)(chars[25] ^ 28);
        chars[46] = (char)(chars[17] ^ 0x1A);
        chars[6] = (char)(chars[85] ^ 7);
        chars[77] = (char)(chars[23] ^ 0xB);
        chars[16] = (char)(chars[95] ^ 4);
        chars[1] = (char)(chars[62] ^ 7);
        chars[28] = (char)(chars[25] ^ 27);
        chars[32] = (char)(chars[75] ^ 0x5A);
        chars[68] = (char)(chars[76] ^ 0x1C);
        chars[36] = (char)(chars[64] ^ 73);
        chars[20] = (char)(chars[68] ^ 27);
        chars[11] = (char)(chars[28] ^ 85);
        chars[96] = (char)(chars[54] ^ 17);
        chars[97] = (char)(chars[61] ^ 20);
        chars[83] = (char)(chars[23] ^ 64);
        chars[52] = (char)(chars[68] ^ 2);
        chars[0] = (char)(chars[15] ^ 13);
        chars[38] = (char)(chars[6] ^ 14);
        chars[3] = (char)(chars[75] ^ 0x42);
        chars[66] = (char)(chars[76] ^ 0x5D);
        chars[56] = (char)(chars[65] ^ 8);
        chars[73] = (char)(chars[1] ^ 0x13);
        chars[78] = (char)(chars[94] ^ 32);
        chars[99] = (char)(chars[20] ^ 0x1A);
        chars[70] = (char)(chars[26] ^ 72);
        chars[67] = (char)(chars[32] ^ 23);
        chars[100] = (char)(chars[97] ^ 3);
        chars[92] = (char)(chars[85] ^ 5);
        chars[31] = (char)(chars[56] ^ 0x4C);
        chars[18] = (char)(chars[22] ^ 0x54);
        chars[88] = (char)(chars[67] ^ 6);
        chars[90] = (char)(chars[88] ^ 0x13);
        chars[63] = (char)(chars[99] ^ 1);
        chars[41] = (char)(chars[84] ^ 32);
        chars[47] = (char)(chars[15] ^ 13);
        chars[8] = (char)(chars[0] ^ 0);
        chars[44] = (char)(chars[62] ^ 0);
        chars[53] = (char)(chars[84] ^ 0x3C);
        chars[2] = (char)(chars[101] ^ 9);
        chars[59] = (char)(chars[83] ^ 0x4F);
        chars[79] = (char)(chars[23] ^ 24);
        chars[19] = (char)(chars[2] ^ 0x4C);
        chars[58] = (char)(chars[28] ^ 0x5B);
        chars[29] = (char)(chars[76] ^ 0x1F);
        chars[93] = (char)(chars[48] ^ 4);
        chars[86] = (char)(chars[29] ^ 0xF);
        chars[40] = (char)(chars[71] ^ 0);
        chars[98] = (char)(chars[99] ^ 1);
        chars[60] = (char)(chars[4] ^ 78);
        chars[33] = (char)(chars[36] ^ 89);
        chars[27] = (char)(chars[42] ^ 26);
        chars[49] = (char)(chars[54] ^ 12);
        chars[5] = (char)(chars[65] ^ 7);
        chars[39] = (char)(chars[25] ^ 3);
        chars[13] = (char)(chars[59] ^ 4);
        chars[34] = (char)(chars[66] ^ 0x5E);
        chars[51] = (char)(chars[54] ^ 76);
        chars[10] = (char)(chars[21] ^ 27);
        chars[37] = (char)(chars[6] ^ 2);
        chars[50] = (char)(chars[71] ^ 0x54);
        chars[9] = (char)(chars[6] ^ 14);
        chars[80] = (char)(chars[13] ^ 12);
        chars[89] = (char)(chars[25] ^ 0x1C);
        chars[24] = (char)(chars[10] ^ 0x1B);
        return chars;
    }

    /**
     * Three chars: slot 0 from the seed, slot 2 from slot 0, slot 1 from slot 2; makeRequest uses
     * the result to label the null check on serviceKey.
     */
    private static char[] decodeKeyName(int seed) {
        char[] chars = new char[3];
        chars[0] = ((char)(seed ^ -22793));
        chars[2] = ((char)(chars[0] ^ 18));
        chars[1] = ((char)(chars[2] ^ 28));
        return chars;
    }

    /**
     * 18 chars chained from slot 12, which comes from the seed; makeRequest uses the result to
     * label the null check on the raw response message.
     */
    private static char[] decodeMessageName(int seed) {
        char[] chars = new char[18];
        chars[12] = ((char)(seed ^ 0x29B4));
        chars[2] = ((char)(chars[12] ^ 0));
        chars[13] = ((char)(chars[2] ^ 18));
        chars[4] = ((char)(chars[2] ^ 28));
        chars[5] = ((char)(chars[12] ^ 29));
        chars[14] = ((char)(chars[4] ^ 8));
        chars[0] = ((char)(chars[12] ^ 1));
        chars[9] = ((char)(chars[12] ^ 30));
        chars[3] = ((char)(chars[13] ^ 17));
        chars[7] = ((char)(chars[12] ^ 22));
        chars[8] = ((char)(chars[2] ^ 93));
        chars[10] = ((char)(chars[2] ^ 22));
        chars[1] = ((char)(chars[9] ^ 8));
        chars[11] = ((char)(chars[4] ^ 28));
        chars[16] = ((char)(chars[11] ^ 91));
        chars[17] = ((char)(chars[2] ^ 90));
        chars[6] = ((char)(chars[8] ^ 93));
        chars[15] = ((char)(chars[9] ^ 8));
        return chars;
    }

    /**
     * 34 chars chained from slot 23; the result is the message of the NoSuchElementException
     * returned when the reply carries no service list.
     */
    private static char[] decodeMissingServicesMessage(int seed) {
        char[] chars = new char[34];
        chars[23] = ((char)(seed ^ 0x510B));
        chars[1] = ((char)(chars[23] ^ 12));
        chars[13] = ((char)(chars[23] ^ 73));
        chars[26] = ((char)(chars[13] ^ 83));
        chars[15] = ((char)(chars[26] ^ 28));
        chars[14] = ((char)(chars[13] ^ 78));
        chars[6] = ((char)(chars[26] ^ 0));
        chars[18] = ((char)(chars[15] ^ 12));
        chars[19] = ((char)(chars[14] ^ 1));
        chars[31] = ((char)(chars[23] ^ 10));
        chars[27] = ((char)(chars[14] ^ 11));
        chars[2] = ((char)(chars[31] ^ 16));
        chars[5] = ((char)(chars[1] ^ 11));
        chars[25] = ((char)(chars[15] ^ 79));
        chars[3] = ((char)(chars[27] ^ 21));
        chars[30] = ((char)(chars[25] ^ 73));
        chars[0] = ((char)(chars[26] ^ 33));
        chars[21] = ((char)(chars[3] ^ 4));
        chars[29] = ((char)(chars[6] ^ 5));
        chars[9] = ((char)(chars[13] ^ 68));
        chars[33] = ((char)(chars[21] ^ 7));
        chars[22] = ((char)(chars[6] ^ 18));
        chars[20] = ((char)(chars[2] ^ 29));
        chars[17] = ((char)(chars[15] ^ 79));
        chars[11] = ((char)(chars[19] ^ 10));
        chars[16] = ((char)(chars[3] ^ 4));
        chars[10] = ((char)(chars[17] ^ 79));
        chars[28] = ((char)(chars[17] ^ 82));
        chars[7] = ((char)(chars[11] ^ 0));
        chars[24] = ((char)(chars[27] ^ 11));
        chars[8] = ((char)(chars[14] ^ 78));
        chars[32] = ((char)(chars[8] ^ 69));
        chars[12] = ((char)(chars[17] ^ 83));
        chars[4] = ((char)(chars[10] ^ 0));
        return chars;
    }

    /**
     * 47 chars chained from slot 40; the result is the message thrown when makeRequest finds a
     * label other than 0 or 1.
     */
    private static char[] decodeIllegalStateMessage(int seed) {
        char[] chars = new char[47];
        chars[40] = ((char)(seed ^ 0x50FA));
        chars[27] = ((char)(chars[40] ^ 4));
        chars[5] = ((char)(chars[40] ^ 6));
        chars[15] = ((char)(chars[27] ^ 81));
        chars[45] = ((char)(chars[40] ^ 28));
        chars[33] = ((char)(chars[5] ^ 3));
        chars[12] = ((char)(chars[33] ^ 2));
        chars[37] = ((char)(chars[45] ^ 78));
        chars[14] = ((char)(chars[5] ^ 17));
        chars[39] = ((char)(chars[45] ^ 1));
        chars[43] = ((char)(chars[5] ^ 0));
        chars[20] = ((char)(chars[39] ^ 0));
        chars[16] = ((char)(chars[20] ^ 79));
        chars[4] = ((char)(chars[39] ^ 79));
        chars[34] = ((char)(chars[33] ^ 30));
        chars[35] = ((char)(chars[34] ^ 29));
        chars[19] = ((char)(chars[43] ^ 18));
        chars[30] = ((char)(chars[39] ^ 10));
        chars[10] = ((char)(chars[27] ^ 19));
        chars[29] = ((char)(chars[19] ^ 13));
        chars[21] = ((char)(chars[34] ^ 27));
        chars[7] = ((char)(chars[4] ^ 0));
        chars[0] = ((char)(chars[14] ^ 6));
        chars[13] = ((char)(chars[43] ^ 25));
        chars[36] = ((char)(chars[34] ^ 1));
        chars[18] = ((char)(chars[33] ^ 18));
        chars[3] = ((char)(chars[43] ^ 24));
        chars[32] = ((char)(chars[43] ^ 84));
        chars[2] = ((char)(chars[33] ^ 27));
        chars[44] = ((char)(chars[32] ^ 73));
        chars[42] = ((char)(chars[29] ^ 30));
        chars[23] = ((char)(chars[15] ^ 7));
        chars[8] = ((char)(chars[12] ^ 82));
        chars[22] = ((char)(chars[34] ^ 12));
        chars[28] = ((char)(chars[18] ^ 10));
        chars[24] = ((char)(chars[10] ^ 66));
        chars[31] = ((char)(chars[15] ^ 0));
        chars[9] = ((char)(chars[43] ^ 6));
        chars[17] = ((char)(chars[22] ^ 7));
        chars[26] = ((char)(chars[36] ^ 6));
        chars[25] = ((char)(chars[30] ^ 12));
        chars[6] = ((char)(chars[32] ^ 79));
        chars[46] = ((char)(chars[7] ^ 69));
        chars[11] = ((char)(chars[26] ^ 29));
        chars[41] = ((char)(chars[13] ^ 2));
        chars[1] = ((char)(chars[15] ^ 70));
        chars[38] = ((char)(chars[21] ^ 17));
        return chars;
    }

    /**
     * Returns either CoroutineSingletons.SUSPENDED or a Selection2. Label 0 starts the call and
     * label 1 resumes with the value withContext produced. The requests are saved on the state
     * object before suspending, because resumption calls this method again with null arguments.
     */
    @Override
    public final Object makeRequest(
            Collection<? extends ServiceRequest> requests,
            TransferRequest request,
            Continuation2<? super Selection2> continuation) {
        // A local copy, so the resume branch can replace it with the collection saved in the state
        // object.
        Iterable requestItems = requests;
        @DebugMetadata(c = "com.example.mobile.android.core.sfc.implementation.datasource.SfcNetworkDataSource", f = "SfcNetworkDataSource.kt", l = 31, m = "makeRequest")
        final class makeRequest extends ContinuationImpl {
            public SfcNetworkDataSource owner;
            public Collection collection;
            public Object result;
            public int label;

            public makeRequest(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this continuation as resuming. For example, label 1 becomes
                // 0x80000001, and the check below adds 0x80000000, which wraps back to 1.
                this.label |= 0x80000000;
                // Re-enters with null arguments; the label-1 branch reads the requests from
                // collection instead.
                return SfcNetworkDataSource.this.makeRequest(null, null, this);
            }
        }

        // Reuse the caller's continuation when resuming, otherwise start a new one
        makeRequest state;
        if (continuation instanceof makeRequest) {
            state = (makeRequest) continuation;
            // Only a continuation flagged by invokeSuspend is reused; an unflagged one belongs to
            // another call and is wrapped in a fresh state.
            if ((state.label & 0x80000000) != 0) {
                state.label += 0x80000000;
            } else {
                state = new makeRequest(continuation);
            }
        } else {
            state = new makeRequest(continuation);
        }

        // On first entry result is null and label is 0; on resume they hold the value passed to
        // invokeSuspend and label 1.
        Object response = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                // The seed is plain int arithmetic; the message text comes from
                // decodeIllegalStateMessage.
                char[] illegalStateChars = decodeIllegalStateMessage(2030883382 - 851018101 - 57);
                String illegalStateMsg = new String(illegalStateChars).intern();
                throw new IllegalStateException(illegalStateMsg);
            }
            requestItems = state.collection;
            try {
                if (false) {
                    throw (SSLException) null;
                }
                // The resumed value goes through FintsCodec.throwCause before use; SSL, request
                // and IO exceptions from here become ThrowableFailure results instead of
                // propagating.
                FintsCodec.throwCause(response);
            } catch (SSLException sslException) {
                return new Selection2.Failure.ThrowableFailure(sslException);
            } catch (SfcRequestException requestException) {
                return new Selection2.Failure.ThrowableFailure(requestException);
            } catch (IOException ioException) {
                return new Selection2.Failure.ThrowableFailure(ioException);
            }
        } else {
            // First entry: the incoming result goes through the same check before any work starts.
            FintsCodec.throwCause(response);
            ContactSource api2 = this.api;
            // The API client is fetched from the contact source on each call.
            MultiServiceApi multiServiceApi = api2.source();
            try {
                if (false) {
                    throw (SSLException) null;
                }

                Dispatcher2 dispatcher = this.dispatcher;
                // Bundles the API, this source (for its endpoint) and the transfer request into
                // the block that withContext runs on the dispatcher.
                SfcRequestSender loadResults = new SfcRequestSender(multiServiceApi, this, request, null);
                // Saved before the call so that a suspension resumes at label 1 with the same
                // requests.
                state.owner = this;
                state.collection = requests;
                state.label = 1;
                response = LazyFactory.withContext(dispatcher, loadResults, state);
                // On suspension the caller gets SUSPENDED and this method is re-entered later
                // through invokeSuspend.
                if (response == suspended) {
                    return suspended;
                }
            } catch (SSLException sslException) {
                return new Selection2.Failure.ThrowableFailure(sslException);
            } catch (SfcRequestException requestException) {
                return new Selection2.Failure.ThrowableFailure(requestException);
            } catch (IOException ioException) {
                return new Selection2.Failure.ThrowableFailure(ioException);
            }
        }

        ApiResponse response1;
        try {
            if (false) {
                throw (SSLException) null;
            }
            // On both paths response now holds the withContext result, read here as an
            // ApiResponse.
            response1 = (ApiResponse) response;
        } catch (SSLException sslException2) {
            return new Selection2.Failure.ThrowableFailure(sslException2);
        } catch (SfcRequestException requestException2) {
            return new Selection2.Failure.ThrowableFailure(requestException2);
        } catch (IOException ioException2) {
            return new Selection2.Failure.ThrowableFailure(ioException2);
        }

        // A non-successful reply becomes ErrorWithCode with the status code and message of the raw
        // response, and no body parsing happens.
        if (!response1.isSuccessful()) {
            Response rawResponse = response1.rawResponse;
            int code = rawResponse.code;
            char[] chars = decodeMessageName(-120 - 1119160393 ^ 0x8d9ddef8);
            String fieldName = new String(chars).intern();
            String errorMsg = rawResponse.message;
            // The status message is checked before it goes into the failure, labelled with the
            // name built above.
            Checks.checkNotNullNamed(errorMsg, fieldName);
            return new Selection2.Failure.ErrorWithCode(code, errorMsg);
        }

        // A null body and a body whose getServices returns null both reach the
        // NoSuchElementException failure below.
        ServicesResponse servicesResponse = (ServicesResponse) response1.body;
        Iterable services;
        if (servicesResponse != null) {
            services = servicesResponse.getServices();
        } else {
            services = null;
        }

        if (services == null) {
            char[] noSuchElementStrChars = decodeMissingServicesMessage(1004658385 + 1129542251 + 38);
            String noSuchElementMsg = new String(noSuchElementStrChars).intern();
            NoSuchElementException exception = new NoSuchElementException(noSuchElementMsg);
            return new Selection2.Failure.ThrowableFailure(exception);
        }

        // Starts from the request count (10 when it can't be read), passes it through
        // CommonUtils.growCapacity and floors the result at 16, so small batches still get a
        // 16-slot map.
        int capacity = CommonUtils.growCapacity(CollectionUtils.collectionSizeOrDefault(requestItems, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap serviceMap = new LinkedHashMap<>(initialCapacity);
        // Indexes requests by service key in insertion order; when two requests share a key, the
        // later one replaces the earlier in the map, so only it gets data and appears in the
        // returned set.
        for (Object item : requestItems) {
            String serviceKey = ((ServiceRequest) item).getServiceKey();
            serviceMap.put(serviceKey, item);
        }

        // Collects, per service key, the list of LoadResults built from every service object that
        // carries that key.
        LinkedHashMap responseMap = new LinkedHashMap<>();
        GsonFactory gsonFactory = new GsonFactory();
        // One Gson instance, with pretty printing enabled, is built per call and reused for every
        // member.
        gsonFactory.prettyPrint = true;
        Gson gson = gsonFactory.create();
        // Each element of services is read as a JSON object whose member names are service keys.
        for (com.google.gson.JsonObject serviceResult : (Iterable<com.google.gson.JsonObject>) services) {
            // Walk the linked entries of the result's key set, failing on concurrent modification
            com.google.gson.internal.LinkedTreeMap orderedMap = (com.google.gson.internal.LinkedTreeMap) serviceResult.asMap();
            // Starts at the node after the header; the walk stops when it cycles back to the
            // header, so an empty object gives no passes.
            Object node = LinkedTreeMapAccess.next(LinkedTreeMapAccess.header(orderedMap));
            // The mod count is captured once; any change to the map during the walk throws
            // ConcurrentModificationException on the next step.
            int expectedModCount = LinkedTreeMapAccess.modCount(orderedMap);
            Object nextNode;
            for (; node != LinkedTreeMapAccess.header(orderedMap); node = nextNode) {
                if (node == LinkedTreeMapAccess.header(orderedMap)) {
                    throw new NoSuchElementException();
                }
                if (LinkedTreeMapAccess.modCount(orderedMap) != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                // The next node is read before this one is handled.
                nextNode = LinkedTreeMapAccess.next(node);
                String serviceKey = (String) LinkedTreeMapAccess.key(node);
                java.util.Map<String, com.google.gson.JsonElement> members = serviceResult.asMap();
                // The key comes from the map's own entries, so the lookup then fetches the member
                // value for it.
                if (members.containsKey(serviceKey)) {
                    com.google.gson.JsonElement result = members.get(serviceKey);
                    ServiceRequest matchingRequest = (ServiceRequest) serviceMap.get(serviceKey);
                    // Members whose key matches no request are skipped.
                    if (matchingRequest != null) {
                        LoadResult loadResult;
                        try {
                            // The target type is the class the matching request names, and Gson
                            // parses the member's JSON text into it; a JSON null member parses to
                            // null.
                            Class responseClass = CommonUtils.resolveClass(matchingRequest.getServiceResponseClass());
                            TypeToken typeToken = new TypeToken<>(responseClass);
                            Object parsedValue = null;
                            if (result != null) {
                                parsedValue = gson.fromJson(result.toString(), typeToken.type);
                            }

                            // Casting through the boxed class lets a primitive response type match
                            // its wrapper; a value of another type makes cast throw
                            // ClassCastException.
                            Class boxed = AppUtils.toBoxedClass(responseClass);
                            Object casted = boxed.cast(parsedValue);
                            // A null result raises NullPointerException with the decoded message;
                            // it is not a WrappedException2, so the catch below doesn't turn it
                            // into a failure entry.
                            if (casted == null) {
                                char[] npeChars = decodeNullResultMessage(174786642 - -804352507 - 2);
                                String npeMessage = new String(npeChars).intern();
                                throw new NullPointerException(npeMessage);
                            }
                            // The non-null value is cast to EmptyMarker10 and wrapped as a
                            // Success.
                            EmptyMarker10 serviceResponse = (EmptyMarker10) casted;
                            loadResult = new LoadResult.Success(serviceResponse);
                        } catch (WrappedException2 ex) {
                            loadResult = new LoadResult.Failure.ErrorFailure(ex);
                        }

                        char[] keyNameChars = decodeKeyName(1925531324 - -214065244 - 124);
                        String keyName = new String(keyNameChars).intern();
                        // The key is checked before it is used as a map key.
                        Checks.checkNotNullNamed(serviceKey, keyName);
                        // The list is created on the first sight of a key, and appendItem's result
                        // replaces the stored list; for example, two service objects both carrying
                        // key a leave two results under a.
                        Object list = responseMap.get(serviceKey);
                        if (list == null) {
                            list = new ArrayList<>();
                            responseMap.put(serviceKey, list);
                        }
                        responseMap.put(serviceKey, ListUtils.appendItem((Collection) list, loadResult));
                    }
                }
            }
        }

        // Hands each key's list to its request; a key enters responseMap only when serviceMap held
        // a request for it.
        Iterator entryIterator = responseMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object key = entry.getKey();
            ServiceRequest serviceRequest = (ServiceRequest) serviceMap.get(key);
            if (serviceRequest != null) {
                Object value = entry.getValue();
                serviceRequest.addResponseData((List) value);
            }
        }

        // Returns the requests from the map as a set via ListUtils.toSet, including requests that
        // received no response data.
        Collection values = serviceMap.values();
        Set snapshot = ListUtils.toSet(values);
        return new Selection2.SetSelection(snapshot);
    }

    /**
     * Eight chars: slot 7 from the seed, the rest XORed from slots already set; the constructor
     * interns the result as endpoint.
     */
    private static char[] decodeEndpoint(int seed) {
        char[] chars = new char[8];
        chars[7] = (char)(seed ^ 0xFFFFBE82);
        chars[4] = (char)(chars[7] ^ 3);
        chars[1] = (char)(chars[4] ^ 2);
        chars[5] = (char)(chars[7] ^ 29);
        chars[2] = (char)(chars[5] ^ 30);
        chars[0] = (char)(chars[4] ^ 70);
        chars[6] = (char)(chars[2] ^ 0);
        chars[3] = (char)(chars[7] ^ 1);
        return chars;
    }
}
