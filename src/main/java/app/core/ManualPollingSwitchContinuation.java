/*
 * Runs one step of the callback dialog's switch to manual polling as a suspend lambda.
 * invokeSuspend first rethrows any failure carried in the result, then stores the continuation
 * from pollingArgs on the dialog. When the offset is zero and the TAN view model reports done,
 * that continuation is resumed at once with -1. Otherwise, if the dialog is still added, the
 * manual polling button row is revealed and wired to DepotClickHandler.
 */
package app.core;

import android.view.View;
import android.widget.Button;

import com.jaldavik.mobile.android.invest.R;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.shared.fints_kernel.callback_dialog.implementation.FintsKernelCallbackDialog$onSwitchToManuallyPolling$1", f = "FintsKernelCallbackDialog.kt", l = {}, m = "invokeSuspend")
public final class ManualPollingSwitchContinuation extends LambdaBase implements Combiner {
    public final KernelCallbackDialogFragment dialog;
    public final PositionedItem pollingArgs;
    public final View view;

    public ManualPollingSwitchContinuation(final KernelCallbackDialogFragment dialog, final PositionedItem pollingArgs, final View view, final Continuation2<? super ManualPollingSwitchContinuation> completion) {
        super(2, (Continuation2) completion);
        this.dialog = dialog;
        this.pollingArgs = pollingArgs;
        this.view = view;
    }

    @Override
    public final Continuation2<Defaults2> create(final Object value, final Continuation2<?> completion) {
        return (Continuation2<Defaults2>) (Continuation2) new ManualPollingSwitchContinuation(this.dialog, this.pollingArgs, this.view, (Continuation2) completion);
    }

    @Override
    public final Object apply(final Object scope, final Object completion) {
        return ((ManualPollingSwitchContinuation) (Object) this.create((ConfigProvider) scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        FintsCodec.throwCause(result);
        // Stored before the checks so the dialog holds the continuation on every path, including
        // the path that only shows the button and leaves it unresumed here.
        this.dialog.continuation = this.pollingArgs.source;
        int resumeImmediately = 0;
        // A nonzero offset skips the view model check entirely, so tanViewModel may be null in
        // that case without throwing.
        if(this.pollingArgs.offset == 0) {
            Controller tanViewModel = this.dialog.tanViewModel;
            if(tanViewModel == null) {
                char[] chars = new char[15];
                chars[14] = (char) (0xffff9ea3 ^ 0xffff9ed1);
                chars[8] = (char) (chars[14] ^ 0x16);
                chars[7] = (char) (chars[8] ^ 1);
                chars[11] = (char) (chars[8] ^ 8);
                chars[4] = (char) (chars[8] ^ 0x11);
                chars[9] = (char) (chars[7] ^ 0x2d);
                chars[13] = (char) (chars[7] ^ 0);
                chars[5] = (char) (chars[7] ^ 0x15);
                chars[12] = (char) (chars[13] ^ 0x15);
                chars[0] = (char) (chars[7] ^ 1);
                chars[10] = (char) (chars[0] ^ 1);
                chars[2] = (char) (chars[11] ^ 0xf);
                chars[3] = (char) (chars[2] ^ 0xc);
                chars[6] = (char) (chars[8] ^ 8);
                chars[1] = (char) (chars[10] ^ 0);
                Checks.throwWithMessage(new String(chars).intern());
                throw null;
            }

            if(tanViewModel.isDone()) {
                resumeImmediately = 1;
            }
        }

        if(resumeImmediately != 0) {
            // Resumes the waiting caller with -1 and ends without touching any views.
            this.dialog.continuation.resumeWith(new Integer(-1));
            return Defaults2.INSTANCE;
        }

        // If the dialog is no longer added, nothing is shown and the stored continuation is not
        // resumed by this step.
        if(this.dialog.isAdded()) {
            View root = this.view;
            View container = root.findViewById(R.id.containerManuallyPollingButton);
            View button = (Button) root.findViewById(R.id.buttonManuallyPolling);
            Checks.checkNotNull(container);
            // Only the container is null-checked before use.
            container.setVisibility(View.VISIBLE);
            // The click handler gets the dialog and the container with mode 1, unlike the mode 0
            // used for the PIN item.
            button.setOnClickListener(new DepotClickHandler(this.dialog, container, 1));
        }

        return Defaults2.INSTANCE;
    }
}
