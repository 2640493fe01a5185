/*
 * Moves s-App password data from the exchange to a PasswordReceiver. consumeLaunchIntent acts on a
 * launching intent that asks for it. It then either starts a password request on the default
 * dispatcher or publishes the current callback on callbackState. fetchPasswordData runs
 * responseSAppPasswordData under a 10 s limit. That method reads the response for exchangeUri,
 * posts an AccessResult on the main thread when no pending page or stored key exists, hands the
 * payload to callback, and clears callback and exchangeUri. A caught IllegalArgumentException or
 * WrappedException3 instead shows an access-error toast on the main thread. The two lazy services,
 * callback, exchangeUri and loginHandled are mutable state shared by these paths.
 */
package de.jaldavik.sdepot.feature.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;
import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType;
import com.jaldavik.mobile.android.core.exchange.model.common.ResponseDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.AccessDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.ResponseDataDto;

import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.LoginService;
import app.core.RequestSAppPasswordContinuation;
import app.core.bh1;
import app.core.UnitType;
import androidx.lifecycle.MutableLiveData;
import app.core.Delays;
import app.core.ResourceRegistry;
import app.core.h62;
import app.core.KoinHost;
import app.core.LazyFactory;
import app.core.LazyType;
import app.core.Continuation2;
import app.core.WrappedException3;
import app.core.SharedDispatchers;
import app.core.StdlibHelpers;
import app.core.LazyMode;
import app.core.CompiledSuspendLambda;
import app.core.LambdaDebugMetadata;
import app.core.rh1;
import app.core.CoroutineScopeType;
import app.core.P224FieldAndListHelpers;
import app.core.ContinuationType;
import app.core.CoroutineScopes;
import app.core.LazyImpl;
import app.core.MainThreadDispatcher;
import app.core.SuspendFunctionContinuation;
import app.core.SuspensionMarker;
import app.core.we2;
import app.core.CoroutineHelpers;

/**
 * A view model that receives the s-App password data via the exchange.
 */
