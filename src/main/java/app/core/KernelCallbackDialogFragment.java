package app.core;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CallbackItem;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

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
    /** One input per editable callback item, tagged with its item; made in onCreateView. */
    public LinearLayout inputs;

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
        // A decoupled prompt (confirm in the TAN app): the session is active until the bank's answer, which
        // shows as the decoupled success or error screen.
        if (AppUtils.hasCallbackItems(titleSource)) {
            tanViewModel.setState(AssetState.ACTIVE);
            CallbackDispatcher router = LazyFactory.getScope(this).get(null, ServiceRegistry.wrap(CallbackDispatcher.class), null);
            tanViewModel.observeDetail(new DialogActionHandler() {
                @Override
                public Defaults2 transform(StatusWithItems detail) {
                    tanViewModel.setState(AssetState.DONE);
                    dismissAllowingStateLoss();
                    if (DtoUtils.hasFailedStatus(AppUtils2.toSingletonList(detail.status))) {
                        router.notifyStatus(detail.status.getStatusText());
                    } else {
                        router.cancel();
                    }
                    return Defaults2.INSTANCE;
                }
            });
            // A poll round the bank has no answer for yet: the prompt offers to poll again.
            tanViewModel.observeFilter(new PositionedItemObserver(new Transformer<PositionedItem, Defaults2>() {
                @Override
                public Defaults2 transform(PositionedItem round) {
                    LazyFactory.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0,
                            new ManualPollingSwitchContinuation(KernelCallbackDialogFragment.this, round, getView(), null), 3);
                    return Defaults2.INSTANCE;
                }
            }));
        }
    }

    /**
     * The binding shows the model's buttons; the toolbar the kernel's title and a back arrow that
     * leaves the prompt; the message and an input per editable item; the shown button confirms.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KernelCallbackDialogBinding binding = new KernelCallbackDialogBinding(
                inflater.inflate(R.layout.dialog_fragment_kernel_callback, container, false), null);
        binding.setViewModel(decoupledViewModel);
        binding.executePendingBindings();
        NBFNavigation navigation = binding.getRoot().findViewById(R.id.dialog_fragment_kernel_callback_toolbar);
        navigation.getToolbar().setTitle(titleSource.getTitle());
        navigation.getToolbar().setNavigationIcon(R.drawable.ic_arrow_back);
        navigation.getToolbar().setNavigationOnClickListener(new ClickListener3(this, 6));
        binding.callbackMessage.setText(titleSource.getCallbackMessage());
        inputs = new LinearLayout(requireContext());
        inputs.setOrientation(LinearLayout.VERTICAL);
        NbfSimpleTextInput tanInput = null;
        CallbackItem tanAppOrder = null;
        for (CallbackItem item : titleSource.getCallbackItemVector()) {
            if (item.getEditable()) {
                NbfSimpleTextInput input = new NbfSimpleTextInput(requireContext(), null);
                input.setHint(item.getItemText());
                input.getTextInputEditText().setText(item.getValue());
                input.setTag(item);
                inputs.addView(input);
                tanInput = tanInput == null ? input : tanInput;
            } else if (item.getItanChallenge() != null && item.getValue() != null) {
                tanAppOrder = item;
            }
        }
        // The bank's challenge with the order's token for the TAN app: the prompt starts the TAN app with the
        // token, and the TAN that comes back fills the TAN field and confirms.
        if (tanAppOrder != null && tanInput != null && configCallback != null) {
            HtmlDialogPresenter presenter = new HtmlDialogPresenter(titleSource, null, inflater, null, invoice, configCallback,
                    new ResultAction(this), new AttachAction(this), new SubmitSelectedItemsReference(this), null);
            LazyFactory.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0, new EnterTanViewCoroutine(tanAppOrder,
                    configCallback, FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinServiceProvider2(presenter)),
                    new SimpleTextInputBinding(null, null, null, null, null, null, null, null, null, null, null, tanInput, inputs),
                    presenter, null), 3);
        }
        binding.inputContainer.addView(inputs);
        binding.secondaryButton.setOnClickListener(new ClickListener3(new SubmitSelectedItemsReference(this), 0));
        return binding.getRoot();
    }

    /** Back or a touch outside leaves the prompt. */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        dismissDialog();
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
            for (int i = 0; result == 1 && inputs != null && i < inputs.getChildCount(); i++) {
                NbfSimpleTextInput input = (NbfSimpleTextInput) inputs.getChildAt(i);
                ((CallbackItem) input.getTag()).setValue(input.getTextInputEditText().getText().toString());
            }
            callback.resumeWith(result);
            if (resultHandler != null) {
                resultHandler.transform(result);
            }
        } else if (result == -1 && getView() != null
                && getView().findViewById(R.id.containerManuallyPollingButton).getVisibility() == View.VISIBLE) {
            // leaving a decoupled prompt while a poll round waits (its button shown) ends the polling
            continuation.resumeWith(-1);
        }
        // A decoupled prompt the user goes on from stays while the bank polls; the bank's answer closes it.
        if (result != 1 || !AppUtils.hasCallbackItems(titleSource)) {
            dismissAllowingStateLoss();
        }
    }
}
