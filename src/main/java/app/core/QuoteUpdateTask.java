package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Updates the bank data of the portfolio's depots in the background: the bank codes of the rows
 * (references and recipients, each list already distinct) go to the list loader in one request.
 */
public final class QuoteUpdateTask extends LambdaBase implements Combiner {
    public int label;
    public final List<String> references;
    public final List<String> recipients;
    public final LazyRef loaderLazy;
    public final PortfolioViewModel viewModel;

    public QuoteUpdateTask(List<String> references, List<String> recipients, LazyRef loaderLazy, PortfolioViewModel viewModel,
                           Continuation2<? super QuoteUpdateTask> continuation) {
        super(2, (Continuation2) continuation);
        this.references = references;
        this.recipients = recipients;
        this.loaderLazy = loaderLazy;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2) new QuoteUpdateTask(this.references, this.recipients, this.loaderLazy, this.viewModel, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((QuoteUpdateTask) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            FintsCodec.throwCause(result);
            ArrayList<String> bankCodes = new ArrayList<>(this.references);
            bankCodes.addAll(this.recipients);
            this.label = 1;
            if (((SuspendListLoader) this.loaderLazy.getValue()).fetchTags(ListUtils.distinct(bankCodes), this) == CoroutineState.SUSPENDED) {
                return CoroutineState.SUSPENDED;
            }
        } else {
            FintsCodec.throwCause(result);
        }
        return Defaults2.INSTANCE;
    }
}
