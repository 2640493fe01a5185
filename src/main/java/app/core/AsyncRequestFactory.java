/*
 * Extends Aead with a single request-creating method that takes an outcome callback.
 */
package app.core;

public interface AsyncRequestFactory extends Aead {
    Diagnostics createRequest(String str, NavigationSpec.NavigationTarget navigationTarget, Transformer<? super Outcome<ApiModels.Payload, Failure>, UnitValue> function1, boolean z);
}
