/*
 * Runs a login in two stages: the resolver's lookup of the given string is done first, then
 * LoginService2 submits the credentials to the text that lookup returned. A
 * RoutingResult.RoutingError ends the query with a one-element list holding only that error.
 * Otherwise the list receives a message outcome from the RoutingResult.RoutingFailure fields,
 * followed by one login outcome built from the login result. A result of any other type at either
 * stage raises SdkException.
 */
package app.core;

import com.jaldavik.brokerage.mkg.login.dto.request.LoginRequestDto;
import com.jaldavik.brokerage.mkg.login.dto.response.LoginResponseItem;
import com.jaldavik.brokerage.mkg.login.dto.response.error.LoginErrorResponseDto;
import com.jaldavik.brokerage.mkg.routing.implementation.RoutingErrorDto;

import java.util.ArrayList;
import java.util.List;

public final class RoutedLoginQuery implements RecordQuery {

    public final LoginService2 loginService;

    public RoutedLoginQuery(LoginService2 loginService2) {
        this.loginService = loginService2;
    }

    /**
     * Builds the parameter name reported by Checks.requireNonNullParam when credentials.salt is
     * null; each character is derived from the key or an earlier character by XOR, so the key
     * chosen by the caller fixes the text.
     */
    private char[] pinCheckName(int key) {
        char[] cs = new char[6];
        cs[5] = (char) (0xffff979c ^ key);
        cs[4] = (char) (cs[5] ^ 0x4d);
        cs[2] = (char) (cs[5] ^ 0x56);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[1] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[1] ^ 0x48);
        return cs;
    }

    /**
     * Builds, in the same way from its key, the parameter name reported when the resolver argument
     * is null.
     */
    private char[] resolverCheckName(int key) {
        char[] cs = new char[17];
        cs[7] = (char) (0x692c ^ key);
        cs[14] = (char) (cs[7] ^ 0);
        cs[2] = (char) (cs[7] ^ 0xe);
        cs[9] = (char) (cs[7] ^ 0xe);
        cs[13] = (char) (cs[14] ^ 0x1f);
        cs[15] = (char) (cs[7] ^ 0xa);
        cs[16] = (char) (cs[2] ^ 2);
        cs[3] = (char) (cs[7] ^ 0x3b);
        cs[5] = (char) (cs[3] ^ 0x27);
        cs[8] = (char) (cs[15] ^ 0xd);
        cs[1] = (char) (cs[3] ^ 0x39);
        cs[12] = (char) (cs[1] ^ 0x19);
        cs[4] = (char) (cs[5] ^ 0x1a);
        cs[10] = (char) (cs[13] ^ 0x25);
        cs[11] = (char) (cs[5] ^ 0x10);
        cs[6] = (char) (cs[11] ^ 0x11);
        cs[0] = (char) (cs[12] ^ 0x1f);
        return cs;
    }

    @Override
    public final List<LoginOutcome> query(String str, Credentials credentials, LookupResolver lookupResolver) {
        char[] resolverName = resolverCheckName(1585503801 - 1013347685 + 113);
        // The resolver is checked before the lookup, so a null resolver fails before any routing
        // work starts.
        Checks.requireNonNullParam(lookupResolver, new String(resolverName).intern());
        ArrayList<LoginOutcome> outcomes = new ArrayList<>();
        RoutingResult routing = lookupResolver.lookup(str);
        if (routing instanceof RoutingResult.RoutingError) {
            RoutingResult.RoutingError failure = (RoutingResult.RoutingError) routing;
            int statusCode = failure.code;
            String body = failure.message;
            ErrorInfo meta = failure.details;
            RoutingErrorDto error = failure.error;
            // Returns a singleton list at once; the outcomes list built above stays unused on this
            // path.
            return AppUtils2.toSingletonList(new LoginOutcome.RoutingErrorOutcome(statusCode, error, body, meta));
        }
        if (!(routing instanceof RoutingResult.RoutingFailure)) {
            throw new SdkException();
        }
        // This branch is the one that continues to login; its text field becomes the endpoint
        // passed to loginService.login.
        RoutingResult.RoutingFailure success = (RoutingResult.RoutingFailure) routing;
        int statusCode = success.code;
        String body = success.detail;
        String endpoint = success.text;
        // Added before the login runs, so a completed query always returns two outcomes: this
        // message first, then the login outcome.
        outcomes.add(new LoginOutcome.MessageOutcome(statusCode, endpoint, body));
        String account = credentials.key;
        char[] pinName = pinCheckName(1512337101 - 545511090 - 121);
        String pinParam = new String(pinName).intern();
        char[] pin = credentials.salt;
        // credentials.salt must be non-null before it is turned into the PIN string for the
        // request.
        Checks.requireNonNullParam(pin, pinParam);
        String pinText = new String(pin);
        String bankCode = credentials.token;
        String clientId = credentials.domain;
        String clientVersion = credentials.scope;
        String deviceId = credentials.realm;
        String deviceName = credentials.label;
        String osVersion = credentials.extra;
        String language = credentials.suffix;
        // Arguments follow the LoginRequestDto constructor order: account, PIN, bank code, client
        // id, client version, device id, device name, OS version, language.
        LoginRequestDto dto = new LoginRequestDto(account, pinText, bankCode, clientId, clientVersion, deviceId, deviceName, osVersion, language);
        LoginResult result = loginService.login(dto, endpoint);
        LoginOutcome outcome;
        // The error result carries the request that was sent, which is passed on so callers can
        // see what failed.
        if (result instanceof LoginResult.LoginErrorResult) {
            LoginResult.LoginErrorResult loginFailure = (LoginResult.LoginErrorResult) result;
            int code = loginFailure.statusCode;
            ErrorInfo loginMeta = loginFailure.payload;
            List<LoginErrorResponseDto> errors = loginFailure.errors;
            LoginRequestDto request = loginFailure.request;
            outcome = new LoginOutcome.LoginErrorOutcome(code, errors, request, loginMeta);
        } else {
            // Only LoginSuccessResult is accepted besides the error type; anything else throws
            // SdkException and the message outcome already added is discarded.
            if (!(result instanceof LoginResult.LoginSuccessResult)) {
                throw new SdkException();
            }
            LoginResult.LoginSuccessResult loginSuccess = (LoginResult.LoginSuccessResult) result;
            int code = loginSuccess.statusCode;
            List<LoginResponseItem> items = loginSuccess.items;
            LoginRequestDto request = loginSuccess.request;
            outcome = new LoginOutcome.LoginSuccessOutcome(code, items, request);
        }
        outcomes.add(outcome);
        return outcomes;
    }
}
