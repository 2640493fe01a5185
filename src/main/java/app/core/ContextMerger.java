/*
 * Merges two contexts element by element when either one passes a fold with FinishedCheck, and
 * otherwise joins them with a plain plus. For stateful elements whose key appears in both
 * contexts, the merge keeps a snapshot of the first context's element. interceptContext builds on
 * this merge to combine a provider's config with a context and a default dispatcher.
 * updateThreadLocals walks a continuation's duplicate chain to find one that can store a context.
 */
package app.core;

public final class ContextMerger {
    public static final Context2 mergeContexts(Context2 context, Context2 appended, boolean copyUnmatched) {
        Boolean initial = Boolean.FALSE;
        FinishedCheck finishedCheck = FinishedCheck.INSTANCE;
        // Both contexts are folded from FALSE; if neither fold yields true, the cheaper plain plus
        // at the end is used.
        final boolean contextMatches = ((Boolean) context.fold(initial, finishedCheck)).booleanValue();
        final boolean appendedMatches = ((Boolean) appended.fold(initial, finishedCheck)).booleanValue();
        if (contextMatches || appendedMatches) {
            // Starts as all of appended and loses each element whose key matches a stateful
            // element of context, so only unmatched appended elements are added after the fold.
            final ValueHolder2<Context2> remaining = new ValueHolder2<>();
            remaining.value = appended;
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            final class MergeStep extends Lambda implements Combiner {
                MergeStep() {
                    super(2);
                }

                @Override 
                public final Object apply(Object obj, Object obj2) {
                    Context2 acc = (Context2) obj;
                    Context2.Element element = (Context2.Element) obj2;
                    // Elements that are not Stateful are added unchanged.
                    if (element instanceof Stateful) {
                        Context2 current = remaining.value;
                        Context2.Key2<?> key = element.getKey();
                        if (current.getElement(key) == null) {
                            // An unmatched stateful element is copied only when copyUnmatched is
                            // set; otherwise the same instance is added.
                            if (copyUnmatched) {
                                element = ((Stateful) element).copy();
                            }
                        } else {
                            // On a key match, appended's element is dropped from what remains and
                            // the context element's snapshot takes its place in the result.
                            remaining.value = remaining.value.remove(element.getKey());
                            return acc.plus(((Stateful) element).getSnapshot());
                        }
                    }
                    return acc.plus(element);
                }
            }
            Context2 merged = (Context2) context.fold(emptyContext, new MergeStep());
            if (appendedMatches) {
                // Leftover appended elements are refolded through ElementUnwrapper only when
                // appended itself passed the check.
                remaining.value = remaining.value.fold(emptyContext, ElementUnwrapper.INSTANCE);
            }
            // Plus puts the merged context elements first and the leftover appended elements after
            // them.
            return merged.plus(remaining.value);
        }
        return context.plus(appended);
    }

    public static final Context2 interceptContext(ConfigProvider provider, Context2 context) {
        Context2 merged = mergeContexts(provider.getConfig(), context, true);
        Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;
        // The default dispatcher is added unless merged already is that dispatcher or already
        // holds an element under the TaskHandlerContract.Factory.instance key.
        return (merged == dispatcher || merged.getElement(TaskHandlerContract.Factory.instance) != null) ? merged : merged.plus(dispatcher);
    }

    public static final ContextPreservingContinuation<?> updateThreadLocals(Continuation2<?> continuation, Context2 context, Object obj) {
        ContextPreservingContinuation<?> contextPreservingContinuation;
        // Returns null unless the continuation is Duplicable and the context holds a
        // ContextElement2.instance element.
        if (!(continuation instanceof Duplicable) || context.getElement(ContextElement2.instance) == null) {
            return null;
        }
        Duplicable duplicable = (Duplicable) continuation;
        // The starting continuation is tested only against SingleShotResult, so it is never
        // returned itself. The loop stops with null at a SingleShotResult or a null duplicate, and
        // otherwise returns the first duplicate that is a ContextPreservingContinuation.
        while (true) {
            if (duplicable instanceof SingleShotResult) {
                contextPreservingContinuation = null;
                break;
            }
            duplicable = duplicable.duplicate();
            if (duplicable != null) {
                if (duplicable instanceof ContextPreservingContinuation) {
                    contextPreservingContinuation = (ContextPreservingContinuation) duplicable;
                    break;
                }
            } else {
                contextPreservingContinuation = null;
                break;
            }
        }
        if (contextPreservingContinuation != null) {
            // Only a found continuation receives the context and obj.
            contextPreservingContinuation.storeContext(context, obj);
        }
        return contextPreservingContinuation;
    }
}
