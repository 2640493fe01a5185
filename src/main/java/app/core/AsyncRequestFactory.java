package app.core;

public interface AsyncRequestFactory extends Transport2 {
    /**
     * Starts the request for the locator and the search criterion. The callback receives an
     * Either: Left (ViewState3.Content) on failure, Right with the login result. The returned
     * state cancels the request.
     */
    ChipSelectionState createRequest(String str, Criterion.Search navigationTarget, Transformer function1, boolean z);
}
