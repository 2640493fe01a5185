/*
 * Handles one value emitted to the registration event collector. It pauses the shared state
 * holder, then launches a follow-up on the fragment's lifecycle scope that shows either an error
 * sheet with the outcome's message or a success sheet with the stored result. create captures the
 * emitted Outcome in state, and invokeSuspend runs in one pass without suspending.
 */
package app.core;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment$executeDeviceRegistration$1$1$1", f = "DeviceIdentificationInstituteFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveStateCoroutine extends LambdaBase implements Combiner {
    // Set only by create to the emitted value; read back as an Outcome in invokeSuspend.
    public Object state;
    public final DeviceIdentificationInstituteFragment fragment;
    public final ValueProvider3<FlowSource> stateFlow;
    public final AccountQuery result;

    public ObserveStateCoroutine(DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment, ValueProvider3<? extends FlowSource> FlowSource, AccountQuery deleteOptionProvider, Continuation2<? super ObserveStateCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = deviceIdentificationInstituteFragment;
        this.stateFlow = (ValueProvider3<FlowSource>) FlowSource;
        this.result = deleteOptionProvider;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        ValueProvider3<FlowSource> FlowSource = this.stateFlow;
        AccountQuery deleteOptionProvider = this.result;
        ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(this.fragment, FlowSource, deleteOptionProvider, (Continuation2) continuation2);
        observeStateCoroutine.state = obj;
        return (Continuation2<Defaults2>) (Continuation2) observeStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a fresh instance, so the state from one value never carries into the
        // next.
        ObserveStateCoroutine observeStateCoroutine = (ObserveStateCoroutine) (Object) create((Outcome) obj, (Continuation2) obj2);
        return observeStateCoroutine.invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Combiner showSuccessMessage;
        FintsCodec.throwCause(obj);
        Outcome outcome = (Outcome) this.state;
        // The pause happens before any branch, so it runs for every emission, including the early
        // returns below.
        this.stateFlow.getValue().pause();
        // Both Present and Absent go down the error path; any other Outcome, or a null state,
        // takes the success path.
        if (outcome instanceof Outcome.Present || outcome instanceof Outcome.Absent) {
            SessionRecord inputError = outcome.origin;
            // With no origin or no tag there is no message to show, so the emission is consumed
            // without showing anything.
            if (inputError == null) {
                return Defaults2.INSTANCE;
            }
            String errorMessage = inputError.tag;
            if (errorMessage == null) {
                return Defaults2.INSTANCE;
            }
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = AppUtils.lifecycleScopeOf(this.fragment);
            Dispatcher3 baseDispatcher = SharedDefaults.defaultPolicy;
            AbstractNamedObject dispatcher3 = AppState.dispatcher;
            Combiner showErrorMessage = new ShowErrorMessage(this.fragment, errorMessage, null);
            // The launched block runs separately on the fragment's lifecycle scope; this coroutine
            // returns at once without waiting for the sheet.
            LazyFactory.launch(lifecycleCoroutineScopeImpl, dispatcher3, 0, showErrorMessage, 2);
        } else {
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = AppUtils.lifecycleScopeOf(this.fragment);
            Dispatcher3 baseDispatcher = SharedDefaults.defaultPolicy;
            AbstractNamedObject dispatcher3 = AppState.dispatcher;
            DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment = this.fragment;
            // The success sheet uses the AccountQuery passed in at construction, not anything
            // taken from the outcome.
            showSuccessMessage = new ShowSuccessMessage(deviceIdentificationInstituteFragment, this.result, null);
            LazyFactory.launch(lifecycleCoroutineScopeImpl, dispatcher3, 0, showSuccessMessage, 2);
        }
        return Defaults2.INSTANCE;
    }
}
