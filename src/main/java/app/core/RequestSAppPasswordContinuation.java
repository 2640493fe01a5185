/*
 * A resumable state machine for requesting an app password. At label 0 it builds a one-item
 * ACCESS_DTO exchange request and sends it through the view model's ExchangeConsumer. At label 1
 * it stores the returned Uri on the view model and calls fetchPasswordData. At label 2 it clears
 * loginHandled. IllegalArgumentException or WrappedException3 raised in those steps moves it to
 * label 3 or 4 and runs the matching handler lambda on AppState.dispatcher through withContext.
 * Any label above 4 ends in IllegalStateException.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;
import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeMode;
import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestItemDto;
import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;

import java.util.List;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel$requestSAppPassword$1", f = "SAppPasswordExchangeViewModel.kt", l = {119, 124, 127, 131}, m = "invokeSuspend")
public final class RequestSAppPasswordContinuation extends LambdaBase implements Combiner {
    // Only its task id is used, passed to sendRequest.
    public final Activity activity;
    // Keeps the view model across the suspension in sendRequest; cleared once the label 1 path has
    // used it.
    public SAppPasswordExchangeViewModel capturedViewModel;
    // Resume point: each suspending call is preceded by setting this, so the next invokeSuspend
    // knows which branch to take.
    public int label;
    public final SAppPasswordExchangeViewModel viewModel;

    public RequestSAppPasswordContinuation(SAppPasswordExchangeViewModel viewModel, Activity activity, Continuation2<? super RequestSAppPasswordContinuation> completion) {
        super(2, (Continuation2) completion);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Defaults2>) (Continuation2) new RequestSAppPasswordContinuation(this.viewModel, this.activity, (Continuation2) completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((RequestSAppPasswordContinuation) (Object) create((ConfigProvider) scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A call that returns this marker has suspended and will call invokeSuspend again later,
        // so each such check returns at once.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        final SAppPasswordExchangeViewModel viewModel1 = this.viewModel;
        // Resume at the step stored in label; steps 3 and 4 only finish the error handlers
        if (label == 0) {
            FintsCodec.throwCause(result);
        } else if (label != 1 && label != 2) {
            if (label != 3 && label != 4) {
                // Unknown label: the message is assembled from chars before being thrown.
                char[] messageChars = new char[47];
                messageChars[34] = (char) (0x215e ^ 0x2137);
                messageChars[29] = (char) (messageChars[34] ^ 2);
                messageChars[31] = (char) (messageChars[29] ^ 0x4c);
                messageChars[41] = (char) (messageChars[31] ^ 0x48);
                messageChars[45] = (char) (messageChars[31] ^ 0x49);
                messageChars[39] = (char) (messageChars[41] ^ 0);
                messageChars[24] = (char) (messageChars[39] ^ 0x48);
                messageChars[21] = (char) (messageChars[45] ^ 0x1c);
                messageChars[42] = (char) (messageChars[45] ^ 0x1b);
                messageChars[33] = (char) (messageChars[34] ^ 0x1e);
                messageChars[2] = (char) (messageChars[42] ^ 0x19);
                messageChars[15] = (char) (messageChars[33] ^ 0x50);
                messageChars[32] = (char) (messageChars[21] ^ 0x52);
                messageChars[13] = (char) (messageChars[24] ^ 0x4a);
                messageChars[46] = (char) (messageChars[31] ^ 0x42);
                messageChars[43] = (char) (messageChars[15] ^ 0x53);
                messageChars[35] = (char) (messageChars[29] ^ 0x1f);
                messageChars[23] = (char) (messageChars[41] ^ 0x4f);
                messageChars[25] = (char) (messageChars[34] ^ 0);
                messageChars[6] = (char) (messageChars[33] ^ 0x18);
                messageChars[19] = (char) (messageChars[6] ^ 9);
                messageChars[10] = (char) (messageChars[43] ^ 0x11);
                messageChars[18] = (char) (messageChars[19] ^ 3);
                messageChars[8] = (char) (messageChars[42] ^ 0x52);
                messageChars[3] = (char) (messageChars[18] ^ 9);
                messageChars[0] = (char) (messageChars[34] ^ 0xa);
                messageChars[14] = (char) (messageChars[33] ^ 0x12);
                messageChars[11] = (char) (messageChars[33] ^ 4);
                messageChars[44] = (char) (messageChars[45] ^ 7);
                messageChars[12] = (char) (messageChars[43] ^ 1);
                messageChars[28] = (char) (messageChars[2] ^ 3);
                messageChars[40] = (char) (messageChars[45] ^ 0x1c);
                messageChars[26] = (char) (messageChars[2] ^ 2);
                messageChars[17] = (char) (messageChars[25] ^ 0xb);
                messageChars[27] = (char) (messageChars[25] ^ 0x1f);
                messageChars[9] = (char) (messageChars[21] ^ 0);
                messageChars[4] = (char) (messageChars[45] ^ 0x4e);
                messageChars[1] = (char) (messageChars[8] ^ 0x46);
                messageChars[7] = (char) (messageChars[42] ^ 0x55);
                messageChars[38] = (char) (messageChars[27] ^ 0x15);
                messageChars[36] = (char) (messageChars[23] ^ 0x48);
                messageChars[22] = (char) (messageChars[29] ^ 0xe);
                messageChars[30] = (char) (messageChars[39] ^ 0xa);
                messageChars[5] = (char) (messageChars[31] ^ 0x53);
                messageChars[37] = (char) (messageChars[25] ^ 0x49);
                messageChars[20] = (char) (messageChars[15] ^ 0x48);
                messageChars[16] = (char) (messageChars[23] ^ 0);
                throw new IllegalStateException(new String(messageChars).intern());
            }
            // Labels 3 and 4 mean a handler lambda has finished. A failure it delivered is passed
            // to throwCause; otherwise the coroutine completes.
            FintsCodec.throwCause(result);
            return Defaults2.INSTANCE;
        }
        try {
            if (label != 2) {
                SAppPasswordExchangeViewModel viewModel2;
                if (label == 1) {
                    viewModel2 = this.capturedViewModel;
                    // A failed send also arrives here on resume; being inside the try, an
                    // IllegalArgumentException or WrappedException3 from it reaches the handlers
                    // below.
                    FintsCodec.throwCause(result);
                } else {
                    ExchangeConsumer exchangeConsumer = (ExchangeConsumer) viewModel1.exchangeConsumerLazy.getValue();
                    // One item, typed ACCESS_DTO, with empty strings for both text arguments.
                    List singletonList = AppUtils2.toSingletonList(new ExchangeRequestItemDto(ExchangeType.ACCESS_DTO, "", ""));
                    ExchangeMode mode = ExchangeMode.INSTANT;
                    Activity activity = this.activity;
                    int taskId = activity.getTaskId();
                    // State is stored before the call, so that resuming after suspension takes the
                    // label 1 branch with the view model at hand.
                    this.capturedViewModel = viewModel1;
                    this.label = 1;
                    // Throws NullPointerException here if the lazy value is null, before any
                    // request is built.
                    exchangeConsumer.getClass();
                    // With an empty list, WrappedException3 is caught below and routed to
                    // HandleNoItemsCoroutine without sending anything.
                    if (singletonList.isEmpty()) {
                        throw new WrappedException3();
                    }
                    // Passing this as the continuation means a suspended send resumes this method
                    // with the Uri as result.
                    result = exchangeConsumer.sendRequest(new ExchangeRequestDto(singletonList), mode, taskId, this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    viewModel2 = viewModel1;
                }
                // Reached with the Uri either returned directly or delivered on resume at label 1.
                viewModel2.exchangeUri = (Uri) result;
                this.capturedViewModel = null;
                // Set before fetchPasswordData, so that resuming skips straight to the label 2
                // branch and then clears loginHandled.
                this.label = 2;
                if (viewModel1.fetchPasswordData(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                // Label 2 resume: any failure from fetchPasswordData is raised here, inside the
                // try.
                FintsCodec.throwCause(result);
            }
            // loginHandled is cleared only on success; both error paths leave it unchanged.
            viewModel1.loginHandled = false;
        } catch (IllegalArgumentException e) {
            this.capturedViewModel = null;
            this.label = 3;
            Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;
            // Label 3 is set first, so that if withContext suspends, the resume goes through the
            // label 3 branch and completes.
            if (LazyFactory.withContext(AppState.dispatcher, new HandleIllegalArgumentCoroutine(viewModel1, null), this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } catch (WrappedException3 e) {
            this.capturedViewModel = null;
            this.label = 4;
            Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;
            // Same pattern as the IllegalArgumentException path, with label 4 and the no-items
            // handler.
            if (LazyFactory.withContext(AppState.dispatcher, new HandleNoItemsCoroutine(viewModel1, null), this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Unit result shared by the success and both handled error paths when nothing suspended.
        return Defaults2.INSTANCE;
    }
}
