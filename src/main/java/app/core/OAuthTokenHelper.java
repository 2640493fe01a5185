/*
 * Fetches an access token as a coroutine and records a protocol of what happened.
 * getBevestorConfigToken resolves a scope from the session, calls the token client, and logs a
 * request entry in a list. It then returns a ContentEntry holding the token, the status code and
 * that list. The ContentEntry is marked SUCCESS, AUTH_ERROR, SSL_ERROR or OTHER_ERROR by the
 * status. GetTokenContinuation carries the list, scope and owner across the single suspension
 * point. addResponseError adds the error entry and writes an error log line for failed responses.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.bevestor.model.TokenResponse;

import app.monitor.Bootstrap;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public final class OAuthTokenHelper {
    /**
     * Performs the network token request; its fetchToken may suspend, which is why the caller is
     * written as a resumable state machine.
     */
    public final Initializer3 tokenClient;
    /**
     * Supplies the client id through getTag, which is sent with the scope.
     */
    public final RemoteSource clientConfig;
    public final AppContextProvider stringProvider;
    public final ViewModelProvider session;

    static {
        // Runs once when the class is loaded, before any instance exists.
        Bootstrap.ensureInitialized();
    }

    public OAuthTokenHelper(AppContextProvider stringProvider, Initializer3 tokenClient, RemoteSource clientConfig, ViewModelProvider session) {
        this.stringProvider = stringProvider;
        this.tokenClient = tokenClient;
        this.clientConfig = clientConfig;
        this.session = session;
    }

    @DebugMetadata(c = "de.jaldavik.sdepot.config_requests.OAuthTokenHelper", f = "OAuthTokenHelper.kt", l = 26, m = "getBevestorConfigToken")
    final class GetTokenContinuation extends SubscriptionHolder {
        public OAuthTokenHelper owner;
        public ArrayList items;
        public String scope;
        public Object result;
        public int state;

        public GetTokenContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            // Storing the result and setting the sign bit before re-entering tells
            // getBevestorConfigToken to reuse this frame instead of wrapping it in a new one.
            this.result = $result;
            this.state |= Integer.MIN_VALUE;
            return OAuthTokenHelper.this.getBevestorConfigToken(this);
        }
    }

    public final Object getBevestorConfigToken(Continuation<? super ContentEntry> completion) {
        GetTokenContinuation $continuation;
        // Reuse the frame only if it is this class and its sign bit is set; clearing the bit
        // restores the label, e.g. 1 | MIN_VALUE becomes 1, so the switch resumes at case 1. Any
        // other completion gets a new frame that starts at state 0.
        label11: {
            if (completion instanceof GetTokenContinuation) {
                $continuation = (GetTokenContinuation) completion;
                if (($continuation.state & Integer.MIN_VALUE) != 0) {
                    $continuation.state -= Integer.MIN_VALUE;
                    break label11;
                }
            }
            $continuation = new GetTokenContinuation(completion);
        }

        Object $result = $continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ApiResponse gotoResponse2;
        OAuthTokenHelper owner;
        ArrayList items;
        String scope;
        switch ($continuation.state) {
            case 0:
                FintsCodec.throwCause($result);
                items = new ArrayList();
                // The scope is resolved from the first element of the session value and is reused
                // later as the last part of the request protocol text.
                scope = Resolver.ResolverHelper.resolve(this.session.provide().first, FieldKey.SCOPE);
                String clientId = this.clientConfig.getTag();
                // Locals are saved and the label set to 1 before the call, because if fetchToken
                // suspends, this method returns and these values exist only in the frame.
                $continuation.owner = this;
                $continuation.items = items;
                $continuation.scope = scope;
                $continuation.state = 1;
                Object response = this.tokenClient.fetchToken(clientId, scope, $continuation);
                // A suspended call returns the marker up the chain; invokeSuspend later re-enters
                // with the response as the result.
                if (response == suspended) {
                    return suspended;
                }

                owner = this;
                gotoResponse2 = (ApiResponse)response;
                break;
            // Resume path: the saved list and owner are restored, and the response comes from the
            // frame's result instead of the call's return value.
            case 1:
                items = $continuation.items;
                owner = $continuation.owner;
                FintsCodec.throwCause($result);

                gotoResponse2 = (ApiResponse)$result;
                scope = $continuation.scope;
                break;
            // Only labels 0 and 1 exist, so any other state means the frame was resumed wrongly
            // and fails with IllegalStateException.
            default:
                // message text is assembled character by character at runtime
                char[] messageChars = new char[47];
                messageChars[7] = (char) (0xffffe3ce ^ 0xffffe3ee);
                messageChars[43] = (char) (messageChars[7] ^ 0x54);
                messageChars[24] = (char) (messageChars[7] ^ 7);
                messageChars[3] = (char) (messageChars[7] ^ 0x4c);
                messageChars[38] = (char) (messageChars[3] ^ 0xf);
                messageChars[20] = (char) (messageChars[43] ^ 0x1b);
                messageChars[40] = (char) (messageChars[43] ^ 6);
                messageChars[15] = (char) (messageChars[38] ^ 0x44);
                messageChars[36] = (char) (messageChars[15] ^ 0x4f);
                messageChars[8] = (char) (messageChars[40] ^ 0x55);
                messageChars[25] = (char) (messageChars[24] ^ 0x4e);
                messageChars[4] = (char) (messageChars[3] ^ 0x4c);
                messageChars[33] = (char) (messageChars[15] ^ 0x50);
                messageChars[41] = (char) (messageChars[24] ^ 0x48);
                messageChars[17] = (char) (messageChars[24] ^ 0x45);
                messageChars[26] = (char) (messageChars[4] ^ 0x4e);
                messageChars[14] = (char) (messageChars[36] ^ 0xd);
                messageChars[0] = (char) (messageChars[40] ^ 0x11);
                messageChars[31] = (char) (messageChars[33] ^ 0x50);
                messageChars[29] = (char) (messageChars[33] ^ 0x1c);
                messageChars[12] = (char) (messageChars[26] ^ 0x1b);
                messageChars[44] = (char) (messageChars[12] ^ 0x1c);
                messageChars[10] = (char) (messageChars[15] ^ 0x42);
                messageChars[23] = (char) (messageChars[36] ^ 0x48);
                messageChars[42] = (char) (messageChars[43] ^ 1);
                messageChars[1] = (char) (messageChars[40] ^ 0x13);
                messageChars[30] = (char) (messageChars[14] ^ 0);
                messageChars[37] = (char) (messageChars[26] ^ 0x4e);
                messageChars[27] = (char) (messageChars[31] ^ 0x51);
                messageChars[21] = (char) (messageChars[8] ^ 0x55);
                messageChars[18] = (char) (messageChars[12] ^ 0x10);
                messageChars[5] = (char) (messageChars[38] ^ 0x17);
                messageChars[11] = (char) (messageChars[18] ^ 0x16);
                messageChars[39] = (char) (messageChars[23] ^ 0x4f);
                messageChars[22] = (char) (messageChars[31] ^ 0x42);
                messageChars[34] = (char) (messageChars[1] ^ 8);
                messageChars[13] = (char) (messageChars[42] ^ 0x18);
                messageChars[6] = (char) (messageChars[17] ^ 0xd);
                messageChars[9] = (char) (messageChars[8] ^ 0x55);
                messageChars[28] = (char) (messageChars[7] ^ 0x4f);
                messageChars[46] = (char) (messageChars[26] ^ 0xb);
                messageChars[19] = (char) (messageChars[37] ^ 0x46);
                messageChars[35] = (char) (messageChars[8] ^ 0x53);
                messageChars[32] = (char) (messageChars[37] ^ 0);
                messageChars[16] = (char) (messageChars[7] ^ 0);
                messageChars[2] = (char) (messageChars[21] ^ 0x1e);
                messageChars[45] = (char) (messageChars[3] ^ 2);
                throw new IllegalStateException(new String(messageChars).intern());
        }

        ApiResponse response = gotoResponse2;
        // Title and URL come from string resources and are embedded in the request protocol entry.
        String title = owner.stringProvider.getString2(R.string.protocol_title_token);
        String url = owner.stringProvider.getString2(R.string.protocol_url, new Object[0]);
        // The head, middle, joint and tail pieces are built at runtime like the message above.
        // They wrap the title, URL and scope in that order to form the request entry text.
        char[] headChars = new char[12];
        headChars[4] = (char) (0x123 ^ 0x103);
        headChars[10] = (char) (headChars[4] ^ 0);
        headChars[5] = (char) (headChars[4] ^ 0);
        headChars[6] = (char) (headChars[4] ^ 0);
        headChars[7] = (char) (headChars[4] ^ 0);
        headChars[0] = (char) (headChars[7] ^ 0x2a);
        headChars[8] = (char) (headChars[6] ^ 0);
        headChars[1] = (char) (headChars[10] ^ 0);
        headChars[2] = (char) (headChars[5] ^ 0);
        headChars[9] = (char) (headChars[10] ^ 0);
        headChars[11] = (char) (headChars[0] ^ 0x2a);
        headChars[3] = (char) (headChars[10] ^ 0);
        String head = new String(headChars).intern();
        char[] middleChars = new char[34];
        middleChars[28] = (char) (0x6c8 ^ 0x6e8);
        middleChars[23] = (char) (middleChars[28] ^ 0);
        middleChars[24] = (char) (middleChars[28] ^ 0);
        middleChars[1] = (char) (middleChars[28] ^ 0x2a);
        middleChars[33] = (char) (middleChars[23] ^ 0);
        middleChars[5] = (char) (middleChars[33] ^ 0);
        middleChars[18] = (char) (middleChars[33] ^ 0);
        middleChars[6] = (char) (middleChars[1] ^ 0x2a);
        middleChars[30] = (char) (middleChars[23] ^ 0);
        middleChars[31] = (char) (middleChars[30] ^ 0);
        middleChars[9] = (char) (middleChars[1] ^ 0x2a);
        middleChars[13] = (char) (middleChars[9] ^ 0);
        middleChars[2] = (char) (middleChars[24] ^ 0);
        middleChars[19] = (char) (middleChars[31] ^ 0);
        middleChars[0] = (char) (middleChars[23] ^ 0);
        middleChars[8] = (char) (middleChars[13] ^ 0);
        middleChars[3] = (char) (middleChars[23] ^ 0);
        middleChars[25] = (char) (middleChars[3] ^ 0);
        middleChars[12] = (char) (middleChars[5] ^ 0);
        middleChars[29] = (char) (middleChars[9] ^ 0);
        middleChars[21] = (char) (middleChars[29] ^ 0);
        middleChars[20] = (char) (middleChars[29] ^ 0);
        middleChars[4] = (char) (middleChars[2] ^ 0);
        middleChars[10] = (char) (middleChars[20] ^ 0);
        middleChars[26] = (char) (middleChars[33] ^ 0);
        middleChars[14] = (char) (middleChars[12] ^ 0);
        middleChars[17] = (char) (middleChars[5] ^ 0);
        middleChars[11] = (char) (middleChars[13] ^ 0);
        middleChars[27] = (char) (middleChars[21] ^ 0);
        middleChars[15] = (char) (middleChars[33] ^ 0);
        middleChars[7] = (char) (middleChars[29] ^ 0);
        middleChars[22] = (char) (middleChars[27] ^ 0x2a);
        middleChars[32] = (char) (middleChars[10] ^ 0);
        middleChars[16] = (char) (middleChars[30] ^ 0);
        String middle = new String(middleChars).intern();
        char[] jointChars = {(char) (0x4f69 ^ 0x4f49)};
        StringBuilder protocol = StringBuilders.of(head, title, middle, url, new String(jointChars).intern()).append(scope);
        char[] tailChars = new char[13];
        tailChars[4] = (char) (0xffffdea3 ^ 0xffffde83);
        tailChars[3] = (char) (tailChars[4] ^ 0);
        tailChars[6] = (char) (tailChars[3] ^ 0);
        tailChars[1] = (char) (tailChars[6] ^ 0);
        tailChars[2] = (char) (tailChars[4] ^ 0);
        tailChars[11] = (char) (tailChars[2] ^ 0);
        tailChars[10] = (char) (tailChars[1] ^ 0);
        tailChars[12] = (char) (tailChars[11] ^ 0);
        tailChars[5] = (char) (tailChars[12] ^ 0);
        tailChars[8] = (char) (tailChars[4] ^ 0);
        tailChars[7] = (char) (tailChars[5] ^ 0);
        tailChars[0] = (char) (tailChars[3] ^ 0x2a);
        tailChars[9] = (char) (tailChars[8] ^ 0);
        String entry = StringIndents.trimIndent(protocol.append(new String(tailChars).intern()).toString());
        // The request entry is added first and always marked SUCCESS, whatever the outcome, so
        // every returned list starts with it.
        items.add(new DepotPosition3(ContentType2.REQUEST, entry, System.currentTimeMillis(), AccountType.SUCCESS));
        // The status code is captured once and passed, widened to long, to every returned
        // ContentEntry, including error ones.
        int responseCode = response.rawResponse.code;
        ApiResponse gotoResponse = response;
        ContentEntry content;
        // On success the response entry is added after the request entry, so a successful list has
        // exactly two entries.
        if (gotoResponse.isSuccessful()) {
            ContentType2 entryType = ContentType2.RESPONSE;
            String tokenText = owner.stringProvider.getString2(R.string.protocol_token);
            items.add(new DepotPosition3(entryType, tokenText, System.currentTimeMillis(), AccountType.SUCCESS));
            TokenResponse body = (TokenResponse) gotoResponse.body;
            String tokenType = null;
            // The scope variable is reused to hold the access token; a null body yields a
            // ContentEntry with null token and null token type that is still marked SUCCESS.
            scope = body != null ? body.getAccessToken() : null;
            if (body != null) {
                tokenType = body.getTokenType();
            }

            content = new ContentEntry(scope, tokenType, Kind2.SUCCESS, (long)responseCode, items);
            return content;
        }

        int code = gotoResponse.rawResponse.code;
        // Status 400 maps to AUTH_ERROR, 495 to SSL_ERROR, and every other unsuccessful code
        // to OTHER_ERROR. Each path adds the error entry exactly once before returning.
        if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
            // The 400 branch adds the error entry itself and returns, so the addResponseError call
            // below runs only for the other failure codes.
            owner.addResponseError(gotoResponse.rawResponse, items);
            content = new ContentEntry(null, null, Kind2.AUTH_ERROR, (long)responseCode, items);
            return content;
        }

        owner.addResponseError(gotoResponse.rawResponse, items);
        // 495 is not among the HttpURLConnection constants, so it is compared as a literal.
        if (code == 495) {
            content = new ContentEntry(null, null, Kind2.SSL_ERROR, (long)responseCode, items);
            return content;
        }

        content = new ContentEntry (null, null, Kind2.OTHER_ERROR, (long)responseCode, items);
        return content;
    }

    /**
     * Appends one ERROR entry to protocol for a failed response and leaves the list untouched for
     * a successful one, so calling it after a success does nothing. The entry text is the resource
     * prefix, the numeric code, a separator and the response message; for example a 401 with
     * message "Unauthorized" gives the prefix, then "401", the separator, then "Unauthorized". The
     * same text is written to the Android error log under a tag built at runtime, and the entry
     * timestamp is taken after logging.
     */
    public final void addResponseError(Response response, List<DepotPosition3> protocol) {
        if (!response.isSuccessful()) {
            String returnCode = this.stringProvider.getString2(R.string.protocol_return_code, new Object[0]);
            int code = response.code;
            char[] gapChars = new char[2];
            gapChars[1] = (char) (0x4fd1 ^ 0x4fdb);
            gapChars[0] = (char) (gapChars[1] ^ 0);
            String gap = new String(gapChars).intern();
            String message = String.valueOf(response.message);
            ContentType2 entryType = ContentType2.RESPONSE;
            String text = returnCode + code + gap + message;
            char[] tagChars = new char[13];
            tagChars[3] = (char) (0x2ac7 ^ 0x2ab3);
            tagChars[11] = (char) (tagChars[3] ^ 0x5a);
            tagChars[10] = (char) (tagChars[11] ^ 0);
            tagChars[9] = (char) (tagChars[10] ^ 0);
            tagChars[1] = (char) (tagChars[9] ^ 0x41);
            tagChars[4] = (char) (tagChars[11] ^ 0x5c);
            tagChars[12] = (char) (tagChars[4] ^ 0x5b);
            tagChars[5] = (char) (tagChars[4] ^ 0x1b);
            tagChars[6] = (char) (tagChars[3] ^ 0x1a);
            tagChars[0] = (char) (tagChars[1] ^ 0x1b);
            tagChars[8] = (char) (tagChars[11] ^ 6);
            tagChars[2] = (char) (tagChars[1] ^ 0x3c);
            tagChars[7] = (char) (tagChars[10] ^ 0x49);
            android.util.Log.e(new String(tagChars).intern(), text);
            long now = System.currentTimeMillis();
            AccountType accountType = AccountType.ERROR;
            protocol.add(new DepotPosition3(entryType, text, now, accountType));
        }
    }
}
