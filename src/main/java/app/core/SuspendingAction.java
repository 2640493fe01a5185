/*
 * Defines a cancellable action that runs through a continuation-taking call whose completion is
 * typed as Defaults2.
 */
package app.core;

public interface SuspendingAction {
    void cancel();

    Object runSuspending(Continuation2<? super Defaults2> continuation);
}
