package app.core;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.jaldavik.kernel.CFCallbackData;

/**
 * The bank's TAN/PIN prompt shown while a kernel task waits for a callback answer. The waiting
 * task gets 1 when the user confirms and -1 when the user leaves the prompt.
 */
public final class KernelCallbackDialogFragment extends DialogFragment {
    public static final int stability = 0;
    public static final int DIALOG_STATE = 0;

    /** The kernel's callback request; its title heads the dialog. */
    public final CFCallbackData titleSource;
    public final Continuation2<Integer> callback;
    public final Invoice invoice;
    public final ConfigCallback configCallback;
    public final DepotAccessConfig accessConfig;
    /** Session controller of the kernel run, resolved in onCreate. */
    public Controller tanViewModel;
    /** Button and header state of the prompt, made in onCreate. */
    public ModelHolder decoupledViewModel;
    /** Waiting manual polling round, handed over by the session's filter event. */
    public Continuation2<Integer> continuation;
    public boolean answered;
    /** Told the answer as well, when set through onResult. */
    public Transformer<Integer, ?> resultHandler;

    public KernelCallbackDialogFragment(CFCallbackData data, Continuation2<? super Integer> callback, Invoice invoice,
            ConfigCallback configCallback, DepotAccessConfig accessConfig) {
        this.titleSource = data;
        this.callback = (Continuation2<Integer>) callback;
        this.invoice = invoice;
        this.configCallback = configCallback;
        this.accessConfig = accessConfig;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tanViewModel = (Controller) new ServiceLookup(this).invoke();
        AppContextProvider resources = LazyFactory.getScope(this).get(null,
                ServiceRegistry.wrap(AppContextProvider.class), null);
        decoupledViewModel = new ModelHolder(new TanSelectionDialogModel(resources));
        // An exit of the kernel session closes this prompt.
        tanViewModel.publishSelection(new StartJobAction(this));
    }

    /** Asks the kernel session to poll the bank again. */
    public final void refresh() {
        tanViewModel.emitRefresh();
    }

    /** Shows or hides the session and pending-sync buttons. */
    public final void updateState(boolean active, boolean pending) {
        decoupledViewModel.model.setLoggingEnabled(active);
        decoupledViewModel.model.setCompactMode(pending);
    }

    public final void onActionClick() {
        answer(1);
    }

    public final void submitSelectedItems() {
        answer(1);
    }

    public final void dismissDialog() {
        answer(-1);
    }

    /** Hands the prompt's answer to the handler too. */
    public final void onResult(Transformer<Integer, ?> handler) {
        resultHandler = handler;
    }

    /** Resumes the waiting task once and closes the prompt. */
    private void answer(int result) {
        if (!answered) {
            answered = true;
            callback.resumeWith(result);
            if (resultHandler != null) {
                resultHandler.transform(result);
            }
        }
        dismissAllowingStateLoss();
    }
}
