/*
 * Loads product configurations from a remote API inside a resumable suspending function and turns
 * them into DekaConnectPlusProduct values. loadProducts opens a log session and records a request
 * entry. It then passes the account's request and token, plus the identity name, to
 * requestRepeatedly. requestRepeatedly builds an API client, calls it, maps network exceptions to
 * error responses, and after an SSL handshake failure rebuilds the client for one more try. Back
 * in loadProducts, a successful body is checked field by field: products missing required values
 * are dropped and listed in a separate warning session, and the rest are converted. Both methods
 * keep their locals in private continuation classes, whose labels record where to resume after a
 * suspension.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusApi;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectProductApiResponse;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectProductResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

/**
 * Implements ConfigRequest with five collaborators set once in the constructor and no mutable
 * state of its own, so per-call data lives only in the continuation objects below.
 */
public final class DekaConnectPlusConfigRequest implements ConfigRequest {
    /**
     * Opens log sessions: a DEFAULT one for the request/response protocol and a WARNING one for
     * rejected products.
     */
    public final SessionManager2 dialogHost;
    /**
     * Supplies the localized titles and messages by resource id.
     */
    public final ResourceProvider resources;
    /**
     * Its getName() result is passed to requestRepeatedly as the third, challengeResponse,
     * argument.
     */
    public final RemoteSource identity;
    /**
     * Source of the request value and, through provide().second, of the token sent with each call.
     */
    public final ViewModelProvider account;
    /**
     * Passed to ContentLoader.Defaults.load to build the DekaConnectApi used for each attempt.
     */
    public final ContentLoader apiClient;

    /**
     * Stores the collaborators unchanged; nothing is validated here.
     */
    public DekaConnectPlusConfigRequest(SessionManager2 dialogHost, ResourceProvider resources, RemoteSource identity,
            ViewModelProvider account, ContentLoader apiClient) {
        this.dialogHost = dialogHost;
        this.resources = resources;
        this.identity = identity;
        this.account = account;
        this.apiClient = apiClient;
    }

