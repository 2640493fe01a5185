/*
 * Routes a finished Outcome to the repository and a callback. A payload carrying a CacheKey stores
 * its header lists and starts a follow-up task; Present and Absent outcomes schedule a matching
 * emitter; a payload without a CacheKey answers the callback at once. Follow-up tasks go through
 * TaskLauncher on the provider's secondary context.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class ResponseHandler2 extends Lambda implements Transformer {
    public final Transformer<Either<ViewState3.Content, NamedRef>, Defaults2> callback;
    public final String requestId;
    public final Repository2 repository;

    public ResponseHandler2(Repository2 repository2, String str,
                            Transformer<? super Either<ViewState3.Content, NamedRef>, Defaults2> transformer) {
        super(1);
        this.repository = repository2;
        this.requestId = str;
        this.callback = (Transformer<Either<ViewState3.Content, NamedRef>, Defaults2>) (Transformer) transformer;
    }

    @Override
    public final Object transform(Object obj) {
        Outcome response = (Outcome) obj;
        Repository2 repository = this.repository;
        // getClass() throws NullPointerException here if repository is null, before any other
        // work.
        repository.getClass();
        boolean z = false;
        if (response instanceof Outcome.Payload2) {
            Object payload = ((Outcome.Payload2) response).value;
            CacheKey data;
            if (payload instanceof CacheKey) {
                data = (CacheKey) payload;
            } else {
                data = null;
            }
            if (data == null) {
                // This Left reply goes straight to callback rather than through TaskLauncher.
                callback.transform(new Either.Left<>(new ViewState3.Content(null, null, false, 7)));
            } else {
                Map<String, List<String>> headers = data.headers;
                if (headers != null) {
                    // Each header name is put into curveRegistry with its value list, one entry at
                    // a time.
                    for (Map.Entry entry : headers.entrySet()) {
                        repository.curveRegistry.put((String) entry.getKey(), (List) entry.getValue());
                    }
                }
                TaskLauncher.launchUnlessDone(repository.provider.getSecondary(), new ResponseKeyLambda(data, requestId, callback));
                z = true;
            }
        } else if (response instanceof Outcome.Present) {
            TaskLauncher.launchUnlessDone(repository.provider.getSecondary(), new ValueEmitter(response, callback));
        } else if (response instanceof Outcome.Absent) {
            TaskLauncher.launchUnlessDone(repository.provider.getSecondary(), new ReadyAction(callback));
        }
        // Only the CacheKey branch sets z, so only that branch resets the idle state and calls
        // loader.load(null), after its task has been launched.
        if (z) {
            repository.dataStore.resetIdleState();
            repository.loader.load(null);
        }
        // Any other Outcome type reaches this line with nothing done.
        return Defaults2.INSTANCE;
    }
}
