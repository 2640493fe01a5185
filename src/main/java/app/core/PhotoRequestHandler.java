/*
 * Declares a handler with paired addListener and removeListener for Outcome values, plus factories
 * that build requests and ChipSelectionState objects from a Transformer.
 */
package app.core;

public interface PhotoRequestHandler {
    void addListener(Outcome<? extends Object> outcome);

    ChipSelectionState createCallback(Transformer callbackSpec);

    Object createRequest(String str, DeviceKey deviceKey, String str2, String str3, String str4, String str5, RequestContinuation continuation);

    void removeListener(Outcome<? extends Object> outcome);

    ChipSelectionState createObservable(Transformer responseHandler2);
}