    /**
     * Returns the COROUTINE_SUSPENDED marker when requestRepeatedly suspends, otherwise an
     * Outcome: Payload2 with the accepted products, or Failure carrying the error body.
     */
    @Override
    public final Object loadProducts(Continuation2<? super Outcome<? extends List<DekaConnectPlusProduct>>> continuation) {
        // The caller's continuation is reused only when it is this method's own
        // ExecuteContinuation with bit 31 of label set, which ExecuteContinuation.m sets just
        // before re-entering; any other continuation is wrapped in a fresh state object starting
        // at label 0.
        ExecuteContinuation state;
        resume: {
            if (continuation instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears bit 31, e.g. 0x80000001 becomes 1, so
                    // the resume branch below runs.
                    state.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ExecuteContinuation(continuation);
        }
        // On resume this holds the value or failure produced by requestRepeatedly; on first entry
        // it is only checked for failure.
        Object result = state.result;
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        int index = state.label;
        List messages;
        EventBatch dialogContainer;
        DekaConnectPlusConfigRequest owner;
        // Label 1 means the method is resuming after requestRepeatedly suspended; label 0 is a
        // first call.
        if (index != 0) {
            // No other label is ever stored, so any other value is an invalid state and throws,
            // with a message built by decodeChars47b.
            if (index != 1) {
                char[] chars = decodeChars47b(-118 - 193651991 ^ 0x991f81b6);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            // Restores the locals saved before suspension, then rethrows if the awaited call
            // completed with a failure.
            messages = state.messages;
            dialogContainer = state.dialogContainer;
            owner = state.owner;
            StdlibHelpers.throwOnFailure(result);
        } else {
            // Rethrows only if this continuation was started with a failure.
            StdlibHelpers.throwOnFailure(result);
            DialogStyle style = DialogStyle.DEFAULT;
            // This DEFAULT session receives the request and response entries only at the end,
            // through entries.addAll and flush, so it shows nothing if an exception escapes before
            // then.
            dialogContainer = dialogHost.openSession(style);
            dialogContainer.setName(resources.getString2(R.string.protocol_deka_connect_title, new Object[0]));
            dialogContainer.setTag(resources.getString2(R.string.protocol_deka_connect_whitelabel));
            // The request value is embedded in the protocol text and is also the first argument to
            // requestRepeatedly.
            String request = AppUtils.resolveName(account, FieldKey.REQUEST);
            // Request and response entries are gathered here and copied into the session in one
            // step at the end.
            ArrayList startMessages = new ArrayList<>();
            char[] prefixChars = decodeChars44(2101211746 - 540401992 + 6);
            StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(request);
            char[] suffixChars = decodeChars13((0x5843f4f5 ^ 0x76d577b6) + 21);
            // The text is the decoded prefix, then the request, then the decoded suffix; Kotlin's
            // trimIndent then removes the common leading indentation and a blank first or last
            // line.
            String startText = kotlin.text.StringsKt.trimIndent(builder.append(new String(suffixChars).intern()).toString());
            // Timestamped at creation with the current wall-clock milliseconds and marked SUCCESS.
            DepotPosition3 startMessage = new DepotPosition3(ContentType2.REQUEST, startText, System.currentTimeMillis(), AccountType.SUCCESS);
            startMessages.add(startMessage);
            String userName = identity.getName();
            // The token is looked up under FieldKey.TOKEN in the second element of the pair
            // returned by account.provide().
            String token = FieldLookup.StringLookupDefaults.resolveDefault(account.provide().second, FieldKey.TOKEN);
            // Everything needed after the call is stored in the continuation before label 1 is
            // set, so a resume can rebuild owner, session and messages.
            state.owner = this;
            state.dialogContainer = dialogContainer;
            state.messages = startMessages;
            state.label = 1;
            // userName is passed into the challengeResponse parameter.
            result = requestRepeatedly(request, token, userName, state);
            // Propagates suspension; ExecuteContinuation.m later re-enters this method with the
            // response and label 1.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            owner = this;
            messages = startMessages;
        }
        // The direct and resumed paths both arrive here with the ApiResponse from
        // requestRepeatedly.
        ApiResponse response = (ApiResponse) result;
        // A successful response with a null body falls through to the error branch below and is
        // reported with rawResponse.code.
        if (response.isSuccessful()) {
            Object body = response.body;
            if (body != null) {
                List responseList = (List) body;
                // Collects one ProductResult per product with at least one missing required value,
                // pairing the product with its list of messages.
                ArrayList invalidList = new ArrayList<>();
                // Validation does not stop at the first problem: each missing field adds its own
                // decoded message, so one product can gather several.
                for (DekaConnectProductResponse item : (List<DekaConnectProductResponse>) responseList) {
                    ArrayList arrayList1 = new ArrayList<>();
                    boolean invalid = false;

                    // Required top-level fields are name, sortOrder, validFrom, internBlz and api;
                    // validTo, the contact fields and the image URLs may be null.
                    if (item.getName() == null) {
                        char[] chars = decodeChars4(474375205 + 1580116000 + 28);
                        arrayList1.add(new String(chars).intern());
                        invalid = true;
                    }

                    if (item.getSortOrder() == null) {
                        char[] chars = decodeChars9b(-91 - 1954263964 ^ 0x998a346f);
                        arrayList1.add(new String(chars).intern());
                        invalid = true;
                    }

                    if (item.getValidFrom() == null) {
                        char[] chars = decodeChars9c((0x469ae55a ^ 0x7ee90bc1) + 107);
                        arrayList1.add(new String(chars).intern());
                        invalid = true;
                    }

                    if (item.getInternBlz() == null) {
                        char[] chars = decodeChars9a((0x5b84946 ^ 0x3a9d9fa) - 123);
                        arrayList1.add(new String(chars).intern());
                        invalid = true;
                    }

                    if (item.getApi() == null) {
                        char[] chars = decodeChars3(-8 - 1809139967 ^ 0xd8f6f3a3);
                        arrayList1.add(new String(chars).intern());
                        invalid = true;
                    }

                    // Each api entry needs name, url and fingerprint, while certificateValidTo is
                    // optional; an empty api list adds no message here.
                    Iterable apiList = item.getApi();
                    if (apiList != null) {
                        for (DekaConnectProductApiResponse apiItem : (Iterable<DekaConnectProductApiResponse>) apiList) {
                            if (apiItem.getName() == null) {
                                char[] chars = decodeChars8(1794531161 - 1152540235 + 88);
                                arrayList1.add(new String(chars).intern());
                                invalid = true;
                            }

                            if (apiItem.getUrl() == null) {
                                char[] chars = decodeChars7(397237301 + 493806115 - 50);
                                arrayList1.add(new String(chars).intern());
                                invalid = true;
                            }

                            if (apiItem.getFingerprint() == null) {
                                char[] chars = decodeChars15(13 - 1847834736 ^ 0xd80a034a);
                                arrayList1.add(new String(chars).intern());
                                invalid = true;
                            }
                        }
                    }
                    // Only flagged products produce an entry; e.g. a product missing its name and
                    // one api url yields a ProductResult with two messages.
                    ProductResult entry4 = invalid ? new ProductResult(item, arrayList1) : null;
                    if (entry4 != null) {
                        invalidList.add(entry4);
                    }
                }

                // Works on a copy, so the response body list itself is not modified.
                ArrayList arrayList = new ArrayList(responseList);
                int listSize = invalidList.size();
                ArrayList arrayList2 = new ArrayList<>(listSize);
                for (ProductResult invalidProduct : (ArrayList<ProductResult>) invalidList) {
                    arrayList2.add(invalidProduct.product);
                }
                // removeAll matches by equals, so every element equal to a rejected product is
                // removed, including duplicates of it.
                arrayList.removeAll(arrayList2);

                // The remaining products are converted; each conversion repeats the null checks,
                // so a product is added only when all required values are present.
                ArrayList productList2 = new ArrayList<>();
                for (DekaConnectProductResponse responseItem : (ArrayList<DekaConnectProductResponse>) arrayList) {
                    List apiConfigList;
                    Iterable apiResponses = responseItem.getApi();
                    if (apiResponses != null) {
                        ArrayList apiList = new ArrayList<>();
                        for (DekaConnectProductApiResponse apiResponse : (Iterable<DekaConnectProductApiResponse>) apiResponses) {
                            String name = apiResponse.getName();
                            String url;
                            String fingerPrint;
                            DekaConnectPlusApi apiConfig;
                            // Incomplete api entries are dropped here, and products containing one
                            // were already removed above.
                            if (name != null && (url = apiResponse.getUrl()) != null
                                    && (fingerPrint = apiResponse.getFingerprint()) != null) {
                                Date date = apiResponse.getCertificateValidTo();
                                apiConfig = new DekaConnectPlusApi(name, url, fingerPrint, date);
                            } else {
                                apiConfig = null;
                            }
                            if (apiConfig != null) {
                                apiList.add(apiConfig);
                            }
                        }
                        apiConfigList = apiList;
                    } else {
                        apiConfigList = null;
                    }

                    // A present but empty api list sets emptyApiList, so the product is left out
                    // without appearing in the warning session; a null list leaves it false and is
                    // excluded later by the apiConfigList check.
                    boolean emptyApiList = false;
                    if (apiConfigList != null) {
                        emptyApiList = apiConfigList.isEmpty();
                    }

                    // Stays null unless name, sortOrder, validFrom, internBlz and the api list are
                    // all non-null.
                    DekaConnectPlusProduct productConfig = null;
                    if (!emptyApiList) {
                        String itemName = responseItem.getName();
                        if (itemName != null) {
                            Integer sortOrder = responseItem.getSortOrder();
                            if (sortOrder != null) {
                                // Unboxing is safe because sortOrder was just checked for null.
                                int sortOrderValue = sortOrder;
                                Date validFrom2 = responseItem.getValidFrom();
                                if (validFrom2 != null) {
                                    Date validTo = responseItem.getValidTo();
                                    String contactUrlTitle = responseItem.getContactUrlTitle();
                                    String contactUrl = responseItem.getContactUrl();
                                    String contactPhoneTitle = responseItem.getContactPhoneTitle();
                                    String contactPhoneNumber = responseItem.getContactPhoneNumber();
                                    String contactPhoneInfo = responseItem.getContactPhoneInfo();
                                    String imageUrlLightSmall = responseItem.getImageUrlLightSmall();
                                    String imageUrlLightLarge = responseItem.getImageUrlLightLarge();
                                    String imageUrlDarkSmall = responseItem.getImageUrlDarkSmall();
                                    String imageUrlDarkLarge = responseItem.getImageUrlDarkLarge();
                                    String internBlz = responseItem.getInternBlz();
                                    // The apiConfigList check excludes products whose api field
                                    // was null.
                                    if (internBlz != null && apiConfigList != null) {
                                        productConfig = new DekaConnectPlusProduct(itemName, sortOrderValue, validFrom2, validTo,
                                                contactUrlTitle, contactUrl, contactPhoneTitle, contactPhoneNumber,
                                                contactPhoneInfo, imageUrlLightSmall, imageUrlLightLarge,
                                                imageUrlDarkSmall, imageUrlDarkLarge, internBlz, apiConfigList);
                                    }
                                }
                            }
                        }
                    }
                    if (productConfig != null) {
                        productList2.add(productConfig);
                    }
                }

                // The warning session opens only when something was rejected, and it gets one
                // InvalidValuesAction per rejected product, built from that entry and this request
                // object.
                if (!invalidList.isEmpty()) {
                    DialogStyle handle = DialogStyle.WARNING;
                    EventBatch batch = owner.dialogHost.openSession(handle);
                    batch.setName(owner.resources.getString2(R.string.protocol_deka_connect_invalid_values_title, new Object[0]));
                    batch.setTag(owner.resources.getString2(R.string.protocol_deka_connect_invalid_values_subtitle));
                    for (ProductResult invalidEntry : (ArrayList<ProductResult>) invalidList) {
                        batch.track(new InvalidValuesAction(invalidEntry, owner));
                    }
                    // This session is flushed before the DEFAULT session is.
                    batch.flush();
                }

                // The success entry follows the request entry, so the protocol reads request then
                // response.
                messages.add(new DepotPosition3(ContentType2.RESPONSE, owner.resources.getString2(R.string.protocol_deka_connect_success), System.currentTimeMillis(), AccountType.SUCCESS));
                // Entries are added in one batch and then flushed.
                dialogContainer.entries.addAll(messages);
                dialogContainer.flush();
                // The list may be empty if every product was rejected or had an empty api list.
                return new Outcome.Payload2<>(productList2, null);
            }
        }
        // Reached for an unsuccessful response and for a successful one with a null body.
        int code = response.rawResponse.code;
        String errorText = owner.resources.getString2(R.string.protocol_deka_connect_error);
        char[] separatorChars = decodeChars2(1631491123 - 1042584337 + 97);
        // The message is the numeric code, the decoded separator, then the localized error text,
        // so a code of 404 starts the message with 404.
        String errorMessage = code + new String(separatorChars).intern() + errorText;
        // Marked ERROR, unlike the request entry, and added to the same session as the request.
        messages.add(new DepotPosition3(ContentType2.RESPONSE, errorMessage, System.currentTimeMillis(), AccountType.ERROR));
        dialogContainer.entries.addAll(messages);
        dialogContainer.flush();
        ResponseBody errorBody = response.errorBody;
        // Returns the response's error body wrapped in a Failure; no products are returned on this
        // path.
        return new Outcome.Failure(errorBody, null, 2);
    }

    /**
     * Holds the locals of loadProducts across a suspension: the owner, the DEFAULT session, the
     * collected messages, the resume value, and the label whose bit 31 marks a pending resume.
     */
    @LambdaDebugMetadata(c = "de.jaldavik.core.configuration.deka_connect_plus.implementation.DekaConnectPlusConfigRequest", f = "DekaConnectPlusConfigRequest.kt", l = 66, m = "execute")
    private final class ExecuteContinuation extends SuspendFunctionContinuation {
        public DekaConnectPlusConfigRequest owner;
        public EventBatch dialogContainer;
        public ArrayList messages;
        public Object result;
        public int label;

        /**
         * The caller's continuation is passed on to SuspendFunctionContinuation unchanged.
         */
        public ExecuteContinuation(ContinuationType completion) {
            super(completion);
        }

        /**
         * Called on resume: stores the awaited value, sets bit 31 of label so loadProducts
         * recognises this object as resuming, and re-enters loadProducts.
         */
        @Override
        public final Object m(Object o) {
            result = o;
            label |= 0x80000000;
            return DekaConnectPlusConfigRequest.this.loadProducts(this);
        }
    }

    /**
     * Saves the arguments of requestRepeatedly, the current client, and the attempt counter and
     * limit, so the retry loop can continue after getProductConfigurations suspends.
     */
    @LambdaDebugMetadata(c = "de.jaldavik.core.configuration.deka_connect_plus.implementation.DekaConnectPlusConfigRequest", f = "DekaConnectPlusConfigRequest.kt", l = 116, m = "requestRepeatedly")
    private final class RequestRepeatedlyContinuation extends SuspendFunctionContinuation {
        public DekaConnectPlusConfigRequest owner;
        /**
         * endpoint, payload and token hold the request, token and challengeResponse arguments, in
         * that shifted order.
         */
        public String endpoint;
        public String payload;
        public String token;
        public DekaConnectApi call;
        /**
         * retryLimit is always 2, because it is copied from totalAttempts; attempt counts from 1.
         */
        public int retryLimit;
        public int attempt;
        public Object state;
        public int label;

        public RequestRepeatedlyContinuation(ContinuationType completion) {
            super(completion);
        }

        /**
         * Passes null arguments because the resumed call restores them from this object's fields,
         * not from the parameters.
         */
        @Override
        public final Object m(Object o) {
            state = o;
            label |= 0x80000000;
            return DekaConnectPlusConfigRequest.this.requestRepeatedly(null, null, null, this);
        }
    }

    /**
     * Calls getProductConfigurations with at most two clients: the first built with a false fifth
     * argument and 48 last, and a replacement built with true and 32 after an SSL handshake
     * failure. Returns the ApiResponse, the suspension marker, or an ErrorResponses value.
     */
    public final Object requestRepeatedly(String request, String token, String challengeResponse, Continuation2<? super ApiResponse<List<DekaConnectProductResponse>>> continuation) {
        RequestRepeatedlyContinuation state;
        resume: {
            // Uses the same resume detection as loadProducts, based on bit 31 of label.
            if (continuation instanceof RequestRepeatedlyContinuation) {
                state = (RequestRepeatedlyContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new RequestRepeatedlyContinuation(continuation);
        }

        // Holds the resume value from the awaited call, or a failure that throwOnFailure rethrows.
        Object result = state.state;
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        int index = state.label;
        Exception failure;
        String challengeResponse2;
        String token2;
        int attempt;
        DekaConnectApi api;
        DekaConnectPlusConfigRequest owner;
        int totalAttempts;
        String request2;

        // Label 1 means the API call suspended and has now completed; its outcome goes through the
        // same exception mapping as in the loop.
        if (index != 0) {
            if (index != 1) {
                // Any label other than 0 or 1 is never stored, so it throws with a message built
                // by decodeChars47a.
                char[] chars = decodeChars47a(389886487 + 645827118 + 109);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            // Restores the loop variables; the field names are shifted, so token holds
            // challengeResponse and payload holds the token.
            int retries = state.attempt;
            totalAttempts = state.retryLimit;
            api = state.call;
            challengeResponse2 = state.token;
            token2 = state.payload;
            request2 = state.endpoint;
            owner = state.owner;
            try {
                // These branches never run; they let Java accept the catch clauses for checked
                // exceptions that the statements inside the try do not declare.
                if (false) {
                    throw (SocketTimeoutException) null;
                }
                if (false) {
                    throw (ConnectException) null;
                }
                if (false) {
                    throw (UnknownHostException) null;
                }
                try {
                    if (false) {
                        throw (SSLHandshakeException) null;
                    }
                    // A successful resume returns the API response directly; a failed one rethrows
                    // the stored exception here so that the catches below classify it.
                    StdlibHelpers.throwOnFailure(result);
                    return result;
                } catch (SSLHandshakeException e) {
                    // falls through to a retry with a fresh client
                }
            } catch (SocketTimeoutException e) {
                // Timeouts, refused connections and unknown hosts each map to their own
                // ErrorResponses value, with no retry.
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            } catch (Exception e) {
                // Any other exception, including runtime ones, is wrapped by errorFrom.
                return ErrorResponses.errorFrom(e);
            }
            // Only an SSLHandshakeException reaches this point; result is overwritten, but the
            // loop assigns it again before it is read.
            result = request2;
            // With retries 1 and limit 2, a new client is built and attempt becomes 2; with
            // retries 2, clientFailure is returned.
            if (retries < totalAttempts) {
                api = ContentLoader.Defaults.load(owner.apiClient, request2, token2, challengeResponse2, true, true, null, 32);
            }
            if (retries == totalAttempts) {
                return ErrorResponses.clientFailure();
            }
            attempt = retries + 1;
        } else {
            // First entry: builds the initial client and starts at attempt 1 of 2.
            StdlibHelpers.throwOnFailure(result);
            api = ContentLoader.Defaults.load(this.apiClient, request, token, challengeResponse, true, false, null, 48);
            owner = this;
            // Total number of calls, so at most one retry follows an SSL handshake failure.
            totalAttempts = 2;
            attempt = 1;
            request2 = request;
            result = request2;
            challengeResponse2 = challengeResponse;
            token2 = token;
        }

        // Each pass saves all loop state and label 1 before the call, so a suspension can resume
        // at the label 1 branch above.
        while (true) {
            call: {
                try {
                    // These branches never run; they only let Java accept the catch clauses for
                    // the checked exceptions below.
                    if (false) {
                        throw (SocketTimeoutException) null;
                    }
                    if (false) {
                        throw (ConnectException) null;
                    }
                    if (false) {
                        throw (UnknownHostException) null;
                    }
                    try {
                        if (false) {
                            throw (SSLHandshakeException) null;
                        }
                        state.owner = owner;
                        state.endpoint = request2;
                        state.payload = token2;
                        state.token = challengeResponse2;
                        state.call = api;
                        state.retryLimit = totalAttempts;
                        state.attempt = attempt;
                        state.label = 1;
                        // Either returns the response directly or returns COROUTINE_SUSPENDED, in
                        // which case the outcome later arrives through
                        // RequestRepeatedlyContinuation.m.
                        result = api.getProductConfigurations(state);
                        break call;
                    } catch (SSLHandshakeException e) {
                        // falls through to a retry with a fresh client
                    }
                } catch (SocketTimeoutException e) {
                    // Timeouts, refused connections and unknown hosts end the loop at once with
                    // their specific error values.
                    return ErrorResponses.unavailableError();
                } catch (ConnectException e) {
                    return ErrorResponses.serviceUnavailable();
                } catch (UnknownHostException e) {
                    return ErrorResponses.unavailableResult();
                } catch (Exception e) {
                    // Other exceptions leave the loop and are converted by errorFrom after it,
                    // giving the same result as the resume path.
                    failure = e;
                    break;
                }
                // After an SSL handshake failure, a replacement client is built only if another
                // attempt remains. Trace: attempt 1 fails, 1 < 2, so a new client is loaded and
                // attempt becomes 2; attempt 2 fails, no client is built, and clientFailure is
                // returned.
                if (attempt < totalAttempts) {
                    api = ContentLoader.Defaults.load(owner.apiClient, request2, token2, challengeResponse2, true, true, null, 32);
                }
                if (attempt != totalAttempts) {
                    attempt++;
                    continue;
                }
                return ErrorResponses.clientFailure();
            }
            // Propagates suspension to the caller; otherwise the call finished synchronously and
            // its response is returned.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            return result;
        }
        // Reached only through the break in the generic Exception catch, with failure set there.
        return ErrorResponses.errorFrom(failure);
    }

    // The decodeChars* methods rebuild obfuscated strings from a key.
    private char[] decodeChars2(int key) {
        // chars[0] is a constant XOR key, truncated to 16 bits; chars[1] follows from chars[0].
        // The output depends only on key, and this builds the separator used in the error message.
        char[] chars = new char[2];
        chars[0] = (char) (0x1b9 ^ key);
        chars[1] = (char) (chars[0] ^ 0x1a);
        return chars;
    }

    private char[] decodeChars44(int key) {
        // Seeds index 19 from key, then fills each of the 44 positions from an already-set one by
        // XOR with a fixed constant. The assignment order matters, because reading a position not
        // yet set would yield the default zero char. This builds the prefix of the request text.
        char[] chars = new char[44];
        chars[19] = (char) (0x114e ^ key);
        chars[31] = (char) (chars[19] ^ 0x4e);
        chars[24] = (char) (chars[19] ^ 0x4e);
        chars[20] = (char) (chars[19] ^ 0x54);
        chars[40] = (char) (chars[24] ^ 0x52);
        chars[14] = (char) (chars[20] ^ 0x58);
        chars[33] = (char) (chars[14] ^ 0x42);
        chars[2] = (char) (chars[20] ^ 0x1a);
        chars[28] = (char) (chars[14] ^ 0x42);
        chars[4] = (char) (chars[31] ^ 0x70);
        chars[12] = (char) (chars[33] ^ 0);
        chars[27] = (char) (chars[31] ^ 0);
        chars[29] = (char) (chars[27] ^ 0);
        chars[9] = (char) (chars[28] ^ 0x4b);
        chars[10] = (char) (chars[27] ^ 0x54);
        chars[16] = (char) (chars[24] ^ 0x4f);
        chars[5] = (char) (chars[31] ^ 0x52);
        chars[15] = (char) (chars[20] ^ 0x52);
        chars[30] = (char) (chars[2] ^ 0);
        chars[17] = (char) (chars[5] ^ 0x1e);
        chars[39] = (char) (chars[30] ^ 0x75);
        chars[26] = (char) (chars[15] ^ 0x48);
        chars[21] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[16] ^ 0x4f);
        chars[34] = (char) (chars[24] ^ 0);
        chars[43] = (char) (chars[12] ^ 0);
        chars[22] = (char) (chars[3] ^ 0x2a);
        chars[25] = (char) (chars[4] ^ 0x70);
        chars[13] = (char) (chars[4] ^ 0x31);
        chars[1] = (char) (chars[13] ^ 0x41);
        chars[0] = (char) (chars[2] ^ 0x2a);
        chars[35] = (char) (chars[15] ^ 0x62);
        chars[8] = (char) (chars[39] ^ 0x20);
        chars[37] = (char) (chars[8] ^ 0x55);
        chars[38] = (char) (chars[2] ^ 0);
        chars[23] = (char) (chars[16] ^ 0x4f);
        chars[18] = (char) (chars[24] ^ 0x45);
        chars[7] = (char) (chars[18] ^ 1);
        chars[11] = (char) (chars[12] ^ 0x45);
        chars[6] = (char) (chars[14] ^ 0xd);
        chars[36] = (char) (chars[4] ^ 0x70);
        chars[41] = (char) (chars[8] ^ 0x19);
        chars[42] = (char) (chars[19] ^ 0x54);
        chars[32] = (char) (chars[19] ^ 0x4e);
        return chars;
    }

    private char[] decodeChars9a(int key) {
        // Same scheme seeded at index 4; builds the message for a missing internBlz.
        char[] chars = new char[9];
        chars[4] = (char) (0xffff9033 ^ key);
        chars[5] = (char) (chars[4] ^ 0x1c);
        chars[2] = (char) (chars[4] ^ 6);
        chars[8] = (char) (chars[2] ^ 0xe);
        chars[0] = (char) (chars[8] ^ 0x13);
        chars[7] = (char) (chars[2] ^ 0x18);
        chars[6] = (char) (chars[4] ^ 0x30);
        chars[3] = (char) (chars[7] ^ 9);
        chars[1] = (char) (chars[2] ^ 0x1a);
        return chars;
    }

    private char[] decodeChars15(int key) {
        // Same scheme seeded at index 0; builds the message for a missing api fingerprint.
        char[] chars = new char[15];
        chars[0] = (char) (0x44b6 ^ key);
        chars[6] = (char) (chars[0] ^ 0xf);
        chars[14] = (char) (chars[6] ^ 0x1a);
        chars[9] = (char) (chars[0] ^ 0x13);
        chars[12] = (char) (chars[9] ^ 0x1b);
        chars[1] = (char) (chars[12] ^ 0x19);
        chars[8] = (char) (chars[12] ^ 0xc);
        chars[7] = (char) (chars[12] ^ 0xe);
        chars[3] = (char) (chars[9] ^ 0x5c);
        chars[4] = (char) (chars[8] ^ 3);
        chars[5] = (char) (chars[1] ^ 0x19);
        chars[10] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[8] ^ 0xc);
        chars[11] = (char) (chars[5] ^ 0x1b);
        chars[13] = (char) (chars[9] ^ 0x1c);
        return chars;
    }

    private char[] decodeChars4(int key) {
        // Same scheme seeded at index 3; builds the message for a missing product name.
        char[] chars = new char[4];
        chars[3] = (char) (0xc04 ^ key);
        chars[2] = (char) (chars[3] ^ 8);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[1] = (char) (chars[3] ^ 4);
        return chars;
    }

    private char[] decodeChars3(int key) {
        // Three chars, each derived from the previous one; builds the message for a missing api
        // list.
        char[] chars = new char[3];
        chars[0] = (char) (0x453b ^ key);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 0x19);
        return chars;
    }

    private char[] decodeChars47a(int key) {
        // Same scheme seeded at index 23; builds the message thrown by requestRepeatedly for an
        // unknown label.
        char[] chars = new char[47];
        chars[23] = (char) (0xffffbc92 ^ key);
        chars[1] = (char) (chars[23] ^ 0x41);
        chars[38] = (char) (chars[23] ^ 0x43);
        chars[18] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[38] ^ 0);
        chars[33] = (char) (chars[18] ^ 0x12);
        chars[4] = (char) (chars[1] ^ 0x41);
        chars[6] = (char) (chars[4] ^ 0x4f);
        chars[21] = (char) (chars[33] ^ 5);
        chars[40] = (char) (chars[6] ^ 0x1d);
        chars[7] = (char) (chars[33] ^ 0x57);
        chars[15] = (char) (chars[23] ^ 7);
        chars[37] = (char) (chars[0] ^ 0x43);
        chars[9] = (char) (chars[4] ^ 0x52);
        chars[8] = (char) (chars[15] ^ 0);
        chars[39] = (char) (chars[7] ^ 0x4f);
        chars[28] = (char) (chars[4] ^ 0x4f);
        chars[45] = (char) (chars[21] ^ 0x1c);
        chars[30] = (char) (chars[0] ^ 6);
        chars[44] = (char) (chars[1] ^ 8);
        chars[29] = (char) (chars[7] ^ 0x4b);
        chars[11] = (char) (chars[30] ^ 0x16);
        chars[13] = (char) (chars[0] ^ 0xe);
        chars[46] = (char) (chars[23] ^ 0x45);
        chars[43] = (char) (chars[7] ^ 0x54);
        chars[35] = (char) (chars[15] ^ 0x53);
        chars[41] = (char) (chars[43] ^ 0x1b);
        chars[32] = (char) (chars[30] ^ 0x45);
        chars[24] = (char) (chars[0] ^ 0x44);
        chars[25] = (char) (chars[13] ^ 4);
        chars[14] = (char) (chars[24] ^ 0x42);
        chars[26] = (char) (chars[29] ^ 5);
        chars[19] = (char) (chars[24] ^ 0x41);
        chars[2] = (char) (chars[19] ^ 0xa);
        chars[12] = (char) (chars[25] ^ 0x1c);
        chars[10] = (char) (chars[13] ^ 8);
        chars[16] = (char) (chars[10] ^ 0x45);
        chars[17] = (char) (chars[13] ^ 0xf);
        chars[34] = (char) (chars[41] ^ 6);
        chars[22] = (char) (chars[18] ^ 0);
        chars[31] = (char) (chars[9] ^ 0x55);
        chars[27] = (char) (chars[28] ^ 0x19);
        chars[3] = (char) (chars[40] ^ 0x1e);
        chars[42] = (char) (chars[30] ^ 0x10);
        chars[36] = (char) (chars[14] ^ 0xd);
        chars[20] = (char) (chars[12] ^ 0x1a);
        chars[5] = (char) (chars[25] ^ 0x1d);
        return chars;
    }

    private char[] decodeChars8(int key) {
        // Same scheme seeded at index 4; builds the message for a missing api name.
        char[] chars = new char[8];
        chars[4] = (char) (0x108 ^ key);
        chars[5] = (char) (chars[4] ^ 0xf);
        chars[7] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[4] ^ 0xf);
        chars[1] = (char) (chars[4] ^ 0x1e);
        chars[6] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[5] ^ 8);
        chars[3] = (char) (chars[7] ^ 0x4b);
        return chars;
    }

    private char[] decodeChars9b(int key) {
        // Same scheme seeded at index 1; builds the message for a missing sortOrder.
        char[] chars = new char[9];
        chars[1] = (char) (0x7809 ^ key);
        chars[2] = (char) (chars[1] ^ 0x1d);
        chars[3] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[3] ^ 0x11);
        chars[0] = (char) (chars[2] ^ 1);
        chars[8] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[7] ^ 0x2a);
        chars[5] = (char) (chars[4] ^ 0x3d);
        chars[6] = (char) (chars[7] ^ 1);
        return chars;
    }

    private char[] decodeChars13(int key) {
        // Seeded at index 6; most positions copy that char via XOR with 0, and index 0 differs.
        // This builds the suffix of the request text.
        char[] chars = new char[13];
        chars[6] = (char) (0xffff8378 ^ key);
        chars[1] = (char) (chars[6] ^ 0);
        chars[12] = (char) (chars[6] ^ 0);
        chars[2] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[6] ^ 0);
        chars[3] = (char) (chars[5] ^ 0);
        chars[8] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[6] ^ 0);
        chars[11] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[10] ^ 0x2a);
        chars[9] = (char) (chars[7] ^ 0);
        return chars;
    }

    private char[] decodeChars9c(int key) {
        // Same scheme seeded at index 2; builds the message for a missing validFrom.
        char[] chars = new char[9];
        chars[2] = (char) (0xffffef6a ^ key);
        chars[7] = (char) (chars[2] ^ 3);
        chars[0] = (char) (chars[7] ^ 0x19);
        chars[5] = (char) (chars[0] ^ 0x30);
        chars[4] = (char) (chars[2] ^ 8);
        chars[8] = (char) (chars[2] ^ 1);
        chars[6] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[5] ^ 0x2f);
        chars[1] = (char) (chars[4] ^ 5);
        return chars;
    }

    private char[] decodeChars47b(int key) {
        // Same scheme seeded at index 8; builds the message thrown by loadProducts for an unknown
        // label.
        char[] chars = new char[47];
        chars[8] = (char) (0xffff9be2 ^ key);
        chars[20] = (char) (chars[8] ^ 0x48);
        chars[26] = (char) (chars[20] ^ 1);
        chars[6] = (char) (chars[8] ^ 0x48);
        chars[0] = (char) (chars[26] ^ 0xd);
        chars[35] = (char) (chars[26] ^ 0x1a);
        chars[10] = (char) (chars[26] ^ 0xb);
        chars[11] = (char) (chars[26] ^ 0x1d);
        chars[24] = (char) (chars[10] ^ 0x42);
        chars[9] = (char) (chars[6] ^ 0x1d);
        chars[41] = (char) (chars[10] ^ 0xa);
        chars[14] = (char) (chars[6] ^ 0xa);
        chars[34] = (char) (chars[26] ^ 7);
        chars[13] = (char) (chars[41] ^ 2);
        chars[40] = (char) (chars[26] ^ 0x1c);
        chars[5] = (char) (chars[20] ^ 0x1b);
        chars[3] = (char) (chars[10] ^ 9);
        chars[17] = (char) (chars[40] ^ 0x10);
        chars[44] = (char) (chars[34] ^ 0);
        chars[32] = (char) (chars[6] ^ 0x4f);
        chars[25] = (char) (chars[10] ^ 0xc);
        chars[33] = (char) (chars[40] ^ 5);
        chars[42] = (char) (chars[26] ^ 0x1b);
        chars[15] = (char) (chars[24] ^ 0);
        chars[27] = (char) (chars[44] ^ 0x1f);
        chars[30] = (char) (chars[14] ^ 0);
        chars[4] = (char) (chars[42] ^ 0x55);
        chars[22] = (char) (chars[32] ^ 0x45);
        chars[23] = (char) (chars[30] ^ 0x45);
        chars[29] = (char) (chars[4] ^ 0x4b);
        chars[1] = (char) (chars[14] ^ 4);
        chars[43] = (char) (chars[24] ^ 0x53);
        chars[31] = (char) (chars[41] ^ 0x48);
        chars[46] = (char) (chars[8] ^ 0x42);
        chars[39] = (char) (chars[26] ^ 1);
        chars[2] = (char) (chars[3] ^ 0);
        chars[16] = (char) (chars[31] ^ 7);
        chars[45] = (char) (chars[23] ^ 0x4e);
        chars[21] = (char) (chars[46] ^ 0x17);
        chars[37] = (char) (chars[27] ^ 0x56);
        chars[38] = (char) (chars[27] ^ 0x15);
        chars[18] = (char) (chars[41] ^ 0xa);
        chars[28] = (char) (chars[11] ^ 0x1c);
        chars[36] = (char) (chars[13] ^ 5);
        chars[7] = (char) (chars[16] ^ 0);
        chars[12] = (char) (chars[40] ^ 7);
        chars[19] = (char) (chars[34] ^ 0xf);
        return chars;
    }

    private char[] decodeChars7(int key) {
        // Same scheme seeded at index 2; builds the message for a missing api url.
        char[] chars = new char[7];
        chars[2] = (char) (0x3e4f ^ key);
        chars[5] = (char) (chars[2] ^ 0x1b);
        chars[4] = (char) (chars[5] ^ 7);
        chars[3] = (char) (chars[5] ^ 0x5c);
        chars[0] = (char) (chars[4] ^ 0x14);
        chars[6] = (char) (chars[0] ^ 0xd);
        chars[1] = (char) (chars[4] ^ 5);
        return chars;
    }
}
