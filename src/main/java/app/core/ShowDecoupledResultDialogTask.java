/*
 * Two-argument suspending task that sends a finished kernel task's status, together with the
 * executor's error list, to the executor's kernel session as a StatusWithItems detail. create
 * makes a fresh copy bound to a new continuation. apply builds one and runs invokeSuspend at once.
 * invokeSuspend does its work in a single step without suspending.
 */
package app.core;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.kernel.TaskResult;

import java.util.ArrayList;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.fints_kernel.FintsKernelTaskExecutor$showDecoupledResultDialog$1", f = "FintsKernelTaskExecutor.kt", l = {}, m = "invokeSuspend")
public final class ShowDecoupledResultDialogTask extends LambdaBase implements Combiner {
    public final FintsKernelTaskExecutor executor;
    public final TaskResult result;

    public ShowDecoupledResultDialogTask(FintsKernelTaskExecutor fintsKernelTaskExecutor, TaskResult taskResult, Continuation2<? super ShowDecoupledResultDialogTask> continuation) {
        super(2, (Continuation2) continuation);
        this.executor = fintsKernelTaskExecutor;
        this.result = taskResult;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        // The copy shares executor and result with this instance; only the continuation differs.
        return (Continuation2) new ShowDecoupledResultDialogTask(this.executor, this.result, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument is cast to ConfigProvider, so another type throws ClassCastException,
        // and create then ignores it; Defaults2.INSTANCE is the start value.
        return ((ShowDecoupledResultDialogTask) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        char[] chars = new char[14];
        chars[13] = (char) (0xffffde78 ^ 0xffffde51);
        CoroutineState coroutineState = CoroutineState.SUSPENDED;
        // obj goes to FintsCodec.throwCause before any work; the status is emitted only if that
        // call returns.
        FintsCodec.throwCause(obj);
        Controller controller = this.executor.kernelSession;
        StatusDto status = result.getStatus();
        chars[2] = (char) (chars[13] ^ 93);
        chars[9] = (char) (chars[13] ^ 1);
        chars[6] = (char) (chars[9] ^ 92);
        chars[1] = (char) (chars[6] ^ 17);
        chars[4] = (char) (chars[1] ^ 17);
        chars[7] = (char) (chars[1] ^ 16);
        chars[8] = (char) (chars[7] ^ 6);
        chars[3] = (char) (chars[13] ^ 122);
        chars[5] = (char) (chars[2] ^ 21);
        chars[0] = (char) (chars[9] ^ 79);
        chars[11] = (char) (chars[7] ^ 91);
        chars[10] = (char) (chars[3] ^ 125);
        chars[12] = (char) (chars[10] ^ 0);
        String intern = new String(chars).intern();
        // A null status fails this check, which also receives the string assembled from the
        // character array, before anything is emitted.
        Checks.checkNotNullNamed(status, intern);
        // The executor's errorDtos list is passed directly into StatusWithItems together with the
        // status.
        ArrayList<DtoBase> arrayList = this.executor.errorDtos;
        controller.emitDetail(new StatusWithItems(status, arrayList));
        return Defaults2.INSTANCE;
    }
}