public final class SAppPasswordExchangeViewModel extends androidx.lifecycle.ViewModel
        implements KoinHost {

    /**
     * Resolved on first getValue and then shared by consumeLaunchIntent and
     * ResponseAccessDelivery. Both read the key store and hasKey from this same instance to decide
     * their branch.
     */
    public final LazyType loginServiceLazy = StdlibHelpers.lazy(sf2Synchronized(), new ResolveLoginService(this));

    /**
     * The application instance serves as the Context for the error toast and for building the
     * ExchangeConsumer.
     */
    public final LazyType applicationLazy = StdlibHelpers.lazy(sf2Synchronized(), new ResolveDepotApplication(this));

    /**
     * Built only on first use by ExchangeConsumerFactory, so no consumer exists until
     * responseSAppPasswordData gets past its exchangeUri check.
     */
    public final LazyImpl exchangeConsumerLazy = StdlibHelpers.lazy(new ExchangeConsumerFactory());

    /**
     * Written only on the main thread by ResponseAccessDelivery. accessResultsView is the same
     * object under a raw type, meant for observers.
     */
    public final MutableLiveData<AccessResult> accessResults = new MutableLiveData<>();
    public final MutableLiveData accessResultsView = accessResults;

    /**
     * Written by consumeLaunchIntent when there is no pending page and no stored key.
     * callbackStateView aliases the same LiveData.
     */
    public final MutableLiveData<PasswordReceiver> callbackState = new MutableLiveData<>();
    public final MutableLiveData callbackStateView = callbackState;

    /**
     * Set once consumeLaunchIntent has acted on a launch intent. After that, every call returns
     * true without inspecting the intent again.
     */
    public boolean loginHandled;
    /**
     * Source of the exchange read. When it is null, responseSAppPasswordData returns false at
     * once. It is cleared after a successful hand-off, so a second read needs a new value.
     */
    public Uri exchangeUri;
    /**
     * Receiver of the payload. It is also captured into AccessResult and callbackState, and set
     * back to null after a successful hand-off.
     */
    public PasswordReceiver callback;

    /**
     * Upper bound for reading the password data from the exchange, including the 200 ms pause
     * after a failed read.
     */
    public static final long EXCHANGE_TIMEOUT_MILLIS = 10_000L;

    public SAppPasswordExchangeViewModel() {
    }

    /**
     * SYNCHRONIZED mode lets the main-thread and default-dispatcher paths read the service lazies
     * concurrently and still obtain one shared instance.
     */
    private static LazyMode sf2Synchronized() {
        return LazyMode.SYNCHRONIZED;
    }

    /**
     * Fills a 12-character array from a seed. Index 10 comes from the seed, and each other index
     * is the XOR of one already filled slot with a constant, so the assignments only work in this
     * order.
     */
    private char[] buildChars(int seed) {
        char[] chars = new char[12];
        chars[10] = (char) (0xfffffcf4 ^ seed);
        chars[3] = (char) (chars[10] ^ 0x16);
        chars[5] = (char) (chars[10] ^ 0x12);
        chars[1] = (char) (chars[5] ^ 0x10);
        chars[9] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[6] = (char) (chars[10] ^ 0x48);
        chars[11] = (char) (chars[9] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 0x1b);
        chars[7] = (char) (chars[10] ^ 0x16);
        chars[2] = (char) (chars[6] ^ 0x4b);
        chars[0] = (char) (chars[4] ^ 0x1c);
        return chars;
    }

    /**
     * Uses the application rather than an activity as Context, so it works after the screen is
     * gone. Length 1 is Toast.LENGTH_LONG. It is reached through ShowAccessError and
     * ShowAccessErrorOnFailure, which run on the main dispatcher as Toast requires.
     */
    public static final void showAccessError(SAppPasswordExchangeViewModel viewModel) {
        Toast.makeText((DepotApplication) viewModel.applicationLazy.getValue(),
                com.jaldavik.mobile.android.invest.R.string.s_app_access_error, 1).show();
    }

    /**
     * Request the s-App password if possible.
     */
    public final boolean consumeLaunchIntent(Activity activity) {
        // This string and the h62.f call run before the loginHandled check, so they happen on
        // every call, including repeated ones.
        char[] chars = new char[8];
        chars[2] = (char) (4362 ^ 4478);
        chars[3] = (char) (chars[2] ^ 29);
        chars[1] = (char) (chars[2] ^ 23);
        chars[5] = (char) (chars[1] ^ 10);
        chars[6] = (char) (chars[5] ^ 29);
        chars[0] = (char) (chars[3] ^ 8);
        chars[7] = (char) (chars[5] ^ 16);
        chars[4] = (char) (chars[0] ^ 23);
        h62.f(activity, new String(chars).intern());
        if (loginHandled) return true;

        Intent intent = activity.getIntent();
        // The preferences file name is produced by buildChars with a fixed seed. Mode 0 is
        // Context.MODE_PRIVATE.
        char[] preferencesName = buildChars(1453728064 - 271590595 + 21);
        SharedPreferences sharedPreferences = activity.getSharedPreferences(new String(preferencesName).intern(), 0);
        h62.c(intent);
        h62.c(sharedPreferences);
        char[] chars1 = new char[34];
        chars1[6] = (char) (0x7329 ^ 0x7376);
        chars1[10] = (char) (chars1[6] ^ 0);
        chars1[2] = (char) (chars1[6] ^ 0xb);
        chars1[18] = (char) (chars1[10] ^ 0x10);
        chars1[11] = (char) (chars1[2] ^ 0x1d);
        chars1[32] = (char) (chars1[2] ^ 4);
        chars1[12] = (char) (chars1[11] ^ 7);
        chars1[1] = (char) (chars1[18] ^ 1);
        chars1[17] = (char) (chars1[1] ^ 0x11);
        chars1[21] = (char) (chars1[12] ^ 0);
        chars1[14] = (char) (chars1[12] ^ 0xb);
        chars1[23] = (char) (chars1[10] ^ 0x1b);
        chars1[25] = (char) (chars1[2] ^ 0x12);
        chars1[5] = (char) (chars1[11] ^ 0x1d);
        chars1[24] = (char) (chars1[10] ^ 0);
        chars1[28] = (char) (chars1[17] ^ 0x12);
        chars1[3] = (char) (chars1[6] ^ 0x1a);
        chars1[16] = (char) (chars1[17] ^ 0xb);
        chars1[19] = (char) (chars1[25] ^ 0x16);
        chars1[27] = (char) (chars1[12] ^ 1);
        chars1[30] = (char) (chars1[10] ^ 0xc);
        chars1[33] = (char) (chars1[5] ^ 4);
        chars1[13] = (char) (chars1[5] ^ 2);
        chars1[31] = (char) (chars1[30] ^ 0x12);
        chars1[20] = (char) (chars1[23] ^ 1);
        chars1[26] = (char) (chars1[30] ^ 1);
        chars1[4] = (char) (chars1[24] ^ 0x11);
        chars1[22] = (char) (chars1[24] ^ 0x1a);
        chars1[29] = (char) (chars1[11] ^ 0x16);
        chars1[0] = (char) (chars1[19] ^ 0x19);
        chars1[7] = (char) (chars1[27] ^ 4);
        chars1[9] = (char) (chars1[32] ^ 9);
        chars1[15] = (char) (chars1[11] ^ 0x1a);
        chars1[8] = (char) (chars1[3] ^ 0);
        // The extra's key is rebuilt on each call. The same string is used below to remove the
        // extra after handling.
        String key = new String(chars1).intern();

        // The extra must be present and true. getBooleanExtra alone would already yield false when
        // it is missing.
        boolean isLaunchIntent = intent.hasExtra(key) && intent.getBooleanExtra(key, false);
        if (isLaunchIntent) {
            char[] chars2 = new char[42];
            chars2[3] = (char) (0xffffb9d5 ^ 0xffffb98a);
            chars2[28] = (char) (chars2[3] ^ 0xc);
            chars2[26] = (char) (chars2[28] ^ 3);
            chars2[12] = (char) (chars2[28] ^ 1);
            chars2[22] = (char) (chars2[28] ^ 0x1d);
            chars2[17] = (char) (chars2[12] ^ 0x17);
            chars2[16] = (char) (chars2[17] ^ 0x1a);
            chars2[1] = (char) (chars2[12] ^ 0x17);
            chars2[29] = (char) (chars2[1] ^ 0x16);
            chars2[4] = (char) (chars2[12] ^ 1);
            chars2[39] = (char) (chars2[1] ^ 0x12);
            chars2[10] = (char) (chars2[29] ^ 0xc);
            chars2[24] = (char) (chars2[10] ^ 0x1a);
            chars2[40] = (char) (chars2[28] ^ 0x16);
            chars2[19] = (char) (chars2[10] ^ 0x1c);
            chars2[27] = (char) (chars2[4] ^ 0x12);
            chars2[33] = (char) (chars2[22] ^ 0xa);
            chars2[23] = (char) (chars2[17] ^ 2);
            chars2[8] = (char) (chars2[40] ^ 0);
            chars2[11] = (char) (chars2[1] ^ 0x15);
            chars2[30] = (char) (chars2[24] ^ 0x12);
            chars2[31] = (char) (chars2[27] ^ 0xe);
            chars2[36] = (char) (chars2[39] ^ 0x1b);
            chars2[5] = (char) (chars2[16] ^ 0x17);
            chars2[38] = (char) (chars2[36] ^ 3);
            chars2[15] = (char) (chars2[40] ^ 0x16);
            chars2[37] = (char) (chars2[1] ^ 9);
            chars2[41] = (char) (chars2[3] ^ 0x1b);
            chars2[18] = (char) (chars2[33] ^ 0x1c);
            chars2[25] = (char) (chars2[12] ^ 0xd);
            chars2[14] = (char) (chars2[5] ^ 0xe);
            chars2[32] = (char) (chars2[28] ^ 1);
            chars2[35] = (char) (chars2[16] ^ 0x1e);
            chars2[7] = (char) (chars2[23] ^ 0x15);
            chars2[0] = (char) (chars2[37] ^ 7);
            chars2[21] = (char) (chars2[37] ^ 0xd);
            chars2[2] = (char) (chars2[3] ^ 6);
            chars2[9] = (char) (chars2[12] ^ 0x16);
            chars2[6] = (char) (chars2[41] ^ 5);
            chars2[34] = (char) (chars2[4] ^ 0xc);
            chars2[13] = (char) (chars2[39] ^ 0x12);
            chars2[20] = (char) (chars2[18] ^ 0x10);
            // A second key names a stored flag that can still veto the launch. An absent flag
            // reads as true, so only a stored false turns the path off.
            String key2 = new String(chars2).intern();
            isLaunchIntent = sharedPreferences.getBoolean(key2, true);
        }

        if (isLaunchIntent) {
            // Set before any work starts, so a second call during the request returns true at the
            // early check instead of starting another request.
            loginHandled = true;

            LoginService loginService = (LoginService) loginServiceLazy.getValue();
            // A pending page or a stored key starts RequestSAppPasswordContinuation on the default
            // dispatcher. Otherwise the current callback is published on callbackState.
            if (loginService.keyStore.getPendingPage() != null || loginService.hasKey()) {
                CoroutineHelpers.launch(CoroutineScopes.of(SharedDispatchers.DEFAULT), null, 0, new RequestSAppPasswordContinuation(this, activity, null), 3);
            } else {
                // LiveData.setValue has to run on the main thread, so this method is expected to
                // be called from there, as an activity callback would be.
                callbackState.setValue(callback);
            }

            // Removing the extra means a later look at the same intent, for example after the
            // activity is recreated, fails the hasExtra test.
            activity.getIntent().removeExtra(key);
            return true;
        }

        // The flag was missing, false or vetoed. loginHandled stays false, so a later call with
        // another intent can still act.
        return false;
    }

    /**
     * Lazy factory behind exchangeConsumerLazy. It builds the ExchangeConsumer from the
     * application and its app_name string.
     */
    private final class ExchangeConsumerFactory extends we2 implements bh1 {

        ExchangeConsumerFactory() {
            super(0);
        }

        @Override
        public final ExchangeConsumer invoke() {
            SAppPasswordExchangeViewModel obj = SAppPasswordExchangeViewModel.this;
            DepotApplication depotApplication = (DepotApplication) obj.applicationLazy.getValue();
            // applicationLazy is synchronized and returns the same instance both times, so the
            // Context and the string come from one application.
            String string = ((DepotApplication) obj.applicationLazy.getValue()).getString(com.jaldavik.kernel.R.string.app_name);
            char[] chars = new char[14];
            chars[7] = (char) (22370 ^ 22284);
            chars[9] = (char) (chars[7] ^ 70);
            chars[11] = (char) (chars[9] ^ 6);
            chars[2] = (char) (chars[9] ^ 92);
            chars[10] = (char) (chars[11] ^ 0);
            chars[0] = (char) (chars[10] ^ 73);
            chars[6] = (char) (chars[0] ^ 14);
            chars[8] = (char) (chars[10] ^ 73);
            chars[13] = (char) (chars[2] ^ 93);
            chars[5] = (char) (chars[10] ^ 92);
            chars[12] = (char) (chars[6] ^ 71);
            chars[3] = (char) (chars[6] ^ 58);
            chars[4] = (char) (chars[7] ^ 26);
            chars[1] = (char) (chars[3] ^ 54);
            // h62.e is applied to the app name before the consumer is constructed, so it runs once
            // per consumer built.
            h62.e(string, new String(chars).intern());
            return new ExchangeConsumer(depotApplication, string);
        }
    }

    /**
     * Reads the access data from the exchange and hands it to the callback.
     */
    public final Object responseSAppPasswordData(ContinuationType<? super Boolean> c) {
        // Keeps what must survive a suspension. viewModel and accessDto stand in for lost locals,
        // result holds the last resumed value, and label is the next resume point: 1 after
        // fetchData, 2 after the main-thread delivery, 3 or 4 after an error toast.
        @LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel", f = "SAppPasswordExchangeViewModel.kt", l = {83,
                89, 105, 109}, m = "responseSAppPasswordData")
        final class ResponseDataContinuation extends SuspendFunctionContinuation {
            public SAppPasswordExchangeViewModel viewModel;
            public AccessDto accessDto;
            public Object result;
            public int label;

            public ResponseDataContinuation(ContinuationType p1) {
                super(p1);
            }

            @Override
            public final Object m(Object args) {
                // Resume entry. It stores the resumed value, marks the label with bit 31, and
                // re-enters the method with this continuation so the state machine continues
                // rather than restarting.
                this.result = args;
                this.label |= Integer.MIN_VALUE;
                return SAppPasswordExchangeViewModel.this.responseSAppPasswordData(this);
            }
        }

        ResponseDataContinuation responseDataContinuation;
        // A continuation of this type is reused only when it carries the resume bit. For example,
        // a resume at label 2 arrives as 0x80000002, and subtracting Integer.MIN_VALUE restores 2.
        // Any other caller, such as FetchPasswordDataJob, gets a new continuation that wraps it.
        if ((Object) c instanceof ResponseDataContinuation) {
            responseDataContinuation = (ResponseDataContinuation) (Object) c;
            if ((responseDataContinuation.label & Integer.MIN_VALUE) != 0) {
                responseDataContinuation.label = responseDataContinuation.label - Integer.MIN_VALUE;
            } else {
                responseDataContinuation = new ResponseDataContinuation(c);
            }
        } else {
            responseDataContinuation = new ResponseDataContinuation(c);
        }

        Object result = responseDataContinuation.result;
        SuspensionMarker u0 = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = responseDataContinuation.label;

        // Labels 3 and 4 come back after an error toast and end with false. Any label other than 0
        // to 4 is an impossible state and fails with an IllegalStateException built from a
        // run-time message.
        if (label != 0 && label != 1 && label != 2) {
            if (label != 3 && label != 4) {
                char[] chars = new char[47];
                chars[31] = (char) (0x478f ^ 0x47a8);
                chars[34] = (char) (chars[31] ^ 0x4e);
                chars[13] = (char) (chars[34] ^ 4);
                chars[45] = (char) (chars[34] ^ 7);
                chars[32] = (char) (chars[31] ^ 7);
                chars[40] = (char) (chars[32] ^ 0x52);
                chars[11] = (char) (chars[45] ^ 0x1d);
                chars[2] = (char) (chars[40] ^ 0x1e);
                chars[3] = (char) (chars[40] ^ 0x1e);
                chars[14] = (char) (chars[11] ^ 0x16);
                chars[21] = (char) (chars[11] ^ 1);
                chars[1] = (char) (chars[3] ^ 0xd);
                chars[16] = (char) (chars[40] ^ 0x52);
                chars[8] = (char) (chars[45] ^ 0x49);
                chars[10] = (char) (chars[11] ^ 0x16);
                chars[37] = (char) (chars[1] ^ 0x41);
                chars[4] = (char) (chars[45] ^ 0x4e);
                chars[25] = (char) (chars[4] ^ 0x49);
                chars[0] = (char) (chars[14] ^ 6);
                chars[6] = (char) (chars[14] ^ 0xa);
                chars[43] = (char) (chars[2] ^ 0x18);
                chars[20] = (char) (chars[4] ^ 0x4f);
                chars[12] = (char) (chars[4] ^ 0x55);
                chars[23] = (char) (chars[31] ^ 7);
                chars[19] = (char) (chars[12] ^ 0x13);
                chars[17] = (char) (chars[2] ^ 0xe);
                chars[9] = (char) (chars[34] ^ 0x1b);
                chars[39] = (char) (chars[10] ^ 0xa);
                chars[5] = (char) (chars[17] ^ 0x16);
                chars[15] = (char) (chars[5] ^ 0x53);
                chars[44] = (char) (chars[20] ^ 6);
                chars[26] = (char) (chars[16] ^ 0x4e);
                chars[30] = (char) (chars[4] ^ 0x45);
                chars[33] = (char) (chars[26] ^ 0x19);
                chars[42] = (char) (chars[3] ^ 0x19);
                chars[24] = (char) (chars[9] ^ 0x55);
                chars[7] = (char) (chars[42] ^ 0x55);
                chars[36] = (char) (chars[40] ^ 0x1a);
                chars[18] = (char) (chars[23] ^ 0x45);
                chars[46] = (char) (chars[3] ^ 9);
                chars[38] = (char) (chars[0] ^ 0);
                chars[28] = (char) (chars[31] ^ 0x48);
                chars[41] = (char) (chars[2] ^ 3);
                chars[22] = (char) (chars[9] ^ 0x17);
                chars[35] = (char) (chars[3] ^ 0x18);
                chars[27] = (char) (chars[1] ^ 0x17);
                chars[29] = (char) (chars[33] ^ 0x1c);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            StdlibHelpers.throwOnFailure(result);
            return Boolean.FALSE;
        }

        if (label == 0) {
            StdlibHelpers.throwOnFailure(result);
        }
        // On a fresh start the receiver is this. On a resume it comes from the continuation,
        // because the earlier frame's locals are gone.
        SAppPasswordExchangeViewModel viewModel = label == 0 ? this : responseDataContinuation.viewModel;
        rh1 errorHandler;
        try {
            // The suspend calls below do not declare the checked exception caught here.
            if (false) {
                throw (WrappedException3) null;
            }
            AccessDto accessDto;
            // Label 2 resumes after ResponseAccessDelivery. The DTO is taken back from the
            // continuation and the flow continues at the callback hand-off.
            if (label == 2) {
                accessDto = responseDataContinuation.accessDto;
                StdlibHelpers.throwOnFailure(result);
            } else {
                if (label == 0) {
                    Uri uri = exchangeUri;
                    // Nothing to read. It returns false without building the consumer or showing a
                    // toast, and fetchPasswordData then pauses 200 ms.
                    if (uri == null) {
                        return Boolean.FALSE;
                    }
                    ExchangeConsumer exchangeConsumer = (ExchangeConsumer) exchangeConsumerLazy.getValue();
                    // State is stashed and label set to 1 before the call. If fetchData suspends,
                    // the marker is passed straight up, and the response later arrives through m
                    // as result.
                    responseDataContinuation.viewModel = this;
                    responseDataContinuation.label = 1;
                    result = exchangeConsumer.fetchData(uri, responseDataContinuation);
                    if (result == u0) {
                        return u0;
                    }
                } else {
                    // Label 1: result now holds the response from fetchData.
                    StdlibHelpers.throwOnFailure(result);
                }

                // Both paths land here with result being the ResponseDto, either returned at once
                // or delivered on resume.
                Map<ExchangeType, List<ResponseDataDto>> dataDto = ((ResponseDto) result).dataByExchangeType;
                List<ResponseDataDto> accessDtos;
                // A null map or a missing ACCESS_DTO entry gives a null DTO. Otherwise the first
                // element that is an AccessDto wins; for example, a list of [other, A, B] yields
                // A, and a list with no AccessDto yields null.
                if (dataDto != null && (accessDtos = dataDto.get(ExchangeType.ACCESS_DTO)) != null) {
                    ArrayList<Object> filtered = new ArrayList<>();
                    for (Object entry : accessDtos) {
                        if (entry instanceof AccessDto) {
                            filtered.add(entry);
                        }
                    }
                    accessDto = (AccessDto) kotlin.collections.CollectionsKt.firstOrNull(filtered);
                } else {
                    accessDto = null;
                }
                // Created with no completion. withContext runs it on the main dispatcher, since it
                // writes to accessResults.
                ResponseAccessDelivery responseAccessDelivery = new ResponseAccessDelivery(viewModel, accessDto, null);
                // Saved before the switch, because the method may return the suspension marker and
                // resume at label 2 later.
                responseDataContinuation.viewModel = viewModel;
                responseDataContinuation.accessDto = accessDto;
                responseDataContinuation.label = 2;
                if (CoroutineHelpers.withContext(MainThreadDispatcher.MAIN, responseAccessDelivery, responseDataContinuation) == u0) {
                    return u0;
                }
            }

            // The callback is read after the main-thread step. A null callback skips the hand-off,
            // but the method still returns true. Without a DTO the receiver gets null.
            PasswordReceiver passwordReceiver = viewModel.callback;
            if (passwordReceiver != null) {
                byte[] payload = accessDto != null ? accessDto.payload : null;
                passwordReceiver.receivePassword(payload);
            }

            // Clearing both means a later call returns false at the exchangeUri check until a new
            // URI and receiver are set.
            viewModel.callback = null;
            viewModel.exchangeUri = null;
            return Boolean.TRUE;
        } catch (IllegalArgumentException illegalArgument) {
            // Label 3 is recorded before the error step runs, so a resume after the toast lands in
            // the 3-or-4 branch and ends with false.
            errorHandler = new ShowAccessError(viewModel, null);
            responseDataContinuation.label = 3;
        } catch (WrappedException3 failure) {
            // A WrappedException3 leads to label 4 and the same error toast through a separate task.
            errorHandler = new ShowAccessErrorOnFailure(viewModel, null);
            responseDataContinuation.label = 4;
        }
        // The continuation drops its references before the toast, so it no longer holds the view
        // model or the DTO while suspended.
        responseDataContinuation.viewModel = null;
        responseDataContinuation.accessDto = null;
        // The error step runs on the main dispatcher because it shows a Toast. If it completes
        // without suspending, the method falls through to false.
        if (CoroutineHelpers.withContext(MainThreadDispatcher.MAIN, errorHandler, responseDataContinuation) == u0) {
            return u0;
        }
        return Boolean.FALSE;
    }

    /**
     * Runs {@link #responseSAppPasswordData} under a timeout and waits 200 ms when it did not succeed.
     */
    public final Object fetchPasswordData(ContinuationType<? super UnitType> c) {
        // Any Throwable from building or running the timed job is passed to rethrow and propagates
        // unchanged to the caller.
        try {
            @LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel$fetchPasswordData$2", f = "SAppPasswordExchangeViewModel.kt", l = {140,
                    141}, m = "invokeSuspend")
            final class FetchPasswordDataJob extends CompiledSuspendLambda implements rh1 {
                // 0 starts the read, 1 resumes with its Boolean result, 2 resumes after the 200 ms
                // pause.
                public int label;

                public FetchPasswordDataJob(ContinuationType<? super FetchPasswordDataJob> p1) {
                    super(2, (ContinuationType) p1);
                }

                @Override
                public final Object m(Object args) {
                    SuspensionMarker u0 = SuspensionMarker.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0: {
                            StdlibHelpers.throwOnFailure(args);
                            label = 1;
                            // Label 1 is set before the call, so a suspended read resumes in case
                            // 1 with its Boolean in args.
                            args = SAppPasswordExchangeViewModel.this.responseSAppPasswordData(this);
                            if (args == u0) {
                                return u0;
                            }
                            break;
                        }
                        case 1: {
                            StdlibHelpers.throwOnFailure(args);
                            break;
                        }
                        case 2: {
                            StdlibHelpers.throwOnFailure(args);
                            return UnitType.UNIT;
                        }
                        // Any other label is an impossible state. It fails with an
                        // IllegalStateException whose message is built at run time.
                        default: {
                            char[] chars = new char[47];
                            chars[33] = (char) (0x6a93 ^ 0x6ae4);
                            chars[22] = (char) (chars[33] ^ 18);
                            chars[10] = (char) (chars[33] ^ 18);
                            chars[17] = (char) (chars[33] ^ 21);
                            chars[41] = (char) (chars[22] ^ 10);
                            chars[14] = (char) (chars[17] ^ 7);
                            chars[16] = (char) (chars[17] ^ 66);
                            chars[23] = (char) (chars[41] ^ 79);
                            chars[46] = (char) (chars[10] ^ 0);
                            chars[1] = (char) (chars[22] ^ 4);
                            chars[36] = (char) (chars[41] ^ 7);
                            chars[26] = (char) (chars[46] ^ 11);
                            chars[35] = (char) (chars[16] ^ 84);
                            chars[28] = (char) (chars[14] ^ 10);
                            chars[43] = (char) (chars[26] ^ 26);
                            chars[45] = (char) (chars[33] ^ 25);
                            chars[11] = (char) (chars[16] ^ 83);
                            chars[6] = (char) (chars[41] ^ 0);
                            chars[12] = (char) (chars[1] ^ 20);
                            chars[19] = (char) (chars[23] ^ 70);
                            chars[27] = (char) (chars[19] ^ 16);
                            chars[7] = (char) (chars[26] ^ 78);
                            chars[20] = (char) (chars[23] ^ 79);
                            chars[34] = (char) (chars[27] ^ 31);
                            chars[25] = (char) (chars[19] ^ 15);
                            chars[44] = (char) (chars[22] ^ 12);
                            chars[9] = (char) (chars[10] ^ 23);
                            chars[32] = (char) (chars[7] ^ 0);
                            chars[24] = (char) (chars[33] ^ 80);
                            chars[0] = (char) (chars[27] ^ 21);
                            chars[21] = (char) (chars[33] ^ 5);
                            chars[40] = (char) (chars[10] ^ 23);
                            chars[31] = (char) (chars[0] ^ 68);
                            chars[2] = (char) (chars[36] ^ 4);
                            chars[37] = (char) (chars[25] ^ 73);
                            chars[38] = (char) (chars[35] ^ 23);
                            chars[39] = (char) (chars[12] ^ 26);
                            chars[15] = (char) (chars[33] ^ 80);
                            chars[13] = (char) (chars[14] ^ 8);
                            chars[30] = (char) (chars[38] ^ 6);
                            chars[8] = (char) (chars[27] ^ 81);
                            chars[5] = (char) (chars[45] ^ 26);
                            chars[18] = (char) (chars[12] ^ 16);
                            chars[29] = (char) (chars[8] ^ 76);
                            chars[3] = (char) (chars[26] ^ 2);
                            chars[42] = (char) (chars[16] ^ 85);
                            chars[4] = (char) (chars[18] ^ 69);
                            String message = new String(chars).intern();
                            throw new IllegalStateException(message);
                        }
                    }
                    // True means the hand-off finished. False covers both a missing URI and a
                    // handled error, and both lead to the 200 ms pause before returning UNIT.
                    if ((Boolean) args) {
                        return UnitType.UNIT;
                    }
                    // Label 2 is set before the delay, so a suspended delay resumes in case 2 and
                    // returns UNIT. A delay that completes at once returns UNIT right here.
                    label = 2;
                    if (Delays.delay(200L, this) == u0) {
                        return u0;
                    }
                    return UnitType.UNIT;
                }

                @Override
                public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
                    // Each start gets a fresh job bound to the given completion. The value
                    // argument is ignored because the job captures nothing but the enclosing view
                    // model.
                    return (ContinuationType<UnitType>) (ContinuationType) new FetchPasswordDataJob((ContinuationType) completion);
                }

                @Override
                public final Object g(Object p1, Object p2) {
                    // g is the two-argument entry: it builds a copy for the scope and continuation
                    // and runs its first step with UNIT.
                    return ((FetchPasswordDataJob) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
                }
            }

            FetchPasswordDataJob job = new FetchPasswordDataJob(null);
            // The job runs under EXCHANGE_TIMEOUT_MILLIS. When the time runs out first, the job is
            // cancelled and the timeout is absorbed (null result); any other failure is rethrown.
            Object scope = LazyFactory.withTimeoutOrNull(EXCHANGE_TIMEOUT_MILLIS, job, (Continuation2) (Object) c);
            SuspensionMarker u0 = SuspensionMarker.COROUTINE_SUSPENDED;
            // The block's result is not returned. The caller gets either the suspension marker or
            // UnitType.UNIT.
            return (scope != u0) ? UnitType.UNIT : u0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable, checked or not, leaves as it is. The
        // RuntimeException return type lets the caller write throw rethrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    /**
     * Value posted on accessResults: the found DTO together with the receiver current at delivery.
     * equals and hashCode cover both fields.
     */
    public static final class AccessResult {
        public final AccessDto accessDto;
        public final PasswordReceiver callback;

        public AccessResult(AccessDto accessDto, PasswordReceiver callback) {
            char[] chars = new char[9];
            chars[6] = (char) (0xffffefe6 ^ 0xffffefa2);
            chars[3] = (char) (chars[6] ^ 33);
            chars[7] = (char) (chars[3] ^ 17);
            chars[2] = (char) (chars[3] ^ 6);
            chars[4] = (char) (chars[2] ^ 16);
            chars[5] = (char) (chars[3] ^ 22);
            chars[1] = (char) (chars[5] ^ 16);
            chars[0] = (char) (chars[5] ^ 18);
            chars[8] = (char) (chars[4] ^ 28);
            // h62.f is applied to the DTO with a built label before either field is assigned.
            h62.f(accessDto, new String(chars).intern());
            this.accessDto = accessDto;
            this.callback = callback;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            AccessResult accessResult;
            if (!(obj instanceof AccessResult)) {
                return false;
            }
            accessResult = (AccessResult) obj;
            AccessDto dto = accessResult.accessDto;
            // Both fields are compared through h62.a. Equality therefore needs the same DTO and
            // the same callback, with a null callback matching only a null callback.
            if (!h62.a(this.accessDto, dto)) {
                return false;
            }
            if (!h62.a(this.callback, accessResult.callback)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            PasswordReceiver callback = this.callback;
            // A null callback contributes 0. For example, a DTO hash of 7 and no callback gives 7
            // × 31 + 0 = 217.
            return (this.accessDto.hashCode() * 31) + (callback == null ? 0 : callback.hashCode());
        }

        @Override
        public final String toString() {
            char[] chars = new char[29];
            chars[25] = (char) (0x5b26 ^ 0x5b62);
            chars[14] = (char) (chars[25] ^ 0);
            chars[19] = (char) (chars[25] ^ 37);
            chars[3] = (char) (chars[14] ^ 44);
            chars[22] = (char) (chars[25] ^ 33);
            chars[28] = (char) (chars[22] ^ 88);
            chars[15] = (char) (chars[3] ^ 9);
            chars[17] = (char) (chars[15] ^ 0);
            chars[18] = (char) (chars[22] ^ 77);
            chars[23] = (char) (chars[28] ^ 78);
            chars[8] = (char) (chars[3] ^ 41);
            chars[1] = (char) (chars[15] ^ 25);
            chars[21] = (char) (chars[14] ^ 39);
            chars[26] = (char) (chars[28] ^ 73);
            chars[0] = (char) (chars[17] ^ 36);
            chars[4] = (char) (chars[14] ^ 37);
            chars[10] = (char) (chars[17] ^ 2);
            chars[7] = (char) (chars[25] ^ 33);
            chars[11] = (char) (chars[23] ^ 22);
            chars[2] = (char) (chars[4] ^ 2);
            chars[5] = (char) (chars[1] ^ 22);
            chars[12] = (char) (chars[0] ^ 54);
            chars[13] = (char) (chars[18] ^ 91);
            chars[9] = (char) (chars[4] ^ 2);
            chars[27] = (char) (chars[13] ^ 28);
            chars[20] = (char) (chars[2] ^ 0);
            chars[16] = (char) (chars[23] ^ 7);
            chars[6] = (char) (chars[10] ^ 4);
            chars[24] = (char) (chars[14] ^ 55);
            String string = new String(chars).intern();
            // The text is a built prefix, then the DTO, a built separator, the callback, and a
            // single built closing character, joined in that order.
            StringBuilder sb = new StringBuilder(string).append(this.accessDto);
            char[] chars1 = new char[19];
            chars1[9] = (char) (0xffff8dee ^ 0xffff8d8b);
            chars1[5] = (char) (chars1[9] ^ 13);
            chars1[10] = (char) (chars1[5] ^ 43);
            chars1[8] = (char) (chars1[9] ^ 2);
            chars1[14] = (char) (chars1[5] ^ 10);
            chars1[2] = (char) (chars1[9] ^ 0);
            chars1[12] = (char) (chars1[2] ^ 9);
            chars1[17] = (char) (chars1[14] ^ 9);
            chars1[16] = (char) (chars1[8] ^ 4);
            chars1[7] = (char) (chars1[10] ^ 45);
            chars1[6] = (char) (chars1[7] ^ 15);
            chars1[4] = (char) (chars1[2] ^ 6);
            chars1[1] = (char) (chars1[4] ^ 67);
            chars1[18] = (char) (chars1[5] ^ 85);
            chars1[0] = (char) (chars1[5] ^ 68);
            chars1[13] = (char) (chars1[6] ^ 13);
            chars1[3] = (char) (chars1[2] ^ 29);
            chars1[15] = (char) (chars1[16] ^ 2);
            chars1[11] = (char) (chars1[13] ^ 13);
            sb = sb.append(new String(chars1).intern()).append(this.callback);
            char[] chars2 = new char[1];
            chars2[0] = (char) (0xffffbd20 ^ 0xffffbd09);
            String end = new String(chars2).intern();
            String result = sb.append(end).toString();
            return result;
        }
    }

    /**
     * Callback for password data delivery.
     */
    public static interface PasswordReceiver {
        /**
         * Gets the AccessDto payload, or null when the response held no AccessDto. It is called on
         * the dispatcher that ran responseSAppPasswordData, not necessarily the main thread.
         */
        public abstract void receivePassword(byte[] data);
    }

    @Override
    public final ResourceRegistry getKoin() {
        // This class is neither a DepotProvider nor can it be subclassed, so ResolveLoginService
        // and ResolveDepotApplication always fall back to the default session of the registry
        // returned here.
        return KoinHost.KoinProvider.resolveKoin();
    }
}
