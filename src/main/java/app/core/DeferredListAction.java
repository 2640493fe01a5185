/*
 * Zero-argument task that holds a list and a follow-up task. Only when invoked does it pass both
 * to SecurityHelper.createResult and return what comes back.
 */
package app.core;

import java.util.List;

public final class DeferredListAction extends LambdaBase implements ResultTask {
    public final List items;
    public final ResultTask onFinished;

    public DeferredListAction(List list, ResultTask resultTask) {
        super(0);
        this.items = list;
        this.onFinished = resultTask;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return SecurityHelper.createResult(this.items, this.onFinished);
    }
}
