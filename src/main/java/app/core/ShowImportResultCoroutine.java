/*
 * Follow-up run after the exchange request returns. It gets a launch intent from the fragment's
 * exchange consumer and starts it only when the fragment holds a data source Uri and the intent
 * exists. If either is missing, it reports an error with no exception and shows the generic error
 * dialog. Nothing suspends, so one invokeSuspend call completes it.
 */
package app.core;

import android.content.Intent;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

/**
 * Launches the import intent, or finishes the import without it.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$requestImportDepotData$1$1", f = "ChooseDataSourceFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowImportResultCoroutine extends LambdaBase implements Combiner {
    public ShowImportResultCoroutine(ChooseDataSourceFragment fragment, Continuation2<? super ShowImportResultCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<Defaults2> create(Object scope, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new ShowImportResultCoroutine(fragment, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowImportResultCoroutine) (Object) create((ConfigProvider) scope, (Continuation2<?>) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        FintsCodec.throwCause(result);
        ChooseDataSourceFragment fragment = this.fragment;
        // The intent is requested only after the request coroutine has stored the Uri on the
        // fragment.
        ExchangeConsumer exchangeConsumer = (ExchangeConsumer) fragment.exchangeConsumer.getValue();
        Intent launchIntent = exchangeConsumer.getLaunchIntent();
        // Both values must be non-null. For example, a request that returned a null Uri lands in
        // the else branch even when an intent exists.
        if (fragment.dataSourceUri != null && launchIntent != null) {
            fragment.startActivity(launchIntent);
        } else {
            // null is reported because, unlike in the other follow-ups, no exception is available
            // on this path.
            fragment.reportImportError(null);
            fragment.showErrorDialog(null, false);
        }
        return Defaults2.INSTANCE;
    }

    public final ChooseDataSourceFragment fragment;
}
